/*
 * Declares the data-binding contract for the review-and-payment terms and privacy layout: three
 * MaterialTextView references and one ReviewAndPaymentViewModel variable. The view model flows in
 * through the abstract setter, and the getter returns what was last stored. The inflate and bind
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent(), and all target
 * R.layout.fragment_review_and_payment_termprivacy_layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentTermprivacyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView tvContractOfCarriage;

  @NonNull
  public final MaterialTextView tvPrivacyPolicy;

  @NonNull
  public final MaterialTextView tvTermsAndConditions;

  /**
   * getReviewAndPaymentViewModel reads this field back; subclasses set it through their
   * implementation of the abstract setter.
   */
  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for this binding.
   */
  public FragmentReviewAndPaymentTermprivacyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialTextView tvContractOfCarriage,
      MaterialTextView tvPrivacyPolicy, MaterialTextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContractOfCarriage = tvContractOfCarriage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  /**
   * Because the setter is abstract, the subclass decides how the views react to a new view model.
   */
  public abstract void setReviewAndPaymentViewModel(
      ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return this.mReviewAndPaymentViewModel;
  }

  /**
   * With attachToRoot true, the layout root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentTermprivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_termprivacy_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result is detached from any view group.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentTermprivacyLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_termprivacy_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentTermprivacyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReviewAndPaymentTermprivacyLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_termprivacy_layout);
  }
}
