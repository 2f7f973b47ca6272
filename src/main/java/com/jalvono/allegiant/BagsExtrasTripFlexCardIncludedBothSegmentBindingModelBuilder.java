/*
 * Declares the chainable configuration methods for a data-binding list model of a trip flex card
 * that carries departure and return data side by side. Each method returns this builder type, so a
 * caller sets an id, optionally a layout, then the ExtraViewData item, the BagsAndExtrasViewModel
 * and the card's strings and flags, all before adding the model to a controller. Compared with
 * BagsExtrasTripFlexCardBindingModelBuilder, it swaps returnSegment for isRoundTrip. It adds
 * paired departure and return flags for selectability and bundle kinds, per-direction strings and
 * an included-extra flag. It ends with the same Epoxy bind, unbind, visibility and span callbacks.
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

public interface BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder {

    /**
     * Numeric id Epoxy uses to diff this model against the one from the previous build, so the
     * same card should keep the same id across builds.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(long id);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(long id1, long id2);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(CharSequence id);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(CharSequence id1, long id2);

    /**
     * Combines a leading string with any number of further strings into a single id, for example a
     * fixed prefix plus a variable key.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

    /**
     * Accepts any mix of Number values and folds them into a single model id.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder id(Number... ids);

    /**
     * Replaces the layout resource the model would otherwise use.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder layout(@LayoutRes int layoutRes);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder extra(ExtraViewData extra);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

    /**
     * Stands where the single-card builder has returnSegment; the boxed Boolean also admits null.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder isRoundTrip(Boolean isRoundTrip);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder tripFlexDescription(String tripFlexDescription);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder postPurchasePriceLayout(Boolean postPurchasePriceLayout);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder tripflexTitle(String tripflexTitle);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder applicableBookingsTextMD(String applicableBookingsTextMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder tripFlexReturnSegmentMD(String tripFlexReturnSegmentMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder changeFeesLabelMD(String changeFeesLabelMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder changesFlightOnlyTextMD(String changesFlightOnlyTextMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder changesPackageTextMD(String changesPackageTextMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder formattedCentPortion(String formattedCentPortion);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder forOnlyText(String forOnlyText);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder perPerson(String perPerson);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder totalPrice(String totalPrice);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder addToCart(String addToCart);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder edit(String edit);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder remove(String remove);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder showEditTripFlex(Boolean showEditTripFlex);

    /**
     * Selectability is split into a departure value, set here, and a return value, set by the next
     * method. This lets each direction of the trip be configured independently.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder isTripFlexSelectableForDept(Boolean isTripFlexSelectableForDept);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder isTripFlexSelectableForRet(Boolean isTripFlexSelectableForRet);

    /**
     * departureBundle and returnBundle are one flag per direction. They are separate from the
     * total, basic and bonus bundle pairs further down.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder departureBundle(Boolean departureBundle);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder returnBundle(Boolean returnBundle);

    /**
     * Receives text that is already formatted; no number is formatted through this builder.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder formattedDollarPortionSeg(String formattedDollarPortionSeg);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder departureMD(String departureMD);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder returnMD(String returnMD);

    /**
     * Total, basic and bonus bundle flags come in Dep/Ret pairs, six methods in all, one for each
     * bundle kind and direction.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder totalBundleDep(Boolean totalBundleDep);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder totalBundleRet(Boolean totalBundleRet);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder basicBundleDep(Boolean basicBundleDep);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder basicBundleRet(Boolean basicBundleRet);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder bonusBundleDep(Boolean bonusBundleDep);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder bonusBundleRet(Boolean bonusBundleRet);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder includedLowercaseMD(String includedLowercaseMD);

    /**
     * A boxed Boolean like the other flags, so null is a possible third value alongside true and
     * false.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder allegiantExtraIncluded(Boolean allegiantExtraIncluded);

    /**
     * The listener types are parameterized on
     * BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, so a callback written for another
     * card model does not compile here.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder onBind(OnModelBoundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder onUnbind(OnModelUnboundListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Per-scroll visibility callback that reports the card's visible percentages and pixel sizes.
     * Epoxy delivers it only while a visibility tracker is attached to the RecyclerView.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasTripFlexCardIncludedBothSegmentBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * Lets the card report its own span count when the list uses a grid layout.
     */
    BagsExtrasTripFlexCardIncludedBothSegmentBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

}
