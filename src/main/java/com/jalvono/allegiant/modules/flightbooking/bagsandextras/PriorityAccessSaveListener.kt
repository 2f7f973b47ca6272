/*
 * Applies the priority access dialog's result to the booking's traveler ancillary selections.
 * onSave first stores the priority boarding entries that exist before this save into the shared
 * booking state, but only when none are stored yet. It then replaces every priority boarding entry
 * with one entry per dialog row for that row's flight. Finally it recalculates the amount and
 * updates the fragment's indicator. oldSelection is read only for bookings redirected from manage
 * travel.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerItemType
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerSaveListener
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import kotlin.jvm.internal.Ref

class PriorityAccessSaveListener(
        private val fragment: BagsAndExtrasFragment,
        private val oldSelection: Ref.ObjectRef<List<TravelerAncillaryOrderItem>>,
        private val price: MoneyTotal,
        private val departFlightId: String,
        private val returnFlightId: String
) : PriorityAccessTravelerSaveListener {
    override fun onSave(list: List<PriorityAccessTravelerViewData>) {
        //Pre filter PA selections
        val filterPriorityAccess = fragment.bagsAndExtrasViewModel.selections.travelerSelections.filter { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
        // The snapshot is stored only while selectedPA is null or empty, so later saves keep the
        // first pre-dialog state instead of overwriting it.
        if (fragment.flightBookingViewModel.flightBookingState.value.selectedPA.isNullOrEmpty())
            fragment.flightBookingViewModel.flightBookingState.value.selectedPA = filterPriorityAccess
        // Every priority boarding entry goes, for both flights, so the save is a full replacement
        // by the rows in list.
        fragment.bagsAndExtrasViewModel.selections.travelerSelections.removeAll { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
        for (paTraveler in list) {
            // Unchecked rows are still added, with quantity 0. A row is skipped only when its
            // flight id is empty; for example, an empty returnFlightId drops every RETURNING row.
            if (paTraveler.itemType == PriorityAccessTravelerItemType.DEPARTING && departFlightId.isNotEmpty()) {
                fragment.bagsAndExtrasViewModel.selections.travelerSelections.add(
                        TravelerAncillarySelection(departFlightId,
                                paTraveler.traveler.id,
                                AncillaryShopItemType.PRIORITY_BOARDING,
                                if (paTraveler.isChecked) 1 else 0,
                                isRemovable = paTraveler.isRemovable))
            }
            if (paTraveler.itemType == PriorityAccessTravelerItemType.RETURNING && returnFlightId.isNotEmpty()) {
                fragment.bagsAndExtrasViewModel.selections.travelerSelections.add(
                        TravelerAncillarySelection(returnFlightId,
                                paTraveler.traveler.id,
                                AncillaryShopItemType.PRIORITY_BOARDING,
                                if (paTraveler.isChecked) 1 else 0,
                                isRemovable = paTraveler.isRemovable))
            }
        }
        fragment.trackAnalyticsEvent("Site Click Tracking", "Priority Access", "Priority Access Selected")
        // The earlier selection is passed only when the booking came from manage travel; otherwise
        // null is passed and only the new selections and price are used.
        fragment.bagsAndExtrasViewModel.calculatePriorityAccessAmount(if(fragment.flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel) oldSelection.element else null,
                fragment.bagsAndExtrasViewModel.selections,
                price)
        // Passes true when at least one row, on either flight, is checked.
        fragment.bagsAndExtrasViewModel.priorityAccessTravelerModified(list.any { it.isChecked })
        fragment.setSelectedIndicator()
    }
}
