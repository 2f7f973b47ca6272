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
import java.math.BigDecimal

/**
 * Builds the review screen's flight section from the current order and booking state and publishes
 * it along with the fee and tax rows through LiveData.
 */
abstract class OrderViewModel : ViewModel() {

    /**
     * Read by setupFlightSectionForMT; a null order yields empty lookups and zero amounts for
     * flights and car.
     */
    private var order: Order? = null
    private var seatsFederalTaxes: String? = null
    private val _flightSectionViewState = MutableLiveData<ReviewFlightSectionViewState>()
    private val _taxes = MutableLiveData<List<TaxOrGovernmentFeeViewState>>()
    private val _governmentFees = MutableLiveData<List<TaxOrGovernmentFeeViewState>>()
    private var bagsTotalCost: Money = Money(0)
    private var extrasTotalCost: Money = Money(0)

    /**
     * Combines departing and returning charges into single rows keyed by name, adds per-traveler
     * bags, extras and seat taxes, then publishes the section state and row lists.
     */
    private fun setupFlightSectionForMT(isExpandable: Boolean) {

        val departingFlightOrderItem = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }
        setBundleTier();

        val returningFlightOrderItem = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        // Same lookup as departingFlightOrderItem; the traveler loop and the departure date and
        // flight fields read this one, while trip type and fees read the other.
        val departingFlightOptionForTaxLoop = flightBookingState.departingFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val returningFlightOptionForTaxLoop = flightBookingState.returningFlightOption?.flight?.flightId?.let {
            order?.findFlightOrderItemByFlightId(it)
        }

        val carOrderItem = order?.findCarOrderItem()

        // Fees coded "CCV" form the fee list shown separately; every other fee code is merged with
        // the taxes below.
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

        // Rows are driven by the departing flight: a same-named returning fee is summed into the
        // same row, e.g. 5.00 + 5.00 shows 10.00.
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

        // Taxes found only on the returning flight are added with their own amount; names already
        // merged from the departing flight are skipped so each name appears once.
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

        // Non-CCV fees go into the same list and total as taxes, merged by name with the returning
        // flight's matching fee.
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

        // This name check also covers tax rows added above, so a returning fee whose name matches
        // an existing tax row gets no row of its own.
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

        // These fields live on the view model, so they are cleared here to keep a repeated call
        // from adding onto the previous totals.
        bagsTotalCost = Money(0)
        extrasTotalCost = Money(0)
        var seatsSubtotal: Money = Money(0)
        var seatsFederalTax: Money = Money(0)
        var taxTitleForDepartingSeat: String? = null

        flightBookingState.travelers
            ?.forEachIndexed  { _, traveler ->
                val departingFlightId = departingFlightOptionForTaxLoop?.flight?.flightId
                    ?: flightBookingState.departingFlightOption?.flight?.flightId ?: "1"
                val returningFlightId = returningFlightOptionForTaxLoop?.flight?.flightId
                    ?: flightBookingState.returningFlightOption?.flight?.flightId ?: "2"

                // FL1 means carry-on bag and FL2 means checked bag here, both on the departing
                // flight; the Returning variants look up the same bag types on the returning
                // flight.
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


                // Adds both legs' seat subtotals for this traveler; for example, a 20 departing
                // seat and a 15 returning seat add 35.
                seatsSubtotal = seatsSubtotal.add(seatOrderItemForDetailsFL1?.seatPrice?.subtotal
                    ?.let {
                        it.add(seatOrderItemForDetailsFL2?.seatPrice?.subtotal ?: Money(0))
                    } ?: Money(0))

                // The seat tax is the "XT" entry in the seat item's balance due taxes; a missing
                // item or entry counts as zero.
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
                    if (a_2.A(0, seatFederalTaxFL1)) {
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
                    if (a_2.A(0, seatFederalTaxFL2)) {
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

                // order is dereferenced with !!, so it must be set before this method runs
                // whenever travelers is non-empty, or this line throws.
                val tripFlexPaidCost = tripFlexPaidMoney(order!!, departingFlightId, traveler.id)
                val tripFlexTotalCost = tripFlexPaidCost.add(
                    tripFlexPaidMoney(order!!, returningFlightId, traveler.id)
                )

                // Extras per traveler are priority boarding on both legs plus trip flex paid on
                // both legs.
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

                // This title is reassigned for every traveler, so after the loop it holds the
                // title found for the last traveler in the list.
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

        // The seat tax row goes second when at least two rows already exist, otherwise first; with
        // rows [A, B, C] it becomes [A, Seats, B, C], and with [A] it becomes [Seats, A].
        if(!a_2.A(0, seatsFederalTax)){
            val title = taxTitleForDepartingSeat + " - Seats"
            mergedTaxes.add(
                if(mergedTaxes.size > 1) 1 else 0, TaxOrGovernmentFeeViewState(
                    title,
                    seatsFederalTax.toString()
                )
            )
            // Set only when a seat tax row is added.
            seatsFederalTaxes = seatsFederalTax.toString()
            flightSectionTaxesTotal = flightSectionTaxesTotal.add(seatsFederalTax)
        }
        // True when the most recent order's bundle includes a carry-on bag, checked bag or trip
        // flex; it drives showExtrasIncluded.
        val isBookingCostsIncreased = flightBookingRepo.mostRecentOrder?.bundleOrderItem?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.CARRY_ON_BAG || it.type == FlightAncillaryType.CHECK_IN_BAG || it.type == FlightAncillaryType.TRIP_FLEX } ?: false
        val mtIsSeat = flightBookingRepo.mostRecentOrder?.bundleOrderItem?.bundle?.ancillaries?.any { it.type == FlightAncillaryType.SEAT } ?: false;

        // flightTotal is flights, car, bags, extras and seats subtotals; seatTotal is that same
        // sum plus the bundle price, e.g. 200 + 30 bundle gives 230.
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
            flightTotal = ((flightSectionFlightsSubtotal.add(returningFlightSectionFlightsSubtotal))
                .add(carSubtotal)
                .add(bagsTotalCost)
                .add(extrasTotalCost)
                .add(seatsSubtotal)).toString(),
            flightTotalPlusTaxesAndFees = (flightSectionFlightsPlusTaxAndFeesTotal.add(returningFlightSectionFlightsPlusTaxAndFeesTotal)).toString(),
            taxesTotal = flightSectionTaxesTotal.toString(),
            isOrderCanceled = false,
            showExtrasIncluded = isBookingCostsIncreased,
            mtIsSeat = mtIsSeat,
            seatTotal = ((flightSectionFlightsSubtotal.add(returningFlightSectionFlightsSubtotal)
                .add(carSubtotal).add(bagsTotalCost).add(extrasTotalCost).add(seatsSubtotal)).add(order?.findBundleOrderItem()?.price?.amount ?: Money(0))).toString(),
            showReturnFlightSection = false,
            governmentFeesTotal = flightSectionGovernmentFeesTotal.toString(),
            orderFeesTotal = order?.orderFees?.sumOf { it.total.amount.toDollars2() }?.let { Money(it) } ?: Money(0),
            isOrderFeesAdded = (order?.orderFees?.sumOf { it.total.amount.toDollars2() } ?: BigDecimal.ZERO).toInt() != 0,
            hasTripFlex = flightBookingState.findOrderTripFlexItem != null,
            hasTaxes = mergedFees.size > 0,
        )

        // _taxes receives the CCV fee rows and _governmentFees receives the tax and other-fee
        // rows, so observers of each list see the contents named here, not those their names
        // suggest.
        _taxes.value = mergedFees
        _governmentFees.value = mergedTaxes
    }





}
