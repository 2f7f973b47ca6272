/*
 * Gives typed access to the views and bound variables of the hotel_filter_list_item layout: a
 * section header text, a clickable section layout and an inner Epoxy recycler list. It holds three
 * variables: a filter section model, an inner-item adapter and a filter view model. The concrete
 * subclass's setters write these protected fields, and the public getters here read them back. The
 * static inflate and bind methods are the entry points. Each resolves to the data binding
 * library's inflate or bind call for this layout, which builds the concrete binding and fills the
 * final view fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterInnerItemAdapter;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFiltersCustomModel;

public abstract class HotelFilterListItemBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView hotelFilterInnerRecyclerView;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final RelativeLayout sectionLayout;

  @Bindable
  protected HotelFiltersCustomModel mHotelFilterCustomModel;

  @Bindable
  protected HotelFilterInnerItemAdapter mInnerItemsAdapter;

  @Bindable
  protected HotelFilterViewModel mViewModel;

  /**
   * Receives the child views the subclass has already located, so the three view fields are fixed
   * for the binding's lifetime; _localFieldCount is passed straight to the base class.
   */
  public HotelFilterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView hotelFilterInnerRecyclerView, TextView sectionHeader,
      RelativeLayout sectionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hotelFilterInnerRecyclerView = hotelFilterInnerRecyclerView;
    this.sectionHeader = sectionHeader;
    this.sectionLayout = sectionLayout;
  }

  /**
   * Abstract so the subclass can store the value and mark it for rebinding; the getter below only
   * returns whatever was last set, or null before any call.
   */
  public abstract void setHotelFilterCustomModel(@Nullable HotelFiltersCustomModel hotelFilterCustomModel);

  @Nullable
  public HotelFiltersCustomModel getHotelFilterCustomModel() {
    return mHotelFilterCustomModel;
  }

  public abstract void setInnerItemsAdapter(@Nullable HotelFilterInnerItemAdapter innerItemsAdapter);

  @Nullable
  public HotelFilterInnerItemAdapter getInnerItemsAdapter() {
    return mInnerItemsAdapter;
  }

  public abstract void setViewModel(@Nullable HotelFilterViewModel viewModel);

  @Nullable
  public HotelFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, which keeps the default binding component in use.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HotelFilterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterListItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HotelFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelFilterListItemBinding>inflateInternal(inflater, R.layout.hotel_filter_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotelFilterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelFilterListItemBinding>inflateInternal(inflater, R.layout.hotel_filter_list_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HotelFilterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HotelFilterListItemBinding)bind(component, view, R.layout.hotel_filter_list_item);
  }
}
