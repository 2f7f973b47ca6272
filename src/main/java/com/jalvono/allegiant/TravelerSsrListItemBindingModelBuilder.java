/*
 * Declares chainable setters for a traveler SSR list row model, each returning the builder so
 * calls can be strung together. Some set the row's id, layout, span size and lifecycle or
 * visibility callbacks. The rest carry the row's data strings, a checked flag and an
 * SsrSelectionListener into the model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr.SsrSelectionListener;

public interface TravelerSsrListItemBindingModelBuilder {
  /**
   * The id overloads give several ways to form the row's id, from a single long, a string key,
   * several key parts, or a mix of these.
   */
  TravelerSsrListItemBindingModelBuilder id(long id);

  TravelerSsrListItemBindingModelBuilder id(CharSequence key);

  TravelerSsrListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  TravelerSsrListItemBindingModelBuilder id(long key1, long key2);

  TravelerSsrListItemBindingModelBuilder id(Number... ids);

  TravelerSsrListItemBindingModelBuilder id(CharSequence key, long id);

  TravelerSsrListItemBindingModelBuilder layout(int layoutRes);

  TravelerSsrListItemBindingModelBuilder onBind(
      OnModelBoundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TravelerSsrListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  TravelerSsrListItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  TravelerSsrListItemBindingModelBuilder travelerId(String travelerId);

  TravelerSsrListItemBindingModelBuilder flightId(String flightId);

  TravelerSsrListItemBindingModelBuilder code(String code);

  /**
   * Takes a boxed Boolean, so null can be passed as well as true or false.
   */
  TravelerSsrListItemBindingModelBuilder checked(Boolean checked);

  TravelerSsrListItemBindingModelBuilder title(String title);

  TravelerSsrListItemBindingModelBuilder faq(String faq);

  /**
   * Receives the listener the row model holds for selection events; the interface sets no rule on
   * null.
   */
  TravelerSsrListItemBindingModelBuilder ssrSelectionListener(SsrSelectionListener ssrSelectionListener);
}
