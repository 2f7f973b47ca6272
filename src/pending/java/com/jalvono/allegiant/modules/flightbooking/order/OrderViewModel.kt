package com.jalvono.allegiant.modules.flightbooking.order

import events.SingleLiveEvent
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources.SharedUtils
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.OrderItemStatusType
import javax.inject.Inject
import pricing.Money

abstract class OrderViewModel : ViewModel() {

    companion object Constants {
        const val APPLIED = "APPLIED"
        const val PROMO = "Promo"
    }

    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    @Inject
    lateinit var firebsHelper: FirebaseHelper
    /**
     * Not injected, so it must be assigned before getBundleDrawable is called. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var flightBookingState: FlightBookingState

    private var hasExtras: Boolean? = null

    // Navigation Events
    private val _navigationEvent = SingleLiveEvent<Order?>()
    /**
     * Protected, so only subclasses can observe navigation.
     */
    protected val navigationEvent: LiveData<Order?>
        get() = _navigationEvent

    // Get Balance Due
    private val _balanceDue = MutableLiveData<Money?>()
    val balanceDue: LiveData<Money?>
        get() = _balanceDue

    // Get Total Amount Paid
    private val _totalPaid = MutableLiveData<Money?>()
    val totalPaid: LiveData<Money?>
        get() = _totalPaid

    private val _tripTotal = MutableLiveData<Money?>()
    val tripTotal: LiveData<Money?>
        get() = _tripTotal

    // Get Total Cost for Bags and Extras
    private val _bagsAndExtrasTotalCost = MutableLiveData<Money?>()

    private var order: Order? = null

    val bagsAndExtrasTotalCost: LiveData<Money?>
        get() = _bagsAndExtrasTotalCost

    // Get Total Cost for All Traveler Seats
    private val _allTravelerSeatsTotalCost = MutableLiveData<Money?>()
    private var seatsBagsAndExtrasTotalCost = Money(0)
    val allTravelerSeatsTotalCost: LiveData<Money?>
        get() = _allTravelerSeatsTotalCost

    // Flight Section ViewState
    private val _flightSectionViewState = MutableLiveData<FlightSectionViewState?>()
    val flightSectionViewState: LiveData<FlightSectionViewState?>
        get() = _flightSectionViewState


    // Taxes
    private val _taxes = MutableLiveData<Money?>()
    val taxes: LiveData<Money?>
        get() = _taxes

    // Government Fees
    private val _governmentFees = MutableLiveData<Money?>()
    val governmentFees: LiveData<Money?>
        get() = _governmentFees

    // Bundle Section ViewState
    private val _bundleSectionViewState = MutableLiveData<BundleSectionViewState?>()
    val bundleSectionViewState: LiveData<BundleSectionViewState?>
        get() = _bundleSectionViewState

    private val _departingBundleSectionViewState = MutableLiveData<BundleSectionViewState?>()
    val departingBundleSectionViewState: LiveData<BundleSectionViewState?>
        get() = _departingBundleSectionViewState

    private val _returningBundleSectionViewState = MutableLiveData<BundleSectionViewState?>()
    val returningBundleSectionViewState: LiveData<BundleSectionViewState?>
        get() = _returningBundleSectionViewState

    // Traveler Section ViewState
    private val _travelerSectionViewState = MutableLiveData<TravelerSectionViewState?>()
    val travelerSectionViewState: LiveData<TravelerSectionViewState?>
        get() = _travelerSectionViewState

    // Traveler Details ViewState
    private val _travelerDetailsViewState = MutableLiveData<TravelerDetailsViewState?>()
    val travelerDetailsViewState: LiveData<TravelerDetailsViewState?>
        get() = _travelerDetailsViewState

    private var bagsTotalCost = Money(0)
    private var extrasTotalCost = Money(0)
    private var seatsBagsAndExtrasTaxesCost = Money(0)

    private val _showTotalCost = MutableLiveData<Boolean?>()
    val showTotalCost: LiveData<Boolean?>
        get() = _showTotalCost

    // Hotel Section ViewState
    private val _hotelSectionViewState = MutableLiveData<HotelSectionViewState?>()
    val hotelSectionViewState: LiveData<HotelSectionViewState?>
        get() = _hotelSectionViewState

    // Car Section ViewState
    private val _carSectionViewState = MutableLiveData<CarSectionViewState?>()
    val carSectionViewState: LiveData<CarSectionViewState?>
        get() = _carSectionViewState

    // On Edit Seat
    private val _onEditSeatEvent = MutableLiveData<OrderItem?>()
    val onEditSeatEvent: LiveData<OrderItem?>
        get() = _onEditSeatEvent

