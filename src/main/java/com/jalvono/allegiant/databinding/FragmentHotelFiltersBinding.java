/*
 * Exposes the views of the fragment_hotel_filters layout as typed final fields and holds the
 * HotelFilterViewModel layout variable. The inflate and bind overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand
 * R.layout.fragment_hotel_filters to ViewDataBinding and cast the binding it returns. A concrete
 * subclass implements setViewModel and passes the views into the constructor in a fixed order.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.hotels.hotelfilters.HotelFilterViewModel;

public abstract class FragmentHotelFiltersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomUpdateLayout;

  @NonNull
  public final AppCompatImageView hotelFilterClose;

  @NonNull
  public final MaterialTextView hotelFilterTitle;

  @NonNull
  public final EpoxyRecyclerView hotelFiltersRecyclerView;

  @NonNull
  public final RecyclerView selectedFiltersRecyclerView;

  @NonNull
  public final MaterialButton updateFiltersButton;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it. It stays null until a model
   * is set.
   */
  @Bindable
  protected HotelFilterViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable sources the subclass can register.
   * Each view argument is stored in the matching final field, so callers must pass them in this
   * exact order.
   */
  public FragmentHotelFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomUpdateLayout, AppCompatImageView hotelFilterClose,
      MaterialTextView hotelFilterTitle, EpoxyRecyclerView hotelFiltersRecyclerView,
      RecyclerView selectedFiltersRecyclerView, MaterialButton updateFiltersButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomUpdateLayout = bottomUpdateLayout;
    this.hotelFilterClose = hotelFilterClose;
    this.hotelFilterTitle = hotelFilterTitle;
    this.hotelFiltersRecyclerView = hotelFiltersRecyclerView;
    this.selectedFiltersRecyclerView = selectedFiltersRecyclerView;
    this.updateFiltersButton = updateFiltersButton;
  }

  /**
   * Null is accepted. Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HotelFilterViewModel viewModel);

  @Nullable
  public HotelFilterViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentHotelFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because fragment_hotel_filters is mapped to an implementation of this
    // class. A different layout id here would fail at this cast.
    return (FragmentHotelFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_filters, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is inflated detached and gets no layout
    // params from a parent.
    return (FragmentHotelFiltersBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_filters, null, false, component);
  }

  public static FragmentHotelFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that is already inflated. The view must be the root of
    // fragment_hotel_filters.
    return (FragmentHotelFiltersBinding)bind(component, view, R.layout.fragment_hotel_filters);
  }
}
