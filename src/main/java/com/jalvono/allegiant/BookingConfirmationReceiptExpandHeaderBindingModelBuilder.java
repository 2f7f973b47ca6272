/*
 * Declares the chainable setters a caller uses to describe one expandable receipt header row.
 * Every method returns this builder type, so calls such as id, feeData, isExpanded and
 * onGovFeeHeaderClickListener can be strung together in one expression.
 * BookingConfirmationReceiptExpandHeaderBindingModel_ in this package implements it and narrows
 * each return type to itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.bookingconfirmation.FeesData;
import com.jalvono.allegiant.modules.bookingconfirmation.GovFeeHeaderClickListener;

public interface BookingConfirmationReceiptExpandHeaderBindingModelBuilder {

  /**
   * The id overloads let a row be keyed by a number, a pair of numbers, text, text plus a number,
   * or several keys combined. The chosen id identifies the row when an updated list is compared
   * with the previous one.
   */
  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(long id);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(long id1, long id2);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(CharSequence key);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(CharSequence key1, long id1);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder id(Number... keys);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder layout(
      int layoutRes);

  /**
   * The four listener setters take callbacks typed to the concrete model and its data binding
   * holder, so a callback receives that model rather than this builder.
   */
  BookingConfirmationReceiptExpandHeaderBindingModelBuilder onBind(
      OnModelBoundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder onUnbind(
      OnModelUnboundListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BookingConfirmationReceiptExpandHeaderBindingModel_, DataBindingHolder> listener);

  /**
   * feeData, isExpanded, onGovFeeHeaderClickListener and item are the values handed to the row's
   * layout. Each takes a reference type, including the boxed Boolean and Integer, so null can be
   * passed as well as a value.
   */
  BookingConfirmationReceiptExpandHeaderBindingModelBuilder feeData(FeesData feeData);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder isExpanded(Boolean isExpanded);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder onGovFeeHeaderClickListener(
      GovFeeHeaderClickListener onGovFeeHeaderClickListener);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder item(Integer item);

  BookingConfirmationReceiptExpandHeaderBindingModelBuilder spanSizeOverride(
      SpanSizeOverrideCallback spanSizeOverrideCallback);
}
