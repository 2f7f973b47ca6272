package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ReviewFlightSectionViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.util.toFormattedDateString
import pricing.Money

/**
 * Builds the review flight section and its two fee lists from the current order and the booking
 * state; subclasses supply the booking state, repository and bundle price.
 */
abstract class OrderViewModel : ViewModel() {

    /**
     * Most lookups tolerate a null order, but the traveler loop dereferences it with !!, so it
     * must be set before any traveler is present.
     */
    private var order: Order? = null
    private val _flightSectionViewState: MutableLiveData<ReviewFlightSectionViewState> = MutableLiveData()
    private var bagsTotalCost: Money = Money(0)
    private var extrasTotalCost: Money = Money(0)

    private val _taxes = MutableLiveData<List<TaxOrGovernmentFeeViewState>>()
    private val _governmentFees = MutableLiveData<List<TaxOrGovernmentFeeViewState>>()

    /**
     * Merges departing and returning charges into single rows keyed by name, so a fee charged on
     * both legs shows once with the summed amount.
     */
    private fun setupFlightSection(isExpandable: Boolean) {
        val departingFlightOrderItem = flightBookingState.departingFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val returningFlightOrderItem = flightBookingState.returningFlightOption?.flight?.flightId?.let { order?.findFlightOrderItemByFlightId(it) }
        val carOrderItem = order?.findCarOrderItem()
        val hotelOrderItem = order?.findHotelOrderItem()

        // Fee entries coded CCV go to the separate fee list that feeds totalFees; all other fee
        // entries join the tax detail list.
        val departingFuelSurchargeFees = departingFlightOrderItem?.price?.fees?.breakdown?.filter { it.code == "CCV" }
        val departingFlightOption = flightBookingState.departingFlightOption
        val departingFlightDiscountPrice = departingFlightOption?.totalDiscountValue
        val departingTaxAndFeesTaxes = departingFlightOrderItem?.price?.fees?.breakdown?.filter { it.code != "CCV" }
        val departingFlightFees = departingFlightOrderItem?.price?.taxes?.breakdown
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
        departingFuelSurchargeFees?.forEach {
            // A returning fee matches a departing one by name, for example departing 12.00 and
            // returning 12.00 give one row of 24.00.
            val amount = returningFuelSurchargeFees?.firstOrNull { fee -> fee.name == it.name }?.value?.amount
                    ?: Money(0)
            taxesAndFeesList.add(TaxOrGovernmentFeeViewState(name = it.name, value = it.value.amount.add(amount).toString()))
            taxesAndFeesTotal = taxesAndFeesTotal.add(it.value.amount.add(amount))
        }

        val taxeDetailList = mutableListOf<TaxOrGovernmentFeeViewState>()
        var taxeDetailTotal = Money(0)
        departingFlightFees?.forEach {
            val amount = returningFlightFees
                    ?.firstOrNull { fee -> fee.name == it.name }
                    ?.value
                    ?.amount
                    ?: Money(0)
            // Flight XT entries get " - Air" so they stay apart from the seat XT row, which is
            // labelled " - Seats".
            if (it.code == "XT") {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name + " - Air", value = it.value.amount.add(amount).toString()))
            } else {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, value = it.value.amount.add(amount).toString()))
            }
            taxeDetailTotal = taxeDetailTotal.add(it.value.amount.add(amount))
        }

        returningFlightFees?.forEach {
            // Skips a returning tax already merged from the departing loop under its plain or " -
            // Air" name, so no amount is counted twice.
            if (taxeDetailList.firstOrNull { fee -> fee.name == it.name } == null &&
                    taxeDetailList.firstOrNull { fee -> fee.name == it.name + " - Air" } == null) {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, value = it.value.amount.toString()))
                taxeDetailTotal = taxeDetailTotal.add(it.value.amount)
            }
        }
        departingTaxAndFeesTaxes?.forEach {
            val amount = returningTaxAndFeesTaxes
                    ?.firstOrNull { fee -> it.name == fee.name }
                    ?.value
                    ?.amount
                    ?: Money(0)
            taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, value = it.value.amount.add(amount).toString()))
            taxeDetailTotal = taxeDetailTotal.add(it.value.amount.add(amount))
        }

        returningTaxAndFeesTaxes?.forEach {
            // Only the plain name is checked here because fee rows never carry a suffix.
            if (taxeDetailList.firstOrNull { fee -> fee.name == it.name } == null) {
                taxeDetailList.add(TaxOrGovernmentFeeViewState(name = it.name, value = it.value.amount.toString()))
                taxeDetailTotal = taxeDetailTotal.add(it.value.amount)
            }
        }
        // These are fields, so they must be reset or a second call would add onto the previous
        // totals.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsTotalCost = Money(0)
        var isDepartureXT = false
        var tax1XT = Money(0)
        var tax1XTIWB = Money(0)
        var xtName : String? = null
        flightBookingState.travelers?.forEach {

            val travelerId = it.id
            // When a leg has no flight item, the placeholder ids keep the departing and returning
            // lookups from sharing one id.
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

            // Seat subtotals for both legs are added per traveler, then summed over all travelers.
            val seatPrice = departingSeatOrderItem?.seatPrice?.subtotal?.add(returningSeatOrderItem?.seatPrice?.subtotal
                    ?: Money(0))
                    ?: Money(0)
            seatsTotalCost = seatsTotalCost.add(seatPrice)

            val seatTax = departingSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            val returnTax = returningSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
                    ?: Money(0)
            tax1XT = tax1XT.add(seatTax.add(returnTax))

            // Becomes true once any seat has an XT entry, even one of zero, and then stays true
            // for the rest of the loop.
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

            // Covers carry-on and checked bags on both legs, despite the name.
            val departingExtraTotalCost = (departingCarryOnBagsOrderItem?.price?.amount ?: Money(0)).add(
                    departingCheckedBagsOrderItem?.price?.amount ?: Money(0)).add(
                    returningCarryOnBagsOrderItem?.price?.amount ?: Money(0)).add(
                    returningCheckedBagsOrderItem?.price?.amount ?: Money(0))

            bagsTotalCost = bagsTotalCost.add(departingExtraTotalCost)

            // Trip flex is counted per leg and per traveler and goes into the extras total.
            val departingTripFlexCost = tripFlexPaidMoney(order!!, departingFlightId, travelerId)
            val returningTripFlexCost = tripFlexPaidMoney(order!!, returningFlightId, travelerId)
            val totalTripFlex = departingTripFlexCost.add(returningTripFlexCost)

            val extraTotalCosts = (departingPriorityBoardOrderItem?.price?.amount ?: Money(0))
                    .add(returningPriorityBoardOrderItem?.price?.amount ?: Money(0))

            // Pet charges come from PETC entries on the traveler, matched to each leg by flight
            // id.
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

            // Takes the first XT name found, checking departing charged, departing bundled,
            // returning charged, then returning bundled.
            if (xtName == null) {
                xtName = departingSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name
                        ?: departingSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
                                ?: returningSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name
                                        ?: returningSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
            }
        }

        // Seat XT taxes, charged and included in the bundle, are shown as one line after the first entry
        if ((order?.loyaltyPayment != null && isDepartureXT) || !a_2.A(0, tax1XT) || !a_2.A(0, tax1XTIWB)) {
            // Inserting at index 1 needs at least one row already in the list, or the insert
            // throws.
            taxeDetailList.add(1, TaxOrGovernmentFeeViewState(name = xtName + " - Seats", value = tax1XT.add(tax1XTIWB).toString()))
            taxeDetailTotal = taxeDetailTotal.add(tax1XT).add(tax1XTIWB)
        }
        // These flags come from the repository's most recent order's bundle, not from the order
        // field.
        val isAllowChangeBags = flightBookingRepo.getMostRecentOrder()?.bundleOrderItem?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX }
                ?: false
        val isAllowChangeSeats = flightBookingRepo.getMostRecentOrder()?.bundleOrderItem?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.SEAT }
                ?: false

        // subTotal uses car and hotel totals plus both leg discounts, while total uses their
        // subtotals plus bags, extras and seats.
        _flightSectionViewState.value = ReviewFlightSectionViewState(

                flightInformation = if (returningFlightOrderItem != null) R.string.round_trip else R.string.one_way,
                hasHotel = hotelOrderItem != null,
                hasCar = carOrderItem != null,
                subTotal = (departingFlightTotal).add(returningFlightTotal).add(carTotal ?: Money(0)).add(hotelTotal ?: Money(0)).add(departingFlightDiscountPrice
                        ?: Money(0)).add(returningFlightDiscountPrice ?: Money(0)).toString(),
                isToggle = isExpandable,
                isExpendedList = true,
                isDropDown = isExpandable,
                isPlaneDetailList = true,
                departureDate = departingFlightOrderItem?.flight?.departingTime?.toFormattedDateString(),
                departingFlight = departingFlightOrderItem?.flight,
                hasReturn = (returningFlightOrderItem != null),
                hasDeparture = (departingFlightOrderItem != null),
                returnDate = returningFlightOrderItem?.flight?.departingTime?.toFormattedDateString(),
                returningFlight = returningFlightOrderItem?.flight,
                hasDiscount = (departingFlightDiscountPrice != null || returningFlightDiscountPrice != null),
                discountPrice = "-" + (departingFlightDiscountPrice ?: Money(0)).add(returningFlightDiscountPrice ?: Money(0)),
                total = (departingFlightTotal).add(returningFlightTotal).add(carPrice ?: Money(0)).add(hotelPrice ?: Money(0)).add(bagsTotalCost).add(extrasTotalCost).add(seatsTotalCost).toString(),
                subFlightTotal = (departingFlightTaxesTotal).add(returningFlightTaxesTotal).toString(),
                taxAndFeePrice = taxeDetailTotal.toString(),
                false,
                isAllowChangeBags = isAllowChangeBags,
                isAllowChangeSeats = isAllowChangeSeats,
                totalWithUpgrade = (departingFlightTotal).add(returningFlightTotal).add(carPrice ?: Money(0)).add(hotelPrice ?: Money(0)).add(bagsTotalCost).add(extrasTotalCost).add(seatsTotalCost)
                        .add(bundleTotalCalculatedPrice.subtract(tax1XTIWB)).toString(),
                false,
                totalFees = taxesAndFeesTotal.toString(),
                isAllowCarAndHotal = taxesAndFeesList.size > 0
        )
        // Both lists are posted after the section state, so observers of the lists see values
        // built in the same pass.
        _taxes.value = taxesAndFeesList
        _governmentFees.value = taxeDetailList
    }

}
