/*
 * Declares the chained setter interface for the ForMt variant of the pet-in-cabin card, whose
 * listener types name BagsExtrasPetInCabinCardForMtBindingModel_ as the model. Every method
 * returns the builder itself, so an item can be set up in one chain of calls. It has the same data
 * setters as BagsExtrasPetInCabinCardBindingModel_ plus continueToSeatSelection, and declares no
 * show, hide or reset methods.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

public interface BagsExtrasPetInCabinCardForMtBindingModelBuilder {
  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(long id);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(long id1, long id2);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(CharSequence key);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(CharSequence key, long id);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder id(Number... ids);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder layout(int layoutRes);

  /**
   * Each data setter stores one value for the card's layout binding, and the price arrives as two
   * separate strings.
   */
  BagsExtrasPetInCabinCardForMtBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder extra(ExtraViewData extra);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder formattedDollarPortion(
      String formattedDollarPortion);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder formattedCentPortion(
      String formattedCentPortion);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  BagsExtrasPetInCabinCardForMtBindingModelBuilder continueToSeatSelection(
      Boolean continueToSeatSelection);

  /**
   * The listener types name the ForMt model class, so callbacks receive that model and its
   * DataBindingHolder.
   */
  BagsExtrasPetInCabinCardForMtBindingModelBuilder onBind(
      OnModelBoundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingHolder> listener);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder onUnbind(
      OnModelUnboundListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingHolder> listener);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingHolder> listener);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasPetInCabinCardForMtBindingModel_, DataBindingHolder> listener);

  BagsExtrasPetInCabinCardForMtBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
