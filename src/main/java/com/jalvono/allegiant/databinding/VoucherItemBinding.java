/*
 * Abstract data binding type for the voucher_item layout, exposing three TextViews and a delete
 * ImageView. It carries two bindable values: a PromoOrVoucherItemViewState and a
 * VoucherOrPromoCodeViewModel. The concrete subclass implements the setters that store and bind
 * them, and the getters return the stored fields. The inflate and bind overloads hand off to
 * ViewDataBinding with this layout id and fill in DataBindingUtil's default component when none is
 * passed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public abstract class VoucherItemBinding extends ViewDataBinding {
  @Bindable
  protected PromoOrVoucherItemViewState mPromoOrVoucher;

  @Bindable
  protected VoucherOrPromoCodeViewModel mPromoVoucherViewModel;

  /**
   * The view fields are final and set once in the constructor, so each binding instance always
   * points at the same views.
   */
  @NonNull
  public final TextView appliedPromoVoucherAmountText;

  @NonNull
  public final TextView appliedText;

  @NonNull
  public final ImageView deletePromoVoucherIcon;

  @NonNull
  public final TextView promoVoucherNameText;

  /**
   * The subclass passes the views it located in the layout; their order must match these
   * parameters one for one.
   */
  public VoucherItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appliedPromoVoucherAmountText, TextView appliedText,
      ImageView deletePromoVoucherIcon, TextView promoVoucherNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appliedPromoVoucherAmountText = appliedPromoVoucherAmountText;
    this.appliedText = appliedText;
    this.deletePromoVoucherIcon = deletePromoVoucherIcon;
    this.promoVoucherNameText = promoVoucherNameText;
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VoucherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_item, null, false, component);
  }

  @NonNull
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoucherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VoucherItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.voucher_item, root, attachToRoot, component);
  }

  public static VoucherItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoucherItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind for this layout id; the cast assumes the view was
    // inflated from voucher_item.
    return (VoucherItemBinding)bind(component, view, R.layout.voucher_item);
  }

  /**
   * Implemented by the subclass, which stores the value in mPromoOrVoucher.
   */
  public abstract void setPromoOrVoucher(@Nullable PromoOrVoucherItemViewState promoOrVoucher);

  public PromoOrVoucherItemViewState getPromoOrVoucher() {
    return mPromoOrVoucher;
  }

  public abstract void setPromoVoucherViewModel(
      @Nullable VoucherOrPromoCodeViewModel promoVoucherViewModel);

  /**
   * Returns the last view model set, or null before any set.
   */
  public VoucherOrPromoCodeViewModel getPromoVoucherViewModel() {
    return mPromoVoucherViewModel;
  }
}
