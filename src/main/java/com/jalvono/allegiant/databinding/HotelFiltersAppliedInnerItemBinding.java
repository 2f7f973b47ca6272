/*
 * Gives typed access to the hotel_filters_applied_inner_item layout, exposing a delete icon and a
 * name text. It holds three bindable variables: a filter name-and-count entry, its position as a
 * boxed Integer, and the filter view model. The concrete subclass's setters write these protected
 * fields, and the getters return the last value set, or null if none. The static inflate and bind
 * methods resolve to the data binding library's inflate and bind calls for this layout's resource
 * id.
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
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterNameCount;

public abstract class HotelFiltersAppliedInnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected HotelFilterNameCount mHotelFilterItemNameCount;

  /**
   * Boxed, so a position can be absent; code that reads it must handle null.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected HotelFilterViewModel mViewModel;

  /**
   * The two views come from the subclass after the layout has been mapped, so both final fields
   * are set once, in this constructor.
   */
  public HotelFiltersAppliedInnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteIcon, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.nameText = nameText;
  }

  public abstract void setHotelFilterItemNameCount(@Nullable HotelFilterNameCount hotelFilterItemNameCount);

  @Nullable
  public HotelFilterNameCount getHotelFilterItemNameCount() {
    return mHotelFilterItemNameCount;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setViewModel(@Nullable HotelFilterViewModel viewModel);

  @Nullable
  public HotelFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HotelFiltersAppliedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HotelFiltersAppliedInnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFiltersAppliedInnerItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HotelFiltersAppliedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HotelFiltersAppliedInnerItemBinding>inflateInternal(inflater, R.layout.hotel_filters_applied_inner_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotelFiltersAppliedInnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<HotelFiltersAppliedInnerItemBinding>inflateInternal(inflater, R.layout.hotel_filters_applied_inner_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HotelFiltersAppliedInnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view belongs to this layout.
    return (HotelFiltersAppliedInnerItemBinding)bind(component, view, R.layout.hotel_filters_applied_inner_item);
  }
}
