/*
 * Describes one flight in an order, covering the flight, its price, journey and traveler links,
 * seat map, ancillaries, available and chosen Ssr lists, balance due and status; it passes id and
 * type up to OrderItem. The seat size lookup builds on the seat lookup, which walks the seat map's
 * rows. Equality, hashing and text form are written by hand over the same thirteen properties, so
 * all three must change together when a property is added.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.OrderItemType

data class FlightOrderItem constructor(
    override val id: String,
    override val type: OrderItemType,
    val flight: Flight,
    val price: FlightOrderItemPrice,
    val journeyId: Int?,
    val journeyTravelerIds: List<Int>?,
    val seatmap: Seatmap?,
    val ancillaries: List<AncillaryShopItem>,
    val availableSsrs: List<Ssr>,
    val ssrs: List<SsrUnion>,
    val balanceDue: ItemBalanceDue?,
    val orderItemStatus: OrderItemStatusType,
    val canBeCanceled: Boolean? = null
) : OrderItem(id, type) {

    /**
     * Flattens every row's seats in row order and returns the first seat whose id matches. It
     * gives null when there is no seat map, no rows or no match, so a duplicate seat id resolves
     * to the earliest row.
     */
    fun findSeatById(seatId: String): Seat? {
        return this.seatmap?.rows?.flatMap { it.seats }?.find { it.id == seatId }
    }

    fun findSeatSizeBySeatId(seatId: String): SeatSize? {
        // A missing seat yields "null", which is compared against the size ids as is
        val id = this.findSeatById(seatId)?.sizeId.toString()
        val sizes = this.seatmap?.seatSizes
        // Returns the first size whose id equals that text, or null when the seat map or its size
        // list is absent.
        return sizes?.firstOrNull { it.id == id }
    }

    /**
     * Recomputed on every read. A SsrWithAllowedPax stays as one entry, a SsrGroup is replaced by
     * its inner list, and any other kind is dropped; order is kept, so [a, group(b, c)] gives [a,
     * b, c].
     */
    val flattenedSsrs: List<SsrWithAllowedPax>
        get() = this.ssrs.flatMap {
            when (it) {
                is SsrWithAllowedPax -> listOf(it)
                is SsrGroup -> it.ssrs
                else -> listOf()
            }
        }

    /**
     * Folds the same properties that equals compares, multiplying by 31 at each step and adding 0
     * for each null; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + flight.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (journeyId?.hashCode() ?: 0)
        result = 31 * result + (journeyTravelerIds?.hashCode() ?: 0)
        result = 31 * result + (seatmap?.hashCode() ?: 0)
        result = 31 * result + ancillaries.hashCode()
        result = 31 * result + availableSsrs.hashCode()
        result = 31 * result + ssrs.hashCode()
        result = 31 * result + (balanceDue?.hashCode() ?: 0)
        result = 31 * result + orderItemStatus.hashCode()
        result = 31 * result + (canBeCanceled?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FlightOrderItem(id=$id, type=$type, flight=$flight, price=$price, journeyId=$journeyId, " +
                "journeyTravelerIds=$journeyTravelerIds, seatmap=$seatmap, ancillaries=$ancillaries, " +
                "availableSsrs=$availableSsrs, ssrs=$ssrs, balanceDue=$balanceDue, orderItemStatus=$orderItemStatus, " +
                "canBeCanceled=$canBeCanceled)"
    }

    /**
     * Compares field by field without calling OrderItem's equals. The other object must be a
     * FlightOrderItem, and the check stops at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightOrderItem) return false

        if (id != other.id) return false
        if (type != other.type) return false
        if (flight != other.flight) return false
        if (price != other.price) return false
        if (journeyId != other.journeyId) return false
        if (journeyTravelerIds != other.journeyTravelerIds) return false
        if (seatmap != other.seatmap) return false
        if (ancillaries != other.ancillaries) return false
        if (availableSsrs != other.availableSsrs) return false
        if (ssrs != other.ssrs) return false
        if (balanceDue != other.balanceDue) return false
        if (orderItemStatus != other.orderItemStatus) return false
        if (canBeCanceled != other.canBeCanceled) return false

        return true
    }
}
