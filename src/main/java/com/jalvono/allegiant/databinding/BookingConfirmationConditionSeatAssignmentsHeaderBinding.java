/*
 * Declares the public form of a seat-assignments header binding. It holds four views from the
 * layout (two dividers, an expand icon and a title TextView) and three bindable variables: an
 * expanded flag, an Integer item and a header click listener. Subclasses implement the setters,
 * and the getters return the protected fields those setters write. Static inflate and bind methods
 * create instances for the booking_confirmation_condition_seat_assignments_header layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 */
package com.jalvono.allegiant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookingConfirmationConditionSeatAssignmentsHeaderBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.ImageView expandIcon;
    @NonNull
    public final android.widget.TextView seatAssignments;
    @NonNull
    public final android.view.View topDivider;
    /**
     * These fields are protected so the implementing subclass can assign them in its setters and
     * read them during a rebind. All three may be null.
     */
    protected java.lang.Boolean mIsExpanded;
    protected java.lang.Integer mItem;
    protected com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener mOnHeaderClickListener;

    /**
     * Only stores the views after the base class records the root and the number of observable
     * fields the subclass tracks.
     */
    public BookingConfirmationConditionSeatAssignmentsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View divider
        , android.widget.ImageView expandIcon
        , android.widget.TextView seatAssignments
        , android.view.View topDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.expandIcon = expandIcon;
        this.seatAssignments = seatAssignments;
        this.topDivider = topDivider;
    }
    /**
     * The implementation shown stores the value, sets its dirty bit and schedules a rebind;
     * getIsExpanded reads the value back.
     */
    public abstract void setIsExpanded(@Nullable java.lang.Boolean isExpanded);
    @Nullable
    public java.lang.Boolean getIsExpanded() {
        return mIsExpanded;
    }
    public abstract void setItem(@Nullable java.lang.Integer item);
    @Nullable
    public java.lang.Integer getItem() {
        return mItem;
    }
    public abstract void setOnHeaderClickListener(@Nullable com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener OnHeaderClickListener);
    @Nullable
    public com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener getOnHeaderClickListener() {
        return mOnHeaderClickListener;
    }

    /**
     * When attachToRoot is false, root only supplies layout params. When it is true, the inflated
     * header is added to root.
     */
    @NonNull
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root has no layout params until the caller adds it
     * to a container.
     */
    @NonNull
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_header, null, false, component);
    }
    /**
     * Wraps a view that is already inflated. The cast succeeds only if that view came from this
     * header layout.
     */
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BookingConfirmationConditionSeatAssignmentsHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (BookingConfirmationConditionSeatAssignmentsHeaderBinding)bind(component, view, com.jalvono.allegiant.R.layout.booking_confirmation_condition_seat_assignments_header);
    }
}
