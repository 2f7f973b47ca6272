/*
 * Declares the chainable setters for an expandable things-to-know header model. Beyond the usual
 * id, layout, span and listener setters, it adds an expanded flag, an item value and a header
 * click listener. Unlike the seat-assignments builder, its bound, unbound and visibility listeners
 * are typed to the header model class and its data-binding holder, so callbacks receive the
 * concrete model without a cast.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

/**
 * A builder interface to generate the methods required to create models with a builder style.
 */
public interface BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder {
    /**
     * As in the seat-assignments builder, each id overload returns this builder so calls chain.
     */
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(long id);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(long id1,
            long id2);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(
            CharSequence key);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(CharSequence key,
            long id);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(
            CharSequence key, CharSequence... keys);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder id(
            Number... ids);

    /**
     * Takes a boxed Boolean, so null is a legal argument distinct from true and false.
     */
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder isExpanded(
            Boolean isExpanded);

    /**
     * Also boxed, so null is accepted here too.
     */
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder item(Integer item);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder layout(
            int layoutRes);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder onBind(OnModelBoundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Takes the booking-confirmation module's HeaderClickListener type; what happens on a click is
     * decided by that object.
     */
    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder onHeaderClickListener(
            HeaderClickListener headerclicklistener);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowExpandHeaderBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionThingsToKnowExpandHeaderBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
