/*
 * Builds the Epoxy list of special service request rows for one traveler. buildModels reads
 * flightBookingState and the ssrs list, filters the list per flight and hands each entry to
 * processSSRdata, which picks a row model by ssrViewType and adds it to the controller. The
 * listeners and text watchers must be assigned before a build. Row order follows the order of
 * addTo calls: an optional departing header, then the departing rows, then the manage travel
 * toggle, then the arrival header with the returning rows, and last the booking toggle.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.ssr

import android.content.Context
import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyController
import com.jalvono.allegiant.R
import com.jalvono.allegiant.SsrArrivalFlightItemBindingModel_
import com.jalvono.allegiant.SsrDepartureFlightItemBindingModel_
import com.jalvono.allegiant.SsrUseSameOptionItemBindingModel_
import com.jalvono.allegiant.TravelerSsrAdditionalInfoListItemBindingModel_
import com.jalvono.allegiant.TravelerSsrListItemBindingModel_
import com.jalvono.allegiant.TravelerSsrSubListItemBindingModel_
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode

class TravelerSsrEpoxyController(
    val context: Context
) : EpoxyController() {

    lateinit var flightBookingState: FlightBookingState

    /**
     * These are passed into row models without a check, so they must be set before any build that
     * adds a row using them; only flightBookingState is guarded by isInitialized.
     */
    lateinit var useSameOptionListener: UseSameOptionListener
    lateinit var ssrSelectionListener: SsrSelectionListener

    /**
     * The departing watcher goes to additional-info rows built with any prefix other than
     * arrivalflight, and the returning watcher goes to arrivalflight rows.
     */
    lateinit var additionalInfoDepartingTextWatcher: TextWatcher
    lateinit var additionalInfoReturningTextWatcher: TextWatcher

    /**
     * True hides the separate returning flight headers and rows on a round trip; it also sets the
     * checked state of the booking-flow toggle.
     */
    var useSameOptionSelection: Boolean = true

    /**
     * Holds SSRs for every flight and possibly several travelers; each build filters it by
     * shouldDisplay, flight id and sometimes traveler, and never modifies it.
     */
    var ssrs: List<SsrViewData>? = null
    var travellerId: String? = null
    var groupCode: ArrayList<String>? = null
    /**
     * Overwritten on every ADDITIONAL_INFO row build with either the translated text or the string
     * resource fallback.
     */
    var travelerRequestAssistanceInfo: String? = null


    /**
     * Indexes into the displayable list across all flights; a missing neighbour, such as the
     * element before index 0, counts as not SUB_SSR. Example: for [SSR_GROUP, SUB_SSR, SUB_SSR,
     * SSR], index 1 is first but not last, and index 2 is last but not first.
     */
    private fun isFirstSubItem(index: Int): Boolean {
        return ssrs?.filter { it.shouldDisplay }?.getOrNull(index - 1)?.ssrViewType != SsrViewType.SUB_SSR
    }

    private fun isLastSubItem(index: Int): Boolean {
        return ssrs?.filter { it.shouldDisplay }?.getOrNull(index + 1)?.ssrViewType != SsrViewType.SUB_SSR
    }

    private fun processSSRdata(ssr: SsrViewData, position: Int, prefixId: String) {

        when (ssr.ssrViewType) {

            SsrViewType.SSR, SsrViewType.SSR_GROUP -> {

                // OTHS entries of these types produce no row.
                if (ssr.code != SsrCode.OTHS.toString()) {
                    // The prefix in the id keeps the same code on the departing and returning
                    // lists distinct.
                    TravelerSsrListItemBindingModel_().id(ssr.code, prefixId)
                        .code(ssr.code)
                        .flightId(ssr.flightId)
                        .travelerId(travellerId)
                        .title(if (ssr.code == "DPNA") ssr.title else ssr.description)
                        .faq(ssr.findFAQ(context))
                        .checked(ssr.isChecked)
                        .ssrSelectionListener(ssrSelectionListener)
                        .addTo(this)
                }
            }

            SsrViewType.ADDITIONAL_INFO -> {

                // A missing or empty translation falls back to the bundled string.
                travelerRequestAssistanceInfo = if (flightBookingState.mobileTranslations?.travelerRequestAssistanceInfo?.isNotEmpty() == true) {
                    flightBookingState.mobileTranslations?.travelerRequestAssistanceInfo
                } else {
                    context.getString(R.string.traveler_request_assistance_info)
                }

                TravelerSsrAdditionalInfoListItemBindingModel_().id(prefixId, ssr.code)
                    .additionalInfoLinkText(travelerRequestAssistanceInfo)
                    .additionalInfo(ssr.additionalInfo)
                    .additionalInfoTextWatcher(if (prefixId == "arrivalflight") additionalInfoReturningTextWatcher else additionalInfoDepartingTextWatcher)
                    .addTo(this)
            }
            SsrViewType.SUB_SSR -> {

                // Looks up the parent group row of this sub item for the same flight and traveler.
                val selectedSSRGroupCode = ssrs?.findSsrByCodeAndTravelerId(
                    ssr.groupCode,
                    ssr.flightId,
                    ssr.travelerId
                )


                // Sub rows appear only while their parent group is checked, so unchecking the
                // group hides them on the next build.
                if (selectedSSRGroupCode?.isChecked == true) {

                    // The neighbour checks use the index in the displayable list, not the
                    // per-flight position; position is only the fallback when ssrs is null.
                    val displayIndex = ssrs?.filter { it.shouldDisplay }?.indexOf(ssr) ?: position

                    TravelerSsrSubListItemBindingModel_().id(prefixId, ssr.code)
                        .code(ssr.code)
                        .flightId(ssr.flightId)
                        .travelerId(travellerId)
                        .description(ssr.description)
                        .isChecked(ssr.isChecked)
                        .isFirstItem(isFirstSubItem(displayIndex))
                        .isLastItem(isLastSubItem(displayIndex))
                        .ssrSelectionListener(ssrSelectionListener)
                        .addTo(this)
                }
            }

            else -> {
                /* nothing to be done */
            }
        }
    }

    override fun buildModels() {

        // Nothing is added until the state is assigned, so an earlier build yields an empty list.
        if (::flightBookingState.isInitialized) {
            // The departing header appears only when the return section will also be shown
            // separately.
            if (!useSameOptionSelection && flightBookingState.isRoundTrip) {

                SsrDepartureFlightItemBindingModel_()
                    .id(EPOXY_ID_DEPARTING_HEADER)
                    .departureAirport(flightBookingState.originAirport)
                    .returnAirport(flightBookingState.destinationAirport)
                    .addTo(this)
            }

            // The manage travel flow lists only this traveler's SSRs for one flight: the departing
            // flight, or the returning flight once the departing one is checked in.
            if (flightBookingState.isRedirectedFromManageTravel) {
                ssrs?.filterTo(arrayListOf()) {
                    val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
                    if (!flightBookingState.isDepartingFlightCheckedIn) {
                        it.shouldDisplay && it.flightId == departingFlightId
                    } else {
                        it.shouldDisplay && it.flightId == flightBookingState.returningFlightOption?.flight?.flightId
                    }
                }?.forEachIndexed { index, ssrViewData ->
                    // Wheelchair SSRs of this traveler are shown only when their group code is selected,
                    // every other SSR of this traveler is always shown
                    val isSameTraveler = travellerId == ssrViewData.travelerId
                    val isWheelChair = ssrViewData.code == "WHEELCHAIR"
                    val isAirportAssistance = ssrViewData.code == "AIRPORT PROVIDED WHEELCHAIR"
                    // groupCode must be non-null here, or the !! throws on the first listed SSR.
                    val groupForWheelChair = groupCode!!.contains("WHEELCHAIR")
                    val groupForAirport = groupCode!!.contains("AIRPORT PROVIDED WHEELCHAIR")

                    // The first matching branch wins, and SSRs of other travelers match no branch
                    // and add nothing. Example: a WHEELCHAIR SSR is added only if groupCode
                    // contains WHEELCHAIR.
                    when {
                        isSameTraveler && (isWheelChair) && !groupCode.isNullOrEmpty() && groupForWheelChair -> {
                            // The departingFlight prefix is used even when the returning flight is
                            // listed, so additional-info rows here bind the departing watcher.
                            processSSRdata(ssrViewData, index, "departingFlight")
                        }
                        isSameTraveler && (isAirportAssistance) && !groupCode.isNullOrEmpty() && groupForAirport -> {
                            processSSRdata(ssrViewData, index, "departingFlight")
                        }
                        isSameTraveler && !isWheelChair && !isAirportAssistance -> {
                            processSSRdata(ssrViewData, index, "departingFlight")
                        }
                    }
                }
            } else {

                // The booking flow shows the departing flight's displayable SSRs without checking
                // the traveler.
                ssrs?.filterTo(arrayListOf()) {
                    it.shouldDisplay && it.flightId == flightBookingState.departingFlightOption?.flight?.flightId
                }?.forEachIndexed { index, ssrViewData ->
                    processSSRdata(ssrViewData, index, "departingFlight")
                }
            }

            if (flightBookingState.isRedirectedFromManageTravel && flightBookingState.isRoundTrip) {

                if (!flightBookingState.isDepartingFlightCheckedIn) {
                    // In manage travel the toggle is shown checked and disabled, with no listener,
                    // and only while the departing flight is not checked in.
                    SsrUseSameOptionItemBindingModel_().id(EPOXY_ID_USE_SAME_OPTION)
                        .isEnabled(false)
                        .apply {
                            if (flightBookingState.isRedirectedFromManageTravel) {
                                isChecked(true)
                            }
                        }
                        .addTo(this)
                }
            }

            // The returning flight section appears only on a round trip with the toggle unchecked.
            if (!useSameOptionSelection && flightBookingState.isRoundTrip) {

                SsrArrivalFlightItemBindingModel_()
                    .id(EPOXY_ID_ARRIVAL_HEADER)
                    .departureAirport(flightBookingState.originAirport)
                    .returnAirport(flightBookingState.destinationAirport)
                    .addTo(this)

                ssrs?.filterTo(arrayListOf()) {
                    val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
                    it.shouldDisplay && it.flightId == returningFlightId
                }?.forEachIndexed { index, ssrViewData ->
                    processSSRdata(ssrViewData, index, "arrivalflight")
                }
            }

            // The booking toggle is interactive and mirrors useSameOptionSelection. It and the
            // manage travel toggle never appear in the same build, so they can share one id.
            if (flightBookingState.isRoundTrip && !flightBookingState.isRedirectedFromManageTravel) {

                SsrUseSameOptionItemBindingModel_().id(EPOXY_ID_USE_SAME_OPTION)
                    .useSameOptionListener(useSameOptionListener)
                    .isChecked(useSameOptionSelection)
                    .isEnabled(true)
                    .addTo(this)
            }
        }
    }

    /**
     * Unique view ids for individual epoxy list items
     */
    companion object {
        private const val EPOXY_ID_DEPARTING_HEADER = "departingHeader"
        private const val EPOXY_ID_ARRIVAL_HEADER = "arrivalHeader"
        private const val EPOXY_ID_USE_SAME_OPTION = "useSameOption"
    }

}
