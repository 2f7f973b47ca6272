/*
 * Declares the chained setters for a hotel list row model, each returning the builder so a row can
 * be described in one expression. Fourteen setters take values for the row: the shared
 * HotelsViewModel, a Hotel, and Strings, Booleans, a Float and an Integer such as prices, an image
 * URL, an index and flags. Because these are boxed types, any of them may be passed as null. The
 * remaining methods set the row's id, attach bind, unbind and visibility callbacks, or change the
 * span size and layout.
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
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;

/**
 * Builder interface for {@link HotelsListItemNewBindingModel_}.
 */
public interface HotelsListItemNewBindingModelBuilder {
  HotelsListItemNewBindingModelBuilder id(long id);

  HotelsListItemNewBindingModelBuilder viewModel(
      @SuppressWarnings("unused") HotelsViewModel viewModel);

  /**
   * The Hotel is set separately from hotelName, hotelImageUrl and the price strings, so each of
   * those values has its own setter.
   */
  HotelsListItemNewBindingModelBuilder hotel(@SuppressWarnings("unused") Hotel hotel);

  /**
   * Boolean rather than boolean, so a caller may leave this flag null as well as true or false.
   */
  HotelsListItemNewBindingModelBuilder sunseekerPromotion(
      @SuppressWarnings("unused") Boolean sunseekerPromotion);

  HotelsListItemNewBindingModelBuilder promoText(
      @SuppressWarnings("unused") String promoText);

  /**
   * Float rather than float, so null is a legal argument.
   */
  HotelsListItemNewBindingModelBuilder hotelRating(
      @SuppressWarnings("unused") Float hotelRating);

  HotelsListItemNewBindingModelBuilder perPersonPrice(
      @SuppressWarnings("unused") String perPersonPrice);

  HotelsListItemNewBindingModelBuilder packageDisplayText(
      @SuppressWarnings("unused") String packageDisplayText);

  HotelsListItemNewBindingModelBuilder featuredFlag(
      @SuppressWarnings("unused") Boolean featuredFlag);

  HotelsListItemNewBindingModelBuilder hotelImageUrl(
      @SuppressWarnings("unused") String hotelImageUrl);

  /**
   * Integer rather than int, so the index may be passed as null.
   */
  HotelsListItemNewBindingModelBuilder hotelIndex(@SuppressWarnings("unused") Integer hotelIndex);

  HotelsListItemNewBindingModelBuilder inOrder(@SuppressWarnings("unused") Boolean inOrder);

  HotelsListItemNewBindingModelBuilder hotelName(@SuppressWarnings("unused") String hotelName);

  HotelsListItemNewBindingModelBuilder totalPackagePrice(
      @SuppressWarnings("unused") String totalPackagePrice);

  HotelsListItemNewBindingModelBuilder totalDueAtHotelCheckout(
      @SuppressWarnings("unused") String totalDueAtHotelCheckout);

  HotelsListItemNewBindingModelBuilder id(@Nullable CharSequence key);

  HotelsListItemNewBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  HotelsListItemNewBindingModelBuilder id(long id1, long id2);

  HotelsListItemNewBindingModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  /**
   * The numbers passed here are combined by the base model into a single id for the row.
   */
  HotelsListItemNewBindingModelBuilder id(Number... _epoxyIdHashCodes);

  HotelsListItemNewBindingModelBuilder onBind(OnModelBoundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelsListItemNewBindingModelBuilder onUnbind(OnModelUnboundListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelsListItemNewBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelsListItemNewBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotelsListItemNewBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelsListItemNewBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  HotelsListItemNewBindingModelBuilder layout(@LayoutRes int layoutRes);
}
