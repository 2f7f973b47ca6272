/*
 * Builder interface for the seat-selection traveler item model. A controller chains calls that set
 * its id, layout, lifecycle and visibility listeners, three seat-selection binding values and span
 * size, and each call returns the builder so the chain can continue.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionTravelerViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

/**
 * Generated file. Do not modify! 
 */
public interface TravelerItemBindingModelBuilder {

  /**
   * The id overloads accept numbers, keys or pairs of them to give the item the identity Epoxy
   * uses to match it across list updates.
   */
  TravelerItemBindingModelBuilder id(long id);

  TravelerItemBindingModelBuilder id(long id1, long id2);

  TravelerItemBindingModelBuilder id(CharSequence key);

  TravelerItemBindingModelBuilder id(CharSequence key, long id);

  TravelerItemBindingModelBuilder id(CharSequence key, CharSequence... keys);

  TravelerItemBindingModelBuilder id(Number... ids);

  TravelerItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listener types name TravelerItemBindingModel_, so callbacks receive that concrete model rather
   * than this builder.
   */
  TravelerItemBindingModelBuilder onBind(OnModelBoundListener<TravelerItemBindingModel_, DataBindingHolder> listener);

  TravelerItemBindingModelBuilder onUnbind(OnModelUnboundListener<TravelerItemBindingModel_, DataBindingHolder> listener);

  TravelerItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TravelerItemBindingModel_, DataBindingHolder> listener);

  TravelerItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TravelerItemBindingModel_, DataBindingHolder> listener);

  /**
   * These three values become the item layout's binding data. The traveler setter is named
   * seatSelectionViewData, while its type is SeatSelectionTravelerViewData.
   */
  TravelerItemBindingModelBuilder seatSelectionCardViewData(SeatSelectionCardViewData seatSelectionCardViewData);

  TravelerItemBindingModelBuilder seatSelectionViewData(SeatSelectionTravelerViewData seatSelectionViewData);

  TravelerItemBindingModelBuilder seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

  /**
   * Sets a callback that decides how many grid spans the item occupies.
   */
  TravelerItemBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}
