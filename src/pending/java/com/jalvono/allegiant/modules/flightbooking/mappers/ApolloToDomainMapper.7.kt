package com.jalvono.allegiant.modules.flightbooking.mappers

import pricing.Money
import com.jalvono.allegiant.fragment.BundleOrderItem
import com.jalvono.allegiant.fragment.Fees
import com.jalvono.allegiant.fragment.FlightOrderItem
import com.jalvono.allegiant.fragment.ItemBalanceDue
import com.jalvono.allegiant.fragment.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.fragment.SeatOrderItem
import com.jalvono.allegiant.fragment.SeatOrderItemPrice
import com.jalvono.allegiant.fragment.TravelerAncillaryOrderItem
import com.jalvono.allegiant.fragment.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Fee
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.models.OrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatPrice
import com.jalvono.allegiant.modules.flightbooking.models.Tax
import com.jalvono.allegiant.modules.flightbooking.models.Taxes
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItemPrice
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.OrderItemType

// Maps the Apollo order item fragments (flight, bundle, seat, ancillary, hotel,
// insurance and vehicle order items) and their prices, taxes, fees and balances
// to the domain models.
object ApolloToDomainMapper {

    /**
     * Returns null, so callers can skip the item, when the type has no branch, when the fragment
     * matching the type is absent, or when a flight's status is anything other than ORDERED or
     * PENDING. A flight that is cancelled, for example, is dropped here and never reaches the
     * flight mapper.
     */
    fun map(orderItem: com.jalvono.allegiant.fragment.OrderItem): OrderItem? {
        return when (orderItem.type) {
            // Only ordered or pending flights are mapped
            OrderItemType.FLIGHT -> orderItem.fragments.flightOrderItem
                    ?.takeIf { it.orderItemStatus == OrderItemStatusType.ORDERED || it.orderItemStatus == OrderItemStatusType.PENDING }
                    ?.let { map(it) }

            OrderItemType.FLIGHT_BUNDLE -> orderItem.fragments.bundleOrderItem?.let { map(it) }
            OrderItemType.SEAT -> orderItem.fragments.seatOrderItem?.let { map(it) }
            OrderItemType.FLIGHT_ANCILLARY -> orderItem.fragments.travelerAncillaryOrderItem?.let { map(it) }
            OrderItemType.VEHICLE -> orderItem.fragments.vehicleOrderItem?.let { map(it) }
            OrderItemType.ITINERARY_ANCILLARY -> orderItem.fragments.itineraryAncillaryOrderItem?.let { map(it) }
            OrderItemType.HOTEL -> orderItem.fragments.hotelOrderItem?.let { map(it) }
            OrderItemType.TRAVEL_INSURANCE -> orderItem.fragments.travelInsuranceOrderItem?.let { map(it) }
            else -> null
        }
    }

