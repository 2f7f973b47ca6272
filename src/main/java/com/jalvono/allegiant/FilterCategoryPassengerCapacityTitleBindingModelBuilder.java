/*
 * Lists the chained configuration calls for a list row whose one bound value is a
 * CarFilterOptionListener; each call returns the builder so setters can be strung together.
 * FilterCategoryPassengerCapacityTitleBindingModel_ implements it and returns itself from each
 * call.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public interface FilterCategoryPassengerCapacityTitleBindingModelBuilder {
  FilterCategoryPassengerCapacityTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(CharSequence key);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(long id);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(CharSequence key, long id);

  /**
   * Both parameters carry Nullable, so the contract accepts a null first key or null extra keys.
   */
  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(
      @androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(Number... ids);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder id(long id1, long id2);

  /**
   * Sets the listener that the implementing model later writes into the layout's binding variable
   * of the same name.
   */
  FilterCategoryPassengerCapacityTitleBindingModelBuilder expandPassengerCapacityClicked(
      CarFilterOptionListener expandPassengerCapacityClicked);

  /**
   * Each listener is typed on the concrete model, so its callback gets that model without a cast.
   */
  FilterCategoryPassengerCapacityTitleBindingModelBuilder onBind(
      OnModelBoundListener<FilterCategoryPassengerCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<FilterCategoryPassengerCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterCategoryPassengerCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryPassengerCapacityTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterCategoryPassengerCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * The span-size callback is marked Nullable, so a caller may pass null.
   */
  FilterCategoryPassengerCapacityTitleBindingModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
