/*
 * Defines the chainable setup contract for a day-and-price list item: every method sets one
 * property and returns the builder so calls can chain. The methods cover ids, the layout resource,
 * the four bind, unbind and visibility listeners, span size, and six item values: a date string,
 * DayAndPriceViewData, a DayCardClickListener, an index, the selected FlightOption and a
 * booked-label flag.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption;
import com.jalvono.allegiant.modules.flightbooking.results.DayAndPriceViewData;
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.DayCardClickListener;

public interface DayPriceListItemBindingModelBuilder {
    /**
     * The id overloads accept a long, two longs, strings, a string with a long, or numbers.
     */
    DayPriceListItemBindingModelBuilder id(long id);

    DayPriceListItemBindingModelBuilder id(long id1, long id2);

    DayPriceListItemBindingModelBuilder id(CharSequence key);

    DayPriceListItemBindingModelBuilder id(CharSequence key1, CharSequence... key2);

    DayPriceListItemBindingModelBuilder id(CharSequence key, long id);

    DayPriceListItemBindingModelBuilder id(Number... ids);

    DayPriceListItemBindingModelBuilder layout(int layoutRes);

    /**
     * Listener types name DayPriceListItemBindingModel_ and its DataBindingHolder, so callbacks
     * receive that concrete model.
     */
    DayPriceListItemBindingModelBuilder onBind(
        OnModelBoundListener<DayPriceListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DayPriceListItemBindingModelBuilder onUnbind(
        OnModelUnboundListener<DayPriceListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DayPriceListItemBindingModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<DayPriceListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    DayPriceListItemBindingModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<DayPriceListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    /**
     * Sets the callback that decides how many grid spans this item takes.
     */
    DayPriceListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    DayPriceListItemBindingModelBuilder date(String date);

    DayPriceListItemBindingModelBuilder dayAndPrice(DayAndPriceViewData dayAndPrice);

    /**
     * Sets the DayCardClickListener that the item's card clicks are passed to.
     */
    DayPriceListItemBindingModelBuilder event(DayCardClickListener event);

    /**
     * A primitive int, so it cannot be left null.
     */
    DayPriceListItemBindingModelBuilder index(int index);

    DayPriceListItemBindingModelBuilder selectedFlightOption(FlightOption selectedFlightOption);

    /**
     * A boxed Boolean, so null can be passed as well as true or false.
     */
    DayPriceListItemBindingModelBuilder shouldShowBookedLabel(Boolean shouldShowBookedLabel);
}
