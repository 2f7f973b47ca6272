/*
 * Holds the views of one row in the flight status airport list (a checkable airport name, an index
 * letter and a layout guideline) together with the row's AirportViewData and the
 * FlightStatusViewModel that receives selections. The static factories either inflate the row
 * layout or wrap an existing row view. The concrete subclass implements the setters and refreshes
 * the row from them, while the getters return the last stored values, which are null before any
 * set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportViewData;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;

public abstract class FlightStatusAirportListItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView airportListItemName;

  @NonNull
  public final Guideline airportStartGuideline;

  @NonNull
  public final TextView indexTextview;

  /**
   * Null until setAirport is called; the subclass reads it both when binding the row text and at
   * the moment the row is tapped.
   */
  protected AirportViewData mAirport;

  /**
   * Used only when the row is tapped; while it is null, taps are ignored by the subclass.
   */
  protected FlightStatusViewModel mFlightStatusViewModel;

  /**
   * The views arrive already resolved by the subclass from the inflated row; _localFieldCount is
   * how many observable slots the base class reserves.
   */
  public FlightStatusAirportListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView airportListItemName, Guideline airportStartGuideline,
      TextView indexTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportListItemName = airportListItemName;
    this.airportStartGuideline = airportStartGuideline;
    this.indexTextview = indexTextview;
  }

  public abstract void setAirport(@Nullable AirportViewData airport);

  @Nullable
  public AirportViewData getAirport() {
    return mAirport;
  }

  public abstract void setFlightStatusViewModel(@Nullable FlightStatusViewModel flightStatusViewModel);

  @Nullable
  public FlightStatusViewModel getFlightStatusViewModel() {
    return mFlightStatusViewModel;
  }

  @NonNull
  public static FlightStatusAirportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the parent only supplies
    // layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusAirportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the row's layout resource id and returns the binding DataBindingUtil resolves
    // for it.
    return ViewDataBinding.<FlightStatusAirportListItemBinding>inflateInternal(inflater, R.layout.flight_status_airport_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusAirportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusAirportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is neither attached nor given parent layout parameters.
    return ViewDataBinding.<FlightStatusAirportListItemBinding>inflateInternal(inflater, R.layout.flight_status_airport_list_item, null, false, component);
  }

  public static FlightStatusAirportListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusAirportListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a flight_status_airport_list_item layout.
    return (FlightStatusAirportListItemBinding)bind(component, view, R.layout.flight_status_airport_list_item);
  }
}
