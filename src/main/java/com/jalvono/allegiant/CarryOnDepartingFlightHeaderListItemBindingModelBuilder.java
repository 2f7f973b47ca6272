/*
 * Declares the chainable setters that configure the departing-flight carry-on header row. Each
 * returns the builder itself, so identity, layout, span size, the two bound values and the
 * lifecycle listeners can all be set in one expression.
 * CarryOnDepartingFlightHeaderListItemBindingModel_ implements it and narrows every return type to
 * itself, so a chain keeps access to that class's getters.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public interface CarryOnDepartingFlightHeaderListItemBindingModelBuilder {

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(long id);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(long id1, long id2);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(CharSequence key);

  /**
   * Accepts any count of numeric parts and folds them into a single model id, for keys that need
   * more than the two longs of the overload above.
   */
  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(Number... ids);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(CharSequence key, long id);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder id(CharSequence key1, CharSequence... key2Args);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder layout(int layoutRes);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The view model passed here is bound to the layout's carryOnViewModel variable. Equality and
   * rebinding in the implementing class look only at whether it is null, not at which instance it
   * is.
   */
  CarryOnDepartingFlightHeaderListItemBindingModelBuilder carryOnViewModel(
      BagsAndExtrasViewModel carryOnViewModel);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder departtext(String departtext);

  /**
   * The listener types name the implementing class rather than this interface, so callbacks
   * receive the concrete model with its getters.
   */
  CarryOnDepartingFlightHeaderListItemBindingModelBuilder onBind(
      OnModelBoundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  CarryOnDepartingFlightHeaderListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CarryOnDepartingFlightHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);
}
