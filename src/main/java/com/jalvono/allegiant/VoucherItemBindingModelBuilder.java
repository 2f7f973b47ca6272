/*
 * Fluent builder contract for a voucher or promo list item: it takes the item's view state and a
 * VoucherOrPromoCodeViewModel, plus layout, id and callback options, and each call returns the
 * builder so calls can chain.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

public interface VoucherItemBindingModelBuilder {
  VoucherItemBindingModelBuilder layout(int layoutRes);

  /**
   * View state for the single voucher or promo entry this row shows.
   */
  VoucherItemBindingModelBuilder promoOrVoucher(PromoOrVoucherItemViewState promoOrVoucher);

  /**
   * View model reference that the row carries alongside the item state.
   */
  VoucherItemBindingModelBuilder promoVoucherViewModel(
      VoucherOrPromoCodeViewModel promoVoucherViewModel);

  /**
   * Any id overload sets the identity used to match the row across rebuilds.
   */
  VoucherItemBindingModelBuilder id(long id);

  VoucherItemBindingModelBuilder id(long id1, long id2);

  VoucherItemBindingModelBuilder id(CharSequence key);

  VoucherItemBindingModelBuilder id(CharSequence key, CharSequence... keys);

  VoucherItemBindingModelBuilder id(CharSequence key, long id);

  VoucherItemBindingModelBuilder id(Number... ids);

  /**
   * Callbacks receive the concrete VoucherItemBindingModel_ together with its holder.
   */
  VoucherItemBindingModelBuilder onBind(
      OnModelBoundListener<VoucherItemBindingModel_, DataBindingHolder> listener);

  VoucherItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<VoucherItemBindingModel_, DataBindingHolder> listener);

  VoucherItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VoucherItemBindingModel_, DataBindingHolder> listener);

  VoucherItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VoucherItemBindingModel_, DataBindingHolder> listener);

  VoucherItemBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}
