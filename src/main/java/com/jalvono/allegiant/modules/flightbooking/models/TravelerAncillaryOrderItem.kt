/*
 * Holds one traveler's ancillary purchase (such as a bag or priority boarding) inside an order,
 * and builds display strings from it. Gson fills the fields, and @SerializedName maps the prefixed
 * JSON keys onto shorter property names. The id and type are also passed to the OrderItem base.
 * The three mapping helpers ignore the instance's fields and work only from their arguments. Each
 * one folds the base, airport and predeparture variants of a bag type into one result.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.toSKUDateString
import org.threeten.bp.LocalDateTime
import com.google.gson.annotations.SerializedName

/**
 * ancillaryType is nullable; each helper sends null, or any type it does not list, to "Unknown
 * Item".
 */
data class TravelerAncillaryOrderItem(
    @SerializedName("travelerAncillaryOrderId")
    override val id: String,
    @SerializedName("travelerAncillaryOrderType")
    override val type: OrderItemType,
    val flightId: String,
    @SerializedName("travelerAncillaryTravelerId")
    val travelerId: String,
    @SerializedName("travelerAncillaryType")
    val ancillaryType: AncillaryShopItemType?,
    @SerializedName("travelerAncillaryQuantity")
    val quantity: Int,
    @SerializedName("travelerAncillaryPrice")
    val price: MoneyTotal,
    @SerializedName("isBundledAncillaryIncluded")
    val isBundledAncillaryIncluded: Boolean,
    val bundledAncillaryPrice: MoneyTotal,
    val balanceDue: ItemBalanceDue?,
    val orderItemStatus: OrderItemStatusType,
    val isRemovable: Boolean
) : OrderItem(id, type) {


    /**
     * Only three labels come out, plus the fallback, so all three checked-bag variants share
     * "Checked Bags".
     */
    fun mapAncillaryTypeToCategory(itemType: AncillaryShopItemType?): String {
        return when (itemType) {
            AncillaryShopItemType.CHECK_IN_BAG, AncillaryShopItemType.CHECK_IN_BAG_AIRPORT, AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE -> "Checked Bags"
            AncillaryShopItemType.PRIORITY_BOARDING -> "Priority Boarding"
            AncillaryShopItemType.CARRY_ON_BAG, AncillaryShopItemType.CARRY_ON_BAG_AIRPORT, AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE -> "Carry On Bag"
            else -> "Unknown Item"
        }
    }
    /**
     * Builds a type prefix, then origin and destination codes joined with no separator, then
     * flight number, departure time and direction, separated by hyphens. For example, CHECK_IN_BAG
     * with route AAA to BBB, flight 101 and direction "D" gives "Checked
     * Bag1-AAABBB-101-<time>-D".
     */
    fun mapAncillaryTypeToID(
        itemType: AncillaryShopItemType?,
        flight: Flight?,
        direction: String,
        depRetTime: LocalDateTime?
    ): String {
        // The time is formatted only when present; string templates render a null value, or a null
        // flight part, as the text "null".
        val departureTime = if (depRetTime != null) depRetTime.toSKUDateString() else null
        return when (itemType) {
            AncillaryShopItemType.CHECK_IN_BAG, AncillaryShopItemType.CHECK_IN_BAG_AIRPORT, AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE -> "Checked Bag1-${flight?.origin?.code}${flight?.destination?.code}-${flight?.number}-${departureTime}-${direction}"
            AncillaryShopItemType.PRIORITY_BOARDING -> "PB-${flight?.origin?.code}${flight?.destination?.code}-${flight?.number}-${departureTime}-${direction}"
            AncillaryShopItemType.CARRY_ON_BAG, AncillaryShopItemType.CARRY_ON_BAG_AIRPORT, AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE -> "Carry On Bag-${flight?.origin?.code}${flight?.destination?.code}-${flight?.number}-${departureTime}-${direction}"
            else -> "Unknown Item"
        }
    }   
    /**
     * Builds a slash-separated path under "Air Ancillary". Carry-on bags and priority boarding
     * include a route, but checked bags always give the fixed text "Checked Bag 1".
     */
    fun mapAncillaryTypeToName(itemType: AncillaryShopItemType?, flight: Flight?, depRetFlight: Flight?, direction: String): String {
        return when (itemType) {
            AncillaryShopItemType.PRIORITY_BOARDING -> {
                if (depRetFlight == null) {
                    "Air Ancillary/Priority Boarding/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                } else {
                    // With a paired flight, "D" repeats this flight's route twice. "R" puts the
                    // paired flight's route before this one. Any other direction falls through to
                    // the single-route form.
                    if (direction == "D") {
                        return "Air Ancillary/Priority Boarding/${flight?.origin?.code}${flight?.destination?.code}/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                    } else if (direction == "R") {
                        // The paired flight is non-null here, so its origin and destination are
                        // read without a safe call.
                        return "Air Ancillary/Priority Boarding/${depRetFlight.origin?.code}${depRetFlight.destination?.code}/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                    }
                    "Air Ancillary/Priority Boarding/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                }
            }
            AncillaryShopItemType.CHECK_IN_BAG, AncillaryShopItemType.CHECK_IN_BAG_AIRPORT, AncillaryShopItemType.CHECK_IN_BAG_PREDEPARTURE -> "Checked Bag 1"
            // Carry-on types follow the same direction rules as priority boarding, with "Bags" as
            // the path segment.
            AncillaryShopItemType.CARRY_ON_BAG, AncillaryShopItemType.CARRY_ON_BAG_AIRPORT, AncillaryShopItemType.CARRY_ON_BAG_PREDEPARTURE -> {
                if (depRetFlight == null) {
                    "Air Ancillary/Bags/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                } else {
                    if (direction == "D") {
                        return "Air Ancillary/Bags/${flight?.origin?.code}${flight?.destination?.code}/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                    } else if (direction == "R") {
                        return "Air Ancillary/Bags/${depRetFlight.origin?.code}${depRetFlight.destination?.code}/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                    }
                    "Air Ancillary/Bags/${flight?.origin?.code}${flight?.destination?.code}/${flight?.number}"
                }
            }
            else -> "Unknown Item"
        }
    }
}
