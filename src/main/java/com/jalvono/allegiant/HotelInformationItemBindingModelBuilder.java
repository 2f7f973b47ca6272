/*
 * Declares the chained setters that controller code uses to configure a row showing a title and a
 * description. HotelInformationItemBindingModel_ implements it and returns itself from each call.
 * Callers set an id, the two strings and any listeners, then add the model to a controller.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface HotelInformationItemBindingModelBuilder {

  HotelInformationItemBindingModelBuilder id(long id);

  HotelInformationItemBindingModelBuilder id(long id1, long id2);

  HotelInformationItemBindingModelBuilder id(CharSequence key);

  HotelInformationItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HotelInformationItemBindingModelBuilder id(CharSequence kye, long id);

  HotelInformationItemBindingModelBuilder id(Number... ids);

  HotelInformationItemBindingModelBuilder layout(int layoutRes);

  HotelInformationItemBindingModelBuilder title(String title);

  HotelInformationItemBindingModelBuilder description(String description);

  /**
   * Listener types name HotelInformationItemBindingModel_ so that callbacks receive the concrete
   * model rather than this interface.
   */
  HotelInformationItemBindingModelBuilder onBind(
      OnModelBoundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener);

  HotelInformationItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener);

  HotelInformationItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener);

  HotelInformationItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelInformationItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener);

  /**
   * Takes a callback through which the model picks its own span count when the list uses a grid
   * layout.
   */
  HotelInformationItemBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
