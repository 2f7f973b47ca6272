/*
 * Declares the chained setters for the hotel search filter total model, each returning the builder
 * so the item can be configured in one expression. The only data setter takes a HotelsViewModel.
 * The rest set the item's id from numbers or strings, attach bind, unbind and visibility
 * callbacks, or change the span size and layout.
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
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelsViewModel;

/**
 * Builder interface for {@link HotelSearchFilterTotalBindingModel_}.
 */
public interface HotelSearchFilterTotalBindingModelBuilder {
  HotelSearchFilterTotalBindingModelBuilder id(long id);

  /**
   * The model keeps this reference and passes it to the layout's viewModel variable. When models
   * are compared, moving from one non-null view model to another does not count as a change; only
   * null against non-null does.
   */
  HotelSearchFilterTotalBindingModelBuilder viewModel(
      @SuppressWarnings("unused") HotelsViewModel viewModel);

  HotelSearchFilterTotalBindingModelBuilder id(@Nullable CharSequence key);

  HotelSearchFilterTotalBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  HotelSearchFilterTotalBindingModelBuilder id(long id1, long id2);

  HotelSearchFilterTotalBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * The base model combines the numbers passed here into a single id for the item.
   */
  HotelSearchFilterTotalBindingModelBuilder id(Number... _epoxyIdHashCodes);

  HotelSearchFilterTotalBindingModelBuilder onBind(OnModelBoundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelSearchFilterTotalBindingModelBuilder onUnbind(OnModelUnboundListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelSearchFilterTotalBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelSearchFilterTotalBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotelSearchFilterTotalBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelSearchFilterTotalBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  HotelSearchFilterTotalBindingModelBuilder layout(@LayoutRes int layoutRes);
}
