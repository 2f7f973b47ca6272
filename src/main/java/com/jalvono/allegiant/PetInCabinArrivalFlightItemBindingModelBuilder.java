package com.jalvono.allegiant;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

/**
 * Builder for the pet-in-cabin arrival flight item data binding model.
 */
public interface PetInCabinArrivalFlightItemBindingModelBuilder {

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(@NonNull CharSequence key1, long key2);

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(long id);

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(@Nullable CharSequence key);

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(@NonNull Number... ids);

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(long key1, long key2);

    /**
     * A particular id for the model that is stable across model rebuilds.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder id(@NonNull CharSequence key, @NonNull CharSequence... otherKeys);

    /**
     * Sets the listener for when the model is bound to a view.
     */

    PetInCabinArrivalFlightItemBindingModelBuilder onBind(
            OnModelBoundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingHolder> listener);

    /**
     * Sets the listener for when the model is unbound from a view.
     */

    PetInCabinArrivalFlightItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingHolder> listener);

    /**
     * Sets the listener for when the model's visibility state changes.
     */

    PetInCabinArrivalFlightItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingHolder> listener);

    /**
     * Sets the listener for when the model's visibility changes.
     */

    PetInCabinArrivalFlightItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PetInCabinArrivalFlightItemBindingModel_, DataBindingHolder> listener);

    /**
     * Replaces the layout this model inflates in place of the model's default one. The builder is
     * returned so calls can be chained.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder layout(int layoutRes);

    /**
     * Overrides the span size for the model using this builder.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
    /**
     * Sets the departure FlightLocation for this row. Like every setter here, it returns the
     * builder for chaining.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder departureAirport(FlightLocation departureAirport);
    /**
     * Sets the return FlightLocation for this row and returns the builder for chaining.
     */
    PetInCabinArrivalFlightItemBindingModelBuilder returnAirport(FlightLocation returnAirport);
}
