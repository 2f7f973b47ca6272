/*
 * Declares the chainable setter contract for a pet-in-cabin traveler row: each method takes one
 * value and returns the builder, so a caller can configure a whole row in one expression.
 * PetInCabinPersonItemBindingModel_ implements it, storing the listener, checked flag, price, name
 * and index for data binding and passing the id, layout and span calls to its Epoxy base model.
 * The lifecycle listeners are typed to that concrete model and its data-binding holder.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

/**
 * A Model build interface which has a "set" method for the properties on the concrete Model
 */
public interface PetInCabinPersonItemBindingModelBuilder {

    /**
     * The model compares this listener only by whether it is set, so replacing one non-null
     * listener with another does not count as a change.
     */
    PetInCabinPersonItemBindingModelBuilder listener(
            PetInCabinTravelerSelectionListener listener);

    PetInCabinPersonItemBindingModelBuilder isChecked(Boolean isChecked);

    PetInCabinPersonItemBindingModelBuilder price(MoneyTotal price);

    PetInCabinPersonItemBindingModelBuilder name(String name);

    PetInCabinPersonItemBindingModelBuilder index(Integer index);

    /**
     * The six id overloads give the row a stable identity for Epoxy diffing; the model hands each
     * one to its base class.
     */
    PetInCabinPersonItemBindingModelBuilder id(long id);

    PetInCabinPersonItemBindingModelBuilder id(long id1, long id2);

    PetInCabinPersonItemBindingModelBuilder id(CharSequence key);

    PetInCabinPersonItemBindingModelBuilder id(CharSequence key1, long id2);

    PetInCabinPersonItemBindingModelBuilder id(CharSequence key,
                                 CharSequence... otherKeys);

    PetInCabinPersonItemBindingModelBuilder id(Number... ids);

    /**
     * Replaces the default row layout; the replacement must declare the same data variables, or a
     * full bind throws.
     */
    PetInCabinPersonItemBindingModelBuilder layout(@LayoutRes int layoutRes);

    PetInCabinPersonItemBindingModelBuilder onBind(OnModelBoundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PetInCabinPersonItemBindingModelBuilder onUnbind(OnModelUnboundListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PetInCabinPersonItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PetInCabinPersonItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PetInCabinPersonItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    PetInCabinPersonItemBindingModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

}
