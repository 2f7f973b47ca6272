/*
 * Declares what callers see of the taken-seat item layout: the traveler-number TextView, two
 * bindable variables and static factories. The factories without a component argument forward to
 * the deprecated overloads using DataBindingUtil's default component. Those overloads inflate or
 * bind the seat_selection_item_nfc_taken_seat layout through ViewDataBinding. The concrete
 * subclass supplies the abstract setters that fill mSeatMapViewModel and mTraveler.
 */
package com.jalvono.allegiant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvono.allegiant.modules.flightbooking.models.Traveler;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

public abstract class SeatSelectionItemNfcTakenSeatBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Written only through the subclass setters. The getters below return the last value set, which
   * may be null.
   */
  @Bindable
  protected SeatMapViewModel mSeatMapViewModel;
  @Bindable
  protected Traveler mTraveler;

  @NonNull
  public final TextView travelerNumberTextview;

  /**
   * The subclass passes in the TextView it mapped from the layout, and the local field count goes
   * straight to ViewDataBinding.
   */
  public SeatSelectionItemNfcTakenSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView travelerNumberTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.travelerNumberTextview = travelerNumberTextview;
  }

  public abstract void setSeatMapViewModel(@Nullable SeatMapViewModel seatMapViewModel);

  public abstract void setTraveler(@Nullable Traveler traveler);

  @Nullable
  public SeatMapViewModel getSeatMapViewModel() {
    return mSeatMapViewModel;
  }

  @Nullable
  public Traveler getTraveler() {
    return mTraveler;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout parameters, as in
   * LayoutInflater.
   */
  public static SeatSelectionItemNfcTakenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemNfcTakenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemNfcTakenSeatBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.seat_selection_item_nfc_taken_seat, root, attachToRoot, component);
  }

  public static SeatSelectionItemNfcTakenSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemNfcTakenSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemNfcTakenSeatBinding>inflateInternal(inflater, com.jalvono.allegiant.R.layout.seat_selection_item_nfc_taken_seat, null, false, component);
  }

  /**
   * The view must be the root of this layout. The result is cast to this type.
   */
  public static SeatSelectionItemNfcTakenSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemNfcTakenSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SeatSelectionItemNfcTakenSeatBinding)bind(component, view, com.jalvono.allegiant.R.layout.seat_selection_item_nfc_taken_seat);
  }
}
