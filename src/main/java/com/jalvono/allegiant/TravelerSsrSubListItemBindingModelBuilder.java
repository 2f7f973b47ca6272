/*
 * Declares the chained setter contract for a sub-list row model in the traveler SSR list. It
 * covers id, layout, listener and span options, plus the row values code, flightId, travelerId,
 * description, checked state, selection listener and first and last item flags. Every method
 * returns the builder, so setters can be chained in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;

public interface TravelerSsrSubListItemBindingModelBuilder {
  TravelerSsrSubListItemBindingModelBuilder id(CharSequence key);

  TravelerSsrSubListItemBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  TravelerSsrSubListItemBindingModelBuilder id(CharSequence key, long id);

  TravelerSsrSubListItemBindingModelBuilder id(long id);

  TravelerSsrSubListItemBindingModelBuilder id(long id1, long id2);

  TravelerSsrSubListItemBindingModelBuilder id(Number... ids);

  TravelerSsrSubListItemBindingModelBuilder layout(int layoutRes);

  /**
   * The listener types are bound to TravelerSsrSubListItemBindingModel_, so each callback receives
   * that model class.
   */
  TravelerSsrSubListItemBindingModelBuilder onBind(
      OnModelBoundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrSubListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrSubListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrSubListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerSsrSubListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrSubListItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  TravelerSsrSubListItemBindingModelBuilder code(String code);

  TravelerSsrSubListItemBindingModelBuilder flightId(String flightId);

  TravelerSsrSubListItemBindingModelBuilder travelerId(String travelerId);

  TravelerSsrSubListItemBindingModelBuilder description(String description);

  /**
   * The setter is named isChecked but its parameter is named checked. The value is boxed, so null
   * is accepted as well as true and false.
   */
  TravelerSsrSubListItemBindingModelBuilder isChecked(Boolean checked);

  TravelerSsrSubListItemBindingModelBuilder ssrSelectionListener(
      SsrSelectionListener ssrSelectionListener);

  /**
   * Boxed like isLastItem below, so each of the two flags accepts null alongside true and false.
   */
  TravelerSsrSubListItemBindingModelBuilder isFirstItem(Boolean isFirstItem);

  TravelerSsrSubListItemBindingModelBuilder isLastItem(Boolean isLastItem);
}
