/*
 * Declares a fluent builder contract for one list row model: every setter returns the builder, so
 * ids, a layout, a CarFilterOptionListener, bind and visibility listeners and a span-size callback
 * can be set in one chained expression. FilterCategoryCarTypeTitleBindingModel_ implements it and
 * narrows each return to its own type.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.cars.carfilter.CarFilterOptionListener;

public interface FilterCategoryCarTypeTitleBindingModelBuilder {
  FilterCategoryCarTypeTitleBindingModelBuilder layout(@LayoutRes int layoutRes);

  FilterCategoryCarTypeTitleBindingModelBuilder id(CharSequence key);

  FilterCategoryCarTypeTitleBindingModelBuilder id(long id);

  FilterCategoryCarTypeTitleBindingModelBuilder id(CharSequence key, long id);

  /**
   * Both the first key and the extra keys are marked Nullable, so a caller may pass null for
   * either.
   */
  FilterCategoryCarTypeTitleBindingModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys);

  FilterCategoryCarTypeTitleBindingModelBuilder id(Number... ids);

  FilterCategoryCarTypeTitleBindingModelBuilder id(long id1, long id2);

  /**
   * The listener given here is what the implementing model later writes into the layout's binding
   * variable of the same name.
   */
  FilterCategoryCarTypeTitleBindingModelBuilder expandFilterOptionClick(
      CarFilterOptionListener expandFilterOptionClick);

  /**
   * The listener types are parameterised on the concrete model class, so a callback receives that
   * model rather than a plain base model.
   */
  FilterCategoryCarTypeTitleBindingModelBuilder onBind(
      OnModelBoundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryCarTypeTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryCarTypeTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryCarTypeTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterCategoryCarTypeTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  FilterCategoryCarTypeTitleBindingModelBuilder spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
