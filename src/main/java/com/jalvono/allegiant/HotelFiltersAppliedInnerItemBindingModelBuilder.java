/*
 * Declares the chaining setters for the model behind an applied-filter inner item row in an Epoxy
 * list. Each setter returns the builder, so a controller can set the id, layout, view model,
 * filter name-count, position and listeners in a single expression.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount;

@SuppressWarnings("unchecked")
public interface HotelFiltersAppliedInnerItemBindingModelBuilder {
  /**
   * These id overloads give the row the identity Epoxy uses to match it across rebuilds, so the
   * ids must be unique within one controller.
   */
  HotelFiltersAppliedInnerItemBindingModelBuilder id(long id);

  HotelFiltersAppliedInnerItemBindingModelBuilder id(long id1, long id2);

  HotelFiltersAppliedInnerItemBindingModelBuilder id(CharSequence id);

  HotelFiltersAppliedInnerItemBindingModelBuilder id(CharSequence id, long id2);

  HotelFiltersAppliedInnerItemBindingModelBuilder id(CharSequence id, CharSequence... idN);

  HotelFiltersAppliedInnerItemBindingModelBuilder id(Number... ids);

  HotelFiltersAppliedInnerItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  HotelFiltersAppliedInnerItemBindingModelBuilder viewModel(HotelFilterViewModel viewModel);

  HotelFiltersAppliedInnerItemBindingModelBuilder hotelFilterItemNameCount(
      HotelFilterNameCount hotelFilterItemNameCount);

  /**
   * The boxed Integer means callers may pass null here.
   */
  HotelFiltersAppliedInnerItemBindingModelBuilder position(Integer position);

  /**
   * The listener types name the concrete model class, so callbacks receive that model without a
   * cast.
   */
  HotelFiltersAppliedInnerItemBindingModelBuilder onBind(
      OnModelBoundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelFiltersAppliedInnerItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelFiltersAppliedInnerItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelFiltersAppliedInnerItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelFiltersAppliedInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelFiltersAppliedInnerItemBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
