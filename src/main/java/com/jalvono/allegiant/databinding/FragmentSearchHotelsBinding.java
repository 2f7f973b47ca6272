/*
 * Declares the hotel-search data binding: public fields for the views the layout names, two
 * bindable variables (a HotelRepositoryViewModel and a click handler), and static factories. The
 * setters are abstract and the getters only read the protected fields. The subclass that
 * implements the setters must therefore store into mViewmodel and mHandler for the getters to
 * return them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with the fragment_search_hotels layout, using DataBindingUtil's default component when none is
 * passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvetra.algtskrcommon.views.CustomCalendarView;
import com.syvetra.algtskrcommon.views.StepperView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

public abstract class FragmentSearchHotelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkinDate;

  @NonNull
  public final TextView checkoutDate;

  @NonNull
  public final CustomCalendarView customCalendar;

  @NonNull
  public final EditText destinationField;

  @NonNull
  public final LinearLayout roomExpansionZone;

  @NonNull
  public final StepperView roomStepper;

  @NonNull
  public final Button searchHotelButton;

  /**
   * Read by the getter; protected so that the implementing subclass assigns it when setViewmodel
   * runs.
   */
  @Bindable
  protected HotelRepositoryViewModel mViewmodel;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may register
   * listeners on.
   */
  public FragmentSearchHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkinDate, TextView checkoutDate, CustomCalendarView customCalendar,
      EditText destinationField, LinearLayout roomExpansionZone, StepperView roomStepper,
      Button searchHotelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkinDate = checkinDate;
    this.checkoutDate = checkoutDate;
    this.customCalendar = customCalendar;
    this.destinationField = destinationField;
    this.roomExpansionZone = roomExpansionZone;
    this.roomStepper = roomStepper;
    this.searchHotelButton = searchHotelButton;
  }

  public abstract void setViewmodel(@Nullable HotelRepositoryViewModel viewmodel);

  @Nullable
  public HotelRepositoryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentSearchHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so every inflate call takes
    // the same path into inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_hotels, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_hotels, null, false, component);
  }

  public static FragmentSearchHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to create for the view; the cast
    // narrows its base-type result to this class.
    return (FragmentSearchHotelsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_hotels);
  }
}
