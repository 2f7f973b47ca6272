/*
 * Holds one booking order and answers lookups over its mixed orderItems list and its quoted
 * prices. Most methods narrow orderItems to one subtype with filterIsInstance, match on traveler,
 * flight, ancillary type or item status, and return the first hit in list order or null. The
 * mutable isFlowCFD_CCP flag changes the seat lookups: when it is true, they ignore item status.
 * Quote lookups compare travelerId with the string form of the first traveler's rph, and they
 * return null whenever quotedPrice is null. orderNumber, isLoyaltyCardLinked, promoError and
 * isFlowCFD_CCP can change after construction, so the same lookup can give different results
 * between calls.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.fragment.Order.Loyalty
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.OrderItemStatusType
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.type.PaymentMethod
import org.threeten.bp.LocalDateTime

data class Order(
	val status: OrderStatusType,
	val travelers: List<Traveler>,
	val bookingDate: LocalDateTime?,
	val customer: OrderCustomer?,
	val confirmationNumber: String?,
	val payments: List<OrderPayment>?,
	val orderItems: List<OrderItem>,
	val price: OrderPrice,
	val qualifyingBundledAncillaries: BundledAncillariesOffer?,
	val ancillaryShop: List<AncillaryShopItemTripFlex>,
	val loyalty: Loyalty?,
	val loyaltyForFindOrder: FindOrder.Loyalty?,
	val quotedPrice: List<QuotedPrice>?,
	val hasHotelOrVehicleOrder: Boolean? = false,
	val refundPolicy: RefundPolicy? = null,
	var promoError : List<String>? = null,
	val isInternational: Boolean = false,
	val orderFees: List<OrderFees>?,
	var isFlowCFD_CCP : Boolean = false
) {

	/**
	 * These two properties are declared in the body, not the constructor, so the data class
	 * equals, hashCode, toString and copy ignore them, and a copy starts with both set to null.
	 */
	var orderNumber: String? = null
	var isLoyaltyCardLinked: Boolean? = null


	/**
	 * Returns the credit card payment if a payment with the PaymentMethod.CREDIT_CARD exists.
	 */
	fun getCreditCardPayment(): CreditCardPayment? {
		// Only the first CREDIT_CARD payment is considered. If that payment is not a
		// CreditCardPayment instance, the safe cast yields null even when a later payment would
		// qualify.
		return payments?.find { it.paymentMethod == PaymentMethod.CREDIT_CARD } as? CreditCardPayment
	}

	/**
	 * Returns the loyalty payment if a payment with the PaymentMethod.LOYALTY_POINTS exists.
	 */
	fun getLoyaltyPayment(): LoyaltyPayment? {
		return payments?.find { it.paymentMethod == PaymentMethod.LOYALTY_POINTS } as? LoyaltyPayment
	}

	fun findFlightOrderItemByFlightId(flightId: String): FlightOrderItem? {
		return orderItems.filterIsInstance<FlightOrderItem>().find { it.flight.flightId == flightId }
	}

	fun findItineraryAncillaryByType(itemType: AncillaryShopItemType): ItineraryAncillaryOrderItem? {
		return orderItems.filterIsInstance<ItineraryAncillaryOrderItem>().find { it.ancillaryType == itemType }
	}

	fun findAllSeatOrderItems(): List<SeatOrderItem> {
		return orderItems.filterIsInstance<SeatOrderItem>()
	}

	fun findSeatOrderItemByTravelerIdAndFlightIdFlightInfo(travelerId: String, flightId: String): SeatOrderItem? {
		return orderItems.filterIsInstance<SeatOrderItem>().find {
			// Status is compared with the string "CANCELED" here. While isFlowCFD_CCP is true,
			// canceled seats also match.
			it.travelerId == travelerId && it.flightId == flightId && if(isFlowCFD_CCP) true else  it.orderItemStatus != "CANCELED"
		}
	}

	fun findSsrItemByTravelerIdAndFlightIdFromQuotedPrice(travelerId: String,flightId: String): QuotedPrice? {
		// If usedByTravelers is null or empty, the rph chain becomes the string "null", so such
		// quotes match only a travelerId of "null".
		return quotedPrice?.find { it.usedByTravelers?.firstOrNull()?.rph.toString() == travelerId && it.flightId == flightId && it.itemType == "FLIGHT_SSR" }
	}

	fun getFlightOrderItems(): List<FlightOrderItem> {
		return orderItems.filterIsInstance<FlightOrderItem>()
	}

	fun getHotelOrderItems(): List<HotelOrderItem> {
		return orderItems.filterIsInstance<HotelOrderItem>()
	}

	fun getBundleOrderItems(): List<BundleOrderItem> {
		return orderItems.filterIsInstance<BundleOrderItem>()
	}

	fun getBundleOrderItem(): BundleOrderItem? {
		return getBundleOrderItems().firstOrNull()
	}

	/**
	 * A null segFlightId falls back to the first bundle item for any flight. A given id has no
	 * fallback and returns null when no bundle item is on that flight.
	 */
	fun getSegBundleOrderItem(segFlightId: String? = null): BundleOrderItem? {
		return if (segFlightId != null) {
			getBundleOrderItems().find { it.flightId == segFlightId }
		} else {
			getBundleOrderItem()
		}
	}

	/**
	 * Gives the same result as getBundleOrderItem.
	 */
	fun findBundleOrderItem(): BundleOrderItem? {
		return orderItems.filterIsInstance<BundleOrderItem>().firstOrNull()
	}

	fun findBundleOrderItemByBundleTier(bundleTier: Int): BundleOrderItem? {
		return orderItems.filterIsInstance<BundleOrderItem>().firstOrNull { it.bundle.tier == bundleTier }
	}

	fun findTravelerItemByTravelerIdAndFlightId(travelerId: String,
																							flightId: String,
	                                            itemType: AncillaryShopItemType): TravelerAncillaryOrderItem? {
		// Only CANCELED items are skipped, so a CANCELING item can still be returned.
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>().find {
				it.travelerId == travelerId
				&& it.flightId == flightId
				&& it.ancillaryType == itemType
				&& it.orderItemStatus != OrderItemStatusType.CANCELED
		}
	}

	/**
	 * Matches on flightId alone. A null argument matches items whose flightId is null.
	 */
	fun findTravelerItemByTravelerIdAndFlightId(flightId: String?): TravelerAncillaryOrderItem? {
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>().find { it.flightId == flightId }
	}

	fun findTravelerItemByTravelerIdAndFlightIdForBags(travelerId: String,
	                                                   flightId: String,
	                                                   itemType: AncillaryShopItemType): TravelerAncillaryOrderItem? {
		// This local list shadows the orderItems property for the rest of the method.
		var orderItems = orderItems.filterIsInstance<TravelerAncillaryOrderItem>().filter {
				it.travelerId == travelerId
				&& it.flightId == flightId
				&& it.ancillaryType == itemType
		}
		// The PENDING item is preferred. For example, [CANCELING, PENDING] returns the PENDING
		// item, [CANCELED, CANCELING] returns the CANCELING item, and [CANCELED] returns null.
		var orderItem = orderItems.find { it.orderItemStatus == OrderItemStatusType.PENDING } // First priority PENDING
		if(orderItem == null) {
			orderItem = orderItems.find { it.orderItemStatus != OrderItemStatusType.CANCELED }  // then others not CANCELED
		}
		return orderItem
	}

	fun findPriorityItemByTravelerIdAndFlightIdForMT(travelerId: String,
	                                                   flightId: String,
	                                                   itemType: AncillaryShopItemType): TravelerAncillaryOrderItem? {
		var orderItems = orderItems.filterIsInstance<TravelerAncillaryOrderItem>().filter {
				it.travelerId == travelerId
				&& it.flightId == flightId
				&& it.ancillaryType == itemType
		}
		// The priority is PENDING, then CANCELING, then the first item that is not CANCELING.
		var orderItem = orderItems.find { it.orderItemStatus == OrderItemStatusType.PENDING } // First priority PENDING
		if (orderItem == null) {
			orderItem = orderItems.find { it.orderItemStatus == OrderItemStatusType.CANCELING } // then CANCELING
		}
		if(orderItem == null) {
			// This fallback can return a CANCELED item. For example, [CANCELED] yields that item,
			// unlike the bag lookup, which yields null.
			orderItem = orderItems.find { it.orderItemStatus != OrderItemStatusType.CANCELING }  // then others not CANCELING
		}
		return orderItem
	}

	fun filterFlightSeatQuotePriceByFlightId(travelerId: String?, flightId: String?): List<QuotedPrice>? {
		// There is no itemType filter, so quotes of every type for that traveler and flight are
		// returned. A null travelerId never equals the rph string, so it gives an empty list
		// whenever quotedPrice is present.
		return quotedPrice?.filter { it.flightId == flightId && it.usedByTravelers?.firstOrNull()?.rph.toString() == travelerId }
	}

	fun findFlightSeatQuotePriceByFlightId(travelerId: String?, flightId: String?): QuotedPrice? {
		return quotedPrice?.find { it.flightId == flightId && it.usedByTravelers?.firstOrNull()?.rph.toString() == travelerId && it.itemType == "FLIGHT_SEAT" }
	}

	fun findSeatOrderItemByTravelerIdAndFlightId(travelerId: String, flightId: String): SeatOrderItem? {
		// This excludes CANCELING items but keeps CANCELED ones, unlike the lookup above, which
		// excludes "CANCELED". isFlowCFD_CCP again disables the status check.
		return orderItems.filterIsInstance<SeatOrderItem>().find {
				it.travelerId == travelerId
				&& it.flightId == flightId
				&& if(isFlowCFD_CCP) true else it.orderItemStatus != "CANCELING"
		}
	}

	/**
	 * The predicate is the same as in findSeatOrderItemByTravelerIdAndFlightId, but the ids may be
	 * null. A null id matches only items whose corresponding id is null.
	 */
	fun findFlightSeatPriceByFlightIdMT(travelerId: String?, flightId: String?): SeatOrderItem? {
		return orderItems.filterIsInstance<SeatOrderItem>().find {
			it.travelerId == travelerId
				&& it.flightId == flightId
				&& if(isFlowCFD_CCP) true else it.orderItemStatus != "CANCELING"
		}
	}

	fun findSeatOrderItemByTravelerIdAndFlightIdMT(travelerId: String, flightId: String): SeatOrderItem? {
		return orderItems.filterIsInstance<SeatOrderItem>().find {
			it.travelerId == travelerId
				&& it.flightId == flightId
				&& if(isFlowCFD_CCP) true else it.orderItemStatus != "CANCELING"
		}
	}

	fun findTravelerItemByOrderItemStatus(
		travelerId: String,
		flightId: String,
		itemType: AncillaryShopItemType
	): TravelerAncillaryOrderItem? {
		// Only items in the CANCELING state are returned.
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>().find {
			it.travelerId == travelerId
				&& it.flightId == flightId
				&& it.ancillaryType == itemType
				&& it.orderItemStatus == OrderItemStatusType.CANCELING
		}
	}

	fun findTravelerItemByTravelerIdAndFlightIdFromQuotedPrice(travelerId: String, flightId: String, ancillaryType: FlightAncillaryType): QuotedPrice? {
		// Matches on FlightAncillaryType, with no itemType filter, so the first quote of any item
		// type for that traveler, flight and ancillary wins.
		return quotedPrice?.find {
			it.usedByTravelers?.firstOrNull()?.rph.toString() == travelerId &&
					it.flightId == flightId &&
					it.ancillaryType == ancillaryType
		}
	}

	fun findTravelerItemByTravelerIdAndFlightIdFromBalanceDue(
		travelerId: String,
		flightId: String,
		ancillaryType: AncillaryShopItemType
	): TravelerAncillaryOrderItem? {
		// There is no status filter, so a CANCELED item is returned if it comes first in the list.
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>().find {
			it.travelerId == travelerId &&
					it.flightId == flightId &&
					it.ancillaryType == ancillaryType
		}
	}

	fun findTravelerItemByTravelerIdAndFlightIdFromBalanceDueForBags(
		travelerId: String,
		flightId: String,
		ancillaryType: AncillaryShopItemType
	): TravelerAncillaryOrderItem? {
		// This follows the same PENDING-first, then not-CANCELED order as
		// findTravelerItemByTravelerIdAndFlightIdForBags.
		val orderItems = orderItems.filterIsInstance<TravelerAncillaryOrderItem>().filter {
				it.travelerId == travelerId
				&& it.flightId == flightId
				&& it.ancillaryType == ancillaryType
		}
		var orderItem = orderItems.find { it.orderItemStatus == OrderItemStatusType.PENDING } // First priority PENDING
		if(orderItem == null) {
			orderItem = orderItems.find { it.orderItemStatus != OrderItemStatusType.CANCELED }  // then others not CANCELED
		}
		return orderItem
	}

	fun getTravelerAncillaryOrderItem(): List<TravelerAncillaryOrderItem> {
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>()
	}

	fun findFlightQuotePriceByFlightId(flightId: String?): QuotedPrice? {
		return quotedPrice?.find { it.flightId == flightId && it.itemType == "FLIGHT" }
	}

	fun getFirstFlightOrderItem(): FlightOrderItem {
		// The non-null cast requires at least one FlightOrderItem. With none, the cast of null
		// throws instead of returning null.
		return orderItems.find { it is FlightOrderItem } as FlightOrderItem
	}

	fun getItineraryAncillaryOrderItem(): ItineraryAncillaryOrderItem? {
		return orderItems.find { it is ItineraryAncillaryOrderItem } as? ItineraryAncillaryOrderItem
	}

	fun getItineraryAncillaryOrderItems(): List<ItineraryAncillaryOrderItem> {
		return orderItems.filterIsInstance<ItineraryAncillaryOrderItem>()
	}

	fun getCarOrderItems(): List<VehicleOrderItem> {
		return orderItems.filterIsInstance<VehicleOrderItem>()
	}

	fun findCarOrderItem(): VehicleOrderItem? {
		return orderItems.filterIsInstance<VehicleOrderItem>().firstOrNull()
	}

	fun findHotelOrderItem(): HotelOrderItem? {
		return orderItems.filterIsInstance<HotelOrderItem>().firstOrNull()
	}

	fun findTravelInsuranceItem(): TravelInsuranceOrderItem? {
		return orderItems.filterIsInstance<TravelInsuranceOrderItem>().firstOrNull()
	}



	/**
	 * Reads the order argument, not this instance. index is a position among bundle items only.
	 * For example, with bundles [tier on F1, tier on F2], index 1 and flightId F2 check the second
	 * bundle's ancillaries for TRIP_FLEX. An index out of range, a flight mismatch or null
	 * ancillaries all give false.
	 */
	fun hasTripFlexForFlight(order: Order?, flightId: String, index: Int): Boolean {
		order ?: return false
		val tripFlightIdItem = order.getBundleOrderItems().getOrNull(index)?.flightId ?: return false
		if(tripFlightIdItem != flightId) return false
		return order.getBundleOrderItems().getOrNull(index)?.bundle?.ancillaries
			?.any {
				it.type == FlightAncillaryType.TRIP_FLEX
			} ?: false
	}

	fun getAllTravelerItemsByTravelerId(id: String?): List<TravelerAncillaryOrderItem>{
		// A null id matches items whose travelerId is null.
		return orderItems.filterIsInstance<TravelerAncillaryOrderItem>().filter{ it.travelerId ==id}
	}

	fun findItineraryAncillaryByTypeTravelerIdAndFlightId(
		travelerId: String,
		flightId: String,
		itemType: AncillaryShopItemType
	): ItineraryAncillaryOrderItem? {
		// No status filter is applied, so canceled itinerary items can be returned.
		return orderItems.filterIsInstance<ItineraryAncillaryOrderItem>().find { it.travelerId == travelerId && it.flightId == flightId && it.ancillaryType == itemType }
	}
}
