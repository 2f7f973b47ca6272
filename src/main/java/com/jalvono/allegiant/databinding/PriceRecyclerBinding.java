/*
 * Declares the binding for the price_recycler layout: public fields for three guidelines and an
 * EpoxyRecyclerView, protected slots for six variables with getters, and abstract setters that a
 * concrete binding implements. The static bind and inflate methods all end in ViewDataBinding.bind
 * or inflateInternal with R.layout.price_recycler and cast the result to this type. The variants
 * without a component pass null.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsVendorAdapter;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public abstract class PriceRecyclerBinding extends ViewDataBinding {
  public final Guideline centerGuideline;

  public final EpoxyRecyclerView companyRecyclerView;

  public final Guideline leftGutter;

  public final Guideline rightGutter;

  /**
   * Variable values read back by the getters; each is written by its abstract setter's
   * implementation and stays null until set.
   */
  protected String mBagsCapacity;

  protected String mCarCapacity;

  protected String mCarType;

  protected String mCarUrl;

  protected CarsViewModel mCarsViewModel;

  protected CarsVendorAdapter mCompanyadapter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast from the mapped view array and are stored as given.
   */
  public PriceRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuideline, EpoxyRecyclerView companyRecyclerView, Guideline leftGutter,
      Guideline rightGutter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuideline = centerGuideline;
    this.companyRecyclerView = companyRecyclerView;
    this.leftGutter = leftGutter;
    this.rightGutter = rightGutter;
  }

  public static PriceRecyclerBinding bind(View view) {
    // reads the shared binder mapper; no default component is passed
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * Inflates price_recycler against viewGroup and attaches it only when attachToParent is true,
   * delegating with a null component.
   */
  public static PriceRecyclerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(layoutInflater, viewGroup, attachToParent, null);
  }

  public String getBagsCapacity() {
    return mBagsCapacity;
  }

  public String getCarCapacity() {
    return mCarCapacity;
  }

  public String getCarType() {
    return mCarType;
  }

  public String getCarUrl() {
    return mCarUrl;
  }

  public CarsViewModel getCarsViewModel() {
    return mCarsViewModel;
  }

  public CarsVendorAdapter getCompanyadapter() {
    return mCompanyadapter;
  }

  public abstract void setBagsCapacity(String bagsCapacity);

  public abstract void setCarCapacity(String carCapacity);

  public abstract void setCarType(String carType);

  public abstract void setCarUrl(String carUrl);

  public abstract void setCarsViewModel(CarsViewModel carsViewModel);

  public abstract void setCompanyadapter(CarsVendorAdapter companyadapter);

  /**
   * Looks up the binding for view with layout id R.layout.price_recycler and the given component,
   * then narrows it to this type.
   */
  @Deprecated
  public static PriceRecyclerBinding bind(View view, Object component) {
    return (PriceRecyclerBinding)bind(component, view, R.layout.price_recycler);
  }

  @Deprecated
  public static PriceRecyclerBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean attachToParent, Object component) {
    // The layout id is fixed here, so every inflate overload produces a price_recycler binding.
    return (PriceRecyclerBinding)inflateInternal(layoutInflater, R.layout.price_recycler, viewGroup, attachToParent, component);
  }

  /**
   * Passes no parent, so the inflated root is not attached to any view group.
   */
  public static PriceRecyclerBinding inflate(LayoutInflater layoutInflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static PriceRecyclerBinding inflate(LayoutInflater layoutInflater,
      Object component) {
    // Same parent-less inflation as above, but with the caller's component instead of null.
    return (PriceRecyclerBinding)inflateInternal(layoutInflater, R.layout.price_recycler, null, false, component);
  }
}
