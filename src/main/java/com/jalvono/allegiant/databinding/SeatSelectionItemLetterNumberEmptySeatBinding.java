/*
 * Declares the binding for a seat-map cell holding one TextView, exitRowLetterNumber. Two bound
 * variables drive it: a String label and a Boolean that controls whether the label shows. The
 * static inflate and bind helpers pass this layout's id to ViewDataBinding. The setters are
 * abstract and are implemented by the concrete subclass, which also schedules the view update.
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

public abstract class SeatSelectionItemLetterNumberEmptySeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView exitRowLetterNumber;

  @Bindable
  protected String mLetterNumber;

  /**
   * This is a boxed Boolean, so it can be null; the concrete binding treats null as false.
   */
  @Bindable
  protected Boolean mShouldShow;

  public SeatSelectionItemLetterNumberEmptySeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView exitRowLetterNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitRowLetterNumber = exitRowLetterNumber;
  }

  @NonNull
  public static SeatSelectionItemLetterNumberEmptySeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component delegate with null, so every inflate path ends in
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemLetterNumberEmptySeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemLetterNumberEmptySeatBinding>inflateInternal(inflater, R.layout.seat_selection_item_letter_number_empty_seat, root, attachToRoot, component);
  }

  @NonNull
  public static SeatSelectionItemLetterNumberEmptySeatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemLetterNumberEmptySeatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemLetterNumberEmptySeatBinding>inflateInternal(inflater, R.layout.seat_selection_item_letter_number_empty_seat, null, false, component);
  }

  /**
   * Wraps an already inflated root view of this layout instead of inflating a new one.
   */
  public static SeatSelectionItemLetterNumberEmptySeatBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static SeatSelectionItemLetterNumberEmptySeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemLetterNumberEmptySeatBinding>bind(component, view, R.layout.seat_selection_item_letter_number_empty_seat);
  }

  /**
   * Returns the stored value; the view shows it only after the next binding pass.
   */
  @Nullable
  public String getLetterNumber() {
    return mLetterNumber;
  }

  public abstract void setLetterNumber(@Nullable String letterNumber);

  @Nullable
  public Boolean getShouldShow() {
    return mShouldShow;
  }

  public abstract void setShouldShow(@Nullable Boolean shouldShow);
}
