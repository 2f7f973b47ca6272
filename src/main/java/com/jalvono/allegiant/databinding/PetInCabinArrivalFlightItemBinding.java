/*
 * Declares the data binding for pet_in_cabin_arrival_flight_item, which exposes a departure
 * airport and a return airport. Subclasses implement the setters, and the static inflate and bind
 * methods create instances through the data binding runtime.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

public abstract class PetInCabinArrivalFlightItemBinding extends ViewDataBinding {
  /**
   * Holds the last departure airport given to the binding; the getter returns it, and the abstract
   * setter leaves assignment to a subclass.
   */
  @Bindable
  protected FlightLocation mDepartureAirport;

  @Bindable
  protected FlightLocation mReturnAirport;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; it is passed
   * unchanged to ViewDataBinding.
   */
  public PetInCabinArrivalFlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDepartureAirport(@Nullable FlightLocation departureAirport);

  @Nullable
  public FlightLocation getDepartureAirport() {
    return mDepartureAirport;
  }

  public abstract void setReturnAirport(@Nullable FlightLocation returnAirport);

  @Nullable
  public FlightLocation getReturnAirport() {
    return mReturnAirport;
  }

  @NonNull
  public static PetInCabinArrivalFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // overloads that take a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PetInCabinArrivalFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PetInCabinArrivalFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns its binding, which is cast to this
    // type.
    return (PetInCabinArrivalFlightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pet_in_cabin_arrival_flight_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PetInCabinArrivalFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PetInCabinArrivalFlightItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pet_in_cabin_arrival_flight_item, null, false, component);
  }

  public static PetInCabinArrivalFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PetInCabinArrivalFlightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from this layout, using the given component, and
    // casts the result to this class.
    return (PetInCabinArrivalFlightItemBinding)bind(component, view, R.layout.pet_in_cabin_arrival_flight_item);
  }
}
