/*
 * Holds the views and the click-listener variable for the car-type filter title, and offers static
 * factories that inflate or bind R.layout.filter_category_car_type_title. A subclass supplies
 * setExpandFilterOptionClick and whatever click wiring uses it.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public abstract class FilterCategoryCarTypeTitleBinding extends ViewDataBinding {
  /**
   * The subclass sets this field; getExpandFilterOptionClick returns it as it stands and may
   * return null.
   */
  @Bindable
  protected CarFilterOptionListener mExpandFilterOptionClick;

  @NonNull
  public final TextView carTypeTitle;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final ImageView selectedArrow;

  /**
   * Stores the title, the guideline and the arrow view passed in by the subclass.
   */
  public FilterCategoryCarTypeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTypeTitle, Guideline leftGutter, ImageView selectedArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTitle = carTypeTitle;
    this.leftGutter = leftGutter;
    this.selectedArrow = selectedArrow;
  }

  public abstract void setExpandFilterOptionClick(
      @Nullable CarFilterOptionListener expandFilterOptionClick);

  @Nullable
  public CarFilterOptionListener getExpandFilterOptionClick() {
    return mExpandFilterOptionClick;
  }

  @NonNull
  public static FilterCategoryCarTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryCarTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed as this class.
    return ViewDataBinding.<FilterCategoryCarTypeTitleBinding>inflateInternal(inflater, R.layout.filter_category_car_type_title, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryCarTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryCarTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back unattached with no parent layout params.
    return ViewDataBinding.<FilterCategoryCarTypeTitleBinding>inflateInternal(inflater, R.layout.filter_category_car_type_title, null, false, component);
  }

  public static FilterCategoryCarTypeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCategoryCarTypeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout.
    return (FilterCategoryCarTypeTitleBinding)bind(component, view, R.layout.filter_category_car_type_title);
  }
}
