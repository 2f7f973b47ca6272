/*
 * Builder contract for a returning-flight header row in an Epoxy list, bound with a return text
 * and a BagsAndExtrasViewModel. Every method returns the builder, so calls chain in any order
 * before the model is added to a controller.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

/**
 * Each method configures one id, layout, listener or data value and returns this builder for
 * chaining.
 */
public interface CarryOnReturningFlightHeaderListItemBindingModelBuilder {
  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(long id);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(long id1, long id2);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(CharSequence key);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(CharSequence key1, long key2);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder id(Number... ids);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listener types name the concrete model class, so callbacks receive it typed instead of a base
   * EpoxyModel.
   */
  CarryOnReturningFlightHeaderListItemBindingModelBuilder onBind(OnModelBoundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder onUnbind(OnModelUnboundListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CarryOnReturningFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  /**
   * Sets the header text for the return flight.
   */
  CarryOnReturningFlightHeaderListItemBindingModelBuilder returnText(String returnText);

  CarryOnReturningFlightHeaderListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  /**
   * Passes the shared BagsAndExtrasViewModel to the row under the carryOnViewModel name.
   */
  CarryOnReturningFlightHeaderListItemBindingModelBuilder carryOnViewModel(BagsAndExtrasViewModel bagsAndExtrasViewModel);
}
