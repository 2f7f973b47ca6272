package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.content.Context
import androidx.databinding.m_2
import androidx.lifecycle.J_2
import androidx.lifecycle.K_2
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.tripflexdailog.TripFlexPopupMode
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.BagsPricesData
import pricing.Money

class BagsAndExtrasViewModel : ViewModel() {
    var allegiantExtraSeat = false

    lateinit var application: AllegiantApplication

    lateinit var bagPricesData: BagsPricesData

    lateinit var flightBookingRepo: FlightBookingRepo

    lateinit var firebaseHelper: FirebaseHelper
    private lateinit var flightBookingState: FlightBookingState
    var carryOnBagIncludedInBundle = false
    var checkedBagIncludedInBundle = false
    var dateCheck = false
    var isConvertToRoundTrip = false
    lateinit var afterFlightPriceChecked: m_2
    lateinit var atTheAirportPriceChecked: m_2
    lateinit var afterFlightPriceCarryOn: m_2
    lateinit var atTheAirportPriceCarryOn: m_2
    lateinit var atTheAirportPriceTotal: m_2
    lateinit var afterFlightPurchasePriceTotal: m_2
    lateinit var carryOnBagTotal: m_2
    lateinit var carryOnBagTotalForDeparture: m_2
    lateinit var carryOnBagTotalFoReturning: m_2
    lateinit var checkedBagTotal: m_2
    lateinit var checkedBagTotalForDeparture: m_2
    lateinit var checkedBagTotalForReturn: m_2
    var isLoggedIn = false


    var bagsSelectedInformation = mutableListOf<BagsPerTravelerData>()
    private val _availableBagsAndExtrasData = J_2<BagsAndExtrasViewData>()


    /* ------------------------------- Trip Flex ------------------------------ */
    private val _isLoadingState = K_2<Boolean>()
    lateinit var selections: BagsAndExtrasSelections
    lateinit var selectedAncillaryPrice: String
    var removePAClicked = false
    var isTripFlexFromDialog = false



    /* ------------------------------- Priority Access (departure + return specific) ------------------------------ */
    var departureFlightPA = false
    var returnFlightPA = false
    /* ------------------------------- Priority Access Ends ------------------------------ */
    var depTripFlexAvailable = false
    var depTripFlexIncluded = false
    var retTripFlexAvailable = false
    var departingIsHavingTripFlex = false
    var departingFlightID : String? = null



    /* ------------------------------- Trip Flex State ------------------------------ */

    /**
     * Trip flex items of the most recent order that the current removal takes away.
     */
    var oldTripFlexSelectionsForRemoval = arrayListOf<ItineraryAncillarySelection>()

    /** Removes priority access from the travelers' selections, for one flight or for all of them. */
    fun removePA() {
        // Determine target flightID
        val targetFlightId = when {
            // Only departureFlightPA set on a round trip targets the return flight's items alone.
            // No flight filter (null) means priority access is removed on every flight.
            departureFlightPA && !returnFlightPA && flightBookingState.isRoundTrip() ->
                flightBookingState.returningFlightOption?.flight?.flightId.toString()

            // Only returnFlightPA set targets the departure flight's items, and unlike the branch
            // above this does not check for a round trip.
            !departureFlightPA && returnFlightPA ->
                flightBookingState.departingFlightOption?.flight?.flightId.toString()

            else -> null
        }

        // 1. Get the list from the repository
        val originalList = flightBookingRepo.mostRecentOrder!!.travelerAncillaryOrderItem

        // 2. Filter this original list to find the priority boarding items you want to remove
        val itemPool: List<TravelerAncillaryOrderItem> =
            originalList.filter { item ->
                item.ancillaryType == AncillaryShopItemType.PRIORITY_BOARDING &&
                        item.isRemovable &&
                        (targetFlightId == null || item.flightId == targetFlightId) &&
                        item.quantity > 0
            }

// 3. Filter your WorkArea (ViewModel tracking)
        val workingSelections = selections.travelerSelections.filter { selection ->
            selection.type == AncillaryShopItemType.PRIORITY_BOARDING &&
                    selection.isRemovable &&
                    (targetFlightId == null || selection.flightId == targetFlightId)
        }

        // Quantities are zeroed in place rather than removed, so these selection entries stay in
        // the list.
        workingSelections.forEach { selection ->
            selection.quantity = 0
        }
        this.removePAClicked = true

        // 2. Get the PA Extra and its original price
        val paExtra = _availableBagsAndExtrasData.value?.extras
            ?.find { it.type == ExtraViewType.PRIORITY_ACCESS }


        // DEFAULT PRICE ZERO
        val originalPrice = paExtra?.price ?: MoneyTotal(Money(0), "$")
        this@BagsAndExtrasViewModel.selectedAncillaryPrice = originalPrice.amount?.toDollars2()?.toDouble()?.toString() ?: "0"
        calculatePriorityAccessAmount(itemPool, selections, originalPrice)

        // Traveler ancillaries are only resubmitted here when not redirected from manage travel.
        if(!isRedirectedFromManageTravel()){
            selectTravelerAncillaries()
        }

    }






