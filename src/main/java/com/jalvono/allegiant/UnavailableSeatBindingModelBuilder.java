/*
 * Declares the fluent setters for building an unavailable-seat list model: layout, ids, bind and
 * visibility listeners, span-size override, plus a traveler and a seat selection view model. Each
 * method returns the builder, so the calls can be chained in any order.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public interface UnavailableSeatBindingModelBuilder {
  UnavailableSeatBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * The id overloads give different ways to supply a stable id, from one or two longs, char
   * sequences or a set of numbers.
   */
  UnavailableSeatBindingModelBuilder id(long id);

  UnavailableSeatBindingModelBuilder id(long id1, long id2);

  UnavailableSeatBindingModelBuilder id(CharSequence key);

  UnavailableSeatBindingModelBuilder id(CharSequence key1, CharSequence... key2s);

  UnavailableSeatBindingModelBuilder id(CharSequence key, long id);

  UnavailableSeatBindingModelBuilder id(Number... hashCodes);

  /**
   * The listener type parameters tie each callback to UnavailableSeatBindingModel_ and its
   * data-binding holder.
   */
  UnavailableSeatBindingModelBuilder onBind(
      OnModelBoundListener<UnavailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UnavailableSeatBindingModelBuilder onUnbind(
      OnModelUnboundListener<UnavailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UnavailableSeatBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UnavailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UnavailableSeatBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UnavailableSeatBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  UnavailableSeatBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Supplies the traveler value for the row.
   */
  UnavailableSeatBindingModelBuilder traveler(Traveler traveler);

  UnavailableSeatBindingModelBuilder seatSelectionViewModel(
      SeatSelectionViewModel seatSelectionViewModel);
}
