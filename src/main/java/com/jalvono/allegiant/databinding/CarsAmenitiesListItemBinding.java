/*
 * Declares the amenity row binding: a name text, a check image and a guideline, plus the amenName
 * and carDetailsViewModel variables whose setters a subclass supplies. Static inflate and bind
 * methods create the row or attach to it for R.layout.cars_amenities_list_item through
 * ViewDataBinding. They use the default component unless one is passed.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel;

public abstract class CarsAmenitiesListItemBinding extends androidx.databinding.ViewDataBinding {
  public final TextView amenName;

  public final ImageView itemCheck;

  public final Guideline leftGutter;

  /**
   * Last name stored by the subclass's setAmenName; getAmenName returns it.
   */
  protected String mAmenName;

  /**
   * View model stored by the subclass's setCarDetailsViewModel and returned by the getter.
   */
  protected CarDetailsViewModel mCarDetailsViewModel;

  public CarsAmenitiesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amenName, ImageView itemCheck, Guideline leftGutter) {
    // After the parent learns the observable field count, the three views are stored once and
    // never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amenName = amenName;
    this.itemCheck = itemCheck;
    this.leftGutter = leftGutter;
  }

  public abstract void setAmenName(String amenName);

  public String getAmenName() {
    return mAmenName;
  }

  public abstract void setCarDetailsViewModel(CarDetailsViewModel carDetailsViewModel);

  public CarDetailsViewModel getCarDetailsViewModel() {
    return mCarDetailsViewModel;
  }

  /**
   * attachToRoot decides whether the inflated row is added to root; the default component is used.
   */
  public static CarsAmenitiesListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  public static CarsAmenitiesListItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CarsAmenitiesListItemBinding>inflateInternal(inflater, R.layout.cars_amenities_list_item, root, attachToRoot, component);
  }

  /**
   * Uses no parent and attaches nothing, so the caller places the returned root view.
   */
  public static CarsAmenitiesListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  public static CarsAmenitiesListItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CarsAmenitiesListItemBinding>inflateInternal(inflater, R.layout.cars_amenities_list_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout.
   */
  public static CarsAmenitiesListItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}.
   */
  @Deprecated
  public static CarsAmenitiesListItemBinding bind(View view, Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (CarsAmenitiesListItemBinding)ViewDataBinding.bind(component, view, R.layout.cars_amenities_list_item);
  }
}
