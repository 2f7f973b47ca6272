package com.jalvono.allegiant;

import com.airbnb.epoxy.B_2;
import com.airbnb.epoxy.V_2;
import com.airbnb.epoxy.Y_2;
import com.airbnb.epoxy.Z_2;
import com.airbnb.epoxy.a0_2;
import com.jalvono.allegiant.modules.flightbooking.models.Seat;
import com.jalvono.allegiant.modules.flightbooking.seatselection.seatmap.SeatMapViewModel;

/**
 * Chainable setters for an AvailableNfcSeat row; every call returns the builder. seatMapViewModel
 * and seat supply the bound data. The id overloads set the row's identity from different key
 * forms.
 */
public interface AvailableNfcSeatBindingModelBuilder {

  AvailableNfcSeatBindingModelBuilder id(long id);

  AvailableNfcSeatBindingModelBuilder id(long id1, long id2);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key, long id);

  AvailableNfcSeatBindingModelBuilder id(CharSequence key, CharSequence... others);

  AvailableNfcSeatBindingModelBuilder id(Number... ids);

  AvailableNfcSeatBindingModelBuilder layout(int layoutRes);

  AvailableNfcSeatBindingModelBuilder seatMapViewModel(SeatMapViewModel seatMapViewModel);

  AvailableNfcSeatBindingModelBuilder seat(Seat seat);

  AvailableNfcSeatBindingModelBuilder onBind(V_2 callback);

  AvailableNfcSeatBindingModelBuilder onUnbind(Y_2 callback);

  AvailableNfcSeatBindingModelBuilder onVisibilityChanged(Z_2 callback);

  AvailableNfcSeatBindingModelBuilder onVisibilityStateChanged(a0_2 callback);

  AvailableNfcSeatBindingModelBuilder spanSizeOverride(B_2 spanSizeOverride);
}
