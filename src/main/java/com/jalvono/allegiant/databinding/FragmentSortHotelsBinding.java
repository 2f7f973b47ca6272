/*
 * Typed view holder for the hotel sort layout. It keeps three sort text views and an update
 * button, plus two bindable variables: a click handler and a hotel repository view model. The
 * inflate and bind overloads all reach the ViewDataBinding helpers with
 * R.layout.fragment_sort_hotels and use the default component when none is given. The setters are
 * abstract, which leaves the concrete subclass to decide how each variable reaches the views.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.hotelsold.HotelRepositoryViewModel;

public abstract class FragmentSortHotelsBinding extends ViewDataBinding {
  @NonNull
  public final TextView namesort;

  @NonNull
  public final TextView pricesort;

  @NonNull
  public final TextView recommendedsort;

  @NonNull
  public final Button sortUpdateBtn;

  /**
   * Click listener variable, null until set; the subclass decides which views receive it.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * View model variable, returned as stored by getViewmodel.
   */
  @Bindable
  protected HotelRepositoryViewModel mViewmodel;

  public FragmentSortHotelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView namesort, TextView pricesort, TextView recommendedsort, Button sortUpdateBtn) {
    // The subclass passes 0 for the local field count since it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.namesort = namesort;
    this.pricesort = pricesort;
    this.recommendedsort = recommendedsort;
    this.sortUpdateBtn = sortUpdateBtn;
  }

  @NonNull
  public static FragmentSortHotelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSortHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, inflating fragment_sort_hotels and adding it to parent
    // only when attachToParent is true.
    return ViewDataBinding.<FragmentSortHotelsBinding>inflateInternal(inflater, R.layout.fragment_sort_hotels, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSortHotelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach, so the root comes back detached.
    return ViewDataBinding.<FragmentSortHotelsBinding>inflateInternal(inflater, R.layout.fragment_sort_hotels, null, false, component);
  }

  public static FragmentSortHotelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortHotelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on view having
    // come from fragment_sort_hotels.
    return (FragmentSortHotelsBinding)bind(component, view, R.layout.fragment_sort_hotels);
  }

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Abstract; how a new handler reaches the views is up to the subclass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public HotelRepositoryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable HotelRepositoryViewModel viewmodel);
}
