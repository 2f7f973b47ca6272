/*
 * Declares the views and variables of the airport list item layout, plus the static entry points
 * that inflate or bind it; the concrete subclass supplies the setters and the binding logic. The
 * view fields are fixed at construction, while mAirport and mFlightBookingViewModel are set later
 * through the abstract setters and read back through the getters. Every inflate and bind overload
 * ends in a ViewDataBinding helper called with the airport_list_item layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvono.allegiant.R;

public abstract class AirportListItemBinding extends ViewDataBinding {

    public abstract void setFlightBookingViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel flightBookingViewModel);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel getFlightBookingViewModel() {
        return mFlightBookingViewModel;
    }
    public abstract void setAirport(@Nullable com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData airport);
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData getAirport() {
        return mAirport;
    }
    @Nullable
    protected com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData mAirport;
    @Nullable
    protected com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel mFlightBookingViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline airportStartGuideline;
    @NonNull
    public final android.widget.TextView indexTextview;
    @NonNull
    public final android.widget.TextView airportListItemName;

    /**
     * @param bindingComponent The DataBindingComponent for this binding, passed in as an Object.
     * @param root The root View for this binding.
     * @param localFieldCount number of observed fields, passed in from the subclass
     * @param airportListItemName the text view showing the airport name
     * @param airportStartGuideline the guideline the airport name starts at
     * @param indexTextview the text view showing the index character
     */
    public AirportListItemBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView airportListItemName
        , androidx.constraintlayout.widget.Guideline airportStartGuideline
        , android.widget.TextView indexTextview
        ) {
        // localFieldCount sizes the base class's table of observed fields; the subclass passes 0
        // because the row observes nothing.
        super(bindingComponent, root, localFieldCount
        );
        this.airportStartGuideline = airportStartGuideline;
        this.indexTextview = indexTextview;
        this.airportListItemName = airportListItemName;
    }
    @NonNull
    public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passes a null binding component, so no custom component is supplied for this binding.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates airport_list_item under root and returns its binding; the cast
        // holds because this layout maps to this binding type.
        return (AirportListItemBinding) inflateInternal(inflater, R.layout.airport_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static AirportListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (AirportListItemBinding) inflateInternal(inflater, R.layout.airport_list_item, null, false, bindingComponent);
    }
    
    public static AirportListItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    public static AirportListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for a view that is already
        // inflated.
        return (AirportListItemBinding)bind(bindingComponent, view, R.layout.airport_list_item);
    }
}
