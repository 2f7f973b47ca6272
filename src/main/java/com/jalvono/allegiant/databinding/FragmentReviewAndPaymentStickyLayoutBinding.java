/*
 * Declares the data-binding contract for the review-and-payment sticky layout: eight view
 * references from the layout, seven bound variables, and static factories that inflate or attach
 * the layout. Each variable has a field, a getter here and an abstract setter. Values flow in
 * through the setter, which FragmentReviewAndPaymentStickyLayoutBindingImpl implements by storing
 * the field and scheduling a rebind. The getters only read back what the last setter call stored.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one, and those target
 * R.layout.fragment_review_and_payment_sticky_layout.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;

public abstract class FragmentReviewAndPaymentStickyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tripProtection;

  @NonNull
  public final TextView tripProtectionTitle;

  @NonNull
  public final TextView tripTotal;

  @NonNull
  public final TextView tripTotalDue;

  @NonNull
  public final TextView tripTotalDueTitle;

  @NonNull
  public final TextView tripTotalTitle;

  @NonNull
  public final TextView tvMandatoryNotice;

  /**
   * The Impl setters write these backing fields, and executeBindings reads them. Assigning one
   * directly sets no dirty bit, so the views are not refreshed.
   */
  protected boolean mIsMandatoryNoticeShown;

  protected String mMandatoryNoticeText;

  protected String mQuotePrice;

  protected String mTotalPrice;

  protected ReviewAndPaymentViewModel mReviewAndPaymentViewModel;

  /**
   * This is a boxed Boolean and may stay null; the binding pass treats null as false.
   */
  protected Boolean mBottomStickyViewVisibility;

  protected boolean mIsTravelInsuranceAdded;

  /**
   * The view arguments arrive in the order the subclass takes them from the inflated layout.
   * _localFieldCount sizes the slots the base class keeps for observed LiveData; the Impl passes
   * three.
   */
  public FragmentReviewAndPaymentStickyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView tripProtection, TextView tripProtectionTitle,
      TextView tripTotal, TextView tripTotalDue, TextView tripTotalDueTitle,
      TextView tripTotalTitle, TextView tvMandatoryNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tripProtection = tripProtection;
    this.tripProtectionTitle = tripProtectionTitle;
    this.tripTotal = tripTotal;
    this.tripTotalDue = tripTotalDue;
    this.tripTotalDueTitle = tripTotalDueTitle;
    this.tripTotalTitle = tripTotalTitle;
    this.tvMandatoryNotice = tvMandatoryNotice;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the view
   * change appears on the next binding pass, not during this call.
   */
  public abstract void setIsMandatoryNoticeShown(boolean isMandatoryNoticeShown);

  public boolean getIsMandatoryNoticeShown() {
    return this.mIsMandatoryNoticeShown;
  }

  public abstract void setMandatoryNoticeText(String mandatoryNoticeText);

  public String getMandatoryNoticeText() {
    return this.mMandatoryNoticeText;
  }

  public abstract void setQuotePrice(String quotePrice);

  public String getQuotePrice() {
    return this.mQuotePrice;
  }

  public abstract void setTotalPrice(String totalPrice);

  public String getTotalPrice() {
    return this.mTotalPrice;
  }

  public abstract void setReviewAndPaymentViewModel(
      ReviewAndPaymentViewModel reviewAndPaymentViewModel);

  public ReviewAndPaymentViewModel getReviewAndPaymentViewModel() {
    return this.mReviewAndPaymentViewModel;
  }

  public abstract void setBottomStickyViewVisibility(Boolean bottomStickyViewVisibility);

  public Boolean getBottomStickyViewVisibility() {
    return this.mBottomStickyViewVisibility;
  }

  public abstract void setIsTravelInsuranceAdded(boolean isTravelInsuranceAdded);

  public boolean getIsTravelInsuranceAdded() {
    return this.mIsTravelInsuranceAdded;
  }

  /**
   * With attachToRoot true, the layout root is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentReviewAndPaymentStickyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReviewAndPaymentStickyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that omit the component end here, at inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentStickyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentStickyLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_sticky_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the returned root is detached and gets no parent layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentReviewAndPaymentStickyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewAndPaymentStickyLayoutBinding>inflateInternal(inflater, R.layout.fragment_review_and_payment_sticky_layout, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentReviewAndPaymentStickyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewAndPaymentStickyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReviewAndPaymentStickyLayoutBinding)bind(component, view, R.layout.fragment_review_and_payment_sticky_layout);
  }
}
