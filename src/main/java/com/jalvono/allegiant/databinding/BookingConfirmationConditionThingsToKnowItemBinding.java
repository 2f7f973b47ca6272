/*
 * Declares the view fields of the conditions "things to know" item layout, which are six text
 * views for check-in, the disclaimer and the plan lines. It also provides the static entry points
 * that inflate or bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the same layout resource, and bind returns the binding for an existing view. The subclass
 * finds the views and supplies them through the constructor.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class BookingConfirmationConditionThingsToKnowItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView checkin;
    @NonNull
    public final TextView disclaimer;
    @NonNull
    public final TextView plan;
    @NonNull
    public final TextView planItemOne;
    @NonNull
    public final TextView planItemThree;
    @NonNull
    public final TextView planItemTwo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the text views
     * arrive already looked up, in this parameter order.
     */
    public BookingConfirmationConditionThingsToKnowItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView checkin,
            TextView disclaimer, TextView plan, TextView planItemOne, TextView planItemThree, TextView planItemTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkin = checkin;
        this.disclaimer = disclaimer;
        this.plan = plan;
        this.planItemOne = planItemOne;
        this.planItemThree = planItemThree;
        this.planItemTwo = planItemTwo;
    }

    @NonNull
    public static BookingConfirmationConditionThingsToKnowItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BookingConfirmationConditionThingsToKnowItemBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ((BookingConfirmationConditionThingsToKnowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_condition_things_to_know_item, root, attachToRoot, component));
    }

    @NonNull
    public static BookingConfirmationConditionThingsToKnowItemBinding inflate(@NonNull
            LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied
        // and the caller must add the root view itself.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BookingConfirmationConditionThingsToKnowItemBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable Object component) {
        return ((BookingConfirmationConditionThingsToKnowItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_condition_things_to_know_item, null, false, component));
    }

    public static BookingConfirmationConditionThingsToKnowItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BookingConfirmationConditionThingsToKnowItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view having been inflated from this item layout.
        return (BookingConfirmationConditionThingsToKnowItemBinding)bind(component, view, R.layout.booking_confirmation_condition_things_to_know_item);
    }
}
