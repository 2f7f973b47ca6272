/*
 * Declares the chainable setters used to build a priority-access traveler row: ids, layout, span
 * size, four lifecycle and visibility listeners, and the row's data values. Every method returns
 * the builder, so calls can be chained in any order.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSelectionListener;
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal;

public interface PriorityAccessTravelerItemBindingModelBuilder {
    /**
     * Several id shapes are offered so that a row can be keyed by a number, a string, or a string
     * with numbers.
     */
    PriorityAccessTravelerItemBindingModelBuilder id(long id);

    PriorityAccessTravelerItemBindingModelBuilder id(long id1, long id2);

    PriorityAccessTravelerItemBindingModelBuilder id(CharSequence key);

    PriorityAccessTravelerItemBindingModelBuilder id(CharSequence key, long id);

    PriorityAccessTravelerItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    PriorityAccessTravelerItemBindingModelBuilder id(Number... ids);

    /**
     * includedInBundle, index and isChecked take boxed types, so callers may pass null as well as
     * a value.
     */
    PriorityAccessTravelerItemBindingModelBuilder includedInBundle(Boolean includedInBundle);

    PriorityAccessTravelerItemBindingModelBuilder index(Integer index);

    PriorityAccessTravelerItemBindingModelBuilder isChecked(Boolean isChecked);

    PriorityAccessTravelerItemBindingModelBuilder layout(int layoutRes);

    /**
     * The selection listener is passed in as a data value, alongside the name and the price.
     */
    PriorityAccessTravelerItemBindingModelBuilder listener(PriorityAccessTravelerSelectionListener priorityAccessTravelerSelectionListener);

    PriorityAccessTravelerItemBindingModelBuilder name(String name);

    /**
     * The four listener setters are typed to PriorityAccessTravelerItemBindingModel_, so a
     * callback receives that concrete model without casting.
     */
    PriorityAccessTravelerItemBindingModelBuilder onBind(OnModelBoundListener<PriorityAccessTravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

    PriorityAccessTravelerItemBindingModelBuilder onUnbind(OnModelUnboundListener<PriorityAccessTravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

    PriorityAccessTravelerItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PriorityAccessTravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelVisibilityChangedListener);

    PriorityAccessTravelerItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriorityAccessTravelerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> modelVisibilityStateChangedListener);

    /**
     * The price is given as a MoneyTotal object rather than as a number or formatted string.
     */
    PriorityAccessTravelerItemBindingModelBuilder price(MoneyTotal moneyTotal);

    PriorityAccessTravelerItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
