/*
 * Applies the pet in cabin dialog's result to the booking. onSave posts a delayed
 * BagsAndExtrasUpdateRunnable. When the chosen seat is in an exit row, it also clears the seat
 * selections and either sets a navigation loading state or starts seat selection again.
 * applySaveSelections, reached through onSaveDelayed, removes every "PETC" SSR entry and rebuilds
 * them and the separate ssrSelectionsForMT list from the checked rows. It then recalculates the
 * pet price and reports whether any pet is chosen.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.os.Handler
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerSaveListener
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog.PetInCabinTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection

class PetInCabinSaveListener(
        private val isSelectedSeatExitRow: Boolean,
        private val fragment: BagsAndExtrasFragment,
        private val price: MoneyTotal,
        private val departFlightId: String,
        private val returnFlightId: String
) : PetInCabinTravelerSaveListener {

    override fun onSave(list: List<PetInCabinTravelerViewData>) {

        // Handler() binds to the current thread's looper. The runnable therefore runs at least
        // 1000 ms later, after the rest of onSave, including the seat clearing below, has
        // finished.
        Handler().postDelayed(BagsAndExtrasUpdateRunnable(fragment, list, price, departFlightId, returnFlightId, 1), 1000L)

        // With an exit-row seat, the existing seat selections are cleared and isFromPetinCabin is
        // set before one of the two navigation paths is taken.
        if (isSelectedSeatExitRow) {
            fragment.flightBookingViewModel.flightBookingState.value.seatSelections?.clear()
            fragment.flightBookingViewModel.flightBookingState.value.isFromPetinCabin = true
            val order = fragment.flightBookingViewModel.flightBookingRepo.mostRecentOrder
            // When mostRecentOrder exists, isn't isFlowCFD_CCP and the booking came from manage
            // travel, only the navigation loading state is set. In every other case loading is
            // shown and selectSeats(null) is called.
            if (order != null && !order.isFlowCFD_CCP && fragment.flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel)
                fragment.bagsAndExtrasViewModel.setLoadingStateForNavigation()
            else {
                fragment.bagsAndExtrasViewModel.isLoadingState.value = true
                fragment.flightBookingViewModel.selectSeats(null)
            }
        }
        // Runs at once, before the posted runnable executes.
        fragment.setSelectedIndicator()
    }

    companion object {
        /**
         * Public entry for the deferred work; forwards its arguments unchanged to
         * applySaveSelections.
         */
        fun onSaveDelayed(
                fragment: BagsAndExtrasFragment,
                list: List<PetInCabinTravelerViewData>,
                price: MoneyTotal,
                departFlightId: String,
                returnFlightId: String
        ) {
            applySaveSelections(fragment, list, price, departFlightId, returnFlightId)
        }

        private fun applySaveSelections(
                fragment: BagsAndExtrasFragment,
                list: List<PetInCabinTravelerViewData>,
                price: MoneyTotal,
                departFlightId: String,
                returnFlightId: String
        ) {
            val removeList = mutableListOf<SsrSelection>()
            //update main SSR selection list
            //find existing PetInCabin selections, delete them and add the newly selected list
            val existingSelections = fragment.bagsAndExtrasViewModel.selections.ssrSelections
            // filter returns a copy, so every earlier PETC entry for both flights is collected and
            // then dropped in one removeAll before new ones are added.
            val companionSelections = existingSelections.filter { it.code == "PETC" }
            for (selection in companionSelections) {
                removeList.add(selection)
            }
            fragment.bagsAndExtrasViewModel.selections.ssrSelections.removeAll(removeList)

            //Clearing the existing pet selection for MT
            fragment.bagsAndExtrasViewModel.ssrSelectionsForMT = ArrayList()

            // Each checked row adds the same PETC entry to both lists, keyed by its row's flight
            // id. A traveler checked in both directions therefore gets two entries per list, one
            // per flight. Unlike priority access, an empty flight id is not checked here.
            for (petTraveler in list) {
                if (petTraveler.isChecked) {
                    if (petTraveler.itemType == PetInCabinTravelerItemType.DEPARTING) {
                        fragment.bagsAndExtrasViewModel.selections.ssrSelections.add(SsrSelection("PETC", departFlightId,
                                petTraveler.traveler.id))
                        fragment.bagsAndExtrasViewModel.ssrSelectionsForMT.add(SsrSelection("PETC", departFlightId,
                                petTraveler.traveler.id))
                    } else if (petTraveler.itemType == PetInCabinTravelerItemType.RETURNING) {
                        fragment.bagsAndExtrasViewModel.selections.ssrSelections.add(SsrSelection("PETC", returnFlightId,
                                petTraveler.traveler.id))
                        fragment.bagsAndExtrasViewModel.ssrSelectionsForMT.add(SsrSelection("PETC", returnFlightId,
                                petTraveler.traveler.id))
                    }
                }
                //unchecked travelers are handed back to the fragment
                else {
                    fragment.addPetInCabinSelection(petTraveler, departFlightId, returnFlightId, true)
                }
            }
            fragment.trackAnalyticsEvent("Site Click Tracking", "Pet in Cabin", "Pet In Cabin Selected")
            // The price is computed from the whole rebuilt ssrSelections list, so entries with
            // other codes are passed in too.
            fragment.bagsAndExtrasViewModel.calculateSelectedPetInCabPrice(fragment.bagsAndExtrasViewModel.selections.ssrSelections, price)
            // Passes true when at least one row is checked.
            fragment.bagsAndExtrasViewModel.petInCabinTravelerModified(list.any { it.isChecked })
        }

    }
}
