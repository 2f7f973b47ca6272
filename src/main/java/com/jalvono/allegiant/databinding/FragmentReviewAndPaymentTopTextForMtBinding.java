/*
 * Declares the typed binding for the review and payment top text layout. It exposes the root
 * ConstraintLayout and two text views as final fields and holds a FlightBookingViewModel and a
 * ReviewAndPaymentViewModel for a subclass to bind. Static inflate and bind factories all resolve
 * to the same layout resource.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentTopTextForMtBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootViewGroup;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * The views are passed in already located. _localFieldCount is forwarded for tracking observable
   * fields.
   */
  public FragmentReviewAndPaymentTopTextForMtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootViewGroup, TextView textMessage, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewGroup = rootViewGroup;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  /**
   * Abstract, so the implementing class decides which dirty bits and rebinds a new value causes.
   */
  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setReviewAndPaymentViewModel(@Nullable
      ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  @NonNull
  public static FragmentReviewAndPaymentTopTextForMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
    // deprecated overloads that take one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTopTextForMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentReviewAndPaymentTopTextForMtBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_top_text_for_mt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewAndPaymentTopTextForMtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTopTextForMtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // ViewGroup and the caller must place it.
    return androidx.databinding.ViewDataBinding.<FragmentReviewAndPaymentTopTextForMtBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_top_text_for_mt, null, false, component);
  }

  public static FragmentReviewAndPaymentTopTextForMtBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentTopTextForMtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The layout id selects the binding class, and
    // the result is cast to this type.
    return (FragmentReviewAndPaymentTopTextForMtBinding)bind(component, view, R.layout.fragment_review_and_payment_top_text_for_mt);
  }
}
