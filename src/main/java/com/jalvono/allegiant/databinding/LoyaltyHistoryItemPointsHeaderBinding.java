/*
 * Declares the data-binding surface for the loyalty_history_item_points_header layout: four views
 * and three bindable inputs, namely a month-year string, a list of LoyaltyHistory entries and a
 * Context. The setters are abstract, so a subclass decides how each change reaches the views. The
 * getters return the protected fields as last stored, which is null before any set. The static
 * inflate and bind methods all route through ViewDataBinding with this layout id, differing only
 * in parent, attachment and binding component.
 */
package com.jalvono.allegiant.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory;

import java.util.List;

public abstract class LoyaltyHistoryItemPointsHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView monthYearText;

  @NonNull
  public final TextView noActivityPoints;

  @NonNull
  public final View topView;

  @Bindable
  protected Context mContext;

  @Bindable
  protected List<LoyaltyHistory> mLoyaltyHistoryList;

  @Bindable
  protected String mMonthYear;

  /**
   * The views arrive already located. Only the component, root and local field count go to
   * ViewDataBinding.
   */
  public LoyaltyHistoryItemPointsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, TextView monthYearText, TextView noActivityPoints,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.monthYearText = monthYearText;
    this.noActivityPoints = noActivityPoints;
    this.topView = topView;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  public abstract void setLoyaltyHistoryList(@Nullable List<LoyaltyHistory> loyaltyHistoryList);

  @Nullable
  public List<LoyaltyHistory> getLoyaltyHistoryList() {
    return mLoyaltyHistoryList;
  }

  public abstract void setMonthYear(@Nullable String monthYear);

  @Nullable
  public String getMonthYear() {
    return mMonthYear;
  }

  @NonNull
  public static LoyaltyHistoryItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With one null argument this call resolves to the component overload, so the layout inflates
    // with no parent, no attachment and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static LoyaltyHistoryItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LoyaltyHistoryItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns its binding, typed here to this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_history_item_points_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoyaltyHistoryItemPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.loyalty_history_item_points_header, null, false, component);
  }

  public static LoyaltyHistoryItemPointsHeaderBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static LoyaltyHistoryItemPointsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the protected ViewDataBinding.bind for this layout id. The cast holds because
    // the layout id is fixed to this binding type.
    return (LoyaltyHistoryItemPointsHeaderBinding)bind(component, view, R.layout.loyalty_history_item_points_header);
  }
}
