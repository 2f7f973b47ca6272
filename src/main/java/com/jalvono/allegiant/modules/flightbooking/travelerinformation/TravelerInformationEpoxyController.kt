/*
 * Builds the traveler information rows with Epoxy: one header, then a row per seated traveler,
 * then a row per lap infant. The caller fills travelers, infantsInLap, travelerRealIDData and
 * viewModel, and buildModels reads them on every rebuild. Row taps and header link taps are passed
 * back to the view model. Each infant row is linked to its adult by matching adultTravelerId
 * against the traveler list.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.InfantInLapInformationListItemBindingModel_
import com.jalvono.allegiant.R
import com.jalvono.allegiant.TravelerInformationHeaderListItemBindingModel_
import com.jalvono.allegiant.TravelerInformationListItemBindingModel_
import com.jalvono.allegiant.databinding.TravelerInformationHeaderListItemBinding
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.util.interceptMovementMethodClicks

class TravelerInformationEpoxyController(val context: Context) : EpoxyController() {

    var travelerRealIDData: TravellerRealIdData? = null
    /**
     * If this is null or empty, no traveler rows are built, and infant rows get a null position
     * and no adult.
     */
    var travelers: List<TravelerViewData>? = null
    var infantsInLap: List<InfantInLapViewData>? = null
    /**
     * Read while traveler and infant rows are built and inside the click handlers. Reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: TravelerInformationViewModel

    /**
     * The order of the add calls sets the on-screen order.
     */
    override fun buildModels() {
        addHeader()

        travelers?.forEachIndexed { index, travelerViewData ->
            addTravelerInformationItem(index, travelerViewData)
        }

        // Infant rows continue the numbering after the seated travelers, so with 2 travelers the
        // first infant gets position 2. The id prefix keeps infant ids apart from traveler ids
        // that share a value. If no traveler matches adultTravelerId, null is bound as the adult.
        infantsInLap?.forEachIndexed { index, infantInLapViewData ->

            InfantInLapInformationListItemBindingModel_()
                .id("infantInLap", infantInLapViewData.infantTraveler.id)
                .infantInLapViewData(infantInLapViewData)
                .position(travelers?.size?.plus(index))
                .apply {
                    // Completeness also requires an assigned adult. An infant with every detail
                    // filled in but an empty adultTravelerId still gets the complete label.
                    if (infantInLapViewData.isInfantInLapComplete()) {
                        addEdit(context.getString(R.string.done_edit))
                    } else {
                        addEdit(context.getString(R.string.complete))
                    }
                }
                .adultTravelerViewData(travelers?.firstOrNull { it.traveler.id == infantInLapViewData.adultTravelerId })
                .viewModel(viewModel)
                .editInfantClicked(object : InfantClickListener {
                    override fun onEditInfantClicked(position: Int) {
                        // Reports the infant's index within infantsInLap (0 for the first infant),
                        // not the combined row position.
                        viewModel.onEditLapInfantEvent(index)
                    }
                })
                .addTo(this)
        }
    }

    /**
     * position is the zero-based index in travelers. The id uses the traveler id, so Epoxy can
     * match the row across rebuilds.
     */
    private fun addTravelerInformationItem(position: Int, data: TravelerViewData) {
        TravelerInformationListItemBindingModel_()
            .id("travelers", data.traveler.id).travelerViewData(data)
            .position(position)
            .viewModel(viewModel)
            .addTo(this)
    }

    /**
     * The constant id keeps the header's identity between rebuilds. The link interceptors are
     * attached in onBind, so they are set again on every bind.
     */
    private fun addHeader() {
        TravelerInformationHeaderListItemBindingModel_()
            .id(EPOXY_ID_TRAVELER_INFORMATION_HEADER)
            .travellerRealIdData(travelerRealIDData)
            .onBind { model, holder, _ ->
                with(holder.dataBinding as TravelerInformationHeaderListItemBinding) {
                    // Reports the tapped link text together with a fixed identification page URL
                    // rather than the hyperLink argument, plus the event name and the Traveler
                    // Summary location.
                    passengerNameWarning.interceptMovementMethodClicks(
                        travelerHeaderInfoClickListener = object : TravelerHeaderInfoClickListener {
                            override fun onHeaderClicked(
                                hyperLinkText: String,
                                hyperLink: String
                            ) {
                                viewModel.triggerSiteNavClickEvent(
                                    link_text = hyperLinkText,
                                    link_url = "https://www.tsa.gov/travel/security-screening/identification",
                                    event = "site_navigation_clicks",
                                    click_location = "Traveler Summary",
                                )
                            }
                        })
                    // Same reporting as the warning text above, for the Real ID text.
                    realId.interceptMovementMethodClicks(
                        travelerHeaderInfoClickListener = object : TravelerHeaderInfoClickListener {
                            override fun onHeaderClicked(
                                hyperLinkText: String,
                                hyperLink: String
                            ) {
                                viewModel.triggerSiteNavClickEvent(
                                    link_text = hyperLinkText,
                                    link_url = "https://www.tsa.gov/travel/security-screening/identification",
                                    event = "site_navigation_clicks",
                                    click_location = "Traveler Summary",
                                )
                            }
                        })
                }

            }
            .addTo(this)
    }

    companion object {
        private const val EPOXY_ID_TRAVELER_INFORMATION_HEADER = "travelerInformationHeaderListItem"
    }
}
