package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

/**
 * Builder for the data binding Epoxy model of the arrival flight item.
 */
public interface SsrArrivalFlightItemBindingModelBuilder {

  /**
   * @param id the stable id for the model
   */
  SsrArrivalFlightItemBindingModelBuilder id(long id);

  /**
   * Both longs together form one stable id. They must give the same result on every build so that
   * diffing matches this model to its earlier instance.
   */
  SsrArrivalFlightItemBindingModelBuilder id(long id1, long id2);

  /**
   * @param key the key used to generate this models id.
   */
  SsrArrivalFlightItemBindingModelBuilder id(CharSequence key);

  /**
   * @param key1 the primary key used to generate this models id.
   * @param key2 the secondary keys used to generate this models id.
   */
  SsrArrivalFlightItemBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * @param key the key used to generate this models id.
   * @param id  an additional id to distinguish the id of this model.
   */
  SsrArrivalFlightItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * @param ids the ids that make up the stable id for this model.
   */
  SsrArrivalFlightItemBindingModelBuilder id(Number... ids);

  /**
   * This replaces the default layout resource, and the new layout must still declare the variables
   * this model sets.
   */
  SsrArrivalFlightItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listeners are typed to the generated model, so they receive it together with its
   * DataBindingHolder.
   */
  SsrArrivalFlightItemBindingModelBuilder onBind(OnModelBoundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrArrivalFlightItemBindingModelBuilder onUnbind(OnModelUnboundListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrArrivalFlightItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SsrArrivalFlightItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SsrArrivalFlightItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Like every setter here, this returns the builder so that calls can be chained.
   */
  SsrArrivalFlightItemBindingModelBuilder departureAirport(FlightLocation departureAirport);

  SsrArrivalFlightItemBindingModelBuilder returnAirport(FlightLocation returnAirport);

  SsrArrivalFlightItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
