package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Ssr
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewTravelerSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TravelerInfoViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import coroutine.context.Joiner
import pricing.Money
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

abstract class OrderViewModel : ViewModel() {

    private var order: Order? = null
    private var seatsFederalTaxes: String? = null
    private val balanceDue: LiveData<Money> = _balanceDue
    private val _bagsAndExtrasTotalCost = MutableLiveData<String>()
    private val _allTravelerSeatsTotalCost = MutableLiveData<String>()
    private val _travelerSectionViewState = MutableLiveData<ReviewTravelerSectionViewState>()
    private val _travelerDetailsViewState = MutableLiveData<List<TravelerInfoViewState>>()
    private val _showTotalCost = MutableLiveData<Boolean>()
    private var bagsTotalCost = Money(0)
    private var extrasTotalCost = Money(0)
    private val PA_NAME: String
    private val TF_NAME: String

    /**
     * Chooses the order of row and column in the seat label built by seatLocation.
     */
    enum class SeatLocationFormat { ROW_COL, COL_ROW }

    /**
     * Chooses which resolved flight id the Trip Flex row carries.
     */
    enum class TripFlexFlightIdSource { DEPARTING, RETURNING }

    // Builds the per-traveler review rows and the running totals for the travelers section.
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
        // Bag and extras totals are fields, so they are reset here; otherwise a second call would
        // add onto the previous call's sums.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsTotalCost = Money(0)

        // Either a city change or a redirected date change turns on the most-recent-order
        // fallbacks and the zeroed Trip Flex price.
        val isAfc = flightBookingState.isChangeFlightCity || flightBookingState.isRedirectedChangeFlightDate

        // These ids are used only for the most-recent-order lookups below. "1" and "2" are the
        // fallbacks when no option is selected, the same ones given to resolveFlightId for the
        // current order.
        val mostRecentDepartingId = (flightBookingState.selectedDepartingFlightOption?.flight?.flightId ?: "1")
        val mostRecentReturningId = (flightBookingState.selectedReturningFlightOption?.flight?.flightId ?: "2")

        // A null or empty traveler list adds no rows, and every total below is published as a zero
        // amount.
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

            var flightDepartingSeat = order?.findFlightSeatPriceByFlightIdMT(traveler.id, departingId)
            var flightReturningSeat = order?.findFlightSeatPriceByFlightIdMT(traveler.id, returningId)

