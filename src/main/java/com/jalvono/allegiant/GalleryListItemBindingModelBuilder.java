/*
 * Declares the chainable setters for a gallery list-item model: a GalleryViewModel, a gallery
 * index, an image string, the id overloads, lifecycle and visibility listeners, span-size override
 * and layout. Each method returns the builder, so calls can be chained in one expression. The
 * listener types are bound to GalleryListItemBindingModel_ and its data-binding holder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;

/**
 * Generated file. Do not modify! 
 */
public interface GalleryListItemBindingModelBuilder {
  GalleryListItemBindingModelBuilder viewModel(GalleryViewModel viewModel);

  /**
   * The index is a boxed Integer, so null is allowed where an int would not be.
   */
  GalleryListItemBindingModelBuilder galleryIndex(Integer galleryIndex);

  GalleryListItemBindingModelBuilder galleryImage(String galleryImage);

  /**
   * The six id overloads take numbers, strings, or a mix of the two as the row's identity.
   */
  GalleryListItemBindingModelBuilder id(long id);

  GalleryListItemBindingModelBuilder id(long id1, long id2);

  GalleryListItemBindingModelBuilder id(CharSequence key);

  GalleryListItemBindingModelBuilder id(CharSequence key, long id);

  GalleryListItemBindingModelBuilder id(CharSequence key, CharSequence... otherValues);

  GalleryListItemBindingModelBuilder id(Number... ids);

  /**
   * Each listener is typed to the concrete model and holder, so callbacks receive those types
   * without casts.
   */
  GalleryListItemBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GalleryListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  GalleryListItemBindingModelBuilder onBind(OnModelBoundListener<GalleryListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  GalleryListItemBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  GalleryListItemBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GalleryListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  GalleryListItemBindingModelBuilder onUnbind(OnModelUnboundListener<GalleryListItemBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener);

  GalleryListItemBindingModelBuilder layout(int layoutRes);
}
