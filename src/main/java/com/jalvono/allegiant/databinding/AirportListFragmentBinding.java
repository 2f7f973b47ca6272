/*
 * Holds the six views of the airport_list_fragment layout and two view-model slots, one
 * AirportListViewModel and one FlightBookingViewModel. Static factories either inflate
 * R.layout.airport_list_fragment or attach to an existing view. Overloads without a binding
 * component read DataBindingUtil.sMapper and delegate to their deprecated counterparts with a null
 * component. Each getter returns its protected field, which stays null until something assigns it.
 * The two models are independent, so either may be set without the other.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListViewModel;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class AirportListFragmentBinding extends ViewDataBinding {

  @NonNull
  public final FastScrollRecyclerView airportListFastScroller;

  @NonNull
  public final ProgressBar airportsProgressBar;

  @NonNull
  public final TextInputLayout searchBar;

  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Protected and unset until assigned; getAirportListViewModel returns it unchanged, possibly
   * null.
   */
  protected AirportListViewModel mAirportListViewModel;

  /**
   * Kept separate from the airport-list model, so this value can be shared with other screens
   * without touching that model; getFlightBookingViewModel returns it unchanged.
   */
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Views must be passed in this alphabetical parameter order. Neither view model is a constructor
   * argument, so both must be set separately after construction.
   */
  public AirportListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScrollRecyclerView airportListFastScroller, ProgressBar airportsProgressBar,
      TextInputLayout searchBar, TextInputEditText searchEditText, Toolbar toolbar,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportListFastScroller = airportListFastScroller;
    this.airportsProgressBar = airportsProgressBar;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AirportListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper makes sure the binding utility class is initialized
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The null here is the binding component, because the only two-argument overload takes an
    // Object component rather than a parent.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static AirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root comes back detached and with no layout parameters from a container.
    return ViewDataBinding.<AirportListFragmentBinding>inflateInternal(inflater, R.layout.airport_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static AirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static AirportListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root; in either case root supplies
    // its layout parameters.
    return ViewDataBinding.<AirportListFragmentBinding>inflateInternal(inflater, R.layout.airport_list_fragment, root, attachToRoot, bindingComponent);
  }

  public static AirportListFragmentBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static AirportListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that was already inflated from this layout rather than inflating it again.
    return (AirportListFragmentBinding)bind(bindingComponent, view, R.layout.airport_list_fragment);
  }

  @Nullable
  public AirportListViewModel getAirportListViewModel() {
    return mAirportListViewModel;
  }

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  /**
   * Abstract, so the concrete binding decides how storing a model schedules a rebind.
   */
  public abstract void setAirportListViewModel(@Nullable AirportListViewModel airportListViewModel);

  public abstract void setFlightBookingViewModel(
      @Nullable FlightBookingViewModel flightBookingViewModel);
}
