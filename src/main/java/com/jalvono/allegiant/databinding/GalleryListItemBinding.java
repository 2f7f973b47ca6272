/*
 * Declares the gallery item binding: the hotelImage view plus three bindable variables for image,
 * index and view model, whose setters a subclass must supply. The static inflate and bind
 * overloads load gallery_list_item through the data-binding library and cast the result to this
 * type. Overloads without a component argument pass the library's default component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;

public abstract class GalleryListItemBinding extends androidx.databinding.ViewDataBinding {
@NonNull
 public final androidx.appcompat.widget.AppCompatImageView hotelImage;
 /**
  * Protected so subclass setters can write them; the getters here return null until a setter runs.
  */
 @Bindable
 protected String mGalleryImage;
 @Bindable
 protected Integer mGalleryIndex;
 @Bindable
 protected GalleryViewModel mViewModel;
 @Nullable
 public String getGalleryImage() {
  return mGalleryImage;
 }
 public abstract void setGalleryImage( @Nullable String GalleryImage);
 @Nullable
 public Integer getGalleryIndex() {
  return mGalleryIndex;
 }
 public abstract void setGalleryIndex( @Nullable Integer GalleryIndex);
 @Nullable
 public GalleryViewModel getViewModel() {
  return mViewModel;
 }
 public abstract void setViewModel( @Nullable GalleryViewModel ViewModel);
public GalleryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
 ,androidx.appcompat.widget.AppCompatImageView hotelImage
) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
  this.hotelImage = hotelImage;
}

@NonNull
 public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@NonNull
 public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToRoot) {
   return inflate(inflater, _root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
 public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
  // No parent and no attach, so the caller must add the returned root to a view tree itself.
  return (GalleryListItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.gallery_list_item, null, false, _bindingComponent);
}

@NonNull
@Deprecated
 public static GalleryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup _root, boolean attachToRoot, @Nullable Object _bindingComponent) {
  return (GalleryListItemBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.gallery_list_item, _root, attachToRoot, _bindingComponent);
}

@NonNull
 public static GalleryListItemBinding bind(@NonNull View view) {
   return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
 public static GalleryListItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
  // The cast holds only for a view inflated from gallery_list_item, which is why that layout id is
  // passed.
  return (GalleryListItemBinding)bind(_bindingComponent, view, R.layout.gallery_list_item);
}

}
