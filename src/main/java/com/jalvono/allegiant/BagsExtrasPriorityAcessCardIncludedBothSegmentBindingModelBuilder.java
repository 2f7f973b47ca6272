/*
 * Declares the chained setter contract for a priority access card variant that carries separate
 * departure and return data, where each method returns the builder so calls chain. It shares the
 * id, layout, view model, extra, edit, remove, addToCart, title, description, total price, cent
 * portion, for-only text and perPerson setters with the plain priority access builder. It adds
 * Boolean flags for bundles, total bundles and bonus bundles on each segment, for both segments
 * being included, for a round trip and for the post-purchase layout. It also adds the String
 * values returnMD, departureMD and includedLowercaseMD.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.ExtraViewData;

/**
 * No supertype is declared here, so code written against
 * BagsExtrasPriorityAccessCardBindingModelBuilder cannot configure this card, even where the
 * setter names match.
 */
public interface BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder {
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(long id);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(long id1, long id2);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(CharSequence key);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(CharSequence key1, long id2);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(CharSequence key1,
      CharSequence... key2s);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder id(Number... ids);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder layout(@LayoutRes int layoutRes);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder viewmodel(
      BagsAndExtrasViewModel viewmodel);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder extra(ExtraViewData extra);

  /**
   * edit, remove and addToCart take plain String values, as in the other priority access builder.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder edit(String edit);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder remove(String remove);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder addToCart(String addToCart);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder priorityAccessTitle(
      String priorityAccessTitle);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder totalPrice(String totalPrice);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder allegiantExtraIncluded(
      Boolean allegiantExtraIncluded);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder cardDescription(
      String cardDescription);

  /**
   * The dollar amount is set through formattedDollarPortionSeg rather than formattedDollarPortion,
   * while the cent amount keeps the name formattedCentPortion.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder formattedDollarPortionSeg(
      String formattedDollarPortionSeg);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder formattedCentPortion(
      String formattedCentPortion);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder forOnlyText(String forOnlyText);

  /**
   * The flags come in departure and return pairs: departureBundle with returnBundle,
   * totalBundleDep with totalBundleRet, and bonusBundleDep with bonusBundleRet. As boxed Booleans,
   * each one can also be null.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder returnBundle(
      Boolean returnBundle);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder departureBundle(
      Boolean departureBundle);

  /**
   * bothSegInc is a single flag that covers both segments at once, separate from the per-segment
   * pairs.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder bothSegInc(Boolean bothSegInc);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder includedLowercaseMD(
      String includedLowercaseMD);

  /**
   * returnMD and departureMD are the per-segment String counterparts, set independently of each
   * other.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder returnMD(String returnMD);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder departureMD(String departureMD);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder totalBundleRet(
      Boolean totalBundleRet);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder totalBundleDep(
      Boolean totalBundleDep);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder perPerson(String perPerson);

  /**
   * isRoundTrip is a boxed Boolean, so null is a distinct value from false.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder isRoundTrip(Boolean isRoundTrip);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder postPurchasePriceLayout(
      Boolean postPurchasePriceLayout);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder bonusBundleDep(
      Boolean bonusBundleDep);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder bonusBundleRet(
      Boolean bonusBundleRet);

  /**
   * The listener methods are typed with
   * BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, so their callbacks receive that
   * model and its DataBindingHolder.
   */
  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder onBind(
      OnModelBoundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder onUnbind(
      OnModelUnboundListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  BagsExtrasPriorityAcessCardIncludedBothSegmentBindingModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback);
}
