package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.SeatUpdateMutation
import com.jalvono.allegiant.UpdateFlightsMutation
import com.jalvono.allegiant.fragment.FlightForFindOrder
import com.jalvono.allegiant.fragment.FlightOrderItemForCancelOrder
import com.jalvono.allegiant.fragment.FlightOrderItemForFindOrder
import com.jalvono.allegiant.fragment.OrderCustomerForFindOrder
import com.jalvono.allegiant.fragment.OrderItemForCancelOrder
import com.jalvono.allegiant.fragment.OrderItemForFindOrder
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItemPrice
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.OrderItem
import com.jalvono.allegiant.modules.flightbooking.models.QuotedFee
import com.jalvono.allegiant.modules.flightbooking.models.QuotedTax
import com.jalvono.allegiant.modules.flightbooking.models.Taxes
import com.jalvono.allegiant.modules.flightbooking.models.UsedByTraveler
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.OrderItemType
import pricing.Money

/**
 * All overloads share the name map and are chosen by parameter type, so a nested fragment resolves
 * to its own private or public overload.
 */
object ApolloToDomainMapper {

    /**
     * value and oldValue are null independently whenever that amount has no moneyTotal fragment.
     */
    private fun map(quotedTax: com.jalvono.allegiant.fragment.QuotedTax): QuotedTax {
        return QuotedTax(
            code = quotedTax.code,
            name = quotedTax.name,
            value = quotedTax.value?.fragments?.moneyTotal?.let { map(it) },
            oldValue = quotedTax.oldValue?.fragments?.moneyTotal?.let { map(it) }
        )
    }

    /**
     * Same null handling as for taxes: each amount is null when its moneyTotal fragment is absent.
     */
    private fun map(quotedFee: com.jalvono.allegiant.fragment.QuotedFee): QuotedFee {
        return QuotedFee(
            code = quotedFee.code,
            name = quotedFee.name,
            value = quotedFee.value?.fragments?.moneyTotal?.let { map(it) },
            oldValue = quotedFee.oldValue?.fragments?.moneyTotal?.let { map(it) }
        )
    }

    private fun map(usedByTraveler: com.jalvono.allegiant.fragment.UsedByTraveler): UsedByTraveler {
        return UsedByTraveler(
            rph = usedByTraveler.rph
        )
    }

    /**
     * Returns null for any item type not listed below, or when the matching fragment is absent, so
     * callers must filter nulls rather than expect one result per input item.
     */
    fun map(orderItemForFindOrder: OrderItemForFindOrder): OrderItem? {
        return when (orderItemForFindOrder.type) {
            OrderItemType.FLIGHT -> {
                val flightOrderItemForFindOrder = orderItemForFindOrder.fragments.flightOrderItemForFindOrder
                    ?: return null

                // Only flight items still ORDERED or PENDING are kept; any other status returns
                // null, so callers drop those items entirely.
                if (flightOrderItemForFindOrder.orderItemStatus != OrderItemStatusType.ORDERED && flightOrderItemForFindOrder.orderItemStatus != OrderItemStatusType.PENDING) return null
                map(flightOrderItemForFindOrder)
            }
            OrderItemType.HOTEL -> {
                orderItemForFindOrder.fragments.hotelOrderItem?.let { map(it) }
            }
            OrderItemType.VEHICLE -> {
                orderItemForFindOrder.fragments.vehicleOrderItem?.let { map(it) }
            }
            OrderItemType.FLIGHT_ANCILLARY -> {
                orderItemForFindOrder.fragments.travelerAncillaryOrderItem?.let { map(it) }
            }
            OrderItemType.ITINERARY_ANCILLARY -> {
                orderItemForFindOrder.fragments.itineraryAncillaryOrderItem?.let { map(it) }
            }
            OrderItemType.FLIGHT_BUNDLE -> {
                orderItemForFindOrder.fragments.bundleOrderItem?.let { map(it) }
            }
            OrderItemType.SEAT -> {
                orderItemForFindOrder.fragments.seatOrderItem?.let { map(it) }
            }
            else -> null
        }
    }

    /**
     * Only FLIGHT items produce a result here; every other type yields null.
     */
    fun map(orderItemForFindOrder: OrderItemForCancelOrder): OrderItem? {
        return when (orderItemForFindOrder.type) {
            OrderItemType.FLIGHT -> {
                orderItemForFindOrder.fragments.flightOrderItemForCancelOrder?.let { map(it) }
            }
            else -> null
        }
    }

