/*
 * Declares the chained setters for the round-trip discount offer row model: ids, layout, typed
 * lifecycle listeners, span size, the displayed text and a RoundTripDiscountClickListener passed
 * through event. Each method returns the builder, so a caller can set every value in one
 * expression before the model is added. The interface holds no state and requires no call order.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener;

/**
 * A builder interface to help make the initialization of the round trip discount list item binding model simpler.
 */
public interface FlightRoundtripDiscountListItemBindingModelBuilder {

    /**
     * The id overloads are alternatives for keying the row. Epoxy matches rows across rebuilds by
     * id, so a stable, unique key keeps this row from being rebound as a different one.
     */
    FlightRoundtripDiscountListItemBindingModelBuilder id(long id);

    FlightRoundtripDiscountListItemBindingModelBuilder id(long id1, long id2);

    FlightRoundtripDiscountListItemBindingModelBuilder id(CharSequence key);

    FlightRoundtripDiscountListItemBindingModelBuilder id(CharSequence key, long id1);

    FlightRoundtripDiscountListItemBindingModelBuilder id(CharSequence key, CharSequence... id1);

    FlightRoundtripDiscountListItemBindingModelBuilder id(Number... attributeIds);

    FlightRoundtripDiscountListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    FlightRoundtripDiscountListItemBindingModelBuilder onBind(
            OnModelBoundListener<FlightRoundtripDiscountListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightRoundtripDiscountListItemBindingModelBuilder onUnbind(OnModelUnboundListener<FlightRoundtripDiscountListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightRoundtripDiscountListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightRoundtripDiscountListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightRoundtripDiscountListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightRoundtripDiscountListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightRoundtripDiscountListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    FlightRoundtripDiscountListItemBindingModelBuilder text(CharSequence text);

    /**
     * event takes the RoundTripDiscountClickListener for the row, the one setter this builder has
     * beyond those of the applied-discount builder.
     */
    FlightRoundtripDiscountListItemBindingModelBuilder event(RoundTripDiscountClickListener event);

}
