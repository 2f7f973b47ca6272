/*
 * Declares the data-binding base for the traveler information header list item: two text views
 * plus a nullable TravellerRealIdData variable. The static inflate and bind methods funnel into
 * ViewDataBinding.inflateInternal or bind with R.layout.traveler_information_header_list_item.
 * They cast whatever concrete binding the data-binding mapper creates for that layout. The
 * variable's setter is abstract, so marking the binding dirty and rebinding is left to the
 * subclass.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData;

public abstract class TravelerInformationHeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView passengerNameWarning;

  @NonNull
  public final TextView realId;

  /**
   * Holds the value last passed to setTravellerRealIdData; the getter returns it as is, including
   * null.
   */
  protected TravellerRealIdData mTravellerRealIdData;

  public TravelerInformationHeaderListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView passengerNameWarning, TextView realId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerNameWarning = passengerNameWarning;
    this.realId = realId;
  }

  /**
   * Implementations must store the value in mTravellerRealIdData so the getter and the bindings
   * see it.
   */
  public abstract void setTravellerRealIdData(@Nullable TravellerRealIdData travellerRealIdData);

  @Nullable
  public TravellerRealIdData getTravellerRealIdData() {
    return mTravellerRealIdData;
  }

  @NonNull
  public static TravelerInformationHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  public static TravelerInformationHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Delegates to the four-argument overload with a null binding component, so the default
    // component is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The result is cast from ViewDataBinding; a layout mapped to a different binding class would
    // fail here with ClassCastException.
    return (TravelerInformationHeaderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.traveler_information_header_list_item, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationHeaderListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    return (TravelerInformationHeaderListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.traveler_information_header_list_item, null, false, _bindingComponent);
  }

  @NonNull
  public static TravelerInformationHeaderListItemBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static TravelerInformationHeaderListItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view tree rather than inflating a new one; the layout ID tells the
    // mapper which binding class to build.
    return (TravelerInformationHeaderListItemBinding)bind(_bindingComponent, view, R.layout.traveler_information_header_list_item);
  }
}
