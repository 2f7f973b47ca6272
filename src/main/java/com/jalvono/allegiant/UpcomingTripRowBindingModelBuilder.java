/*
 * Fluent builder contract for the upcoming-trip row model; each method sets one value or option
 * and returns the builder so calls can chain. The listener parameter types tie it to
 * UpcomingTripRowBindingModel_, and it covers the outbound and return legs, the check-in buttons,
 * the visibility flags and the click handlers.
 */
package com.jalvono.allegiant;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;
import com.jalvono.allegiant.modules.profile.trips.listeners.DepartCheckInClickListener;
import com.jalvono.allegiant.modules.profile.trips.listeners.ManageMyTrip;
import com.jalvono.allegiant.modules.profile.trips.listeners.ReturnCheckInClickListener;

public interface UpcomingTripRowBindingModelBuilder {
  /**
   * Replaces the row's default layout resource.
   */
  UpcomingTripRowBindingModelBuilder layout(int layoutRes);

  /**
   * Trip-level strings: the two city names, the departure date and the confirmation id.
   */
  UpcomingTripRowBindingModelBuilder originCityName(String originCityName);

  UpcomingTripRowBindingModelBuilder destinationCityName(String destinationCityName);

  UpcomingTripRowBindingModelBuilder departureDate(String departureDate);

  UpcomingTripRowBindingModelBuilder confirmationId(String confirmationId);

  /**
   * Drawables for the row's icon and its background.
   */
  UpcomingTripRowBindingModelBuilder iconBackground(Drawable iconBackground);

  UpcomingTripRowBindingModelBuilder bundleIcon(Drawable bundleIcon);

  /**
   * Boxed Boolean flags, so null is accepted as well as true and false.
   */
  UpcomingTripRowBindingModelBuilder departVisibility(Boolean departVisibility);

  UpcomingTripRowBindingModelBuilder returnVisibility(Boolean returnVisibility);

  UpcomingTripRowBindingModelBuilder tripsVisibility(Boolean tripsVisibility);

  UpcomingTripRowBindingModelBuilder noUpcomingTripsVisibility(Boolean noUpcomingTripsVisibility);

  /**
   * Outbound-leg fields, matched one for one by the return setters below.
   */
  UpcomingTripRowBindingModelBuilder departCity(String departCity);

  UpcomingTripRowBindingModelBuilder arriveCity(String arriveCity);

  UpcomingTripRowBindingModelBuilder departTime(String departTime);

  UpcomingTripRowBindingModelBuilder arriveTime(String arriveTime);

  UpcomingTripRowBindingModelBuilder departFlightNumber(String departFlightNumber);

  UpcomingTripRowBindingModelBuilder departDay(String departDay);

  UpcomingTripRowBindingModelBuilder departMonth(String departMonth);

  /**
   * Return-leg fields, one for each outbound field above.
   */
  UpcomingTripRowBindingModelBuilder returnDepartCity(String returnDepartCity);

  UpcomingTripRowBindingModelBuilder returnArriveCity(String returnArriveCity);

  UpcomingTripRowBindingModelBuilder returnDepartTime(String returnDepartTime);

  UpcomingTripRowBindingModelBuilder returnArriveTime(String returnArriveTime);

  UpcomingTripRowBindingModelBuilder returnDepartFlightNumber(String returnDepartFlightNumber);

  UpcomingTripRowBindingModelBuilder returnDepartDay(String returnDepartDay);

  UpcomingTripRowBindingModelBuilder returnDepartMonth(String returnDepartMonth);

  /**
   * Check-in state for each leg: an enabled flag and a Paint.Style for the button.
   */
  UpcomingTripRowBindingModelBuilder departCheckInEnabled(Boolean departCheckInEnabled);

  UpcomingTripRowBindingModelBuilder departCheckInButtonStyle(Paint.Style departCheckInButtonStyle);

  UpcomingTripRowBindingModelBuilder returnCheckInEnabled(Boolean returnCheckInEnabled);

  UpcomingTripRowBindingModelBuilder returnCheckInButtonStyle(Paint.Style returnCheckInButtonStyle);

  /**
   * Click handlers of the app's own listener types for check-in on each leg and for managing the
   * trip.
   */
  UpcomingTripRowBindingModelBuilder departCheckInClick(
      DepartCheckInClickListener departCheckInClick);

  UpcomingTripRowBindingModelBuilder returnCheckInClick(
      ReturnCheckInClickListener returnCheckInClick);

  UpcomingTripRowBindingModelBuilder manageMyTripsClick(ManageMyTrip manageMyTripsClick);

  UpcomingTripRowBindingModelBuilder tripsViewModel(TripsViewModel tripsViewModel);

  /**
   * Identity overloads; the resulting id lets diffing match this row across model rebuilds.
   */
  UpcomingTripRowBindingModelBuilder id(long id);

  UpcomingTripRowBindingModelBuilder id(long id1, long id2);

  UpcomingTripRowBindingModelBuilder id(CharSequence key);

  UpcomingTripRowBindingModelBuilder id(CharSequence key, CharSequence... keys);

  UpcomingTripRowBindingModelBuilder id(CharSequence key, long id);

  UpcomingTripRowBindingModelBuilder id(Number... ids);

  /**
   * Lifecycle and visibility callbacks, typed to the concrete row model and its DataBindingHolder.
   */
  UpcomingTripRowBindingModelBuilder onBind(
      OnModelBoundListener<UpcomingTripRowBindingModel_, DataBindingHolder> listener);

  UpcomingTripRowBindingModelBuilder onUnbind(
      OnModelUnboundListener<UpcomingTripRowBindingModel_, DataBindingHolder> listener);

  UpcomingTripRowBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UpcomingTripRowBindingModel_, DataBindingHolder> listener);

  UpcomingTripRowBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<UpcomingTripRowBindingModel_, DataBindingHolder> listener);

  /**
   * Lets the row use a custom span size when the list is laid out as a grid.
   */
  UpcomingTripRowBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback callback);
}
