/*
 * Declares the binding for one landmark row, which is a CheckBox together with three bindable
 * values: a click handler, a GetHotelsQuery.Landmark model and a boxed selected flag. The getters
 * just return the stored fields. The abstract setters belong to the generated subclass, which
 * decides whether each change schedules a rebind. All static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one layout id, and each result is
 * typed as this class.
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
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.jalvono.allegiant.GetHotelsQuery;
import com.jalvono.allegiant.R;

public abstract class HotelFilterLandmarkItemBinding extends ViewDataBinding {
  public final CheckBox check;

  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected GetHotelsQuery.Landmark mModel;

  /**
   * Nullable on purpose; the subclass unboxes null to false, so a missing value leaves the box
   * unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  public HotelFilterLandmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable GetHotelsQuery.Landmark model);

  @Nullable
  public GetHotelsQuery.Landmark getModel() {
    return mModel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static HotelFilterLandmarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Picks the deprecated (LayoutInflater, Object) overload with a null component, which inflates
    // with no parent and does not attach.
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterLandmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; with attachToRoot false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelFilterLandmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.hotel_filter_landmark_item has to match across all inflate and bind overloads of this class, so every path
    // handles the same layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_landmark_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelFilterLandmarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same result as the four-argument overload given no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_landmark_item, null, false, component);
  }

  public static HotelFilterLandmarkItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Goes through the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static HotelFilterLandmarkItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding to this type.
    return (HotelFilterLandmarkItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_filter_landmark_item);
  }
}
