/*
 * Declares the binding for the traveler-name row: one TextView, travelerTextview, and one bound
 * String, mTravelerName. The static inflate and bind helpers pass
 * R.layout.seat_selection_item_name to ViewDataBinding, which builds the concrete subclass.
 * setTravelerName is abstract, so that subclass decides how a new name reaches the view.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.R;

public abstract class SeatSelectionItemNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView travelerTextview;

  /**
   * Null until setTravelerName is called. getTravelerName returns this stored value, not the
   * view's current text.
   */
  @Bindable
  protected String mTravelerName;

  public SeatSelectionItemNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView travelerTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelerTextview = travelerTextview;
  }

  @NonNull
  public static SeatSelectionItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component, so all inflation ends in inflateInternal with this layout
    // id; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemNameBinding>inflateInternal(inflater, R.layout.seat_selection_item_name, root, attachToRoot, component);
  }

  @NonNull
  public static SeatSelectionItemNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemNameBinding>inflateInternal(inflater, R.layout.seat_selection_item_name, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static SeatSelectionItemNameBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SeatSelectionItemNameBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemNameBinding>bind(component, view, R.layout.seat_selection_item_name);
  }

  @Nullable
  public String getTravelerName() {
    return mTravelerName;
  }

  public abstract void setTravelerName(@Nullable String travelerName);
}