    /**
     * Arguments are positional, so their order must follow the model's constructor. The type is
     * always FLIGHT and the fifth and sixth arguments are always null and an empty list, whatever
     * the fragment holds.
     */
    fun map(orderItem: FlightOrderItem): com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem(
            orderItem.id,
            OrderItemType.FLIGHT,
            map(orderItem.flight.fragments.flight),
            map(orderItem.price.fragments.flightOrderItemPrice),
            null,
            emptyList(),
            map(orderItem.seatmap?.fragments?.seatmap),
            mapAncillaries(orderItem.ancillariesShop),
            orderItem.availableSsrs.map { map(it.fragments.ssr) },
            orderItem.ssrsShop.mapNotNull {
                // The shop entries form a union told apart by __typename. Unknown typenames, and
                // entries whose matching fragment is null, yield null and are removed by
                // mapNotNull. The list can therefore be shorter than ssrsShop.
                when (it.fragments.ssrUnion.__typename) {
                    "Ssr" -> it.fragments.ssrUnion.fragments.ssrWithAllowedPax?.let { ssr -> map(ssr) }
                    "SsrGroup" -> it.fragments.ssrUnion.fragments.ssrGroup?.let { group -> map(group) }
                    else -> null
                }
            },
            map(orderItem.balanceDue?.fragments?.itemBalanceDue),
            orderItem.orderItemStatus
        )
    }

    /**
     * A null input gives a null result. total is required, while a missing subtotal, fees or taxes
     * stays null in the model.
     */
    private fun map(itemBalanceDue: ItemBalanceDue?): com.jalvono.allegiant.modules.flightbooking.models.ItemBalanceDue? {
        return itemBalanceDue?.let { balanceDue ->
            com.jalvono.allegiant.modules.flightbooking.models.ItemBalanceDue(
                total = map(balanceDue.total.fragments.moneyTotal),
                subTotal = balanceDue.subTotal?.fragments?.moneyTotal?.let { map(it) },
                taxesAndFees = balanceDue.taxesAndFees,
                fees = balanceDue.fees?.fragments?.fees?.let { map(it) },
                taxes = balanceDue.taxes?.fragments?.taxes?.let { map(it) }
            )
        }
    }

    /**
     * subtotal, taxesAndFees and total pass through unchanged. Only discountValue goes through the
     * MoneyTotal mapper, and a missing discount stays null.
     */
    fun map(price: com.jalvono.allegiant.fragment.FlightOrderItemPrice): FlightOrderItemPrice {
        return FlightOrderItemPrice(
            subtotal = price.subtotal,
            taxesAndFees = price.taxesAndFees,
            taxes = map(price.taxes.fragments.taxes),
            fees = map(price.fees.fragments.fees),
            discountType = price.discountType,
            discountValue = price.discountValue?.let { map(it.fragments.moneyTotal) },
            total = price.total
        )
    }

    /**
     * The breakdown keeps the source order and may be empty. total is mapped from the source and
     * is not recomputed from the breakdown entries.
     */
    fun map(taxes: com.jalvono.allegiant.fragment.Taxes): Taxes {
        return Taxes(
            breakdown = taxes.breakdown.map { map(it.fragments.tax) },
            total = map(taxes.total.fragments.moneyTotal)
        )
    }

    fun map(tax: com.jalvono.allegiant.fragment.Tax): Tax {
        return Tax(
            name = tax.name,
            code = tax.code,
            value = map(tax.value.fragments.moneyTotal)
        )
    }

    /**
     * As with taxes, total is taken from the source rather than summed, and the breakdown keeps
     * its order.
     */
    fun map(fees: Fees): com.jalvono.allegiant.modules.flightbooking.models.Fees {
        return com.jalvono.allegiant.modules.flightbooking.models.Fees(
            breakdown = fees.breakdown.map { map(it.fragments.fee) },
            total = map(fees.total.fragments.moneyTotal)
        )
    }

    fun map(fee: com.jalvono.allegiant.fragment.Fee): Fee {
        return Fee(
            name = fee.name,
            code = fee.code,
            value = map(fee.value.fragments.moneyTotal)
        )
    }

    fun map(orderItem: BundleOrderItem): com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem(
            id = orderItem.id,
            flightId = orderItem.flightId,
            type = OrderItemType.FLIGHT_BUNDLE,
            bundle = map(orderItem.bundle.fragments.flightBundleAncillary),
            price = map(orderItem.price.fragments.moneyTotal)
        )
    }

    /**
     * When bundledAncillaryPrice is absent it falls back to a zero USD amount, so the model never
     * receives null for it. Unlike the other items, the status is stored as the enum's name string
     * rather than the enum itself.
     */
    fun map(orderItem: SeatOrderItem): com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem(
            id = orderItem.id,
            type = OrderItemType.SEAT,
            flightId = orderItem.flightId,
            travelerId = orderItem.travelerId,
            column = orderItem.column.toString(),
            row = orderItem.row,
            price = map(orderItem.price.fragments.moneyTotal),
            seatPrice = map(orderItem.seatPrice?.fragments?.seatOrderItemPrice),
            isBundledAncillaryIncluded = orderItem.isBundledAncillaryIncluded,
            bundledAncillaryPrice = map(
                orderItem.bundledAncillaryPrice?.fragments?.moneyTotal
                    ?: com.jalvono.allegiant.fragment.MoneyTotal(
                        "",
                        Money(0),
                        "USD"
                    )
            ),
            balanceDue = map(orderItem.balanceDue?.fragments?.itemBalanceDue),
            status = orderItem.orderItemStatus.name
        )
    }

    /**
     * A null input gives null. Taxes are required, while taxesIncludedInBundle is optional and
     * stays null when absent.
     */
    private fun map(seatOrderItemPrice: SeatOrderItemPrice?): SeatPrice? {
        return seatOrderItemPrice?.let { orderItemPrice ->
            SeatPrice(
                subtotal = orderItemPrice.subtotal,
                taxes = map(orderItemPrice.taxes.fragments.taxes),
                taxesIncludedInBundle = orderItemPrice.taxesIncludedInBundle?.fragments?.taxes?.let { map(it) }
            )
        }
    }

    /**
     * Like the seat mapper, a missing bundledAncillaryPrice becomes a zero USD amount instead of
     * null.
     */
    fun map(orderItem: TravelerAncillaryOrderItem): com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillaryOrderItem(
            id = orderItem.id,
            type = OrderItemType.FLIGHT_ANCILLARY,
            flightId = orderItem.flightId,
            travelerId = orderItem.travelerId,
            ancillaryType = orderItem.ancillaryType,
            quantity = orderItem.quantity,
            price = map(orderItem.price.fragments.moneyTotal),
            isBundledAncillaryIncluded = orderItem.isBundledAncillaryIncluded,
            bundledAncillaryPrice = map(
                orderItem.bundledAncillaryPrice?.fragments?.moneyTotal
                    ?: com.jalvono.allegiant.fragment.MoneyTotal(
                        "",
                        Money(0),
                        "USD"
                    )
            ),
            balanceDue = map(orderItem.balanceDue?.fragments?.itemBalanceDue),
            orderItemStatus = orderItem.orderItemStatus,
            isRemovable = orderItem.isRemovable
        )
    }

    /**
     * Uses the same zero USD fallback for bundledAncillaryPrice. No balance due or status is
     * mapped for this item.
     */
    fun map(orderItem: ItineraryAncillaryOrderItem): com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem(
            id = orderItem.id,
            type = OrderItemType.ITINERARY_ANCILLARY,
            ancillaryType = orderItem.ancillaryType,
            quantity = orderItem.quantity,
            price = map(orderItem.price.fragments.moneyTotal),
            isBundledAncillaryIncluded = orderItem.isBundledAncillaryIncluded,
            bundledAncillaryPrice = map(
                orderItem.bundledAncillaryPrice?.fragments?.moneyTotal
                    ?: com.jalvono.allegiant.fragment.MoneyTotal(
                        "",
                        Money(0),
                        "USD"
                    )
            ),
            flightId = orderItem.flightId,
            travelerId = orderItem.travelerId
        )
    }

    /**
     * toMutableList gives the model its own list, so later changes to promotions do not write back
     * into the fragment's list.
     */
    fun map(orderItem: VehicleOrderItem): com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem(
            id = orderItem.id,
            type = OrderItemType.VEHICLE,
            vehicle = map(orderItem.vehicle.fragments.vehicle),
            vendor = map(orderItem.vendor.fragments.vehicleVendor),
            pickUpDate = orderItem.pickUpDate,
            confirmationNumber = orderItem.confirmationNumber,
            dropOffDate = orderItem.dropOffDate,
            location = orderItem.location.toString(),
            vehiclePrice = map(orderItem.vehiclePrice.fragments.vehicleOrderItemPrice),
            promotions = orderItem.promotions.toMutableList()
        )
    }

    /**
     * All four amounts are required here and are mapped through the MoneyTotal mapper.
     */
    fun map(price: com.jalvono.allegiant.fragment.VehicleOrderItemPrice): VehicleOrderItemPrice {
        return VehicleOrderItemPrice(
            subtotal = map(price.subtotal.fragments.moneyTotal),
            taxesAndFees = map(price.taxesAndFees.fragments.moneyTotal),
            total = map(price.total.fragments.moneyTotal),
            taxesAndFeesDueAtRentalSite = map(price.taxesAndFeesDueAtRentalSite.fragments.moneyTotal)
        )
    }

}
