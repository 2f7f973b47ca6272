/*
 * Declares the data-binding holder for a layout with one image view and leaves the binding work to
 * a subclass. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the overloads that take one. Those pass this layout's resource ID to
 * ViewDataBinding, which uses it to create the concrete binding for that layout.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class DestinationAdvertFragmentLayoutBinding extends ViewDataBinding {
  public final ImageView destinationAdvertImageView;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its per-field listener
   * slots from it.
   */
  public DestinationAdvertFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView destinationAdvertImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.destinationAdvertImageView = destinationAdvertImageView;
  }

  public static DestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, root receives the inflated view; when false, root still supplies
    // layout params.
    return ViewDataBinding.<DestinationAdvertFragmentLayoutBinding>inflateInternal(inflater, R.layout.destination_advert_fragment_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static DestinationAdvertFragmentLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DestinationAdvertFragmentLayoutBinding>inflateInternal(inflater, R.layout.destination_advert_fragment_layout, null, false, component);
  }

  public static DestinationAdvertFragmentLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DestinationAdvertFragmentLayoutBinding bind(View view, Object component) {
    return (DestinationAdvertFragmentLayoutBinding)bind(component, view, R.layout.destination_advert_fragment_layout);
  }
}
