/*
 * Declares the chainable setters for a list-item model that carries one business-rules text value,
 * the checkIn string. Every method returns the builder, so calls can be strung together.
 * LayoutCheckinBusinessRulesBindingModel_ implements it with return types narrowed to itself. The
 * listener setters are typed to that concrete model and its DataBindingHolder, so callbacks
 * receive the model itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface LayoutCheckinBusinessRulesBindingModelBuilder {

    /**
     * Sets the text the implementing model stores and later passes to the layout's checkIn data
     * variable; null is accepted and is passed on as is.
     */
    LayoutCheckinBusinessRulesBindingModelBuilder checkIn(String businessRulesText);

    LayoutCheckinBusinessRulesBindingModelBuilder id(long id);

    LayoutCheckinBusinessRulesBindingModelBuilder id(long id, long id2);

    LayoutCheckinBusinessRulesBindingModelBuilder id(CharSequence key);

    LayoutCheckinBusinessRulesBindingModelBuilder id(CharSequence key, long id);

    LayoutCheckinBusinessRulesBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LayoutCheckinBusinessRulesBindingModelBuilder id(Number... ids);

    LayoutCheckinBusinessRulesBindingModelBuilder layout(int layoutRes);

    /**
     * Each listener setter replaces any earlier callback of the same kind, and null removes it.
     */
    LayoutCheckinBusinessRulesBindingModelBuilder onBind(OnModelBoundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LayoutCheckinBusinessRulesBindingModelBuilder onUnbind(OnModelUnboundListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LayoutCheckinBusinessRulesBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    LayoutCheckinBusinessRulesBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LayoutCheckinBusinessRulesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> callback);

    /**
     * Hands the callback to the base model, which owns how spans are worked out.
     */
    LayoutCheckinBusinessRulesBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
