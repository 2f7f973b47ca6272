/*
 * Declares the chainable setters a caller uses to configure a things-to-know item row: the id
 * overloads, the layout, four lifecycle listeners and span-size override. Each returns the builder
 * so calls can be chained, and the listener parameters are typed to the concrete item model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BookingConfirmationConditionThingsToKnowItemBindingModelBuilder {
  /**
   * The id overloads match the base model's, so any id form can be used before adding the row to a
   * controller.
   */
  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(long id);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(long id1, long id2);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(CharSequence key);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(CharSequence key, long id);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder id(Number... ids);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder layout(
      int layoutRes);

  /**
   * Bind and unbind listeners receive the concrete model and its data-binding holder, typed so no
   * cast is needed.
   */
  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder onBind(
      OnModelBoundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionThingsToKnowItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> arg);

  BookingConfirmationConditionThingsToKnowItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0);
}
