/*
 * Declares the view fields and the two view-model variables of the fragment_search_by_airport
 * data-binding layout, and leaves their setters to a subclass. The static bind and inflate
 * overloads pass the layout ID to ViewDataBinding, whose mapper chooses the concrete class.
 * Overloads without a component argument use DataBindingUtil's default component. The getters
 * return whatever the subclass setters last stored, and null before any set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.flightsearch.FlightSearchViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;

public abstract class FragmentSearchByAirportBinding extends ViewDataBinding {
    public final TextView autoCompleteArrival;
    public final TextView autoCompleteDeparture;
    public final ImageView clockImage;
    public final TextView dateSelect;
    public final ImageView destinationAirportClear;
    public final LinearLayout errorLayout;
    public final ImageView ivCancelMessage;
    /**
     * Protected so the subclass setters can store into it; the base class only reads it in its
     * getter.
     */
    protected FlightSearchViewModel mFlightSearchViewModel;
    protected FlightStatusViewModel mFlightStatusViewModel;
    public final ImageView originAirportClear;
    public final TextView searchButton;
    public final TextView timeText;
    public final TextView tvArrivalLabel;
    public final TextView tvDepartureLabel;
    public final TextView tvErrorMessage;
    public final ImageView weatherImage;
    public final TextView weatherText;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; the view arguments must match the layout's views in order.
     */
    public FragmentSearchByAirportBinding(Object _bindingComponent, View view, int _localFieldCount, TextView autoCompleteArrival, TextView autoCompleteDeparture, ImageView clockImage, TextView dateSelect, ImageView destinationAirportClear, LinearLayout errorLayout, ImageView ivCancelMessage, ImageView originAirportClear, TextView searchButton, TextView timeText, TextView tvArrivalLabel, TextView tvDepartureLabel, TextView tvErrorMessage, ImageView weatherImage, TextView weatherText) {
        super(_bindingComponent, view, _localFieldCount);
        this.autoCompleteArrival = autoCompleteArrival;
        this.autoCompleteDeparture = autoCompleteDeparture;
        this.clockImage = clockImage;
        this.dateSelect = dateSelect;
        this.destinationAirportClear = destinationAirportClear;
        this.errorLayout = errorLayout;
        this.ivCancelMessage = ivCancelMessage;
        this.originAirportClear = originAirportClear;
        this.searchButton = searchButton;
        this.timeText = timeText;
        this.tvArrivalLabel = tvArrivalLabel;
        this.tvDepartureLabel = tvDepartureLabel;
        this.tvErrorMessage = tvErrorMessage;
        this.weatherImage = weatherImage;
        this.weatherText = weatherText;
    }

    /**
     * The view must be the root of this layout inflated with data binding, since ViewDataBinding
     * resolves the class from the layout ID.
     */
    public static FragmentSearchByAirportBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent is passed as attachToRoot, so when it is true viewGroup receives the inflated
     * root.
     */
    public static FragmentSearchByAirportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public FlightSearchViewModel getFlightSearchViewModel() {
        return this.mFlightSearchViewModel;
    }

    public FlightStatusViewModel getFlightStatusViewModel() {
        return this.mFlightStatusViewModel;
    }

    /**
     * Whether setting this triggers a rebind is left to the implementation.
     */
    public abstract void setFlightSearchViewModel(FlightSearchViewModel flightSearchViewModel);

    public abstract void setFlightStatusViewModel(FlightStatusViewModel flightStatusViewModel);

    /**
     * component is the component handed to ViewDataBinding; the layout ID ties the result to
     * fragment_search_by_airport.
     */
    @Deprecated
    public static FragmentSearchByAirportBinding bind(View view, Object component) {
        // The cast relies on the mapper returning this type for the layout ID; a view from another
        // layout does not yield this binding.
        return (FragmentSearchByAirportBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_by_airport);
    }

    @Deprecated
    public static FragmentSearchByAirportBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        return (FragmentSearchByAirportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_by_airport, viewGroup, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, through the deprecated overload below.
     */
    public static FragmentSearchByAirportBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchByAirportBinding inflate(LayoutInflater layoutInflater, Object component) {
        // With a null parent, root layout_ attributes produce no LayoutParams.
        return (FragmentSearchByAirportBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_search_by_airport, null, false, component);
    }
}
