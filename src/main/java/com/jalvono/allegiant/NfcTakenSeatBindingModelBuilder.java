/*
 * Declares the chainable setter contract for a list item model typed NfcTakenSeatBindingModel_,
 * covering identity, layout, span size, bound and unbound listeners, and visibility listeners,
 * plus a SeatMapViewModel and a Traveler value. Each method returns the builder, so calls chain in
 * any order. The listener types are parameterized on NfcTakenSeatBindingModel_ and the
 * data-binding holder, so callbacks receive that concrete model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public interface NfcTakenSeatBindingModelBuilder {
  NfcTakenSeatBindingModelBuilder id(long id);

  NfcTakenSeatBindingModelBuilder id(long id1, long id2);

  NfcTakenSeatBindingModelBuilder id(CharSequence key);

  NfcTakenSeatBindingModelBuilder id(CharSequence key1, long id2);

  NfcTakenSeatBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  NfcTakenSeatBindingModelBuilder id(Number... keys);

  NfcTakenSeatBindingModelBuilder onBind(
      OnModelBoundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcTakenSeatBindingModelBuilder onUnbind(
      OnModelUnboundListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcTakenSeatBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcTakenSeatBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcTakenSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcTakenSeatBindingModelBuilder layout(int layoutRes);

  NfcTakenSeatBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * Unlike the section builder, this one has no header or seat-row values. An item is described
   * only by the shared SeatMapViewModel and one Traveler.
   */
  NfcTakenSeatBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);

  NfcTakenSeatBindingModelBuilder traveler(Traveler traveler);
}
