/*
 * Provides the typed binding for the layout fragment_review_and_payment_createprofile_layout. It
 * holds five final view references, two password inputs each paired with its TextInputLayout plus
 * one button, along with two bindable view-model fields and abstract setters for a subclass to
 * implement. Static factories either inflate the layout or wrap an existing view, passing the
 * layout id and an optional component to ViewDataBinding. The getters return what the setters last
 * stored.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentCreateprofileLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers can hold
   * onto these references for the binding's whole life.
   */
  @NonNull
  public final MaterialButton applyForCardButton;

  @NonNull
  public final TextInputEditText createPassword;

  /**
   * createPasswordLayout and retypePasswordLayout are separate fields from the edit texts they
   * wrap, so text is read from the TextInputEditText while the layout object is a different view.
   */
  @NonNull
  public final TextInputLayout createPasswordLayout;

  @NonNull
  public final TextInputEditText retypePassword;

  @NonNull
  public final TextInputLayout retypePasswordLayout;

  /**
   * Null until a setter runs. The getters below return the stored value unchanged, even if it is
   * null.
   */
  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  @Bindable
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass can
   * register.
   */
  public FragmentReviewAndPaymentCreateprofileLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton applyForCardButton, TextInputEditText createPassword,
      TextInputLayout createPasswordLayout, TextInputEditText retypePassword,
      TextInputLayout retypePasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyForCardButton = applyForCardButton;
    this.createPassword = createPassword;
    this.createPasswordLayout = createPasswordLayout;
    this.retypePassword = retypePassword;
    this.retypePasswordLayout = retypePasswordLayout;
  }

  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  /**
   * The effect of a set, whether it only stores the value or also marks flags and requests a
   * rebind, is decided by the subclass.
   */
  public abstract void setReviewAndPaymentViewModel(
      @Nullable ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  @Nullable
  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return mReviewAndPaymentViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it. With true, the view is added to root.
   */
  @NonNull
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // reads the mapper so DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentCreateprofileLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_createprofile_layout, root, attachToRoot, component);
  }

  /**
   * Reaches the overload that passes a null parent and attachToRoot false, so the returned root
   * view is detached and has no parent layout parameters.
   */
  @NonNull
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // reads the mapper so DataBindingUtil is initialized before inflating
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentCreateprofileLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_createprofile_layout, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new tree.
   */
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding bind(@NonNull View view) {
    // reads the mapper so DataBindingUtil is initialized before binding
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentReviewAndPaymentCreateprofileLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // fragment_review_and_payment_createprofile_layout.
    return (FragmentReviewAndPaymentCreateprofileLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_createprofile_layout);
  }
}
