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

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

/**
 * A data binding for the seat_selection_item_available_nfc_seat layout. The concrete subclass supplies
 * the setters and the binding logic.
 */
public abstract class SeatSelectionItemAvailableNfcSeatBinding extends ViewDataBinding {
  @NonNull
  public final TextView currencyTypeText;

  @NonNull
  public final TextView seatPriceText;

  @NonNull
  public final TextView seatPriceTextDecimal;

  @NonNull
  public final TextView tvPlus;

  /**
   * This field and mSeatMapViewModel are only returned by the getters. A subclass's setter must
   * store into them, or the getters keep returning null.
   */
  @Bindable
  protected Seat mSeat;

  @Bindable
  protected SeatMapViewModel mSeatMapViewModel;

  /**
   * _localFieldCount is passed on to ViewDataBinding. It must match the number of observable
   * fields the subclass tracks.
   */
  public SeatSelectionItemAvailableNfcSeatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currencyTypeText, TextView seatPriceText,
      TextView seatPriceTextDecimal, TextView tvPlus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currencyTypeText = currencyTypeText;
    this.seatPriceText = seatPriceText;
    this.seatPriceTextDecimal = seatPriceTextDecimal;
    this.tvPlus = tvPlus;
  }

  /**
   * Accepts null. Bound expressions then see no seat.
   */
  public abstract void setSeat(@Nullable Seat seat);

  @Nullable
  public Seat getSeat() {
    return mSeat;
  }

  public abstract void setSeatMapViewModel(@Nullable SeatMapViewModel seatMapViewModel);

  @Nullable
  public SeatMapViewModel getSeatMapViewModel() {
    return mSeatMapViewModel;
  }

  @NonNull
  public static SeatSelectionItemAvailableNfcSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and no attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeatSelectionItemAvailableNfcSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemAvailableNfcSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view bindings above, attachToRoot is handed to inflateInternal rather than
    // handled by a manual addView.
    return ViewDataBinding.<SeatSelectionItemAvailableNfcSeatBinding>inflateInternal(inflater, R.layout.seat_selection_item_available_nfc_seat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeatSelectionItemAvailableNfcSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeatSelectionItemAvailableNfcSeatBinding>inflateInternal(inflater, R.layout.seat_selection_item_available_nfc_seat, null, false, component);
  }

  public static SeatSelectionItemAvailableNfcSeatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeatSelectionItemAvailableNfcSeatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails if the view was inflated from a layout whose generated binding is another
    // class.
    return (SeatSelectionItemAvailableNfcSeatBinding)bind(component, view, R.layout.seat_selection_item_available_nfc_seat);
  }
}
