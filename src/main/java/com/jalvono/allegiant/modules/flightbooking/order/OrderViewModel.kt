/*
 * Turns the repository's most recent order and the shared booking state into the LiveData that a
 * cart or review screen observes: flight, tax and fee lists, bundles, per-traveler seats, bags and
 * extras, car and hotel details, plus balance due, amount paid and trip total. setupOrder is the
 * entry point. It assigns flightBookingState and order, then fills each section, and it picks the
 * manage-travel variants when the booking came from manage travel. The builders share running
 * totals and a stored seat tax text, so the order in which they are called matters. Click handlers
 * post navigation actions and click-tracking events, and several getters gather order items for
 * analytics events.
 */
package com.jalvono.allegiant.modules.flightbooking.order

import com.jalvono.allegiant.util.SingleLiveEvent
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.core.content.ContextCompat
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
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.BundleType
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewBundleSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewCarSectionViewState
import com.jalvono.allegiant.util.formatCarPickupDropOffDate
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.util.toFormattedDateString
import java.math.BigDecimal
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewTravelerSectionViewState
import java.text.NumberFormat
import java.util.Locale
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState.TripExtraViewState
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.modules.flightbooking.models.SsrWithAllowedPax
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.type.OrderItemType
import android.os.Bundle
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewHotelSectionViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Abstract, so a concrete screen view model extends it and gets the repository and helper injected
 * into its lateinit fields. Nothing here computes anything until setupOrder runs. Every builder
 * writes its LiveData with setValue or value, and LiveData only allows those calls on the main
 * thread, so setupOrder and the click handlers that set values must be called from there.
 */
abstract class OrderViewModel : ViewModel() {

    /**
     * Source of mostRecentOrder. setupOrder, getSeatsBagsAndExtrasTotal, the change-flight
     * fallbacks, the bundled-ancillary flags and the analytics getters all read it. Because it is
     * lateinit, it must be injected before any of them runs; otherwise Kotlin throws
     * UninitializedPropertyAccessException on first access.
     */
    @Inject
    lateinit var flightBookingRepo: FlightBookingRepo

    /**
     * Used only by triggerSiteClickTrackEvent. That method checks isInitialized first, so click
     * tracking is skipped quietly instead of throwing when no helper was injected.
     */
    @Inject
    lateinit var firebsHelper: FirebaseHelper
    /**
     * In this class, only setupOrder assigns it. Members that read it, such as the bundle drawable
     * and label helpers, displayBundleTotalPrice and isRoundTrip, throw
     * UninitializedPropertyAccessException if they are called earlier. setBundleTier also writes
     * the selected bundle tiers back into this shared state, and setupBundleSection later reads
     * them.
     */
    lateinit var flightBookingState: FlightBookingState

    /**
     * Read by editBagsAndExtrasClicked. Only a value of true selects the Edit label, so null or
     * false leads to Add.
     */
    private var hasExtras: Boolean? = null

    // Navigation Events
    protected val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    /**
     * Observed by the screens for navigation.
     */
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    // Get Balance Due
    private val _balanceDue = MutableLiveData<String?>()
    /**
     * Text of order.price.balanceDue, set on each setupOrder call, or null when there is no order.
     * isPriceCoveredByLoyaltyPaymentAPI compares this exact text with a formatted zero amount, so
     * the formatting of the text matters.
     */
    val balanceDue: LiveData<String?>
        get() = _balanceDue

    // Get Total Amount Paid
    private val _totalPaid = MutableLiveData<String?>()
    /**
     * Text of order.price.totalPaid. setupOrder sets it on every call, and it is null when the
     * repository has no recent order.
     */
    val totalPaid: LiveData<String?>
        get() = _totalPaid

    /**
     * Set by setupOrder from order.price.total. It stays null when the repository has no recent
     * order.
     */
    private val _tripTotal = MutableLiveData<String?>()
    val tripTotal: LiveData<String?>
        get() = _tripTotal

    // Get Total Cost for Bags and Extras
    private val _bagsAndExtrasTotalCost = MutableLiveData<String?>()

    /**
     * Snapshot of flightBookingRepo.mostRecentOrder, taken by setupOrder and taken again by
     * getSeatsBagsAndExtrasTotal. The section builders read this field rather than the repository,
     * apart from the bundled-ancillary flags and the change-flight fallbacks. Several traveler
     * loops dereference it with !!, so it must be non-null whenever the traveler list being walked
     * has entries.
     */
    protected var order: Order? = null

    val bagsAndExtrasTotalCost: LiveData<String?>
        get() = _bagsAndExtrasTotalCost

    // Get Total Cost for All Traveler Seats
    private val _allTravelerSeatsTotalCost = MutableLiveData<String?>()
    /**
     * Written only by getSeatsBagsAndExtrasTotal. It holds seats, bags and extras for all
     * travelers, plus bundle prices minus the bundles' seat XT tax. It keeps its last value until
     * that method runs again; setupOrder does not touch it.
     */
    var seatsBagsAndExtrasTotalCost = Money(0)
    val allTravelerSeatsTotalCost: LiveData<String?>
        get() = _allTravelerSeatsTotalCost

    // Flight Section ViewState
    protected val _flightSectionViewState = MutableLiveData<ReviewFlightSectionViewState?>()
    /**
     * Built by setupFlightSection or setupFlightSectionForMT. displayBundleTotalPrice reads its
     * hasReturningFlight flag, so that check only sees a returning flight after setupOrder has
     * published this state.
     */
    val flightSectionViewState: LiveData<ReviewFlightSectionViewState?>
        get() = _flightSectionViewState


    // Taxes
    private val _taxes = MutableLiveData<List<TaxOrGovernmentFeeViewState>?>()
    /**
     * Receives the fee lines coded CCV, merged across both legs. In both flight builders the
     * airline-fee total in the flight state is built from this same list.
     */
    val taxes: LiveData<List<TaxOrGovernmentFeeViewState>?>
        get() = _taxes

    // Government Fees
    private val _governmentFees = MutableLiveData<List<TaxOrGovernmentFeeViewState>?>()
    /**
     * Receives the tax lines plus every non-CCV fee. When a seat XT amount applies, a seat tax
     * line is inserted near the top of the list.
     */
    val governmentFees: LiveData<List<TaxOrGovernmentFeeViewState>?>
        get() = _governmentFees

    // Bundle Section ViewState
    protected val _bundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState?>()
    /**
     * Built from the bundle item that findBundleOrderItem returns, independent of any tier. The
     * departing and returning states below come from lookups by tier instead.
     */
    val bundleSectionViewState: LiveData<ReviewBundleSectionViewState?>
        get() = _bundleSectionViewState

    /**
     * Filled from the bundle item whose tier matches the departing selection. In manage travel
     * that tier is the one setBundleTier stored.
     */
    private val _departingBundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState?>()
    val departingBundleSectionViewState: LiveData<ReviewBundleSectionViewState?>
        get() = _departingBundleSectionViewState

    /**
     * Built the same way as the departing state, but from the returning tier. All three bundle
     * states share the same checked-bag quantity and the same tax deduction.
     */
    private val _returningBundleSectionViewState = MutableLiveData<ReviewBundleSectionViewState?>()
    val returningBundleSectionViewState: LiveData<ReviewBundleSectionViewState?>
        get() = _returningBundleSectionViewState

    // Traveler Section ViewState
    protected val _travelerSectionViewState = MutableLiveData<ReviewTravelerSectionViewState?>()
    /**
     * Header of the traveler section. It holds the count and the grand total of all travelers'
     * seats, bags and counted extras.
     */
    val travelerSectionViewState: LiveData<ReviewTravelerSectionViewState?>
        get() = _travelerSectionViewState

    // Traveler Details ViewState
    private val _travelerDetailsViewState = MutableLiveData<List<TravelerInfoViewState>?>()
    /**
     * Holds one TravelerInfoViewState per traveler, in the order of whichever traveler list the
     * chosen builder walks.
     */
    val travelerDetailsViewState: LiveData<List<TravelerInfoViewState>?>
        get() = _travelerDetailsViewState

    /**
     * Running sum shared by the flight and traveler builders. Each builder resets it to zero
     * before its loop. After setupOrder it therefore holds the value of the traveler builder,
     * which runs last, and _bagsAndExtrasTotalCost publishes that value.
     */
    private var bagsTotalCost = Money(0)
    /**
     * Follows the same reset-and-refill cycle as bagsTotalCost. It sums priority boarding, PETC
     * pet SSRs and paid TRIP_FLEX per traveler and leg.
     */
    private var extrasTotalCost = Money(0)
    /**
     * Written by getSeatsBagsAndExtrasTotal as the seat XT taxes plus the XT taxes included in
     * bundles.
     */
    var seatsBagsAndExtrasTaxesCost = Money(0)

    /**
     * This class only ever sets it to true. That happens whenever an extra row is created or a
     * running traveler total is non-zero. Nothing here resets it, so a later setupOrder on the
     * same instance never hides the total again.
     */
    private val _showTotalCost = MutableLiveData<Boolean?>()
    val showTotalCost: LiveData<Boolean?>
        get() = _showTotalCost

    // Hotel Section ViewState
    protected val _hotelSectionViewState = MutableLiveData<ReviewHotelSectionViewState?>()
    /**
     * Set only when the order has a hotel item. Otherwise it keeps whatever value it had before.
     */
    val hotelSectionViewState: LiveData<ReviewHotelSectionViewState?>
        get() = _hotelSectionViewState

    // Car Section ViewState
    protected val _carSectionViewState = MutableLiveData<ReviewCarSectionViewState?>()
    /**
     * setupCarSection always publishes this state, with isCarSectionVisible false when the order
     * has no car item.
     */
    val carSectionViewState: LiveData<ReviewCarSectionViewState?>
        get() = _carSectionViewState

    // On Edit Seat
    private val _onEditSeatEvent = MutableLiveData<Boolean?>()
    /**
     * A plain MutableLiveData that editSeatsClicked sets to true. LiveData keeps its last value,
     * so an observer that attaches later receives true again.
     */
    val onEditSeatEvent: LiveData<Boolean?>
        get() = _onEditSeatEvent

    // On Edit Bags and Extras
    private val _onEditBagsAndExtrasEvent = SingleLiveEvent<Boolean?>()
    /**
     * Exposed with its SingleLiveEvent type rather than as LiveData. editBagsAndExtrasClicked sets
     * it before posting the navigation action.
     */
    val onEditBagsAndExtrasEvent: SingleLiveEvent<Boolean?>
        get() = _onEditBagsAndExtrasEvent

    /**
     * Title of the priority boarding rows in every traveler builder.
     */
    private val PA_NAME = "Priority Access"

    // Payment Details
    private val _paymentMethodCardExpiredError = MutableLiveData<Exception?>()
    val paymentMethodCardExpiredError: LiveData<Exception?>
        get() = _paymentMethodCardExpiredError


    /**
     * editSeatsClicked treats either seat field being non-null as already having seats.
     */
    private var hasSelectedDepartingSeat: SeatOrderItem? = null
    private var hasSelectedReturningSeat: SeatOrderItem? = null
    private var hasBags: Boolean? = null
    /**
     * Text of the summed seat XT tax. setupFlightSectionForMT writes it, but only when that sum is
     * non-zero. The manage-travel traveler builder reads it to choose between seat subtotals and
     * seat totals, so the manage-travel flight section has to run first, and setupOrder calls them
     * in that order.
     */
    private var seatsFederalTaxes: String? = null
    /**
     * Title of TRIP_FLEX rows. The companion helpers read it through the model argument, which
     * works because Kotlin lets a companion reach private members of its enclosing class.
     */
    private val TF_NAME = "Trip Flex"
    /**
     * Title used for a PETC row whose SSR title is empty.
     */
    private val PIC_NAME = "Pet in Cabin"
    /**
     * Display order for the bundle summary sentence. A type's index in this list is its sort key.
     */
    private val ANCILLARY_ORDER = listOf(
        FlightAncillaryType.ONE_PERSONAL_ITEM,
        FlightAncillaryType.CARRY_ON_BAG,
        FlightAncillaryType.CHECK_IN_BAG,
        FlightAncillaryType.SEAT,
        FlightAncillaryType.PRIORITY_BOARDING,
        FlightAncillaryType.TRIP_FLEX
    )
    /**
     * Display label for each ordered type. Every entry of ANCILLARY_ORDER has a key here.
     */
    private val ANCILLARY_LABELS = mapOf(
        FlightAncillaryType.ONE_PERSONAL_ITEM to "One Personal item",
        FlightAncillaryType.CARRY_ON_BAG      to "Carry-on",
        FlightAncillaryType.CHECK_IN_BAG      to "Checked Bag",
        FlightAncillaryType.SEAT              to "Seat Selection",
        FlightAncillaryType.PRIORITY_BOARDING to "Priority Access",
        FlightAncillaryType.TRIP_FLEX         to "Trip Flex"
    )

    /**
     * True only for a non-null item that is bundled and not CANCELING. A bundled bag that is being
     * removed is therefore no longer shown as included.
     */
    private fun bagIncluded(item: TravelerAncillaryOrderItem?): Boolean =
        item?.orderItemStatus != OrderItemStatusType.CANCELING && item != null && item.isBundledAncillaryIncluded

    /**
     * A missing item counts as zero bags, and so does a CANCELING one. For example, quantity 2 in
     * CANCELING gives 0, while quantity 2 in PENDING gives 2.
     */
    private fun bagQty(item: TravelerAncillaryOrderItem?): Int {
        if (item?.orderItemStatus == OrderItemStatusType.CANCELING) {
            return 0
        }
        return item?.quantity ?: 0
    }

    // Lists the bundle's known ancillaries in display order, e.g. "Carry-on, Checked Bag and Trip Flex"
    private fun displayBundleInfoByFlightId(flightId: String): String {
        // Takes the first bundle item for this flight. If there is no such item the result is an
        // empty string, and a bundle without ancillaries also gives an empty string.
        val item = order?.getBundleOrderItems()?.firstOrNull { it.flightId == flightId } ?: return ""
        // The filter keeps only types listed in ANCILLARY_ORDER, so indexOf is not negative and
        // every kept type has a label; the MAX_VALUE and name fallbacks only act as guards. One
        // entry gives just its label, and two entries give, for example, "Carry-on and Checked
        // Bag".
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
        // With no rows, the result is an empty string even if the total is non-zero. The traveler
        // row's extras summary then stays blank.
        if (extrasList.isEmpty()) {
            return ""
        }
        // "INCLUDED" is shown only when Money(0) == total holds; otherwise the total's own text is
        // used.
        if (Money(0) == total) {
            return "INCLUDED"
        }
        return total.toString()
    }

