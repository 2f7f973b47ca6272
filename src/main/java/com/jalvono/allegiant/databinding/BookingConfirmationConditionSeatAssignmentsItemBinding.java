/*
 * Declares a seat-assignments item binding that exposes one TextView, seatsMessage, and no
 * bindable variables. Static inflate and bind methods create or attach instances for the
 * booking_confirmation_condition_seat_assignments_item layout. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which take the component
 * directly.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookingConfirmationConditionSeatAssignmentsItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView seatsMessage;

    /**
     * Stores the single view after the base class records the root and the local field count.
     */
    public BookingConfirmationConditionSeatAssignmentsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView seatsMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seatsMessage = seatsMessage;
    }

    /**
     * attachToRoot decides whether the inflated item is added to root or only takes layout params
     * from it.
     */
    @NonNull
    public static BookingConfirmationConditionSeatAssignmentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static BookingConfirmationConditionSeatAssignmentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_item, null, false, component);
    }
    /**
     * The cast succeeds only when the view was inflated from this item layout.
     */
    public static BookingConfirmationConditionSeatAssignmentsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsItemBinding)bind(component, view, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_item);
    }
}
