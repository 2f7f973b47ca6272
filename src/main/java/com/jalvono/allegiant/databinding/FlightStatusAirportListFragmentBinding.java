/*
 * Exposes the views of the flight status airport list layout (a fast-scroll list, a progress bar,
 * and a search field inside its text-input layout) along with two view-model variables, and
 * supplies the factories that inflate that layout or wrap a view of it. Callers get a binding from
 * inflate or bind, then pass the view models to the setters. The concrete subclass implements the
 * setters and refreshes the views from them. The getters only return the last value stored, which
 * is null before any set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;
import com.jalvono.allegiant.modules.flightstatus.FlightStatusViewModel;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class FlightStatusAirportListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FastScrollRecyclerView airportListFastScroller;

  @NonNull
  public final ProgressBar airportsProgressBar;

  @NonNull
  public final TextInputLayout searchBar;

  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * Null until setAirportListViewModel stores one; the subclass reads it both when binding the
   * views and when the search text is edited.
   */
  protected AirportListViewModel mAirportListViewModel;

  protected FlightStatusViewModel mFlightStatusViewModel;

  /**
   * The views arrive already resolved by the subclass from the inflated layout; _localFieldCount
   * tells the base class how many observable slots to reserve for that subclass.
   */
  public FlightStatusAirportListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FastScrollRecyclerView airportListFastScroller,
      ProgressBar airportsProgressBar, TextInputLayout searchBar,
      TextInputEditText searchEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportListFastScroller = airportListFastScroller;
    this.airportsProgressBar = airportsProgressBar;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
  }

  public abstract void setAirportListViewModel(@Nullable AirportListViewModel airportListViewModel);

  @Nullable
  public AirportListViewModel getAirportListViewModel() {
    return mAirportListViewModel;
  }

  public abstract void setFlightStatusViewModel(@Nullable FlightStatusViewModel flightStatusViewModel);

  @Nullable
  public FlightStatusViewModel getFlightStatusViewModel() {
    return mFlightStatusViewModel;
  }

  @NonNull
  public static FlightStatusAirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the process-wide default component held by
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusAirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and returns the binding DataBindingUtil resolves for it; with
    // attachToRoot false, root only supplies layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<FlightStatusAirportListFragmentBinding>inflateInternal(inflater, R.layout.flight_status_airport_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightStatusAirportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightStatusAirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Like the overload above but with no parent, so the returned root is neither attached nor
    // given parent layout parameters.
    return ViewDataBinding.<FlightStatusAirportListFragmentBinding>inflateInternal(inflater, R.layout.flight_status_airport_list_fragment, null, false, component);
  }

  public static FlightStatusAirportListFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightStatusAirportListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a flight_status_airport_list_fragment layout.
    return (FlightStatusAirportListFragmentBinding)bind(component, view, R.layout.flight_status_airport_list_fragment);
  }
}
