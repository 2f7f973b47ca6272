/*
 * Declares the chained setters for the round-trip discount applied row model, whose only content
 * value is its text. Every method returns the builder so calls can be joined in one expression.
 * FlightRoundtripDiscountAppliedListItemBindingModel_ implements it, passing ids, layout and span
 * size to the Epoxy base class and keeping the listeners and text itself.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to help make the initialization of {@link FlightRoundtripDiscountAppliedListItemBindingModel_} simpler.
 */
public interface FlightRoundtripDiscountAppliedListItemBindingModelBuilder {

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(long id);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(long id1, long id2);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(CharSequence key);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(CharSequence key, long id1);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(CharSequence key, CharSequence... id1);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder id(Number... attributeIds);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener parameters here are raw types, so callbacks receive the model and holder untyped
     * and must cast to reach them.
     */
    FlightRoundtripDiscountAppliedListItemBindingModelBuilder onBind(
            OnModelBoundListener p);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder onUnbind(OnModelUnboundListener p);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener p);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener p);

    FlightRoundtripDiscountAppliedListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * text is the only value this row binds into its layout.
     */
    FlightRoundtripDiscountAppliedListItemBindingModelBuilder text(CharSequence text);

}
