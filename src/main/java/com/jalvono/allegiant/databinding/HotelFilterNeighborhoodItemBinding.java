/*
 * Gives typed access to the hotel_filter_neighborhood_item layout, whose only exposed view is a
 * check box. It holds three bindable variables: a neighborhood from the hotels query, a click
 * handler and a selected flag. The concrete subclass writes these fields through its setters and
 * turns them into the check box's text, checked state and click listener; the getters here return
 * the last value set. The static inflate and bind methods resolve to the binding library's calls
 * for this layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.GetHotelsQuery;
import com.jalvono.allegiant.R;

public abstract class HotelFilterNeighborhoodItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox check;

  @Bindable
  protected GetHotelsQuery.Neighborhood mModel;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * A boxed Boolean, so it can be null before a value is set; the subclass treats null as
   * unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  public HotelFilterNeighborhoodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setModel(@Nullable GetHotelsQuery.Neighborhood model);

  @Nullable
  public GetHotelsQuery.Neighborhood getModel() {
    return mModel;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static HotelFilterNeighborhoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HotelFilterNeighborhoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterNeighborhoodItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HotelFilterNeighborhoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates hotel_filter_neighborhood_item and returns its binding; root and attachToRoot
    // behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<HotelFilterNeighborhoodItemBinding>inflateInternal(inflater, R.layout.hotel_filter_neighborhood_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HotelFilterNeighborhoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HotelFilterNeighborhoodItemBinding>inflateInternal(inflater, R.layout.hotel_filter_neighborhood_item, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HotelFilterNeighborhoodItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HotelFilterNeighborhoodItemBinding)bind(component, view, R.layout.hotel_filter_neighborhood_item);
  }
}
