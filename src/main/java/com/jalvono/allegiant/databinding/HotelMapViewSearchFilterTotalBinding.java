/*
 * Declares the typed binding for layout R.layout.hotel_map_view_search_filter_total. It holds
 * final references to the search field, the filter, sort and map actions, two dividers and a count
 * label, plus one HotelsViewMapViewModel variable. The static inflate and bind methods all go
 * through ViewDataBinding with that layout id, which yields the concrete binding. Callers then
 * hand it the model through setHotelViewMapViewModel, and the subclass turns that variable into
 * view updates.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelviewmap.HotelsViewMapViewModel;

public abstract class HotelMapViewSearchFilterTotalBinding extends ViewDataBinding {
  public final EditText etSearchByName;
  public final MaterialTextView fragmentHotelActionFilter;
  public final MaterialTextView fragmentHotelActionSort;
  public final MaterialTextView fragmentHotelActionViewOnMap;
  public final View fragmentHotelFilterDivider;
  public final View fragmentHotelMapDivider;
  public final TextView totalCountView;

  /**
   * Returned as is by getHotelViewMapViewModel and read by the subclass; it is null until a model
   * is set, and HotelMapViewSearchFilterTotalBindingImpl treats null as nothing to show and
   * nothing to forward.
   */
  protected HotelsViewMapViewModel mHotelViewMapViewModel;

  /**
   * The view arguments arrive already resolved from the inflated layout. _localFieldCount tells
   * the base class how many observable slots the subclass may register;
   * HotelMapViewSearchFilterTotalBindingImpl passes 4.
   */
  public HotelMapViewSearchFilterTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearchByName,
      MaterialTextView fragmentHotelActionFilter, MaterialTextView fragmentHotelActionSort,
      MaterialTextView fragmentHotelActionViewOnMap, View fragmentHotelFilterDivider,
      View fragmentHotelMapDivider, TextView totalCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchByName = etSearchByName;
    this.fragmentHotelActionFilter = fragmentHotelActionFilter;
    this.fragmentHotelActionSort = fragmentHotelActionSort;
    this.fragmentHotelActionViewOnMap = fragmentHotelActionViewOnMap;
    this.fragmentHotelFilterDivider = fragmentHotelFilterDivider;
    this.fragmentHotelMapDivider = fragmentHotelMapDivider;
    this.totalCountView = totalCountView;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind
   * instead of updating the views at once.
   */
  public abstract void setHotelViewMapViewModel(HotelsViewMapViewModel hotelViewMapViewModel);

  public HotelsViewMapViewModel getHotelViewMapViewModel() {
    return mHotelViewMapViewModel;
  }

  /**
   * Inflates a fresh copy of the layout; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  public static HotelMapViewSearchFilterTotalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelMapViewSearchFilterTotalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HotelMapViewSearchFilterTotalBinding>inflateInternal(inflater, R.layout.hotel_map_view_search_filter_total, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters and is not attached
   * anywhere.
   */
  public static HotelMapViewSearchFilterTotalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelMapViewSearchFilterTotalBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<HotelMapViewSearchFilterTotalBinding>inflateInternal(inflater, R.layout.hotel_map_view_search_filter_total, null, false, component);
  }

  /**
   * Wraps a view already inflated from this same layout instead of inflating a new one.
   */
  public static HotelMapViewSearchFilterTotalBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotelMapViewSearchFilterTotalBinding bind(View view, Object component) {
    return (HotelMapViewSearchFilterTotalBinding)ViewDataBinding.<HotelMapViewSearchFilterTotalBinding>bind(component, view, R.layout.hotel_map_view_search_filter_total);
  }
}
