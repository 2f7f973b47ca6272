/*
 * Fluent builder contract for the traveler review row model. Each method returns the builder so
 * calls chain, and the listener methods are typed to TravelerReviewItemBindingModel_ with a data
 * binding holder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel;
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState;

@SuppressWarnings("unchecked")
public interface TravelerReviewItemBindingModelBuilder {
  /**
   * The id overloads give the row its identity for Epoxy's diffing; two rows in one controller
   * need distinct ids.
   */
  TravelerReviewItemBindingModelBuilder id(long id);

  TravelerReviewItemBindingModelBuilder id(CharSequence key);

  TravelerReviewItemBindingModelBuilder id(CharSequence key, long secondaryKey);

  TravelerReviewItemBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  TravelerReviewItemBindingModelBuilder id(long id1, long id2);

  TravelerReviewItemBindingModelBuilder id(Number... ids);

  /**
   * Replaces the default layout for the row.
   */
  TravelerReviewItemBindingModelBuilder layout(int layoutRes);

  /**
   * The four listener setters take callbacks for bind, unbind and visibility events on the row.
   */
  TravelerReviewItemBindingModelBuilder onBind(
      OnModelBoundListener<TravelerReviewItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerReviewItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<TravelerReviewItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerReviewItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerReviewItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerReviewItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerReviewItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerReviewItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * addExtras and addBags take text values, while orderViewModel, traveler and screenNumber supply
   * the row's data objects.
   */
  TravelerReviewItemBindingModelBuilder addExtras(String extras);

  TravelerReviewItemBindingModelBuilder addBags(String bags);

  TravelerReviewItemBindingModelBuilder orderViewModel(OrderViewModel orderViewModel);

  TravelerReviewItemBindingModelBuilder traveler(TravelerInfoViewState traveler);

  /**
   * screenNumber is a boxed Integer, so null can be passed as well as a number.
   */
  TravelerReviewItemBindingModelBuilder screenNumber(Integer screenNumber);
}
