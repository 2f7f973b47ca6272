package com.jalvono.allegiant;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.W_2;
import com.airbnb.epoxy.Z_2;
import com.airbnb.epoxy.a0_2;
import com.airbnb.epoxy.b0_2;
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionViewModel;

/**
 * Chainable setters for the seat selection helper row. seatSelectionViewModel is the only content
 * field. The rest set identity, layout, listeners and span size, and every method returns the
 * builder for chaining.
 */
public interface SelectSeatsHelperBindingModelBuilder {
    SelectSeatsHelperBindingModelBuilder id(long id);

    SelectSeatsHelperBindingModelBuilder id(Number... ids);

    SelectSeatsHelperBindingModelBuilder id(long id, long id2);

    SelectSeatsHelperBindingModelBuilder id(CharSequence charSequence);

    SelectSeatsHelperBindingModelBuilder id(CharSequence charSequence, long id);

    SelectSeatsHelperBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    SelectSeatsHelperBindingModelBuilder layout(int layoutRes);

    SelectSeatsHelperBindingModelBuilder onBind(W_2 modelBoundListener);

    SelectSeatsHelperBindingModelBuilder onUnbind(Z_2 modelUnboundListener);

    SelectSeatsHelperBindingModelBuilder onVisibilityChanged(a0_2 modelVisibilityChangedListener);

    SelectSeatsHelperBindingModelBuilder onVisibilityStateChanged(b0_2 modelVisibilityStateChangedListener);

    SelectSeatsHelperBindingModelBuilder seatSelectionViewModel(SeatSelectionViewModel seatSelectionViewModel);

    SelectSeatsHelperBindingModelBuilder spanSizeOverride(C_2 spanSizeOverrideCallback);
}
