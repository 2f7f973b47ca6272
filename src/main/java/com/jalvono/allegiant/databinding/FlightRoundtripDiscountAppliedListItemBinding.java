/*
 * Declares the binding type for the round-trip discount applied list item, whose only bindable
 * variable is a text value. The static inflate and bind methods all resolve
 * R.layout.flight_roundtrip_discount_applied_list_item through ViewDataBinding, and the object
 * they return is the implementing subclass that supplies setText.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

/**
 * Exposes no view fields, so callers change the item only through setText.
 */
public abstract class FlightRoundtripDiscountAppliedListItemBinding extends ViewDataBinding {
  /**
   * Null until setText runs. It is a CharSequence, so formatted text can be shown.
   */
  @Bindable
  protected CharSequence mText;

  /**
   * Takes no view arguments. The local field count is passed to ViewDataBinding unchanged.
   */
  public FlightRoundtripDiscountAppliedListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  /**
   * Uses the default binding component and forwards to the overload that calls inflateInternal.
   */
  @NonNull
  public static FlightRoundtripDiscountAppliedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRoundtripDiscountAppliedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FlightRoundtripDiscountAppliedListItemBinding>inflateInternal(inflater, R.layout.flight_roundtrip_discount_applied_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightRoundtripDiscountAppliedListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRoundtripDiscountAppliedListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and not attached, so the caller adds the returned root to a container itself.
    return ViewDataBinding.<FlightRoundtripDiscountAppliedListItemBinding>inflateInternal(inflater, R.layout.flight_roundtrip_discount_applied_list_item, null, false, component);
  }

  public static FlightRoundtripDiscountAppliedListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRoundtripDiscountAppliedListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (FlightRoundtripDiscountAppliedListItemBinding)bind(component, view, R.layout.flight_roundtrip_discount_applied_list_item);
  }
}
