/*
 * Declares the two views and two bindable variables of the promo_voucher_error_item layout, one an
 * error view state and the other a VoucherOrPromoCodeViewModel. A concrete subclass implements
 * both setters. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id, using DataBindingUtil's default component unless
 * one is passed.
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
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public abstract class PromoVoucherErrorItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deletePromoVoucherErrorIcon;

  @NonNull
  public final TextView promoErrorDescription;

  /**
   * Both variables start null and are written only through the abstract setters, and the getters
   * return whatever was stored last.
   */
  @Bindable
  protected PromoOrVoucherErrorViewState mPromoOrVoucherError;

  @Bindable
  protected VoucherOrPromoCodeViewModel mPromoVoucherViewModel;

  /**
   * Views are assigned in parameter order, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  public PromoVoucherErrorItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deletePromoVoucherErrorIcon, TextView promoErrorDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletePromoVoucherErrorIcon = deletePromoVoucherErrorIcon;
    this.promoErrorDescription = promoErrorDescription;
  }

  /**
   * Left abstract here, so the concrete binding decides how a new error state is stored and
   * applied to the views.
   */
  public abstract void setPromoOrVoucherError(@Nullable PromoOrVoucherErrorViewState promoOrVoucherError);

  @Nullable
  public PromoOrVoucherErrorViewState getPromoOrVoucherError() {
    return mPromoOrVoucherError;
  }

  public abstract void setPromoVoucherViewModel(
      @Nullable VoucherOrPromoCodeViewModel promoVoucherViewModel);

  @Nullable
  public VoucherOrPromoCodeViewModel getPromoVoucherViewModel() {
    return mPromoVoucherViewModel;
  }

  @NonNull
  public static PromoVoucherErrorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PromoVoucherErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and when attachToRoot is true the inflated item is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromoVoucherErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromoVoucherErrorItemBinding>inflateInternal(inflater, R.layout.promo_voucher_error_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PromoVoucherErrorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which is also where the one-argument inflate
    // ends up.
    return ViewDataBinding.<PromoVoucherErrorItemBinding>inflateInternal(inflater, R.layout.promo_voucher_error_item, null, false, component);
  }

  public static PromoVoucherErrorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromoVoucherErrorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout id attached to the given view, which is expected to be
    // the item's root.
    return ViewDataBinding.<PromoVoucherErrorItemBinding>bind(component, view, R.layout.promo_voucher_error_item);
  }
}
