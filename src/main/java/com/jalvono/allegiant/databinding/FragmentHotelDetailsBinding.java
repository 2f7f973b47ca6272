/*
 * Declares typed view references and one bindable HotelDetailsViewModel variable for the hotel
 * details layout, and leaves the setter abstract for a concrete subclass that records the change.
 * The static inflate and bind overloads all end in the data binding library's inflateInternal or
 * bind with the fragment_hotel_details layout. Forms without a component argument supply
 * DataBindingUtil's default component. Callers get an instance from one of these factories and
 * then assign the view model through the setter.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;

/**
 * Every view field is final and fixed at construction; mHotelDetailsViewModel is the only member
 * that changes afterwards.
 */
public abstract class FragmentHotelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionRoomsContinue;

  @NonNull
  public final RecyclerView amenitiesRecyclerView;

  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final ImageView galleryIcon;

  @NonNull
  public final MaterialTextView hotelAddress;

  @NonNull
  public final ProgressBar hotelDetailsProgressBar;

  @NonNull
  public final AppCompatImageView hotelImage;

  /**
   * Typed as EpoxyRecyclerView rather than RecyclerView, unlike amenitiesRecyclerView and
   * roomsRecyclerView, so callers can use Epoxy's API on it without a cast.
   */
  @NonNull
  public final EpoxyRecyclerView hotelInformationList;

  @NonNull
  public final MaterialTextView hotelName;

  @NonNull
  public final ImageView logoSkr;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final MaterialButton removeFromCartButton;

  @NonNull
  public final LinearLayout roomBottomContainer;

  @NonNull
  public final ConstraintLayout roomDetailsLayout;

  @NonNull
  public final MaterialButton roomInformationButton;

  @NonNull
  public final MaterialButton roomRatesButton;

  @NonNull
  public final RecyclerView roomsRecyclerView;

  @NonNull
  public final View skrBg;

  @NonNull
  public final ConstraintLayout termsConditionLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setHotelDetailsViewModel is called; the getter returns it as it is, null included.
   */
  @Bindable
  protected HotelDetailsViewModel mHotelDetailsViewModel;

  /**
   * A subclass must pass the views in the order declared here; swapping two of the same type, such
   * as the four MaterialButtons, would still compile but bind each field to the other view.
   */
  public FragmentHotelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionRoomsContinue, RecyclerView amenitiesRecyclerView,
      Guideline centerLine, MaterialTextView footerText, ImageView galleryIcon,
      MaterialTextView hotelAddress, ProgressBar hotelDetailsProgressBar,
      AppCompatImageView hotelImage, EpoxyRecyclerView hotelInformationList,
      MaterialTextView hotelName, ImageView logoSkr, NestedScrollView nestedScrollView,
      RatingBar rating, MaterialButton removeFromCartButton, LinearLayout roomBottomContainer,
      ConstraintLayout roomDetailsLayout, MaterialButton roomInformationButton,
      MaterialButton roomRatesButton, RecyclerView roomsRecyclerView, View skrBg,
      ConstraintLayout termsConditionLayout, Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount tells the base class how many observable local fields the subclass tracks;
    // it has to run before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionRoomsContinue = actionRoomsContinue;
    this.amenitiesRecyclerView = amenitiesRecyclerView;
    this.centerLine = centerLine;
    this.footerText = footerText;
    this.galleryIcon = galleryIcon;
    this.hotelAddress = hotelAddress;
    this.hotelDetailsProgressBar = hotelDetailsProgressBar;
    this.hotelImage = hotelImage;
    this.hotelInformationList = hotelInformationList;
    this.hotelName = hotelName;
    this.logoSkr = logoSkr;
    this.nestedScrollView = nestedScrollView;
    this.rating = rating;
    this.removeFromCartButton = removeFromCartButton;
    this.roomBottomContainer = roomBottomContainer;
    this.roomDetailsLayout = roomDetailsLayout;
    this.roomInformationButton = roomInformationButton;
    this.roomRatesButton = roomRatesButton;
    this.roomsRecyclerView = roomsRecyclerView;
    this.skrBg = skrBg;
    this.termsConditionLayout = termsConditionLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind.
   */
  public abstract void setHotelDetailsViewModel(@Nullable HotelDetailsViewModel hotelDetailsViewModel);

  @Nullable
  public HotelDetailsViewModel getHotelDetailsViewModel() {
    // Returns whatever was last set, or null if nothing has been.
    return this.mHotelDetailsViewModel;
  }

  @NonNull
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attachment arguments through unchanged and fills in the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates fragment_hotel_details and returns the binding the library
    // associates with that layout; this deprecated form lets a caller pass its own component.
    return ViewDataBinding.<FragmentHotelDetailsBinding>inflateInternal(inflater, R.layout.fragment_hotel_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached and the caller adds getRoot to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the layout's root parameters are not resolved against
    // any container.
    return ViewDataBinding.<FragmentHotelDetailsBinding>inflateInternal(inflater, R.layout.fragment_hotel_details, null, false, component);
  }

  @NonNull
  public static FragmentHotelDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotelDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the layout id, hence the cast; the view must be
    // the root of a fragment_hotel_details inflation.
    return (FragmentHotelDetailsBinding)bind(component, view, R.layout.fragment_hotel_details);
  }
}
