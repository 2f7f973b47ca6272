/*
 * Declares the chained setters for a flight result list item model, each returning the builder so
 * one expression can set the row's id, layout, lifecycle listeners and the flight, price, bundle
 * and points values it shows. Listener types are tied to FlightListItemNewBindingModel_ and the
 * data-binding holder, so callbacks receive that concrete model type. The interface keeps no state
 * and requires no order of calls.
 */
package com.jalvono.allegiant;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.FlightCardClickListener;

/**
 * A builder interface to help make the initialization of the flight list item binding model simpler.
 */
public interface FlightListItemNewBindingModelBuilder {

    /**
     * The id overloads are alternative ways to key the row. Epoxy matches rows across rebuilds by
     * id, so the key should be stable and unique within one list.
     */
    FlightListItemNewBindingModelBuilder id(long id);

    FlightListItemNewBindingModelBuilder id(long id1, long id2);

    FlightListItemNewBindingModelBuilder id(CharSequence key);

    FlightListItemNewBindingModelBuilder id(CharSequence key, long id1);

    FlightListItemNewBindingModelBuilder id(CharSequence key, CharSequence... id1);

    FlightListItemNewBindingModelBuilder id(Number... attributeIds);

    FlightListItemNewBindingModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Listener setters take typed callbacks, so a listener gets the concrete model and the
     * data-binding holder without casting.
     */
    FlightListItemNewBindingModelBuilder onBind(
            OnModelBoundListener<FlightListItemNewBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightListItemNewBindingModelBuilder onUnbind(OnModelUnboundListener<FlightListItemNewBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightListItemNewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FlightListItemNewBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightListItemNewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FlightListItemNewBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> p);

    FlightListItemNewBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    FlightListItemNewBindingModelBuilder context(Context context);

    FlightListItemNewBindingModelBuilder index(int index);

    /**
     * From viewModel down, several setters take wrapper types such as Integer and Boolean, so
     * callers can pass null where a primitive parameter would not allow it.
     */
    FlightListItemNewBindingModelBuilder viewModel(DepartingFlightViewModel viewModel);

    FlightListItemNewBindingModelBuilder bundlePrice(String price);

    FlightListItemNewBindingModelBuilder bundleTier(Integer bundleTier);

    FlightListItemNewBindingModelBuilder otherTitle(String otherTitle);

    FlightListItemNewBindingModelBuilder title(String title);

    FlightListItemNewBindingModelBuilder noBundle(String noBundle);

    FlightListItemNewBindingModelBuilder alwaysPrice(String alwaysPrice);

    FlightListItemNewBindingModelBuilder seatsAvailable(CharSequence seatsAvailable);

    FlightListItemNewBindingModelBuilder isRedirectedFromMT(Boolean isRedirectedFromMT);

    FlightListItemNewBindingModelBuilder displayAlwaysPtsUI(Boolean displayAlwaysPtsUI);

    FlightListItemNewBindingModelBuilder selectFlightEvent(FlightCardClickListener mlistener);

    FlightListItemNewBindingModelBuilder isEligiblePayWithPoints(Boolean isEligiblePayWithPoints);

    FlightListItemNewBindingModelBuilder mContext(Boolean mContext);

    FlightListItemNewBindingModelBuilder item(FlightViewData item);

    FlightListItemNewBindingModelBuilder selectedFlightOption(FlightOption selectedFlightOption);

}
