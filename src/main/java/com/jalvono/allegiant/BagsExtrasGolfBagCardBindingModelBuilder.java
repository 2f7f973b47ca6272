/*
 * Declares the chainable setters for a golf bag card model. Each method returns the builder, so
 * ids, layout, listeners, span size, a price and a view model can be set in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public interface BagsExtrasGolfBagCardBindingModelBuilder {
  BagsExtrasGolfBagCardBindingModelBuilder id(long id);

  BagsExtrasGolfBagCardBindingModelBuilder id(long id1, long id2);

  BagsExtrasGolfBagCardBindingModelBuilder id(CharSequence key);

  BagsExtrasGolfBagCardBindingModelBuilder id(Number... ids);

  BagsExtrasGolfBagCardBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  BagsExtrasGolfBagCardBindingModelBuilder id(CharSequence key1, long id1);

  BagsExtrasGolfBagCardBindingModelBuilder layout(int layoutRes);

  /**
   * Listener type parameters name BagsExtrasGolfBagCardBindingModel_, so callbacks receive that
   * concrete model rather than this interface.
   */
  BagsExtrasGolfBagCardBindingModelBuilder onBind(
      OnModelBoundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasGolfBagCardBindingModelBuilder onUnbind(
      OnModelUnboundListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasGolfBagCardBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasGolfBagCardBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasGolfBagCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The price comes as one MoneyTotal rather than as the separate dollar and cent strings that the
   * free priority card takes.
   */
  BagsExtrasGolfBagCardBindingModelBuilder price(MoneyTotal price);

  BagsExtrasGolfBagCardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BagsExtrasGolfBagCardBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);
}
