/*
 * Declares the chainable setters for a price-recycler list model; each returns the builder so
 * calls can follow one another. It covers ids, the layout, lifecycle and visibility listeners
 * typed to PriceRecyclerBindingModel_ and its data-binding holder, span sizing, and the car
 * fields.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public interface PriceRecyclerBindingModelBuilder {
    /**
     * Each id overload builds the model's identity from a different mix of numbers and strings; a
     * model needs one of them before it is added.
     */
    PriceRecyclerBindingModelBuilder id(Number... id);

    PriceRecyclerBindingModelBuilder id(CharSequence key);

    PriceRecyclerBindingModelBuilder id(CharSequence key, long id);

    PriceRecyclerBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PriceRecyclerBindingModelBuilder id(long id);

    PriceRecyclerBindingModelBuilder id(long id1, long id2);

    PriceRecyclerBindingModelBuilder layout(int layoutRes);

    /**
     * The four listener setters take callbacks typed to PriceRecyclerBindingModel_, so a callback
     * gets that model directly, without a cast.
     */
    PriceRecyclerBindingModelBuilder onBind(OnModelBoundListener<PriceRecyclerBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

    PriceRecyclerBindingModelBuilder onUnbind(OnModelUnboundListener<PriceRecyclerBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

    PriceRecyclerBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PriceRecyclerBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

    PriceRecyclerBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriceRecyclerBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> callback);

    PriceRecyclerBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The car text fields are all passed in as strings, so any number formatting has to happen
     * before the call.
     */
    PriceRecyclerBindingModelBuilder carUrl(String carUrl);

    PriceRecyclerBindingModelBuilder carsViewModel(CarsViewModel carsViewModel);

    PriceRecyclerBindingModelBuilder companyadapter(CarsVendorAdapter companyadapter);

    PriceRecyclerBindingModelBuilder carType(String carType);

    PriceRecyclerBindingModelBuilder bagsCapacity(String bagsCapacity);

    PriceRecyclerBindingModelBuilder carCapacity(String carCapacity);
}
