/*
 * Declares the data binding surface of the ssr_departure_flight_item layout: two nullable
 * FlightLocation variables, read through getters and written through abstract setters, plus static
 * inflate and bind entry points. The generated Impl subclass implements the setters, which store
 * into mDepartureAirport and mReturnAirport and schedule a rebind. The getters return those fields
 * as they are. Each non-deprecated factory forwards to its deprecated overload with
 * DataBindingUtil's default component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

public abstract class SsrDepartureFlightItemBinding extends ViewDataBinding {

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes
     * 0.
     */
    public SsrDepartureFlightItemBinding(Object _bindingComponent, View _root, int _localFieldCount 
) {
        super(_bindingComponent, _root, _localFieldCount 
);
    }
    @Nullable
    public FlightLocation getDepartureAirport() { return mDepartureAirport; } public abstract void setDepartureAirport(@Nullable FlightLocation DepartureAirport);
@Nullable
protected FlightLocation mDepartureAirport;
    @Nullable
    public FlightLocation getReturnAirport() { return mReturnAirport; } public abstract void setReturnAirport(@Nullable FlightLocation ReturnAirport);
@Nullable
protected FlightLocation mReturnAirport;

    @NonNull
    public static SsrDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the globally set component, or null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static SsrDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }@NonNull
    public static SsrDepartureFlightItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static SsrDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SsrDepartureFlightItemBinding>inflateInternal(inflater, R.layout.ssr_departure_flight_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static SsrDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SsrDepartureFlightItemBinding>inflateInternal(inflater, R.layout.ssr_departure_flight_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static SsrDepartureFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for this layout id from the view and casts it to this type.
        return (SsrDepartureFlightItemBinding)bind(component, view, R.layout.ssr_departure_flight_item);
    }
}
