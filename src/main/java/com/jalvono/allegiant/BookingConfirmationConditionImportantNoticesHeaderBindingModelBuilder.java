/*
 * Declares the chainable setter contract for the important notices header row model used with
 * Epoxy and Android data binding. It covers the row's identity, layout and span size, four
 * lifecycle listeners, and the three values the header layout shows: isExpanded, item and a
 * HeaderClickListener. BookingConfirmationConditionImportantNoticesHeaderBindingModel_ implements
 * it and returns itself from each setter.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;

/**
 * Builder for the data-binding model of the important notices header.
 */
public interface BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder {
  /**
   * Each id overload sets the row's stable id from a different kind of key; the model class passes
   * every form straight to the base model.
   */
  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(long id);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(long id1, long id2);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(CharSequence key);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(CharSequence key1,
      long id1);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(CharSequence key1,
      CharSequence... key2);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder id(Number... id);

  /**
   * Replaces the default header layout resource.
   */
  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder layout(
      int layoutRes);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The listener receives the concrete model type, so its callbacks can read the header values
   * without a cast.
   */
  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder onBind(
      OnModelBoundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionImportantNoticesHeaderBindingModel_, DataBindingHolder> listener);

  /**
   * Boxed Boolean, so null is a separate state from false.
   */
  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder isExpanded(
      Boolean isExpanded);

  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder item(Integer item);

  /**
   * The model compares this listener only by whether it is set.
   */
  BookingConfirmationConditionImportantNoticesHeaderBindingModelBuilder onHeaderClickListener(
      HeaderClickListener onHeaderClickListener);
}