    // On Edit Bags and Extras
    private val _onEditBagsAndExtrasEvent = SingleLiveEvent<String?>()
    val onEditBagsAndExtrasEvent: SingleLiveEvent<String?>
        get() = _onEditBagsAndExtrasEvent

    private val PA_NAME = "Priority Access"

    // Payment Details
    private val _paymentMethodCardExpiredError = MutableLiveData<CardDetails?>()
    val paymentMethodCardExpiredError: LiveData<CardDetails?>
        get() = _paymentMethodCardExpiredError


    private var hasSelectedDepartingSeat: SeatOrderItem? = null
    private var hasSelectedReturningSeat: SeatOrderItem? = null
    private var hasBags: Boolean? = null
    private var seatsFederalTaxes: String? = null
    private val TF_NAME = "Trip Flex"
    private val PIC_NAME = "Pet in Cabin"
    private val ANCILLARY_ORDER = listOf(
        FlightAncillaryType.ONE_PERSONAL_ITEM,
        FlightAncillaryType.CARRY_ON_BAG,
        FlightAncillaryType.CHECK_IN_BAG,
        FlightAncillaryType.SEAT,
        FlightAncillaryType.PRIORITY_BOARDING,
        FlightAncillaryType.TRIP_FLEX
    )
    private val ANCILLARY_LABELS = mapOf(
        FlightAncillaryType.ONE_PERSONAL_ITEM to "One Personal item",
        FlightAncillaryType.CARRY_ON_BAG      to "Carry-on",
        FlightAncillaryType.CHECK_IN_BAG      to "Checked Bag",
        FlightAncillaryType.SEAT              to "Seat Selection",
        FlightAncillaryType.PRIORITY_BOARDING to "Priority Access",
        FlightAncillaryType.TRIP_FLEX         to "Trip Flex"
    )

    /**
     * A null item, an item being canceled, or one not bundled all count as not included.
     */
    private fun bagIncluded(item: TravelerAncillaryOrderItem?): Boolean =
        item?.orderItemStatus != OrderItemStatusType.CANCELING && item != null && item.isBundledAncillaryIncluded

    private fun bagQty(item: TravelerAncillaryOrderItem?): Int {
        // A bag being canceled counts as zero, as does a missing item.
        if (item?.orderItemStatus == OrderItemStatusType.CANCELING) {
            return 0
        }
        return item?.quantity ?: 0
    }

    // Lists the bundle's known ancillaries in display order, e.g. "Carry-on, Checked Bag and Trip Flex"
    private fun displayBundleInfoByFlightId(flightId: String): String {
        // An empty string is returned when the order has no bundle for this flight.
        val item = order?.bundleOrderItems?.firstOrNull { it.flightId == flightId } ?: return ""
        // Ancillaries whose type is not in ANCILLARY_ORDER are dropped, and the rest follow that
        // list's order. With one ancillary there is no separator, so the label stands alone.
        return (item.bundle.ancillaries ?: emptyList())
            .filter { ANCILLARY_ORDER.contains(it.type) }
            .sortedBy { ancillary ->
                ANCILLARY_ORDER.indexOf(ancillary.type).takeIf { it >= 0 } ?: Int.MAX_VALUE
            }
            .joinToString(", ") { ANCILLARY_LABELS[it.type] ?: it.name }
            .replaceLast(", ", " and ")
    }

    private fun extrasTotalDisplay(
        extrasList: List<TravelerInfoViewState.TripExtraViewState>,
        total: Money
    ): String {
        // An empty list shows nothing, even when the total is non-zero.
        if (extrasList.isEmpty()) {
            return ""
        }
        // "INCLUDED" is shown only when a_2.A(0, total) holds; otherwise the total's own text is
        // used.
        if (a_2.A(0, total)) {
            return "INCLUDED"
        }
        return total.toString()
    }

    // From manage travel, a pending pet item wins over one that is being canceled
    private fun findPETC(ssrs: List<Ssr>?, flightId: String, fromMT: Boolean): Ssr? {
        if (fromMT) {
            var hasCanceling = false
            var hasPending = false
            ssrs?.forEach { ssr ->
                if (ssr.flightId == flightId) {
                    if (ssr.status == OrderItemStatusType.CANCELING) {
                        hasCanceling = true
                    } else if (ssr.status == OrderItemStatusType.PENDING) {
                        hasPending = true
                    }
                }
            }
            if (hasCanceling && hasPending) {
                return ssrs?.firstOrNull { it.flightId == flightId && it.status == OrderItemStatusType.PENDING }
            }
            if (hasCanceling && !hasPending) {
                return ssrs?.firstOrNull { it.flightId == flightId && it.status == OrderItemStatusType.CANCELING }
            }
            return ssrs?.firstOrNull { it.flightId == flightId }
        }
        return ssrs?.firstOrNull { it.flightId == flightId }
    }

