/*
 * Declares the views and the two variables of the returning-flight header row, along with the
 * static ways to create it. inflate builds the row from
 * R.layout.carry_on_returning_flight_header_list_item, and bind attaches to a view that already
 * exists. Both go through ViewDataBinding and use the default binding component unless one is
 * passed. A subclass supplies the setters and the logic that writes values into the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewModel;

public abstract class CarryOnReturningFlightHeaderListItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Every view field is set once in the constructor from the views found in the layout and is
   * never reassigned.
   */
  public final ConstraintLayout bagsReturningFlight;

  public final ConstraintLayout imageFlight;

  public final Guideline pimageEndGuideline;

  public final Guideline pimageStartGuideline;

  public final Guideline ptextStartGuideline;

  public final ImageView returningFlightIcon;

  public final TextView returningFlightTitle;

  /**
   * Holds whatever the subclass's setCarryOnViewModel stores; getCarryOnViewModel returns it.
   */
  protected BagsAndExtrasViewModel mCarryOnViewModel;

  /**
   * Title text stored by the subclass's setReturnText and returned by getReturnText.
   */
  protected String mReturnText;

  public CarryOnReturningFlightHeaderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bagsReturningFlight, ConstraintLayout imageFlight,
      Guideline pimageEndGuideline, Guideline pimageStartGuideline,
      Guideline ptextStartGuideline, ImageView returningFlightIcon, TextView returningFlightTitle) {
    // _localFieldCount tells the parent how many observable fields to track; the views are then
    // stored in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bagsReturningFlight = bagsReturningFlight;
    this.imageFlight = imageFlight;
    this.pimageEndGuideline = pimageEndGuideline;
    this.pimageStartGuideline = pimageStartGuideline;
    this.ptextStartGuideline = ptextStartGuideline;
    this.returningFlightIcon = returningFlightIcon;
    this.returningFlightTitle = returningFlightTitle;
  }

  public abstract void setCarryOnViewModel(BagsAndExtrasViewModel carryOnViewModel);

  public BagsAndExtrasViewModel getCarryOnViewModel() {
    return mCarryOnViewModel;
  }

  public abstract void setReturnText(String returnText);

  public String getReturnText() {
    return mReturnText;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the new row is added to root.
   */
  public static CarryOnReturningFlightHeaderListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static CarryOnReturningFlightHeaderListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the fixed layout ID with the given component, and the type argument fixes the
    // returned binding type.
    return ViewDataBinding.<CarryOnReturningFlightHeaderListItemBinding>inflateInternal(inflater, R.layout.carry_on_returning_flight_header_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  public static CarryOnReturningFlightHeaderListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static CarryOnReturningFlightHeaderListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CarryOnReturningFlightHeaderListItemBinding>inflateInternal(inflater, R.layout.carry_on_returning_flight_header_list_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static CarryOnReturningFlightHeaderListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static CarryOnReturningFlightHeaderListItemBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding returned for the view is of another type.
    return (CarryOnReturningFlightHeaderListItemBinding)ViewDataBinding.bind(component, view, R.layout.carry_on_returning_flight_header_list_item);
  }
}
