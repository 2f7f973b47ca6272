/*
 * Declares the chained configuration calls for the departure flight row, each returning the
 * builder so calls can be strung together.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

/**
 * SsrDepartureFlightItemBindingModel_ implements this and narrows every return type to itself.
 * show, hide and the getters exist only on that class, so code typed to this interface cannot
 * reach them.
 */
public interface SsrDepartureFlightItemBindingModelBuilder {
  /**
   * Each airport feeds the data binding variable with the same name; null is accepted.
   */
  SsrDepartureFlightItemBindingModelBuilder departureAirport(FlightLocation departureAirport);

  SsrDepartureFlightItemBindingModelBuilder returnAirport(FlightLocation returnAirport);

  /**
   * The id overloads set the identity that Epoxy uses to match this row across list updates.
   */
  SsrDepartureFlightItemBindingModelBuilder id(long id);

  SsrDepartureFlightItemBindingModelBuilder id(Number... ids);

  SsrDepartureFlightItemBindingModelBuilder id(long id1, long id2);

  SsrDepartureFlightItemBindingModelBuilder id(CharSequence key);

  SsrDepartureFlightItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SsrDepartureFlightItemBindingModelBuilder id(CharSequence key, long id);

  SsrDepartureFlightItemBindingModelBuilder layout(int layoutRes);

  /**
   * In the implementing class, each listener method stores one callback and a later call replaces
   * the earlier one.
   */
  SsrDepartureFlightItemBindingModelBuilder onBind(
      OnModelBoundListener<SsrDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrDepartureFlightItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<SsrDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrDepartureFlightItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SsrDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrDepartureFlightItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SsrDepartureFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrDepartureFlightItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
