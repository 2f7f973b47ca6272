/*
 * Declares the chained configuration calls for a spacer list model: id overloads for identity,
 * layout and span-size overrides, the bind, unbind and visibility listeners, and the spacer
 * height. Each call returns the builder so settings chain, and SeatSpacerBindingModel_ implements
 * it by returning itself.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface SeatSpacerBindingModelBuilder {
  SeatSpacerBindingModelBuilder id(long id);

  SeatSpacerBindingModelBuilder id(long id1, long id2);

  SeatSpacerBindingModelBuilder id(CharSequence key);

  SeatSpacerBindingModelBuilder id(CharSequence key1, long id2);

  SeatSpacerBindingModelBuilder id(CharSequence key1, CharSequence... key2);

  SeatSpacerBindingModelBuilder id(Number... ids);

  SeatSpacerBindingModelBuilder layout(int layoutRes);

  /**
   * Listener types name SeatSpacerBindingModel_, so callbacks receive the concrete model rather
   * than this interface.
   */
  SeatSpacerBindingModelBuilder onBind(
      OnModelBoundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatSpacerBindingModelBuilder onUnbind(
      OnModelUnboundListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatSpacerBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  SeatSpacerBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeatSpacerBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Takes a boxed Float, so null is accepted and is later bound as the layout's spacerHeight
   * value.
   */
  SeatSpacerBindingModelBuilder spacerHeight(Float spacerHeight);

  SeatSpacerBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
