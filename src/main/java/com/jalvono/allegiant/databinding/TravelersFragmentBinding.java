/*
 * Typed view holder for the travelers_fragment layout. It exposes the toolbar, its title text and
 * the travelers RecyclerView as final fields, plus one bindable TravelersViewModel slot. The
 * static inflate and bind factories all lead into the ViewDataBinding helpers with the default
 * binding component. Callers therefore receive a concrete subclass cast to this type, and that
 * subclass is left to implement how the view model is set.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.travelerquantity.TravelersViewModel;

public abstract class TravelersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView travelersRecyclerview;

  /**
   * Held here so getTravelersViewModel can read it, but written only by the subclass's
   * setTravelersViewModel; it stays null until that setter runs.
   */
  @Bindable
  protected TravelersViewModel mTravelersViewModel;

  public TravelersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle, RecyclerView travelersRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.travelersRecyclerview = travelersRecyclerview;
  }

  public abstract void setTravelersViewModel(@Nullable TravelersViewModel travelersViewModel);

  @Nullable
  public TravelersViewModel getTravelersViewModel() {
    return mTravelersViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component; when attachToRoot is true the
   * inflated view is added to root.
   */
  @NonNull
  public static TravelersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TravelersFragmentBinding>inflateInternal(inflater, R.layout.travelers_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
   * any container.
   */
  @NonNull
  public static TravelersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TravelersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TravelersFragmentBinding>inflateInternal(inflater, R.layout.travelers_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument form assumes the view came
   * from travelers_fragment.
   */
  public static TravelersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TravelersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TravelersFragmentBinding)bind(component, view, R.layout.travelers_fragment);
  }
}
