/*
 * Declares the chainable setters for a data-binding list model of a header row in the booking
 * confirmation flow. A caller sets an id and optionally a layout, then the item number, the
 * expanded flag and a HeaderClickListener. The caller may also attach Epoxy bind, unbind,
 * visibility and span callbacks. Each method returns this builder, so all of these calls can be
 * chained before the model is added to a controller.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

public interface BookingConfirmationConditionBagsHeaderBindingModelBuilder {

    /**
     * Numeric id Epoxy uses to match this header with its counterpart from the previous build when
     * diffing.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(long id);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(long id1, long id2);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(CharSequence id);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(CharSequence id1, long id2);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the model would otherwise use.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Takes a boxed Integer, so null is accepted alongside any int value.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder item(Integer item);

    /**
     * A boxed Boolean, so it may be null as well as true or false.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder isExpanded(Boolean isExpanded);

    /**
     * The listener type comes from the bookingconfirmation module and is separate from the Epoxy
     * callbacks set below.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder onHeaderClickListener(HeaderClickListener onHeaderClickListener);

    /**
     * Epoxy runs this callback after binding, passing the model, its DataBindingHolder and the
     * adapter position.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder onBind(OnModelBoundListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    BookingConfirmationConditionBagsHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Reports the header's visible percentages and pixel sizes, delivered only while an Epoxy
     * visibility tracker is attached.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BookingConfirmationConditionBagsHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * Lets the header choose how many grid columns it spans when the list uses a grid layout.
     */
    BookingConfirmationConditionBagsHeaderBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

}
