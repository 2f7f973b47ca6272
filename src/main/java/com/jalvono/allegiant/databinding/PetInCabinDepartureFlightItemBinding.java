package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation;

/**
 * Base binding for the departure pet-in-cabin flight row. It holds the departure and return
 * locations that the generated subclass formats into one text line.
 */
public abstract class PetInCabinDepartureFlightItemBinding extends androidx.databinding.ViewDataBinding {
  /**
   * These are written only by the subclass setters. They stay null until set, and the getters
   * return the last value set.
   */
  protected FlightLocation mDepartureAirport;
  protected FlightLocation mReturnAirport;

  public PetInCabinDepartureFlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinDepartureFlightItemBinding bind(@NonNull View view) {
    // This uses the app-wide default component. The view must carry the root tag of
    // pet_in_cabin_departure_flight_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind to root view of layout.
   * @param view The view with root tag for layout.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinDepartureFlightItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PetInCabinDepartureFlightItemBinding)bind(component, view, R.layout.pet_in_cabin_departure_flight_item);
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view to ViewGroup root for binding layout.
   * @param inflater The LayoutInflater.
   * @param root The root view.
   * @param attachToRoot True if the child views are attached to root, false otherwise.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step. When attachToRoot is true, the row is added to
    // root.
    return (PetInCabinDepartureFlightItemBinding)inflateInternal(inflater, R.layout.pet_in_cabin_departure_flight_item, root, attachToRoot, component);
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @return Inflated binding class.
   */
  @NonNull
  public static PetInCabinDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate view for binding layout.
   * @param inflater The LayoutInflater.
   * @param component The component for data binding.
   * @return Inflated binding class.
   */
  @Deprecated
  @NonNull
  public static PetInCabinDepartureFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated row stays detached and no parent layout params are
    // applied.
    return (PetInCabinDepartureFlightItemBinding)inflateInternal(inflater, R.layout.pet_in_cabin_departure_flight_item, null, false, component);
  }

  /**
   * The shown implementation stores the value, sets its dirty bit and schedules a rebind. Views
   * change only on the next executeBindings.
   */
  public abstract void setDepartureAirport(@Nullable FlightLocation departureAirport);
  public abstract void setReturnAirport(@Nullable FlightLocation returnAirport);

  @Nullable
  public FlightLocation getDepartureAirport() { return  mDepartureAirport; }
  @Nullable
  public FlightLocation getReturnAirport() { return  mReturnAirport; }
}
