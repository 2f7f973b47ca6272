/*
 * Declares the binding for the checkbox filter row, which exposes its CheckBox and two TextViews
 * as public final fields and has no bindable variables. Every inflate and bind overload routes to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id. The overloads
 * that are not deprecated pass a null binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.jalvono.allegiant.R;

public abstract class HotelFilterListInnerCheckboxItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox filterCheckbox;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemText;

  /**
   * Only stores the views it is given; the subclass decides which mapped view goes into each
   * parameter.
   */
  public HotelFilterListInnerCheckboxItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox filterCheckbox, TextView itemCount, TextView itemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckbox = filterCheckbox;
    this.itemCount = itemCount;
    this.itemText = itemText;
  }

  @NonNull
  public static HotelFilterListInnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the deprecated (LayoutInflater, Object) overload with a null component, so the
    // view is created without a parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterListInnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; root only supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelFilterListInnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.hotel_filter_list_inner_checkbox_item must stay identical in every inflate and bind overload of this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_list_inner_checkbox_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelFilterListInnerCheckboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_list_inner_checkbox_item, null, false, component);
  }

  public static HotelFilterListInnerCheckboxItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Uses the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static HotelFilterListInnerCheckboxItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's generic ViewDataBinding result to this type.
    return (HotelFilterListInnerCheckboxItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_filter_list_inner_checkbox_item);
  }
}
