/*
 * Declares the chainable setters for a list-row model that shows hotel amenities. Each setter
 * returns the builder itself, so callers can write one fluent chain such as id, then title, then
 * amenities. The chain covers identity, layout, span and listeners, plus the row's own data:
 * title, description, amenity list, notes and a view model.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity;

import java.util.List;

public interface HotelAmenitiesInfoBindingModelBuilder {
  /**
   * These id overloads give the row the identity the list uses to match rows between updates; any
   * one of them sets it.
   */
  HotelAmenitiesInfoBindingModelBuilder id(Number... ids);

  HotelAmenitiesInfoBindingModelBuilder id(long id);

  HotelAmenitiesInfoBindingModelBuilder id(CharSequence key);

  HotelAmenitiesInfoBindingModelBuilder id(CharSequence key, long id);

  HotelAmenitiesInfoBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HotelAmenitiesInfoBindingModelBuilder id(long id1, long id2);

  HotelAmenitiesInfoBindingModelBuilder layout(int layoutRes);

  HotelAmenitiesInfoBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four data setters supply the values the row displays; each takes the value as given, and
   * null is accepted.
   */
  HotelAmenitiesInfoBindingModelBuilder title(String title);

  HotelAmenitiesInfoBindingModelBuilder description(String description);

  HotelAmenitiesInfoBindingModelBuilder amenities(List<HotelAmenity> amenities);

  HotelAmenitiesInfoBindingModelBuilder amenitiesNotes(String amenitiesNotes);

  HotelAmenitiesInfoBindingModelBuilder viewModel(HotelDetailsViewModel viewModel);

  /**
   * Each listener setter keeps one callback; calling it again replaces the earlier one.
   */
  HotelAmenitiesInfoBindingModelBuilder onBind(OnModelBoundListener listener);

  HotelAmenitiesInfoBindingModelBuilder onUnbind(OnModelUnboundListener listener);

  HotelAmenitiesInfoBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener listener);

  HotelAmenitiesInfoBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener listener);
}
