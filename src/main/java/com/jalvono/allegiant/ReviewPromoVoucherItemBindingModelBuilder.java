/*
 * Declares the chainable setter contract for a data-bound list item that shows one promo or
 * voucher row on the review and payment screen. Every method returns the builder, so a caller can
 * set an id, layout, listeners and span size and then supply the three bound values in a single
 * chain. The item class in this package implements it. That class sends promoOrVoucher, the view
 * model and the isPaidByPaypal flag into the layout's data-binding variables.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState;

/**
 * Each setter hands back this same builder type, not the concrete model, so callers that hold only
 * the interface can keep chaining.
 */
public interface ReviewPromoVoucherItemBindingModelBuilder {

    ReviewPromoVoucherItemBindingModelBuilder id(long id);

    /**
     * The id overloads give the item a stable identity in the list, built from numbers, char
     * sequences or a mix of both.
     */
    ReviewPromoVoucherItemBindingModelBuilder id(Number... ids);

    ReviewPromoVoucherItemBindingModelBuilder id(long arg0, long arg1);

    ReviewPromoVoucherItemBindingModelBuilder id(CharSequence arg0);

    ReviewPromoVoucherItemBindingModelBuilder id(CharSequence arg0, CharSequence... arg1);

    ReviewPromoVoucherItemBindingModelBuilder id(CharSequence arg0, long arg1);

    ReviewPromoVoucherItemBindingModelBuilder layout(int arg0);

    /**
     * The listener types are parameterised on the concrete model and the data-binding holder, so
     * callbacks receive the model and its bound views.
     */
    ReviewPromoVoucherItemBindingModelBuilder onBind(OnModelBoundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewPromoVoucherItemBindingModelBuilder onUnbind(OnModelUnboundListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewPromoVoucherItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewPromoVoucherItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewPromoVoucherItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewPromoVoucherItemBindingModelBuilder promoOrVoucher(PromoOrVoucherItemViewState promoOrVoucher);

    /**
     * The parameter is named reviewAndPaymentViewModel here, but the method name and the value it
     * sets are reviewPromoVoucherPaymentViewModel.
     */
    ReviewPromoVoucherItemBindingModelBuilder reviewPromoVoucherPaymentViewModel(ReviewAndPaymentViewModel reviewAndPaymentViewModel);

    ReviewPromoVoucherItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Boxed Boolean, so the flag may stay unset as null rather than defaulting to false.
     */
    ReviewPromoVoucherItemBindingModelBuilder isPaidByPaypal(Boolean paidByPaypal);
}
