/*
 * Declares chained setters for an Epoxy list item that, beyond the shared id, layout, listener and
 * span setters, also carries a BookATrip callback. Each method returns the builder itself, so the
 * callback and the rest can be set in one expression.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.trips.listeners.BookATrip;

/**
 * A builder interface for creating {@link NoupcomingTripsBindingModel_}.
 *
 */
public interface NoupcomingTripsBindingModelBuilder {
  /**
   * Epoxy compares items by id when it diffs a list, so reusing an id within one list makes two
   * items look the same.
   */
  NoupcomingTripsBindingModelBuilder id(long id);

  NoupcomingTripsBindingModelBuilder id(long id1, long id2);

  NoupcomingTripsBindingModelBuilder id(CharSequence key);

  NoupcomingTripsBindingModelBuilder id(CharSequence key, long id1);

  NoupcomingTripsBindingModelBuilder id(CharSequence key, CharSequence... otherKeyValues);

  NoupcomingTripsBindingModelBuilder id(Number... ids);

  /**
   * Takes an Android layout resource id, which picks the view this item inflates.
   */
  NoupcomingTripsBindingModelBuilder layout(int layoutRes);

  NoupcomingTripsBindingModelBuilder onBind(OnModelBoundListener listener);

  NoupcomingTripsBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  NoupcomingTripsBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  NoupcomingTripsBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener listener);

  NoupcomingTripsBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes the BookATrip callback for this item and returns the builder, like the other setters, so
   * it can end a chain.
   */
  NoupcomingTripsBindingModelBuilder bookATripClick(BookATrip bookATripClick);
}
