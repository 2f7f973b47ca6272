/*
 * Lists the chainable setters for the remove-return-flight row model, and each setter returns the
 * builder so calls can follow one another. The concrete model implements every method with its own
 * class as the return type. The id overloads, layout, callbacks and span size are set the same way
 * on each such builder, and viewModel is the only row-specific value.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

/**
 * A builder interface to ease the construction of FlightRoundtripDiscountRemoveReturnFlightBindingModel_
 */
public interface FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder {
    /**
     * The id overloads offer several ways to set the row's id from numbers, strings, or a mix of
     * both.
     */
    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(long id);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(long id1, long id2);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(CharSequence key);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(CharSequence key, long id);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder id(Number... keys);

    /**
     * Replaces the row's default layout; the implementation passes the id to the base class.
     */
    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder layout(int arg0);

    /**
     * The four callback setters store one optional listener each. A null argument clears that
     * listener.
     */
    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder onBind(OnModelBoundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder onUnbind(OnModelUnboundListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightRoundtripDiscountRemoveReturnFlightBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Hands the span size callback to the base class.
     */
    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Sets the value written to the layout's viewModel variable. The model compares it only by
     * null-ness in equals, hashCode and the diffing bind.
     */
    FlightRoundtripDiscountRemoveReturnFlightBindingModelBuilder viewModel(ReturningFlightViewModel viewModel);
}
