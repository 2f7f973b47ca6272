/*
 * Declares the binding type for the round-trip discount list item, which binds a text value and a
 * RoundTripDiscountClickListener event. The static inflate and bind methods resolve
 * R.layout.flight_roundtrip_discount_list_item through ViewDataBinding. The object returned is the
 * subclass that implements setEvent and setText, and the getters read back the protected fields.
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
import com.jalvono.allegiant.modules.flightbooking.results.epoxy.RoundTripDiscountClickListener;

public abstract class FlightRoundtripDiscountListItemBinding extends ViewDataBinding {
  /**
   * Null until a value is stored, and getEvent returns null until then.
   */
  @Bindable
  protected RoundTripDiscountClickListener mEvent;

  @Bindable
  protected CharSequence mText;

  public FlightRoundtripDiscountListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract, so the body comes from the implementing binding. getEvent reads mEvent directly.
   */
  public abstract void setEvent(@Nullable RoundTripDiscountClickListener event);

  @Nullable
  public RoundTripDiscountClickListener getEvent() {
    return mEvent;
  }

  public abstract void setText(@Nullable CharSequence text);

  @Nullable
  public CharSequence getText() {
    return mText;
  }

  /**
   * Preferred form: uses the default binding component and forwards to the overload that calls
   * inflateInternal.
   */
  @NonNull
  public static FlightRoundtripDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRoundtripDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightRoundtripDiscountListItemBinding>inflateInternal(inflater, R.layout.flight_roundtrip_discount_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FlightRoundtripDiscountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightRoundtripDiscountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller adds the root view wherever it is needed.
    return ViewDataBinding.<FlightRoundtripDiscountListItemBinding>inflateInternal(inflater, R.layout.flight_roundtrip_discount_list_item, null, false, component);
  }

  public static FlightRoundtripDiscountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightRoundtripDiscountListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout for the cast to this type to hold.
    return (FlightRoundtripDiscountListItemBinding)bind(component, view, R.layout.flight_roundtrip_discount_list_item);
  }
}
