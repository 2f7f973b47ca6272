/*
 * Typed view holder for the trips_fragment layout, exposing a ProgressBar and an EpoxyRecyclerView
 * plus one bindable TripsViewModel. The inflate and bind factories route through the
 * ViewDataBinding helpers with the default component and return the concrete subclass as this
 * type. The view model setter is abstract and implemented in that subclass.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;

public abstract class TripsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView tripsEpoxyRecyclerView;

  /**
   * Returned as is by getViewModel; it stays null until the subclass setter stores a model.
   */
  @Bindable
  protected TripsViewModel mViewModel;

  /**
   * The subclass passes the progress bar first even though it sits in slot 2, so this parameter
   * order, not the slot order, decides which field gets which view.
   */
  public TripsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, EpoxyRecyclerView tripsEpoxyRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tripsEpoxyRecyclerView = tripsEpoxyRecyclerView;
  }

  public abstract void setViewModel(@Nullable TripsViewModel viewModel);

  @Nullable
  public TripsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripsFragmentBinding>inflateInternal(inflater, R.layout.trips_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a container itself.
   */
  @NonNull
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripsFragmentBinding>inflateInternal(inflater, R.layout.trips_fragment, null, false, component);
  }

  /**
   * Binds an existing view; the layout id passed down ties the result to trips_fragment, and the
   * result is cast to this type.
   */
  public static TripsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripsFragmentBinding)bind(component, view, R.layout.trips_fragment);
  }
}
