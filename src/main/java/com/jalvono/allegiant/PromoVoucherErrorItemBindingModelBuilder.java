package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeViewModel;

/**
 * A builder interface implemented by the generated EpoxyModel, so that its setters
 * can be chained fluently.
 */
public interface PromoVoucherErrorItemBindingModelBuilder {

  /**
   * Overrides the default layout resource for this item.
   */
  PromoVoucherErrorItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Lets the item take a custom span size in a grid layout.
   */
  PromoVoucherErrorItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * The id overloads identify the item, so the same item can be matched when the models are
   * rebuilt. The id must be stable and unique among items shown together.
   */
  PromoVoucherErrorItemBindingModelBuilder id(long id);

  PromoVoucherErrorItemBindingModelBuilder id(long id1, long id2);

  PromoVoucherErrorItemBindingModelBuilder id(CharSequence key);

  /**
   * key2 may be empty, which leaves key1 as the only key.
   */
  PromoVoucherErrorItemBindingModelBuilder id(CharSequence key1,
      CharSequence... key2);

  PromoVoucherErrorItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * All given numbers together form the id, so their order matters.
   */
  PromoVoucherErrorItemBindingModelBuilder id(Number... ids);

  /**
   * @param listener A listener to be notified when the model is bound to a View.
   */
  PromoVoucherErrorItemBindingModelBuilder onBind(
      OnModelBoundListener<PromoVoucherErrorItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param listener A callback that will be notified when this model is unbound from a View.
   */
  PromoVoucherErrorItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<PromoVoucherErrorItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param listener A callback that will be notified when this model's visibility state changes.
   */
  PromoVoucherErrorItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PromoVoucherErrorItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param listener A callback that will be notified when this model's visibility changes.
   */
  PromoVoucherErrorItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PromoVoucherErrorItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Sets the {@link PromoOrVoucherErrorViewState} bound to the item.
   */
  PromoVoucherErrorItemBindingModelBuilder promoOrVoucherError(PromoOrVoucherErrorViewState promoOrVoucherError);

  /**
   * Provides the view model for the item.
   */
  PromoVoucherErrorItemBindingModelBuilder promoVoucherViewModel(VoucherOrPromoCodeViewModel promoVoucherViewModel);
}
