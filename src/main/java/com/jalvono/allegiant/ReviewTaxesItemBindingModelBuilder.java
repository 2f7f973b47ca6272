/*
 * Declares the chainable setter contract for a data-bound list item that shows one tax or
 * government fee row. Each method returns the builder, so id, layout, listeners and span size can
 * be set in one chain, followed by the single bound value, tax.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

/**
 * Matches the promo and voucher builder's shape, but with one bound value and no view model or
 * payment flag.
 */
public interface ReviewTaxesItemBindingModelBuilder {

    /**
     * The id overloads give the row a stable identity in the list, from numbers, char sequences or
     * both.
     */
    ReviewTaxesItemBindingModelBuilder id(long id);

    ReviewTaxesItemBindingModelBuilder id(Number... ids);

    ReviewTaxesItemBindingModelBuilder id(long arg0, long arg1);

    ReviewTaxesItemBindingModelBuilder id(CharSequence arg0);

    ReviewTaxesItemBindingModelBuilder id(CharSequence arg0, CharSequence... arg1);

    ReviewTaxesItemBindingModelBuilder id(CharSequence arg0, long arg1);

    ReviewTaxesItemBindingModelBuilder layout(int arg0);

    ReviewTaxesItemBindingModelBuilder onBind(OnModelBoundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewTaxesItemBindingModelBuilder onUnbind(OnModelUnboundListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewTaxesItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewTaxesItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ReviewTaxesItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg0);

    ReviewTaxesItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

    /**
     * Supplies the one view state the tax row binds into its layout.
     */
    ReviewTaxesItemBindingModelBuilder tax(TaxOrGovernmentFeeViewState tax);
}