    fun map(flightOrderItemForFindOrder: FlightOrderItemForFindOrder): com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem {
        return com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem(
            orderItemId = flightOrderItemForFindOrder.id,
            type = OrderItemType.FLIGHT,
            flight = flightOrderItemForFindOrder.flight.fragments.flightForFindOrder.let { map(it) },
            price = flightOrderItemForFindOrder.price.fragments.flightOrderItemPrice.let { map(it) },
            journeyId = flightOrderItemForFindOrder.journeyId,
            journeyTravelerIds = flightOrderItemForFindOrder.journeyTravelerIds,
            availableSeats = map(flightOrderItemForFindOrder.seatmap?.fragments?.seatmap),
            earnedItems = mapAncillariesForFindOrder(
                flightOrderItemForFindOrder.ancillariesShop,
                flightOrderItemForFindOrder.flight.fragments.flightForFindOrder.let { flight ->
                    map(
                        flight
                    )
                }
            ),
            addOnServices = flightOrderItemForFindOrder.availableSsrs?.map {
                // A null availableSsrs list maps to an empty list, never to null.
                it.fragments.ssr.let { map(it) }
            } ?: emptyList(),
            addedServices = flightOrderItemForFindOrder.ssrsShop?.mapNotNull {
                // The SSR union is dispatched on its GraphQL typename. Unknown typenames, or a
                // missing fragment for a known one, map to null and are dropped by mapNotNull.
                when (it.fragments.ssrUnion.__typename) {
                    "Ssr" -> it.fragments.ssrUnion.fragments.ssrWithAllowedPax?.let { map(it) }
                    "SsrGroup" -> it.fragments.ssrUnion.fragments.ssrGroup?.let { map(it) }
                    else -> null
                }
            } ?: emptyList(),
            balanceDue = map(flightOrderItemForFindOrder.balanceDue?.fragments?.itemBalanceDue),
            orderItemStatus = flightOrderItemForFindOrder.orderItemStatus,
            canBeCanceled = flightOrderItemForFindOrder.canBeCanceled
        )
    }

    /**
     * A cancel-order response carries no pricing, so every price field is filled with a fixed
     * value of 1 and empty tax and fee lists. Status is always ORDERED, and journey, seat and
     * balance fields are null or empty.
     */
    fun map(flightOrderItemForFindOrder: FlightOrderItemForCancelOrder): com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem {

        // Fixed placeholder price for items mapped from a cancel order
        val price = FlightOrderItemPrice(
            Money(value = 1),
            Money(value = 1),
            Taxes(
                emptyList(),
                MoneyTotal(Money(value = 1), "")
            ),
            com.jalvono.allegiant.modules.flightbooking.models.Fees(
                emptyList(),
                MoneyTotal(Money(value = 1), "")
            ),
            null,
            null,
            Money(value = 1)
        )

        return com.jalvono.allegiant.modules.flightbooking.models.FlightOrderItem(
            orderItemId = flightOrderItemForFindOrder.id,
            type = OrderItemType.FLIGHT,
            flight = flightOrderItemForFindOrder.flight.fragments.flightForFindOrder.let { map(it) },
            price = price,
            journeyId = null,
            journeyTravelerIds =null,
            availableSeats = null,
            earnedItems = emptyList(),
            addOnServices = emptyList(),
            addedServices = emptyList(),
            balanceDue = null,
            orderItemStatus = OrderItemStatusType.ORDERED,
            canBeCanceled = flightOrderItemForFindOrder.canBeCanceled
        )
    }

    fun map(flightForFindOrder: FlightForFindOrder): Flight {
        return Flight(
            flightId = flightForFindOrder.id,
            number = flightForFindOrder.number,
            origin = map(flightForFindOrder.origin.fragments.airport),
            destination = map(flightForFindOrder.destination.fragments.airport),
            departureTime = flightForFindOrder.departingTime,
            arrivalTime = flightForFindOrder.arrivalTime,
            isOvernight = flightForFindOrder.isOvernight,
            aircraft = com.jalvono.allegiant.modules.flightbooking.models.Aircraft(
                flightForFindOrder.aircraft?.fragments?.aircraft?.make,
                flightForFindOrder.aircraft?.fragments?.aircraft?.model
            ),
            operator = flightForFindOrder.operatedBy?.fragments?.operatingFlightDetails?.carrier.toString()
        ).apply {
            // If any link in this chain is null, Kotlin's toString on a null receiver yields the
            // text "null", not a null value. The operator field above and the departure status
            // below behave the same way.
            this.arrivalStatus=flightForFindOrder.status?.fragments?.flightStatusFindOrder?.arrival?.fragments?.flightStatusInfoFindOrder?.status?.name.toString()
            this.departureStaus=flightForFindOrder.status?.fragments?.flightStatusFindOrder?.departure?.fragments?.flightStatusInfoFindOrder?.status?.name.toString()
        }

    }

    /**
     * A null customer still yields an object: names and address fields stay null, while email
     * becomes the text "null" through toString.
     */
    fun map(orderCustomerForFindOrder: OrderCustomerForFindOrder?): com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer {
        return com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer(
            firstName = orderCustomerForFindOrder?.firstName,
            lastName = orderCustomerForFindOrder?.lastName,
            email = orderCustomerForFindOrder?.email.toString(),
            address = map(orderCustomerForFindOrder?.billingAddress?.fragments?.address),
            phone = map(orderCustomerForFindOrder?.phone?.fragments?.phone)
        )
    }

    /**
     * Returns null when any step from selectFlights to the findOrder fragment is missing.
     */
    fun map(data: UpdateFlightsMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        return data?.selectFlights?.order?.fragments?.findOrder?.let {
            map(it)
        }
    }

    /**
     * Returns null when any step from selectSeats to the findOrder fragment is missing.
     */
    fun map(selectSeatsData: SeatUpdateMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        return selectSeatsData?.selectSeats?.order?.fragments?.findOrder?.let {
            map(it)
        }
    }
}
