/*
 * Declares the data-binding contract for the footer_layout_map_view layout. It has ten public view
 * references and eleven @Bindable variables, including a Hotel, its name, image, room rate and
 * index, several Boolean flags and a HotelsViewMapViewModel. The class is abstract: the inflate
 * and bind overloads go through ViewDataBinding, which creates the concrete implementation tied to
 * that layout id. That implementation supplies the setters. Getters only read back the protected
 * fields, so what a setter stores is what the matching getter returns.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.Hotel;

public abstract class FooterLayoutMapViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView clearSelection;

  @NonNull
  public final TextView featureText;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final ImageView hotelImage;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelRoomRate;

  @NonNull
  public final TextView packageDisplayText;

  @NonNull
  public final TextView packageLabelStar;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final MaterialButton searchHotelButton;

  @Bindable
  protected Boolean mFeaturedFlag;

  @Bindable
  protected Hotel mHotel;

  @Bindable
  protected String mHotelImage;

  @Bindable
  protected Integer mHotelIndex;

  @Bindable
  protected String mHotelName;

  @Bindable
  protected String mHotelRoomRate;

  /**
   * The view model is a bindable variable like the others, so the layout reaches it only after
   * setHotelViewMapViewModel has been called on the binding.
   */
  @Bindable
  protected HotelsViewMapViewModel mHotelViewMapViewModel;

  @Bindable
  protected Boolean mInOrder;

  @Bindable
  protected String mPackageDisplayText;

  @Bindable
  protected String mPromoText;

  @Bindable
  protected Boolean mSunseekerPromotion;

  /**
   * Public so the implementing subclass can call it. The component, root and _localFieldCount go
   * to ViewDataBinding first, and the ten view fields are assigned after super returns.
   */
  public FooterLayoutMapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearSelection, TextView featureText, ImageView galleryIcon, ImageView hotelImage,
      TextView hotelName, TextView hotelRoomRate, TextView packageDisplayText,
      TextView packageLabelStar, TextView promoText, MaterialButton searchHotelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearSelection = clearSelection;
    this.featureText = featureText;
    this.galleryIcon = galleryIcon;
    this.hotelImage = hotelImage;
    this.hotelName = hotelName;
    this.hotelRoomRate = hotelRoomRate;
    this.packageDisplayText = packageDisplayText;
    this.packageLabelStar = packageLabelStar;
    this.promoText = promoText;
    this.searchHotelButton = searchHotelButton;
  }

  @NonNull
  public static FooterLayoutMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set, and
    // returns a detached binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterLayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the component overload, but with the default component supplied, so callers need not
    // use the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates footer_layout_map_view and returns its binding. Unlike the
    // view-binding classes, attachToRoot is passed straight through to the inflater.
    return ViewDataBinding.<FooterLayoutMapViewBinding>inflateInternal(inflater, R.layout.footer_layout_map_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FooterLayoutMapViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root gets no container layout params until the caller adds
    // it.
    return ViewDataBinding.<FooterLayoutMapViewBinding>inflateInternal(inflater, R.layout.footer_layout_map_view, null, false, component);
  }

  public static FooterLayoutMapViewBinding bind(@NonNull View view) {
    // For a view already inflated from footer_layout_map_view; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLayoutMapViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding implementation to create for the given
    // view.
    return ViewDataBinding.<FooterLayoutMapViewBinding>bind(component, view, R.layout.footer_layout_map_view);
  }

  @Nullable
  public Boolean getFeaturedFlag() {
    return mFeaturedFlag;
  }

  /**
   * The setters have no body here, so storing the value into mFeaturedFlag and updating any views
   * both happen in the implementing subclass. The getter above only reads the field.
   */
  public abstract void setFeaturedFlag(@Nullable Boolean featuredFlag);

  @Nullable
  public Hotel getHotel() {
    return mHotel;
  }

  /**
   * The Hotel object is stored alongside separate name, image and rate strings. This class keeps
   * no link between them, so each must be set on its own.
   */
  public abstract void setHotel(@Nullable Hotel hotel);

  @Nullable
  public String getHotelImage() {
    return mHotelImage;
  }

  public abstract void setHotelImage(@Nullable String hotelImage);

  @Nullable
  public Integer getHotelIndex() {
    return mHotelIndex;
  }

  /**
   * Takes an Integer, so passing null is allowed, and getHotelIndex returns the same boxed value
   * later.
   */
  public abstract void setHotelIndex(@Nullable Integer hotelIndex);

  @Nullable
  public String getHotelName() {
    return mHotelName;
  }

  public abstract void setHotelName(@Nullable String hotelName);

  @Nullable
  public String getHotelRoomRate() {
    return mHotelRoomRate;
  }

  public abstract void setHotelRoomRate(@Nullable String hotelRoomRate);

  @Nullable
  public HotelsViewMapViewModel getHotelViewMapViewModel() {
    return mHotelViewMapViewModel;
  }

  public abstract void setHotelViewMapViewModel(
      @Nullable HotelsViewMapViewModel hotelViewMapViewModel);

  @Nullable
  public Boolean getInOrder() {
    return mInOrder;
  }

  /**
   * Like the other Boolean variables, this accepts null as a third state besides true and false.
   */
  public abstract void setInOrder(@Nullable Boolean inOrder);

  @Nullable
  public String getPackageDisplayText() {
    return mPackageDisplayText;
  }

  public abstract void setPackageDisplayText(@Nullable String packageDisplayText);

  @Nullable
  public String getPromoText() {
    return mPromoText;
  }

  public abstract void setPromoText(@Nullable String promoText);

  @Nullable
  public Boolean getSunseekerPromotion() {
    return mSunseekerPromotion;
  }

  /**
   * Declared abstract like every other setter here; calling it requires the instance returned by
   * an inflate or bind overload.
   */
  public abstract void setSunseekerPromotion(@Nullable Boolean sunseekerPromotion);
}
