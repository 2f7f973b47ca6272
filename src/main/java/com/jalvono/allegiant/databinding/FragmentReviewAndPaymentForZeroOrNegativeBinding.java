/*
 * Abstract binding for the zero-or-negative review and payment layout. It holds public final
 * references to its views and to three included layout bindings, along with the two bindable view
 * model fields. Its static inflate and bind factories all lead to ViewDataBinding using layout
 * fragment_review_and_payment_for_zero_or_negative. Subclasses implement the view model setters,
 * which fill the protected fields that the getters return.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentForZeroOrNegativeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox agreementCheckBox;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton purchaseTripButton;

  @NonNull
  public final ConstraintLayout rootViewGroup;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Included layouts are exposed as their own binding objects rather than as plain views.
   */
  @NonNull
  public final FragmentReviewAndPaymentTermprivacyLayoutBinding termPrivacyLayout;

  @NonNull
  public final MaterialTextView termsConditionsInlineError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final FragmentReviewAndPaymentTopTextForMtBinding topTextHeaderForMt;

  @NonNull
  public final FragmentReviewAndPaymentTripsummaryLayoutBinding tripSummaryLayout;

  /**
   * Written by the subclass setters; the getters return it as-is, so it stays null until a setter
   * runs.
   */
  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks and goes straight to
   * ViewDataBinding; the remaining arguments are stored without checks.
   */
  public FragmentReviewAndPaymentForZeroOrNegativeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox agreementCheckBox, ProgressBar progressBar,
      MaterialButton purchaseTripButton, ConstraintLayout rootViewGroup, NestedScrollView scrollView,
      FragmentReviewAndPaymentTermprivacyLayoutBinding termPrivacyLayout,
      MaterialTextView termsConditionsInlineError, Toolbar toolbar, TextView toolbarTitle,
      FragmentReviewAndPaymentTopTextForMtBinding topTextHeaderForMt,
      FragmentReviewAndPaymentTripsummaryLayoutBinding tripSummaryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.progressBar = progressBar;
    this.purchaseTripButton = purchaseTripButton;
    this.rootViewGroup = rootViewGroup;
    this.scrollView = scrollView;
    this.termPrivacyLayout = termPrivacyLayout;
    this.termsConditionsInlineError = termsConditionsInlineError;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.topTextHeaderForMt = topTextHeaderForMt;
    this.tripSummaryLayout = tripSummaryLayout;
  }

  /**
   * Each subclass decides how a new view model marks bindings dirty and schedules a rebind.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setReviewAndPaymentViewModel(@Nullable ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  @NonNull
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses whatever component was registered with DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot have the usual LayoutInflater meaning: root supplies layout params,
    // and attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<FragmentReviewAndPaymentForZeroOrNegativeBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_for_zero_or_negative, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved and the view is left detached.
    return ViewDataBinding.<FragmentReviewAndPaymentForZeroOrNegativeBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_for_zero_or_negative, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated from this layout, using the default component.
   */
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentForZeroOrNegativeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind is looked up by layout id, and its result is cast to this type.
    return (FragmentReviewAndPaymentForZeroOrNegativeBinding)bind(component, view, R.layout.fragment_review_and_payment_for_zero_or_negative);
  }
}
