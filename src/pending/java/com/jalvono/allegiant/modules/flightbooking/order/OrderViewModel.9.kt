package com.jalvono.allegiant.modules.flightbooking.order

import livedata.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrWithAllowedPax
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.type.AncillaryShopItemType
import javax.inject.Inject
import pricing.Money

abstract class OrderViewModel(val PA_NAME: String, val PIC_NAME: String) : ViewModel() {

    val CHECKED_BAGS_POPULARITY_FIRST_CHECKED_BAG = -1
    val CHECKED_BAGS_POPULARITY_SECOND_CHECKED_BAG = 0
    val CHECKED_BAGS_POPULARITY_THIRD_CHECKED_BAG = 1

    @Inject lateinit var flightBookingState: FlightBookingState
    @Inject lateinit var flightBookingRepo: FlightBookingRepo
    @Inject lateinit var firebsHelper: FirebaseHelper

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    private val _flightSectionViewState = MutableLiveData<PricingSectionViewState>()
    private val _returningBundleSectionViewState = MutableLiveData<PricingSectionViewState>()
    private val _hotelSectionViewState = MutableLiveData<PricingSectionViewState>()
    private val _governmentFees = MutableLiveData<Money>()
    /**
     * A plain MutableLiveData replays its latest value to each new observer, so a re-attached
     * observer sees the last seat edit again. The bags-and-extras edit event uses SingleLiveEvent
     * instead.
     */
    private val _onEditSeatEvent = MutableLiveData<Pair<String, Boolean>> ()
    private val _onEditBagsAndExtrasEvent = SingleLiveEvent<Pair<String, Boolean>> ()
    private val _paymentMethodCardExpiredError = MutableLiveData<Exception> ()

    /** Navigation event which informs UI element to navigate */
    val navigationEvent: LiveData<NavigationEvent> = _navigationEvent

    /**
     * Subclasses write this and observers only read it. It stays null until a subclass sets it.
     */
    var order: Order? = null
        protected set

    /**
     * Starts at zero until a subclass sets it.
     */
    var extrasTotalCost: Money = Money(0)
        protected set

    var seatsBagsAndExtrasTaxesCost: Money = Money(0)
        protected set

    /** Pricing state of the flight section */
    val flightSectionViewState : LiveData<PricingSectionViewState> = _flightSectionViewState

    /** Government fees */
    val governmentFees : LiveData<Money> = _governmentFees

    /** Pricing state of the returning bundle section */
    val returningBundleSectionViewState : LiveData<PricingSectionViewState> = _returningBundleSectionViewState

    /** Pricing state of the hotel section */
    val hotelSectionViewState : LiveData<PricingSectionViewState> = _hotelSectionViewState

    /** Signal to edit a seat for the traveler indicated */
    val onEditSeatEvent: LiveData<Pair<String, Boolean>> = _onEditSeatEvent

    /** Signal to edit bags and extras */
    val onEditBagsAndExtrasEvent: SingleLiveEvent<Pair<String, Boolean>> = _onEditBagsAndExtrasEvent

    /** Emits when the current payment card is expired */
    val paymentMethodCardExpiredError: LiveData<Exception> = _paymentMethodCardExpiredError

    /**
     * Gets the departing flight priority access order items
     */
    fun getDeparturePriorityAccessGAEventData(): List<TravelerAncillaryOrderItem>? {
        // Reads the repository's mostRecentOrder, not the order property. The result is null when
        // there is no recent order or it has no order items.
        val departingOrderWithId = flightBookingRepo.mostRecentOrder?.firstFlightOrderItem
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        return travelerAncillaryItems?.filter { it.ancillaryType ==  AncillaryShopItemType.PRIORITY_BOARDING }
                ?.filter { it.flightId == departingOrderWithId?.flight?.flightId }
    }

    /**
     * Gets the returning flight carry-on bags order items
     */
    fun getReturnCarryOnBagsGAEventData(): List<TravelerAncillaryOrderItem>? {
        // Index 1 is taken as the returning leg. With fewer than two flight items this is null, so
        // the flightId filter compares against null.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        // Unlike the sibling getters, this filters by flight before filtering by type.
        val travelersCarryOnBags = travelerAncillaryItems?.filter { it.flightId == returningOrderWithId!!.flight.flightId}
        return travelersCarryOnBags
                ?.filter { it.ancillaryType ==  AncillaryShopItemType.CARRY_ON_BAG }
    }

    /**
     * Gets the returning flight checked bags order items
     */
    fun getReturnCheckedBagsGAEventData(): List<TravelerAncillaryOrderItem>? {
        // A one-way order has no second flight item, so the filter below compares against a null
        // flightId.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        val travelersCheckedBags = travelerAncillaryItems
                ?.filter { it.ancillaryType ==  AncillaryShopItemType.CHECK_IN_BAG }
                ?.filter { it.flightId == returningOrderWithId?.flight?.flightId }
        // Sorted by travelerId so the bag items come out in the same per-traveler order on every
        // call.
        return travelersCheckedBags?.sortedBy { it.travelerId }
    }

    /**
     * Gets the returning flight pet SSRs
     */
    fun getReturnPetsGAEventData(): List<SsrWithAllowedPax>? {
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)
        // SSRs come from the first flight order item and are narrowed to the returning leg only by
        // flightId.
        val ssrs = flightBookingRepo.mostRecentOrder?.firstFlightOrderItem?.flattenedSsrs
        return ssrs?.filter { it.code == SsrCode.PETC.code }
                ?.filter { it.flightId ==  returningOrderWithId?.flight?.flightId }
    }

    /**
     * Gets the returning flight priority access order items
     */
    fun getReturnPriorityAccessGAEventData(): List<TravelerAncillaryOrderItem>? {
        // Same returning-leg lookup as the other return getters: the flight item at index 1, or
        // null.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        return travelerAncillaryItems?.filter { it.ancillaryType ==  AncillaryShopItemType.PRIORITY_BOARDING }
                ?.filter { it.flightId == returningOrderWithId?.flight?.flightId }
    }
}
