/*
 * Declares the chainable setters for the rental days header item. Besides identity, layout,
 * lifecycle listeners and span size, it sets the three values bound into the layout: a day-count
 * string, a ModifyClickListener and a CarsViewModel. Each setter returns the builder, and
 * RentalDaysHeaderBindingModel_ implements them all and returns itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

/**
 * Builder methods of {@link RentalDaysHeaderBindingModel_}.
 */
public interface RentalDaysHeaderBindingModelBuilder {
    /**
     * All six id overloads forward to the base model's id methods in RentalDaysHeaderBindingModel_
     * and return the model for chaining.
     */
    RentalDaysHeaderBindingModelBuilder id(long id);

    RentalDaysHeaderBindingModelBuilder id(long id1, long id2);

    RentalDaysHeaderBindingModelBuilder id(CharSequence key);

    RentalDaysHeaderBindingModelBuilder id(CharSequence key, long id);

    RentalDaysHeaderBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RentalDaysHeaderBindingModelBuilder id(Number... ids);

    RentalDaysHeaderBindingModelBuilder layout(int layoutRes);

    RentalDaysHeaderBindingModelBuilder modifyEvent(ModifyClickListener modifyClickListener);

    RentalDaysHeaderBindingModelBuilder onBind(OnModelBoundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelBoundListener);

    RentalDaysHeaderBindingModelBuilder onUnbind(OnModelUnboundListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelUnboundListener);

    RentalDaysHeaderBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityChangedListener);

    RentalDaysHeaderBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RentalDaysHeaderBindingModel_, DataBindingHolder> modelVisibilityStateChangedListener);

    RentalDaysHeaderBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The text is bound as given. equals compares it by value, while modifyEvent and viewModel are
     * compared only by whether they are set.
     */
    RentalDaysHeaderBindingModelBuilder totalRentalDays(String totalRentalDays);

    RentalDaysHeaderBindingModelBuilder viewModel(CarsViewModel carsViewModel);
}
