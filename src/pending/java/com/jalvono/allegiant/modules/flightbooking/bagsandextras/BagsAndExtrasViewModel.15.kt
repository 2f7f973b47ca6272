package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.call
import liveevent.SingleLiveEvent

class BagsAndExtrasViewModel: ViewModel() {

  /**
   * The checkout event is forwarded only once bags and extras data has loaded.
   */
  private val checkoutObserver: Observer<Any?> = Observer {
        _availableBagsAndExtrasData.value?.let { li ->
            call(checkoutClickEvent)
        }
    }
        private val selectBagsOrExtrasObserver: Observer<Any?> = Observer{
            updateBagsAndExtraViewData()
        }
        private val flightOrderObserver = Observer<Any?> {
            call(onFlightOrderUpdatedEvent)
        }

        var isConvertToRoundTrip = false
            private set

        /**
         * This mirrors isConvertToRoundTrip and has no state of its own.
         */
        val isRoundTrip: Boolean
            get() = isConvertToRoundTrip

        lateinit var travelers: List<Traveler>

        var isLoggedIn = false
            private set
        private lateinit var flightBookingState: FlightBookingState

        var bagsSelectedInformation: List<BagsPerTravelerData> = emptyList()
            private set
        private val _navigationEvent = SingleLiveEvent<() -> Unit>()
        private val _petInCabinClickEvent = SingleLiveEvent<() -> Unit>()
        fun logTripFlexAnalyticsEvent(
            order: Order,
            items: List<ItineraryAncillarySelection>,
            isAddOperation: Boolean,
            state: FlightBookingState
        ) {
            // An empty list logs nothing. When no trip flex extra is listed, its price is reported
            // as "0".
            if (items.isEmpty()) return
            val eventName = if (isAddOperation) "add_to_cart" else "remove_from_cart"
            val tripFlexPrice = availableBagsAndExtrasData.value?.extras
                ?.firstOrNull { it.type == ExtraViewType.TRIP_FLEX }
                ?.price?.amount?.toDollars2()?.toDouble()?.toString() ?: "0"

            // This is null when the order has no price total, and is passed on as null.
            val purchaseAmount = order.price?.total?.toDollars2()?.toDouble()
            firebaseHelper.logAncillariesAddRemoveEvents(
                state,
                order,
                eventName,
                "BagsPage",
                "Bags",
                null,
                tripFlexPrice,
                "TP",
                BagsAndExtrasSelections(
                    ArrayList(items),
                    arrayListOf(),
                    arrayListOf()
                ),
                purchaseAmount
            )
        }
        private val _availableBagsAndExtrasData = MediatorLiveData<BagsAndExtrasViewData?>()
        val availableBagsAndExtrasData: LiveData<BagsAndExtrasViewData?> = _availableBagsAndExtrasData
        val isLoadingState = MutableLiveData<Boolean>()
        private var selections: BagsAndExtrasSelections =
            BagsAndExtrasSelections(arrayListOf(), arrayListOf(), arrayListOf())
        private var selectedAncillaryPrice: String? = null
        private var oldTripFlexSelectionsForRemoval = ArrayList<ItineraryAncillarySelection>()

        val isOrderItemStatusDepartingCarryOn: LiveData<Boolean> = MutableLiveData<Boolean>()

        val isOrderItemStatusDepartingCheckedBag: LiveData<Boolean> = MutableLiveData<Boolean>()

        val isOrderItemStatusReturningCarryOn: LiveData<Boolean> = MutableLiveData<Boolean>()

        val isOrderItemStatusReturningCheckedBag: LiveData<Boolean> = MutableLiveData<Boolean>()
        val isDepartureBagsExpanded: LiveData<Boolean> = MutableLiveData<Boolean>()
        val isReturnBagsExpanded: LiveData<Boolean> = MutableLiveData<Boolean>()
        private val _tripFlexPopupMode = MutableLiveData<TripFlexPopupMode?>()
        val tripFlexPopupMode: LiveData<TripFlexPopupMode?>
            get() = this._tripFlexPopupMode
        private var isTripFlexFromDialog = false
        val isTripFlexPopupScenario: LiveData<Boolean> = MutableLiveData(false)
        private var depTripFlexAvailable = false
        private var retTripFlexAvailable = false
        private val _uiInvalidate = MutableLiveData(0)

        // Bumps the counter so observers redraw the screen.
        fun invalidateUi() {
            // A null counter counts as 0, so the first call sets it to 1.
            _uiInvalidate.value = (_uiInvalidate.value ?: 0) + 1
        }

