/*
 * Declares the view fields and bindable variables of the departing_flight_fragment layout, plus
 * the static entry points that create or attach a binding for it. The three setters are abstract,
 * so a concrete subclass must store each variable in its protected field. The getters here return
 * whatever was last stored. Every inflate and bind overload leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. DataBindingUtil's
 * default component is used when none is given.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvetra.algtskrcommon.views.LinkTextView;
import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.results.departing.DepartingFlightViewModel;

public abstract class DepartingFlightFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alwaysPointsPromoLayout;

  @NonNull
  public final RecyclerView dayAndPriceRecyclerView;

  @NonNull
  public final ImageView depAlwaysPointsIcon;

  @NonNull
  public final LinkTextView disclaimer;

  @NonNull
  public final RecyclerView flightPickerRecyclerView;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final MaterialButton selectFlightButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Protected so that the subclass's setter can store into it. getDepartingFlightViewModel reads
   * it back.
   */
  @Bindable
  protected DepartingFlightViewModel mDepartingFlightViewModel;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Boxed, so it can hold null as well as true or false. getIsLoggedIn returns it unchanged.
   */
  @Bindable
  protected Boolean mIsLoggedIn;

  public DepartingFlightFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alwaysPointsPromoLayout, RecyclerView dayAndPriceRecyclerView,
      ImageView depAlwaysPointsIcon, LinkTextView disclaimer, RecyclerView flightPickerRecyclerView,
      Guideline leftGutter, ProgressBar progressBar, Guideline rightGutter,
      MaterialButton selectFlightButton, Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.alwaysPointsPromoLayout = alwaysPointsPromoLayout;
    this.dayAndPriceRecyclerView = dayAndPriceRecyclerView;
    this.depAlwaysPointsIcon = depAlwaysPointsIcon;
    this.disclaimer = disclaimer;
    this.flightPickerRecyclerView = flightPickerRecyclerView;
    this.leftGutter = leftGutter;
    this.progressBar = progressBar;
    this.rightGutter = rightGutter;
    this.selectFlightButton = selectFlightButton;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setDepartingFlightViewModel(
      @Nullable DepartingFlightViewModel departingFlightViewModel);

  @Nullable
  public DepartingFlightViewModel getDepartingFlightViewModel() {
    return mDepartingFlightViewModel;
  }

  public abstract void setFlightBookingViewModel(
      @Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @NonNull
  public static DepartingFlightFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload, given the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DepartingFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartingFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so when it is true the inflated view is added to root as
    // part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.departing_flight_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DepartingFlightFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.departing_flight_fragment, null, false, component);
  }

  public static DepartingFlightFragmentBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartingFlightFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an existing view through this layout's id. The view is expected to
    // come from departing_flight_fragment.
    return ViewDataBinding.bind(component, view, R.layout.departing_flight_fragment);
  }
}
