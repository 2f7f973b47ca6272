/*
 * Declares the chainable setter contract for an important notices item row in an Epoxy list that
 * uses data binding. Alongside the shared id overloads, layout override, span size callback and
 * four lifecycle listeners typed to BookingConfirmationConditionImportantNoticesItemBindingModel_,
 * it adds a single data value: a BookingConfirmationViewModel. Each method returns this builder
 * type, so calls chain in any order before the model is added.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;

/**
 * Builder for the data-binding model of an important notices item.
 */
public interface BookingConfirmationConditionImportantNoticesItemBindingModelBuilder {
  /**
   * The id overloads accept numeric, textual and mixed keys; one of them gives the row its stable
   * identity.
   */
  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(long id);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(long id1, long id2);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(CharSequence key);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(CharSequence key1,
      long id1);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(CharSequence key1,
      CharSequence... key2);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder id(Number... id);

  /**
   * Replaces the item's default layout resource.
   */
  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder layout(
      int layoutRes);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Bind and unbind listeners receive the concrete item model and its data binding holder.
   */
  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder onBind(
      OnModelBoundListener<BookingConfirmationConditionImportantNoticesItemBindingModel_, DataBindingHolder> listener);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<BookingConfirmationConditionImportantNoticesItemBindingModel_, DataBindingHolder> listener);

  /**
   * Visibility listeners are typed to the same model and holder pair.
   */
  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationConditionImportantNoticesItemBindingModel_, DataBindingHolder> listener);

  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationConditionImportantNoticesItemBindingModel_, DataBindingHolder> listener);

  /**
   * The only content setter here; the view model is the data this builder passes on to the item.
   */
  BookingConfirmationConditionImportantNoticesItemBindingModelBuilder viewModel(
      BookingConfirmationViewModel viewModel);
}
