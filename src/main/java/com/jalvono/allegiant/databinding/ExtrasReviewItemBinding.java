/*
 * Declares a data-bound row with three TextViews, bagsBoundOneCarryon, extraCost and extraText,
 * and two variables, a TravelerInfoViewState.TripExtraViewState and a TravelerInfoViewState, whose
 * setters are abstract. The getters return the protected fields as they stand, which are null
 * until set. The static inflate and bind overloads either pass the given component or fill in
 * DataBindingUtil.getDefaultComponent. They then hand off to ViewDataBinding, which creates the
 * concrete binding for the extras_review_item layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public abstract class ExtrasReviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bagsBoundOneCarryon;

  @NonNull
  public final TextView extraCost;

  @NonNull
  public final TextView extraText;

  /**
   * Both variables start null; getExtra and getTravelerInfoState read them directly.
   */
  protected TravelerInfoViewState.TripExtraViewState mExtra;

  protected TravelerInfoViewState mTravelerInfoState;

  public ExtrasReviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bagsBoundOneCarryon, TextView extraCost, TextView extraText) {
    // _localFieldCount is handed to ViewDataBinding unchanged; it sizes the observable-field
    // tracking of the concrete binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsBoundOneCarryon = bagsBoundOneCarryon;
    this.extraCost = extraCost;
    this.extraText = extraText;
  }

  public abstract void setExtra(@Nullable TravelerInfoViewState.TripExtraViewState Extra);

  @Nullable
  public TravelerInfoViewState.TripExtraViewState getExtra() {
    return mExtra;
  }

  public abstract void setTravelerInfoState(@Nullable TravelerInfoViewState TravelerInfoState);

  @Nullable
  public TravelerInfoViewState getTravelerInfoState() {
    return mTravelerInfoState;
  }

  @NonNull
  public static ExtrasReviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExtrasReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtrasReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates extras_review_item, attaches it to root when attachToRoot is true,
    // and returns the binding cast to this type.
    return ViewDataBinding.<ExtrasReviewItemBinding>inflateInternal(inflater, R.layout.extras_review_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ExtrasReviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExtrasReviewItemBinding>inflateInternal(inflater, R.layout.extras_review_item, null, false, component);
  }

  @NonNull
  public static ExtrasReviewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExtrasReviewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an extras_review_item layout.
    return (ExtrasReviewItemBinding)bind(component, view, R.layout.extras_review_item);
  }
}
