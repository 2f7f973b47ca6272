/*
 * Specializes the shared flight-bundle bottom sheet for the departing leg. It supplies layouts,
 * the asset base URL, translations and the flight list from the departing view model, and it
 * stores the chosen tier in the shared booking state. When the user picks a bundle or declines
 * one, the code first logs a remove-from-cart analytics event for any previously stored tier. It
 * then logs the add before handing off to the base class, or hands off to the base class and then
 * logs the decline. Injection happens in onAttach, so the analytics helper and repo are ready
 * before any click handler uses them.
 */
package com.jalvono.allegiant.modules.flightbooking.results.departing

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Bundle
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.AbstractFlightBundleBottomSheet
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.bottomSheetScreenAdjustments
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import javax.inject.Inject

class DepartingBundleBottomSheet(
    bundles: List<Bundle>?,
    private val departingViewModel: DepartingFlightViewModel,
    flightBookingState: FlightBookingState,
    flightID: String?,
    flightSelectedIndex: Int = 0,
    private val listener: (ArrayList<FlightViewData>) -> Unit
) : AbstractFlightBundleBottomSheet<DepartingFlightViewModel>(
    bundles,
    departingViewModel,
    flightBookingState,
    flightID,
    flightSelectedIndex
) {

    override val bundleLayoutRes: Int = R.layout.bundle_selection_bottom_sheet
    override val noThanksLayoutRes: Int = R.layout.bundle_item_no_thanks
    override val assetsBaseUrl: String = departingViewModel.assetsBaseUrl
    override val translations: FlightBundleTranslations? = flightBookingState.flightBundleMobileTranslations
    /**
     * A getter, so each read returns the view model's current live data value rather than a
     * snapshot from construction; it is null until a list has been posted.
     */
    override val flightsData: ArrayList<FlightViewData>? get() = departingViewModel.flightsData.value
    /**
     * Set by the component injection in onAttach; reading it before then throws.
     */
    @Inject lateinit var firebaseHelper: FirebaseHelper
    @Inject lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Logs REMOVE_FROM_CART only when the departing bundle list holds a bundle whose tier equals
     * `from`, and the new choice is either null or of a different tier. Example: stored tier "2"
     * and a new bundle of tier "3" logs removal of tier 2's bundle; picking tier "2" again logs
     * nothing.
     */
    private fun logRemoveFromCartIfNeeded(from: String?, to: Bundle?) {
        val fromBundle = flightBookingState.departingFlightBundlesList?.find { it.tier == from }
        if (fromBundle != null && (to == null || from != to.tier)) {
            // Uses flightSelectedIndex from construction, not the index of the clicked flight.
            flightsData?.let {
                firebaseHelper.logFAFlightBundleEvent(
                    it[flightSelectedIndex],
                    "Departing",
                    flightSelectedIndex,
                    flightBookingState,
                    flightBookingRepo,
                    fromBundle,
                    FirebaseAnalytics.Event.REMOVE_FROM_CART
                )
            }
        }
    }

    override fun notifyDataUpdated() {
        // Gives the listener an empty list when none has been posted, so it never receives null.
        listener(departingViewModel.flightsData.value ?: arrayListOf())
        // With no list posted, a null option is passed to the view model.
        val selectedFlightOption = flightsData?.get(flightSelectedIndex)?.flightOption
        departingViewModel.updatedSelectedFlightOption(selectedFlightOption)
    }

    override fun onAddClicked(bundle: Bundle, flightID: String?, index: Int) {
        // The removal of the previous tier is logged before the add, so the analytics events
        // appear in swap order.
        logRemoveFromCartIfNeeded(flightBookingState.departingSelectedBundleTier.toString(), bundle)
        flightsData?.let {
            firebaseHelper.logFAFlightBundleEvent(
                it[index],
                "Departing",
                index,
                flightBookingState,
                flightBookingRepo,
                bundle,
                FirebaseAnalytics.Event.ADD_TO_CART
            )
        }
        // Both events are sent before the base class handles the click.
        super.handleAddClicked(bundle)
    }

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so the lateinit fields are set before any base-class
        // attach work.
        AllegiantApplication.component().inject(this)
        super.onAttach(context)
    }

    override fun onFlightClicked(index: Int) {
        departingViewModel.onFlightClicked(index)
    }

    override fun onNoThanksClicked(bundleTier: Int?) {
        // Passing null as the new bundle means any matching stored tier is logged as removed.
        logRemoveFromCartIfNeeded(flightBookingState.departingSelectedBundleTier.toString(), null)
        super.handleNoThanksClicked(bundleTier)
        // The decline is logged after the base handling, against the flight at
        // flightSelectedIndex.
        flightsData?.let { item ->
            firebaseHelper.logDeclineFlightBundleEvent(
                item[flightSelectedIndex],
                "D",
                "FlightsPage",
                "Departure Flights"
            )
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as BottomSheetDialog
        // Runs after super.onStart, once the dialog exists.
        bottomSheetScreenAdjustments(dialog, requireContext())
    }

    override fun updateSelectedBundleTier(tier: Int?) {
        // Writes the tier into the shared booking state; null clears the stored selection.
        flightBookingState?.departingSelectedBundleTier = tier
    }
}
