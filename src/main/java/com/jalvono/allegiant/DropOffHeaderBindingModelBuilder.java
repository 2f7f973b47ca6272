/*
 * Declares the fluent configuration for the drop-off header row model: listener hooks, the
 * drop-off location and pickup date-and-time text, a modify-click listener, a cars view model, and
 * id, layout and span-size options. Every method returns the builder, so calls can be chained in
 * any order before the model is added.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.ModifyClickListener;

/**
 * Chainable setters for the drop-off header data binding model.
 */
public interface DropOffHeaderBindingModelBuilder {

    /**
     * The listener types are tied to DropOffHeaderBindingModel_ and DataBindingHolder, so the
     * callbacks receive that concrete model.
     */
    DropOffHeaderBindingModelBuilder onBind(
        OnModelBoundListener<DropOffHeaderBindingModel_, DataBindingHolder> onBind);

    DropOffHeaderBindingModelBuilder onUnbind(
        OnModelUnboundListener<DropOffHeaderBindingModel_, DataBindingHolder> onUnbind);

    DropOffHeaderBindingModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> onVisibilityStateChanged);

    DropOffHeaderBindingModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<DropOffHeaderBindingModel_, DataBindingHolder> onVisibilityChanged);

    DropOffHeaderBindingModelBuilder dropOffLocation(String dropOffLocation);

    DropOffHeaderBindingModelBuilder pickupDateAndTime(String pickupDateAndTime);

    DropOffHeaderBindingModelBuilder modifyEvent(ModifyClickListener modifyEvent);

    DropOffHeaderBindingModelBuilder viewModel(CarsViewModel viewModel);

    /**
     * Each id overload sets the model's id from the given key, number, numbers or pair, and these
     * stay nullable as declared.
     */
    DropOffHeaderBindingModelBuilder id(@Nullable CharSequence key);

    DropOffHeaderBindingModelBuilder id(long id);

    DropOffHeaderBindingModelBuilder id(@Nullable Number... ids);

    DropOffHeaderBindingModelBuilder id(long id1, long id2);

    DropOffHeaderBindingModelBuilder id(@Nullable CharSequence key, long id);

    DropOffHeaderBindingModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Overrides the model's default layout, so the layout given must declare the variables the
     * model binds.
     */
    DropOffHeaderBindingModelBuilder layout(@LayoutRes int layoutRes);

    DropOffHeaderBindingModelBuilder spanSizeOverride(
        @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
