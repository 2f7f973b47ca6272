/*
 * Declares a chained setup API for the UnavailableGreySeatBindingModel_ Epoxy list model: every
 * method returns the builder so calls can be strung together. They set the model's id, layout,
 * bind and visibility listeners, grid span and the view model and traveler it holds.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

public interface UnavailableGreySeatBindingModelBuilder {
    /**
     * Epoxy matches models across list updates by id, so each model in one list needs a distinct
     * id. The overloads below build it from numbers or text keys instead.
     */
    UnavailableGreySeatBindingModelBuilder id(long id);

    UnavailableGreySeatBindingModelBuilder id(long id1, long id2);

    UnavailableGreySeatBindingModelBuilder id(CharSequence key);

    UnavailableGreySeatBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    UnavailableGreySeatBindingModelBuilder id(CharSequence key, long id);

    UnavailableGreySeatBindingModelBuilder id(Number... ids);

    UnavailableGreySeatBindingModelBuilder layout(int layoutRes);

    /**
     * The callback receives the concrete model and the data-binding holder of the view it is bound
     * to.
     */
    UnavailableGreySeatBindingModelBuilder onBind(OnModelBoundListener<UnavailableGreySeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

    UnavailableGreySeatBindingModelBuilder onUnbind(OnModelUnboundListener<UnavailableGreySeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

    UnavailableGreySeatBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UnavailableGreySeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

    UnavailableGreySeatBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UnavailableGreySeatBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

    UnavailableGreySeatBindingModelBuilder seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

    /**
     * Lets the model span a different number of grid columns than the default.
     */
    UnavailableGreySeatBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

    UnavailableGreySeatBindingModelBuilder traveler(Traveler traveler);
}
