/*
 * Binding type for the flight status departure-date row layout. It exposes the row's single
 * checkable text view and holds an AirportViewData and a FlightBookingViewModel as the row's
 * variables. The static inflate and bind methods create a binding from the
 * flight_status_departure_date_item layout or wrap an existing view of it. The concrete subclass
 * implements both setters, and the getters return the last stored values, which are null before
 * any set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData;

public abstract class FlightStatusDepartureDateItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView departureDateName;

  /**
   * Supplies the row's top-margin flag to the subclass; null until setAirport is called.
   */
  protected AirportViewData mAirport;

  /**
   * No binding in the subclass reads this value; it is kept for getFlightBookingViewModel.
   */
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * departureDateName arrives already resolved by the subclass; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  public FlightStatusDepartureDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView departureDateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departureDateName = departureDateName;
  }

  public abstract void setAirport(@Nullable AirportViewData airport);

  @Nullable
  public AirportViewData getAirport() {
    return mAirport;
  }

  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  @NonNull
  public static FlightStatusDepartureDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDepartureDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDepartureDateItemBinding>inflateInternal(inflater, R.layout.flight_status_departure_date_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusDepartureDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusDepartureDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightStatusDepartureDateItemBinding>inflateInternal(inflater, R.layout.flight_status_departure_date_item, null, false, component);
  }

  public static FlightStatusDepartureDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusDepartureDateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a flight_status_departure_date_item layout.
    return (FlightStatusDepartureDateItemBinding)bind(component, view, R.layout.flight_status_departure_date_item);
  }
}
