/*
 * Declares the chaining setters for HotelFilterListItemBindingModel_. It has the same id, layout,
 * listener and span calls as the inner checkbox and radio builders, plus three setters for the
 * values this row binds. Every method returns the builder, so calls can be strung together in one
 * expression.
 */
package com.jalvono.allegiant;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel;

/**
 * A builder interface to generate {@link HotelFilterListItemBindingModel_}.
 *
 */
public interface HotelFilterListItemBindingModelBuilder {
  /**
   * Set an id to make this model stable across changes.
   */
  HotelFilterListItemBindingModelBuilder id(long id);

  /**
   * @see #id(long)
   */
  HotelFilterListItemBindingModelBuilder id(long id1, long id2);

  /**
   * @see #id(long)
   */
  HotelFilterListItemBindingModelBuilder id(@Nullable Number... ids);

  /**
   * @see #id(long)
   */
  HotelFilterListItemBindingModelBuilder id(CharSequence key);

  /**
   * @see #id(long)
   */
  HotelFilterListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * @see #id(long)
   */
  HotelFilterListItemBindingModelBuilder id(CharSequence key, long id);

  /** The view that should represent the model. */
  HotelFilterListItemBindingModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Unlike the inner item builders, the listener types here are parameterized with
   * HotelFilterListItemBindingModel_ and the data-binding holder, so a listener receives both
   * typed without casting.
   */
  HotelFilterListItemBindingModelBuilder onBind(
      OnModelBoundListener<HotelFilterListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener
  );

  HotelFilterListItemBindingModelBuilder onUnbind(
      OnModelUnboundListener<HotelFilterListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * This listener is given visible fractions and pixel sizes, while the one passed to
   * onVisibilityStateChanged receives only a state value.
   */
  HotelFilterListItemBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HotelFilterListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener
  );

  HotelFilterListItemBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotelFilterListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener
  );

  /**
   * Override the size in a grid (span) that this model should take in a grid.
   */
  HotelFilterListItemBindingModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes the HotelFiltersCustomModel for this row; like every setter here, it returns the
   * builder.
   */
  HotelFilterListItemBindingModelBuilder hotelFilterCustomModel(
      HotelFiltersCustomModel hotelFilterCustomModel);

  /**
   * Takes the HotelFilterViewModel from the hotelfilters package alongside the row's data.
   */
  HotelFilterListItemBindingModelBuilder viewModel(HotelFilterViewModel viewModel);

  /**
   * Takes a HotelFilterInnerItemAdapter for the row and returns the builder, so it can end or
   * continue a chain.
   */
  HotelFilterListItemBindingModelBuilder innerItemsAdapter(
      HotelFilterInnerItemAdapter innerItemsAdapter);
}
