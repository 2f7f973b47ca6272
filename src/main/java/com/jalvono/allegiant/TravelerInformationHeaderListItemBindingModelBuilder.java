package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;

/**
 * A builder interface implemented by the generated Epoxy model.
 */
public interface TravelerInformationHeaderListItemBindingModelBuilder {

    /**
     * The traveller REAL ID data binding variable.
     */
    TravelerInformationHeaderListItemBindingModelBuilder travellerRealIdData(TravellerRealIdData travellerRealIdData);

    /**
     * Register a listener to be called when this model is bound to a view.
     */
    TravelerInformationHeaderListItemBindingModelBuilder onBind(OnModelBoundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when this model is unbound from a view.
     */
    TravelerInformationHeaderListItemBindingModelBuilder onUnbind(OnModelUnboundListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when the visibility state of this model changes.
     */
    TravelerInformationHeaderListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when the visibility of this model changes.
     */
    TravelerInformationHeaderListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TravelerInformationHeaderListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The layout resource for this model.
     */
    TravelerInformationHeaderListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * This allows setting different span sizes for different items in a grid layout.
     */
    TravelerInformationHeaderListItemBindingModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

    /** Set an ID for this model. */
    TravelerInformationHeaderListItemBindingModelBuilder id(long id);

    /** Set an ID for this model. */
    TravelerInformationHeaderListItemBindingModelBuilder id(long id1, long id2);

    /** Set an ID for this model from a CharSequence. */
    TravelerInformationHeaderListItemBindingModelBuilder id(@Nullable CharSequence key);

    /** Set an ID for this model from several CharSequences. */
    TravelerInformationHeaderListItemBindingModelBuilder id(@Nullable CharSequence key,
        @Nullable CharSequence... otherKeys);

    /** Set an ID for this model from a CharSequence and a number. */
    TravelerInformationHeaderListItemBindingModelBuilder id(@Nullable CharSequence key, long id);

    /** Set an ID for this model from several numbers. */
    TravelerInformationHeaderListItemBindingModelBuilder id(@Nullable Number... value);
}
