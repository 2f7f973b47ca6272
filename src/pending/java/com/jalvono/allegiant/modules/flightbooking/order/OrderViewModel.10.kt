package com.jalvono.allegiant.modules.flightbooking.order

import androidx.lifecycle.ViewModel
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.TaxOrGovernmentFeeViewState
import com.jalvono.allegiant.type.AncillaryShopItemType
import pricing.Money

// This file is one section of the OrderViewModel class. This section works out the seat,
// bag and extras totals and taxes for an order. The listed members are declared in other sections:
//   private fun tripFlexPaidMoney(order: Order, flightId: String, travelerId: String): Money
//   val flightBookingRepo: FlightBookingRepo
abstract class OrderViewModel : ViewModel() {

    private var order: Order? = null

    private var seatsBagsAndExtrasTotalCost: Money = Money(0)
    private var seatsBagsAndExtrasTaxesCost: Money = Money(0)

    fun getSeatsBagsAndExtrasTotal(flightBookingState: FlightBookingState) {

        // Each call replaces the stored order with the repository's most recent one, so all
        // lookups below read that order.
        order = flightBookingRepo.getMostRecentOrder()

        val outboundFlightOrderItem: FlightOrderItem? = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val inBoundFlightOrderItem: FlightOrderItem? = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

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

        // CCV fees are driven by the outbound leg. Each is paired by name with the inbound fee, so
        // one row shows both legs, e.g. 5.00 + 5.00 gives a 10.00 row. An inbound CCV fee with no
        // outbound match is never listed or totalled.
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

        // Taxes are paired across legs by name. An XT tax gets an " - Air" suffix so it stays
        // apart from the seat XT row added later.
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

        // Adds inbound-only taxes. A tax is skipped if its name is already listed, either plain or
        // with the " - Air" suffix, so no paired tax is counted twice.
        inboundTaxes?.forEach { inBoundTax ->
            val foundInOutBound = taxListViewStateList.none { it.name == inBoundTax.name  }
            val foundAirInBoundTax = taxListViewStateList.none { it.name == inBoundTax.name + " - Air"  }
            if (foundInOutBound && foundAirInBoundTax) {
                taxListViewStateList.add(TaxOrGovernmentFeeViewState(inBoundTax.name, inBoundTax.value.amount.toString()))
                taxTotal = taxTotal.add(inBoundTax.value.amount)
            }
        }

        // Non-CCV fees go into the tax list and tax total, not the fee list, paired across legs by
        // name as above.
        outboundOtherstandardFees?.forEach { outboundTax ->
            val inboundTax = inboundOtherstandardFees?.firstOrNull{ it.name == outboundTax.name}
            val inboundTaxAmount: Money = inboundTax?.value?.amount ?: Money(0)
            taxListViewStateList.add(TaxOrGovernmentFeeViewState(
                    outboundTax.name,
                    outboundTax.value.amount.add(inboundTaxAmount).toString()))
            taxTotal = taxTotal.add(outboundTax.value.amount.add(inboundTaxAmount))
        }

        // Adds inbound-only non-CCV fees, skipping names already listed.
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
            // null, the result is zero whatever the inbound seat costs.
            val outboundSeatPrice: Money = outboundSeatOrderItem?.seatPrice?.subtotal?.add(inboundSeatOrderItem?.seatPrice?.subtotal ?:  Money(0)) ?: Money(0)
            seatsBags = seatsBags.add(outboundSeatPrice)

            //For seats
            val outboundSeatXtTaxItem = outboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val inboundSeatXtTaxItem = inboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount
            val totalSelectedSeatXt = (outboundSeatXtTaxItem ?: Money(0)).add(inboundSeatXtTaxItem ?: Money(0))
            seatXtTax = seatXtTax.add(totalSelectedSeatXt)
            // Set when any XT entry exists on either leg, even one with a zero amount.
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

            // Carry-on and checked bag prices for both legs are summed per traveler here, apart
            // from seats and other extras.
            baggateOnly = baggateOnly.add(outboundFarlightExpressBags.add(outboundChekedBagssCost).add(inboundChekedBagCost).add(inboundChekedBagsCost))
            val preborading: Money = outboundPreBoardingCost.add(inboundPreBoardingCost)
            // `order` must be non-null whenever there are travelers, or this throws.
            val tripFlexPaidMoney: Money = tripFlexPaidMoney(order!!, flightId = outboundFLightId, traveler.id).add(tripFlexPaidMoney(order!!, flightId = inboundFlightId, traveler.id))

            // Only PETC requests are counted, at most one per leg for each traveler.
            val ssrEarlyWave = order?.travelers?.firstOrNull { it -> it.id.equals(traveler.id) }?.ssrs?.filter { it.code == "PETC" }
            val ssrOutBound = ssrEarlyWave?.firstOrNull { it.flightId.equals(outboundFLightId) }
            val ssrInBound = ssrEarlyWave?.firstOrNull { it.flightId.equals(inboundFlightId) }
            val ssrPrice = (ssrOutBound?.price?.amount ?: Money(0)).add(ssrInBound?.price?.amount ?: Money(0))

            seatsAndBagsAndExtrasTotalPrice = seatsAndBagsAndExtrasTotalPrice
                    .add(preborading
                    .add(ssrPrice)
                    .add(tripFlexPaidMoney))

            // Across all travelers the first XT name found is kept. The search order is outbound
            // seat taxes, outbound bundle taxes, inbound seat taxes, then inbound bundle taxes.
            airXtTaxQualifiedName = airXtTaxQualifiedName ?: outboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name ?:
                    outboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name
                    ?: inboundSeatOrderItem?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.name ?: inboundSeatOrderItem?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.name

        }

        // Seat and bundle XT taxes are listed right after the first entry
        if (order?.loyaltyPayment != null && isAirXtTax|| !a_2.A(0, seatXtTax) || !a_2.A(0, bundleXtTax)) {
            taxListViewStateList.add(1, TaxOrGovernmentFeeViewState("$airXtTaxQualifiedName - Seats", seatXtTax.add(bundleXtTax).toString()))
            taxTotal.add(seatXtTax).add(bundleXtTax)
        }

        // Seats and bags are added to the boarding, PETC and trip-flex amounts gathered in the
        // loop.
        seatsAndBagsAndExtrasTotalPrice = seatsBags.add(baggateOnly).add(seatsAndBagsAndExtrasTotalPrice)

        val bundleOrderItemList = order?.bundleOrderItems
        var bundleOrderPrice: Money = Money(0)

        bundleOrderItemList?.forEach {
            bundleOrderPrice = bundleOrderPrice.add(it.price.amount)
        }

        // Bundle XT tax is taken out of the bundle price because it is reported separately in the
        // taxes cost. For example, bundles of 50 + 30 with 6 bundle XT give 74.
        if (bundleOrderItemList != null) {
            bundleOrderPrice = bundleOrderPrice.subtract(bundleXtTax)
        }

        seatsBagsAndExtrasTotalCost = seatsAndBagsAndExtrasTotalPrice.add(bundleOrderPrice)
        // This must use the same seat and bundle XT amounts as the row built above, so the shown
        // tax equals this figure.
        seatsBagsAndExtrasTaxesCost = seatXtTax.add(bundleXtTax)
    }

}
