/*
 * Declares the views and the bindable view model of the booking-confirmation conditions screen: a
 * toolbar, its title text, and the recycler view that lists the conditions. Static inflate and
 * bind methods create or attach the binding for that layout through ViewDataBinding. The subclass
 * decides what setViewModel does with the model it receives.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

public abstract class BookingConfirmationConditionsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView conditionsRecyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Protected so the subclass's setViewModel can store into it; getViewModel returns the value
     * last stored, or null before any set.
     */
    @Bindable
    protected BookingConfirmationViewModel mViewModel;

    public BookingConfirmationConditionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView conditionsRecyclerView, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conditionsRecyclerView = conditionsRecyclerView;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Nullable
    public BookingConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, and getViewModel reflects the value only if that implementation
     * writes mViewModel.
     */
    public abstract void setViewModel(@Nullable BookingConfirmationViewModel viewModel);

    @NonNull
    public static BookingConfirmationConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static BookingConfirmationConditionsFragmentBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates the conditions fragment layout into root; with attachToRoot false, the parent
        // only supplies layout params and the caller adds the view.
        return ((BookingConfirmationConditionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_conditions_fragment, root, attachToRoot, component));
    }

    @NonNull
    public static BookingConfirmationConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater
            ) {
        // Passes no component, so the two-argument overload inflates with a null parent and
        // without attaching.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static BookingConfirmationConditionsFragmentBinding inflate(@NonNull
            LayoutInflater inflater, @Nullable Object component) {
        return ((BookingConfirmationConditionsFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.booking_confirmation_conditions_fragment, null, false, component));
    }

    public static BookingConfirmationConditionsFragmentBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static BookingConfirmationConditionsFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view coming from the conditions fragment layout.
        return (BookingConfirmationConditionsFragmentBinding)bind(component, view, R.layout.booking_confirmation_conditions_fragment);
    }
}
