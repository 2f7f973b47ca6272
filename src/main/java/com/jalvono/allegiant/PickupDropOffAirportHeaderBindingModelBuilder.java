/*
 * Declares the chainable setter contract for a pickup and drop-off airport header row whose only
 * data value is a pickup location string. Each method returns the builder so configuration can be
 * chained in one expression, and the lifecycle listener methods are typed to
 * PickupDropOffAirportHeaderBindingModel_ and its data-binding holder.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Model build interface which has a "set" method for the properties on the concrete Model
 */
public interface PickupDropOffAirportHeaderBindingModelBuilder {

    /**
     * The only data value this header carries; every other method here sets identity, layout,
     * callbacks or span size.
     */
    PickupDropOffAirportHeaderBindingModelBuilder pickupLocation(String pickupLocation);

    /**
     * Id overloads give the header a stable identity for Epoxy list diffing; pick one form and
     * keep it stable across rebuilds.
     */
    PickupDropOffAirportHeaderBindingModelBuilder id(long id);

    PickupDropOffAirportHeaderBindingModelBuilder id(long id1, long id2);

    PickupDropOffAirportHeaderBindingModelBuilder id(CharSequence key);

    PickupDropOffAirportHeaderBindingModelBuilder id(CharSequence key1, long id2);

    PickupDropOffAirportHeaderBindingModelBuilder id(CharSequence key,
                                 CharSequence... otherKeys);

    PickupDropOffAirportHeaderBindingModelBuilder id(Number... ids);

    /**
     * Replaces the default layout resource for this header.
     */
    PickupDropOffAirportHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Bound and unbound listeners receive the concrete model and its data-binding holder, letting
     * callers act on the bound views.
     */
    PickupDropOffAirportHeaderBindingModelBuilder onBind(OnModelBoundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PickupDropOffAirportHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PickupDropOffAirportHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PickupDropOffAirportHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PickupDropOffAirportHeaderBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * A null callback is allowed by the annotation.
     */
    PickupDropOffAirportHeaderBindingModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

}
