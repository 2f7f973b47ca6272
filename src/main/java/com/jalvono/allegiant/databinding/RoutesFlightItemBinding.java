/*
 * Declares the view references and variables for a flight row, with bind and inflate methods that
 * all target R.layout.routes_flight_item. The subclass passes flightRoute and flightTime to the
 * constructor and implements the three setters. The getters return the stored fields as they are.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.canceltrip.FlightListViewData;

/**
 * Base binding for layout R.layout.routes_flight_item, with a click listener, flight view data and a nullable
 * cancel-flow flag.
 */
public abstract class RoutesFlightItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView flightRoute;
    @NonNull
    public final TextView flightTime;
    // variables
    @Nullable
    protected View.OnClickListener mClick;
    @Nullable
    protected FlightListViewData mFlightListViewData;
    /**
     * Boolean, not boolean, so an unset flag is null. Unboxing getIsAdWeatherAlertCancelFlow()
     * before its setter runs throws NullPointerException.
     */
    @Nullable
    protected Boolean mIsAdWeatherAlertCancelFlow;

    /**
     * Both views are TextView, so swapped arguments compile but exchange the route and time views.
     */
    public RoutesFlightItemBinding(Object component, View view, int fieldCount, TextView flightRoute, TextView flightTime) {
        super(component, view, fieldCount);
        this.flightRoute = flightRoute;
        this.flightTime = flightTime;
    }

    @NonNull
    public static RoutesFlightItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static RoutesFlightItemBinding bind(@NonNull View view, @Deprecated @Nullable Object component) {
        // The cast is valid only for views of layout R.layout.routes_flight_item, the same id used by every inflate
        // variant.
        return (RoutesFlightItemBinding)bind(component, view, R.layout.routes_flight_item);
    }

    @NonNull
    public static RoutesFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static RoutesFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Deprecated @Nullable Object component) {
        return (RoutesFlightItemBinding)inflateInternal(inflater, R.layout.routes_flight_item, root, attachToRoot, component);
    }

    @NonNull
    public static RoutesFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }

    @Deprecated
    public static RoutesFlightItemBinding inflate(@NonNull LayoutInflater inflater, @Deprecated @Nullable Object component) {
        // The cast relies on R.layout.routes_flight_item mapping to a subclass of this type, the
        // same id the bind methods use.
        return (RoutesFlightItemBinding)inflateInternal(inflater, R.layout.routes_flight_item, null, false, component);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public FlightListViewData getFlightListViewData() {
        return mFlightListViewData;
    }

    @Nullable
    public Boolean getIsAdWeatherAlertCancelFlow() {
        return mIsAdWeatherAlertCancelFlow;
    }

    /**
     * Each setter takes a nullable value, so passing null clears the variable. The getters above
     * return only what the last call stored.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    public abstract void setFlightListViewData(@Nullable FlightListViewData flightListViewData);

    public abstract void setIsAdWeatherAlertCancelFlow(@Nullable Boolean isAdWeatherAlertCancelFlow);
}
