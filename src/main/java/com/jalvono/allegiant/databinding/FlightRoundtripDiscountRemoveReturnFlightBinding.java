/*
 * Gives typed access to the flight_roundtrip_discount_remove_return_flight layout and its
 * ReturningFlightViewModel. The static inflate and bind overloads without a component first read
 * DataBindingUtil.sMapper. They then delegate with a null component to overloads that call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and cast the
 * result. The view model is kept in mViewModel and changed only through the abstract setViewModel,
 * which FlightRoundtripDiscountRemoveReturnFlightBindingImpl implements.
 */
package com.jalvono.allegiant.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FlightRoundtripDiscountRemoveReturnFlightBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot true and a non-null root,
        // the inflated layout is added to root.
        return ((FlightRoundtripDiscountRemoveReturnFlightBinding)ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.flight_roundtrip_discount_remove_return_flight, root, attachToRoot, component)
        );
    }
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ((FlightRoundtripDiscountRemoveReturnFlightBinding)ViewDataBinding.inflateInternal(inflater, com.jalvono.allegiant.R.layout.flight_roundtrip_discount_remove_return_flight, null, false, component)
        );
    }
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding bind(@NonNull android.view.View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static FlightRoundtripDiscountRemoveReturnFlightBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view is the root of this layout; the layout id tells
        // ViewDataBinding which binding to build.
        return (FlightRoundtripDiscountRemoveReturnFlightBinding)ViewDataBinding.bind(component, view, com.jalvono.allegiant.R.layout.flight_roundtrip_discount_remove_return_flight);
    }
    @Nullable
    public com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * In FlightRoundtripDiscountRemoveReturnFlightBindingImpl this stores the model, sets a dirty
     * bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel ViewModel);
    public FlightRoundtripDiscountRemoveReturnFlightBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        ) {
        // localFieldCount is the number of observed fields passed on to ViewDataBinding;
        // FlightRoundtripDiscountRemoveReturnFlightBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Null until setViewModel runs; the click handler checks it and ignores clicks while it is
     * null.
     */
    @Nullable
    protected com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel mViewModel;
}
