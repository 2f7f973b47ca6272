/*
 * Exposes the delete icon and name text of a promo or voucher row, plus three bindable inputs: the
 * payment view model, the row's view state and a nullable PayPal flag. The setters are abstract
 * and ReviewPromoVoucherItemBindingImpl implements them by writing the protected fields that the
 * getters here return. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.review_promo_voucher_item and use DataBindingUtil's default component unless one is
 * passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;

public abstract class ReviewPromoVoucherItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deletePromoVoucherIcon;

  @NonNull
  public final TextView promoVoucherNameText;

  /**
   * ReviewPromoVoucherItemBindingImpl reads this field when the delete icon is clicked, so a null
   * here makes the click do nothing.
   */
  @Bindable
  protected ReviewAndPaymentViewModel mReviewPromoVoucherPaymentViewModel;

  /**
   * Source of the row's label text and the item handed to removeVoucherPromo on delete.
   */
  @Bindable
  protected PromoOrVoucherItemViewState mPromoOrVoucher;

  /**
   * Boxed so it may be null; the implementing binding unboxes null as false, which leaves the
   * delete icon visible.
   */
  @Bindable
  protected Boolean mIsPaidByPaypal;

  /**
   * The implementing binding passes 0 for _localFieldCount, as none of the inputs are observed for
   * field changes.
   */
  public ReviewPromoVoucherItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deletePromoVoucherIcon, TextView promoVoucherNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePromoVoucherIcon = deletePromoVoucherIcon;
    this.promoVoucherNameText = promoVoucherNameText;
  }

  public abstract void setReviewPromoVoucherPaymentViewModel(
      @Nullable ReviewAndPaymentViewModel reviewPromoVoucherPaymentViewModel);

  public abstract void setPromoOrVoucher(@Nullable PromoOrVoucherItemViewState promoOrVoucher);

  public abstract void setIsPaidByPaypal(@Nullable Boolean isPaidByPaypal);

  @Nullable
  public ReviewAndPaymentViewModel getReviewPromoVoucherPaymentViewModel() {
    return mReviewPromoVoucherPaymentViewModel;
  }

  @Nullable
  public PromoOrVoucherItemViewState getPromoOrVoucher() {
    return mPromoOrVoucher;
  }

  @Nullable
  public Boolean getIsPaidByPaypal() {
    return mIsPaidByPaypal;
  }

  @NonNull
  public static ReviewPromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewPromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewPromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null so the inflated row can be added to it.
    return ViewDataBinding.<ReviewPromoVoucherItemBinding>inflateInternal(inflater, R.layout.review_promo_voucher_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewPromoVoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewPromoVoucherItemBinding>inflateInternal(inflater, R.layout.review_promo_voucher_item, null, false, component);
  }

  public static ReviewPromoVoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewPromoVoucherItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from review_promo_voucher_item for this cast to hold.
    return (ReviewPromoVoucherItemBinding)bind(component, view, R.layout.review_promo_voucher_item);
  }
}
