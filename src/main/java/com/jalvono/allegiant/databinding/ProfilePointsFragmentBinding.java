/*
 * Declares the typed views and the bindable PointsViewModel variable for the
 * profile_points_fragment layout, and ProfilePointsFragmentBindingImpl fills the fields and
 * implements setPointsViewModel. Instances come from the static inflate and bind overloads. Each
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * using the default component unless one is passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.points.PointsViewModel;

public abstract class ProfilePointsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView filterPlaceHolderTitleView;

  /**
   * The Impl gives leftArrowLoyaltyHistory and rightArrowLoyaltyHistory click listeners that call
   * the view model's previous-page and next-page actions.
   */
  @NonNull
  public final ImageButton leftArrowLoyaltyHistory;

  @NonNull
  public final EpoxyRecyclerView loyaltyHistoryRecyclerView;

  @NonNull
  public final Spinner loyaltyHistorySpinner;

  @NonNull
  public final TextView noActivityPointsText;

  /**
   * The Impl switches this container, noActivityPointsText and progressBar between VISIBLE and
   * GONE based on the view model's LiveData flags.
   */
  @NonNull
  public final LinearLayout paginationLayout;

  @NonNull
  public final EpoxyRecyclerView paginationLoyaltyHistoryList;

  @NonNull
  public final TextView pointsBalanceText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView recentActivityText;

  @NonNull
  public final View recentActivityViewYellowLine;

  @NonNull
  public final ImageButton rightArrowLoyaltyHistory;

  /**
   * Written by setPointsViewModel in the Impl, and read both when bindings execute and at click
   * time. It is null until set, and in that case clicks do nothing and the bound views are hidden.
   */
  @Bindable
  protected PointsViewModel mPointsViewModel;

  /**
   * Views are assigned in the order the Impl passes them from its bindings array, and
   * _localFieldCount is the number of observable slots, which is three in the Impl.
   */
  public ProfilePointsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterPlaceHolderTitleView, ImageButton leftArrowLoyaltyHistory,
      EpoxyRecyclerView loyaltyHistoryRecyclerView, Spinner loyaltyHistorySpinner,
      TextView noActivityPointsText, LinearLayout paginationLayout,
      EpoxyRecyclerView paginationLoyaltyHistoryList, TextView pointsBalanceText,
      ProgressBar progressBar, TextView recentActivityText, View recentActivityViewYellowLine,
      ImageButton rightArrowLoyaltyHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterPlaceHolderTitleView = filterPlaceHolderTitleView;
    this.leftArrowLoyaltyHistory = leftArrowLoyaltyHistory;
    this.loyaltyHistoryRecyclerView = loyaltyHistoryRecyclerView;
    this.loyaltyHistorySpinner = loyaltyHistorySpinner;
    this.noActivityPointsText = noActivityPointsText;
    this.paginationLayout = paginationLayout;
    this.paginationLoyaltyHistoryList = paginationLoyaltyHistoryList;
    this.pointsBalanceText = pointsBalanceText;
    this.progressBar = progressBar;
    this.recentActivityText = recentActivityText;
    this.recentActivityViewYellowLine = recentActivityViewYellowLine;
    this.rightArrowLoyaltyHistory = rightArrowLoyaltyHistory;
  }

  /**
   * Implemented in ProfilePointsFragmentBindingImpl, which stores the model, marks it dirty and
   * requests a rebind.
   */
  public abstract void setPointsViewModel(@Nullable PointsViewModel pointsViewModel);

  @Nullable
  public PointsViewModel getPointsViewModel() {
    return mPointsViewModel;
  }

  @NonNull
  public static ProfilePointsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfilePointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfilePointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates profile_points_fragment and returns the binding the data-binding mapper creates for
    // that layout id.
    return ViewDataBinding.<ProfilePointsFragmentBinding>inflateInternal(inflater, R.layout.profile_points_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProfilePointsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the root view is created without parent layout parameters.
    return ViewDataBinding.<ProfilePointsFragmentBinding>inflateInternal(inflater, R.layout.profile_points_fragment, null, false, component);
  }

  public static ProfilePointsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfilePointsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of this layout, and the view is expected to be the layout's
    // root.
    return ViewDataBinding.<ProfilePointsFragmentBinding>bind(component, view, R.layout.profile_points_fragment);
  }
}
