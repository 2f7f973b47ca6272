package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewTravelerSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import pricing.Money

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

// Builds the per-traveler review rows and the seat, bag, extra and total figures for the review screen.
// Members used here that are declared elsewhere in this class:
//   private fun extrasTotalDisplay(extrasList: List<TravelerInfoViewState.TripExtraViewState>, total: Money): String
//   private fun isTripFlexIncludedByBundle(order: Order?, flightId: String): Boolean
//   private fun setupTravelersSectionBagInfo(model: OrderViewModel, id: String, flightId: String): BagInfo
//   private fun setupTravelersSectionMakeExtra(model: OrderViewModel, name: String, amount: String, order: Int, shopItemType: AncillaryShopItemType, assocFlightId: String, isDepartingFlight: Boolean): TravelerInfoViewState.TripExtraViewState
//   private fun setupTravelersSectionResolveFlightId(item: FlightOrderItem?, fallback: String): String
//   private fun tripFlexPaidMoney(order: Order, flightId: String, travelerId: String): Money
//   private fun setupTravelersSectionBuildTripFlexRow(traveler: Traveler, model: OrderViewModel, included: Boolean, flightId: String, includedByBundle: Boolean, priorityExtra: TravelerInfoViewState.TripExtraViewState?, isDeparting: Boolean): TravelerInfoViewState.TripExtraViewState?
//   val flightBookingState: FlightBookingState
abstract class OrderViewModel : ViewModel() {

    private var order: Order? = null
    private val _bagsAndExtrasTotalCost = MutableLiveData<String>()
    private val _allTravelerSeatsTotalCost = MutableLiveData<String>()
    private val _travelerSectionViewState = MutableLiveData<ReviewTravelerSectionViewState>()
    private val _travelerDetailsViewState = MutableLiveData<List<TravelerInfoViewState>>()
    private val _showTotalCost = MutableLiveData<Boolean>()
    /**
     * Running sums across all travelers. setupTravelersSection resets both before its loop, so
     * repeated calls don't accumulate.
     */
    private var bagsTotalCost = Money(0)
    private var extrasTotalCost = Money(0)
    private val PA_NAME: String
    private val PIC_NAME: String

    // ───────────────────────────────────────────────────────────────────────────
    // Travelers Section
    // ───────────────────────────────────────────────────────────────────────────

