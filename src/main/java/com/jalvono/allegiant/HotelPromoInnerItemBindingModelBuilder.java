/*
 * Declares the chained setters for the promo inner item model, each returning the builder so a
 * whole item can be set up in one expression. content is the only data setter. The id overloads
 * give the item its identity in the list, the four listener setters attach bind, unbind and
 * visibility callbacks, and spanSizeOverride and layout change how the item is placed and drawn.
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

/**
 * Builder interface for {@link HotelPromoInnerItemBindingModel_}.
 */
public interface HotelPromoInnerItemBindingModelBuilder {
  HotelPromoInnerItemBindingModelBuilder id(long id);

  /**
   * The parameter is named id, but the model stores the value as content and writes it to the
   * layout's content variable; it does not set the item's identity.
   */
  HotelPromoInnerItemBindingModelBuilder content(String id);

  HotelPromoInnerItemBindingModelBuilder id(@Nullable CharSequence key);

  HotelPromoInnerItemBindingModelBuilder id(@Nullable CharSequence key, long secondaryKey);

  HotelPromoInnerItemBindingModelBuilder id(long id1, long id2);

  HotelPromoInnerItemBindingModelBuilder id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2);

  /**
   * The numbers passed here are combined by the base model into a single id for the item.
   */
  HotelPromoInnerItemBindingModelBuilder id(Number... _epoxyIdHashCodes);

  HotelPromoInnerItemBindingModelBuilder onBind(OnModelBoundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPromoInnerItemBindingModelBuilder onUnbind(OnModelUnboundListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPromoInnerItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPromoInnerItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HotelPromoInnerItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  HotelPromoInnerItemBindingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  HotelPromoInnerItemBindingModelBuilder layout(@LayoutRes int layoutRes);
}
