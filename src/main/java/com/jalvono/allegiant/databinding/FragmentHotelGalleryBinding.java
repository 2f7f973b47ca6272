/*
 * Exposes the fragment_hotel_gallery layout's views as typed final fields: the close and arrow
 * images, thumbnail, image count text, image list, toolbar and toolbar title. It also holds the
 * GalleryViewModel layout variable. The inflate and bind overloads that take no component forward
 * to the deprecated overloads using DataBindingUtil's default component. Those overloads pass
 * R.layout.fragment_hotel_gallery to ViewDataBinding and cast the result. A subclass implements
 * setViewModel and supplies the views to the constructor in parameter order.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.gallery.GalleryViewModel;

public abstract class FragmentHotelGalleryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView fragmentGalleryActionClose;

  @NonNull
  public final RecyclerView fragmentGalleryAllImageList;

  @NonNull
  public final MaterialTextView fragmentGalleryImageCount;

  @NonNull
  public final AppCompatImageView fragmentGalleryImageThumbnail;

  @NonNull
  public final AppCompatImageView fragmentGalleryLeft;

  @NonNull
  public final AppCompatImageView fragmentGalleryRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView toolbarTitle;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it. It is null until a model is
   * supplied.
   */
  @Bindable
  protected GalleryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views are
   * assigned to their final fields in parameter order, so callers must keep that order.
   */
  public FragmentHotelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fragmentGalleryActionClose, RecyclerView fragmentGalleryAllImageList,
      MaterialTextView fragmentGalleryImageCount, AppCompatImageView fragmentGalleryImageThumbnail,
      AppCompatImageView fragmentGalleryLeft, AppCompatImageView fragmentGalleryRight,
      Toolbar toolbar, MaterialTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentGalleryActionClose = fragmentGalleryActionClose;
    this.fragmentGalleryAllImageList = fragmentGalleryAllImageList;
    this.fragmentGalleryImageCount = fragmentGalleryImageCount;
    this.fragmentGalleryImageThumbnail = fragmentGalleryImageThumbnail;
    this.fragmentGalleryLeft = fragmentGalleryLeft;
    this.fragmentGalleryRight = fragmentGalleryRight;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implementations store the model and mark the binding dirty, so values from the new model are
   * bound on the next pass.
   */
  public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

  @Nullable
  public GalleryViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because fragment_hotel_gallery is mapped to an implementation of this
    // class.
    return (FragmentHotelGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_gallery, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is inflated detached and gets no parent layout params.
    return (FragmentHotelGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_gallery, null, false, component);
  }

  public static FragmentHotelGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that is already inflated instead of inflating one. The view must be the
    // root of this layout.
    return (FragmentHotelGalleryBinding)bind(component, view, R.layout.fragment_hotel_gallery);
  }
}
