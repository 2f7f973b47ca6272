/*
 * Shows the bundle choices for the selected returning flight and records the choice in the shared
 * FlightBookingState. The base sheet calls the overridden hooks (no-thanks, add, tier update,
 * flight click, data update), and this class adds Firebase analytics around them. On a tier change
 * or decline it first logs a remove_from_cart for the bundle that was chosen before, then the new
 * event. notifyDataUpdated passes the view model's flight list to the constructor listener and
 * syncs the selected flight option. Injected fields are filled in onAttach, so no hook may run
 * before the sheet is attached.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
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

/**
 * A [BottomSheetDialogFragment] to select returning flight bundles
 */
class ReturningBundleBottomSheet(
    bundles: List<Bundle>?,
    viewModel: ReturningFlightViewModel,
    flightBookingState: FlightBookingState,
    flightID: String?,
    flightSelectedIndex: Int,
    private val listener: (flightsData: ArrayList<FlightViewData>) -> Unit,
) : AbstractFlightBundleBottomSheet<ReturningFlightViewModel>(
    bundles,
    viewModel,
    flightBookingState,
    flightID,
    flightSelectedIndex,
), () -> Unit {

    /**
     * Reads the view model's live value on each access, so it may be null until data has loaded.
     */
    override val flightsData: ArrayList<FlightViewData>?
        get() = viewModel.flightsData.value

    override val bundleLayoutRes: Int
        get() = R.layout.fragment_returning_bundle_bottom_sheet

    override val noThanksLayoutRes: Int
        get() = R.layout.fragment_returning_bundle_bottom_sheet_no_thanks

    /**
     * Read once at construction, unlike flightsData, so later changes on the view model are not
     * seen here.
     */
    override val assetsBaseUrl= viewModel.assetsBaseUrl

    override val translations= flightBookingState.flightBundleMobileTranslations

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * The removal is logged with the tier stored before handleNoThanksClicked runs; the decline
     * event then uses flightSelectedIndex, which must be a valid position in flightsData.
     */
    override fun onNoThanksClicked(bundleTier: Int?) {
        logRemoveFromCartIfNeeded(flightBookingState.returningSelectedBundleTier.toString(), null)
        handleNoThanksClicked(bundleTier)
        flightsData?.let { flightsData ->
            firebaseHelper.logDeclineFlightBundleEvent(
                flightData = flightsData[flightSelectedIndex],
                segment = "R",
                screenView = "FlightsPage",
                contentGroup = "Returning Flights"
            )
        }
    }
    override fun onAddClicked(bundle: Bundle, flightID: String?, index: Int) {
        // The removal check reads returningSelectedBundleTier before handleAddClicked runs, so it
        // compares the earlier choice against the new bundle.
        logRemoveFromCartIfNeeded(flightBookingState.returningSelectedBundleTier.toString(), bundle)
        flightsData?.let { flightsData ->
            firebaseHelper.logFAFlightBundleEvent(
                flightData = flightsData[index],
                routeType = "Returning",
                index = index,
                flightBookingState = flightBookingState,
                flightBookingRepo = flightBookingRepo,
                bundleData = bundle,
                eventName = "add_to_cart"
            )
        }
        handleAddClicked(bundle)
    }

    /**
     * Inside firstOrNull, the name bundle refers to each list element and shadows the parameter;
     * the if below uses the parameter. Example: tier 2 stored and tier 3 added logs removal of
     * tier 2; adding tier 2 again logs nothing; with no stored match, nothing is logged.
     */
    private fun logRemoveFromCartIfNeeded( bundleTier: String?, bundle: Bundle?) {
        flightBookingState.returningFlightBundlesList?.firstOrNull { bundle -> bundle.tier == bundleTier }?.let { selectedBundle ->
            if (bundle == null || bundleTier != bundle.tier) {
                flightsData?.let { flightsData ->
                    firebaseHelper.logFAFlightBundleEvent(
                        flightData = flightsData[flightSelectedIndex],
                        routeType = "Returning",
                        index = flightSelectedIndex,
                        flightBookingState = flightBookingState,
                        flightBookingRepo = flightBookingRepo,
                        bundleData = selectedBundle,
                        eventName = "remove_from_cart"
                    )
                }
            }
        }
    }


    override fun updateSelectedBundleTier(tier: Int?) {
        flightBookingState?: return
        flightBookingState.returningSelectedBundleTier = tier
    }

    override fun onAttach(context: Context) {
        // Must come first: the lateinit fields throw if read before injection.
        AllegiantApplication.component().inject(this)
        super.onAttach(context)
    }

    override fun onFlightClicked(index: Int) = viewModel.onFlightClicked(index)

    override fun notifyDataUpdated() {
        // An empty list is sent when no data has loaded, so the listener never receives null.
        listener.invoke(viewModel.flightsData.value?:arrayListOf())
        // Throws if flightSelectedIndex is outside a loaded list; when the list is null, null is
        // passed.
        viewModel.updatedSelectedFlightOption(viewModel.flightsData.value?.get(flightSelectedIndex)?.flightOption)
    }

    override fun invoke() {
        // Body intentionally left blank
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the dialog is not a BottomSheetDialog; super.onStart runs first so
        // the dialog is shown before it is adjusted.
        val dialog = dialog as BottomSheetDialog
        bottomSheetScreenAdjustments(dialog, requireContext())
    }
}
