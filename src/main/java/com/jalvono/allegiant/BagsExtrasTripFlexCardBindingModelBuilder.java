/*
 * Declares the chainable setters that configure a data-binding list model for a trip flex card.
 * Every method returns this same builder type, so calls can be strung together before the model is
 * added to an Epoxy controller. A caller sets an id, optionally overrides the layout, then
 * supplies an ExtraViewData item, a BagsAndExtrasViewModel and the card's display strings and
 * flags. The last five methods attach Epoxy bind, unbind and visibility callbacks and a grid span
 * rule.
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

public interface BagsExtrasTripFlexCardBindingModelBuilder {

    /**
     * Sets the numeric id Epoxy uses to match this model with its counterpart from the previous
     * build when the controller diffs the list, so the same card should get the same id on every
     * build.
     */
    BagsExtrasTripFlexCardBindingModelBuilder id(long id);

    /**
     * Combines two longs into a single model id, for a card keyed by two numbers.
     */
    BagsExtrasTripFlexCardBindingModelBuilder id(long id1, long id2);

    BagsExtrasTripFlexCardBindingModelBuilder id(CharSequence id);

    BagsExtrasTripFlexCardBindingModelBuilder id(CharSequence id1, long id2);

    /**
     * Builds one id from a leading string plus any number of further strings, for example a fixed
     * prefix plus a variable key.
     */
    BagsExtrasTripFlexCardBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

    BagsExtrasTripFlexCardBindingModelBuilder id(Number... ids);

    /**
     * Overrides the layout resource the model would otherwise use.
     */
    BagsExtrasTripFlexCardBindingModelBuilder layout(@LayoutRes int layoutRes);

    BagsExtrasTripFlexCardBindingModelBuilder extra(ExtraViewData extra);

    BagsExtrasTripFlexCardBindingModelBuilder viewmodel(BagsAndExtrasViewModel viewmodel);

    /**
     * Takes a boxed Boolean, so callers may pass null as well as true or false.
     */
    BagsExtrasTripFlexCardBindingModelBuilder returnSegment(Boolean returnSegment);

    BagsExtrasTripFlexCardBindingModelBuilder tripFlexDescription(String tripFlexDescription);

    BagsExtrasTripFlexCardBindingModelBuilder postPurchasePriceLayout(Boolean postPurchasePriceLayout);

    BagsExtrasTripFlexCardBindingModelBuilder tripflexTitle(String tripflexTitle);

    BagsExtrasTripFlexCardBindingModelBuilder applicableBookingsTextMD(String applicableBookingsTextMD);

    BagsExtrasTripFlexCardBindingModelBuilder tripFlexReturnSegmentMD(String tripFlexReturnSegmentMD);

    BagsExtrasTripFlexCardBindingModelBuilder changeFeesLabelMD(String changeFeesLabelMD);

    BagsExtrasTripFlexCardBindingModelBuilder changesFlightOnlyTextMD(String changesFlightOnlyTextMD);

    BagsExtrasTripFlexCardBindingModelBuilder changesPackageTextMD(String changesPackageTextMD);

    BagsExtrasTripFlexCardBindingModelBuilder formattedCentPortion(String formattedCentPortion);

    BagsExtrasTripFlexCardBindingModelBuilder forOnlyText(String forOnlyText);

    BagsExtrasTripFlexCardBindingModelBuilder perPerson(String perPerson);

    BagsExtrasTripFlexCardBindingModelBuilder totalPrice(String totalPrice);

    BagsExtrasTripFlexCardBindingModelBuilder addToCart(String addToCart);

    BagsExtrasTripFlexCardBindingModelBuilder edit(String edit);

    BagsExtrasTripFlexCardBindingModelBuilder remove(String remove);

    BagsExtrasTripFlexCardBindingModelBuilder showEditTripFlex(Boolean showEditTripFlex);

    /**
     * Registers a callback that Epoxy runs after the card's views are bound, passing the model,
     * its DataBindingHolder and the adapter position.
     */
    BagsExtrasTripFlexCardBindingModelBuilder onBind(OnModelBoundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    BagsExtrasTripFlexCardBindingModelBuilder onUnbind(OnModelUnboundListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    /**
     * Receives Epoxy visibility state changes for the card, such as becoming visible or focused;
     * these arrive only while a visibility tracker is attached to the list.
     */
    BagsExtrasTripFlexCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    BagsExtrasTripFlexCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BagsExtrasTripFlexCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    /**
     * Lets the card choose how many grid columns it spans instead of using the layout manager's
     * default.
     */
    BagsExtrasTripFlexCardBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

}
