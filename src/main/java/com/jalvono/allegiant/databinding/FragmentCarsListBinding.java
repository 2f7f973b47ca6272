/*
 * Declares the binding for the cars list layout. It holds final references to fourteen views: two
 * recycler views, the checkout, continue and remove-from-cart buttons, a nested scroll view, a
 * progress bar, footer text, termasConditionsLayout, the toolbar and title, and three guidelines.
 * It also holds a bindable CarsViewModel. The view model setter is abstract, so when a new model
 * reaches the views depends on the subclass, while the getter returns the stored field. Every
 * inflate and bind method ends in ViewDataBinding with the cars list layout id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;

public abstract class FragmentCarsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carDestinationAdvertRecyclerView;

  @NonNull
  public final RecyclerView carsRecyclerView;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final MaterialButton checkoutButton;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final TextView footerContent;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton removeFromCartButton;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final ConstraintLayout termasConditionsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until the subclass setter stores a value; the getter returns it as is.
   */
  @Bindable
  protected CarsViewModel mViewModel;

  /**
   * Parameters come in alphabetical field order, so a subclass must pass each view in the matching
   * position; a swap still compiles when two fields share a type, such as the three buttons or
   * three guidelines.
   */
  public FragmentCarsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carDestinationAdvertRecyclerView, RecyclerView carsRecyclerView,
      Guideline centerLine, MaterialButton checkoutButton, MaterialButton continueButton,
      TextView footerContent, Guideline leftGutter, NestedScrollView nestedScrollView,
      ProgressBar progressBar, MaterialButton removeFromCartButton, Guideline rightGutter,
      ConstraintLayout termasConditionsLayout, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carDestinationAdvertRecyclerView = carDestinationAdvertRecyclerView;
    this.carsRecyclerView = carsRecyclerView;
    this.centerLine = centerLine;
    this.checkoutButton = checkoutButton;
    this.continueButton = continueButton;
    this.footerContent = footerContent;
    this.leftGutter = leftGutter;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.removeFromCartButton = removeFromCartButton;
    this.rightGutter = rightGutter;
    this.termasConditionsLayout = termasConditionsLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CarsViewModel viewModel);

  @Nullable
  public CarsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new copy with no binding component; root supplies layout parameters and, when
   * attachToRoot is true, the parent.
   */
  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * component is forwarded to inflateInternal unchanged; the non-deprecated overloads pass null
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarsListBinding>inflateInternal(inflater, R.layout.fragment_cars_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view tree comes back detached.
   */
  @NonNull
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarsListBinding>inflateInternal(inflater, R.layout.fragment_cars_list, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout instead of inflating a new one, passing a null
   * component.
   */
  public static FragmentCarsListBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCarsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarsListBinding)bind(component, view, R.layout.fragment_cars_list);
  }
}
