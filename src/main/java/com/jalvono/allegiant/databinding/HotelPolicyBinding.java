/*
 * Declares the typed binding for layout R.layout.hotel_policy. It holds eleven final TextView
 * references to its headings, descriptions and fee texts, and eleven String variables for a
 * concrete subclass to put on screen. Each variable has an abstract setter, implemented by the
 * subclass, and a getter that returns whatever the field holds, null until assigned. The static
 * inflate and bind methods route through ViewDataBinding with R.layout.hotel_policy, so they
 * produce this binding only for that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class HotelPolicyBinding extends ViewDataBinding {
  /**
   * The view references are fixed at construction and stay the same for the life of the binding.
   */
  public final TextView checkInHeading;
  public final TextView checkOutHeading;
  public final TextView minCheckInAgeHeading;
  public final TextView parkingFeesApplicable;
  public final TextView parkingFeesApplicableDescription;
  public final TextView parkingFeesApplicableHeading;
  public final TextView policiesDescription;
  public final TextView policiesHeading;
  public final TextView resortFeesApplicable;
  public final TextView resortFeesApplicableDescription;
  public final TextView resortFeesApplicableHeading;

  /**
   * The protected String fields hold the variable values; the getters below return them as they
   * are, and each stays null until something assigns it.
   */
  protected String mCheckInAge;

  protected String mCheckInValue;

  protected String mCheckOutValue;

  protected String mDescription;

  protected String mParkingApplicable;

  protected String mParkingApplicableIncludes;

  protected String mParkingIncludesHeading;

  protected String mResortFeeApplicable;

  protected String mResortFeeApplicableHeading;

  protected String mResortFeeApplicableIncludes;

  protected String mTitle;

  /**
   * Stores the eleven views passed in; _localFieldCount is the number of observable slots the
   * subclass declares to the base class.
   */
  public HotelPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkInHeading, TextView checkOutHeading, TextView minCheckInAgeHeading,
      TextView parkingFeesApplicable, TextView parkingFeesApplicableDescription,
      TextView parkingFeesApplicableHeading, TextView policiesDescription,
      TextView policiesHeading, TextView resortFeesApplicable,
      TextView resortFeesApplicableDescription, TextView resortFeesApplicableHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkInHeading = checkInHeading;
    this.checkOutHeading = checkOutHeading;
    this.minCheckInAgeHeading = minCheckInAgeHeading;
    this.parkingFeesApplicable = parkingFeesApplicable;
    this.parkingFeesApplicableDescription = parkingFeesApplicableDescription;
    this.parkingFeesApplicableHeading = parkingFeesApplicableHeading;
    this.policiesDescription = policiesDescription;
    this.policiesHeading = policiesHeading;
    this.resortFeesApplicable = resortFeesApplicable;
    this.resortFeesApplicableDescription = resortFeesApplicableDescription;
    this.resortFeesApplicableHeading = resortFeesApplicableHeading;
  }

  /**
   * Each abstract setter pairs with the getter after it; the getter only returns the protected
   * field and does nothing else.
   */
  public abstract void setCheckInAge(String checkInAge);

  public String getCheckInAge() {
    return mCheckInAge;
  }

  public abstract void setCheckInValue(String checkInValue);

  public String getCheckInValue() {
    return mCheckInValue;
  }

  public abstract void setCheckOutValue(String checkOutValue);

  public String getCheckOutValue() {
    return mCheckOutValue;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setParkingApplicable(String parkingApplicable);

  public String getParkingApplicable() {
    return mParkingApplicable;
  }

  public abstract void setParkingApplicableIncludes(String parkingApplicableIncludes);

  public String getParkingApplicableIncludes() {
    return mParkingApplicableIncludes;
  }

  public abstract void setParkingIncludesHeading(String parkingIncludesHeading);

  public String getParkingIncludesHeading() {
    return mParkingIncludesHeading;
  }

  public abstract void setResortFeeApplicable(String resortFeeApplicable);

  public String getResortFeeApplicable() {
    return mResortFeeApplicable;
  }

  public abstract void setResortFeeApplicableHeading(String resortFeeApplicableHeading);

  public String getResortFeeApplicableHeading() {
    return mResortFeeApplicableHeading;
  }

  public abstract void setResortFeeApplicableIncludes(String resortFeeApplicableIncludes);

  public String getResortFeeApplicableIncludes() {
    return mResortFeeApplicableIncludes;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Inflates with the default binding component; the deprecated overload below takes an explicit
   * component.
   */
  public static HotelPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id decides which concrete binding the library creates; root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<HotelPolicyBinding>inflateInternal(inflater, R.layout.hotel_policy, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  public static HotelPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelPolicyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HotelPolicyBinding>inflateInternal(inflater, R.layout.hotel_policy, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.hotel_policy instead of inflating a new one.
   */
  public static HotelPolicyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelPolicyBinding bind(View view, Object component) {
    // The cast only narrows the library's generic result to this type.
    return (HotelPolicyBinding)ViewDataBinding.<HotelPolicyBinding>bind(component, view, R.layout.hotel_policy);
  }
}
