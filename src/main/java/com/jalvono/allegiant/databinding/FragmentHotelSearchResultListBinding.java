/*
 * Exposes the fragment_hotel_search_result_list views as typed final fields: the duration and
 * guests text, filter and sort buttons, their row, the header, hotel list and progress indicator.
 * It holds two layout variables, a HotelRepositoryViewModel and a View.OnClickListener handler.
 * The inflate and bind overloads that take no component forward to the deprecated overloads with
 * DataBindingUtil's default component. Those overloads pass the layout id to ViewDataBinding and
 * cast the binding it returns. A subclass implements both setters and supplies the views in
 * constructor order.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

public abstract class FragmentHotelSearchResultListBinding extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final Button filterButton;

  @NonNull
  public final LinearLayout filterSort;

  @NonNull
  public final TextView guests;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView hotelRecycler;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Button sortButton;

  /**
   * Both variables start null and are written only through the abstract setters. The getters
   * return whatever was last set.
   */
  @Bindable
  protected HotelRepositoryViewModel mViewmodel;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Each view argument is stored in the matching final field, so the order must match the
   * parameter list. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentHotelSearchResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView duration, Button filterButton, LinearLayout filterSort,
      TextView guests, LinearLayout header, RecyclerView hotelRecycler,
      ProgressBar progressCircular, Button sortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.filterButton = filterButton;
    this.filterSort = filterSort;
    this.guests = guests;
    this.header = header;
    this.hotelRecycler = hotelRecycler;
    this.progressCircular = progressCircular;
    this.sortButton = sortButton;
  }

  /**
   * The name is spelled viewmodel, matching the layout variable, unlike the viewModel setters in
   * the other bindings.
   */
  public abstract void setViewmodel(@Nullable HotelRepositoryViewModel viewmodel);

  @Nullable
  public HotelRepositoryViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Null is accepted, per the annotation.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentHotelSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotelSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only because fragment_hotel_search_result_list is mapped to an
    // implementation of this class.
    return (FragmentHotelSearchResultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_search_result_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentHotelSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root, the view is inflated detached and gets no parent layout params.
    return (FragmentHotelSearchResultListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hotel_search_result_list, null, false, component);
  }

  public static FragmentHotelSearchResultListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotelSearchResultListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated. The view must be the root of
    // fragment_hotel_search_result_list.
    return (FragmentHotelSearchResultListBinding)bind(component, view, R.layout.fragment_hotel_search_result_list);
  }
}
