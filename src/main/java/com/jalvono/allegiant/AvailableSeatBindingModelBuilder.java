/*
 * Declares the chainable setters of the available seat model: identity, layout, the seat it shows,
 * the seat map view model, lifecycle and visibility listeners, and a grid span override. Each call
 * returns the builder, so a seat can be configured in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

@SuppressWarnings("WeakerAccess")
public interface AvailableSeatBindingModelBuilder {

  AvailableSeatBindingModelBuilder id(long id);

  AvailableSeatBindingModelBuilder id(long id1, long id2);

  AvailableSeatBindingModelBuilder id(CharSequence id);

  AvailableSeatBindingModelBuilder id(CharSequence id1, long id2);

  AvailableSeatBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

  AvailableSeatBindingModelBuilder id(Number... ids);

  AvailableSeatBindingModelBuilder layout(int layoutRes);

  /**
   * Listeners here are typed to AvailableSeatBindingModel_ and its DataBindingHolder, so a
   * callback receives the concrete seat model without a cast.
   */
  AvailableSeatBindingModelBuilder onBind(OnModelBoundListener<AvailableSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  AvailableSeatBindingModelBuilder onUnbind(OnModelUnboundListener<AvailableSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  AvailableSeatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvailableSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  AvailableSeatBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvailableSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  AvailableSeatBindingModelBuilder seat(Seat seat);

  /**
   * The setter name seatMapViewModel, not the parameter name, is what callers use.
   */
  AvailableSeatBindingModelBuilder seatMapViewModel(SeatMapViewModel viewModel);

  /**
   * Lets a grid give this seat a span other than the default.
   */
  AvailableSeatBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
