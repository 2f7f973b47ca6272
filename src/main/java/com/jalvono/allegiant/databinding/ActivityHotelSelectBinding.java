/*
 * Declares the data-binding base for the activity_hotel_select layout, exposing its FrameLayout
 * container and its ProgressBar. The three-argument inflate, the one-argument inflate and
 * bind(View) fetch DataBindingUtil's default component and forward to the deprecated overloads
 * that take a component. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * layout id.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class ActivityHotelSelectBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ProgressBar progressCircular;

  /**
   * The view references arrive already resolved by the caller; this constructor stores them after
   * ViewDataBinding's own setup.
   */
  public ActivityHotelSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressCircular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressCircular = progressCircular;
  }

  public static ActivityHotelSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHotelSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHotelSelectBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotelSelectBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHotelSelectBinding>inflateInternal(inflater, R.layout.activity_hotel_select, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityHotelSelectBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityHotelSelectBinding>inflateInternal(inflater, R.layout.activity_hotel_select, null, false, component);
  }

  @Deprecated
  public static ActivityHotelSelectBinding bind(View view, Object component) {
    // ViewDataBinding.bind resolves the binding from the component and the layout id, and the cast
    // assumes the binding it produces belongs to this layout.
    return (ActivityHotelSelectBinding)bind(component, view, R.layout.activity_hotel_select);
  }
}
