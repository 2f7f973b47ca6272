/*
 * Declares the binding for the car_filter_item layout. It exposes a MaterialCheckBox, a
 * ConstraintLayout and a Guideline as final fields. It also holds three variables: a
 * CarOptionSelectedListener, an option name and a nullable Boolean selected state. Each variable
 * has a getter here and an abstract setter that the concrete binding implements. Every inflate and
 * bind overload resolves to the car_filter_item layout id, and the shorter overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarOptionSelectedListener;

public abstract class CarFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ConstraintLayout useImageConstraint;

  @NonNull
  public final Guideline useimageStartGuideline;

  /**
   * All three variables are null until their setters run, and the getters return exactly what was
   * stored.
   */
  protected CarOptionSelectedListener mItemClicked;

  protected String mOptionName;

  /**
   * A boxed Boolean, so this variable can hold null as well as true or false.
   */
  protected Boolean mOptionSelected;

  /**
   * _localFieldCount is how many observable slots the concrete binding watches. The three views
   * are stored as given.
   */
  public CarFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, ConstraintLayout useImageConstraint,
      Guideline useimageStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.useImageConstraint = useImageConstraint;
    this.useimageStartGuideline = useimageStartGuideline;
  }

  /**
   * Abstract. getItemClicked only reads back what this setter stored.
   */
  public abstract void setItemClicked(@Nullable CarOptionSelectedListener itemClicked);

  @Nullable
  public CarOptionSelectedListener getItemClicked() {
    return mItemClicked;
  }

  public abstract void setOptionName(@Nullable String optionName);

  @Nullable
  public String getOptionName() {
    return mOptionName;
  }

  public abstract void setOptionSelected(@Nullable Boolean optionSelected);

  @Nullable
  public Boolean getOptionSelected() {
    return mOptionSelected;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root. With a null root, no parent
   * layout params apply.
   */
  @NonNull
  public static CarFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.car_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, like the four-argument form called with null
   * and false.
   */
  @NonNull
  public static CarFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CarFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.car_filter_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated. The cast assumes the view came from car_filter_item.
   */
  public static CarFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CarFilterItemBinding)ViewDataBinding.bind(component, view, R.layout.car_filter_item);
  }
}
