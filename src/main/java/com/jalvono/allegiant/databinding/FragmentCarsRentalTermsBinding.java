/*
 * Declares the binding type for the rental-terms layout. It holds final references to its text
 * views, guidelines and toolbar, along with a CarsViewModel set through an abstract setter. Its
 * static inflate and bind methods go through ViewDataBinding, passing
 * R.layout.fragment_cars_rental_terms.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public abstract class FragmentCarsRentalTermsBinding extends androidx.databinding.ViewDataBinding {
  public final TextView certainRentalCar;
  public final TextView certainrestrictions;
  public final TextView debitcard;
  public final TextView driver2125;
  public final TextView driversMust21;
  public final Guideline leftGuttertop;
  public final TextView passport;
  public final Guideline rightGuttertop;
  public final Toolbar toolbar;
  public final TextView toolbarTitle;
  public final TextView validCard;
  /**
   * Holds the view model given to setViewModel; getViewModel returns it, or null before one is
   * set.
   */
  protected CarsViewModel mViewModel;

  public FragmentCarsRentalTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView certainRentalCar, TextView certainrestrictions, TextView debitcard,
      TextView driver2125, TextView driversMust21, Guideline leftGuttertop, TextView passport,
      Guideline rightGuttertop, Toolbar toolbar, TextView toolbarTitle, TextView validCard) {
    // The view references are assigned once here from the subclass's mapped array and never change
    // after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.certainRentalCar = certainRentalCar;
    this.certainrestrictions = certainrestrictions;
    this.debitcard = debitcard;
    this.driver2125 = driver2125;
    this.driversMust21 = driversMust21;
    this.leftGuttertop = leftGuttertop;
    this.passport = passport;
    this.rightGuttertop = rightGuttertop;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.validCard = validCard;
  }

  public abstract void setViewModel(CarsViewModel ViewModel);

  public CarsViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentCarsRentalTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes a null component, so inflation goes through the deprecated overload without a custom
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentCarsRentalTermsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentCarsRentalTermsBinding>inflateInternal(inflater, R.layout.fragment_cars_rental_terms, root, attachToRoot, component);
  }

  public static FragmentCarsRentalTermsBinding inflate(LayoutInflater inflater) {
    // With no parent, the view is inflated unattached, the same as calling inflate with a null
    // root and attachToRoot false.
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentCarsRentalTermsBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentCarsRentalTermsBinding>inflateInternal(inflater, R.layout.fragment_cars_rental_terms, null, false, component);
  }

  public static FragmentCarsRentalTermsBinding bind(View view) {
    // Binds an already inflated view of this layout, with no custom component.
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCarsRentalTermsBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this binding type.
    return (FragmentCarsRentalTermsBinding)bind(component, view, R.layout.fragment_cars_rental_terms);
  }
}
