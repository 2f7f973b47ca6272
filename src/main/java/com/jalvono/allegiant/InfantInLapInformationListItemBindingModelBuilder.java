/*
 * Declares the chained setters for one infant-in-lap row model in an Epoxy list.
 * InfantInLapInformationListItemBindingModel_ implements it, and every method returns the builder
 * so calls can be chained. The data methods supply the six values bound into the row layout, the
 * id overloads set the model's identity, and the listener methods register callbacks for bind,
 * unbind and visibility events.
 */
package com.jalvono.allegiant;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantClickListener;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.InfantInLapViewData;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationViewModel;
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerViewData;

public interface InfantInLapInformationListItemBindingModelBuilder {

    /**
     * Each of these values becomes a data-binding variable of the same name in the row layout.
     */
    InfantInLapInformationListItemBindingModelBuilder infantInLapViewData(InfantInLapViewData infantInLapViewData);

    InfantInLapInformationListItemBindingModelBuilder adultTravelerViewData(TravelerViewData adultTravelerViewData);

    InfantInLapInformationListItemBindingModelBuilder position(Integer position);

    InfantInLapInformationListItemBindingModelBuilder editInfantClicked(InfantClickListener editInfantClicked);

    InfantInLapInformationListItemBindingModelBuilder viewModel(TravelerInformationViewModel viewModel);

    InfantInLapInformationListItemBindingModelBuilder addEdit(String addEdit);

    /**
     * Epoxy reduces whichever overload is used to one long id. Rows need distinct ids so the list
     * can tell them apart across updates.
     */
    InfantInLapInformationListItemBindingModelBuilder id(long id);

    InfantInLapInformationListItemBindingModelBuilder id(long id1, long id2);

    InfantInLapInformationListItemBindingModelBuilder id(CharSequence key);

    InfantInLapInformationListItemBindingModelBuilder id(CharSequence key, long id2);

    InfantInLapInformationListItemBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    InfantInLapInformationListItemBindingModelBuilder id(Number... ids);

    /**
     * Replaces the default row layout. The replacement must declare the same binding variables, or
     * the first full bind throws.
     */
    InfantInLapInformationListItemBindingModelBuilder layout(int layoutRes);

    /**
     * Each listener is typed to the concrete model and its DataBindingHolder, so callbacks receive
     * the model without casting.
     */
    InfantInLapInformationListItemBindingModelBuilder onBind(
            OnModelBoundListener<InfantInLapInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener
    );

    InfantInLapInformationListItemBindingModelBuilder onUnbind(
            OnModelUnboundListener<InfantInLapInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener
    );

    InfantInLapInformationListItemBindingModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener
    );

    InfantInLapInformationListItemBindingModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<InfantInLapInformationListItemBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener
    );

    InfantInLapInformationListItemBindingModelBuilder spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
