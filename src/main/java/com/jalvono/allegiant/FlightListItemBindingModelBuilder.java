/*
 * Declares the chainable setter contract for a flight list item model: each method stores one
 * value, listener or option and returns the builder, so a list entry can be configured in one
 * expression. Listener callbacks are typed on FlightListItemBindingModel_.
 */
package com.jalvono.allegiant;

import android.content.Context;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;
import com.jalvono.allegiant.modules.flightbooking.results.returning.ReturningFlightViewModel;

/**
 * Sixteen setters carry the item's content, from the returning-flight view model and price strings
 * to the selected flight option and the click listener. The rest set identity, layout, lifecycle
 * listeners and span size.
 */
public interface FlightListItemBindingModelBuilder {

    FlightListItemBindingModelBuilder viewModel(ReturningFlightViewModel viewModel);

    FlightListItemBindingModelBuilder alwaysPrice(String alwaysPrice);

    FlightListItemBindingModelBuilder bundlePrice(String bundlePrice);

    /**
     * Boxed Boolean and Integer parameters, as here and for mContext, bundleTier and
     * displayAlwaysPtsUI, accept null, while index takes a primitive int and cannot.
     */
    FlightListItemBindingModelBuilder isEligiblePayWithPoints(Boolean isEligiblePayWithPoints);

    FlightListItemBindingModelBuilder mContext(Boolean mContext);

    FlightListItemBindingModelBuilder item(FlightViewData item);

    FlightListItemBindingModelBuilder index(int index);

    FlightListItemBindingModelBuilder bundleTier(Integer bundleTier);

    FlightListItemBindingModelBuilder context(Context context);

    FlightListItemBindingModelBuilder noBundle(String noBundle);

    FlightListItemBindingModelBuilder otherTitle(String otherTitle);

    FlightListItemBindingModelBuilder title(String title);

    FlightListItemBindingModelBuilder seatsAvailable(CharSequence seatsAvailable);

    FlightListItemBindingModelBuilder displayAlwaysPtsUI(Boolean displayAlwaysPtsUI);

    FlightListItemBindingModelBuilder selectedFlightOption(FlightOption selectedFlightOption);

    /**
     * Takes a FlightCardClickListener as a plain setter value, separate from the lifecycle
     * listener setters below.
     */
    FlightListItemBindingModelBuilder selectFlightEvent(FlightCardClickListener selectFlightEvent);

    /**
     * The id overloads offer alternative ways to form the item's identity from numbers, text or
     * both.
     */
    FlightListItemBindingModelBuilder id(long id);

    FlightListItemBindingModelBuilder id(long id, long id2);

    FlightListItemBindingModelBuilder id(CharSequence id);

    FlightListItemBindingModelBuilder id(CharSequence id, long id2);

    FlightListItemBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

    FlightListItemBindingModelBuilder id(Number... ids);

    FlightListItemBindingModelBuilder layout(int layoutRes);

    /**
     * Lifecycle listener setters for bind, unbind and visibility events, each typed on the
     * concrete model and the data binding holder.
     */
    FlightListItemBindingModelBuilder onBind(OnModelBoundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel);

    FlightListItemBindingModelBuilder onUnbind(OnModelUnboundListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel);

    FlightListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    FlightListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel);

    FlightListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
