/*
 * Lists the chainable setters for the type-one flight select footer row model. Each setter returns
 * the builder so calls can be strung together before the model is added. Apart from the usual id,
 * layout, callback and span size setters, text is the one row-specific value.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to ease the construction of FlightSelectFooterListItemTypeOneBindingModel_
 */
public interface FlightSelectFooterListItemTypeOneBindingModelBuilder {
    /**
     * The id overloads offer several ways to set the row's id from longs, strings, or a mix of
     * both.
     */
    FlightSelectFooterListItemTypeOneBindingModelBuilder id(long id);

    FlightSelectFooterListItemTypeOneBindingModelBuilder id(long id1, long id2);

    FlightSelectFooterListItemTypeOneBindingModelBuilder id(CharSequence key);

    FlightSelectFooterListItemTypeOneBindingModelBuilder id(CharSequence key, long id);

    FlightSelectFooterListItemTypeOneBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    FlightSelectFooterListItemTypeOneBindingModelBuilder id(Number... keys);

    /**
     * Replaces the default layout the row would otherwise use.
     */
    FlightSelectFooterListItemTypeOneBindingModelBuilder layout(int arg0);

    /**
     * The four callback setters each store one optional listener, taking the concrete model and
     * its data-binding holder.
     */
    FlightSelectFooterListItemTypeOneBindingModelBuilder onBind(OnModelBoundListener<FlightSelectFooterListItemTypeOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    FlightSelectFooterListItemTypeOneBindingModelBuilder onUnbind(OnModelUnboundListener<FlightSelectFooterListItemTypeOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    FlightSelectFooterListItemTypeOneBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightSelectFooterListItemTypeOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    FlightSelectFooterListItemTypeOneBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightSelectFooterListItemTypeOneBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    /**
     * Sets a callback that decides the row's span size.
     */
    FlightSelectFooterListItemTypeOneBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Accepts a String here, while the round-trip discount list row takes a CharSequence for its
     * text.
     */
    FlightSelectFooterListItemTypeOneBindingModelBuilder text(String text);
}
