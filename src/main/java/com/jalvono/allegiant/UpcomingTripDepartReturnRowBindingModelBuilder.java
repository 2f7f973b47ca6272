package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;

/**
 * Chainable builder for the upcoming trip depart/return row. Every method returns the builder, so
 * configuration can be written as one expression inside an Epoxy controller.
 */
public interface UpcomingTripDepartReturnRowBindingModelBuilder {
    /**
     * The id overloads build the model's identity from numbers, text or both. The controller uses
     * that identity to match rows across rebuilds.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder id(long j);

    UpcomingTripDepartReturnRowBindingModelBuilder id(long j, long j2);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence charSequence);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence charSequence, long j);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    UpcomingTripDepartReturnRowBindingModelBuilder id(Number... numberArr);

    /**
     * The text fields are plain Strings, so any formatting of times, days or cities happens before
     * they are passed in.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder arriveCity(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder arriveTime(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder depart(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder departCity(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder departDay(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder departFlightNumber(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder departMonth(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder departTime(String str);

    UpcomingTripDepartReturnRowBindingModelBuilder layout(int i);

    UpcomingTripDepartReturnRowBindingModelBuilder onBind(OnModelBoundListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onUnbind(OnModelUnboundListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityChangedListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityStateChangedListener);

    UpcomingTripDepartReturnRowBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * tripsViewModel is the only non-String data input.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder tripsViewModel(TripsViewModel tripsViewModel);
}
