/*
 * Declares the binding for the car filters layout: final references to its recycler view, toolbar,
 * title and two guidelines, plus a bindable CarFiltersViewModel. The view model setter is abstract
 * and the getter returns the stored value. Every inflate and bind method ends in ViewDataBinding
 * with the filters layout id, and the overloads without a component pass null for it.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFiltersViewModel;

public abstract class FragmentCarFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView carFiltersRecyclerView;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final Guideline rightGutter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until the subclass setter stores a value; the getter returns it as is.
   */
  @Bindable
  protected CarFiltersViewModel mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class reserves, and the views arrive
   * already looked up, so each field is assigned exactly once.
   */
  public FragmentCarFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView carFiltersRecyclerView, Guideline leftGutter, Guideline rightGutter,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carFiltersRecyclerView = carFiltersRecyclerView;
    this.leftGutter = leftGutter;
    this.rightGutter = rightGutter;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(@Nullable CarFiltersViewModel viewModel);

  @Nullable
  public CarFiltersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new copy; root supplies layout parameters and, when attachToRoot is true, is also
   * the parent the tree is added to.
   */
  @NonNull
  public static FragmentCarFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFiltersBinding>inflateInternal(inflater, R.layout.fragment_car_filters, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view tree comes back detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentCarFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCarFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarFiltersBinding>inflateInternal(inflater, R.layout.fragment_car_filters, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than inflating one; the overload below casts
   * the result to this type.
   */
  public static FragmentCarFiltersBinding bind(@NonNull View view) {
    // reading the mapper loads DataBindingUtil
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCarFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCarFiltersBinding)bind(component, view, R.layout.fragment_car_filters);
  }
}
