/*
 * Shows a returning-flight fare option (bundle tier 4) that, when its select button is tapped,
 * either removes that fare from the booking or selects the flight with it. The sheet and
 * ReturningFlightViewModel both read and write the same FlightBookingState, and the flags set here
 * are changed before onFlightClicked is called. Analytics events are sent on analyticsScope
 * alongside these state changes. firebaseHelper is injected in onAttach, so it cannot be used
 * before the sheet is attached.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.results.departing.BaseNewFareClassBottomSheet
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.bottomSheetScreenAdjustments
import kotlinx.coroutines.launch

class ReturningNewFareClassBottomSheet(
  private val returningFlightViewModel: ReturningFlightViewModel,
  private val flightBookingState: FlightBookingState,
  private val flightSelectedIndex: Int = 0,
  override val priceText: String,
  private val flightID: String?,
  prFareAncillaryTypes: Set<String> = emptySet(),
) : BaseNewFareClassBottomSheet(
  flightBookingState.flightBundleMobileTranslations,
  prFareAncillaryTypes,
  flightBookingState
), () -> Unit {

  /**
   * Set by injection in onAttach; reading it earlier throws because a lateinit property is not yet
   * initialized.
   */
  lateinit var firebaseHelper: FirebaseHelper

  /**
   * Read once, when the sheet is constructed.
   */
  override val assetsBaseUrl: String = returningFlightViewModel.getAssetsBaseUrl()

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach, so firebaseHelper is set ahead of the base attach
    // step.
    AllegiantApplication.component().inject(this)
    super.onAttach(context)
  }

  override val titleResId: String
    get() {
      // Departing is checked first, so if both leg IDs equal flightID, the departure label wins. A
      // null or empty translation falls back to the string resource, and a flightID matching
      // neither leg gives "".
      if (flightID == flightBookingState.departingFlightId) {
        val departTitle =
          flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.newFareDepartureLabelMD
        return departTitle.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.select_departing_flight)
      } else if (flightID == flightBookingState.returningFlightId) {
        val returnTitle =
          flightBookingState.flightBundleMobileTranslations?.bundleTranslations?.newFareReturnLabelMD
        return returnTitle.takeIf { !it.isNullOrEmpty() } ?: getString(R.string.select_returning_flight)
      }
      return ""
    }

  /**
   * onSelectClicked tests this same condition to choose between removing and selecting the fare.
   */
  override fun isSelected(): Boolean {
    return (flightID == flightBookingState.returningFlightOption?.flight?.flightId ||
        flightID == flightBookingState.returningFlightId) &&
      flightBookingState.isReturningNewFareIsSelected &&
      flightBookingState.returningSelectedBundleTier == 4
  }

  override    fun onSelectClicked() {
    val currentList = returningFlightViewModel.flightsData.value
    // Returns with no state change if the list is null or the index is out of range.
    val selectedFlight = currentList?.getOrNull(flightSelectedIndex) ?: return

    // This removal event is logged whenever the new-fare flag is set, even when the else branch
    // below then selects the flight.
    if (flightBookingState.isReturningNewFareIsSelected) {
      analyticsScope.launch {
        firebaseHelper.logFAFlightBundleEvent(
          selectedFlight,
          "Returning",
          flightSelectedIndex,
          flightBookingState,
          null,
          null,
          "remove_from_cart"
        )
      }
    }

    if ((flightID == flightBookingState.returningFlightOption?.flight?.flightId || flightID == flightBookingState.returningFlightId) &&
      flightBookingState.isReturningNewFareIsSelected &&
      flightBookingState.returningSelectedBundleTier == 4
    ) {
      // Clears the tier to 0, sets the fare name to "DF" and resets the flags before
      // onFlightClicked runs.
      flightBookingState.apply {
        updateFlightOrder = true
        isReturningNewFareIsSelected = false
        returningMainFareIsSelected = false
        returningSelectedBundleTier = 0
        returningBundleTierOnFlightClick = 0
        returningFareName = "DF"
      }
      returningFlightViewModel.onFlightClicked(flightSelectedIndex, false, true)
    } else {
      // When the new fare is already selected, there is no earlier bundle to report. Otherwise,
      // the bundle whose tier string matches the current tier is used; for example, tier 2 matches
      // "2".
      val bundle = if (flightBookingState.isReturningNewFareIsSelected) {
        null
      } else {
        flightBookingState.returningFlightBundlesList?.firstOrNull {
          it.tier == flightBookingState.returningSelectedBundleTier.toString()
        }
      }

      // The prior bundle's removal is logged only when this flight is the current returning one.
      if (bundle != null &&
        (flightID == flightBookingState.returningFlightOption?.flight?.flightId || flightID == flightBookingState.returningFlightId)
      ) {
        analyticsScope.launch {
          firebaseHelper.logFAFlightBundleEvent(
            selectedFlight,
            "Returning",
            flightSelectedIndex,
            flightBookingState,
            null,
            bundle,
            "remove_from_cart"
          )
        }
      }

      // As in the removal branch, updateFlightOrder is set before onFlightClicked.
      flightBookingState.updateFlightOrder = true
      returningFlightViewModel.onFlightClicked(flightSelectedIndex, true)
      analyticsScope.launch {
        firebaseHelper.logFASelectListItemEvent(
          selectedFlight,
          flightBookingState,
          "Returning",
          flightSelectedIndex,
          "FlightsPage",
          "Returning Flights",
          true
        )
      }
    }
  }

  override fun onBeforeExpand() {
    // Runs just before the sheet expands, passing its dialog and context to the shared
    // bundle-sheet adjustment.
    bottomSheetScreenAdjustments(dialog as BottomSheetDialog, requireContext())
  }

  /**
   * Invoking the sheet as a () -> Unit does nothing.
   */
  override fun invoke() {}
}
