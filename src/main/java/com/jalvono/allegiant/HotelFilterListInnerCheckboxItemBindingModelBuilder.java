/*
 * Declares the chainable setters for a checkbox row in a hotel filter list. Unlike the amenities
 * builder, it carries no data setters, only id, layout, span and lifecycle listeners, and each
 * returns the builder so calls can chain.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HotelFilterListInnerCheckboxItemBindingModelBuilder {
  HotelFilterListInnerCheckboxItemBindingModelBuilder id(Number... ids);

  HotelFilterListInnerCheckboxItemBindingModelBuilder id(long id);

  HotelFilterListInnerCheckboxItemBindingModelBuilder id(CharSequence key);

  HotelFilterListInnerCheckboxItemBindingModelBuilder id(CharSequence key, long id);

  /**
   * Several keys together form one identity, so two rows with the same key sequence are treated as
   * the same row.
   */
  HotelFilterListInnerCheckboxItemBindingModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  HotelFilterListInnerCheckboxItemBindingModelBuilder id(long id1, long id2);

  HotelFilterListInnerCheckboxItemBindingModelBuilder layout(int layoutRes);

  HotelFilterListInnerCheckboxItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each listener setter stores a single callback; a later call replaces it.
   */
  HotelFilterListInnerCheckboxItemBindingModelBuilder onBind(OnModelBoundListener listener);

  HotelFilterListInnerCheckboxItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  /**
   * The state callback reports discrete visibility events, while the next one reports visible size
   * and percentages.
   */
  HotelFilterListInnerCheckboxItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener);

  HotelFilterListInnerCheckboxItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener listener);
}
