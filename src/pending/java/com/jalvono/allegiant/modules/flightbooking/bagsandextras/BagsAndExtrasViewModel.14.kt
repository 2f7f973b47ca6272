package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.seatselection.BundleOrderItemViewData
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.util.orDef
import logging.Logger2
import pricing.Money
import java.util.Objects

// This file is one part of a larger class. This part sets up the bags and extras
// screen from the flight booking state and the most recent order.
// Members used here that other parts declare:
// val flightBookingRepo: FlightBookingRepo
// val isRedirectedFromManageTravel: Boolean
// private fun fetchCarryOnOrderItem(flightOrderItem: FlightOrderItem?, bagViewDatas: ArrayList<BagViewData>)
// private fun fetchPriorityAccessOrderItem(flightOrderItem: FlightOrderItem?, extraViewDatas: ArrayList<ExtraViewData>)
// private fun getBagsPricesFromFirebase()
// private fun getConfiguration()
// class BagsPerTravelerData
// fetchCheckedBagOrderItem
// fetchSSROrderItem
// priorityAccessTravelerModified
// clearPreferences
// hotelResultsAPICall
// publishBagsAndExtras
// setFirebaseHelper
// setupCards
// updateCheckedBagSelectionDepartingFlight
// updateCheckedBagSelectionReturningFlight
// updateTripFlexState
// vehicleResultsAPICall
class BagsAndExtrasViewModel : ViewModel() {
    private lateinit var flightBookingState: FlightBookingState
    private var isLoggedIn: Boolean = false
    private var isConvertToRoundTrip: Boolean = false
    var updateTravelAncStatus: Boolean = false

    private var allegiantExtraSeat = false

    private var departingFlightOrderItem: FlightOrderItem? = null
    private var returningFlightOrderItem: FlightOrderItem? = null

    private var selections: BagsAndExtrasSelections = BagsAndExtrasSelections()

    private var bundledTripFlexDeparture = false
    private var bundledTripFlexReturn = false
    private var departingIsHavingTripFlex = false
    private var returningIsHavingTripFlex = false
    private var returningFlightID: String? = null
    lateinit var travelers: List<Traveler>

    private var departureFlightPA = false
    private var returnFlightPA = false

    private val _departingBundleItems = MutableLiveData<BundleOrderItem?>()
    private val _returningBundleOrderItem = MutableLiveData<BundleOrderItem?>()
    private val _isBothSegmentIncluded = MutableLiveData<Boolean>()
    private val _bundleData = MutableLiveData<BundleOrderItemViewData>()
    private var bagsSelectedInformation = mutableListOf<BagsPerTravelerData>()
    /**
     * Both are read unconditionally below, even on one-way trips, so they must be assigned before
     * init runs; reading them unassigned throws.
     */
    private lateinit var _bundledPADeparture: MutableLiveData<Boolean>
    private lateinit var _bundledPAReturn: MutableLiveData<Boolean>
    private lateinit var departingCarryOnBagTotal: Money
    private lateinit var returningCarryOnBagTotal: Money
    private lateinit var departingCheckedBagTotal: Money
    private lateinit var returningCheckedBagTotal: Money
    private lateinit var departingPriorityTotal: Money
    private lateinit var returningPriorityTotal: Money
    private val _isOrderItemStatusForDepatingCarryOn = MutableLiveData<Boolean>()
    private val _isOrderItemStatusForDepartingCheckedBag = MutableLiveData<Boolean>()
    private val _isOrderItemStatusForReturningCarryOn = MutableLiveData<Boolean>()
    private val _isOrderItemStatusForReturningCheckedBag = MutableLiveData<Boolean>()

