/*
 * Declares the chained setters used to configure the bags-capacity title row in a car filter:
 * Epoxy identity and layout, lifecycle and visibility listeners, span sizing, and the
 * expandLuggageCapacityClicked callback. Each method returns the builder for chaining, and
 * FilterCategoryBagsCapacityTitleBindingModel_ implements every one with its own type as the
 * return.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public interface FilterCategoryBagsCapacityTitleBindingModelBuilder {
  /**
   * Each id overload sets the identity Epoxy uses to match this row with the row from the previous
   * build.
   */
  FilterCategoryBagsCapacityTitleBindingModelBuilder id(long id);

  FilterCategoryBagsCapacityTitleBindingModelBuilder id(long id1, long id2);

  FilterCategoryBagsCapacityTitleBindingModelBuilder id(CharSequence key);

  FilterCategoryBagsCapacityTitleBindingModelBuilder id(CharSequence key, long id);

  FilterCategoryBagsCapacityTitleBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FilterCategoryBagsCapacityTitleBindingModelBuilder id(Number... ids);

  FilterCategoryBagsCapacityTitleBindingModelBuilder layout(int layoutRes);

  /**
   * Listener setters accept null, and the model then skips that callback.
   */
  FilterCategoryBagsCapacityTitleBindingModelBuilder onBind(OnModelBoundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryBagsCapacityTitleBindingModelBuilder onUnbind(OnModelUnboundListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryBagsCapacityTitleBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryBagsCapacityTitleBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FilterCategoryBagsCapacityTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryBagsCapacityTitleBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * Supplies the click callback bound to the layout variable of the same name.
   */
  FilterCategoryBagsCapacityTitleBindingModelBuilder expandLuggageCapacityClicked(
      CarFilterOptionListener expandLuggageCapacityClicked);
}
