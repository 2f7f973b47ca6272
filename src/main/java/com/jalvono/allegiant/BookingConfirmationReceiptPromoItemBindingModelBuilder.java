/*
 * Declares the chainable setters for a promo receipt row: its ids, its layout, its span size, its
 * three promo strings and its lifecycle listeners. Every method returns the builder type, so calls
 * can be chained in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BookingConfirmationReceiptPromoItemBindingModelBuilder {
    BookingConfirmationReceiptPromoItemBindingModelBuilder id(long id);

    BookingConfirmationReceiptPromoItemBindingModelBuilder id(long id1, long id2);

    BookingConfirmationReceiptPromoItemBindingModelBuilder id(CharSequence key);

    BookingConfirmationReceiptPromoItemBindingModelBuilder id(CharSequence key, long id);

    BookingConfirmationReceiptPromoItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    BookingConfirmationReceiptPromoItemBindingModelBuilder id(Number... ids);

    BookingConfirmationReceiptPromoItemBindingModelBuilder layout(int layoutRes);

    /**
     * The lifecycle listeners are typed to the promo model and the data-binding holder, so
     * callbacks receive that model without a cast.
     */
    BookingConfirmationReceiptPromoItemBindingModelBuilder onBind(OnModelBoundListener<BookingConfirmationReceiptPromoItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationReceiptPromoItemBindingModelBuilder onUnbind(OnModelUnboundListener<BookingConfirmationReceiptPromoItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationReceiptPromoItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationReceiptPromoItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingConfirmationReceiptPromoItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The title, status and content of the promo are each set as a separate string.
     */
    BookingConfirmationReceiptPromoItemBindingModelBuilder promoContent(String promoContent);

    BookingConfirmationReceiptPromoItemBindingModelBuilder promoStatus(String promoStatus);

    BookingConfirmationReceiptPromoItemBindingModelBuilder promoTitle(String promoTitle);

    /**
     * Lets the row take a span size other than the default one in a grid layout.
     */
    BookingConfirmationReceiptPromoItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