            var departingCarryOnBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, departingId, AncillaryShopItemType.CARRY_ON_BAG)
            var departingCheckedBagBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, departingId, AncillaryShopItemType.CHECK_IN_BAG)
            var returningCarryOnBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, returningId, AncillaryShopItemType.CARRY_ON_BAG)
            var returningCheckedBagBalanceDue = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(traveler.id, returningId, AncillaryShopItemType.CHECK_IN_BAG)

            var departingPriorityBagBalanceDue: TravelerAncillaryOrderItem? = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, departingId, AncillaryShopItemType.PRIORITY_BOARDING)
            var returningPriorityBagBalanceDue: TravelerAncillaryOrderItem? = order?.findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(traveler.id, returningId, AncillaryShopItemType.PRIORITY_BOARDING)

            // On a flight change, items missing from the current order are taken from the most recent order.
            if (isAfc) {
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

            val tripFlex = order?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            if (isAfc) {
                // On a flight change the Trip Flex amount is set to zero on the item the order
                // lookup returned, so the row and any later read of that item show zero, not the
                // original price.
                tripFlex?.price?.amount = Money(0)
            }

            // The seat columns use the total when seatsFederalTaxes is null, empty or exactly
            // "$0.00", and the subtotal otherwise. The match is an exact string compare, so "0.00"
            // or "$0" counts as a nonzero tax.
            val tripFlexSubtotal = if (seatsFederalTaxes.isNullOrEmpty() || (seatsFederalTaxes == "\$0.00")) {
                val departingSeat = flightDepartingSeat?.balanceDue?.total?.amount ?: Money(0)
                val returningSeat = flightReturningSeat?.balanceDue?.total?.amount ?: Money(0)
                (departingSeat + returningSeat)
            } else {
                val departingSeat = flightDepartingSeat?.balanceDue?.subTotal?.amount ?: Money(0)
                val returningSeat = flightReturningSeat?.balanceDue?.subTotal?.amount ?: Money(0)
                (departingSeat + returningSeat)
            }
            // Despite its name, tripFlexSubtotal holds both flights' seat amounts, and only that
            // sum goes into the seats total.
            seatsTotalCost += tripFlexSubtotal

            val depCarry = departingCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val depChecked = departingCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retCarry = returningCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retChecked = returningCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            // Bag cost comes only from the balance-due items; the ordered items give just quantity
            // and the included flag.
            val bagTotal = depCarry + depChecked + retCarry + retChecked
            bagsTotalCost += bagTotal

            val depCarryQty = bagQty(departingCarryOn)
            val depCheckedQty = bagQty(departingCheckedBag)
            val retCarryQty = bagQty(returningCarryOn)
            val retCheckedQty = bagQty(returningCheckedBag)

            val depCarryIncl = bagIncluded(departingCarryOn)
            val depCheckedIncl = bagIncluded(departingCheckedBag)
            val retCarryIncl = bagIncluded(returningCarryOn)
            val retCheckedIncl = bagIncluded(returningCheckedBag)

            // A bag gets a row when its quantity is positive or it is marked included, so an
            // included bag with zero quantity still appears.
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
                // _showTotalCost is only ever set to true in this method, so once any row sets it,
                // it stays true for later calls.
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    tripFlexName = TF_NAME,
                    tripFlexCost = if (((index != 0) || showTripFlex.isBundledAncillaryIncluded)) {
                        "INCLUDED"
                    } else {
                        showTripFlex.price.amount.toString()
                    },
                    topPadding = 4,
                    type = AncillaryShopItemType.TRIP_FLEX,
                    flightId = tripFlexFlightId
                )
            } else null

            // order must be set before this runs with any travelers: the lookups above tolerate a
            // null order, but these two calls throw on one.
            val depTripFlexPaid = tripFlexPaidMoney(order!!, departingId, traveler.id)
            val retTripFlexPaid = tripFlexPaidMoney(order!!, returningId, traveler.id)
            // The extras total counts Trip Flex through tripFlexPaidMoney for both flights, not
            // through the price shown in the Trip Flex row.
            val tripFlexCostTotal = depTripFlexPaid + retTripFlexPaid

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

            val priorityProductRow = if (departingPriority != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    tripFlexName = PA_NAME,
                    tripFlexCost = (priorityCostText(departingPriority, departingPriorityBagBalanceDue, true)),
                    topPadding = 0,
                    type = AncillaryShopItemType.PRIORITY_BOARDING,
                    flightId = departingId
                )
            } else null
            // The flight direction is set after construction. Rows for the return flight get
            // false, so each row carries its direction.
            priorityProductRow?.isDepartingFlight = true

            // && binds tighter than ||, so this reads (guard && returningFlightOrderItem != null)
            // || !guard. The return priority row is dropped only when the guard is on and there is
            // no returning flight order item.
            val returnPriorityProductRow = if (guardReturnPriorityRowWithReturnFlightOrderItem && returningFlightOrderItem != null || !guardReturnPriorityRowWithReturnFlightOrderItem) {
                if (returningPriority != null) {
                    _showTotalCost.value = true
                    TravelerInfoViewState.TripExtraViewState(
                        tripFlexName = PA_NAME,
                        tripFlexCost = (priorityCostText(returningPriority, returningPriorityBagBalanceDue, false)),
                        topPadding = 0,
                        type = AncillaryShopItemType.PRIORITY_BOARDING,
                        flightId = returningId
                    )
                } else null
            } else null
            returnPriorityProductRow?.isDepartingFlight = false

            val depPriorityCost = departingPriorityBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)
            val retPriorityCost = returningPriorityBagBalanceDue?.balanceDue?.total?.amount ?: Money(0)

            var departingPetcSsr: Ssr? = null
            var returningPetcSsr: Ssr? = null
            val orderTraveler = order?.travelers?.find { it.id == traveler.id }
            // Only SSRs with code "PETC" are passed on. A traveler missing from the order gives a
            // null list to findPETC.
            val petcSsrs: List<Ssr>? = orderTraveler?.ssrs?.filter { ssr -> ssr.code == "PETC" }
            departingPetcSsr = findPETC(petcSsrs, departingId, flightBookingState.isRedirectedFromManageTravel)
            returningPetcSsr = findPETC(petcSsrs, returningId, flightBookingState.isRedirectedFromManageTravel)

            val petcProductDepartingRow = if (departingPetcSsr != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    tripFlexName = departingPetcSsr.title,
                    tripFlexCost = (departingPetcSsr.balanceDue.amount.toString()),
                    topPadding = (if (priorityProductRow == null) 0 else 4),
                    type = AncillaryShopItemType.UNKNOWN__,
                    flightId = departingId
                )
            } else null
            petcProductDepartingRow?.isDepartingFlight = true

            val petcProductReturningRow = if (returningPetcSsr != null) {
                _showTotalCost.value = true
                TravelerInfoViewState.TripExtraViewState(
                    tripFlexName = returningPetcSsr.title,
                    tripFlexCost = (returningPetcSsr.balanceDue.amount.toString()),
                    topPadding = (if (returnPriorityProductRow == null) 0 else 4),
                    type = AncillaryShopItemType.UNKNOWN__,
                    flightId = returningId
                )
            } else null
            petcProductReturningRow?.isDepartingFlight = false

            val depPetcCost = departingPetcSsr?.balanceDue?.amount ?: Money(0)
            val retPetcCost = returningPetcSsr?.balanceDue?.amount ?: Money(0)
            val travelerExtras = (depPriorityCost + retPriorityCost + depPetcCost + retPetcCost + tripFlexCostTotal)
            extrasTotalCost += travelerExtras

            // Row order is fixed: Trip Flex, departing priority, departing pet, return priority,
            // return pet. The paddings above assume this order.
            val tripExtras = listOfNotNull(
                tripFlexRow,
                priorityProductRow,
                petcProductDepartingRow,
                returnPriorityProductRow,
                petcProductReturningRow
            ).toMutableList()

            // A traveler's cost is their seats plus bags plus extras. Example: $30 of seats, $45
            // of bags and $15 of extras give $90.
            val travelerCost = tripFlexSubtotal + bagTotal + travelerExtras
            travelerTotalCost += travelerCost

            // This check runs on the running total of all travelers so far, not on this traveler's
            // cost. Nothing here sets _showTotalCost back to false.
            if (!a_2.A(0, travelerTotalCost)) {
                _showTotalCost.value = true
            }

            val bagCostText = bagTotal.toString()

            // INCLUDED replaces the amount only when showIncludedForZeroTravelerTotal is set and
            // extras, bags and seats all pass the a_2.A check against 0.
            val costMessage = if (showIncludedForZeroTravelerTotal) {
                if (a_2.A(0, travelerExtras) && a_2.A(0, bagTotal) && a_2.A(0, tripFlexSubtotal)) {
                    "INCLUDED"
                } else {
                    travelerCost.toString()
                }
            } else {
                travelerCost.toString()
            }

            // Bag detail and cost texts are empty strings, not null, when that bag has no row.
            val bagDetailsCarryOn = if (depCarryFlag) Joiner.formatCount(depCarryQty, " Carry-On") else ""
            val bagCostCarryOn = if (depCarryFlag) {
                includedOrAmount(depCarryIncl, departingCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsChecked = if (depCheckedFlag) Joiner.formatCount(depCheckedQty, " Checked") else ""
            val bagCostChecked = if (depCheckedFlag) {
                includedOrAmount(depCheckedIncl, departingCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsCarryOnRet = if (retCarryFlag) Joiner.formatCount(retCarryQty, " Carry-On") else ""
            val bagCostCarryOnRet = if (retCarryFlag) {
                includedOrAmount(retCarryIncl, returningCarryOnBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""
            val bagDetailsCheckedRet = if (retCheckedFlag) Joiner.formatCount(retCheckedQty, " Checked") else ""
            val bagCostCheckedRet = if (retCheckedFlag) {
                includedOrAmount(retCheckedIncl, returningCheckedBagBalanceDue?.balanceDue?.total?.amount ?: Money(0))
            } else ""

            // The header number is 1-based: index 0 shows "Traveler 1".
            val travelerHeaderText = "Traveler ${index + 1}: ${traveler.fullNameAbbreviated}"
            val departingFlightPresent = departingFlightOrderItem !== null
            val returningFlightPresent = returningFlightOrderItem !== null
            val departingFlightInfo: Flight? = departingFlightOrderItem?.flight
            val returningFlightInfo: Flight? = returningFlightOrderItem?.flight
            val seatLabel = seatLocation(departingSeat, seatLocationFormat)
            // Unlike depSeatsTaxText, these seat totals always use the total, whatever
            // seatsFederalTaxes holds.
            val depSeatTotal = flightDepartingSeat?.balanceDue?.total?.amount?.toString()
                ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))
            val retSeatLabel = seatLocation(returningSeat, seatLocationFormat)
            val retSeatTotal = flightReturningSeat?.balanceDue?.total?.amount?.toString()
                ?: NumberFormat.getCurrencyInstance(Locale.US).format(0.toBigDecimal().divide(BigDecimal(100)))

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
                    tripFlexSubtotal.toString(),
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

            // Indexing the list by the loop index works because exactly one entry is added per
            // traveler, in traveler order. Membership uses Traveler equality. A null selection
            // list marks nobody.
            if (selectedTravelersForUnselectedMark != null && !selectedTravelersForUnselectedMark.contains(traveler)) {
                (travelerDetailsViewStateList[index]).unselected = true
            }
        }

        // Bags and extras are published as one combined amount, while seats are published on their
        // own.
        _bagsAndExtrasTotalCost.value = (bagsTotalCost + extrasTotalCost).toString()
        _allTravelerSeatsTotalCost.value = seatsTotalCost.toString()

        _travelerSectionViewState.value = ReviewTravelerSectionViewState(
            travelerCount = flightBookingState.travelers?.size,
            travelerSectionGrandTotal = travelerTotalCost.toString(),
            isTravelersSectionExpandable = isExpandable,
            isMultiTravelers = true
        )

        _travelerDetailsViewState.value = travelerDetailsViewStateList
    }

}
