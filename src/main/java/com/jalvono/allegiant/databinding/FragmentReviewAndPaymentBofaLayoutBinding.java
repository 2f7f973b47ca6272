/*
 * Provides the typed binding for the layout fragment_review_and_payment_bofa_layout. It holds five
 * view references that are fixed in the constructor and two bindable view-model fields, and it
 * declares abstract setters that a subclass such as FragmentReviewAndPaymentBofaLayoutBindingImpl
 * must implement. Callers get an instance through the static factories. Each factory passes this
 * layout's resource id and an optional component to ViewDataBinding, either to inflate a new view
 * tree or to bind a view that is already inflated. The getters return whatever the setters last
 * stored.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentBofaLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor from views the subclass found in
   * the inflated tree, so it points at the same view for the binding's whole life.
   */
  @NonNull
  public final MaterialButton ad1Button;

  @NonNull
  public final ImageView allegiantBofaImage;

  @NonNull
  public final TextView creditCardYouPayToday;

  @NonNull
  public final TextView creditCardYouPayTodayTotalAfterCredit;

  @NonNull
  public final TextView iceHeader;

  /**
   * Stays null until a setter runs. The getters return exactly what was last stored here, even if
   * it is null.
   */
  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the binding can
   * track. The subclass in this document passes 7.
   */
  public FragmentReviewAndPaymentBofaLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton ad1Button, ImageView allegiantBofaImage,
      TextView creditCardYouPayToday, TextView creditCardYouPayTodayTotalAfterCredit,
      TextView iceHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ad1Button = ad1Button;
    this.allegiantBofaImage = allegiantBofaImage;
    this.creditCardYouPayToday = creditCardYouPayToday;
    this.creditCardYouPayTodayTotalAfterCredit = creditCardYouPayTodayTotalAfterCredit;
    this.iceHeader = iceHeader;
  }

  /**
   * What a set does is left to the subclass. The Impl here only stores this value, while its
   * setReviewAndPaymentViewModel also schedules a rebind.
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

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it. With true, the view is added to root.
   */
  @NonNull
  public static FragmentReviewAndPaymentBofaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the mapper so DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAndPaymentBofaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentBofaLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_bofa_layout, root, attachToRoot, component);
  }

  /**
   * Calls the two-argument inflate, which has no parent, so the returned root view is detached and
   * has no parent layout parameters.
   */
  @NonNull
  public static FragmentReviewAndPaymentBofaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // reads the mapper so DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAndPaymentBofaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentBofaLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_bofa_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentReviewAndPaymentBofaLayoutBinding bind(@NonNull View view) {
    // reads the mapper so DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewAndPaymentBofaLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_review_and_payment_bofa_layout.
    return (FragmentReviewAndPaymentBofaLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_bofa_layout);
  }
}
