/*
 * Declares the view handles and the view-model slot for the car details layout, plus the static
 * ways to get a binding for it. The view fields are filled once by the constructor and cannot be
 * reassigned, while mViewModel is written by subclasses through setViewModel. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_car_details, and each
 * bind overload ends in the base bind call with that same layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel;

public abstract class FragmentCarDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomButtons;

  @NonNull
  public final ComposeView carsParentComposeView;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton removeCarButton;

  @NonNull
  public final Space space;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @Bindable
  protected CarDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers;
   * FragmentCarDetailsBindingImpl passes 1, for the loading LiveData.
   */
  public FragmentCarDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomButtons, ComposeView carsParentComposeView, Guideline centerLine,
      MaterialButton checkoutButton, ProgressBar progressBar, MaterialButton removeCarButton,
      Space space, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.carsParentComposeView = carsParentComposeView;
    this.centerLine = centerLine;
    this.checkoutButton = checkoutButton;
    this.progressBar = progressBar;
    this.removeCarButton = removeCarButton;
    this.space = space;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CarDetailsViewModel viewModel);

  @Nullable
  public CarDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the full
    // versions.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car_details, null, false, component);
  }

  public static FragmentCarDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding component is passed as Object instead of DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarDetailsBinding)bind(component, view, R.layout.fragment_car_details);
  }
}