        /**
         * False when no departing bundle is set or the bundle has no ancillaries. The three
         * similar checks below follow the same rule.
         */
        fun isCarryOnBagIncludedForDeparture(): Boolean {
            val departingBundle = _departingBundleItems.value?.bundle
            return departingBundle?.ancillaries?.any {
                it.type == FlightAncillaryType.CARRY_ON_BAG
            } ?: false
        }

        fun isCarryOnBagIncludedForReturn(): Boolean {
            val returningBundle = _returningBundleOrderItem.value?.bundle
            return returningBundle?.ancillaries?.any {
                it.type == FlightAncillaryType.CARRY_ON_BAG
            } ?: false
        }

        fun isCheckedBagIncludedForDeparture(): Boolean {
            val departingBundle = _departingBundleItems.value?.bundle
            return departingBundle?.ancillaries?.any {
                it.type == FlightAncillaryType.CHECK_IN_BAG
            } ?: false
        }

        fun isCheckedBagIncludedForReturn(): Boolean {
            val returningBundle = _returningBundleOrderItem.value?.bundle
            return returningBundle?.ancillaries?.any {
                it.type == FlightAncillaryType.CHECK_IN_BAG
            } ?:false
        }



        /**
         * True if any traveler has at least one carry-on or checked bag in either direction. An
         * empty list gives false.
         */
        fun isAnyAncillariesSelected(): Boolean {
            return bagsSelectedInformation.any { getBagsSelectedFlight ->
                getBagsSelectedFlight.numCarryOnBagsDeparting > 0 || getBagsSelectedFlight.numCarryOnBagsReturning > 0 || getBagsSelectedFlight.numCheckedBagsDeparting > 0 || getBagsSelectedFlight.numCheckedBagsReturning > 0
            }
        }

        val isMakeChanges: Boolean
            get() = flightBookingState.makeChanges

        val isRedirectedFromManageTravel: Boolean
            get() = flightBookingState.isRedirectedFromManageTravel

        val isBothSegmentIncluded = MutableLiveData<Boolean>()
        val isBothSegmentIncludedForTripFlex = MutableLiveData<Boolean>()

        val isDepartingCardShown: Boolean
            get() = com.jalvono.allegiant.util.isDepartingCardShown(flightBookingState, application)

        fun listenSeats() {
            // Removing first keeps observeForever from registering the same observer twice when
            // this is called again.
            flightBookingRepo.selectSeatsLiveData.removeObserver(flightOrderObserver)
            flightBookingRepo.selectSeatsLiveData.value = null
            flightBookingRepo.selectSeatsLiveData.observeForever(flightOrderObserver)
        }

        fun navigateToSeat() {
            postNavigationAction(R.id.navigateToSeats,_navigationEvent)
        }

        override fun onCleared() {
            super.onCleared()
            // These observers carry no lifecycle owner, so they must be detached here or the
            // repository keeps this ViewModel alive.
            flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
            flightBookingRepo.selectTravelerAncillariesLiveData.removeObserver(checkoutObserver)
            flightBookingRepo.selectItineraryAncillariesLiveData.removeObserver(selectBagsOrExtrasObserver)
            flightBookingRepo.updateTravelerSsrsLiveData.removeObserver(selectBagsOrExtrasObserver)
        }

