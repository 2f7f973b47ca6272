/*
 * Gives typed access to the flight_search_fragment layout: the views listed below are public final
 * fields, filled once by the constructor from arguments its subclass supplies. Two @Bindable
 * fields hold the FlightBookingViewModel and the FlightSearchViewModel. Their getters return the
 * fields directly, while setting them goes through abstract setters left to a subclass. The static
 * inflate and bind overloads without a component read DataBindingUtil.sMapper first. They then
 * delegate with a null component to overloads that call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and cast the result.
 */
package com.jalvono.allegiant.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FlightSearchFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView allegiantIcon;
    @NonNull
    public final android.widget.TextView bookATripHeader;
    @NonNull
    public final android.widget.ImageView bookATripPlane;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    /**
     * bottomTextDivider and calendarDivider are typed only as View, so widget-specific methods
     * need a cast.
     */
    @NonNull
    public final android.view.View bottomTextDivider;
    @NonNull
    public final android.view.View calendarDivider;
    @NonNull
    public final android.widget.TextView changedBagFeesTextview;
    /**
     * Barrier and Guideline are ConstraintLayout helpers that position other views and draw
     * nothing themselves.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Barrier dateBarrier;
    @NonNull
    public final android.widget.ImageView departingCalendarIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout departingDateTextInputLayout;
    @NonNull
    public final android.widget.ImageView destinationAirportClear;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout destinationAirportTextInputLayout;
    /**
     * Despite the Layout suffix, destinationEditTextLayout and editTextLayout are
     * TextInputEditText inputs, not layouts; the matching TextInputLayout containers are separate
     * fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText destinationEditTextLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText editTextLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout flightTypeLayout;
    @NonNull
    public final android.widget.TextView groupTravelersTextview;
    @NonNull
    public final android.widget.ImageView oneWayButton;
    @NonNull
    public final android.widget.TextView optionalServicesTextview;
    @NonNull
    public final android.widget.ImageView originAirportClear;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout originAirportTextInputLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passengersTextInputLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView returningCalendarIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout returningDateTextInputLayout;
    @NonNull
    public final android.widget.ImageView roundTripButton;
    @NonNull
    public final com.google.android.material.button.MaterialButton searchButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel mFlightBookingViewModel;
    @Bindable
    protected com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel mFlightSearchViewModel;
    /**
     * localFieldCount goes to ViewDataBinding, and the remaining arguments are views already
     * looked up, stored in parameter order; adding or removing a view means changing this
     * signature and the subclass call together.
     */
    public FlightSearchFragmentBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView allegiantIcon, android.widget.TextView bookATripHeader, android.widget.ImageView bookATripPlane
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView, android.view.View bottomTextDivider, android.view.View calendarDivider
        , android.widget.TextView changedBagFeesTextview, androidx.constraintlayout.widget.Barrier dateBarrier, android.widget.ImageView departingCalendarIcon
        , com.google.android.material.textfield.TextInputLayout departingDateTextInputLayout, android.widget.ImageView destinationAirportClear, com.google.android.material.textfield.TextInputLayout destinationAirportTextInputLayout
        , com.google.android.material.textfield.TextInputEditText destinationEditTextLayout, com.google.android.material.textfield.TextInputEditText editTextLayout, androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.constraintlayout.widget.ConstraintLayout flightTypeLayout, android.widget.TextView groupTravelersTextview, android.widget.ImageView oneWayButton
        , android.widget.TextView optionalServicesTextview, android.widget.ImageView originAirportClear, com.google.android.material.textfield.TextInputLayout originAirportTextInputLayout
        , com.google.android.material.textfield.TextInputLayout passengersTextInputLayout, android.widget.ProgressBar progressBar, android.widget.ImageView returningCalendarIcon
        , com.google.android.material.textfield.TextInputLayout returningDateTextInputLayout, android.widget.ImageView roundTripButton, com.google.android.material.button.MaterialButton searchButton
        , androidx.constraintlayout.widget.Guideline startGuideline) {
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed with no null check, so the @NonNull promise rests
        // on the caller supplying every view.
        this.allegiantIcon = allegiantIcon;
        this.bookATripHeader = bookATripHeader;
        this.bookATripPlane = bookATripPlane;
        this.bottomNavigationView = bottomNavigationView;
        this.bottomTextDivider = bottomTextDivider;
        this.calendarDivider = calendarDivider;
        this.changedBagFeesTextview = changedBagFeesTextview;
        this.dateBarrier = dateBarrier;
        this.departingCalendarIcon = departingCalendarIcon;
        this.departingDateTextInputLayout = departingDateTextInputLayout;
        this.destinationAirportClear = destinationAirportClear;
        this.destinationAirportTextInputLayout = destinationAirportTextInputLayout;
        this.destinationEditTextLayout = destinationEditTextLayout;
        this.editTextLayout = editTextLayout;
        this.endGuideline = endGuideline;
        this.flightTypeLayout = flightTypeLayout;
        this.groupTravelersTextview = groupTravelersTextview;
        this.oneWayButton = oneWayButton;
        this.optionalServicesTextview = optionalServicesTextview;
        this.originAirportClear = originAirportClear;
        this.originAirportTextInputLayout = originAirportTextInputLayout;
        this.passengersTextInputLayout = passengersTextInputLayout;
        this.progressBar = progressBar;
        this.returningCalendarIcon = returningCalendarIcon;
        this.returningDateTextInputLayout = returningDateTextInputLayout;
        this.roundTripButton = roundTripButton;
        this.searchButton = searchButton;
        this.startGuideline = startGuideline;
    }
    /**
     * Abstract: storing the model in mFlightBookingViewModel is left to the subclass, and
     * getFlightBookingViewModel then reads that field.
     */
    public abstract void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel FlightBookingViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel getFlightBookingViewModel() {
        return mFlightBookingViewModel;
    }
    /**
     * Same contract as setFlightBookingViewModel, for mFlightSearchViewModel and
     * getFlightSearchViewModel.
     */
    public abstract void setFlightSearchViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel FlightSearchViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel getFlightSearchViewModel() {
        return mFlightSearchViewModel;
    }
    @NonNull
    public static FlightSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FlightSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot true and a non-null root,
        // the layout is added to root.
        return ((FlightSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.flight_search_fragment, root, attachToRoot, component)
        );
    }
    @NonNull
    public static FlightSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Delegates to the two-argument overload with a null component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FlightSearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the caller must add the returned root view itself.
        return ((FlightSearchFragmentBinding)ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.flight_search_fragment, null, false, component)
        );
    }
    @NonNull
    public static FlightSearchFragmentBinding bind(@NonNull android.view.View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // A null component sends the call to the two-argument bind overload below.
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FlightSearchFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view is the root of flight_search_fragment; the layout id tells
        // ViewDataBinding which binding to build.
        return (FlightSearchFragmentBinding)ViewDataBinding.bind(component, view, com.jalvono.allegiant.R.layout.flight_search_fragment);
    }
}
