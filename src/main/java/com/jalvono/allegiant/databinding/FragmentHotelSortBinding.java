/*
 * Abstract binding for the fragment_hotel_sort layout. It holds the six views the layout exposes
 * and the HotelSortViewModel, and it offers static factories to inflate or bind that layout.
 * Overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_hotel_sort. A concrete subclass supplies setViewModel and fills the view
 * fields.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelsort.HotelSortViewModel;

public abstract class FragmentHotelSortBinding extends ViewDataBinding {

  public final MaterialTextView fragmentHotelSortMostPopular;

  public final MaterialTextView fragmentHotelSortName;

  public final MaterialTextView fragmentHotelSortPrice;

  public final AppCompatImageView hotelFilterClose;

  public final MaterialTextView hotelSortTitle;

  public final MaterialButton updateFiltersButton;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until a model is set.
   */
  protected HotelSortViewModel mViewModel;

  /**
   * Stores the views exactly as passed. The subclass chooses which mapped array slot goes to each
   * parameter.
   */
  public FragmentHotelSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView fragmentHotelSortMostPopular, MaterialTextView fragmentHotelSortName,
      MaterialTextView fragmentHotelSortPrice, AppCompatImageView hotelFilterClose,
      MaterialTextView hotelSortTitle, MaterialButton updateFiltersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentHotelSortMostPopular = fragmentHotelSortMostPopular;
    this.fragmentHotelSortName = fragmentHotelSortName;
    this.fragmentHotelSortPrice = fragmentHotelSortPrice;
    this.hotelFilterClose = hotelFilterClose;
    this.hotelSortTitle = hotelSortTitle;
    this.updateFiltersButton = updateFiltersButton;
  }

  /**
   * In FragmentHotelSortBindingImpl this stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HotelSortViewModel viewModel);

  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHotelSortBinding>inflateInternal(inflater, R.layout.fragment_hotel_sort, root, attachToRoot, component);
  }

  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<FragmentHotelSortBinding>inflateInternal(inflater, R.layout.fragment_hotel_sort, null, false, component);
  }

  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static com.jalvono.allegiant.databinding.FragmentHotelSortBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of a fragment_hotel_sort layout, since the lookup is by that
    // layout id.
    return (FragmentHotelSortBinding) ViewDataBinding.bind(component, view, R.layout.fragment_hotel_sort);
  }

  public HotelSortViewModel getViewModel() {
    return mViewModel;
  }
}
