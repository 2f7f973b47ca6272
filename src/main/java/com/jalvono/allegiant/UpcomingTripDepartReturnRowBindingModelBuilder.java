/*
 * Declares the chained setters for an upcoming-trip row model: id keys, eight String fields for
 * departure and arrival details, a TripsViewModel, a layout, a span-size callback and four
 * listener hooks. Each method returns the builder, so a row can be configured in one expression.
 * The listener parameters are typed to UpcomingTripDepartReturnRowBindingModel_ and
 * DataBindingHolder, so each callback receives that model and its holder.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.profile.trips.TripsViewModel;

public interface UpcomingTripDepartReturnRowBindingModelBuilder {
    /**
     * The six id overloads offer different key forms; sibling rows need distinct ids so the list
     * can match them across updates.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder id(long id);

    UpcomingTripDepartReturnRowBindingModelBuilder id(long id1, long id2);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence key);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence key, long id);

    UpcomingTripDepartReturnRowBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    UpcomingTripDepartReturnRowBindingModelBuilder id(Number... ids);

    UpcomingTripDepartReturnRowBindingModelBuilder arriveCity(String arriveCity);

    UpcomingTripDepartReturnRowBindingModelBuilder arriveTime(String arriveTime);

    UpcomingTripDepartReturnRowBindingModelBuilder depart(String depart);

    UpcomingTripDepartReturnRowBindingModelBuilder departCity(String departCity);

    UpcomingTripDepartReturnRowBindingModelBuilder departDay(String departDay);

    UpcomingTripDepartReturnRowBindingModelBuilder departFlightNumber(String departFlightNumber);

    UpcomingTripDepartReturnRowBindingModelBuilder departMonth(String departMonth);

    UpcomingTripDepartReturnRowBindingModelBuilder departTime(String departTime);

    /**
     * layoutRes is an Android layout resource id that replaces the model's default layout.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder layout(int layoutRes);

    UpcomingTripDepartReturnRowBindingModelBuilder onBind(OnModelBoundListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelBoundListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onUnbind(OnModelUnboundListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelUnboundListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityChangedListener);

    UpcomingTripDepartReturnRowBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UpcomingTripDepartReturnRowBindingModel_, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> modelVisibilityStateChangedListener);

    /**
     * The callback decides how many grid spans the row takes.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);

    /**
     * The only setter here whose value is not a String, id, layout or callback.
     */
    UpcomingTripDepartReturnRowBindingModelBuilder tripsViewModel(TripsViewModel tripsViewModel);
}
