/*
 * Declares the chainable setter contract for the flight card list model: each method stores one
 * value or option and returns the builder, so calls can be strung together in one expression.
 * FlightCardBindingModel_ implements it and narrows each return type to itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionCardViewData;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

/**
 * Six setters carry the card's content: the card view data, two view models and three include
 * texts. The remaining methods set identity, layout, lifecycle listeners and span size.
 */
public interface FlightCardBindingModelBuilder {

    FlightCardBindingModelBuilder seatSelectionCardViewData(SeatSelectionCardViewData seatSelectionCardViewData);

    FlightCardBindingModelBuilder seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

    FlightCardBindingModelBuilder flightBookingViewModel(FlightBookingViewModel flightBookingViewModel);

    FlightCardBindingModelBuilder basicIncludeText(CharSequence basicIncludeText);

    FlightCardBindingModelBuilder bonusIncludeText(CharSequence bonusIncludeText);

    FlightCardBindingModelBuilder totalIncludeText(CharSequence totalIncludeText);

    /**
     * The id overloads offer alternative ways to form the model's identity from numbers, text or
     * both. The implementing class passes each one straight to the matching EpoxyModel overload.
     */
    FlightCardBindingModelBuilder id(long id);

    FlightCardBindingModelBuilder id(long id, long id2);

    FlightCardBindingModelBuilder id(CharSequence id);

    FlightCardBindingModelBuilder id(CharSequence id, long id2);

    FlightCardBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

    FlightCardBindingModelBuilder id(Number... ids);

    FlightCardBindingModelBuilder layout(int layoutRes);

    /**
     * Listener parameters are typed on the concrete model and the data binding holder, so a
     * callback receives the model with its card values and the bound view.
     */
    FlightCardBindingModelBuilder onBind(OnModelBoundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel);

    FlightCardBindingModelBuilder onUnbind(OnModelUnboundListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel);

    FlightCardBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    FlightCardBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightCardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    FlightCardBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
