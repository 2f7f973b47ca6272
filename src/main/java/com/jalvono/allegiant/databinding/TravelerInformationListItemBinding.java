/*
 * Declares the data-binding base for one traveler row: five views plus four nullable variables (an
 * add/edit string, a row position, the traveler's view data and the view model). Each variable has
 * a getter here and an abstract setter. The subclass decides which setters mark the binding dirty.
 * The static inflate and bind methods route to ViewDataBinding.inflateInternal or bind with
 * R.layout.traveler_information_list_item. They cast the binding the data-binding mapper builds
 * for that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

public abstract class TravelerInformationListItemBinding extends ViewDataBinding {
  @NonNull
  public final View button2;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView travelerCountLabel;

  /**
   * Holds the value from setAddEdit; getAddEdit returns it unchanged.
   */
  protected String mAddEdit;

  /**
   * Boxed, so a row can have no position at all; getPosition returns null in that case.
   */
  protected Integer mPosition;

  protected TravelerViewData mTravelerViewData;

  /**
   * Stored for use by the concrete binding; getViewModel returns whatever was last set, including
   * null.
   */
  protected TravelerInformationViewModel mViewModel;

  public TravelerInformationListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View button2, TextView edit, ImageView imageView, TextView nameTextView,
      TextView travelerCountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.edit = edit;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.travelerCountLabel = travelerCountLabel;
  }

  /**
   * Abstract, so any dirty marking or rebinding for this variable depends on the implementation.
   */
  public abstract void setAddEdit(@Nullable String addEdit);

  @Nullable
  public String getAddEdit() {
    return mAddEdit;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setTravelerViewData(@Nullable TravelerViewData travelerViewData);

  @Nullable
  public TravelerViewData getTravelerViewData() {
    return mTravelerViewData;
  }

  public abstract void setViewModel(@Nullable TravelerInformationViewModel viewModel);

  @Nullable
  public TravelerInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TravelerInformationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Uses the deprecated two-argument overload with a null component, so no parent is given and
    // nothing is attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static TravelerInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast fails with ClassCastException if the mapper returns a binding of another class for
    // this layout.
    return (TravelerInformationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.traveler_information_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (TravelerInformationListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.traveler_information_list_item, null, false, _bindingComponent);
  }

  @NonNull
  public static TravelerInformationListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view tree instead of inflating one; the layout ID selects the binding
    // class through the mapper.
    return (TravelerInformationListItemBinding)bind(_bindingComponent, view, R.layout.traveler_information_list_item);
  }
}
