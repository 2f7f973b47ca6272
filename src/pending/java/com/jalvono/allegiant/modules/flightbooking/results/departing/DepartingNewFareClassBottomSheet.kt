/*
 * Bottom sheet for a departing or returning flight that offers the tier-4 new fare, reading and
 * changing the shared FlightBookingState and passing clicks to DepartingFlightViewModel.
 * getTitleResId and isSelected decide their results by comparing flightID with the flight ids held
 * in that state. onSelectClicked either removes an already chosen tier-4 departing fare or selects
 * the flight, and logs analytics on analyticsScope in both cases. onAttach must run its injection
 * before anything uses firebaseHelper.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import android.content.Context
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import kotlinx.coroutines.launch

class DepartingNewFareClassBottomSheet(
    departingFlightViewModel: DepartingFlightViewModel,
    private val flightBookingState: FlightBookingState,
    private val flightSelectedIndex: Int = 0,
    private val priceText: String,
    private val flightID : String?,
    prFareAncillaryTypes: Set<String> = setOf()
) : BaseNewFareClassBottomSheet(flightBookingState.flightBundleMobileTranslations,
        prFareAncillaryTypes,
    flightBookingState), () -> Unit {
    private val departingFlightViewModel = departingFlightViewModel
    private val assetsBaseUrl = departingFlightViewModel.assetsBaseUrl
    /**
     * Filled by the inject call in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseHelper: FirebaseHelper
    override fun getPriceText(): String {
        return priceText
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so firebaseHelper is set before the base class
        // attaches.
        AllegiantApplication.component().inject(this)
        super.onAttach(context)
    }

    override fun getTitleResId(): String {
        // ifEmpty turns an empty translation into null, so the elvis falls back to the string
        // resource, for example "" gives select_departing_flight. If flightID matches neither
        // flight, the title is empty.
        return if (flightID==flightBookingState.departingFlightId) {
            flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.newFareDepartureLabelMD?.ifEmpty {
                null
            } ?: getString(R.string.select_departing_flight)
        } else if (flightID==flightBookingState.returningFlightOption?.flight?.flightId) {
            flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.newFareReturnLabelMD?.ifEmpty {
                null
            } ?: getString(R.string.select_returning_flight)
        } else {
            return ""
        }
    }

    override fun getAssetsBaseUrl(): String {
        return assetsBaseUrl
    }

    override fun isSelected(): Boolean {
        // True only when flightID matches either departing id, the new-fare flag is true and the
        // tier is exactly 4. onSelectClicked uses the same test to decide whether to remove the
        // fare.
        return (flightID==flightBookingState.departingFlightOption?.flight?.flightId || flightID==flightBookingState.departingFlightId)
                && flightBookingState.isDepeartingNewFareIsSelected == true
                && flightBookingState.departingSelectedBundleTier==4
    }

    override fun onSelectClicked() {
        // getOrNull turns an out-of-range index or missing data into null, and the let below then
        // does nothing.
        val flight = departingFlightViewModel.getFlightsData().value?.getOrNull(flightSelectedIndex)
        flight?.let {
            val isDepartingSAO = flightID==flightBookingState.departingFlightOption?.flight?.flightId || flightID==flightBookingState.departingFlightId

            if (isDepartingSAO&&flightBookingState.isDepeartingNewFareIsSelected == true
                && flightBookingState.departingSelectedBundleTier==4
            ){

                analyticsScope.launch {
                    firebaseHelper.logFAFlightBundleEvent(flight, "Departing",
                        flightSelectedIndex, flightBookingState,
                        null, null, "remove_from_cart")
                }

                // Clears every departing fare field, setting the tier to 0 and the fare name to
                // "DF", before onFlightClicked is called.
                flightBookingState.updateFlightOrder = true
                flightBookingState.isDepeartingNewFareIsSelected = false
                flightBookingState.departingMainFareIsSelected = false
                flightBookingState.departingSelectedBundleTier = 0
                flightBookingState.departingBundleTierOnFlightClick = 0
                flightBookingState.departureFareName="DF"
                departingFlightViewModel.onFlightClicked(flightSelectedIndex, false, true)
            } else {
                // When the new fare is not chosen, the bundle already chosen is found by matching
                // its string tier, so tier 2 matches a bundle whose tier is "2". That bundle is
                // logged as removed because this selection replaces it.
                val selectedBundleFS = if (!flightBookingState.isDepeartingNewFareIsSelected){
                    flightBookingState.departingFlightBundlesList?.firstOrNull { obj: Bundle -> obj.tier == flightBookingState.departingSelectedBundleTier.toString() }
                } else {
                    null
                }
                if (selectedBundleFS != null && isDepartingSAO) {
                    analyticsScope.launch {
                        firebaseHelper.logFAFlightBundleEvent(flight, "Departing",
                            flightSelectedIndex, flightBookingState,
                            null, selectedBundleFS, "remove_from_cart")
                    }
                }
                // Selection goes ahead whether or not an earlier bundle was found.
                departingFlightViewModel.onFlightClicked(flightSelectedIndex, true)
                analyticsScope.launch {
                    firebaseHelper.logFASelectListItemEvent(flight,
                        flightBookingState, "Departing",
                        flightSelectedIndex,"FlightsPage","Departure Flights",true)
                }
            }

        }
    }

    // Nothing to do when invoked as a callback.
    override fun invoke() {}
}
