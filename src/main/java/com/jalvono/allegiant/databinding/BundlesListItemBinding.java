/*
 * Holds typed view references and three bindable variables for one row of the bundles list: the
 * row's own item data plus two view models. A concrete subclass implements the setters and turns
 * their values into view updates. The static inflate and bind helpers work like the fragment
 * binding's helpers but target R.layout.bundles_list_item.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundleItemViewData;
import com.jalvono.allegiant.modules.flightbooking.bundles.BundlesViewModel;

/**
 * The two Guideline fields only anchor the layout; the three image views and the name text are the
 * views whose state follows the bound item.
 */
public abstract class BundlesListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView itemCheckmark;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatImageView itemInfoIcon;

  @NonNull
  public final MaterialTextView itemName;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Per-row item data; it is null until setBundles runs, and a null value leaves the row in its
   * disabled look once bindings execute.
   */
  @Bindable
  protected BundleItemViewData mBundles;

  @Bindable
  protected FlightBookingViewModel mFlightBookingViewModel;

  /**
   * Written by setViewModel; getViewModel returns the last value stored, or null if none was ever
   * set.
   */
  @Bindable
  protected BundlesViewModel mViewModel;

  /**
   * Arguments must follow this order; the three AppCompatImageView parameters share one type, so
   * swapping any two of them still compiles but assigns the wrong view.
   */
  public BundlesListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull Guideline endGuideline,
      @NonNull AppCompatImageView itemCheckmark, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatImageView itemInfoIcon, @NonNull MaterialTextView itemName,
      @NonNull Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endGuideline = endGuideline;
    this.itemCheckmark = itemCheckmark;
    this.itemIcon = itemIcon;
    this.itemInfoIcon = itemInfoIcon;
    this.itemName = itemName;
    this.startGuideline = startGuideline;
  }

  /**
   * Abstract; the concrete binding marks the row's text, icons and checkmark for refresh when this
   * value changes.
   */
  public abstract void setBundles(@Nullable BundleItemViewData bundles);

  @Nullable
  public BundleItemViewData getBundles() {
    return mBundles;
  }

  public abstract void setFlightBookingViewModel(@Nullable FlightBookingViewModel flightBookingViewModel);

  @Nullable
  public FlightBookingViewModel getFlightBookingViewModel() {
    return mFlightBookingViewModel;
  }

  public abstract void setViewModel(@Nullable BundlesViewModel viewModel);

  @Nullable
  public BundlesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates one row under root with the default component; pass attachToRoot as false when the
   * container adds the view itself.
   */
  @NonNull
  public static BundlesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundlesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BundlesListItemBinding>inflateInternal(inflater, R.layout.bundles_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BundlesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BundlesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BundlesListItemBinding>inflateInternal(inflater, R.layout.bundles_list_item, null, false, component);
  }

  /**
   * Wraps an existing bundles_list_item root view without inflating a new one.
   */
  public static BundlesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BundlesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned by the base method to this type.
    return (BundlesListItemBinding)bind(component, view, R.layout.bundles_list_item);
  }
}
