/*
 * Declares the chainable setters used to build the pet-in-cabin card model. These cover its ids,
 * four bound values (an extra, a view model, and formatted dollar and cent strings), bind, unbind
 * and visibility listeners, its layout and a span-size override. Each method returns the builder,
 * so the calls can be strung together in any order.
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
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * A builder interface to generate the proper Epoxy model methods.
 */
public interface BagsExtrasPetInCabinCardBindingModelBuilder {

  /**
   * The id overloads all give the model a stable identity from longs, strings or numbers, which
   * the diff uses to match old and new cards.
   */
  BagsExtrasPetInCabinCardBindingModelBuilder id(long id);

  BagsExtrasPetInCabinCardBindingModelBuilder id(long id1, long id2);

  BagsExtrasPetInCabinCardBindingModelBuilder id(CharSequence key);

  BagsExtrasPetInCabinCardBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BagsExtrasPetInCabinCardBindingModelBuilder id(CharSequence key, long id);

  BagsExtrasPetInCabinCardBindingModelBuilder id(Number... ids);

  BagsExtrasPetInCabinCardBindingModelBuilder extra(ExtraViewData extra);

  BagsExtrasPetInCabinCardBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

  /**
   * The dollar and cent portions are passed as separate, already formatted strings.
   */
  BagsExtrasPetInCabinCardBindingModelBuilder formattedDollarPortion(String formattedDollarPortion);

  BagsExtrasPetInCabinCardBindingModelBuilder formattedCentPortion(String formattedCentPortion);

  /**
   * The listeners are typed to the concrete model class, so a callback receives that class
   * together with its data-binding holder.
   */
  BagsExtrasPetInCabinCardBindingModelBuilder onBind(OnModelBoundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPetInCabinCardBindingModelBuilder onUnbind(OnModelUnboundListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPetInCabinCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPetInCabinCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Replaces the card's default layout resource.
   */
  BagsExtrasPetInCabinCardBindingModelBuilder layout(@LayoutRes int layoutRes);

  BagsExtrasPetInCabinCardBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
