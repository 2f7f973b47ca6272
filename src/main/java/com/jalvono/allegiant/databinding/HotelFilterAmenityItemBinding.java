/*
 * Declares the binding for one amenity row, which is a CheckBox plus three bindable values: a
 * click handler, a GetHotelsQuery.Amenity model and a boxed selected flag. The getters return the
 * stored fields. The abstract setters are left to the generated subclass, which decides whether a
 * change triggers a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and each result
 * comes back typed as this class.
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

public abstract class HotelFilterAmenityItemBinding extends ViewDataBinding {
  public final CheckBox check;

  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected GetHotelsQuery.Amenity mModel;

  /**
   * Boxed so it can be null; the subclass's executeBindings unboxes null to false, which shows the
   * CheckBox unchecked.
   */
  @Bindable
  protected Boolean mSelected;

  public HotelFilterAmenityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setModel(@Nullable GetHotelsQuery.Amenity model);

  @Nullable
  public GetHotelsQuery.Amenity getModel() {
    return mModel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static HotelFilterAmenityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the deprecated (LayoutInflater, Object) overload with a null component, so the
    // view is created without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; when attachToRoot is false, root only supplies layout params
    // to the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelFilterAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.hotel_filter_amenity_item must be the same in every inflate and bind overload here, or inflating and
    // binding would disagree on the layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_amenity_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelFilterAmenityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_amenity_item, null, false, component);
  }

  public static HotelFilterAmenityItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static HotelFilterAmenityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic ViewDataBinding result to this type.
    return (HotelFilterAmenityItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_filter_amenity_item);
  }
}
