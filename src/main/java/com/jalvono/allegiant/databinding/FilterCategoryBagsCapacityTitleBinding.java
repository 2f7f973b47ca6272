/*
 * Holds the views and the click-listener variable for the luggage-capacity filter title, and
 * offers static factories that inflate or bind R.layout.filter_category_bags_capacity_title. A
 * subclass implements the setter and attaches the click handling to selectedArrow.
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

public abstract class FilterCategoryBagsCapacityTitleBinding extends ViewDataBinding {
  /**
   * Looked up at click time by the subclass's callback; while it is null, clicks are ignored.
   */
  @Bindable
  protected CarFilterOptionListener mExpandLuggageCapacityClicked;

  @NonNull
  public final TextView carTypeTitle;

  @NonNull
  public final Guideline leftGutter;

  @NonNull
  public final ImageView selectedArrow;

  /**
   * Stores the title, the guideline and the arrow view that the subclass resolved from the layout.
   */
  public FilterCategoryBagsCapacityTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView carTypeTitle, Guideline leftGutter, ImageView selectedArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carTypeTitle = carTypeTitle;
    this.leftGutter = leftGutter;
    this.selectedArrow = selectedArrow;
  }

  public abstract void setExpandLuggageCapacityClicked(
      @Nullable CarFilterOptionListener expandLuggageCapacityClicked);

  @Nullable
  public CarFilterOptionListener getExpandLuggageCapacityClicked() {
    return mExpandLuggageCapacityClicked;
  }

  @NonNull
  public static FilterCategoryBagsCapacityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout params and becomes the parent only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryBagsCapacityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for it.
    return ViewDataBinding.<FilterCategoryBagsCapacityTitleBinding>inflateInternal(inflater, R.layout.filter_category_bags_capacity_title, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryBagsCapacityTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterCategoryBagsCapacityTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached.
    return ViewDataBinding.<FilterCategoryBagsCapacityTitleBinding>inflateInternal(inflater, R.layout.filter_category_bags_capacity_title, null, false, component);
  }

  public static FilterCategoryBagsCapacityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCategoryBagsCapacityTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from this same layout.
    return (FilterCategoryBagsCapacityTitleBinding)bind(component, view, R.layout.filter_category_bags_capacity_title);
  }
}
