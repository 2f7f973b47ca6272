/*
 * Declares the chainable builder for an Epoxy data-binding model that shows one Seat together with
 * a SeatMapViewModel; each setter returns the builder so calls can be strung together. The id
 * overloads give the model its identity, layout picks the resource to inflate, and the listener
 * setters attach callbacks for bind, unbind and visibility events on the generated
 * AvailableNfcSeatBindingModel_ and its DataBindingHolder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public interface AvailableNfcSeatBindingModelBuilder {

  /**
   * Epoxy uses the id to match models between list builds, so it should be stable and distinct
   * within one list.
   */
  AvailableNfcSeatBindingModelBuilder id(long id);

  AvailableNfcSeatBindingModelBuilder id(long id1, long id2);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key, long id);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key, CharSequence... others);

  AvailableNfcSeatBindingModelBuilder id(Number... ids);

  AvailableNfcSeatBindingModelBuilder layout(int layoutRes);

  /**
   * These values feed the layout's data-binding variables when the model is bound.
   */
  AvailableNfcSeatBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);

  AvailableNfcSeatBindingModelBuilder seat(Seat seat);

  AvailableNfcSeatBindingModelBuilder onBind(OnModelBoundListener<AvailableNfcSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

  AvailableNfcSeatBindingModelBuilder onUnbind(OnModelUnboundListener<AvailableNfcSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

  AvailableNfcSeatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvailableNfcSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

  AvailableNfcSeatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvailableNfcSeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

  /**
   * Lets the model choose how many grid columns it spans when shown in a grid layout.
   */
  AvailableNfcSeatBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
