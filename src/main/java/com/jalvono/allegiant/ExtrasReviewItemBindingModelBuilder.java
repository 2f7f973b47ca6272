/*
 * Declares the chainable setup calls for the extras review row: ids, layout, the trip extra and
 * traveler info state values, the bind, unbind and visibility listeners, and span size. Each call
 * returns the builder, so calls can be chained.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

public interface ExtrasReviewItemBindingModelBuilder {

    ExtrasReviewItemBindingModelBuilder id(long id);

    ExtrasReviewItemBindingModelBuilder id(long id1, long id2);

    ExtrasReviewItemBindingModelBuilder id(CharSequence key);

    ExtrasReviewItemBindingModelBuilder id(CharSequence key, long id);

    ExtrasReviewItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ExtrasReviewItemBindingModelBuilder id(Number... ids);

    ExtrasReviewItemBindingModelBuilder layout(int layoutRes);

    /**
     * Sets the trip extra value written to the layout's extra variable.
     */
    ExtrasReviewItemBindingModelBuilder extra(TravelerInfoViewState.TripExtraViewState extra);

    ExtrasReviewItemBindingModelBuilder onBind(OnModelBoundListener listener);

    ExtrasReviewItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

    ExtrasReviewItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

    ExtrasReviewItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

    ExtrasReviewItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Sets the value written to the layout's travelerInfoState variable; whether a new value
     * counts as changed depends on that type's equals.
     */
    ExtrasReviewItemBindingModelBuilder travelerInfoState(TravelerInfoViewState travelerInfoState);
}
