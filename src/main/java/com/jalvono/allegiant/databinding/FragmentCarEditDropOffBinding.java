/*
 * Declares the binding for the car drop-off edit layout. It holds final references to eleven
 * views: the pickup and drop-off date buttons, two time selectors, a progress bar, the toolbar and
 * title, two labels and two guidelines. It also holds two bindable variables, a car details string
 * and a CarEditDropOffViewModel. The setters are abstract, so the subclass decides how a new value
 * becomes view updates, while the getters here only return the stored field. Every static inflate
 * and bind method ends in ViewDataBinding with the same layout id, so callers get whatever binding
 * the mapper builds for that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarEditDropOffViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsEditPickupTimeSelector;

public abstract class FragmentCarEditDropOffBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dropOffDateButton;

  @NonNull
  public final TextView dropOffText;

  @NonNull
  public final CarsEditPickupTimeSelector dropOffTimeButton;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final AppCompatButton pickupDateButton;

  @NonNull
  public final TextView pickupText;

  @NonNull
  public final CarsEditPickupTimeSelector pickupTimeButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stored by the subclass setter; stays null until a caller sets it, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected String mCarTypeCarDetails;

  /**
   * The view model the layout reads from; null until setViewModel is called, and the subclass
   * checks it for null before every read and every click.
   */
  @Bindable
  protected CarEditDropOffViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * arrive already looked up, so each field is assigned once and never replaced.
   */
  public FragmentCarEditDropOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dropOffDateButton, TextView dropOffText,
      CarsEditPickupTimeSelector dropOffTimeButton, Guideline leftGutter,
      AppCompatButton pickupDateButton, TextView pickupText,
      CarsEditPickupTimeSelector pickupTimeButton, ProgressBar progressBar, Guideline rightGutter,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropOffDateButton = dropOffDateButton;
    this.dropOffText = dropOffText;
    this.dropOffTimeButton = dropOffTimeButton;
    this.leftGutter = leftGutter;
    this.pickupDateButton = pickupDateButton;
    this.pickupText = pickupText;
    this.pickupTimeButton = pickupTimeButton;
    this.progressBar = progressBar;
    this.rightGutter = rightGutter;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setCarTypeCarDetails(@Nullable String carTypeCarDetails);

  @Nullable
  public String getCarTypeCarDetails() {
    return mCarTypeCarDetails;
  }

  public abstract void setViewModel(@Nullable CarEditDropOffViewModel viewModel);

  @Nullable
  public CarEditDropOffViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a fresh copy of the layout with no binding component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentCarEditDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarEditDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarEditDropOffBinding>inflateInternal(inflater, R.layout.fragment_car_edit_drop_off, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view tree comes back detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentCarEditDropOffBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarEditDropOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarEditDropOffBinding>inflateInternal(inflater, R.layout.fragment_car_edit_drop_off, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new one.
   */
  public static FragmentCarEditDropOffBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCarEditDropOffBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarEditDropOffBinding)bind(component, view, R.layout.fragment_car_edit_drop_off);
  }
}
