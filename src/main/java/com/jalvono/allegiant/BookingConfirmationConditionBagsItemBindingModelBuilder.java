/*
 * Declares the chainable configuration calls for the bag-conditions item row: ids, layout, the
 * bound viewModel, four lifecycle listeners and a span size override. Each call returns the
 * builder, so calls can be chained, and BookingConfirmationConditionBagsItemBindingModel_
 * implements every call.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

/**
 * Generated file. Do not modify! 
 */
public interface BookingConfirmationConditionBagsItemBindingModelBuilder {
    /**
     * The six id overloads build the model's identity from numbers or character keys. Epoxy uses
     * that identity to match rows across updates.
     */
    BookingConfirmationConditionBagsItemBindingModelBuilder id(long id);

    BookingConfirmationConditionBagsItemBindingModelBuilder id(long id1, long id2);

    BookingConfirmationConditionBagsItemBindingModelBuilder id(CharSequence key);

    BookingConfirmationConditionBagsItemBindingModelBuilder id(CharSequence key,
            long id);

    BookingConfirmationConditionBagsItemBindingModelBuilder id(CharSequence key,
            CharSequence... otherKeys);

    BookingConfirmationConditionBagsItemBindingModelBuilder id(Number... ids);

    BookingConfirmationConditionBagsItemBindingModelBuilder layout(
            @LayoutRes int layoutRes);

    /**
     * Sets the only data variable this row binds. Null is accepted and passed to the layout.
     */
    BookingConfirmationConditionBagsItemBindingModelBuilder viewModel(
            BookingConfirmationViewModel viewModel);

    /**
     * Listener parameters are typed with the concrete model class, so a callback receives that
     * model without casting.
     */
    BookingConfirmationConditionBagsItemBindingModelBuilder onBind(
            OnModelBoundListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionBagsItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionBagsItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionBagsItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BookingConfirmationConditionBagsItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    BookingConfirmationConditionBagsItemBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