    private fun findPaidTripFlexItineraryItem(
        order: Order,
        flightId: String,
        travelerId: String
    ): ItineraryAncillaryOrderItem? =
        order.itineraryAncillaryOrderItems.firstOrNull { item ->
            item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                (item.flightId ?: "") == flightId &&
                (item.travelerId ?: "") == travelerId &&
                item.quantity > 0 &&
                !item.isBundledAncillaryIncluded
        }

    private fun findPaidTripFlexTravelerItem(
        order: Order,
        flightId: String,
        travelerId: String
    ): TravelerAncillaryOrderItem? =
        order.travelerAncillaryOrderItem.firstOrNull { item ->
            item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                item.flightId == flightId &&
                item.travelerId == travelerId &&
                item.quantity > 0 &&
                !item.isBundledAncillaryIncluded &&
                item.orderItemStatus != OrderItemStatusType.CANCELED &&
                item.orderItemStatus != OrderItemStatusType.CANCELING
        }

    /**
     * A non-null current value always wins. The block runs only when current is null and the repo
     * has a most recent order, and it may still return null.
     */
    private fun <T> fromMostRecentIfNull(current: T?, block: (Order) -> T?): T? {
        if (current != null) {
            return current
        }
        val mostRecentOrder = flightBookingRepo.mostRecentOrder ?: return null
        return block(mostRecentOrder)
    }

    /**
     * From manage travel, the passed tier is ignored and the tier of the booked bundle for this
     * flight is used instead. If there is no such bundle, or the tier is outside 1 to 3, the
     * result is null.
     */
    private fun getBundleDrawable(context: Context, bundleTier: Int?, flightId: String): Drawable? {
        var tier = bundleTier
        if (flightBookingState.isRedirectedFromManageTravel) {
            tier = order?.bundleOrderItems?.firstOrNull { it.flightId == flightId }?.bundle?.tier
        }
        // Drawable resource for each bundle tier
        val drawableRes: Int? = when (tier) {
            1 -> 2131230880
            2 -> 2131230893
            3 -> 2131231557
            else -> null
        }
        if (drawableRes != null) {
            return SharedUtils.getDrawable(context, drawableRes)
        }
        return null
    }

    private fun getPriorityBoardingDisplayCost(
        flightBookingState: FlightBookingState,
        priorityItem: TravelerAncillaryOrderItem?,
        balanceDueItem: TravelerAncillaryOrderItem?
    ): String {
        // From manage travel, the cost comes from the priority item itself; otherwise it comes
        // from the separate balance due item. A missing item or amount shows as the text of
        // Money(0).
        if (flightBookingState.isRedirectedFromManageTravel) {
            // A bundled item that is being canceled falls through and shows its balance due
            // instead of "INCLUDED".
            if (priorityItem != null && priorityItem.isBundledAncillaryIncluded &&
                priorityItem.orderItemStatus.name != "CANCELING"
            ) {
                return "INCLUDED"
            }
            return (priorityItem?.balanceDue?.total?.amount ?: Money(0)).toString()
        }
        return (balanceDueItem?.balanceDue?.total?.amount ?: Money(0)).toString()
    }

    private fun getPriorityBoardingItem(
        travelerId: String,
        flightId: String,
        flightBookingState: FlightBookingState
    ): TravelerAncillaryOrderItem? {
        // Manage travel uses its own lookup for the priority item. Both lookups return null when
        // there is no order.
        if (flightBookingState.isRedirectedFromManageTravel) {
            return order?.findPriorityItemByTravelerIdAndFlightIdForMT(
                travelerId, flightId,
                AncillaryShopItemType.PRIORITY_BOARDING
            )
        }
        return order?.findTravelerItemByTravelerIdAndFlightId(
            travelerId, flightId,
            AncillaryShopItemType.PRIORITY_BOARDING
        )
    }

    private fun includedOrAmount(included: Boolean, amt: Money): String {
        // Both conditions are needed: an included item whose amount fails a_2.A(0, amt) still
        // shows the amount.
        if (included && a_2.A(0, amt)) {
            return "INCLUDED"
        }
        return amt.toString()
    }

    /**
     * A null order, no bundle for the flight, or a bundle without ancillaries all give false,
     * because "== true" turns null into false.
     */
    private fun isTripFlexIncludedByBundle(order: Order?, flightId: String): Boolean =
        order?.getSegBundleOrderItem(flightId)?.bundle?.ancillaries
            ?.any { it.type == FlightAncillaryType.TRIP_FLEX } == true

}
