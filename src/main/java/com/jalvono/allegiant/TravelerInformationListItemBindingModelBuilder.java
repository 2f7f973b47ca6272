package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

/**
 * A builder interface implemented by the generated Epoxy model.
 */
public interface TravelerInformationListItemBindingModelBuilder {

    /**
     * Per-row traveler data for the list item. Like every method here, it returns the builder so
     * calls can be chained.
     */
    TravelerInformationListItemBindingModelBuilder travelerViewData(TravelerViewData travelerViewData);

    /**
     * Takes a String, so both null and empty values pass the signature. Whatever the layout needs
     * from this value is decided by the implementing model.
     */
    TravelerInformationListItemBindingModelBuilder addEdit(String addEdit);

    /**
     * Declared as Integer rather than int, so null is accepted. This value is separate from the
     * adapter position handed to bind listeners.
     */
    TravelerInformationListItemBindingModelBuilder position(Integer position);

    /**
     * The view model
     */
    TravelerInformationListItemBindingModelBuilder viewModel(TravelerInformationViewModel viewModel);

    /**
     * Register a listener to be called when this model is bound to a view.
     */
    TravelerInformationListItemBindingModelBuilder onBind(OnModelBoundListener<TravelerInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when this model is unbound from a view.
     */
    TravelerInformationListItemBindingModelBuilder onUnbind(OnModelUnboundListener<TravelerInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when the visibility state of this model changes.
     */
    TravelerInformationListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TravelerInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Register a listener to be called when the visibility of this model changes.
     */
    TravelerInformationListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TravelerInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * The layout resource for this model.
     */
    TravelerInformationListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * This allows setting different span sizes for different items in a grid layout.
     */
    TravelerInformationListItemBindingModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

    /** Set an ID for this model. */
    TravelerInformationListItemBindingModelBuilder id(long id);

    /** Set an ID for this model. */
    TravelerInformationListItemBindingModelBuilder id(long id1, long id2);

    /** Set an ID for this model from a CharSequence. */
    TravelerInformationListItemBindingModelBuilder id(@Nullable CharSequence key);

    /** Set an ID for this model from several CharSequences. */
    TravelerInformationListItemBindingModelBuilder id(@Nullable CharSequence key,
        @Nullable CharSequence... otherKeys);

    /** Set an ID for this model from a CharSequence and a number. */
    TravelerInformationListItemBindingModelBuilder id(@Nullable CharSequence key, long id);

    /** Set an ID for this model from several numbers. */
    TravelerInformationListItemBindingModelBuilder id(@Nullable Number... value);
}
