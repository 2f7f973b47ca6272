/*
 * Declares the chainable setters for a data-binding list model of one billing address row,
 * implemented below by BillingAddressItemBindingModel_, which stores each value for binding. A
 * caller gives an id, optionally a layout, then the index, the BillingAddressItemViewState and a
 * BillingAddressSelected listener, and may add Epoxy lifecycle callbacks and a span rule.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.BillingAddressItemViewState;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectbillingaddress.BillingAddressSelected;

public interface BillingAddressItemBindingModelBuilder {

    BillingAddressItemBindingModelBuilder id(long id);

    BillingAddressItemBindingModelBuilder id(long id1, long id2);

    BillingAddressItemBindingModelBuilder id(CharSequence id);

    BillingAddressItemBindingModelBuilder id(CharSequence id1, long id2);

    BillingAddressItemBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

    BillingAddressItemBindingModelBuilder id(Number... ids);

    BillingAddressItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * A primitive int, so unlike the object inputs it cannot be null; the implementing model uses
     * 0 as its reset value.
     */
    BillingAddressItemBindingModelBuilder index(int index);

    /**
     * The implementing model compares this state with equals, so a changed state must compare
     * unequal; otherwise a partial rebind keeps the old values in the view.
     */
    BillingAddressItemBindingModelBuilder billingAddress(BillingAddressItemViewState billingAddress);

    /**
     * Between model versions, only whether this listener is null is compared, so swapping one
     * non-null listener for another does not count as a change.
     */
    BillingAddressItemBindingModelBuilder selectListener(BillingAddressSelected selectListener);

    /**
     * Epoxy runs this callback after the row's variables are bound, passing the model, its holder
     * and the adapter position.
     */
    BillingAddressItemBindingModelBuilder onBind(OnModelBoundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    BillingAddressItemBindingModelBuilder onUnbind(OnModelUnboundListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    BillingAddressItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    BillingAddressItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BillingAddressItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    BillingAddressItemBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

}
