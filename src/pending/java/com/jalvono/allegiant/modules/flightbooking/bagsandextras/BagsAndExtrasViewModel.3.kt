package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerDefaultErrorDialog
import com.jalvono.allegiant.modules.flightbooking.airportlist.postServerErrorDialog
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexSelection
import com.jalvono.allegiant.modules.flightbooking.hotels.HotelUtils
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryShopItemTripFlex
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.call
import liveevent.SingleLiveEvent

class BagsAndExtrasViewModel : ViewModel() {

    private var depTripFlexIncluded = false
    private var retTripFlexIncluded = false
    private var depTripFlexAvailable = false
    private var retTripFlexAvailable = false
    private val _errorCustomDialogEvent = MutableLiveData<CustomDialogParams>()
    private val _noInternetCustomDialogEvent = MutableLiveData<CustomDialogParams>()

    private val _bagsAndExtrasSelectedEventVehicles = SingleLiveEvent<Any?>()
    /**
     * Only "503" goes to the error dialog event. "Error", null and every other value go to the
     * no-internet dialog event.
     */
    private fun displayHTTPErrorMessages(errorMsg: String?) {
        when (errorMsg) {
            "503" -> {
                postServerErrorDialog(_errorCustomDialogEvent)
            }
            "Error" -> {
                postServerDefaultErrorDialog(_noInternetCustomDialogEvent)
            }
            else -> {
                a_2.u(_noInternetCustomDialogEvent)
            }
        }
    }
    /**
     * Returns no travelers and no shop item for a null or empty flight ID, or when there is no
     * recent order. Shop items without a traveler ID are dropped from the ID list, but duplicate
     * IDs are kept.
     */
    private fun collectTripFlexForFlight(
        flightId: String?
    ): Pair<List<String>, AncillaryShopItemTripFlex?> {
        // Traveler IDs with trip flex on the given flight, and the first matching shop item
        if (flightId.isNullOrEmpty()) return emptyList<String>() to null
        val shopItemsForFlight =
            (flightBookingRepo.mostRecentOrder?.ancillaryShop ?: emptyList())
                .filter { it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == flightId }
        val travelerIds = shopItemsForFlight.mapNotNull { it.travelerID }.toList()
        return travelerIds to shopItemsForFlight.firstOrNull()
    }
    private fun fetchCarryOnOrderItem(
        flightOrderItem: FlightOrderItem?,
        bagViewDatas: ArrayList<BagViewData>
    ) {
        // A carry-on row is added only when the immediate item exists. The pre-departure and
        // airport items may be null.
        val carryOnBag = flightOrderItem?.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG }
        if (carryOnBag != null) {
            val carryOnBagPreDeparture =
                flightOrderItem.ancillaries.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE }
            val carryOnBagPostDeparture =
                flightOrderItem.ancillaries.firstOrNull { it.type == AncillaryShopItemType.CARRY_ON_BAG_AIRPORT }
            bagViewDatas.add(
                BagViewData(
                    type = BagViewType.CARRY_ON,
                    shopItemImmediate = carryOnBag,
                    shopItemPreDeparture = carryOnBagPreDeparture,
                    shopItemAirport = carryOnBagPostDeparture,
                    pertainsToFlightId = flightOrderItem.flight.flightId
                )
            )
        }
    }
    private fun fetchCheckedBagOrderItem(
        flightOrderItem: FlightOrderItem?,
        bagViewDatas: ArrayList<BagViewData>
    ) {
        // A checked-bag row is added only when the immediate item exists. The pre-departure and
        // airport variants may be null.
        val checkedBag = flightOrderItem?.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG }
        if (checkedBag != null) {
            val checkedBagPreDeparture =
                flightOrderItem.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE }
            val checkedBagPostDeparture =
                flightOrderItem.ancillaries?.firstOrNull { it.type == AncillaryShopItemType.CHECK_IN_BAG_AIRPORT }
            bagViewDatas.add(
                BagViewData(
                    type = BagViewType.CHECKED,
                    shopItemImmediate = checkedBag,
                    shopItemPreDeparture = checkedBagPreDeparture,
                    shopItemAirport = checkedBagPostDeparture,
                    pertainsToFlightId = flightOrderItem.flight?.flightId
                )
            )
        }
    }
    /**
     * Same rules as applyTripFlexSelectionToData, but taking the IDs, sets and mode from a
     * TripFlexSelection.
     */
    private fun applyTripFlexSelection(extras: List<ExtraViewData>, sel: TripFlexSelection): List<ExtraViewData> {
        val canSelectDep = sel.selectedDep.isNotEmpty()
        val canSelectRet = sel.selectedRet.isNotEmpty()
        // A leg counts as selected once at least one traveler is chosen for it. In BOTH_ALA_CARTE,
        // an empty departure set with a return set of one traveler still gives true.
        val shouldSelect = when (sel.mode) {
            TripFlexPopupMode.BOTH_ALA_CARTE -> canSelectDep || canSelectRet
            TripFlexPopupMode.RETURN_ONLY -> canSelectRet
            TripFlexPopupMode.DEPART_ONLY -> canSelectDep
        }

        return extras.map { item ->
            if (item.type != ExtraViewType.TRIP_FLEX) return@map item
            val pertainsTo = item.flightID.orEmpty()
            // If clone/no traveler
            val tf = item.travelerID.orEmpty()
            val isCloneLine = tf.isBlank()
            val isDepLine = sel.depFlightId.isNotBlank() && pertainsTo == sel.depFlightId
            val isRetLine = sel.retFlightId.isNotBlank() && pertainsTo == sel.retFlightId
            // Clone lines outside both flights follow the overall selection
            if (isCloneLine && !isDepLine && !isRetLine) {
                return@map item.copy(isChecked = shouldSelect)
            }
            // If both flight IDs are equal, a line matches both, and the departure rule wins
            // because it is tested first.
            if (sel.mode == TripFlexPopupMode.BOTH_ALA_CARTE && isDepLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectDep else sel.selectedDep.contains(tf))
            }
            if (sel.mode == TripFlexPopupMode.BOTH_ALA_CARTE && isRetLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectRet else sel.selectedRet.contains(tf))
            }
            if (sel.mode == TripFlexPopupMode.RETURN_ONLY && isRetLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectRet else sel.selectedRet.contains(tf))
            }
            // A line on the flight the mode leaves out, such as a departure line in RETURN_ONLY,
            // matches no rule and keeps its checked state.
            if (sel.mode == TripFlexPopupMode.DEPART_ONLY && isDepLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectDep else sel.selectedDep.contains(tf))
            }
            // Other trip flex lines stay unchanged
            item
        }
    }
    // Applies the trip flex selection to the extras of the bags and extras data
    private fun applyTripFlexSelectionToData(
        data: BagsAndExtrasViewData,
        depFlightId: String,
        retFlightId: String,
        selectedDep: Set<String>,
        selectedRet: Set<String>,
        mode: TripFlexPopupMode
    ): BagsAndExtrasViewData {
        val canSelectDep = selectedDep.isNotEmpty()
        val canSelectRet = selectedRet.isNotEmpty()
        val shouldSelect = when (mode) {
            TripFlexPopupMode.BOTH_ALA_CARTE -> canSelectDep || canSelectRet
            TripFlexPopupMode.RETURN_ONLY -> canSelectRet
            TripFlexPopupMode.DEPART_ONLY -> canSelectDep
        }
        // Only TRIP_FLEX lines are rebuilt. Every other extra is passed through as the same
        // instance.
        val newExtras = data.extras.map { item ->
            if (item.type != ExtraViewType.TRIP_FLEX) return@map item
            val pertainsTo = item.flightID.orEmpty()
            // If clone/no traveler
            val tf = item.travelerID.orEmpty()
            // A blank traveler ID marks a flight-wide clone line. It is checked when any traveler
            // on its flight is selected, not by set membership.
            val isCloneLine = tf.isBlank()
            val isDepLine = depFlightId.isNotBlank() && pertainsTo == depFlightId
            val isRetLine = retFlightId.isNotBlank() && pertainsTo == retFlightId
            // Clone lines without a flight or outside both flights follow the overall selection
            if (pertainsTo.isBlank() && isCloneLine) {
                return@map item.copy(isChecked = shouldSelect)
            }
            if (isCloneLine && !isDepLine && !isRetLine) {
                return@map item.copy(isChecked = shouldSelect)
            }
            if (mode == TripFlexPopupMode.BOTH_ALA_CARTE && isDepLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectDep else selectedDep.contains(tf))
            }
            if (mode == TripFlexPopupMode.BOTH_ALA_CARTE && isRetLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectRet else selectedRet.contains(tf))
            }
            if (mode == TripFlexPopupMode.RETURN_ONLY && isRetLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectRet else selectedRet.contains(tf))
            }
            if (mode == TripFlexPopupMode.DEPART_ONLY && isDepLine) {
                return@map item.copy(isChecked = if (isCloneLine) canSelectDep else selectedDep.contains(tf))
            }
            // Other trip flex lines stay unchanged
            item
        }
        // The mapped list becomes the extras of a copy of the data, and the given data is not
        // changed.
        return data.copy(extras = newExtras.toMutableList())
    }
    private fun bagsAndExtrasSelectedForVehicles() {
        redirectionAfterVehicleAvailablity()
        _bagsAndExtrasSelectedEventVehicles.call()
    }
    private fun bundleHasTripFlex(
        bundleOrderItem: BundleOrderItem?
    ): Boolean {
        val tripFlexAncillaryType: FlightAncillaryType = FlightAncillaryType.TRIP_FLEX
        // A null order item, bundle or ancillary list gives false.
        return bundleOrderItem?.bundle?.ancillaries?.any { it.type == tripFlexAncillaryType } == true
    }
    /**
     * Pairs entries by index, not by traveler. Keeps only entries whose quantity dropped, holding
     * the drop: old 3 and new 1 gives 2. Equal or larger new quantities are left out, and new
     * entries beyond the old list's size are ignored.
     */
    private fun compareOldAndNewSelection(
        oldSelection: ArrayList<TravelerAncillarySelection>,
        newSelection: ArrayList<TravelerAncillarySelection>
    ): ArrayList<TravelerAncillarySelection> {
        val updatedArray: ArrayList<TravelerAncillarySelection> = arrayListOf()
        for (index in oldSelection.indices) {
            if (index < newSelection.size) {
                val oldData = oldSelection[index]
                val newData = newSelection[index]
                if (oldData.quantity > newData.quantity) {
                    updatedArray.add(
                        oldData.copy(
                            quantity = oldData.quantity - newData.quantity
                        )
                    )
                }
            }
        }
        return updatedArray
    }
    /**
     * True when trip flex is offered on a leg that lacks it: neither leg included but both
     * available, or one leg included and the other available. Both included gives false.
     */
    private fun computeTripFlexPopupScenario(): Boolean {
        val isBundleScenario = !depTripFlexIncluded && !retTripFlexIncluded &&
                depTripFlexAvailable && retTripFlexAvailable
        val isDepBundleScenario = depTripFlexIncluded && !retTripFlexIncluded &&
                retTripFlexAvailable
        val isRetBundleScenario = retTripFlexIncluded && !depTripFlexIncluded &&
                depTripFlexAvailable
        return isBundleScenario || isDepBundleScenario || isRetBundleScenario
    }
    private fun clearPreferences(flightBookingState: FlightBookingState) {
        flightBookingState.sortSelected = null
        flightBookingState.sunseekerHotel = null
        flightBookingState.selectedFilterNameCountList = emptyList()
        flightBookingState.hotelModified = false

        val hotelOrderItem = flightBookingRepo.mostRecentOrder?.findHotelOrderItem()

        if (hotelOrderItem != null) {
            val hotelUtils = HotelUtils()
            val packageHotelSearchCriteria =
                flightBookingRepo.hotelsLiveData.value?.data?.packageHotelSearchCriteria

            // The check-in date, check-out date and room count are copied from the order only when
            // getInOrderValue returns false, so otherwise the current state values stay.
            if (!hotelUtils.getInOrderValue(packageHotelSearchCriteria, hotelOrderItem)) {
                flightBookingState.hotelCheckInDate =
                    hotelOrderItem.checkIn.fragments.hotelOrderCheckin.time
                flightBookingState.hotelCheckOutDate =
                    hotelOrderItem.checkOut.fragments.hotelOrderCheckout.time
                flightBookingState.roomCount =
                    hotelOrderItem.roomsCount
            }
        } else {
            flightBookingState.locationCode = ""
            flightBookingState.packageHotelSearchCriteria = null
            flightBookingState.hotelCheckInDate = null
            flightBookingState.hotelCheckOutDate = null
            flightBookingState.roomCount = 1
        }
    }
}
