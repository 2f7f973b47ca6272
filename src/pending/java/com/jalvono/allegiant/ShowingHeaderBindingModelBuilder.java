package com.jalvono.allegiant;

import com.airbnb.epoxy.C_2;
import com.airbnb.epoxy.W_2;
import com.airbnb.epoxy.Z_2;
import com.airbnb.epoxy.a0_2;
import com.airbnb.epoxy.b0_2;
import com.jalvono.allegiant.modules.flightbooking.cars.CarsViewModel;
import com.jalvono.allegiant.modules.flightbooking.cars.FilterClickListener;

/**
 * Chainable setters for the header row above car results. filterEvent, filterSize,
 * filteredCarsArraySize and viewModel carry content. The remaining methods set identity, layout,
 * listeners and span size. Every method returns the builder so calls can be chained.
 */
public interface ShowingHeaderBindingModelBuilder {
    ShowingHeaderBindingModelBuilder filterEvent(FilterClickListener filterClickListener);

    /**
     * Takes Integer rather than int, so null is accepted by the signature.
     */
    ShowingHeaderBindingModelBuilder filterSize(Integer filterSize);

    ShowingHeaderBindingModelBuilder filteredCarsArraySize(Integer filteredCarsArraySize);

    ShowingHeaderBindingModelBuilder id(long id);

    ShowingHeaderBindingModelBuilder id(Number... ids);

    ShowingHeaderBindingModelBuilder id(long id, long id2);

    ShowingHeaderBindingModelBuilder id(CharSequence charSequence);

    ShowingHeaderBindingModelBuilder id(CharSequence charSequence, long id);

    ShowingHeaderBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequences);

    ShowingHeaderBindingModelBuilder layout(int layoutRes);

    ShowingHeaderBindingModelBuilder onBind(W_2 modelBoundListener);

    ShowingHeaderBindingModelBuilder onUnbind(Z_2 modelUnboundListener);

    ShowingHeaderBindingModelBuilder onVisibilityChanged(a0_2 modelVisibilityChangedListener);

    ShowingHeaderBindingModelBuilder onVisibilityStateChanged(b0_2 modelVisibilityStateChangedListener);

    ShowingHeaderBindingModelBuilder spanSizeOverride(C_2 spanSizeOverrideCallback);

    ShowingHeaderBindingModelBuilder viewModel(CarsViewModel carsViewModel);
}
