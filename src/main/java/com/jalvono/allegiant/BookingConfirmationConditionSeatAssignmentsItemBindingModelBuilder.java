/*
 * Declares the chainable setters for a seat-assignments item model. Each one returns this builder
 * type so calls can be strung together, and the model class below implements them by forwarding to
 * its base class and returning itself. The listener parameters use raw types, so the listeners are
 * not tied to a particular model or holder type.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate the methods required to create models with a builder style.
 */
public interface BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder {
    /**
     * The six id overloads give different ways to supply the model's id: a single number, two
     * numbers, a string key, a key plus a number, several keys, or several numbers.
     */
    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(long id);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(long id1,
            long id2);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(
            CharSequence key);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(CharSequence key,
            long id);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(
            CharSequence key, CharSequence... keys);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder id(
            Number... ids);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder layout(
            int layoutRes);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder onBind(OnModelBoundListener listener);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    BookingConfirmationConditionSeatAssignmentsItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

}
