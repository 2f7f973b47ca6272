/*
 * Declares chained setters for one Epoxy list item: every method returns this same builder type,
 * so a caller can set the id, layout, bind and visibility listeners and span size in a single
 * expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link NoFlightsListItemBindingModel_}.
 *
 */
public interface NoFlightsListItemBindingModelBuilder {
  /**
   * Epoxy compares models by id when it diffs a list, so each item shown in one list needs a
   * distinct value.
   */
  NoFlightsListItemBindingModelBuilder id(long id);

  NoFlightsListItemBindingModelBuilder id(long id1, long id2);

  NoFlightsListItemBindingModelBuilder id(CharSequence key);

  NoFlightsListItemBindingModelBuilder id(CharSequence key, long id1);

  /**
   * The first key and every further CharSequence together form one id, which lets several strings
   * identify an item.
   */
  NoFlightsListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

  NoFlightsListItemBindingModelBuilder id(Number... ids);

  NoFlightsListItemBindingModelBuilder layout(int layoutRes);

  NoFlightsListItemBindingModelBuilder onBind(OnModelBoundListener listener);

  NoFlightsListItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  NoFlightsListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  NoFlightsListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  /**
   * The callback lets a grid give this item a span other than the default.
   */
  NoFlightsListItemBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);
}
