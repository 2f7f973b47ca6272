/*
 * Declares the typed handle for hotel_amenities_info. It exposes four TextViews and an
 * EpoxyRecyclerView, plus five bindable variables: an amenity list, notes, a description, a title
 * and a hotel details view model. HotelAmenitiesInfoBindingImpl implements the setters; each marks
 * a dirty bit, and the values are pushed into these views on the next binding pass. The getters
 * read back the stored fields. Every static factory passes the hotel_amenities_info layout id to
 * ViewDataBinding.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hoteldetails.HotelDetailsViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelAmenity;

import java.util.List;

public abstract class HotelAmenitiesInfoBinding extends ViewDataBinding {
  /**
   * Handed as a whole to the amenitiesText recycler on binding. null is passed through unchanged.
   */
  @Bindable
  protected List<HotelAmenity> mAmenities;

  @Bindable
  protected String mAmenitiesNotes;

  /**
   * Drives both the description text and its visibility. An empty or null description hides the
   * view.
   */
  @Bindable
  protected String mDescription;

  @Bindable
  protected String mTitle;

  /**
   * Only bulletPoints reads this, through setCustomText.
   */
  @Bindable
  protected HotelDetailsViewModel mViewModel;

  public final TextView amenitiesNotes;

  /**
   * An EpoxyRecyclerView, not a TextView, that receives the amenities list.
   */
  public final EpoxyRecyclerView amenitiesText;

  public final TextView bulletPoints;

  public final TextView description;

  public final TextView title;

  public HotelAmenitiesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amenitiesNotes, EpoxyRecyclerView amenitiesText, TextView bulletPoints,
      TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amenitiesNotes = amenitiesNotes;
    this.amenitiesText = amenitiesText;
    this.bulletPoints = bulletPoints;
    this.description = description;
    this.title = title;
  }

  public abstract void setAmenities(List<HotelAmenity> amenities);

  public List<HotelAmenity> getAmenities() {
    return mAmenities;
  }

  public abstract void setAmenitiesNotes(String amenitiesNotes);

  public String getAmenitiesNotes() {
    return mAmenitiesNotes;
  }

  public abstract void setDescription(String description);

  public String getDescription() {
    return mDescription;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  public abstract void setViewModel(HotelDetailsViewModel viewModel);

  public HotelDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes a null component. attachToRoot controls whether the inflated view is added to root.
   */
  public static HotelAmenitiesInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static HotelAmenitiesInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HotelAmenitiesInfoBinding>inflateInternal(inflater, R.layout.hotel_amenities_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default null component.
   */
  public static HotelAmenitiesInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @Deprecated
  public static HotelAmenitiesInfoBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HotelAmenitiesInfoBinding>inflateInternal(inflater, R.layout.hotel_amenities_info, null, false, component);
  }

  /**
   * Expects a view inflated from hotel_amenities_info and returns the binding the library maps to
   * that layout.
   */
  public static HotelAmenitiesInfoBinding bind(View view) {
    return bind(view, null);
  }

  @Deprecated
  public static HotelAmenitiesInfoBinding bind(View view, Object component) {
    return (HotelAmenitiesInfoBinding)bind(component, view, R.layout.hotel_amenities_info);
  }
}
