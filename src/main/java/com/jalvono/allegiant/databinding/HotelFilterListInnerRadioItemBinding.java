/*
 * Declares the binding for the radio filter row. It exposes a RadioButton, a RatingBar, two
 * TextViews and a LinearLayout as public final fields and has no bindable variables. Every inflate
 * and bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with one
 * shared layout id. The overloads that are not deprecated supply a null binding component.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import com.jalvono.allegiant.R;

public abstract class HotelFilterListInnerRadioItemBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton filterRadioButton;

  @NonNull
  public final RatingBar filterRatingBar;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final LinearLayout ratingBarLayout;

  /**
   * Assigns each view as given; the subclass chooses which mapped slot feeds each parameter.
   */
  public HotelFilterListInnerRadioItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton filterRadioButton, RatingBar filterRatingBar,
      TextView itemCount, TextView itemText, LinearLayout ratingBarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRadioButton = filterRadioButton;
    this.filterRatingBar = filterRatingBar;
    this.itemCount = itemCount;
    this.itemText = itemText;
    this.ratingBarLayout = ratingBarLayout;
  }

  @NonNull
  public static HotelFilterListInnerRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Picks the deprecated (LayoutInflater, Object) overload with a null component, inflating with
    // no parent and no attaching.
    return inflate(inflater, null);
  }

  @NonNull
  public static HotelFilterListInnerRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Forwards with a null component; when attachToRoot is false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static HotelFilterListInnerRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.hotel_filter_list_inner_radio_item must match in every inflate and bind overload here, so inflation and binding use
    // one layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_list_inner_radio_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HotelFilterListInnerRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same outcome as the four-argument overload given no parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.hotel_filter_list_inner_radio_item, null, false, component);
  }

  public static HotelFilterListInnerRadioItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static HotelFilterListInnerRadioItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's generic ViewDataBinding to this type.
    return (HotelFilterListInnerRadioItemBinding)ViewDataBinding.bind(component, view, R.layout.hotel_filter_list_inner_radio_item);
  }
}