    private fun setupTravelersSection(isExpandable: Boolean) {
        // Rebuilds every traveler row and the seat, bag, extra and grand totals from
        // flightBookingState and order, then publishes them. With no travelers, all totals are
        // published as zero and the row list is empty. LiveData.setValue requires the main thread,
        // so this must run there.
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

        // Per-call grand total: the sum over travelers of seats + bags + extras. Example: seats 10
        // + 12, bags 35, extras 5 gives 62 for that traveler.
        var totalCost = Money(0)
        val travelersList = mutableListOf<TravelerInfoViewState>()
        // The reset is needed because these are fields. Without it, each rebuild would add on top
        // of the previous one.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var allSeatsCost = Money(0)
        val travelers = flightBookingState.travelers
        if (travelers != null) {
            for (indexedTraveler in travelers.withIndex()) {
                val index = indexedTraveler.index
                val traveler = indexedTraveler.value

                // When a leg has no flight order item, the fallback id "1" or "2" is used instead.
                // Lookups with that id then find no seat, bag or extra for the leg.
                val departingFlightOrderItemId = setupTravelersSectionResolveFlightId(departingFlightOrderItem, "1")
                val returningFlightOrderItemId = setupTravelersSectionResolveFlightId(returningFlightOrderItem, "2")

                val departingSeatOrderItem: SeatOrderItem? =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, departingFlightOrderItemId)

                val returningSeatOrderItem: SeatOrderItem? =
                    order?.findSeatOrderItemByTravelerIdAndFlightId(traveler.id, returningFlightOrderItemId)

                // A missing seat, or a seat with no price, counts as zero.
                val departingSeatCost = departingSeatOrderItem?.seatPrice?.subtotal ?: Money(0)
                val returningSeatCost = returningSeatOrderItem?.seatPrice?.subtotal ?: Money(0)

                val travelerSeatsCost = departingSeatCost.add(returningSeatCost)
                allSeatsCost = allSeatsCost.add(travelerSeatsCost)

                val departingBagInfo = setupTravelersSectionBagInfo(this, traveler.id, departingFlightOrderItemId)
                val returningBagInfo = setupTravelersSectionBagInfo(this, traveler.id, returningFlightOrderItemId)

                val hasDepartingBagInfo =
                    departingBagInfo.hasCarry || departingBagInfo.hasChecked

                val hasReturningBagInfo =
                    returningBagInfo.hasCarry || returningBagInfo.hasChecked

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

                // The priority price is added to the extras total whatever
                // isBundledAncillaryIncluded says. That flag only changes the row's label.
                val departingPriority = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, departingFlightOrderItemId, AncillaryShopItemType.PRIORITY_BOARDING
                )
                val returningPriority = order?.findTravelerItemByTravelerIdAndFlightId(
                    traveler.id, returningFlightOrderItemId, AncillaryShopItemType.PRIORITY_BOARDING
                )

                val departingPriorityExtra = departingPriority?.let { item ->
                    setupTravelersSectionMakeExtra(
                        this,
                        name = PA_NAME,
                        amount = if (item.isBundledAncillaryIncluded) "INCLUDED" else item.price.amount.toString(),
                        order = 0,
                        shopItemType = AncillaryShopItemType.PRIORITY_BOARDING,
                        assocFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }

                val returningPriorityExtra = returningPriority?.let { item ->
                    setupTravelersSectionMakeExtra(
                        this,
                        name = PA_NAME,
                        amount = if (item.isBundledAncillaryIncluded) "INCLUDED" else item.price.amount.toString(),
                        order = 0,
                        shopItemType = AncillaryShopItemType.PRIORITY_BOARDING,
                        assocFlightId = returningFlightOrderItemId,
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

                // The departing row reads "INCLUDED" only if it is bundled and the returning item
                // is absent or also bundled. Otherwise the price is shown.
                val departingEntertainmentExtra = departingEntertainment?.let { item ->
                    setupTravelersSectionMakeExtra(
                        this,
                        name = "Viva Play",
                        amount = if (item.isBundledAncillaryIncluded &&
                            (returningEntertainment == null || returningEntertainment.isBundledAncillaryIncluded)
                        ) "INCLUDED"
                        else item.price.amount.toString(),
                        order = 0,
                        shopItemType = AncillaryShopItemType.ONBOARD_ENTERTAINMENT,
                        assocFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }
                // The returning row reads "INCLUDED" only when a departing item exists and both
                // legs are bundled. Without a departing item, the price is shown even if this leg
                // is bundled.
                val returningEntertainmentExtra = returningEntertainment?.let { item ->
                    setupTravelersSectionMakeExtra(
                        this,
                        name = "Viva Play",
                        amount = if (departingEntertainment != null &&
                            departingEntertainment.isBundledAncillaryIncluded &&
                            item.isBundledAncillaryIncluded
                        ) "INCLUDED"
                        else item.price.amount.toString(),
                        order = 0,
                        shopItemType = AncillaryShopItemType.ONBOARD_ENTERTAINMENT,
                        assocFlightId = returningFlightOrderItemId,
                        isDepartingFlight = false
                    )
                }

                // The returning leg can only count as bundle-included on a round trip.
                val departingTripFlexIncluded = isTripFlexIncludedByBundle(order, departingFlightOrderItemId)
                val returningTripFlexIncluded = flightBookingState.isRoundTrip && isTripFlexIncludedByBundle(order, returningFlightOrderItemId)

                // The departing trip-flex row is always requested with included = true. The
                // returning row is requested only on a round trip.
                val departingTripFlexExtra = setupTravelersSectionBuildTripFlexRow(
                    traveler, this, true, departingFlightOrderItemId, departingTripFlexIncluded,
                    departingPriorityExtra, isDeparting = true
                )
                val returningTripFlexExtra = setupTravelersSectionBuildTripFlexRow(
                    traveler, this, flightBookingState.isRoundTrip, returningFlightOrderItemId, returningTripFlexIncluded,
                    returningPriorityExtra, isDeparting = false
                )
                // order!! throws if order is null. Whenever travelers is non-null, order must
                // already be set.
                val totalTripFlexCost = tripFlexPaidMoney(order!!, departingFlightOrderItemId, traveler.id)
                    .add(tripFlexPaidMoney(order!!, returningFlightOrderItemId, traveler.id))

                // Pet rows come from the order traveler's PETC SSRs. Only the first SSR matching
                // each leg's flight id is used.
                val petcSsrs = order?.travelers?.find { it.id == traveler.id }?.ssrs?.filter { it.code == "PETC" }
                val departingSsr = petcSsrs?.find { it.flightId == departingFlightOrderItemId }
                val returningSsr = petcSsrs?.find { it.flightId == returningFlightOrderItemId }
                // The sort order is 4 when a priority row exists on the same leg, otherwise 0. An
                // empty SSR title falls back to PIC_NAME.
                val departingPicExtra = departingSsr?.let {
                    setupTravelersSectionMakeExtra(
                        this,
                        name = it.title.ifEmpty { PIC_NAME },
                        amount = it.price.amount.toString(),
                        order = if (departingPriorityExtra != null) 4 else 0,
                        shopItemType = AncillaryShopItemType.UNKNOWN__,
                        assocFlightId = departingFlightOrderItemId,
                        isDepartingFlight = true
                    )
                }
                val returningPicExtra = returningSsr?.let {
                    setupTravelersSectionMakeExtra(
                        this,
                        name = it.title.ifEmpty { PIC_NAME },
                        amount = it.price.amount.toString(),
                        order = if (returningPriorityExtra != null) 4 else 0,
                        shopItemType = AncillaryShopItemType.UNKNOWN__,
                        assocFlightId = returningFlightOrderItemId,
                        isDepartingFlight = false
                    )
                }
                val departingPicCost = departingSsr?.price?.amount ?: Money(0)
                val returningPicCost = returningSsr?.price?.amount ?: Money(0)
                val totalPicCost = departingPicCost.add(returningPicCost)

                // Extras cost is priority + pet + trip flex. Entertainment rows are listed but
                // their prices are not added here.
                val travelerExtrasTotalCost = totalPriorityCost
                    .add(totalPicCost)
                    .add(totalTripFlexCost)
                extrasTotalCost = extrasTotalCost.add(travelerExtrasTotalCost)

                // Row order is trip flex, priority, pet, then entertainment, departing before
                // returning within each pair. Absent rows are skipped.
                val travelersExtrasList = mutableListOf<TravelerInfoViewState.TripExtraViewState>().also {
                    listOfNotNull(
                        departingTripFlexExtra, returningTripFlexExtra,
                        departingPriorityExtra, returningPriorityExtra,
                        departingPicExtra, returningPicExtra,
                        departingEntertainmentExtra, returningEntertainmentExtra
                    ).forEach { extra -> it.add(extra) }
                }

                // The per-traveler total feeds both this traveler's row and the running grand
                // total.
                val travelerTotalCost = travelerSeatsCost.add(totalBagsCost).add(travelerExtrasTotalCost)
                totalCost = totalCost.add(travelerTotalCost)
                // This method only ever sets _showTotalCost to true. Once shown, nothing here
                // hides it again.
                if (!a_2.A(0, totalCost)) {
                    _showTotalCost.setValue(true)
                }

                // Labels are 1-based: the first traveler reads "Traveler 1: " plus the abbreviated
                // name.
                travelersList.add(
                    TravelerInfoViewState(
                        "Traveler ${index + 1}: ${traveler.fullNameAbbreviated}",
                        if (a_2.A(0, travelerExtrasTotalCost) &&
                            a_2.A(0, totalBagsCost) &&
                            a_2.A(0, travelerSeatsCost)
                        ) "INCLUDED" else "${travelerTotalCost}",
                        departingFlightOrderItem != null && flightBookingState.departingFlightBundlesList != null,
                        returningFlightOrderItem != null && flightBookingState.departingFlightBundlesList != null,
                        departingFlightOrderItem?.flight,
                        returningFlightOrderItem?.flight,
                        departingSeatOrderItem != null,
                        returningSeatOrderItem != null,
                        if (a_2.A(0, travelerSeatsCost)) "INCLUDED" else "$travelerSeatsCost",
                        if (departingSeatOrderItem == null) "N/A" else
                                "${departingSeatOrderItem.row}${departingSeatOrderItem.column}",
                        departingSeatOrderItem?.price?.amount?.cents.let {
                            // A seat whose price is 0 cents reads "INCLUDED". Otherwise the seat
                            // subtotal is shown. With no subtotal, zero is formatted as US
                            // currency, "$0.00".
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
                        if (a_2.A(0, totalBagsCost) && hasAnyBagInfo)
                            "INCLUDED" else "$totalBagsCost",
                        if (!departingBagInfo.hasCarry) "" else
                            "${departingBagInfo.carryQty} Carry-On",
                        if (departingCarryOn == null) "" else
                        departingCarryOn.isBundledAncillaryIncluded.let {
                            // A bundled carry-on reads "INCLUDED" regardless of its price.
                            if (it) "INCLUDED" else "${departingCarryOn.price.amount}"
                        },
                        if (!departingBagInfo.hasChecked) "" else
                            "${departingBagInfo.checkedQty} Checked",
                        if (departingChecked == null) "" else
                            departingChecked.isBundledAncillaryIncluded.let {
                                // A checked bag reads "INCLUDED" only when it is bundled and its
                                // price is 0 cents. A bundled bag with a non-zero price shows that
                                // price.
                                if (it && departingChecked.price.amount.cents == 0) "INCLUDED" else
                                "${departingChecked.price.amount}"
                            },
                        if (!returningBagInfo.hasCarry) "" else
                            "${returningBagInfo.carryQty} Carry-On",
                        if (returningCarryOn == null) "" else
                            returningCarryOn.isBundledAncillaryIncluded.let {
                                // Same rule as the departing carry-on: bundled means "INCLUDED"
                                // regardless of price.
                                if (it) "INCLUDED" else "${returningCarryOn.price.amount}"
                            },
                        if (!returningBagInfo.hasChecked) "" else
                            "${returningBagInfo.checkedQty} Checked",
                        if (returningChecked == null) "" else
                            returningChecked.isBundledAncillaryIncluded.let {
                                // Same rule as the departing checked bag: bundled and 0 cents are
                                // both required for "INCLUDED".
                                if (it && returningChecked.price.amount.cents == 0) "INCLUDED" else
                                "${returningChecked.price.amount}"
                            },
                        extrasTotalDisplay(travelersExtrasList, travelerExtrasTotalCost),
                        travelersExtrasList
                    )
                )
            }
        }

        // Bags and extras are published as one combined figure. Seats are published separately
        // below.
        _bagsAndExtrasTotalCost.setValue("${bagsTotalCost.add(extrasTotalCost)}")
        _allTravelerSeatsTotalCost.setValue("$allSeatsCost")

        // travelersTitle is the traveler count, or null when there are no travelers.
        _travelerSectionViewState.setValue(
            ReviewTravelerSectionViewState(
                travelersTitle = flightBookingState.travelers?.size,
                totalCostText = if (!a_2.A(0, totalCost)) "$totalCost" else "INCLUDED",
                isExpandEnabled = isExpandable,
                showExpandableIndicator = true
            )
        )
        _travelerDetailsViewState.setValue(travelersList)
    }
}
