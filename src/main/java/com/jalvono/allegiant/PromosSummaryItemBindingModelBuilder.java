/*
 * Declares the chainable setters a caller uses to configure a promo summary list item. Each setter
 * returns the builder, so identity, layout, lifecycle listeners, span size and the SummaryPromo
 * can be set in one expression before the model is added to a controller.
 * PromosSummaryItemBindingModel_ implements every method here and returns itself from each.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo;

/**
 * Builder methods of {@link PromosSummaryItemBindingModel_}.
 */
public interface PromosSummaryItemBindingModelBuilder {
    /**
     * All six id overloads forward to the matching base model id method in
     * PromosSummaryItemBindingModel_, which gives the item its identity.
     */
    PromosSummaryItemBindingModelBuilder id(long id);

    PromosSummaryItemBindingModelBuilder id(long id1, long id2);

    PromosSummaryItemBindingModelBuilder id(CharSequence key);

    PromosSummaryItemBindingModelBuilder id(CharSequence key, long id);

    PromosSummaryItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PromosSummaryItemBindingModelBuilder id(Number... ids);

    PromosSummaryItemBindingModelBuilder layout(int layoutRes);

    PromosSummaryItemBindingModelBuilder onBind(OnModelBoundListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelBoundListener);

    PromosSummaryItemBindingModelBuilder onUnbind(OnModelUnboundListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelUnboundListener);

    PromosSummaryItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelVisibilityChangedListener);

    PromosSummaryItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PromosSummaryItemBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener);

    /**
     * Sets the value bound to the layout's promo variable; this value also takes part in equals
     * and hashCode.
     */
    PromosSummaryItemBindingModelBuilder promo(SummaryPromo summaryPromo);

    PromosSummaryItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
