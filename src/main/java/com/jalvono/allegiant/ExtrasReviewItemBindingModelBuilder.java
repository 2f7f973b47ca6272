package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

/**
 * Chainable setters for a trip-extra review row. Every method returns the builder, so calls can be
 * strung together before the model is added to a controller.
 */
public interface ExtrasReviewItemBindingModelBuilder {

    ExtrasReviewItemBindingModelBuilder id(long p0);

    ExtrasReviewItemBindingModelBuilder id(long p0, long p1);

    ExtrasReviewItemBindingModelBuilder id(CharSequence p0);

    ExtrasReviewItemBindingModelBuilder id(CharSequence p0, long p1);

    /**
     * All id overloads identify the same row. Use one stable form per row so diffing can match the
     * old model to the new one.
     */
    ExtrasReviewItemBindingModelBuilder id(CharSequence p0, CharSequence... p1);

    ExtrasReviewItemBindingModelBuilder id(Number... p0);

    ExtrasReviewItemBindingModelBuilder layout(int p0);

    ExtrasReviewItemBindingModelBuilder extra(TravelerInfoViewState.TripExtraViewState p0);

    ExtrasReviewItemBindingModelBuilder onBind(OnModelBoundListener p0);

    ExtrasReviewItemBindingModelBuilder onUnbind(OnModelUnboundListener p0);

    ExtrasReviewItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener p0);

    ExtrasReviewItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener p0);

    ExtrasReviewItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

    /**
     * The state object is passed to the layout as the same reference, and rebinding depends on its
     * equals.
     */
    ExtrasReviewItemBindingModelBuilder travelerInfoState(TravelerInfoViewState p0);
}