        fun onTripFlexClicked(extraViewData: ExtraViewData) {
            refreshTripFlexPopupScenario()
            // A popup mode takes priority: it is shown instead of toggling trip flex, so nothing
            // else in this method runs. The scenario must be refreshed first because the mode is
            // resolved from it.
            resolveTripFlexPopupMode()?.let {
                _tripFlexPopupMode.value = it
                return
            }
            val anyScenario = depTripFlexAvailable || retTripFlexAvailable
            // An extra that is already included can only be toggled when trip flex is available on
            // at least one segment.
            val isScenarioApplicable = !extraViewData.isIncluded || anyScenario
            if (!isScenarioApplicable) return
            val currentData = _availableBagsAndExtrasData.value ?: return
            val updatedExtras = currentData.extras.toMutableList()
            val order = flightBookingRepo.getMostRecentOrder()
            val flights = order?.flightOrderItems.orEmpty()

            val flight0Id = flights.getOrNull(0)?.flight?.flightId.orEmpty()
            val flight1Id = flights.getOrNull(1)?.flight?.flightId.orEmpty()
            // The extra's own flight ID wins. Otherwise the departing flight (first order item) is
            // used before the returning one (second). A blank result stops the toggle.
            val targetFlightId = when {
                !extraViewData.flightID.isNullOrBlank() -> extraViewData.flightID.orEmpty()
                depTripFlexAvailable -> flight0Id
                retTripFlexAvailable -> flight1Id
                else -> ""
            }

            if (targetFlightId.isBlank()) return

            val extraIndex = updatedExtras.indexOfFirst {
                it.type == ExtraViewType.TRIP_FLEX && (it.flightID ?: "") == targetFlightId
            }
            // No trip flex extra exists for that flight, so the UI state is left unchanged.
            if (extraIndex == -1) return
            val selectedExtra = updatedExtras[extraIndex]
            val wasSelected = selectedExtra.isSelected
            val newSelected = !wasSelected

            // Falls back to every traveler on the order when no trip flex travelers are known for the flight.
            val travelerIds = getTripFlexTravelerIdsForFlight(targetFlightId).filter { it.isNotBlank() }.distinct()
                .takeIf { it.isNotEmpty() }
                ?: order?.travelers?.mapNotNull { it.id }?.filter { it.isNotBlank() }?.distinct().orEmpty()

            // With no traveler IDs, this returns before any UI or selection change, so the card
            // does not flip.
            if (travelerIds.isEmpty()) return
            // Deselecting still sends one selection per traveler, with quantity 0 rather than an
            // empty list.
            val quantity = if (newSelected) 1 else 0

            // The list is copied and the data replaced with a new value, so observers get a fresh
            // object rather than an in-place edit.
            updatedExtras[extraIndex] = selectedExtra.copy(isSelected = newSelected)
            _availableBagsAndExtrasData.value = currentData.copy(extras = ArrayList(updatedExtras))

            val selectedTripFlexSelections = travelerIds.map { travelerId ->
                ItineraryAncillarySelection(
                    AncillaryShopItemType.TRIP_FLEX,
                    quantity,
                    targetFlightId,
                    travelerId
                )
            }

            // Captured before the removeAll below, which would otherwise discard these entries.
            // Only entries with quantity above 0 count as previously held.
            val previousSelection = ArrayList(
                selections.itinerarySelections.filter {
                    it.type == AncillaryShopItemType.TRIP_FLEX &&
                    it.flightID == targetFlightId &&
                    it.quantity > 0
                }.map { it.copy() }
            )

            // This holds the removed selections only for the latest click, and stays empty when
            // the click adds trip flex.
            oldTripFlexSelectionsForRemoval.clear()
            if (wasSelected) {
                oldTripFlexSelectionsForRemoval.addAll(previousSelection)
            }

            // All trip flex entries for this flight are replaced, so each flight keeps at most one
            // set (one per traveler).
            selections.itinerarySelections.removeAll {
                it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == targetFlightId
            }
            if (quantity > 0) {
                selections.itinerarySelections.addAll(selectedTripFlexSelections)
            }

            recalcTripFlexSelectedTotalFromSelections()
            // Marks this change as coming from the card rather than the trip flex dialog.
            isTripFlexFromDialog = false
            selectItineraryAncillaries(ArrayList(selectedTripFlexSelections))
            invalidateUi()
        }
        fun petInCabinClick() {
            call(_petInCabinClickEvent)
        }

        fun petInCabinTravelerModified(atLeastOneTravelerSelected: Boolean) {

            val oldExtraViewDataList =
                _availableBagsAndExtrasData.value
                    ?.copy()
                    ?.extras ?: return
            val matchedExtraViewDataList =
                oldExtraViewDataList.filter { it.type == ExtraViewType.PET_IN_CABIN }.let {
                    ArrayList(
                        it
                    )
                }
            if (matchedExtraViewDataList.isEmpty()) return

            // Only the first pet-in-cabin extra is updated. It is marked selected whenever at
            // least one traveler is selected.
            val oldExtraViewData = matchedExtraViewDataList.first()
            val index = oldExtraViewDataList.indexOf(oldExtraViewData)
            val duffelBagData = oldExtraViewDataList[index]

            selectedAncillaryPrice = matchedExtraViewDataList.first().price?.amount?.toDollars2()?.toDouble().toString()


            val newDuffelBagData =
                duffelBagData.copy(isSelected = atLeastOneTravelerSelected)

            oldExtraViewDataList[index] = newDuffelBagData

            _availableBagsAndExtrasData.value =
                _availableBagsAndExtrasData.value?.copy(extras = oldExtraViewDataList)
            // This runs after the view data is updated, so the traveler SSRs are sent for the new
            // selection state.
            updateTravelerSsrs()
        }

        private val _departingBundleItems = MutableLiveData<BundleOrderItem?>()
        private val _returningBundleOrderItem = MutableLiveData<BundleOrderItem?>()

}
