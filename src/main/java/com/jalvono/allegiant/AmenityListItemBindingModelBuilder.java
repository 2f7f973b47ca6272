/*
 * Declares the chainable setters of the amenity list row model, each returning the builder so
 * calls can be strung together in one expression. They cover identity through several id
 * overloads, the layout, the amenity name and icon strings, and the hotel details view model it
 * binds. They also cover lifecycle and visibility listeners and a grid span override.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;

@SuppressWarnings("WeakerAccess")
public interface AmenityListItemBindingModelBuilder {

  AmenityListItemBindingModelBuilder id(long id);

  AmenityListItemBindingModelBuilder id(long id1, long id2);

  AmenityListItemBindingModelBuilder id(CharSequence id);

  AmenityListItemBindingModelBuilder id(CharSequence id1, long id2);

  /**
   * Builds one id from a first key followed by any number of further keys.
   */
  AmenityListItemBindingModelBuilder id(CharSequence id1, CharSequence... otherIds);

  AmenityListItemBindingModelBuilder id(Number... ids);

  /**
   * Replaces the row's default layout resource.
   */
  AmenityListItemBindingModelBuilder layout(int layoutRes);

  AmenityListItemBindingModelBuilder amenityIcon(String amenityIcon);

  AmenityListItemBindingModelBuilder onBind(OnModelBoundListener listener);

  AmenityListItemBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  AmenityListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener listener);

  AmenityListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener);

  AmenityListItemBindingModelBuilder amenityName(String amenityName);

  AmenityListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  AmenityListItemBindingModelBuilder viewModel(HotelDetailsViewModel viewModel);

}