    // From manage travel, a pending pet item wins over one that is being canceled
    private fun findPETC(ssrs: List<Ssr>?, flightId: String, fromMT: Boolean): Ssr? {
        // Outside manage travel, the first SSR for the flight wins whatever its status. In manage
        // travel, only CANCELING entries return the first CANCELING one, and a flight with neither
        // status also gets its first entry.
        if (fromMT) {
            var hasCanceling = false
            var hasPending = false
            // A single pass records whether any SSR on this flight is CANCELING or PENDING. Other
            // statuses set neither flag.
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

    /**
     * A null flightId or travelerId on the item is compared as an empty string. Quantity must be
     * positive and the item must not be bundled. Unlike the traveler lookup below, the item's
     * status is not checked.
     */
    private fun findPaidTripFlexItineraryItem(
        order: Order,
        flightId: String,
        travelerId: String
    ): ItineraryAncillaryOrderItem? =
        order.getItineraryAncillaryOrderItems().firstOrNull { item ->
            item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                (item.flightId ?: "") == flightId &&
                (item.travelerId ?: "") == travelerId &&
                item.quantity > 0 &&
                !item.isBundledAncillaryIncluded
        }

    /**
     * Requires exact id matches and a positive quantity. It also skips CANCELED and CANCELING
     * items, so a paid item that is being removed contributes nothing to tripFlexPaidMoney.
     */
    private fun findPaidTripFlexTravelerItem(
        order: Order,
        flightId: String,
        travelerId: String
    ): TravelerAncillaryOrderItem? =
        order.getTravelerAncillaryOrderItem().firstOrNull { item ->
            item.ancillaryType == AncillaryShopItemType.TRIP_FLEX &&
                item.flightId == flightId &&
                item.travelerId == travelerId &&
                item.quantity > 0 &&
                !item.isBundledAncillaryIncluded &&
                item.orderItemStatus != OrderItemStatusType.CANCELED &&
                item.orderItemStatus != OrderItemStatusType.CANCELING
        }

    /**
     * Returns current unchanged when it is non-null. Otherwise it applies block to the
     * repository's most recent order, or returns null without calling block when there is no such
     * order.
     */
    private fun <T> fromMostRecentIfNull(current: T?, block: (Order) -> T?): T? {
        if (current != null) {
            return current
        }
        val mostRecentOrder = flightBookingRepo.mostRecentOrder ?: return null
        return block(mostRecentOrder)
    }

    /**
     * In manage travel, the tier argument is replaced by the tier of the first bundle item for
     * flightId, so the flight option's tier has no effect there. Tiers 1, 2 and 3 map to
     * drawables. Any other value, or null, returns null without using context.
     */
    private fun getBundleDrawable(context: Context, bundleTier: Int?, flightId: String?): Drawable? {
        var tier = bundleTier
        if (flightBookingState.isRedirectedFromManageTravel) {
            tier = order?.getBundleOrderItems()?.firstOrNull { it.flightId == flightId }?.bundle?.tier
        }
        // Drawable resource for each bundle tier
        val drawableRes: Int? = when (tier) {
            1 -> R.drawable.order_view_model_00a0
            2 -> R.drawable.order_view_model_00ad
            3 -> R.drawable.order_view_model_0345
            else -> null
        }
        if (drawableRes != null) {
            return ContextCompat.getDrawable(context, drawableRes)
        }
        return null
    }

    private fun getPriorityBoardingDisplayCost(
        flightBookingState: FlightBookingState,
        priorityItem: TravelerAncillaryOrderItem?,
        balanceDueItem: TravelerAncillaryOrderItem?
    ): String {
        // In manage travel, a bundled priority item reads INCLUDED unless its status name is
        // CANCELING. Any other item shows its own balance-due total, or zero when it has none.
        // Outside manage travel only balanceDueItem is used; for example, a balance due of 15
        // shows as that amount's text.
        if (flightBookingState.isRedirectedFromManageTravel) {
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
        // Manage travel uses the ForMT finder, and booking uses the plain traveler-item finder.
        // Both give null when order is null.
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

    /**
     * For example, an included item with a zero amount gives INCLUDED, an included item costing 12
     * gives the text of 12, and a zero amount that is not included gives the zero amount's own
     * text.
     */
    private fun includedOrAmount(included: Boolean, amt: Money): String {
        // Both conditions are needed: an included item whose amount fails Money(0) == amt still
        // shows the amount.
        if (included && Money(0) == amt) {
            return "INCLUDED"
        }
        return amt.toString()
    }

    /**
     * Checks the segment bundle item for the flight. A missing order, bundle or ancillary list
     * makes the comparison null == true, which yields false.
     */
    private fun isTripFlexIncludedByBundle(order: Order?, flightId: String): Boolean =
        order?.getSegBundleOrderItem(flightId)?.bundle?.ancillaries
            ?.any { it.type == FlightAncillaryType.TRIP_FLEX } == true

    /**
     * Row 12 and column C are written as 12C with ROW_COL and as C12 with COL_ROW. Each
     * manage-travel wrapper picks one format, while the booking builder writes row then column
     * inline.
     */
    enum class SeatLocationFormat {
        ROW_COL, COL_ROW
    }


    /**
     * Only the last occurrence is replaced, so "A, B, C" becomes "A, B and C". A string without
     * the separator is returned unchanged.
     */
    private fun String.replaceLast(oldValue: String, newValue: String): String {
        val index = this.lastIndexOf(oldValue)
        return if (index == -1) this else replaceRange(index, index + oldValue.length, newValue)
    }

    /**
     * Returns either the flightId from the flightOrderItem or a flightId, or a default flightId
     */

    private fun resolveFlightId(flightOrderItem: FlightOrderItem?, flightId: String?, defaultFlightId: String) : String {
        // The order item's flight id wins even when flightId is also given; for example, an item
        // id F2 with flightId F1 returns F2. The default is used only when both are null.
        flightOrderItem?.flight?.flightId?.let { return it }
        if (flightId != null) return flightId
        return defaultFlightId
    }

    /**
     * Returns seat location specified by SeatLocationFormat (row, col) or (col, row)
     */

    private fun seatLocation(item: SeatOrderItem?, format: SeatLocationFormat): String {
        // A missing seat reads N/A in either format.
        if (item == null) return "N/A"
        return when (format) {
            SeatLocationFormat.ROW_COL -> "${item.row}${item.column}"
            SeatLocationFormat.COL_ROW -> "${item.column}${item.row}"
        }
    }

    /**
     * Copies each leg's segment bundle tier from order into flightBookingState. A leg whose bundle
     * item is missing overwrites the tier with null, and a leg without a flight id is left as it
     * was. setupBundleSection in manage travel and displayBundleTotalPrice depend on these stored
     * tiers.
     */
    private fun setBundleTier() {
        flightBookingState.apply {
            departingFlightOption?.flight?.flightId?.let {
                departingSelectedBundleTier = order?.getSegBundleOrderItem(it)?.bundle?.tier
            }

            returningFlightOption?.flight?.flightId?.let {
                returningSelectedBundleTier = order?.getSegBundleOrderItem(it)?.bundle?.tier
            }
        }
    }

    /**
     * Publishes the overall, departing and returning bundle states. Each cost is the bundle item's
     * price minus the taxes included in bundles, summed over every traveler's seats on both legs.
     * For example, a price of 50 with included seat taxes of 3 and 1 gives 46. A missing bundle
     * item gives a cost of zero.
     */
    private fun setupBundleSection(isExpandable: Boolean) {
        val departingFlightsOrderItem =
            flightBookingState.departingFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val returningFlightsOrderItem =
            flightBookingState.returningFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        var totalTaxesIncludedInBundle = Money(0)
        flightBookingState.travelers?.forEach {
            // When a leg has no flight order item, the seat lookup uses the id 1 or 2 instead.
            val departingSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(
                it.id,
                departingFlightsOrderItem?.flight?.flightId ?: "1"
            )

            val returningSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(
                it.id,
                returningFlightsOrderItem?.flight?.flightId ?: "2"
            )

            // Only the total of the taxes included in the bundle is taken. A missing seat or price
            // counts as zero.
            val departingTaxesIncludedInBundle = departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.total?.amount ?: Money(0)
            val returningTaxesIncludedInBundle = returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.total?.amount ?: Money (0)

            totalTaxesIncludedInBundle = totalTaxesIncludedInBundle.add(departingTaxesIncludedInBundle.add(returningTaxesIncludedInBundle))
        }


        // Manage travel looks the bundle up by the tier that setBundleTier stored, so
        // setupFlightSectionForMT must run before this method. Booking uses the tier on the chosen
        // flight option. A null tier leaves the item null, which gives a zero cost.
        val departingAllegiantFlexOrderItem = if (flightBookingState.isRedirectedFromManageTravel) {
            flightBookingState.departingSelectedBundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        } else {
            flightBookingState.departingFlightOption?.flight?.bundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        }

        val returningAllegiantFlexOrderItem = if (flightBookingState.isRedirectedFromManageTravel) {
            flightBookingState.returningSelectedBundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        } else {
            flightBookingState.returningFlightOption?.flight?.bundleTier?.let {
                order?.findBundleOrderItemByBundleTier(it.toInt())
            }
        }

        // The overall state does not use a tier. It takes whatever findBundleOrderItem returns.
        val allegiantFlexOrderItem = order?.findBundleOrderItem()

        // Banner colors by tier: BASIC uses surfaceVariant, BONUS onSurface and TOTAL
        // safetyOrange. Any other tier, or null, falls back to onSurface. The checked-bag quantity
        // comes from the repository's recent order.
        _bundleSectionViewState.value = ReviewBundleSectionViewState(
            bundleCost = (allegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isBundleSectionExpandable = isExpandable,
            isBundleSectionExpanded = false,
            bundleName = allegiantFlexOrderItem?.bundle?.name,
            bundleIconUrl = allegiantFlexOrderItem?.bundle?.banner,
            bundleBannerColor = when (allegiantFlexOrderItem?.bundle?.tier) {
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundleItem = allegiantFlexOrderItem?.bundle,
            bundleCheckInBagQuantity = bundledCheckedInBagQuantity
        )

        // The departing cost subtracts the same all-traveler, both-leg included tax total as the
        // overall state does, not only the departing leg's share.
        _departingBundleSectionViewState.value = ReviewBundleSectionViewState(
            bundleCost = (departingAllegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isBundleSectionExpandable = isExpandable,
            isBundleSectionExpanded = false,
            bundleName = departingAllegiantFlexOrderItem?.bundle?.name,
            bundleIconUrl = departingAllegiantFlexOrderItem?.bundle?.banner,
            bundleBannerColor = when (departingAllegiantFlexOrderItem?.bundle?.tier) {
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundleItem = departingAllegiantFlexOrderItem?.bundle,
            bundleCheckInBagQuantity = bundledCheckedInBagQuantity
        )

        // The returning state follows the same rules. A one-way trip has no returning tier, so its
        // name, banner and item are null and its cost is zero.
        _returningBundleSectionViewState.value = ReviewBundleSectionViewState(
            bundleCost = (returningAllegiantFlexOrderItem?.price?.amount?.subtract(totalTaxesIncludedInBundle) ?: Money(0))
                .toString(),
            isBundleSectionExpandable = isExpandable,
            isBundleSectionExpanded = false,
            bundleName = returningAllegiantFlexOrderItem?.bundle?.name,
            bundleIconUrl = returningAllegiantFlexOrderItem?.bundle?.banner,
            bundleBannerColor = when (returningAllegiantFlexOrderItem?.bundle?.tier) {
                BundleType.BASIC.tier -> R.color.surfaceVariant

                BundleType.BONUS.tier -> R.color.onSurface

                BundleType.TOTAL.tier -> R.color.safetyOrange

                else -> R.color.onSurface
            },
            bundleItem = returningAllegiantFlexOrderItem?.bundle,
            bundleCheckInBagQuantity = bundledCheckedInBagQuantity,
        )
    }


    /**
     * Always publishes a state; without a car item, isCarSectionVisible is false.
     * formatCarPickupDropOffDate splits each date into a pair, and the two parts are joined with a
     * newline. The cost is the car's total including taxes.
     */
    private fun setupCarSection(isExpandable: Boolean) {
        val carOrderItem = order?.findCarOrderItem()
        _carSectionViewState.value = ReviewCarSectionViewState(
            isCarSectionVisible = carOrderItem != null,
            isCarSectionExpandable = isExpandable,
            isCarSectionExpanded = false,
            category = carOrderItem?.vehicle?.category,
            type = carOrderItem?.vehicle?.type,
            // date and time on separate lines
            pickUpDateTime = carOrderItem?.pickUpDate?.formatCarPickupDropOffDate()?.first + "\n" +
                carOrderItem?.pickUpDate?.formatCarPickupDropOffDate()?.second,
            dropOffDateTime = carOrderItem?.dropOffDate?.formatCarPickupDropOffDate()?.first + "\n" +
                carOrderItem?.dropOffDate?.formatCarPickupDropOffDate()?.second,
            imageUrl = carOrderItem?.vendor?.logo,
            carsTotalCost = carOrderItem?.price?.total?.amount?.toString(),
        )
    }

    /**
     * Booking-flow flight summary built from each leg's price objects. It merges both legs' fees
     * and taxes by name into two lists, then walks the travelers to total seats, bags, extras and
     * seat XT taxes. It publishes the flight state, the CCV list to _taxes and the other lines to
     * _governmentFees. It also resets and refills the shared bag and extras totals.
     */
    private fun setupFlightSection(isExpandable: Boolean) {
        val departingFlightOrderItem = flightBookingState.departingFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val returningFlightOrderItem = flightBookingState.returningFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val carOrderItem = order?.findCarOrderItem()
        val hotelOrderItem = order?.findHotelOrderItem()

        // Fees coded CCV go to the airline fee list. Every other fee code joins the government
        // list further down.
        val departingFuelSurchargeFees = departingFlightOrderItem?.price?.fees?.breakdown?.filter { it.code == "CCV" }
        val departingFlightOption = flightBookingState.departingFlightOption
        val departingFlightDiscountPrice = departingFlightOption?.totalDiscountValue
        val departingTaxAndFeesTaxes = departingFlightOrderItem?.price?.fees?.breakdown?.filter { it.code != "CCV" }
        val departingFlightFees = departingFlightOrderItem?.price?.taxes?.breakdown
        // The subtotal feeds the section subtotals, and the total, which includes taxes and fees,
        // feeds flightsCost.
        val departingFlightTotal = departingFlightOrderItem?.price?.subtotal ?: Money(0)
        val departingFlightTaxesTotal = departingFlightOrderItem?.price?.total ?: Money(0)
        val returningFuelSurchargeFees = returningFlightOrderItem?.price?.fees?.breakdown?.filter { it.code == "CCV" }
        val returningFlightOption = flightBookingState.returningFlightOption
        val returningFlightDiscountPrice = returningFlightOption?.totalDiscountValue
        val returningTaxAndFeesTaxes = returningFlightOrderItem?.price?.fees?.breakdown?.filter { it.code != "CCV" }
        val returningFlightFees = returningFlightOrderItem?.price?.taxes?.breakdown
        val returningFlightTotal = returningFlightOrderItem?.price?.subtotal ?: Money(0)
        val returningFlightTaxesTotal = returningFlightOrderItem?.price?.total ?: Money(0)
        val taxAndFees = carOrderItem?.price?.taxesAndFees
        val carPrice = carOrderItem?.price?.subtotal?.amount
        val carTotal = carOrderItem?.price?.total?.amount
        val hotelTotal = hotelOrderItem?.hotelPrice?.total
        val hotelPrice = hotelOrderItem?.hotelPrice?.subtotal
        val taxesAndFeesList = mutableListOf<TaxOrGovernmentFeeViewState>()
        var taxesAndFeesTotal = Money(0)
        // The departing list drives the merge. A returning fee with the same name adds to it, so
        // for example 12 and 10 make a single line of 22.
        departingFuelSurchargeFees?.forEach {
            val amount = returningFuelSurchargeFees?.firstOrNull { fee -> fee.name == it.name }?.value?.amount
                    ?: Money(0)
            taxesAndFeesList.add(TaxOrGovernmentFeeViewState(name = it.name, cost = it.value.amount.add(amount).toString()))
            taxesAndFeesTotal = taxesAndFeesTotal.add(it.value.amount.add(amount))
        }

        val taxeDetailList = mutableListOf<TaxOrGovernmentFeeViewState>()
        var taxeDetailTotal = Money(0)
        // Taxes merge by name the same way, and the XT tax gets the suffix " - Air". For example,
        // departing XT 9 and returning XT 9 make one " - Air" line of 18.
        departingFlightFees?.forEach {
            val amount = returningFlightFees
                    ?.firstOrNull { fee -> fee.name == it.name }
                    ?.value
                    ?.amount
                    ?: Money(0)
            if (it.code == "XT") {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name + " - Air", cost = it.value.amount.add(amount).toString()))
            } else {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, cost = it.value.amount.add(amount).toString()))
            }
            taxeDetailTotal = taxeDetailTotal.add(it.value.amount.add(amount))
        }

        // A returning tax is added on its own only when no line has its name, either plain or with
        // the " - Air" suffix. This keeps the XT tax merged above from being listed twice.
        returningFlightFees?.forEach {
            if (taxeDetailList.firstOrNull { fee -> fee.name == it.name } == null &&
                    taxeDetailList.firstOrNull { fee -> fee.name == it.name + " - Air" } == null) {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, cost = it.value.amount.toString()))
                taxeDetailTotal = taxeDetailTotal.add(it.value.amount)
            }
        }
        // Non-CCV fees merge into the same government list after the taxes, adding any same-named
        // returning amount.
        departingTaxAndFeesTaxes?.forEach {
            val amount = returningTaxAndFeesTaxes
                    ?.firstOrNull { fee -> it.name == fee.name }
                    ?.value
                    ?.amount
                    ?: Money(0)
            taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, cost = it.value.amount.add(amount).toString()))
            taxeDetailTotal = taxeDetailTotal.add(it.value.amount.add(amount))
        }

        // Only the plain name is checked here, since only XT taxes were given the suffix.
        returningTaxAndFeesTaxes?.forEach {
            if (taxeDetailList.firstOrNull { fee -> fee.name == it.name } == null) {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, cost = it.value.amount.toString()))
                taxeDetailTotal = taxeDetailTotal.add(it.value.amount)
            }
        }
        // The shared totals restart at zero, so a repeated setupOrder does not add onto old sums.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsTotalCost = Money(0)
        // isDepartureXT records whether any seat carried an XT entry at all, even a zero one. The
        // loyalty-payment rule further down depends on that.
        var isDepartureXT = false
        var tax1XT = Money(0)
        var tax1XTIWB = Money(0)
        var xtName : String? = null
        flightBookingState.travelers?.forEach {

            val travelerId = it.id
            // A leg without a flight order item looks up items under the id 1 or 2.
            val departingFlightId = departingFlightOrderItem?.flight?.flightId ?: "1"
            val returningFlightId = returningFlightOrderItem?.flight?.flightId ?: "2"

            val departingCarryOnBagsOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, departingFlightId, AncillaryShopItemType.CARRY_ON_BAG)
            val departingCheckedBagsOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, departingFlightId, AncillaryShopItemType.CHECK_IN_BAG)
            val departingPriorityBoardOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, departingFlightId, AncillaryShopItemType.PRIORITY_BOARDING)

            val returningCarryOnBagsOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, returningFlightId, AncillaryShopItemType.CARRY_ON_BAG)
            val returningCheckedBagsOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, returningFlightId, AncillaryShopItemType.CHECK_IN_BAG)
            val returningPriorityBoardOrderItem = order?.findTravelerItemByTravelerIdAndFlightId(travelerId, returningFlightId, AncillaryShopItemType.PRIORITY_BOARDING)

            val departingSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(travelerId, departingFlightId)
            val returningSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(travelerId, returningFlightId)

            // Both legs' seat subtotals, without taxes. The seat XT taxes are summed separately
            // below.
            val seatPrice = (departingSeatOrderItem?.seatPrice?.subtotal ?: Money(0)).add(returningSeatOrderItem?.seatPrice?.subtotal
                    ?: Money(0))
            seatsTotalCost = seatsTotalCost.add(seatPrice)

            // tax1XT sums the XT charged on seats per traveler and leg. tax1XTIWB below sums the
            // XT that is included in bundles.
            val seatTax = departingSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            val returnTax = returningSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            tax1XT = tax1XT.add(seatTax.add(returnTax))

            if (!isDepartureXT) {
                isDepartureXT = departingSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount != null || returningSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount != null
            }


            val seatTaxIWB = departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            val returnTaxIWB = returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            tax1XTIWB = tax1XTIWB.add(seatTaxIWB.add(returnTaxIWB))

            if (!isDepartureXT) {
                isDepartureXT = departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount != null || returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount != null
            }

            // Covers carry-on and checked bags on both legs.
            val bothLegsBagsCost = (departingCarryOnBagsOrderItem?.price?.amount ?: Money(0)).add(
                    departingCheckedBagsOrderItem?.price?.amount ?: Money(0)).add(
                    returningCarryOnBagsOrderItem?.price?.amount ?: Money(0)).add(
                    returningCheckedBagsOrderItem?.price?.amount ?: Money(0))

            bagsTotalCost = bagsTotalCost.add(bothLegsBagsCost)

            // order!! requires a loaded order once there are travelers. Each leg adds only the
            // TRIP_FLEX that is paid, as tripFlexPaidMoney defines it.
            val departingTripFlexCost = tripFlexPaidMoney(order!!, departingFlightId, travelerId)
            val returningTripFlexCost = tripFlexPaidMoney(order!!, returningFlightId, travelerId)
            val totalTripFlex = departingTripFlexCost.add(returningTripFlexCost)

            val extraTotalCosts = (departingPriorityBoardOrderItem?.price?.amount ?: Money(0))
                    .add(returningPriorityBoardOrderItem?.price?.amount ?: Money(0))

            // PETC SSRs come from the order's own traveler entry, matched by id. The first PETC
            // SSR on each leg is priced.
            val pamperPetSsrs = order?.travelers?.firstOrNull { t -> t.id == travelerId }?.ssrs?.filter { ssr -> ssr.code == "PETC" }
            val departingPamperPet = pamperPetSsrs?.firstOrNull { ssr -> ssr.flightId == departingFlightId }
            val returningPamperPet = pamperPetSsrs?.firstOrNull { ssr -> ssr.flightId == returningFlightId }
            val departingPamperPetCost = departingPamperPet?.price?.amount ?: Money(0)
            val returningPampeerPetCost = returningPamperPet?.price?.amount ?: Money(0)
            val totalPampeerPetCost = departingPamperPetCost.add(returningPampeerPetCost)

            extrasTotalCost = extrasTotalCost
                    .add(extraTotalCosts)
                    .add(totalPampeerPetCost)
                    .add(totalTripFlex)

            // The first XT name found across all travelers names the seat tax line. The search
            // tries charged XT before bundled XT, and the departing seat before the returning one.
            if (xtName == null) {
                xtName = departingSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name
                        ?: departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
                                ?: returningSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name
                                        ?: returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
            }
        }

        // Seat XT taxes, charged and included in the bundle, are shown as one line after the first entry
        if ((order?.getLoyaltyPayment() != null && isDepartureXT) || Money(0) != tax1XT || Money(0) != tax1XTIWB) {
            // With a loyalty payment, the line appears even at zero as long as an XT entry
            // existed. add(1, …) makes it the second line and needs at least one line already in
            // the list.
            taxeDetailList.add(1, TaxOrGovernmentFeeViewState(name = xtName + " - Seats", cost = tax1XT.add(tax1XTIWB).toString()))
            taxeDetailTotal = taxeDetailTotal.add(tax1XT).add(tax1XTIWB)
        }
        // Read from the repository's recent order rather than order. A bundle that includes bags
        // or TRIP_FLEX sets hasBundledBagsAndExtras, and a bundle that includes seats sets
        // hasBundledSeats.
        val isAllowChangeBags = flightBookingRepo.mostRecentOrder?.getBundleOrderItem()?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX }
                ?: false
        val isAllowChangeSeats = flightBookingRepo.mostRecentOrder?.getBundleOrderItem()?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.SEAT }
                ?: false

        // The two bare false arguments fill isGovernmentExpanded and isAirLineFeeExpanded by
        // position, the names that the manage-travel call uses. The with-bundle subtotal adds all
        // bundle prices minus the bundled seat XT already counted in the seat tax line; for
        // example, bundles of 80 with bundled XT of 6 add 74.
        _flightSectionViewState.value = ReviewFlightSectionViewState(

                header = if (returningFlightOrderItem != null) R.string.round_trip else R.string.one_way,
                isHotelIncluded = hotelOrderItem != null,
                isCarIncluded = carOrderItem != null,
                flightHotelCarCost = (departingFlightTotal).add(returningFlightTotal).add(carTotal ?: Money(0)).add(hotelTotal ?: Money(0)).add(departingFlightDiscountPrice
                        ?: Money(0)).add(returningFlightDiscountPrice ?: Money(0)).toString(),
                isFlightsExpandable = isExpandable,
                isFlightSectionExpanded = true,
                isFlightInfoExpandable = isExpandable,
                isFlightInfoExpanded = true,
                departingDate = departingFlightOrderItem?.flight?.departingTime?.toFormattedDateString(),
                departingFlight = departingFlightOrderItem?.flight,
                hasReturningFlight = (returningFlightOrderItem != null),
                hasDepartingFlight = (departingFlightOrderItem != null),
                returningDate = returningFlightOrderItem?.flight?.departingTime?.toFormattedDateString(),
                returningFlight = returningFlightOrderItem?.flight,
                showRoundTripDiscount = (departingFlightDiscountPrice != null || returningFlightDiscountPrice != null),
                roundTripDiscount = "-" + (departingFlightDiscountPrice ?: Money(0)).add(returningFlightDiscountPrice ?: Money(0)),
                subTotalWithoutBundleCost = (departingFlightTotal).add(returningFlightTotal).add(carPrice ?: Money(0)).add(hotelPrice ?: Money(0)).add(bagsTotalCost).add(extrasTotalCost).add(seatsTotalCost).toString(),
                flightsCost = (departingFlightTaxesTotal).add(returningFlightTaxesTotal).toString(),
                governmentFeesCost = taxeDetailTotal.toString(),
                false,
                hasBundledBagsAndExtras = isAllowChangeBags,
                hasBundledSeats = isAllowChangeSeats,
                subTotalWithBundleCost = (departingFlightTotal).add(returningFlightTotal).add(carPrice ?: Money(0)).add(hotelPrice ?: Money(0)).add(bagsTotalCost).add(extrasTotalCost).add(seatsTotalCost)
                        .add(getBundleTotalCalculatedPrice().subtract(tax1XTIWB)).toString(),
                false,
                airLineFee = taxesAndFeesTotal.toString(),
                isAirLineFeeVisible = taxesAndFeesList.size > 0
        )
        // The CCV list goes to _taxes, and all other lines go to _governmentFees.
        _taxes.value = taxesAndFeesList
        _governmentFees.value = taxeDetailList
    }

    /**
     * Manage-travel flight summary that reads each item's balanceDue instead of price, so the
     * amounts shown are what is still owed. It calls setBundleTier and stores seatsFederalTaxes,
     * so it must run before setupBundleSection and the manage-travel traveler builders, which
     * setupOrder arranges.
     */
    private fun setupFlightSectionForMT(isExpandable: Boolean) {

        val departingFlightOrderItem = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }
        // Stores the legs' bundle tiers before setupBundleSection looks bundles up by them.
        setBundleTier();

        val returningFlightOrderItem = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val departingFlightOptionForTaxLoop = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val returningFlightOptionForTaxLoop = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val carOrderItem = order?.findCarOrderItem()

        // The CCV split matches the booking variant, but it reads the balance-due breakdown.
        val departingFlightOrderItemFees = departingFlightOrderItem?.balanceDue?.fees?.breakdown?.filter {
            it.code == "CCV"
        }

        val departingFlightOrderItemOtherFees = departingFlightOrderItem?.balanceDue?.fees?.breakdown?.filter {
            it.code != "CCV"
        }

        val departingFlightOrderItemTaxes = departingFlightOrderItem?.balanceDue?.taxes?.breakdown
        val flightSectionFlightsSubtotal = departingFlightOrderItem?.balanceDue?.subTotal?.amount
            ?: Money(0)
                
       val flightSectionFlightsPlusTaxAndFeesTotal = departingFlightOrderItem?.balanceDue?.total?.amount
            ?: Money(0)
                
        var flightSectionFlightsTaxesTotal = Money(0)

        val returningFlightOrderItemFees = returningFlightOrderItem?.balanceDue?.fees?.breakdown?.filter {
            it.code == "CCV"
        }

        val returningFlightOrderItemOtherFees = returningFlightOrderItem?.balanceDue?.fees?.breakdown?.filter {
            it.code != "CCV"
        }

        val returningFlightOrderItemTaxes = returningFlightOrderItem?.balanceDue?.taxes?.breakdown

        val returningFlightSectionFlightsSubtotal = returningFlightOrderItem?.balanceDue?.subTotal?.amount
            ?: Money(0)

        val returningFlightSectionFlightsPlusTaxAndFeesTotal = returningFlightOrderItem?.balanceDue?.total?.amount
            ?: Money(0)

        var returningFlightSectionFlightsTaxesTotal = Money(0)

        val carSubtotalPrice = carOrderItem?.price?.taxesAndFees
        val carSubtotal = carOrderItem?.price?.subtotal?.amount
            ?: Money(0)
                        val carTotal = carOrderItem?.price?.total?.amount
            ?: Money(0)

        val mergedFees = arrayListOf<TaxOrGovernmentFeeViewState>()
        var flightSectionGovernmentFeesTotal = Money(0)

        // CCV fees merge by name. An entry without a name is left out of the list, but a non-null
        // amount still counts toward the airline fee total.
        departingFlightOrderItemFees?.forEach  { orderItemFee ->
            val match = returningFlightOrderItemFees?.find { returningFlightOrderItemFee ->
                returningFlightOrderItemFee.name == orderItemFee.name
            }
            val matchTotal = match?.value?.amount
                ?: Money(0)
            orderItemFee.name?.let {
                mergedFees.add(TaxOrGovernmentFeeViewState(
                    it,
                    orderItemFee.value?.amount?.add(matchTotal).toString()
                )
                )
            }
            flightSectionGovernmentFeesTotal = orderItemFee.value?.amount?.let {
                flightSectionGovernmentFeesTotal.add(
                    it.add(matchTotal)
                )
            } ?: Money(0)
        }

        val mergedTaxes = arrayListOf<TaxOrGovernmentFeeViewState>()
        var flightSectionTaxesTotal = Money(0)

        // Taxes merge by name as in the booking variant, but without the " - Air" suffix.
        departingFlightOrderItemTaxes?.forEach  { orderItemFee ->

            val match = returningFlightOrderItemTaxes?.find { returningFlightOrderItemFee ->
                returningFlightOrderItemFee.name == orderItemFee.name
            }
            val matchTotal = match?.value?.amount
                ?: Money(0)
            orderItemFee.name?.let {
                mergedTaxes.add(
                    TaxOrGovernmentFeeViewState(
                        it,
                        orderItemFee.value?.amount?.add(matchTotal).toString()
                )
                )
            }

            flightSectionTaxesTotal = orderItemFee.value?.amount?.let {
                flightSectionTaxesTotal.add(it.add(matchTotal))
            } ?: Money(0)
        }

        // A returning-only tax is listed with its own amount when no merged line has its name.
        returningFlightOrderItemTaxes?.forEach { returningItem ->
            if (mergedTaxes.find { returningItem.name == it.name } == null) {
                returningItem.name?.let {
                    mergedTaxes.add(
                        TaxOrGovernmentFeeViewState(
                            it,
                            returningItem.value?.amount.toString()
                        )
                    )
                }
                flightSectionTaxesTotal = returningItem.value?.amount?.let {
                    flightSectionTaxesTotal.add(it)
                } ?: Money(0)
            }
        }

        // Non-CCV fees join the tax list in the same way, followed by the returning-only ones,
        // again matched by name.
        departingFlightOrderItemOtherFees?.forEach { orderItemFee ->
            val match = returningFlightOrderItemOtherFees?.find { it.name == orderItemFee.name }
            val matchTotal = match?.value?.amount
                ?: Money(0)
            orderItemFee.name?.let {
                mergedTaxes.add(
                    TaxOrGovernmentFeeViewState(
                        it,
                        orderItemFee.value?.amount?.add(matchTotal).toString()
                )
                )
            }
            flightSectionTaxesTotal = orderItemFee.value?.amount?.let {
                flightSectionTaxesTotal.add(it.add(matchTotal))
            } ?: Money(0)
        }

        returningFlightOrderItemOtherFees?.forEach { returningItem ->
            if (mergedTaxes.find { returningItem.name == it.name } == null) {
                returningItem.name?.let {
                    mergedTaxes.add(
                        TaxOrGovernmentFeeViewState(
                            it,
                            returningItem.value?.amount.toString()
                        )
                    )
                }
                flightSectionTaxesTotal = returningItem.value?.amount?.let {
                    flightSectionTaxesTotal.add(it)
                } ?: Money(0)
            }
        }

        // The shared bag and extras totals restart here. The seat subtotal and seat XT sums are
        // local to this method.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsSubtotal: Money = Money(0)
        var seatsFederalTax: Money = Money(0)
        var taxTitleForDepartingSeat: String? = null

        // Each traveler adds seat subtotals, seat XT taxes from the balance-due seat items, bag
        // prices and extras. A missing flight id falls back to 1 or 2.
        flightBookingState.travelers
            ?.forEachIndexed  { _, traveler ->
                val departingFlightId = departingFlightOptionForTaxLoop?.flight?.flightId
                    ?: flightBookingState.departingFlightOption?.flight?.flightId ?: "1"
                val returningFlightId = returningFlightOptionForTaxLoop?.flight?.flightId
                    ?: flightBookingState.returningFlightOption?.flight?.flightId ?: "2"

                // FL1 holds the carry-on lookup and FL2 the checked-bag lookup, both on the
                // departing flight. The Returning pair does the same for the return flight.
                val checkedBagItemForDetailsFL1 =
                    order?.findTravelerItemByTravelerIdAndFlightIdForBags(
                        traveler.id, departingFlightId, AncillaryShopItemType.CARRY_ON_BAG
                    )
                val checkedBagItemForDetailsFL2 =
                    order?.findTravelerItemByTravelerIdAndFlightIdForBags(
                        traveler.id, departingFlightId, AncillaryShopItemType.CHECK_IN_BAG
                    )
                val extrasFL1 =
                    order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, departingFlightId, AncillaryShopItemType.PRIORITY_BOARDING)

                val checkedBagItemForDetailsFL1Returning =
                    order?.findTravelerItemByTravelerIdAndFlightIdForBags(
                        traveler.id, returningFlightId, AncillaryShopItemType.CARRY_ON_BAG
                    )
                val checkedBagItemForDetailsFL2Returning =
                    order?.findTravelerItemByTravelerIdAndFlightIdForBags(
                        traveler.id, returningFlightId, AncillaryShopItemType.CHECK_IN_BAG
                    )
                val extrasFL1Returning =
                    order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, returningFlightId, AncillaryShopItemType.PRIORITY_BOARDING)

                var seatOrderItemForDetailsFL1 =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, departingFlightId)

                var seatOrderItemForDetailsFL2 =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, returningFlightId)


                seatsSubtotal = seatsSubtotal.add((seatOrderItemForDetailsFL1?.seatPrice?.subtotal ?: Money(0))
                    .add(seatOrderItemForDetailsFL2?.seatPrice?.subtotal ?: Money(0)))

                // Seat XT comes from the balance-due taxes found by the ForMT seat lookup. A
                // missing value counts as zero.
                var seatFederalTaxFL1 = order?.findSeatOrderItemByTravelerIdAndFlightIdMT(traveler.id, departingFlightId)
                    ?.balanceDue?.taxes?.breakdown?.find { fee ->
                        fee.code == "XT"
                    }?.value?.amount ?: Money(0)
                var seatFederalTaxFL2 = order?.findSeatOrderItemByTravelerIdAndFlightIdMT(traveler.id, returningFlightId)
                    ?.balanceDue?.taxes?.breakdown?.find { fee ->
                        fee.code == "XT"
                    }?.value?.amount ?: Money(0)

                // While changing flights, a missing seat tax is taken from the newly selected flights
                if (flightBookingState.isChangeFlightCity || flightBookingState.isRedirectedChangeFlightDate) {
                    // Only a zero amount triggers the lookup under the newly selected flight's id.
                    // The seat item used for the tax title is swapped along with it.
                    if (Money(0) == seatFederalTaxFL1) {
                        seatFederalTaxFL1 = order?.findSeatOrderItemByTravelerIdAndFlightIdMT(
                            traveler.id,
                            flightBookingState.selectedDepartingFlightOption?.flight?.flightId.toString()
                        )?.balanceDue?.taxes?.breakdown?.find { fee ->
                            fee.code == "XT"
                        }?.value?.amount ?: Money(0)
                        seatOrderItemForDetailsFL1 = order?.findSeatOrderItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.selectedDepartingFlightOption?.flight?.flightId.toString()
                        )
                    }
                    if (Money(0) == seatFederalTaxFL2) {
                        seatFederalTaxFL2 = order?.findSeatOrderItemByTravelerIdAndFlightIdMT(
                            traveler.id,
                            flightBookingState.selectedReturningFlightOption?.flight?.flightId.toString()
                        )?.balanceDue?.taxes?.breakdown?.find { fee ->
                            fee.code == "XT"
                        }?.value?.amount ?: Money(0)
                        seatOrderItemForDetailsFL2 = order?.findSeatOrderItemByTravelerIdAndFlightId(
                            traveler.id,
                            flightBookingState.selectedReturningFlightOption?.flight?.flightId.toString()
                        )
                    }
                }

                // The seat XT tax summed over travelers and legs decides below whether a seat tax
                // line exists.
                seatsFederalTax = seatsFederalTax.add(
                    seatFederalTaxFL1.add(
                        seatFederalTaxFL2
                    )
                )
                val checkedBagsTotalCostFL1 =
                    (checkedBagItemForDetailsFL1?.price?.amount ?: Money(0)).
                        add(checkedBagItemForDetailsFL2?.price?.amount ?: Money(0))

                val checkedBagsTotalCost = checkedBagsTotalCostFL1
                    .add(checkedBagItemForDetailsFL1Returning?.price?.amount ?: Money(0))
                    .add(checkedBagItemForDetailsFL2Returning?.price?.amount ?: Money(0))

                bagsTotalCost = bagsTotalCost.add(checkedBagsTotalCost)

                // Paid TRIP_FLEX on both legs is added to the extras together with the priority
                // prices. PETC pets are not priced in this loop.
                val tripFlexPaidCost = tripFlexPaidMoney(order!!, departingFlightId, traveler.id)
                val tripFlexTotalCost = tripFlexPaidCost.add(
                    tripFlexPaidMoney(order!!, returningFlightId, traveler.id)
                )

                val extrasTotalCostFL1 =
                    (extrasFL1?.price?.amount ?: Money(0)).
                            add(extrasFL1Returning?.price?.amount ?: Money(0))
                    .add(tripFlexTotalCost)

                extrasTotalCost = extrasTotalCost.add(extrasTotalCostFL1)

                // Title of the seat tax line: departing seat first, returning seat if none
                taxTitleForDepartingSeat = seatOrderItemForDetailsFL1?.seatPrice?.
                taxes?.breakdown?.find{fee ->
                    fee.code == "XT"
                }?.name ?:
                seatOrderItemForDetailsFL1?.seatPrice?.
                taxesIncludedInBundle?.breakdown?.find{fee ->
                    fee.code == "XT"
                }.let { bundleTax ->
                    if (bundleTax != null) bundleTax.name
                    else seatOrderItemForDetailsFL1?.balanceDue?.
                    taxes?.breakdown?.find{fee -> fee.code == "XT" }?.name
                }

                // The title is reassigned for every traveler, so the one used after the loop comes
                // from the last traveler. For that traveler the departing seat is tried first,
                // then the returning seat, each checking charged XT before bundled XT and
                // balance-due XT.
                if (taxTitleForDepartingSeat == null) {
                    taxTitleForDepartingSeat = seatOrderItemForDetailsFL2?.seatPrice?.
                    taxes?.breakdown?.find{fee ->
                        fee.code == "XT"
                    }?.name ?:
                    seatOrderItemForDetailsFL2?.seatPrice?.
                    taxesIncludedInBundle?.breakdown?.find{fee ->
                        fee.code == "XT"
                    }.let { bundleTax ->
                        if (bundleTax != null) bundleTax.name
                        else seatOrderItemForDetailsFL2?.balanceDue?.
                        taxes?.breakdown?.find{fee -> fee.code == "XT" }?.name
                    }
                }

            }

        // The seat tax line is added only when the sum is non-zero. It goes second when two or
        // more lines exist, and first otherwise. Its amount text is saved in seatsFederalTaxes for
        // the traveler builders.
        if(Money(0) != seatsFederalTax){
            val title = taxTitleForDepartingSeat + " - Seats"
            mergedTaxes.add(
                if(mergedTaxes.size > 1) 1 else 0, TaxOrGovernmentFeeViewState(
                    title,
                    seatsFederalTax.toString()
                )
            )
            seatsFederalTaxes = seatsFederalTax.toString()
            flightSectionTaxesTotal = flightSectionTaxesTotal.add(seatsFederalTax)
        }
        // Both flags read the repository's recent order, as in the booking variant.
        val isBookingCostsIncreased = flightBookingRepo.mostRecentOrder?.getBundleOrderItem()?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX } ?: false
        val mtIsSeat = flightBookingRepo.mostRecentOrder?.getBundleOrderItem()?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.SEAT } ?: false;

        _flightSectionViewState.value = ReviewFlightSectionViewState(
            if(departingFlightOrderItem != null && returningFlightOrderItem != null) R.string.roundtrip_flight else R.string.one_way_flight,
            false,
            carOrderItem!= null,
            ((flightSectionFlightsSubtotal.add(returningFlightSectionFlightsSubtotal))
                .add(carTotal).add(flightSectionFlightsTaxesTotal).add(returningFlightSectionFlightsTaxesTotal)).toString(),
            isExpandable,
            true,
            isExpandable,
            true,
            departingFlightOptionForTaxLoop?.flight?.departingTime?.toFormattedDateString(),
            departingFlightOptionForTaxLoop?.flight,
            returningFlightOptionForTaxLoop != null,
            departingFlightOptionForTaxLoop != null,
            returningFlightOptionForTaxLoop?.flight?.departingTime?.toFormattedDateString(),
            returningFlightOptionForTaxLoop?.flight,
            false,
            "",
            subTotalWithoutBundleCost = ((flightSectionFlightsSubtotal.add(returningFlightSectionFlightsSubtotal))
                .add(carSubtotal)
                .add(bagsTotalCost)
                .add(extrasTotalCost)
                .add(seatsSubtotal)).toString(),
            flightsCost = (flightSectionFlightsPlusTaxAndFeesTotal.add(returningFlightSectionFlightsPlusTaxAndFeesTotal)).toString(),
            governmentFeesCost = flightSectionTaxesTotal.toString(),
            isGovernmentExpanded = false,
            hasBundledBagsAndExtras = isBookingCostsIncreased,
            hasBundledSeats = mtIsSeat,
            subTotalWithBundleCost = ((flightSectionFlightsSubtotal.add(returningFlightSectionFlightsSubtotal)
                .add(carSubtotal).add(bagsTotalCost).add(extrasTotalCost).add(seatsSubtotal)).add(order?.findBundleOrderItem()?.price?.amount ?: Money(0))).toString(),
            isAirLineFeeExpanded = false,
            airLineFee = flightSectionGovernmentFeesTotal.toString(),
            changeFee = order?.orderFees?.sumOf { it.total.amount.toDollars2() }?.let { Money(it) } ?: Money(0),
            changeFeeShouldVisible = (order?.orderFees?.sumOf { it.total.amount.toDollars2() } ?: BigDecimal.ZERO).toInt() != 0,
            hasTripFlexFromFindOrder = flightBookingState.findOrderTripFlexItem != null,
            isAirLineFeeVisible = mergedFees.size > 0,
        )

        // The merged CCV fees go to _taxes, and the taxes plus other fees go to _governmentFees.
        _taxes.value = mergedFees
        _governmentFees.value = mergedTaxes
    }





    /**
     * Booking-flow traveler breakdown. For each traveler it prices seats, bags and extras on both
     * legs from order and builds the extra rows through the companion helpers. It accumulates the
     * shared bag and extras totals, the seat total and the overall total, and publishes them after
     * the loop.
     */
    private fun setupTravelersSection(isExpandable: Boolean) {
        val departingFlightOption = flightBookingState.departingFlightOption
        val departingFlightId = departingFlightOption?.flight?.flightId
        val departingFlightOrderItem = departingFlightId?.let { id ->
            order?.findFlightOrderItemByFlightId(id)
        }

        val returningFlightOption = flightBookingState.returningFlightOption
        val returningFlightId = returningFlightOption?.flight?.flightId
        val returningFlightOrderItem = returningFlightId?.let { id ->
            order?.findFlightOrderItemByFlightId(id)
        }

        var totalCost = Money(0)
        val travelersList = mutableListOf<TravelerInfoViewState>()
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var allSeatsCost = Money(0)
        val travelers = flightBookingState.travelers
        if (travelers != null) {
            for (indexedTraveler in travelers.withIndex()) {
                val index = indexedTraveler.index
                val traveler = indexedTraveler.value

                // This two-argument call resolves to the companion's resolveFlightId, not the
                // three-argument member. A leg without an order item looks things up with 1 or 2.
                val departingFlightOrderItemId = resolveFlightId(departingFlightOrderItem, "1")
                val returningFlightOrderItemId = resolveFlightId(returningFlightOrderItem, "2")

                val departingSeatOrderItem: SeatOrderItem? =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, departingFlightOrderItemId)

                val returningSeatOrderItem: SeatOrderItem? =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, returningFlightOrderItemId)

                val departingSeatCost = departingSeatOrderItem?.seatPrice?.subtotal ?: Money(0)
                val returningSeatCost = returningSeatOrderItem?.seatPrice?.subtotal ?: Money(0)

                val travelerSeatsCost = departingSeatCost.add(returningSeatCost)
                allSeatsCost = allSeatsCost.add(travelerSeatsCost)

                // Returns the carry-on and checked-bag items and whether each counts as present,
                // meaning a positive quantity or bundled.
                val departingBagInfo = setupTravelersSectionBagInfo(this, traveler.id, departingFlightOrderItemId)
                val returningBagInfo = setupTravelersSectionBagInfo(this, traveler.id, returningFlightOrderItemId)

                val hasDepartingBagInfo =
                    departingBagInfo.hasCarryOn || departingBagInfo.hasChecked

                val hasReturningBagInfo =
                    returningBagInfo.hasCarryOn || returningBagInfo.hasChecked

                val hasAnyBagInfo = hasDepartingBagInfo || hasReturningBagInfo

                val departingCarryOn = departingBagInfo.carryOn
                val departingCarryOnCost = departingCarryOn?.price?.amount ?: Money(0)
                val departingChecked = departingBagInfo.checked
                val departingCheckedCost = departingChecked?.price?.amount ?: Money(0)
                val departingCost = departingCarryOnCost.add(departingCheckedCost)

                val returningCarryOn = returningBagInfo.carryOn
                val returningCarryOnCost = returningCarryOn?.price?.amount ?: Money(0)
                val returningChecked = returningBagInfo.checked
                val returningCheckedCost = returningChecked?.price?.amount ?: Money(0)
                val returningCost = returningCarryOnCost.add(returningCheckedCost)

                val totalBagsCost = departingCost.add(returningCost)
                bagsTotalCost = bagsTotalCost.add(totalBagsCost)

                val departingPriority = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, departingFlightOrderItemId, AncillaryShopItemType.PRIORITY_BOARDING
                )
                val returningPriority = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, returningFlightOrderItemId, AncillaryShopItemType.PRIORITY_BOARDING
                )

                // A bundled priority item shows INCLUDED, and any other shows its price. Either
                // way, its price is still added to the extras total below.
                val departingPriorityExtra = departingPriority?.let { item ->
                    makeExtra(
                        this,
                        title = PA_NAME,
                        cost = if (item.isBundledAncillaryIncluded) "INCLUDED" else item.price.amount.toString(),
                        flag = 0,
                        type = AncillaryShopItemType.PRIORITY_BOARDING,
                        departingFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }

                val returningPriorityExtra = returningPriority?.let { item ->
                    makeExtra(
                        this,
                        title = PA_NAME,
                        cost = if (item.isBundledAncillaryIncluded) "INCLUDED" else item.price.amount.toString(),
                        flag = 0,
                        type = AncillaryShopItemType.PRIORITY_BOARDING,
                        departingFlightId = returningFlightOrderItemId,
                        isDepartingFlight = false
                    )
                }

                val departingPriorityCost = departingPriority?.price?.amount ?: Money(0)
                val returningPriorityCost = returningPriority?.price?.amount ?: Money(0)
                val totalPriorityCost = departingPriorityCost.add(returningPriorityCost)

                val departingEntertainment = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, departingFlightOrderItemId, AncillaryShopItemType.ONBOARD_ENTERTAINMENT
                )
                val returningEntertainment = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, returningFlightOrderItemId, AncillaryShopItemType.ONBOARD_ENTERTAINMENT
                )

                // The departing entertainment row reads INCLUDED only when it is bundled and the
                // returning item is absent or bundled. The returning row needs both legs bundled.
                // For example, a bundled departing item with a returning item paid at 5 shows
                // prices on both rows. Entertainment prices are not added to the totals.
                val departingEntertainmentExtra = departingEntertainment?.let { item ->
                    makeExtra(
                        this,
                        title = "Viva Play",
                        cost = if (item.isBundledAncillaryIncluded &&
                            (returningEntertainment == null || returningEntertainment.isBundledAncillaryIncluded)
                        ) "INCLUDED"
                        else item.price.amount.toString(),
                        flag = 0,
                        type = AncillaryShopItemType.ONBOARD_ENTERTAINMENT,
                        departingFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }
                val returningEntertainmentExtra = returningEntertainment?.let { item ->
                    makeExtra(
                        this,
                        title = "Viva Play",
                        cost = if (departingEntertainment != null &&
                            departingEntertainment.isBundledAncillaryIncluded &&
                            item.isBundledAncillaryIncluded
                        ) "INCLUDED"
                        else item.price.amount.toString(),
                        flag = 0,
                        type = AncillaryShopItemType.ONBOARD_ENTERTAINMENT,
                        departingFlightId = returningFlightOrderItemId,
                        isDepartingFlight = false
                    )
                }

                // Bundle inclusion on the returning leg counts only on a round trip, and
                // buildTripFlexRow returns no returning row otherwise.
                val departingTripFlexIncluded = isTripFlexIncludedByBundle(order, departingFlightOrderItemId)
                val returningTripFlexIncluded = flightBookingState.isRoundTrip && isTripFlexIncludedByBundle(order, returningFlightOrderItemId)

                val departingTripFlexExtra = buildTripFlexRow(
                    traveler, this, true, departingFlightOrderItemId, departingTripFlexIncluded,
                    departingPriorityExtra, isDepartingFlight = true
                )
                val returningTripFlexExtra = buildTripFlexRow(
                    traveler, this, flightBookingState.isRoundTrip, returningFlightOrderItemId, returningTripFlexIncluded,
                    returningPriorityExtra, isDepartingFlight = false
                )
                // Only paid TRIP_FLEX enters the totals, whatever the row displays.
                val totalTripFlexCost = tripFlexPaidMoney(order!!, departingFlightOrderItemId, traveler.id)
                    .add(tripFlexPaidMoney(order!!, returningFlightOrderItemId, traveler.id))

                // A PETC row takes the SSR title, or PIC_NAME when the title is empty. It gets
                // flag 4 when the same leg has a priority row, and 0 otherwise.
                val petcSsrs = order?.travelers?.find { it.id == traveler.id }?.ssrs?.filter { it.code == "PETC" }
                val departingSsr = petcSsrs?.find { it.flightId == departingFlightOrderItemId }
                val returningSsr = petcSsrs?.find { it.flightId == returningFlightOrderItemId }
                val departingPicExtra = departingSsr?.let {
                    makeExtra(
                        this,
                        title = it.title.ifEmpty { PIC_NAME },
                        cost = it.price.amount.toString(),
                        flag = if (departingPriorityExtra != null) 4 else 0,
                        type = AncillaryShopItemType.UNKNOWN__,
                        departingFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }
                val returningPicExtra = returningSsr?.let {
                    makeExtra(
                        this,
                        title = it.title.ifEmpty { PIC_NAME },
                        cost = it.price.amount.toString(),
                        flag = if (returningPriorityExtra != null) 4 else 0,
                        type = AncillaryShopItemType.UNKNOWN__,
                        departingFlightId = returningFlightOrderItemId,
                        isDepartingFlight = false
                    )
                }
                val departingPicCost = departingSsr?.price?.amount ?: Money(0)
                val returningPicCost = returningSsr?.price?.amount ?: Money(0)
                val totalPicCost = departingPicCost.add(returningPicCost)

                val travelerExtrasTotalCost = totalPriorityCost
                    .add(totalPicCost)
                    .add(totalTripFlexCost)
                extrasTotalCost = extrasTotalCost.add(travelerExtrasTotalCost)

                // Row order is TRIP_FLEX, then priority, then pet, then entertainment, with
                // departing before returning within each. Null rows are skipped.
                val travelersExtrasList = mutableListOf<TravelerInfoViewState.TripExtraViewState>().also {
                    listOfNotNull(
                        departingTripFlexExtra, returningTripFlexExtra,
                        departingPriorityExtra, returningPriorityExtra,
                        departingPicExtra, returningPicExtra,
                        departingEntertainmentExtra, returningEntertainmentExtra
                    ).forEach { extra -> it.add(extra) }
                }

                // A traveler's total is seats plus bags plus counted extras. The first non-zero
                // running total sets _showTotalCost.
                val travelerTotalCost = travelerSeatsCost.add(totalBagsCost).add(travelerExtrasTotalCost)
                totalCost = totalCost.add(travelerTotalCost)
                if (Money(0) != totalCost) {
                    _showTotalCost.setValue(true)
                }

                // The traveler's cost reads INCLUDED only when seats, bags and extras are all
                // zero. For example, a bundled seat at 0 with a bag at 30 shows 30.
                travelersList.add(
                    TravelerInfoViewState(
                        "Traveler ${index + 1}: ${traveler.fullNameAbbreviated}",
                        if (Money(0) == travelerExtrasTotalCost &&
                            Money(0) == totalBagsCost &&
                            Money(0) == travelerSeatsCost
                        ) "INCLUDED" else "${travelerTotalCost}",
                        departingFlightOrderItem != null && flightBookingState.departingFlightBundlesList != null,
                        returningFlightOrderItem != null && flightBookingState.departingFlightBundlesList != null,
                        departingFlightOrderItem?.flight,
                        returningFlightOrderItem?.flight,
                        departingSeatOrderItem != null,
                        returningSeatOrderItem != null,
                        if (Money(0) == travelerSeatsCost) "INCLUDED" else "$travelerSeatsCost",
                        if (departingSeatOrderItem == null) "N/A" else
                                "${departingSeatOrderItem.row}${departingSeatOrderItem.column}",
                        departingSeatOrderItem?.price?.amount?.cents.let {
                            // A seat whose price has 0 cents reads INCLUDED. Otherwise the seat
                            // subtotal's text is shown, or a US-formatted zero when there is no
                            // subtotal.
                            if (departingSeatOrderItem?.price?.amount?.cents == 0) "INCLUDED" else
                            departingSeatOrderItem?.seatPrice?.subtotal
                                ?.toString() ?: NumberFormat.getCurrencyInstance(Locale.US)
                                .format(BigDecimal.valueOf(0).divide(BigDecimal(100)))
                        },
                        null,
                        null,
                        if (returningSeatOrderItem == null) "N/A" else
                            "${returningSeatOrderItem.row}${returningSeatOrderItem.column}",
                        returningSeatOrderItem?.price?.amount?.cents.let {
                            if (returningSeatOrderItem?.price?.amount?.cents == 0) "INCLUDED" else
                            returningSeatOrderItem?.seatPrice?.subtotal
                                ?.toString() ?: NumberFormat.getCurrencyInstance(Locale.US)
                                .format(BigDecimal.valueOf(0).divide(BigDecimal(100)))
                        },
                        hasAnyBagInfo,
                        hasDepartingBagInfo,
                        hasReturningBagInfo,
                        if (Money(0) == totalBagsCost && hasAnyBagInfo)
                            "INCLUDED" else "$totalBagsCost",
                        if (!departingBagInfo.hasCarryOn) "" else
                            "${departingBagInfo.carryOnQty} Carry-On",
                        if (departingCarryOn == null) "" else
                        departingCarryOn.isBundledAncillaryIncluded.let {
                            if (it) "INCLUDED" else "${departingCarryOn.price.amount}"
                        },
                        if (!departingBagInfo.hasChecked) "" else
                            "${departingBagInfo.checkedQty} Checked",
                        if (departingChecked == null) "" else
                            departingChecked.isBundledAncillaryIncluded.let {
                                // A checked bag reads INCLUDED only when it is bundled and priced
                                // at 0 cents, whereas the carry-on above only needs to be bundled.
                                if (it && departingChecked.price.amount.cents == 0) "INCLUDED" else
                                "${departingChecked.price.amount}"
                            },
                        if (!returningBagInfo.hasCarryOn) "" else
                            "${returningBagInfo.carryOnQty} Carry-On",
                        if (returningCarryOn == null) "" else
                            returningCarryOn.isBundledAncillaryIncluded.let {
                                if (it) "INCLUDED" else "${returningCarryOn.price.amount}"
                            },
                        if (!returningBagInfo.hasChecked) "" else
                            "${returningBagInfo.checkedQty} Checked",
                        if (returningChecked == null) "" else
                            returningChecked.isBundledAncillaryIncluded.let {
                                if (it && returningChecked.price.amount.cents == 0) "INCLUDED" else
                                "${returningChecked.price.amount}"
                            },
                        extrasTotalDisplay(travelersExtrasList, travelerExtrasTotalCost),
                        travelersExtrasList
                    )
                )
            }
        }

        // Bags and extras are published as one sum. A zero total for all travelers reads INCLUDED
        // in the section header.
        _bagsAndExtrasTotalCost.setValue("${bagsTotalCost.add(extrasTotalCost)}")
        _allTravelerSeatsTotalCost.setValue("$allSeatsCost")

        _travelerSectionViewState.setValue(
            ReviewTravelerSectionViewState(
                travelerCount = flightBookingState.travelers?.size,
                travelersTotalCost = if (Money(0) != totalCost) "$totalCost" else "INCLUDED",
                isTravelerSectionExpandable = isExpandable,
                isTravelerSectionExpanded = true
            )
        )
        _travelerDetailsViewState.setValue(travelersList)
    }

    /**
     * Result of setupTravelersSectionBagInfo: the two items, their quantities (0 when an item is
     * missing) and the presence flags.
     */
    class BagInfo(
        val carryOn: TravelerAncillaryOrderItem?,
        val checked: TravelerAncillaryOrderItem?,
        val carryOnQty: Int,
        val checkedQty: Int,
        val hasCarryOn: Boolean,
        val hasChecked: Boolean
    )

    /**
     * Chooses which leg's id the manage-travel TRIP_FLEX row carries.
     */
    enum class TripFlexFlightIdSource {
        DEPARTING,
        RETURNING
    }

    /**
     * Manage-travel breakdown for the selected travelers only. Seats are shown row then column,
     * and the TRIP_FLEX row is tagged with the returning id. A traveler with nothing owed reads
     * INCLUDED, and a returning priority row needs a returning flight item. Its priority text
     * applies the same rule as getPriorityBoardingDisplayCost, written inline.
     */
    private fun setupTravelersSectionForMt(isExpandable: Boolean) {
        val departingFid = flightBookingState.departingFlightOption?.flight?.flightId
        val departing =
            if (departingFid != null) order?.findFlightOrderItemByFlightId(departingFid) else null
        val returningFid = flightBookingState.returningFlightOption?.flight?.flightId
        val returning =
            if (returningFid != null) order?.findFlightOrderItemByFlightId(returningFid) else null

        setupTravelersSectionForMtInternal(isExpandable, flightBookingState.travelers, null, departing, returning,
            SeatLocationFormat.ROW_COL, TripFlexFlightIdSource.RETURNING,
            showIncludedForZeroTravelerTotal = true, guardReturnPriorityRowWithReturnFlightOrderItem = true, priorityCostText = { priorityItem, priority, oneWay ->
                if (flightBookingState.isRedirectedFromManageTravel) {
                    if (priorityItem != null && priorityItem.isBundledAncillaryIncluded &&
                        priorityItem.orderItemStatus.name != "CANCELING"
                    ) "INCLUDED" else (priorityItem?.balanceDue?.total?.amount ?: Money(0)).toString()
                } else {
                    (priority?.balanceDue?.total?.amount ?: Money(0)).toString()
                }
            })
    }

    /**
     * Variant for when unselected passengers must be shown. It walks allTravelers and marks those
     * missing from travelers as unselected. Seats are shown column then row, and TRIP_FLEX is
     * tagged with the departing id. A traveler's amount is never replaced by INCLUDED, and a
     * returning priority row does not need a returning flight item. The bundle tiers are refreshed
     * first.
     */
    private fun setupTravelersSectionForMtIfPA(isExpandable: Boolean) {
        val departingFid = flightBookingState.departingFlightOption?.flight?.flightId
        val departing =
            if (departingFid != null) order?.findFlightOrderItemByFlightId(departingFid) else null
        val returningFid = flightBookingState.returningFlightOption?.flight?.flightId
        val returning =
            if (returningFid != null) order?.findFlightOrderItemByFlightId(returningFid) else null
        setBundleTier()
        val departingFlightId = flightBookingState.departingFlightOption?.flight?.flightId
        val departingFlightOrderItem = if (departingFlightId != null) {
            order?.findFlightOrderItemByFlightId(departingFlightId)
        } else {
            null
        }
        val returningFlightId = flightBookingState.returningFlightOption?.flight?.flightId
        val returningFlightOrderItem = if (returningFlightId != null) {
            order?.findFlightOrderItemByFlightId(returningFlightId)
        } else {
            null
        }

        setupTravelersSectionForMtInternal(
            isExpandable = isExpandable,
            travelers = flightBookingState.allTravelers,
            selectedTravelersForUnselectedMark = flightBookingState.travelers,
            departingFlightOrderItem = departingFlightOrderItem,
            returningFlightOrderItem = returningFlightOrderItem,
            seatLocationFormat = SeatLocationFormat.COL_ROW,
            tripFlexFlightIdSource = TripFlexFlightIdSource.DEPARTING,
            showIncludedForZeroTravelerTotal = false,
            guardReturnPriorityRowWithReturnFlightOrderItem = false,
            priorityCostText = { priorityItem, priority, oneWay ->
                getPriorityBoardingDisplayCost(flightBookingState, priorityItem, priority)
            },
        )
    }

    /**
     * Holds the promo constants and the helpers for the booking traveler builder. Each helper
     * reads the view model it is given, and Kotlin lets these helpers reach that model's private
     * members.
     */
    companion object Constants {
        /**
         * The same text that getAppliedPromos writes as a literal.
         */
        const val APPLIED = "APPLIED"
        const val PROMO = "Promo"

        /**
         * Quantities default to 0 for missing items. A bundled item counts as present even at
         * quantity 0.
         */
        private fun setupTravelersSectionBagInfo(model: OrderViewModel, travelerId: String, departingFlightId: String): BagInfo {
            val order = model.order
            val carryOn = order?.findTravelerItemByTravelerIdAndFlightId(
                travelerId, departingFlightId, AncillaryShopItemType.CARRY_ON_BAG
            )
            val checked = order?.findTravelerItemByTravelerIdAndFlightId(
                travelerId, departingFlightId, AncillaryShopItemType.CHECK_IN_BAG
            )
            val carryOnQty = if (carryOn != null) carryOn.quantity else 0
            val checkedQty = if (checked != null) checked.quantity else 0
            val hasCarryOn = carryOnQty > 0 || (carryOn?.isBundledAncillaryIncluded == true)
            val hasChecked = checkedQty > 0 || (checked?.isBundledAncillaryIncluded == true)
            return BagInfo(carryOn, checked, carryOnQty, checkedQty, hasCarryOn, hasChecked)
        }

        /**
         * Two-argument form used by setupTravelersSection. The member with the same name takes an
         * extra flightId.
         */
        private fun resolveFlightId(item: FlightOrderItem?, fallback: String): String =
            item?.flight?.flightId ?: fallback

        /**
         * Returns null when the leg is not shown, or when TRIP_FLEX is neither bundled nor present
         * as an active traveler item or an unbundled itinerary item. Otherwise the row reads
         * INCLUDED when bundled, the first positive price found, or an empty string. It gets flag
         * 4 when the leg has a priority row.
         */
        private fun buildTripFlexRow(
            traveler: Traveler,
            model: OrderViewModel,
            isShowTripFlex: Boolean,
            departingFlightId: String,
            hasInclusionPeriod: Boolean,
            bundlePriorityBoarding: TripExtraViewState?,
            isDepartingFlight: Boolean
        ): TripExtraViewState? {
            if (!isShowTripFlex) return null

            val tfTravelerItem = tfTravelerItem(model, traveler, departingFlightId)
            val tfItineraryItem = tfItineraryItem(model, traveler, departingFlightId)
            if (!hasInclusionPeriod && tfTravelerItem == null && tfItineraryItem == null) return null

            val tfCost = tfResolveMoney(
                model, hasInclusionPeriod,
                departingFlightId, traveler.id, tfTravelerItem, tfItineraryItem
            )
            val tfDisplay = tfDisplayText(tfCost, hasInclusionPeriod)

            return makeExtra(
                model, model.TF_NAME, tfDisplay,
                if (bundlePriorityBoarding != null) 4 else 0,
                AncillaryShopItemType.TRIP_FLEX,
                departingFlightId, isDepartingFlight
            )
        }

        /**
         * Bundled comes first. After that a positive cost shows its text, and a zero cost gives an
         * empty string.
         */
        private fun tfDisplayText(tfCost: Money, hasInclusionPeriod: Boolean): String {
            return when {
                hasInclusionPeriod -> "INCLUDED"
                tfCost.cents > 0 -> tfCost.toString()
                else -> ""
            }
        }

        /**
         * Searches prices in this order: traveler item, itinerary item, then the ancillary shop,
         * and the first positive cent amount wins. For example, a traveler item at 0, an itinerary
         * item at 0 and a shop base price of 2500 cents return the shop price. When bundled, the
         * result is zero at once.
         */
        private fun tfResolveMoney(
            model: OrderViewModel,
            hasInclusionPeriod: Boolean,
            departingFlightId: String?,
            travelerId: String?,
            tf: TravelerAncillaryOrderItem?,
            tfItin: ItineraryAncillaryOrderItem?
        ): Money {
            if (hasInclusionPeriod) return Money(0)
            val travelerCost = tf?.price?.amount ?: Money(0)
            if (travelerCost.cents > 0) return travelerCost
            val itineraryCost = tfItin?.price?.amount ?: Money(0)
            return when {
                itineraryCost.cents > 0 -> itineraryCost
                else -> {
                    val shopCost = tfShopMoney(model, departingFlightId, travelerId)
                    if (shopCost.cents > 0) shopCost else Money(0)
                }
            }
        }

        /**
         * Prefers the shop entry for this flight and traveler, then any TRIP_FLEX entry for the
         * flight. No shop list, or no match, gives zero.
         */
        private fun tfShopMoney(
            model: OrderViewModel,
            departingFlightId: String?,
            travelerId: String?
        ): Money {
            val ancillaryShopItems = model.order?.ancillaryShop ?: return Money(0)
            val exact = ancillaryShopItems.firstOrNull {
                it.type == AncillaryShopItemType.TRIP_FLEX &&
                        it.flightID == departingFlightId && it.travelerID == travelerId
            }
            val fallback = ancillaryShopItems.firstOrNull {
                it.type == AncillaryShopItemType.TRIP_FLEX && it.flightID == departingFlightId
            }
            return (exact ?: fallback)?.basePrice?.amount ?: Money(0)
        }

        private fun tfTravelerItem(
            model: OrderViewModel,
            traveler: Traveler,
            departingFlightId: String?
        ): TravelerAncillaryOrderItem? {
            // !== on enum constants behaves like !=, since each constant is a single instance.
            // Items with a non-positive quantity, or with status CANCELED or CANCELING, are
            // skipped.
            return model.order?.getTravelerAncillaryOrderItem()
                ?.firstOrNull(fun(item: TravelerAncillaryOrderItem): Boolean {
                    val st = item.ancillaryType
                    if (st !== AncillaryShopItemType.TRIP_FLEX) return false
                    if (item.flightId != departingFlightId) return false
                    if (item.travelerId != traveler.id) return false
                    if (item.quantity <= 0) return false
                    return item.orderItemStatus != OrderItemStatusType.CANCELED &&
                            item.orderItemStatus != OrderItemStatusType.CANCELING
                })
        }

        private fun tfItineraryItem(
            model: OrderViewModel,
            traveler: Traveler,
            departingFlightId: String?
        ): ItineraryAncillaryOrderItem? {
            // Null ids count as empty strings. Bundled itinerary items are skipped, and the status
            // is not checked.
            return model.order?.getItineraryAncillaryOrderItems()
                ?.firstOrNull(fun(item: ItineraryAncillaryOrderItem): Boolean {
                    val st = item.ancillaryType
                    if (st !== AncillaryShopItemType.TRIP_FLEX) return false
                    if ((item.flightId ?: "") != departingFlightId) return false
                    if ((item.travelerId ?: "") != traveler.id) return false
                    if (item.quantity <= 0) return false
                    return !item.isBundledAncillaryIncluded
                })
        }

        // Builds a trip-extra view state and raises the total-cost visibility flag.
        private fun makeExtra(
            model: OrderViewModel,
            title: String,
            cost: String,
            flag: Int,
            type: AncillaryShopItemType,
            departingFlightId: String,
            isDepartingFlight: Boolean
        ): TripExtraViewState {
            // Creating any extra row turns the total on, even for a row that reads INCLUDED.
            model._showTotalCost.setValue(true)

            return TripExtraViewState(title, cost, flag, type, departingFlightId).apply {
                this.isDepartingFlight = isDepartingFlight
            }
        }
    }

    /**
     * Shared manage-travel traveler builder. For each traveler it finds seats, bags, priority
     * items and their balance-due counterparts on both legs. During a flight change it falls back
     * to the recent order under the selected flights' ids. Everything is priced from balance due.
     * Rows follow the wrapper's options, and the shared totals are reset first and published after
     * the loop.
     */
    private fun setupTravelersSectionForMtInternal(
        isExpandable: Boolean,
        travelers: List<Traveler>?,
        selectedTravelersForUnselectedMark: List<Traveler>?,
        departingFlightOrderItem: FlightOrderItem?,
        returningFlightOrderItem: FlightOrderItem?,
        seatLocationFormat: SeatLocationFormat,
        tripFlexFlightIdSource: TripFlexFlightIdSource,
        showIncludedForZeroTravelerTotal: Boolean,
        guardReturnPriorityRowWithReturnFlightOrderItem: Boolean,
        priorityCostText: (depPriority: TravelerAncillaryOrderItem?, depPriorityBalance: TravelerAncillaryOrderItem?, isDeparting: Boolean) -> String
    ) {
        val travelerDetailsViewStateList = mutableListOf<TravelerInfoViewState>()
        var travelerTotalCost = Money(0)
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsTotalCost = Money(0)

        // Changing either the city or the date counts as a flight change.
        val isAfc = flightBookingState.isChangeFlightCity || flightBookingState.isRedirectedChangeFlightDate

        // Ids of the newly selected flights, used only by the fallback lookups. They are 1 and 2
        // when there is no selection.
        val mostRecentDepartingId = (flightBookingState.selectedDepartingFlightOption?.flight?.flightId ?: "1")
        val mostRecentReturningId = (flightBookingState.selectedReturningFlightOption?.flight?.flightId ?: "2")

        // Leg ids prefer the order item's flight id, then the flight option's id, then 1 or 2.
        travelers?.forEachIndexed { index, traveler ->
            val departingId = resolveFlightId(departingFlightOrderItem, flightBookingState.departingFlightOption?.flight?.flightId, "1")
            val returningId = resolveFlightId(returningFlightOrderItem, flightBookingState.returningFlightOption?.flight?.flightId, "2")

            var departingSeat = order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, departingId)
            var returningSeat = order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, returningId)

            var departingCarryOn = order?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, departingId, AncillaryShopItemType.CARRY_ON_BAG)
            var departingCheckedBag = order?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, departingId, AncillaryShopItemType.CHECK_IN_BAG)
            var returningCarryOn = order?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, returningId, AncillaryShopItemType.CARRY_ON_BAG)
            var returningCheckedBag = order?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, returningId, AncillaryShopItemType.CHECK_IN_BAG)

            var departingPriority = getPriorityBoardingItem(traveler.id, departingId, flightBookingState)
            var returningPriority = getPriorityBoardingItem(traveler.id, returningId, flightBookingState)

            // Seat price entries from the ForMT finder. Their balanceDue supplies the seat amounts
            // and texts shown.
            var flightDepartingSeat = order?.findFlightSeatPriceByFlightIdMT(traveler.id, departingId)
            var flightReturningSeat = order?.findFlightSeatPriceByFlightIdMT(traveler.id, returningId)

            // Bag and priority costs come from these balance-due lookups. Quantities and INCLUDED
            // flags come from the items above.
            var departingCarryOnBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, departingId, AncillaryShopItemType.CARRY_ON_BAG)
            var departingCheckedBagBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, departingId, AncillaryShopItemType.CHECK_IN_BAG)
            var returningCarryOnBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, returningId, AncillaryShopItemType.CARRY_ON_BAG)
            var returningCheckedBagBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, returningId, AncillaryShopItemType.CHECK_IN_BAG)

            var departingPriorityBagBalanceDue: TravelerAncillaryOrderItem? = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, departingId, AncillaryShopItemType.PRIORITY_BOARDING)
            var returningPriorityBagBalanceDue: TravelerAncillaryOrderItem? = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, returningId, AncillaryShopItemType.PRIORITY_BOARDING)

            // On a flight change, items missing from the current order are taken from the most recent order.
            if (isAfc) {
                // Each item missing from order is looked up under the selected flight's id. Its
                // balance-due counterpart is looked up again only when it is also missing, so a
                // balance-due item already found is kept.
                if (departingSeat == null) {
                    departingSeat = flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, mostRecentDepartingId)
                    if (flightDepartingSeat == null) {
                        flightDepartingSeat = flightBookingRepo.mostRecentOrder?.findFlightSeatPriceByFlightIdMT(traveler.id, mostRecentDepartingId)
                    }
                }
                if (departingCarryOn == null) {
                    departingCarryOn = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, mostRecentDepartingId, AncillaryShopItemType.CARRY_ON_BAG)
                    if (departingCarryOnBalanceDue == null) {
                        departingCarryOnBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, mostRecentDepartingId, AncillaryShopItemType.CARRY_ON_BAG)
                    }
                }
                if (departingCheckedBag == null) {
                    departingCheckedBag = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, mostRecentDepartingId, AncillaryShopItemType.CHECK_IN_BAG)
                    if (departingCheckedBagBalanceDue == null) {
                        departingCheckedBagBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, mostRecentDepartingId, AncillaryShopItemType.CHECK_IN_BAG)
                    }
                }
                if (departingPriority == null) {
                    departingPriority = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, mostRecentDepartingId, AncillaryShopItemType.PRIORITY_BOARDING)
                    if (departingPriorityBagBalanceDue == null) {
                        departingPriorityBagBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, mostRecentDepartingId, AncillaryShopItemType.PRIORITY_BOARDING)
                    }
                }
                if (returningSeat == null) {
                    returningSeat = flightBookingRepo.mostRecentOrder?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, mostRecentReturningId)
                    if (flightReturningSeat == null) {
                        flightReturningSeat = flightBookingRepo.mostRecentOrder?.findFlightSeatPriceByFlightIdMT(traveler.id, mostRecentReturningId)
                    }
                }
                if (returningCarryOn == null) {
                    returningCarryOn = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, mostRecentReturningId, AncillaryShopItemType.CARRY_ON_BAG)
                    if (returningCarryOnBalanceDue == null) {
                        returningCarryOnBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, mostRecentReturningId, AncillaryShopItemType.CARRY_ON_BAG)
                    }
                }
                if (returningCheckedBag == null) {
                    returningCheckedBag = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdForBags(traveler.id, mostRecentReturningId, AncillaryShopItemType.CHECK_IN_BAG)
                    if (returningCheckedBagBalanceDue == null) {
                        returningCheckedBagBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, mostRecentReturningId, AncillaryShopItemType.CHECK_IN_BAG)
                    }
                }
                if (returningPriority == null) {
                    returningPriority = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, mostRecentReturningId, AncillaryShopItemType.PRIORITY_BOARDING)
                    if (returningPriorityBagBalanceDue == null) {
                        returningPriorityBagBalanceDue = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, mostRecentReturningId, AncillaryShopItemType.PRIORITY_BOARDING)
                    }
                }
            }

            // The order's itinerary TRIP_FLEX item drives at most one row per traveler. On a
            // flight change, its price is set to zero inside order on every traveler pass, so
            // anything that reads that item later also sees zero.
            val tripFlex = order?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            if (isAfc) {
                tripFlex?.price?.amount = Money(0)
            }

            // When the flight section stored a non-zero seat tax text, seats use balance-due
            // subtotals, because that tax already has its own line. Otherwise seats use the full
            // totals with taxes. For example, a subtotal of 20 with a tax of 2 gives 20 when the
            // tax line exists and 22 when it does not.
            val seatsAmount = if (seatsFederalTaxes.isNullOrEmpty() || (seatsFederalTaxes == "\$0.00")) {
                val departingSeat = flightDepartingSeat?.balanceDue?.total?.amount ?: Money(0)
                val returningSeat = flightReturningSeat?.balanceDue?.total?.amount ?: Money(0)
                (departingSeat.add(returningSeat))
            } else {
                val departingSeat = flightDepartingSeat?.balanceDue?.subTotal?.amount ?: Money(0)
                val returningSeat = flightReturningSeat?.balanceDue?.subTotal?.amount ?: Money(0)
                (departingSeat.add(returningSeat))
            }
            // seatsAmount holds both flights' seat amounts, and only that sum goes into the seats
            // total.
            seatsTotalCost = seatsTotalCost.add(seatsAmount)

            // The bag cost per leg is the balance-due total, and a missing item counts as zero.
            val depCarry = departingCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val depChecked = departingCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retCarry = returningCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retChecked = returningCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val bagTotal = depCarry.add(depChecked).add(retCarry).add(retChecked)
            bagsTotalCost = bagsTotalCost.add(bagTotal)

            // CANCELING items count as zero bags and not included, so a bag that is being removed
            // gets no row.
            val depCarryQty = bagQty(departingCarryOn)
            val depCheckedQty = bagQty(departingCheckedBag)
            val retCarryQty = bagQty(returningCarryOn)
            val retCheckedQty = bagQty(returningCheckedBag)

            val depCarryIncl = bagIncluded(departingCarryOn)
            val depCheckedIncl = bagIncluded(departingCheckedBag)
            val retCarryIncl = bagIncluded(returningCarryOn)
            val retCheckedIncl = bagIncluded(returningCheckedBag)

            val depCarryFlag = (depCarryQty > 0) || depCarryIncl
            val depCheckedFlag = (depCheckedQty > 0) || depCheckedIncl
            val retCarryFlag = (retCarryQty > 0) || retCarryIncl
            val retCheckedFlag = (retCheckedQty > 0) || retCheckedIncl

            val depAnyBags = depCarryFlag || depCheckedFlag
            val retAnyBags = retCarryFlag || retCheckedFlag
            val anyBags = depAnyBags || retAnyBags

            val tripFlexFlightId = when (tripFlexFlightIdSource) {
                TripFlexFlightIdSource.DEPARTING -> departingId
                TripFlexFlightIdSource.RETURNING -> returningId
            }
            val showTripFlex = tripFlex
            // Only the first traveler shows the Trip Flex price unless it is bundled.
            val tripFlexRow = if (showTripFlex != null) {
                _showTotalCost.value = true
                // The row's flag is always 4, and its flight id comes from tripFlexFlightIdSource.
                // The price shown here is not what enters the totals; tripFlexPaidMoney below
                // supplies that.
                TravelerInfoViewState.TripExtraViewState(
                    name = TF_NAME,
                    cost = if (((index != 0) || showTripFlex.isBundledAncillaryIncluded)) {
                        "INCLUDED"
                    } else {
                        showTripFlex.price.amount.toString()
                    },
                    costVisibility = 4,
                    ancillaryShopItemType = AncillaryShopItemType.TRIP_FLEX,
                    flightID = tripFlexFlightId
                )
            } else null

            val depTripFlexPaid = tripFlexPaidMoney(order!!, departingId, traveler.id)
            val retTripFlexPaid = tripFlexPaidMoney(order!!, returningId, traveler.id)
            val tripFlexCostTotal = depTripFlexPaid.add(retTripFlexPaid)

            // Seat texts follow the same subtotal-or-total choice as seatsAmount. A missing entry
            // shows a zero formatted as US currency.
            val depSeatsTaxText = if (seatsFederalTaxes.isNullOrEmpty() || "\$0.00".equals(seatsFederalTaxes)) {
                flightDepartingSeat?.balanceDue?.total?.amount?.toString()
                    ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            } else {
                flightDepartingSeat?.balanceDue?.subTotal?.amount?.toString()
                    ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            }
            val retSeatsTaxText = if (seatsFederalTaxes.isNullOrEmpty() || "\$0.00".equals(seatsFederalTaxes)) {
                flightReturningSeat?.balanceDue?.total?.amount?.toString()
                    ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            } else {
                flightReturningSeat?.balanceDue?.subTotal?.amount?.toString()
                    ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            }

            // The priority text comes from the wrapper's lambda, which receives the found item and
            // its balance-due counterpart.
            val priorityProductRow = if (departingPriority != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    name = PA_NAME,
                    cost = (priorityCostText(departingPriority, departingPriorityBagBalanceDue, true)),
                    costVisibility = 0,
                    ancillaryShopItemType = AncillaryShopItemType.PRIORITY_BOARDING,
                    flightID = departingId
                )
            } else null
            priorityProductRow?.isDepartingFlight = true

            // With the guard set, a returning priority row needs a returning flight order item.
            // Without the guard, finding the item is enough.
            val returnPriorityProductRow = if (guardReturnPriorityRowWithReturnFlightOrderItem && returningFlightOrderItem != null || !guardReturnPriorityRowWithReturnFlightOrderItem) {
                if (returningPriority != null) {
                    _showTotalCost.value = true
                    TravelerInfoViewState.TripExtraViewState(
                        name = PA_NAME,
                        cost = (priorityCostText(returningPriority, returningPriorityBagBalanceDue, false)),
                        costVisibility = 0,
                        ancillaryShopItemType = AncillaryShopItemType.PRIORITY_BOARDING,
                        flightID = returningId
                    )
                } else null
            } else null
            returnPriorityProductRow?.isDepartingFlight = false

            // The priority cost is the balance-due total, not the displayed text. A row shown as
            // INCLUDED still adds its balance due.
            val depPriorityCost = departingPriorityBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retPriorityCost = returningPriorityBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)

            var departingPetcSsr: Ssr? = null
            var returningPetcSsr: Ssr? = null
            val orderTraveler = order?.travelers?.find { it.id == traveler.id }
            val petcSsrs: List<Ssr>? = orderTraveler?.ssrs?.filter { ssr -> ssr.code == "PETC" }
            // findPETC picks one PETC SSR per leg. Each row takes the SSR's title and balance due,
            // with flag 4 when that leg has a priority row.
            departingPetcSsr = findPETC(petcSsrs, departingId, flightBookingState.isRedirectedFromManageTravel)
            returningPetcSsr = findPETC(petcSsrs, returningId, flightBookingState.isRedirectedFromManageTravel)

            val petcProductDepartingRow = if (departingPetcSsr != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    name = departingPetcSsr.title,
                    cost = (departingPetcSsr.balanceDue.amount.toString()),
                    costVisibility = (if (priorityProductRow == null) 0 else 4),
                    ancillaryShopItemType = AncillaryShopItemType.UNKNOWN__,
                    flightID = departingId
                )
            } else null
            petcProductDepartingRow?.isDepartingFlight = true

            val petcProductReturningRow = if (returningPetcSsr != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    name = returningPetcSsr.title,
                    cost = (returningPetcSsr.balanceDue.amount.toString()),
                    costVisibility = (if (returnPriorityProductRow == null) 0 else 4),
                    ancillaryShopItemType = AncillaryShopItemType.UNKNOWN__,
                    flightID = returningId
                )
            } else null
            petcProductReturningRow?.isDepartingFlight = false

            val depPetcCost = departingPetcSsr?.balanceDue?.amount ?: Money(0)
            val retPetcCost = returningPetcSsr?.balanceDue?.amount ?: Money(0)
            val travelerExtras = (depPriorityCost.add(retPriorityCost).add(depPetcCost).add(retPetcCost).add(tripFlexCostTotal))
            extrasTotalCost = extrasTotalCost.add(travelerExtras)

            // Rows appear in this order: TRIP_FLEX, departing priority and pet, then returning
            // priority and pet.
            val tripExtras = listOfNotNull(
                tripFlexRow,
                priorityProductRow,
                petcProductDepartingRow,
                returnPriorityProductRow,
                petcProductReturningRow
            ).toMutableList()

            // Traveler cost is seats plus bags plus extras; for example, 22 + 30 + 15 gives 67.
            val travelerCost = seatsAmount.add(bagTotal).add(travelerExtras)
            travelerTotalCost = travelerTotalCost.add(travelerCost)

            if (Money(0) != travelerTotalCost) {
                _showTotalCost.value = true
            }

            val bagCostText = bagTotal.toString()

            // INCLUDED replaces the amount only when showIncludedForZeroTravelerTotal is set and
            // extras, bags and seats all are zero.
            val costMessage = if (showIncludedForZeroTravelerTotal) {
                if (Money(0) == travelerExtras && Money(0) == bagTotal && Money(0) == seatsAmount) {
                    "INCLUDED"
                } else {
                    travelerCost.toString()
                }
            } else {
                travelerCost.toString()
            }

            // Each bag line appears only when it has a quantity or is included. Its cost reads
            // INCLUDED only when the bag is included and its balance due is zero.
            val bagDetailsCarryOn = if (depCarryFlag) "$depCarryQty Carry-On" else ""
            val bagCostCarryOn = if (depCarryFlag) {
                includedOrAmount(depCarryIncl, departingCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsChecked = if (depCheckedFlag) "$depCheckedQty Checked" else ""
            val bagCostChecked = if (depCheckedFlag) {
                includedOrAmount(depCheckedIncl, departingCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsCarryOnRet = if (retCarryFlag) "$retCarryQty Carry-On" else ""
            val bagCostCarryOnRet = if (retCarryFlag) {
                includedOrAmount(retCarryIncl, returningCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsCheckedRet = if (retCheckedFlag) "$retCheckedQty Checked" else ""
            val bagCostCheckedRet = if (retCheckedFlag) {
                includedOrAmount(retCheckedIncl, returningCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""

            val travelerHeaderText = "Traveler ${index + 1}: ${traveler.fullNameAbbreviated}"
            val departingFlightPresent = departingFlightOrderItem !== null
            val returningFlightPresent = returningFlightOrderItem !== null
            val departingFlightInfo: Flight? = departingFlightOrderItem?.flight
            val returningFlightInfo: Flight? = returningFlightOrderItem?.flight
            // Seat labels use the wrapper's format, or N/A when there is no seat. The seat totals
            // show the balance-due total whatever the tax choice was.
            val seatLabel = seatLocation(departingSeat, seatLocationFormat)
            val depSeatTotal = flightDepartingSeat?.balanceDue?.total?.amount?.toString()
                ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            val retSeatLabel = seatLocation(returningSeat, seatLocationFormat)
            val retSeatTotal = flightReturningSeat?.balanceDue?.total?.amount?.toString()
                ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))

            // The extras summary is always the amount text here, whereas the booking builder may
            // show INCLUDED or an empty string.
            travelerDetailsViewStateList.add(
                TravelerInfoViewState(
                    travelerHeaderText,
                    costMessage,
                    departingFlightPresent,
                    returningFlightPresent,
                    departingFlightInfo,
                    returningFlightInfo,
                    departingSeat != null,
                    returningSeat != null,
                    seatsAmount.toString(),
                    seatLabel,
                    depSeatTotal,
                    depSeatsTaxText,
                    retSeatsTaxText,
                    retSeatLabel,
                    retSeatTotal,
                    anyBags,
                    depAnyBags,
                    retAnyBags,
                    bagCostText,
                    bagDetailsCarryOn,
                    bagCostCarryOn,
                    bagDetailsChecked,
                    bagCostChecked,
                    bagDetailsCarryOnRet,
                    bagCostCarryOnRet,
                    bagDetailsCheckedRet,
                    bagCostCheckedRet,
                    travelerExtras.toString(),
                    tripExtras
                )
            )

            // The list gains exactly one entry per traveler, in loop order, so index points to
            // this traveler's entry.
            if (selectedTravelersForUnselectedMark != null && !selectedTravelersForUnselectedMark.contains(traveler)) {
                (travelerDetailsViewStateList[index]).isUnselected = true
            }
        }

        // travelerCount uses flightBookingState.travelers even when allTravelers was walked. The
        // total is shown as text even when it is zero.
        _bagsAndExtrasTotalCost.value = (bagsTotalCost.add(extrasTotalCost)).toString()
        _allTravelerSeatsTotalCost.value = seatsTotalCost.toString()

        _travelerSectionViewState.value = ReviewTravelerSectionViewState(
            travelerCount = flightBookingState.travelers?.size,
            travelersTotalCost = travelerTotalCost.toString(),
            isTravelerSectionExpandable = isExpandable,
            isTravelerSectionExpanded = true
        )

        _travelerDetailsViewState.value = travelerDetailsViewStateList
    }

    /**
     * Paid TRIP_FLEX per traveler and flight. The result is zero when the flight's bundle includes
     * TRIP_FLEX. Otherwise it is the paid itinerary item's price, then the paid traveler item's
     * price, then zero. For example, with no bundle inclusion and no itinerary item, a traveler
     * item at 2500 cents returns that item's price.
     */
    private fun tripFlexPaidMoney(order: Order, flightId: String, travelerId: String): Money {
        if (isTripFlexIncludedByBundle(order, flightId)) {
            return Money(0)
        }
        val itineraryItem = findPaidTripFlexItineraryItem(order, flightId, travelerId)
        if (itineraryItem != null) {
            return itineraryItem.price.amount
        }
        val travelerItem = findPaidTripFlexTravelerItem(order, flightId, travelerId)
        if (travelerItem != null) {
            return travelerItem.price.amount
        }
        return Money(0)
    }

    /**
     * Passes the flight option's tier. In manage travel, getBundleDrawable replaces it with the
     * order's bundle tier for that flight.
     */
    fun departingSelectedBundleTier(context: Context): Drawable? {
        val departingBundleTier = flightBookingState.departingFlightOption?.flight?.bundleTier
        return getBundleDrawable(
            context,
            departingBundleTier,
            flightBookingState.departingFlightOption?.flight?.flightId
        )
    }


    /**
     * A departing tier is enough. A returning tier counts only when the published flight state has
     * a returning flight, so this depends on setupOrder having run.
     */
    fun displayBundleTotalPrice(): Boolean{
        val hasDepartingBundle = if(flightBookingState.departingSelectedBundleTier != null)true else false
        val hasReturningBundle = (flightSectionViewState.value as? ReviewFlightSectionViewState)?.hasReturningFlight == true && flightBookingState.returningSelectedBundleTier != null
        return hasDepartingBundle || hasReturningBundle
    }

    /**
     * Returns an empty string when there is no departing flight id. Otherwise it returns that
     * flight's bundle sentence, which is empty when there is no bundle item.
     */
    fun displayDepartingBundleInfo():String{
        flightBookingState.departingFlightOption?.flight?.flightId?.let { flightId ->
            return displayBundleInfoByFlightId(flightId)
        }?: return ""
    }

    fun displayReturningBundleInfo():String{
        flightBookingState.returningFlightOption?.flight?.flightId?.let { flightId ->
            return displayBundleInfoByFlightId(flightId)
        } ?: return ""
    }

    /**
     * A translated label from the booking state wins. A null or empty translation falls back to
     * the string resource.
     */
    fun displayingDepartingText(context: Context): String{
        val translation = flightBookingState.mobileTranslations
            ?.reviewAndPaymentScreenTranslations
            ?.departingLabelMD

        return if (translation.isNullOrEmpty()){
            context.getString(R.string.departing_title)
        }else{
            translation
        }
    }

    /**
     * Same rule as the departing label, using the returning translation and resource.
     */
    fun displayingReturningText(context: Context): String{

        val translation = flightBookingState.mobileTranslations
            ?.reviewAndPaymentScreenTranslations
            ?.returningLabelMD

        return if (translation.isNullOrEmpty()){
            context.getString(R.string.returning_title)
        }else{
            translation
        }
    }



    /**
     * extras is set on the event before navigating. Only " Bags" and " Extras", with the leading
     * space, are tracked, giving labels such as "Edit Bags" or "Add Extras". Any other value still
     * navigates.
     */
    fun editBagsAndExtrasClicked(extras: Boolean,ancillaryType:String) {
        _onEditBagsAndExtrasEvent.value = extras
        if(ancillaryType == " Bags"){
            triggerSiteClickTrackEvent(ancillaryType,if (hasBags == true) "Edit" else "Add")
        }else if(ancillaryType == " Extras"){
            triggerSiteClickTrackEvent(ancillaryType,if (hasExtras == true) "Edit" else "Add")
        }
        _navigationEvent.postNavigationAction(R.id.action_global_OrderBagsAndExtrasFromOrderFragment)
    }

    /**
     * Opens the same destination as editFlightClicked.
     */
    fun editBundleClicked() {
        _navigationEvent.postNavigationAction(R.id.action_global_OrderFlightFromOrderFragment)
    }

    fun editCarsClicked() {
        _navigationEvent.postNavigationAction(R.id.action_global_OrderCarsFromOrderFragment)
    }

    fun editFlightClicked() {
        _navigationEvent.postNavigationAction(R.id.action_global_OrderFlightFromOrderFragment)
    }

    fun editHotelsClicked() {
        _navigationEvent.postNavigationAction(R.id.action_global_OrderHotelsFromOrderFragment)
    }

    /**
     * Sets the seat event, tracks "Edit Seats" or "Add Seats" depending on whether either seat
     * field is set, then navigates.
     */
    fun editSeatsClicked() {
        val hasSeats = hasSelectedDepartingSeat != null || hasSelectedReturningSeat != null
        val seatsLabel = if(hasSeats) "Edit" else "Add"
        _onEditSeatEvent.value = true
        triggerSiteClickTrackEvent("$seatsLabel Seats")
        _navigationEvent.postNavigationAction(R.id.action_global_OrderSeatsFromOrderFragment)
    }

    fun editTravelersClicked() {
        _navigationEvent.postNavigationAction(R.id.action_global_OrderTravelersFromOrderFragment)
    }

    /**
     * Collects hotel and car promos whose headline is not blank, each as a Promo row marked
     * APPLIED. Hotel promos come first, and the list is empty when neither kind exists.
     */
    fun getAppliedPromos(order: Order?): List<SummaryPromo> {
        val allPromos = mutableListOf<SummaryPromo>()
        order?.findHotelOrderItem()?.hotel?.promos?.filter {
            it.fragments.hotelCartPromo.headlineDescription.isNotBlank()
        }?.map {
            SummaryPromo(
                header = "Promo",
                description = it.fragments.hotelCartPromo.headlineDescription,
                costOrApplied = "APPLIED"
            )
        }?.let { allPromos.addAll(it) }

        order?.findCarOrderItem()?.vehiclePromotions?.filter {
            it.fragments.vehiclePromotion.headlineDescription.isNotBlank()
        }?.map {
            SummaryPromo(
                header = "Promo",
                description = it.fragments.vehiclePromotion.headlineDescription,
                costOrApplied = "APPLIED"
            )
        }?.let { allPromos.addAll(it) }

        return allPromos
    }

    /**
     * Sum of every bundle item's price; for example, two legs at 40 each give 80. It is zero
     * without an order or bundles.
     */
    fun getBundleTotalCalculatedPrice(): Money {
        return order?.getBundleOrderItems()?.fold(Money(0)) { acc, item -> acc.add(item.price.amount) } ?: Money(0)
    }


    /**
     * Quantity of the first bundled checked-bag item in the recent order, or 0. Every
     * FLIGHT_ANCILLARY item must be a TravelerAncillaryOrderItem, as the cast requires.
     */
    val bundledCheckedInBagQuantity: Int
        get() = flightBookingRepo.mostRecentOrder?.orderItems?.filter { it.type == OrderItemType.FLIGHT_ANCILLARY }?.map { it as TravelerAncillaryOrderItem }
            ?.filter { it.isBundledAncillaryIncluded }
            ?.firstOrNull { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG }
            ?.quantity ?: 0

    /**
     * Carry-on items on the recent order's first flight. The !! inside the filter runs only when
     * the order has traveler items, and in that case the first flight item must exist.
     */
    val departureCarryOnBagsGAEventData: List<TravelerAncillaryOrderItem>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()
            return flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()?.filter {
                it.flightId == firstFlightOrderItem!!.flight.flightId
            }?.filter {
                it.ancillaryType == AncillaryShopItemType.CARRY_ON_BAG
            }
        }


    /**
     * Checked bags on the first flight, sorted by traveler id. Without a first flight item, only
     * items with a null flight id match.
     */
    val departureCheckedBagsGAEventData: List<TravelerAncillaryOrderItem>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()
            return flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
                ?.filter { it.ancillaryType == AncillaryShopItemType.CHECK_IN_BAG }
                ?.filter { it.flightId == firstFlightOrderItem?.flight?.flightId }?.sortedBy { it.travelerId }
        }


    /**
     * PETC SSRs flattened from the first flight item, keeping those for the first flight's id.
     */
    val departurePetsGAEventData: List<SsrWithAllowedPax>?
        get() {
            val firstFlightOrderItem = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()
            return flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flattenedSsrs
                ?.filter { it.code == SsrCode.PETC.code }
                ?.filter { it.flightId == firstFlightOrderItem?.flight?.flightId }
        }

    val CHECKED_BAGS_POPULARITY_FIRST_CHECKED_BAG = -1

    val CHECKED_BAGS_POPULARITY_SECOND_CHECKED_BAG = 0

    val CHECKED_BAGS_POPULARITY_THIRD_CHECKED_BAG = 1

    /**
     * Priority boarding items on the recent order's first flight.
     */
    fun getDeparturePriorityAccessGAEventData(): List<TravelerAncillaryOrderItem>? {
        val departingOrderWithId = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        return travelerAncillaryItems?.filter { it.ancillaryType ==  AncillaryShopItemType.PRIORITY_BOARDING }
                ?.filter { it.flightId == departingOrderWithId?.flight?.flightId }
    }

    /**
     * Gets the returning flight carry-on bags order items
     */

    fun getReturnCarryOnBagsGAEventData(): List<TravelerAncillaryOrderItem>? {
        // The second flight order item is treated as the return. On a one-way order getOrNull
        // gives null, so only items with a null flightId match.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        val travelersCarryOnBags = travelerAncillaryItems?.filter { it.flightId == returningOrderWithId?.flight?.flightId}
        return travelersCarryOnBags
                ?.filter { it.ancillaryType ==  AncillaryShopItemType.CARRY_ON_BAG }
    }

    /**
     * Gets the returning flight checked bags order items
     */

    fun getReturnCheckedBagsGAEventData(): List<TravelerAncillaryOrderItem>? {
        // Checked bags on the second flight, sorted by traveler id.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        val travelersCheckedBags = travelerAncillaryItems
                ?.filter { it.ancillaryType ==  AncillaryShopItemType.CHECK_IN_BAG }
                ?.filter { it.flightId == returningOrderWithId?.flight?.flightId }
        return travelersCheckedBags?.sortedBy { it.travelerId }
    }

    /**
     * Gets the returning flight pet SSRs
     */

    fun getReturnPetsGAEventData(): List<SsrWithAllowedPax>? {
        // Reads the SSR list from the first flight item and keeps PETC entries whose flight id
        // matches the second flight item.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        val ssrs = flightBookingRepo.mostRecentOrder?.getFirstFlightOrderItem()?.flattenedSsrs
        return ssrs?.filter { it.code == SsrCode.PETC.code }
                ?.filter { it.flightId ==  returningOrderWithId?.flight?.flightId }
    }

    /**
     * Gets the returning flight priority access order items
     */

    fun getReturnPriorityAccessGAEventData(): List<TravelerAncillaryOrderItem>? {
        // Priority boarding items on the second flight.
        val returningOrderWithId = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)
        val travelerAncillaryItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<TravelerAncillaryOrderItem>()
        return travelerAncillaryItems?.filter { it.ancillaryType ==  AncillaryShopItemType.PRIORITY_BOARDING }
                ?.filter { it.flightId == returningOrderWithId?.flight?.flightId }
    }

    /**
     * Recomputes from the repository's recent order, replacing order, and writes
     * seatsBagsAndExtrasTotalCost and seatsBagsAndExtrasTaxesCost. The parameter shadows the
     * property, so it works from the state passed in even before setupOrder. The fee and tax lists
     * it builds stay local.
     */
    fun getSeatsBagsAndExtrasTotal(flightBookingState: FlightBookingState) {

        order = flightBookingRepo.mostRecentOrder

        val outboundFlightOrderItem: FlightOrderItem? = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val inBoundFlightOrderItem: FlightOrderItem? = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        // Splits CCV from other fees the same way as the booking flight section.
        val outboundStandardCCVFees = outboundFlightOrderItem?.price?.fees?.breakdown?.filter {
            it.code == "CCV" }
        val outboundOtherstandardFees = outboundFlightOrderItem?.price?.fees?.breakdown?.filter {
            it.code != "CCV" }
        val outboundTaxes = outboundFlightOrderItem?.price?.taxes?.breakdown
        val inboundStandardCCVFees = inBoundFlightOrderItem?.price?.fees?.breakdown?.filter {
            it.code == "CCV" }
        val inboundOtherstandardFees = inBoundFlightOrderItem?.price?.fees?.breakdown?.filter {
            it.code != "CCV" }
        val inboundTaxes = inBoundFlightOrderItem?.price?.taxes?.breakdown

        // Calculate Fees
        val feeViewStateList = ArrayList<TaxOrGovernmentFeeViewState>()
        var totalFees: Money = Money(0)

        // Merges by name, with the outbound list driving; for example, 12 and 10 make one line of
        // 22.
        outboundStandardCCVFees?.forEach { outboundFee ->
            val inboundFee = inboundStandardCCVFees?.firstOrNull { it.name == outboundFee.name }
            val inboundFeeAmount: Money = inboundFee?.value?.amount ?: Money(0)
            feeViewStateList.add(TaxOrGovernmentFeeViewState(
                    outboundFee.name,
                    outboundFee.value.amount.add(inboundFeeAmount).toString()))
            totalFees = totalFees.add(outboundFee.value.amount.add(inboundFeeAmount))

        }

        // Combined taxes and air XT
        val taxListViewStateList = ArrayList<TaxOrGovernmentFeeViewState>()
        var taxTotal: Money = Money(0)

        // The XT tax gets the " - Air" suffix, and same-named inbound amounts are added.
        outboundTaxes?.forEach { outboundTax ->
            val inboundTax = inboundTaxes?.firstOrNull{ it.name == outboundTax.name}
            val inboundTaxAmount: Money = inboundTax?.value?.amount ?: Money(0)
            if (outboundTax.code == "XT") {
                val name: String = outboundTax.name + " - Air"
                taxListViewStateList.add(TaxOrGovernmentFeeViewState(
                        name,
                        outboundTax.value.amount.add(inboundTaxAmount).toString()))
            } else {
                taxListViewStateList.add(TaxOrGovernmentFeeViewState(
                        outboundTax.name,
                        outboundTax.value.amount.add(inboundTaxAmount).toString()))
            }
            taxTotal = taxTotal.add(outboundTax.value.amount.add(inboundTaxAmount))
        }

        // none returns true when no line has that name. Both flags being true means the inbound
        // tax is not yet listed in either form.
        inboundTaxes?.forEach { inBoundTax ->
            val foundInOutBound = taxListViewStateList.none { it.name == inBoundTax.name  }
            val foundAirInBoundTax = taxListViewStateList.none { it.name == inBoundTax.name + " - Air"  }
            if (foundInOutBound && foundAirInBoundTax) {
                taxListViewStateList.add(TaxOrGovernmentFeeViewState(inBoundTax.name, inBoundTax.value.amount.toString()))
                taxTotal = taxTotal.add(inBoundTax.value.amount)
            }
        }

        outboundOtherstandardFees?.forEach { outboundTax ->
            val inboundTax = inboundOtherstandardFees?.firstOrNull{ it.name == outboundTax.name}
            val inboundTaxAmount: Money = inboundTax?.value?.amount ?: Money(0)
            taxListViewStateList.add(TaxOrGovernmentFeeViewState(
                    outboundTax.name,
                    outboundTax.value.amount.add(inboundTaxAmount).toString()))
            taxTotal = taxTotal.add(outboundTax.value.amount.add(inboundTaxAmount))
        }

        inboundOtherstandardFees?.forEach { inBoundTax ->
            val foundInOutBound = taxListViewStateList.none { it.name == inBoundTax.name  }
            if (foundInOutBound) {
                taxListViewStateList.add(TaxOrGovernmentFeeViewState(inBoundTax.name, inBoundTax.value.amount.toString()))
                taxTotal = taxTotal.add(inBoundTax.value.amount)
            }
        }

        val orderTravelers: List<Traveler>? = flightBookingState.travelers

        var seatsAndBagsAndExtrasTotalPrice: Money = Money(0)
        var baggateOnly: Money = Money(0)
        var seatsBags: Money = Money(0)
        var seatXtTax: Money = Money(0)
        var bundleXtTax: Money = Money(0)
        var airXtTaxQualifiedName: String? = null
        var isAirXtTax = false
        // Per traveler, this adds seat subtotals, seat and bundled XT taxes, bags, priority, PETC
        // SSRs and paid TRIP_FLEX, with 1 and 2 as the fallback ids.
        orderTravelers?.forEach { traveler ->
            val outboundFLightId = outboundFlightOrderItem?.flight?.flightId ?: "1"
            val inboundFlightId = inBoundFlightOrderItem?.flight?.flightId ?: "2"
            val outboundFarlightExpress = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, outboundFLightId, AncillaryShopItemType.CARRY_ON_BAG)
            val outboundBaggage = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, outboundFLightId, AncillaryShopItemType.CHECK_IN_BAG)
            val outboundPreBoarding = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, outboundFLightId, AncillaryShopItemType.PRIORITY_BOARDING)
            val inboundChekedBagIteam = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, inboundFlightId, AncillaryShopItemType.CARRY_ON_BAG)
            val inboundChekedBagIteams = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, inboundFlightId, AncillaryShopItemType.CHECK_IN_BAG)
            val inboundPreBoarding = order?.findTravelerItemByTravelerIdAndFlightId(traveler.id, inboundFlightId, AncillaryShopItemType.PRIORITY_BOARDING)
            val outboundSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, outboundFLightId)
            val inboundSeatOrderItem = order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, inboundFlightId)
            // This sums both legs' seat subtotals, e.g. 20 + 15 = 35. If the outbound subtotal is
            // null, it counts as zero and the inbound seat cost is still added.
            val outboundSeatPrice: Money = (outboundSeatOrderItem?.seatPrice?.subtotal ?: Money(0)).add(inboundSeatOrderItem?.seatPrice?.subtotal ?:  Money(0))
            seatsBags = seatsBags.add(outboundSeatPrice)

            //For seats
            val outboundSeatXtTaxItem = outboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val inboundSeatXtTaxItem = inboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val totalSelectedSeatXt = (outboundSeatXtTaxItem ?: Money(0)).add(inboundSeatXtTaxItem ?: Money(0))
            seatXtTax = seatXtTax.add(totalSelectedSeatXt)
            // isAirXtTax stays true once any seat had an XT entry, even a zero one.
            isAirXtTax = isAirXtTax || outboundSeatXtTaxItem != null || inboundSeatXtTaxItem != null

            //For Bundles
            val outboundBundleXtTaxItem = outboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val inboundBundleXtTaxItem = inboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val bundleTax = (outboundBundleXtTaxItem ?: Money(0)).add(inboundBundleXtTaxItem ?: Money(0))
            bundleXtTax = bundleXtTax.add(bundleTax)
            isAirXtTax = isAirXtTax || outboundBundleXtTaxItem != null || inboundBundleXtTaxItem != null

            val outboundFarlightExpressBags: Money = outboundFarlightExpress?.price?.amount ?: Money(0)
            val outboundChekedBagssCost: Money = outboundBaggage?.price?.amount ?: Money(0)
            val outboundPreBoardingCost: Money = outboundPreBoarding?.price?.amount ?: Money(0)
            val inboundChekedBagCost: Money = inboundChekedBagIteam?.price?.amount ?: Money(0)
            val inboundChekedBagsCost: Money = inboundChekedBagIteams?.price?.amount ?: Money(0)
            val inboundPreBoardingCost: Money = inboundPreBoarding?.price?.amount ?: Money(0)

            // Carry-on and checked bags on both legs.
            baggateOnly = baggateOnly.add(outboundFarlightExpressBags.add(outboundChekedBagssCost).add(inboundChekedBagCost).add(inboundChekedBagsCost))
            val preborading: Money = outboundPreBoardingCost.add(inboundPreBoardingCost)
            val tripFlexPaidMoney: Money = tripFlexPaidMoney(order!!, flightId = outboundFLightId, traveler.id).add(tripFlexPaidMoney(order!!, flightId = inboundFlightId, traveler.id))

            val ssrEarlyWave = order?.travelers?.firstOrNull { it -> it.id.equals(traveler.id) }?.ssrs?.filter { it.code == "PETC" }
            val ssrOutBound = ssrEarlyWave?.firstOrNull { it.flightId.equals(outboundFLightId) }
            val ssrInBound = ssrEarlyWave?.firstOrNull { it.flightId.equals(inboundFlightId) }
            val ssrPrice = (ssrOutBound?.price?.amount ?: Money(0)).add(ssrInBound?.price?.amount ?: Money(0))

            // Inside the loop this sum holds only priority, pet and paid TRIP_FLEX. Seats and bags
            // are added after the loop.
            seatsAndBagsAndExtrasTotalPrice = seatsAndBagsAndExtrasTotalPrice
                    .add(preborading
                    .add(ssrPrice)
                    .add(tripFlexPaidMoney))

            airXtTaxQualifiedName = airXtTaxQualifiedName ?: outboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name ?:
                    outboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
                    ?: inboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name ?: inboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name

        }

        // Seat and bundle XT taxes are listed right after the first entry
        if (order?.getLoyaltyPayment() != null && isAirXtTax|| Money(0) != seatXtTax || Money(0) != bundleXtTax) {
            // The name comes from the first XT name found. Inserting at index 1 needs a line
            // already in the list.
            taxListViewStateList.add(1, TaxOrGovernmentFeeViewState("$airXtTaxQualifiedName - Seats", seatXtTax.add(bundleXtTax).toString()))
            taxTotal.add(seatXtTax).add(bundleXtTax)
        }

        // For example, seats of 35, bags of 60 and extras of 20 give 115.
        seatsAndBagsAndExtrasTotalPrice = seatsBags.add(baggateOnly).add(seatsAndBagsAndExtrasTotalPrice)

        val bundleOrderItemList = order?.getBundleOrderItems()
        var bundleOrderPrice: Money = Money(0)

        bundleOrderItemList?.forEach {
            bundleOrderPrice = bundleOrderPrice.add(it.price.amount)
        }

        // Bundle XT is subtracted only when the order returned a bundle list. For example, bundles
        // of 80 minus 6 give 74, and with the 115 above the total is 189.
        if (bundleOrderItemList != null) {
            bundleOrderPrice = bundleOrderPrice.subtract(bundleXtTax)
        }

        seatsBagsAndExtrasTotalCost = seatsAndBagsAndExtrasTotalPrice.add(bundleOrderPrice)
        seatsBagsAndExtrasTaxesCost = seatXtTax.add(bundleXtTax)
    }

    /**
     * Publishes only when order has a hotel item. Check-in and check-out times are parsed as ISO
     * local dates and shown in the pattern MMM dd, yyyy. Labels are made plural for more than one;
     * for example, 1 adult and 2 children give "1 Adult, " and "2 Children", and no children give
     * an empty children text.
     */
    fun setupHotelSection(isExpandable: Boolean) {
        val hotelOrderItem: HotelOrderItem? = order?.findHotelOrderItem()
        hotelOrderItem?.let { nonNullHotelOrderItem ->
            val df = DateTimeFormatter.ofPattern("MMM dd, yyyy")
            // LocalDate.parse throws DateTimeParseException when the text is not a plain ISO date,
            // so the time value's string form must be yyyy-MM-dd.
            val checkInLocalDate: LocalDate =
                LocalDate.parse(nonNullHotelOrderItem.checkIn.fragments.hotelOrderCheckin.time.toString(), DateTimeFormatter.ISO_LOCAL_DATE)
            val checkOutLocalDate: LocalDate =
                LocalDate.parse(nonNullHotelOrderItem.checkOut.fragments.hotelOrderCheckout.time.toString(), DateTimeFormatter.ISO_LOCAL_DATE)

            // More than one room uses the plural label; zero or one uses the singular.
            val roomsLabel = if (nonNullHotelOrderItem.roomsCount > 1) " Rooms, " else " Room, "
            var childrenLabel = " Children"
            val adultsLabel: String
            if (nonNullHotelOrderItem.adultCount > 1) {
                if (nonNullHotelOrderItem.childrenCount > 1) {
                    adultsLabel = " Adults, "
                } else {
                    adultsLabel = " Adults "
                    childrenLabel = ", Child"
                }
            } else if (nonNullHotelOrderItem.childrenCount > 1) {
                adultsLabel = " Adult, "
            } else {
                adultsLabel = " Adult "
                childrenLabel = ", Child"
            }

            _hotelSectionViewState.value = ReviewHotelSectionViewState(
                true,
                isExpandable,
                true,
                nonNullHotelOrderItem.hotel?.name,
                df.format(checkInLocalDate).toString(),
                df.format(checkOutLocalDate).toString(),
                nonNullHotelOrderItem.roomType,
                "${nonNullHotelOrderItem.roomsCount}$roomsLabel",
                "${nonNullHotelOrderItem.adultCount}$adultsLabel",
                if (nonNullHotelOrderItem.childrenCount == 0) {
                    ""
                } else {
                    "${nonNullHotelOrderItem.childrenCount}$childrenLabel"
                },
                true
            )
        }
    }

    /**
     * Entry point. The state is assigned first because every builder reads it, and order is
     * reloaded so the sections reflect the latest order. The manage-travel flight section runs
     * before the bundle and traveler sections, since it stores the bundle tiers and the seat tax
     * text that they read.
     */
    fun setupOrder(bookingState: FlightBookingState, areItemsExpandable: Boolean) {
        flightBookingState = bookingState

        order = flightBookingRepo.mostRecentOrder

        _balanceDue.value = order?.price?.balanceDue?.toString()
        _totalPaid.value = order?.price?.totalPaid?.toString()
        _tripTotal.value = order?.price?.total?.toString()

        // isFlowCFD_CCP is written into order before the flight section calls any finder on it.
        if (flightBookingState.isRedirectedFromManageTravel) {
            order?.isFlowCFD_CCP = flightBookingState.isRedirectedChangeFlightDate ||
                flightBookingState.isChangeFlightCity
            setupFlightSectionForMT(areItemsExpandable)
        } else {
            setupFlightSection(areItemsExpandable)
        }

        setupBundleSection(areItemsExpandable)

        // Manage travel picks the unselected-passenger variant when isRequiredUnselectedPax holds,
        // and the plain manage-travel variant otherwise. Booking always uses the booking builder.
        if (flightBookingState.isRedirectedFromManageTravel &&
            !flightBookingState.isRequiredUnselectedPax
        ) {
            setupTravelersSectionForMt(areItemsExpandable)
        } else if (flightBookingState.isRedirectedFromManageTravel &&
            flightBookingState.isRequiredUnselectedPax
        ) {
            setupTravelersSectionForMtIfPA(areItemsExpandable)
        } else {
            setupTravelersSection(areItemsExpandable)
        }

        setupCarSection(areItemsExpandable)

        setupHotelSection(areItemsExpandable)
    }

    fun isRoundTrip(): Boolean = flightBookingState.isRoundTrip

    /**
     * The tracked label is the optional prefix plus label; for example, "Edit" and " Bags" give
     * "Edit Bags". Without a prefix the label stands alone. The event is sent only when
     * firebsHelper was injected.
     */
    fun triggerSiteClickTrackEvent(label: String, hasBagsOrExtras: String? = null) {
        val bundle = Bundle()
        bundle.putString("click_tracking_action", "Cart")
        bundle.putString("click_tracking_label", (hasBagsOrExtras ?: "") + label)
        if (this::firebsHelper.isInitialized) {
            firebsHelper?.logFAEvent("site_click_tracking", bundle, "CartPage", "Cart")
        }
    }

    // True when the balance due equals zero dollars in US currency format.

    fun isPriceCoveredByLoyaltyPaymentAPI(): Boolean {
        // The zero is built with NumberFormat for Locale.US and compared as text. A null balance
        // gives false, and so would any other way of writing zero.
        val priceValueND = NumberFormat.getCurrencyInstance(Locale.US)
            .format(0.toBigDecimal().divide(BigDecimal(100)))
        return (_balanceDue.value == priceValueND)
    }

    fun returningSelectedBundleTier(context: Context): Drawable? {
        // A tier of 0 is passed on as no tier.
        val bundleTier = flightBookingState.returningFlightOption?.flight?.bundleTier.takeIf {
            it != 0
        }
        // Outside manage travel, a null tier gives no drawable. In manage travel,
        // getBundleDrawable takes the tier from the order anyway.
        val flightId = flightBookingState.returningFlightOption?.flight?.flightId
        return getBundleDrawable(context, bundleTier, flightId)
    }

}