    fun removeTripFlex(context: Context, extraViewData: ExtraViewData) {
        // Returns without any change when there is no view data or no order.
        val current = _availableBagsAndExtrasData.value ?: return
        val updatedList = current.extras.toMutableList()
        val order = flightBookingRepo.mostRecentOrder ?: return

        // --- IDENTIFY FLIGHTS ---
        val departIdStr = order.flightOrderItems.getOrNull(0)?.flight?.flightId ?: ""
        val returnIdStr = order.flightOrderItems.getOrNull(1)?.flight?.flightId ?: ""

        // A blank flight ID matches the first trip flex card on any flight.
        val clickedFlightId = extraViewData.flightID .orEmpty()

        val tripFlexIdx =
            updatedList.indexOfFirst {
                it.type == ExtraViewType.TRIP_FLEX &&
                    (clickedFlightId.isBlank() || it.flightID.orEmpty() == clickedFlightId)
            }
        if (tripFlexIdx == -1) return
        val originalItem = updatedList[tripFlexIdx]

        // Flights whose trip flex is removed, by popup mode:
        // BOTH_ALA_CARTE: both legs.
        // DEPART_ONLY / RETURN_ONLY: the bought leg.
        // No mode: the clicked card's flight, or the only leg offering trip flex.
        // Any other mode: none.
        val flightIdsForRemoval = when (resolveTripFlexPopupMode()) {
            TripFlexPopupMode.BOTH_ALA_CARTE ->
                listOf(departIdStr, returnIdStr)
                    .filter { it.isNotBlank() }

            TripFlexPopupMode.DEPART_ONLY ->
                listOf(departIdStr).filter { it.isNotBlank() }

            TripFlexPopupMode.RETURN_ONLY ->
                listOf(returnIdStr).filter { it.isNotBlank() }

            // Without a popup mode, a blank clicked ID falls back to the only leg offering trip
            // flex. If both or neither leg offers it, nothing is removed.
            null -> {
                val fromCard =
                    when {
                        clickedFlightId.isNotBlank() -> clickedFlightId
                        retTripFlexAvailable && !depTripFlexAvailable -> returnIdStr
                        depTripFlexAvailable && !retTripFlexAvailable -> departIdStr
                        else -> ""
                    }
                listOf(fromCard).filter { it.isNotBlank() }
            }

            else -> emptyList()
        }
        // Nothing to remove leaves all state untouched.
        if (flightIdsForRemoval.isEmpty()) return

        // --- PREPARE REMOVAL POOL ---
        val order2 = order
        val finalRemovalData = arrayListOf<ItineraryAncillarySelection>()
        flightIdsForRemoval.forEach { fid ->
            addRemoveForAllTravelers(
                this@BagsAndExtrasViewModel,
                order2,
                finalRemovalData,
                fid,
            )
        }

        // This return comes before the saved removal list is cleared, so an empty removal keeps
        // the previous list.
        if (finalRemovalData.isEmpty()) return

        // --- SAVE ORDER STATE FIRST ---
        // Replace list of trip flex ancillaries that are to be removed.
        oldTripFlexSelectionsForRemoval.clear()
        // Bundled and zero-quantity trip flex items are not counted as removed, since they were
        // not bought separately.
        val itinOrderTripFlex =
            order.itineraryAncillaryOrderItems.filter { item ->
                item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                    item.quantity > 0 &&
                    item.flightId in flightIdsForRemoval &&
                    !item.isBundledAncillaryIncluded
            }
        oldTripFlexSelectionsForRemoval.addAll(
            itinOrderTripFlex.map {
                ItineraryAncillarySelection(
                    type = AncillaryShopItemType.TRIP_FLEX,
                    quantity = it.quantity,
                    flightId = it.flightId.orEmpty(),
                    travelerId = it.travelerId.orEmpty(),
                )
            },
        )

        isTripFlexFromDialog = false
        // Removes trip flex for every traveler on these flights, not just one.
        flightIdsForRemoval.forEach { fid ->
            this@BagsAndExtrasViewModel.selections.itinerarySelections.removeAll {
                it.type == AncillaryShopItemType.TRIP_FLEX && it.flightId == fid
            }
        }
        syncTripFlexCommittedFromRequest(finalRemovalData)

        // --- UPDATE UI ---
        updatedList[tripFlexIdx] = originalItem.copy(isSelected = false) // Reset the card's selection
        _availableBagsAndExtrasData.value = current.copy(extras = ArrayList(updatedList))
        // Runs after the selections above are updated so the total leaves out the removed trip
        // flex.
        recalcTripFlexSelectedTotalFromSelections()

        selectItineraryAncillaries(finalRemovalData)

        // Clears the stored trip flex choice after the removal request is sent.
        setTripFlexSelection(null)

        invalidateUi()
    }

    fun resetLoadingState() {
        _isLoadingState.value = false
    }

    /** Re-syncs the Trip Flex UI from the most recent order. */
    fun restoreTripFlexUiFromOrder() {
        calcTripFlexTotalFromMostRecentOrder(flightBookingRepo.mostRecentOrder)
        refreshTripFlexPopupScenario()
        invalidateUi()
    }

    /*-------------------------------------------Trip Flex Ends---------------------------------------------*/

    fun setLoadingStateForNavigation() {
        _isLoadingState.postValue(false)
    }
}
