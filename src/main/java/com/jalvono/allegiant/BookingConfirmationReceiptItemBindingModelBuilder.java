/*
 * Declares the chainable setters for one receipt line row. Each method returns this builder type,
 * so id, layout, listener and data calls can be strung together. Besides an expanded flag and an
 * item number, the row carries a tax or fee view state, a view model and a header click listener.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationViewModel;
import com.jalvono.allegiant.modules.bookingconfirmation.HeaderClickListener;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState;

/**
 * Compared with the expand header's builder, this row takes a single fee view state instead of fee
 * data, adds a view model, and uses HeaderClickListener in place of GovFeeHeaderClickListener.
 */
public interface BookingConfirmationReceiptItemBindingModelBuilder {

  /**
   * Six id overloads build the row's key from numbers, text or a mix. The key must stay the same
   * across updates for the row to be matched with its earlier version.
   */
  BookingConfirmationReceiptItemBindingModelBuilder id(long id);

  BookingConfirmationReceiptItemBindingModelBuilder id(long id1, long id2);

  BookingConfirmationReceiptItemBindingModelBuilder id(CharSequence key);

  BookingConfirmationReceiptItemBindingModelBuilder id(CharSequence key1, long id1);

  BookingConfirmationReceiptItemBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BookingConfirmationReceiptItemBindingModelBuilder id(Number... keys);

  BookingConfirmationReceiptItemBindingModelBuilder layout(int layoutRes);

  /**
   * Listener callbacks are typed to BookingConfirmationReceiptItemBindingModel_ with a data
   * binding holder, so they receive that model rather than this builder.
   */
  BookingConfirmationReceiptItemBindingModelBuilder onBind(
      OnModelBoundListener<BookingConfirmationReceiptItemBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<BookingConfirmationReceiptItemBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationReceiptItemBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationReceiptItemBindingModel_, DataBindingHolder> listener);

  /**
   * The boxed Boolean and Integer parameters allow null to be passed as well as a value.
   */
  BookingConfirmationReceiptItemBindingModelBuilder isExpanded(Boolean isExpanded);

  BookingConfirmationReceiptItemBindingModelBuilder fee(TaxOrGovernmentFeeViewState fee);

  BookingConfirmationReceiptItemBindingModelBuilder item(Integer item);

  BookingConfirmationReceiptItemBindingModelBuilder viewModel(
      BookingConfirmationViewModel viewModel);

  BookingConfirmationReceiptItemBindingModelBuilder onHeaderClickListener(
      HeaderClickListener onHeaderClickListener);

  /**
   * Takes a callback that decides how many grid columns the row spans.
   */
  BookingConfirmationReceiptItemBindingModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback);
}