    fun init(
        flightBookingState: FlightBookingState,
        firebaseHelper: FirebaseHelper,
        isLoggedIn: Boolean
    ) {
        this.flightBookingState = flightBookingState
        setFirebaseHelper(firebaseHelper)
        this.isLoggedIn = isLoggedIn
        // Stored preferences are cleared before any selection is copied from state.
        clearPreferences(flightBookingState)
        isConvertToRoundTrip = flightBookingState.isRoundTrip
        // The state records that the bags and extras screen is now active.
        flightBookingState.currentActiveScreenNumber = FlightBookingState.ScreenNumber.BAGS_EXTRAS.number
        flightBookingState.itineraryAncillarySelections?.let { itineraryAncillarySelections ->
            selections.apply {
                // The list is cleared and then refilled, so a repeated init replaces the
                // selections instead of duplicating them. A null source leaves the current
                // selections as they are.
                this.itinerarySelections.clear()
                this.itinerarySelections.addAll(itineraryAncillarySelections)
            }
        }
        flightBookingState.travelerAncillarySelections?.let { travelerAncillarySelections ->
            selections.apply {
                this.travelerSelections.clear()
                this.travelerSelections.addAll(travelerAncillarySelections)
            }
        }

        flightBookingState.ssrAncillarySelections?.let {
            selections.apply {
                this.ssrSelections.clear()
                this.ssrSelections.addAll(it)
            }
        }

        // The list is seeded from state only while it is empty, so a second init keeps the
        // in-memory entries instead of appending the same ones again.
        if (bagsSelectedInformation.isEmpty()) {
            flightBookingState.bagsSelectedInformation?.let {
                bagsSelectedInformation.addAll(it)
            }
        }
        allegiantExtraSeat = flightBookingState.hasAllegiantExtra

        // travelers is assigned only when an order exists. Reading it after a run without an order
        // throws.
        flightBookingRepo.getMostRecentOrder()?.let { order ->
            travelers = order.travelers

            order.bundleOrderItem?.let {
                _bundleData.value = BundleOrderItemViewData(it)
            }

            // With no departing option, this stays null and no departing bundle is considered.
            _departingBundleItems.value =
                if (flightBookingState.departingFlightOption != null) {
                    order.getSegBundleOrderItem(flightBookingState.departingFlightOption?.flight?.flightId)
                } else {
                    null
                }

            _returningBundleOrderItem.value =
                order.getSegBundleOrderItem(flightBookingState.returningFlightOption?.flight?.flightId)

            val bagViewDatas = ArrayList<BagViewData>()
            val extraViewDatas = ArrayList<ExtraViewData>()

            // The returning flight id and trip flex state are refreshed only for the normal
            // booking flow, not when arriving from manage travel.
            if (!isRedirectedFromManageTravel) {
                returningFlightID = flightBookingState.returningFlightOption?.flight?.flightId
                updateTripFlexState(
                    order,
                    flightBookingState,
                    extraViewDatas,
                )
            }

            // This stays null when no order item matches the departing flight id, and later
            // fetches receive that null.
            departingFlightOrderItem =
                order.flightOrderItems.find { flightOrderItem ->
                    flightOrderItem.flight.flightId == flightBookingState.departingFlightOption?.flight?.flightId
                }
            if (flightBookingState.isRoundTrip) {
                returningFlightOrderItem =
                    order.flightOrderItems.find { flightOrderItem ->
                        flightOrderItem.flight.flightId == flightBookingState.returningFlightOption?.flight?.flightId
                    }
            }

            // These are reset first so a repeated init does not keep priority flags from an
            // earlier order.
            departureFlightPA = false
            returnFlightPA = false

            // The first PRIORITY_BOARDING ancillary in the bundle is enough to set the flag.
            _departingBundleItems.value?.let { bundleItem ->
                if (bundleItem.bundle?.ancillaries != null && bundleItem.bundle.ancillaries.isNotEmpty()) {
                    for (bundledAncillary in bundleItem.bundle.ancillaries) {
                        if (bundledAncillary.type.name == "PRIORITY_BOARDING") {
                            departureFlightPA = true
                            break
                        }
                    }
                }
            }

            _returningBundleOrderItem.value?.let { bundleItem ->
                if (bundleItem.bundle?.ancillaries != null && bundleItem.bundle.ancillaries.isNotEmpty()) {
                    for (bundledAncillary in bundleItem.bundle.ancillaries) {
                        if (bundledAncillary.type.name == "PRIORITY_BOARDING") {
                            returnFlightPA = true
                            break
                        }
                    }
                }
            }

            // This is true when both bundles cover priority boarding, when only a return exists
            // and its bundle covers it, when a one-way departure bundle covers it, or when the
            // departing flight is already checked in.
            _isBothSegmentIncluded.value =
                (
                    (departureFlightPA && returnFlightPA) ||
                        (returnFlightPA && flightBookingState.departingFlightOption == null) ||
                        (!flightBookingState.isRoundTrip && departureFlightPA) ||
                        flightBookingState.isDepartingFlightCheckedIn
                    )

            // On a round trip, each flag is set only when exactly one segment's bundle has
            // priority boarding. With departure true and return false, only _bundledPADeparture is
            // true; with both true, both are false. On a one-way trip they keep their earlier
            // values.
            if (flightBookingState.isRoundTrip) {
                _bundledPADeparture.value = departureFlightPA && !returnFlightPA
                _bundledPAReturn.value = !departureFlightPA && returnFlightPA
            }

            if (flightBookingState.isRoundTrip) {
                bundledTripFlexDeparture = departingIsHavingTripFlex && !returningIsHavingTripFlex
                bundledTripFlexReturn = !departingIsHavingTripFlex && returningIsHavingTripFlex
            }

            fetchCarryOnOrderItem(
                departingFlightOrderItem,
                bagViewDatas,
            )

            fetchCheckedBagOrderItem(
                departingFlightOrderItem,
                bagViewDatas,
            )

            // This picks the flight whose priority access is offered. If only the return bundle
            // includes it, the departing flight is used, or the returning one when no departing
            // option exists. If only the departure bundle includes it, the returning flight is
            // used. Otherwise the departing flight is used.
            if (_bundledPAReturn.value == true) {
                if (flightBookingState.departingFlightOption != null) {
                    fetchPriorityAccessOrderItem(departingFlightOrderItem, extraViewDatas)
                } else {
                    fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
                }
            } else if (_bundledPADeparture.value == true) {
                fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
            } else {
                fetchPriorityAccessOrderItem(departingFlightOrderItem, extraViewDatas)
            }

            departingFlightOrderItem
                ?.let { departingFlightOrderItem ->
                    fetchSSROrderItem(
                        departingFlightOrderItem,
                        extraViewDatas,
                        flightBookingState.isRedirectedFromManageTravel,
                    )
                }

            if (flightBookingState.isRoundTrip) {
                // This local shadows the property of the same name and is looked up again by the
                // returning flight id.
                val returningFlightOrderItem =
                    order.flightOrderItems.find { flightOrderItem ->
                        flightOrderItem.flight.flightId == flightBookingState.returningFlightOption?.flight?.flightId
                    }

                fetchCarryOnOrderItem(
                    returningFlightOrderItem,
                    bagViewDatas,
                )

                fetchCheckedBagOrderItem(
                    returningFlightOrderItem,
                    bagViewDatas,
                )

                // This counts every entry the earlier calls put into extraViewDatas, including any
                // departing priority or SSR entry. Moving those calls changes whether the
                // returning priority item is fetched.
                if (extraViewDatas.size == 0) {
                    fetchPriorityAccessOrderItem(returningFlightOrderItem, extraViewDatas)
                }

                // The SSR items come from the returning flight only when no departing order item
                // exists, so they are listed once.
                if (departingFlightOrderItem == null) {
                    returningFlightOrderItem?.let { returningFlightOrderItem ->
                        fetchSSROrderItem(
                            returningFlightOrderItem,
                            extraViewDatas,
                            flightBookingState.isRedirectedFromManageTravel,
                        )
                    }
                }
            }

            // Publishing happens only when a recent order exists. setupCards below still runs
            // without one.
            publishBagsAndExtras(bagViewDatas, extraViewDatas, order)
        }

        // This runs after the order items and bundles were resolved from the departing option. The
        // priority lookups further down therefore see no departing option on this path.
        if (isRedirectedFromManageTravel && flightBookingState.isDepartingFlightCheckedIn) {
            flightBookingState.departingFlightOption = null
        }

        setupCards()

        // This block and the one at 410 are mutually exclusive on isRequiredUnselectedPax. This
        // one walks travelers and uses the manage-travel priority lookup. The other walks
        // allTravelers with the generic lookup and never posts the canceling flags.
        if (!flightBookingState.isRequiredUnselectedPax) {
            val bagsDifference = mutableListOf<Boolean>()
            val extrasDifference = mutableListOf<Boolean>()
            flightBookingRepo.getMostRecentOrder()?.let { order ->
                departingCarryOnBagTotal = Money(0)
                returningCarryOnBagTotal = Money(0)
                departingCheckedBagTotal = Money(0)
                returningCheckedBagTotal = Money(0)
                departingPriorityTotal = Money(0)
                returningPriorityTotal = Money(0)

                // Priority selections are rebuilt below for every traveler
                selections.travelerSelections.removeAll { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                flightBookingState.travelers?.forEach traveler@{ traveler ->
                    val departingCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )
                    val departingCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                    val departingPriority =
                        order.findPriorityItemByTravelerIdAndFlightIdForMT(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    val returningCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )

                    val returningCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                    val returningPriority =
                        order.findPriorityItemByTravelerIdAndFlightIdForMT(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    // The flags are posted, not set, and only ever to true. A flag raised by one
                    // traveler is not cleared by a later traveler or by a later init.
                    if (departingCarryOnBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForDepatingCarryOn.postValue(true)
                    }
                    if (departingCheckedBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForDepartingCheckedBag.postValue(true)
                    }
                    if (returningCarryOnBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForReturningCarryOn.postValue(true)
                    }
                    if (returningCheckedBag?.orderItemStatus == OrderItemStatusType.CANCELING) {
                        _isOrderItemStatusForReturningCheckedBag.postValue(true)
                    }

                    // Compare carry-on bags between the two flights
                    if (departingCarryOnBag?.quantity != returningCarryOnBag?.quantity) {
                        bagsDifference.add(false)
                    }

                    // Compare checked bags between the two flights
                    if (departingCheckedBag?.quantity != returningCheckedBag?.quantity) {
                        extrasDifference.add(false)
                    }

                    // Checking if the flight is being Removed and adds to List
                    selections.travelerSelections.add(
                        TravelerAncillarySelection(
                            flightId = flightBookingState.departingFlightOption?.flight?.flightId ?: "",
                            travelerId = traveler.id,
                            type = AncillaryShopItemType.PRIORITY_BOARDING,
                            quantity = if (departingPriority?.orderItemStatus?.name == "CANCELING") 0 else (departingPriority?.quantity).orDef(),
                            isRemovable = if (departingPriority?.orderItemStatus?.name == "CANCELING" || departingPriority == null) true else departingPriority.isRemovable,
                            orderItemStatus = departingPriority?.orderItemStatus?.name,
                        ),
                    )

                    // A returning entry is added only when a returning option exists, because its
                    // flight id is forced non-null with !!.
                    if (flightBookingState.isRoundTrip && flightBookingState.returningFlightOption != null) {
                        selections.travelerSelections.add(
                            TravelerAncillarySelection(
                                flightId = flightBookingState.returningFlightOption?.flight?.flightId!!,
                                travelerId = traveler.id,
                                type = AncillaryShopItemType.PRIORITY_BOARDING,
                                quantity = if (returningPriority?.orderItemStatus?.name == "CANCELING") 0 else (returningPriority?.quantity).orDef(),
                                isRemovable = if (returningPriority?.orderItemStatus?.name == "CANCELING" || returningPriority == null) true else returningPriority.isRemovable,
                                orderItemStatus = returningPriority?.orderItemStatus?.name,
                            ),
                        )
                    }

                    // Totals are kept in cents, and a missing item or price adds 0. For example,
                    // travelers priced at 1500 and 2000 give 3500.
                    departingPriorityTotal =
                        departingPriorityTotal.add(
                            Money(
                                departingPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                    returningPriorityTotal =
                        returningPriorityTotal.add(
                            Money(
                                returningPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                }

                // This is true when any priority selection has quantity above 0. Canceling items
                // were set to 0 above, so they never count.
                priorityAccessTravelerModified(
                    selections.travelerSelections.any { it.type == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 },
                )
            }
        }

        if (flightBookingState.isRequiredUnselectedPax) {
            val bagsDifference = mutableListOf<Boolean>()
            val extrasDifference = mutableListOf<Boolean>()
            flightBookingRepo.getMostRecentOrder()?.let { order ->
                departingCarryOnBagTotal = Money(0)
                returningCarryOnBagTotal = Money(0)
                departingCheckedBagTotal = Money(0)
                returningCheckedBagTotal = Money(0)
                departingPriorityTotal = Money(0)
                returningPriorityTotal = Money(0)

                // Priority selections are rebuilt below for every traveler
                selections.travelerSelections.removeAll { it.type == AncillaryShopItemType.PRIORITY_BOARDING }
                flightBookingState.allTravelers?.forEach traveler@{ traveler ->
                    val departingCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )
                    val departingCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                    val departingPriority =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    val returningCarryOnBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CARRY_ON_BAG,
                        )

                    val returningCheckedBag =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                    val returningPriority =
                        order.findTravelerItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.PRIORITY_BOARDING,
                        )

                    // Compare carry-on bags between the two flights
                    if (departingCarryOnBag?.quantity != returningCarryOnBag?.quantity) {
                        bagsDifference.add(false)
                    }

                    // Compare checked bags between the two flights
                    if (departingCheckedBag?.quantity != returningCheckedBag?.quantity) {
                        extrasDifference.add(false)
                    }

                    // Checking if the flight is being Removed and adds to List
                    selections.travelerSelections.add(
                        TravelerAncillarySelection(
                            flightId = flightBookingState.departingFlightOption?.flight?.flightId ?: "",
                            travelerId = traveler.id,
                            type = AncillaryShopItemType.PRIORITY_BOARDING,
                            quantity = if (departingPriority?.orderItemStatus?.name == "CANCELING") 0 else (departingPriority?.quantity).orDef(),
                            isRemovable = if (departingPriority?.orderItemStatus?.name == "CANCELING" || departingPriority == null) true else departingPriority.isRemovable,
                            orderItemStatus = departingPriority?.orderItemStatus?.name,
                        ),
                    )

                    // Here only isRoundTrip is checked, so a round trip must have a returning
                    // option with a flight id, or the !! throws.
                    if (flightBookingState.isRoundTrip) {
                        selections.travelerSelections.add(
                            TravelerAncillarySelection(
                                flightId = flightBookingState.returningFlightOption?.flight?.flightId!!,
                                travelerId = traveler.id,
                                type = AncillaryShopItemType.PRIORITY_BOARDING,
                                quantity = if (returningPriority?.orderItemStatus?.name == "CANCELING") 0 else (returningPriority?.quantity).orDef(),
                                isRemovable = if (returningPriority?.orderItemStatus?.name == "CANCELING" || returningPriority == null) true else returningPriority.isRemovable,
                                orderItemStatus = returningPriority?.orderItemStatus?.name,
                            ),
                        )
                    }

                    departingPriorityTotal =
                        departingPriorityTotal.add(
                            Money(
                                departingPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                    returningPriorityTotal =
                        returningPriorityTotal.add(
                            Money(
                                returningPriority
                                    ?.price
                                    ?.amount
                                    ?.cents ?: 0,
                            ),
                        )
                }

                // Log the priority totals
                Objects.toString(departingPriorityTotal)
                Logger2.log()
                Objects.toString(returningPriorityTotal)
                Logger2.log()

                priorityAccessTravelerModified(
                    selections.travelerSelections.any { it.type == AncillaryShopItemType.PRIORITY_BOARDING && it.quantity > 0 },
                )
            }
        } else {
            // The checked-bag quantities are pushed only when updateTravelAncStatus is set. A
            // canceling item is sent as 0 and a missing item is skipped.
            if (updateTravelAncStatus) {
                val order = flightBookingRepo.getMostRecentOrder()
                order?.let {
                    flightBookingState.travelers?.forEach traveler@{ traveler ->
                        val departingCheckedBag = order.findTravelerItemByTravelerIdAndFlightIdForBags(
                            traveler.id,
                            flightBookingState.departingFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )
                        val returningCheckedBag = order.findTravelerItemByTravelerIdAndFlightIdForBags(
                            traveler.id,
                            flightBookingState.returningFlightOption?.flight?.flightId
                                ?: "",
                            AncillaryShopItemType.CHECK_IN_BAG,
                        )

                        departingCheckedBag?.let {
                            updateCheckedBagSelectionDepartingFlight(
                                traveler.id,
                                if (it.orderItemStatus == OrderItemStatusType.CANCELING) 0 else it.quantity,
                            )
                        }
                        returningCheckedBag?.let {
                            updateCheckedBagSelectionReturningFlight(
                                traveler.id,
                                if (it.orderItemStatus == OrderItemStatusType.CANCELING) 0 else it.quantity,
                            )
                        }
                    }
                }
            }
        }

        // get Bags prices
        val preferences = FirebaseStorageSharedPreferences
        // Bag prices and configuration load only when cached bag prices are present.
        when {
            (!preferences.bagsPrices.isNullOrEmpty()) -> {
                getBagsPricesFromFirebase()
                getConfiguration()
            }
        }

        // Finding no hotels triggers the hotel search and returns at once, so the vehicle search
        // below never starts in the same call.
        if (preferences.hotelEnable) {
            when {
                (flightBookingState.hotelsTotalCount == 0) -> {
                    hotelResultsAPICall()
                    return
                }
            }
        }

        // The vehicle search is reached only when the hotel search did not run, either because
        // hotels are off or a hotel count is already known.
        if (preferences.carsEnable) {
            when {
                (flightBookingState.vehiclesTotalCount == 0) -> {
                    vehicleResultsAPICall()
                }
            }
        }
    }
}
