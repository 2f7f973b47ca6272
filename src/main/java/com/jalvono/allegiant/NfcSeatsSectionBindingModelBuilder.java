/*
 * Declares the chainable setter contract for a list item model that carries a section header, a
 * list of seat rows, a longestRow Integer, an isOutgoing flag and a shared SeatMapViewModel. Each
 * method returns the builder itself, so calls can be chained in any order.
 * NfcSeatsSectionBindingModel_ in the same package implements it and narrows each return type to
 * itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.jalvono.allegiant.modules.flightbooking.models.SeatRow;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

import java.util.List;

public interface NfcSeatsSectionBindingModelBuilder {
  /**
   * The six id overloads give the item its stable identity from a number, a pair of numbers, text,
   * or text combined with further keys.
   */
  NfcSeatsSectionBindingModelBuilder id(long id);

  NfcSeatsSectionBindingModelBuilder id(long id1, long id2);

  NfcSeatsSectionBindingModelBuilder id(CharSequence key);

  NfcSeatsSectionBindingModelBuilder id(CharSequence key1, long id2);

  NfcSeatsSectionBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  NfcSeatsSectionBindingModelBuilder id(Number... keys);

  /**
   * Listener types are parameterized on the concrete model class and the data-binding holder, so
   * callbacks receive NfcSeatsSectionBindingModel_ rather than a generic model.
   */
  NfcSeatsSectionBindingModelBuilder onBind(
      OnModelBoundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcSeatsSectionBindingModelBuilder onUnbind(
      OnModelUnboundListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcSeatsSectionBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcSeatsSectionBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NfcSeatsSectionBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  NfcSeatsSectionBindingModelBuilder layout(int layoutRes);

  NfcSeatsSectionBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0);

  /**
   * These five setters supply the layout's data variables; the implementing class pushes each
   * value into the binding when the item is bound.
   */
  NfcSeatsSectionBindingModelBuilder header(String header);

  NfcSeatsSectionBindingModelBuilder seatRows(List<SeatRow> seatRows);

  NfcSeatsSectionBindingModelBuilder longestRow(Integer longestRow);

  NfcSeatsSectionBindingModelBuilder isOutgoing(Boolean isOutgoing);

  NfcSeatsSectionBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);
}
