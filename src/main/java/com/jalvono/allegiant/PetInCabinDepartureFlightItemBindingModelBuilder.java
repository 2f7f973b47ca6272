/*
 * Declares the chainable setup calls for a list item model: departure and return FlightLocation
 * values, optional bind, unbind and visibility listeners, a layout, a span size override and
 * several id forms. Each call returns the builder, so calls can be strung together.
 * PetInCabinDepartureFlightItemBindingModel_ implements it, and each of its implementations
 * returns the model itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

public interface PetInCabinDepartureFlightItemBindingModelBuilder {
  /**
   * The listener type arguments name the concrete model class, so callbacks receive that model and
   * its holder rather than this interface.
   */
  PetInCabinDepartureFlightItemBindingModelBuilder onBind(
      OnModelBoundListener<PetInCabinDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetInCabinDepartureFlightItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<PetInCabinDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetInCabinDepartureFlightItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PetInCabinDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  PetInCabinDepartureFlightItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PetInCabinDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Either airport may be null; the model passes it to the layout unchanged.
   */
  PetInCabinDepartureFlightItemBindingModelBuilder departureAirport(
      FlightLocation departureAirport);

  PetInCabinDepartureFlightItemBindingModelBuilder returnAirport(
      FlightLocation returnAirport);

  /**
   * Replaces the model's default layout resource with the given one.
   */
  PetInCabinDepartureFlightItemBindingModelBuilder layout(int layoutRes);

  PetInCabinDepartureFlightItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Every id overload sets the model's id, which Epoxy uses to match the same item across list
   * rebuilds.
   */
  PetInCabinDepartureFlightItemBindingModelBuilder id(CharSequence key, long secondaryKey);

  PetInCabinDepartureFlightItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PetInCabinDepartureFlightItemBindingModelBuilder id(CharSequence key);

  PetInCabinDepartureFlightItemBindingModelBuilder id(long id1, long id2);

  PetInCabinDepartureFlightItemBindingModelBuilder id(Number... otherIds);

  PetInCabinDepartureFlightItemBindingModelBuilder id(long id);
}
