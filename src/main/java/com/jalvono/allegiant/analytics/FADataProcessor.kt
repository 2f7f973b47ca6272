/*
 * Builds analytics Bundles from the booking state, the selected flight options and the contents of
 * an Order. Each flight, selected fare bundle, ancillary, seat, hotel or car becomes one item
 * Bundle, and event-level Bundles wrap these items in an "items" array together with shared
 * default parameters. The process* methods assemble whole events, and the ancillary get*Bundle
 * methods collect item lists for a screen. Those item lists go through generateSingleItem,
 * generateSingleItemForAncillaries, the bundle-list builders or the hotel builders, which work out
 * names, ids, categories and booking dates and then pass the values to GenerateFAData. The class
 * keeps no state of its own, so every call reads FlightBookingState and the Order as they stand at
 * that moment. Ancillaries are assigned to flights by matching each item's flightId against the
 * first and second flight order items, so those methods need an order with at least one flight
 * order item.
 */
package com.jalvono.allegiant.analytics

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bundles.BundleViewData
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillaryOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsuranceOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOffer
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.FlightBundleItemParams
import com.jalvono.allegiant.util.next
import com.jalvono.allegiant.util.previous
import org.threeten.bp.LocalDateTime
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.max
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * Has no fields outside the companion constants, so one instance can be shared across any number
 * of calls.
 */
class FADataProcessor {

    /**
     * Display labels accepted alongside the upper-case ancillary codes. normalizeAncillaryName
     * compares them ignoring case, while buildCategory2 looks for them as exact substrings.
     */
    companion object {
        private const val ANCILLARY_CARRY_ON = "Carry-On"
        private const val ANCILLARY_CHECKED_BAG = "Checked Bag"
        private const val ANCILLARY_PRIORITY_ACCESS = "Priority Access"
        private const val ANCILLARY_TRIP_FLEX = "Trip Flex"
    }

    /**
     * Fills the caller's itemParam in place and returns that same instance. The default parameters
     * go in first, then GenerateFAData adds currency, value, coupon and the payment type. Because
     * putAll replaces existing keys, a default parameter overwrites any key of the same name the
     * caller had already put in itemParam.
     */
    fun processForAddPaymentInfo(
        itemParam: Bundle,
        formOfPayment: String?,
        application: AllegiantApplication,
        coupon: String,
        value: Double,
    ): Bundle {
        itemParam.putAll(getDefaultParam(application))
        GenerateFAData.buildEventData(
            itemParam,
            currency = "USD",
            value = value,
            coupon = coupon,
            paymentType = formOfPayment
        )
        return itemParam
    }

    /**
     * Builds the begin-checkout event in the caller's itemParam: default parameters first, then
     * event data whose value is the order total, then an items array chosen by routeType. The
     * bundle that is passed in is returned, not a copy.
     */
    fun processForBeginCheckout(itemParam: Bundle, flightBookingViewModel: FlightBookingViewModel, routeType: String?, departingItemBundle: Bundle?, returnItemBundle: Bundle?, application: AllegiantApplication): Bundle {
        val defaultData = getDefaultParam(application)
        // While the live data holds no Order the value falls back to 0.0.
        val order = flightBookingViewModel.flightBookingRepo.selectFlightsLiveData.value?.data
        val invoiceTotal = order?.price?.total?.toDollars2()?.toDouble() ?: 0.0
        itemParam.putAll(defaultData)

        GenerateFAData.buildEventData(
            itemParam,
            currency = "USD",
            value = invoiceTotal,
            coupon = ""
        )

        // "Departing" and "Returning" each send only their own leg's item. Any other routeType,
        // including null, sends the departing item, followed by the returning item when one was
        // passed.
        when (routeType) {
            "Departing" -> {
                itemParam.putParcelableArray("items", arrayOf(departingItemBundle))
            }

            "Returning" -> {
                itemParam.putParcelableArray("items", arrayOf(returnItemBundle))
            }

            else -> {
                if (returnItemBundle != null) {
                    itemParam.putParcelableArray(
                        "items",
                        arrayOf(departingItemBundle, returnItemBundle)
                    )
                } else {
                    itemParam.putParcelableArray(
                        "items",
                        arrayOf(departingItemBundle)
                    )
                }
            }
        }
        return itemParam
    }

    /**
     * Adds the selected flight bundles and every ancillary of [order] to [itemBundle] as Google Analytics items.
     * Indexes start at 3 and grow with each added item.
     */
    fun getAncillariesBundle(
        order: Order,
        itemBundle: ArrayList<Bundle>,
        flightBookingState: FlightBookingState,
    ): ArrayList<Bundle> {
        // The selected fare bundles are appended before any ancillary, so they follow whatever the
        // caller already put in itemBundle and come ahead of the ancillary entries.
        addFlightBundlesToItemList(order, itemBundle, flightBookingState)

        // Flight order item 0 is treated as the departing flight and item 1, when present, as the
        // returning one. An order without flight order items makes the [0] lookup throw. On a
        // one-way order retFlightId is empty, so no ancillary is matched to a return flight and
        // every Returning entry below is skipped.
        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId =
            if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""
        var index = 3
        //Travel Insurance
        var travelInsurance = order.orderItems.filterIsInstance<TravelInsuranceOrderItem>()
        if (travelInsurance.isNotEmpty()) {
            travelInsurance.forEach {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Departing",
                        "Travel Insurance",
                        it.price.amount.toDollars2().toDouble().toString(),
                        order,
                        "1"
                    )
                )
            }
        }
        //Trip Flex
        var tripFlex = order.orderItems.filterIsInstance<ItineraryAncillaryOrderItem>()
            .filter { it.ancillaryType?.name == "TRIP_FLEX" }
        // Trip flex is read from itinerary-level order items, not from the per-traveler ancillary
        // list used by the bag and boarding sections.
        if (tripFlex.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            // Sums per flight: two departing items of 35.00 with quantity 1 give departingPrice 70.0
            // and departingCount 2. Items on neither flight are dropped. The departing item is always
            // added once the list is non-empty, even when everything matched the return flight, so it is
            // then 0.0 and 0.
            tripFlex.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "TRIP_FLEX",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Returning",
                        "TRIP_FLEX",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Carry On Bags
        var carryOnBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CARRY_ON_BAG" }
        // The carry-on, checked bag and priority boarding sections share one pattern. Traveler
        // ancillary items of one type are summed into a departing and a returning total. The
        // section then emits a Departing entry whenever the type is present, plus a Returning
        // entry on round trips, even when that side adds up to 0.0 and 0.
        if (carryOnBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            carryOnBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    // Counts add each item's quantity, not the number of items, so a single item
                    // with quantity 2 adds 2 to departingCount.
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            // Prices and counts go to generateSingleItemForAncillaries as strings and are parsed
            // back there, so they must stay plain numeric text.
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index++,
                    "Departing",
                    "CARRY_ON_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Returning",
                        "CARRY_ON_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Check In Bags
        var checkInBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CHECK_IN_BAG" }
        // Checked bags are summed in the same way as carry-ons, and their entries take the next
        // indexes after the carry-on entries.
        if (checkInBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            checkInBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index++,
                    "Departing",
                    "CHECK_IN_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Returning",
                        "CHECK_IN_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Priority Boarding
        var priorityBoarding = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "PRIORITY_BOARDING" }
        // Priority boarding is the last summed section before seats, and its entries continue the
        // same running index.
        if (priorityBoarding.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            priorityBoarding.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index++,
                    "Departing",
                    "PRIORITY_BOARDING",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Returning",
                        "PRIORITY_BOARDING",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Seats
        var seats = order.orderItems.filterIsInstance<SeatOrderItem>()
        // Seats are not summed: every SeatOrderItem becomes its own entry with quantity 1. The
        // value passed as the index is the seat's row number, not the running counter.
        if (seats.isNotEmpty()) {
            seats.forEach {
                val price = it.price.amount.toDollars2().toDouble()
                // A seat on neither flight gets an empty route. generateSingleItemForAncillaries
                // treats that like a return leg: item_category3 becomes "R" and it uses the
                // reversed airport pair and the returning option's airports.
                val routeDirection = if (it.flightId == depFlightId) {
                    "Departing"
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    "Returning"
                } else {
                    ""
                }
                val seatCategory = when (routeDirection) {
                    "Departing" -> {
                        // The seat id is the row followed by the column, so row 12 and column C
                        // give "12C". The seat size name found for it becomes the section name. A
                        // seat the lookup cannot find yields the text "null", because toString
                        // runs on the null result.
                        order.getFlightOrderItems()[0].findSeatSizeBySeatId(it.row.toString() + it.column)?.name.toString()
                    }
                    "Returning" -> {
                        order.getFlightOrderItems()[1].findSeatSizeBySeatId(it.row.toString() + it.column)?.name.toString()
                    }
                    else -> {
                        ""
                    }
                }
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        it.row,
                        routeDirection,
                        "Seats",
                        price.toString(),
                        order,
                        "1",
                        "${it.row}${it.column}", seatCategory
                    )
                )
            }
        }
        //Hotels
        var hotels = order.orderItems.filterIsInstance<HotelOrderItem>()
        // Each hotel order item becomes one entry built from that order item alone. Because hotel
        // is passed as null, its id, name, variant and price all come from the HotelOrderItem.
        if (hotels.isNotEmpty()) {
            hotels.forEach {
                val price = it.hotelPrice.total.toDollars2().toDouble()
                val numberOfRooms = it.roomsCount
                itemBundle.add(
                    generateSingleItemForHotels(
                        order,
                        flightBookingState,
                        index++,
                        null,
                        it
                    )
                )
            }

        }

        //Car
        val carPrices = order.orderItems.filterIsInstance<VehicleOrderItem>()
        // Only the last VehicleOrderItem is reported. The offer wraps the vendor with an empty id,
        // and generateSingleItemForAncillaries uses that id as the car's item id and the vendor's
        // name as its item name.
        if (carPrices.isNotEmpty()) {
            val carPrice = carPrices.last()
            val price = carPrice.price.total.amount.toDollars2().toDouble()
            val vehicleType = carPrice.vehicle.type
            val offer =
                VehicleVendorOffer(
                    "",
                    carPrice.vendor,
                    null
                )
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "Cars",
                    price.toString(),
                    order,
                    "1",
                    null,
                    null,
                    offer,
                    vehicleType = vehicleType
                )
            )

        }

        //PetC
        var pet_depart_price = 0.0
        var pet_depart_count = 0

        var pet_return_price = 0.0
        var pet_return_count = 0

        // Pets are special service requests with code "PETC" on each traveler, not order items.
        // Each matching request counts as one pet, and its price adds to the total of the flight
        // whose id it carries.
        order.travelers.forEach {
            val filtered = it.ssrs.filter { ancillaries ->
                ancillaries.code == "PETC"
            }
            filtered.forEach { ancillary ->
                if (ancillary.flightId == depFlightId) {
                    pet_depart_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_depart_count++
                } else if (retFlightId != "" && ancillary.flightId == retFlightId) {
                    pet_return_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_return_count++
                }
            }
        }
        // Unlike the bag sections, a pet entry is emitted only for a flight with at least one pet,
        // so a booking with pets only on the return flight gets just a Returning entry.
        if (pet_depart_count > 0) {

            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "PET_IN_CABIN",
                    pet_depart_price.toString(),
                    order,
                    pet_depart_count.toString()
                )
            )
        }
        if (pet_return_count > 0) {
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Returning",
                    "PET_IN_CABIN",
                    pet_return_price.toString(),
                    order,
                    pet_return_count.toString()
                )
            )
        }
        return itemBundle

    }


    /**
     * Adds the selected flight bundles and the bag ancillaries of [order] to [itemBundle] as Google Analytics items.
     *
     * CARRY_ON_BAG and CHECK_IN_BAG items of [Order.getTravelerAncillaryOrderItem()] are summed per
     * departing and returning flight and logged with a 1-based index.
     */
    fun getBagsBundle(
        order: Order,
        itemBundle: ArrayList<Bundle>,
        flightBookingState: FlightBookingState,
    ): ArrayList<Bundle> {
        // The fare bundle items go into itemBundle ahead of the bag entries, so the caller
        // receives both in one list.
        addFlightBundlesToItemList(order, itemBundle, flightBookingState)

        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId =
            if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""
        var index = 1
        //Carry On Bags
        var carryOnBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CARRY_ON_BAG" }
        // Worked example: a round trip with one carry-on item per flight, each with quantity 1,
        // gives a Departing entry with index 1 and count 1, then a Returning entry with index 2
        // and count 1. A checked bag section after it would start at index 3.
        if (carryOnBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            carryOnBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index++,
                    "Departing",
                    "CARRY_ON_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Returning",
                        "CARRY_ON_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Check In Bags
        var checkInBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CHECK_IN_BAG" }
        // Checked bags use the same per-flight summing and continue the index sequence after the
        // carry-on entries.
        if (checkInBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            checkInBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index++,
                    "Departing",
                    "CHECK_IN_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index++,
                        "Returning",
                        "CHECK_IN_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }

        return itemBundle
    }

    /**
     * Generates Google Analytics items for the PRIORITY_BOARDING ancillary in [order].
     */
    fun getPBBundle(
        order: Order,
        flightBookingState: FlightBookingState,
        price: String? = null,
        quantity: String? = null,
    ): ArrayList<Bundle> {
        // Starts a new list, so no flight or fare bundle items are included; the caller receives
        // only priority boarding entries.
        val itemBundle = arrayListOf<Bundle>()

        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId =
            if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""
        // index is pre-incremented, so the departing entry gets 1 and the returning entry gets 2.
        var index = 0
        //Priority Boarding
        var priorityBoarding = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "PRIORITY_BOARDING" }
        // When the order has no priority boarding items nothing is added, and an empty list is
        // returned.
        if (priorityBoarding.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            priorityBoarding.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    ++index,
                    "Departing",
                    "PRIORITY_BOARDING",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        ++index,
                        "Returning",
                        "PRIORITY_BOARDING",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }

        return itemBundle
    }


    /**
     * Returns a new list holding only trip flex entries read from itinerary-level order items. It
     * holds a Departing entry with index 1 and, on round trips, a Returning entry with index 2. An
     * order without trip flex gives an empty list.
     */
    fun getTripFlexBundle(order: Order, flightBookingState: FlightBookingState) : ArrayList<Bundle> {
        val itemBundle = arrayListOf<Bundle>()

        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId = if (order.getFlightOrderItems().size > 1) {
            order.getFlightOrderItems()[1].flight.flightId
        } else {
            ""
        }

        var index = 0
        // The type is matched on the enum-like name of ancillaryType; items whose ancillaryType is
        // null never match.
        val tripFlex = order.orderItems.filterIsInstance<ItineraryAncillaryOrderItem>()
            .filter { it.ancillaryType?.name == "TRIP_FLEX" }

        if (tripFlex.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            tripFlex.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    ++index,
                    "Departing",
                    "TRIP_FLEX",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        ++index,
                        "Returning",
                        "TRIP_FLEX",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        return itemBundle
    }

    /**
     * Returns a new list of pet-in-cabin entries counted from traveler PETC requests, each request
     * counting as one pet. Both entries use index 1.
     */
    fun getPETCBundle(order: Order, flightBookingState: FlightBookingState): ArrayList<Bundle> {
        val itemBundle = arrayListOf<Bundle>()

        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId =
            if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""
        var index = 1
        //PetC
        var pet_depart_price = 0.0
        var pet_depart_count = 0

        var pet_return_price = 0.0
        var pet_return_count = 0

        order.travelers.forEach {
            val filtered = it.ssrs.filter { ancillaries ->
                ancillaries.code == "PETC"
            }
            filtered.forEach { ancillary ->
                if (ancillary.flightId == depFlightId) {
                    pet_depart_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_depart_count++
                } else if (retFlightId != "" && ancillary.flightId == retFlightId) {
                    pet_return_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_return_count++
                }
            }
        }
        // Unlike the pet section of getAncillariesBundle, the Departing entry is always added,
        // even when no pet matched; it then reports price 0.0 and count 0.
        itemBundle.add(generateSingleItemForAncillaries(flightBookingState,
            index,
            "Departing",
            "PET_IN_CABIN",
            pet_depart_price.toString(),
            order,
            pet_depart_count.toString()
        ))
        // The Returning entry is added on every order with a second flight order item, whether or
        // not any pet is booked on it.
        if (retFlightId != "") {
            itemBundle.add(generateSingleItemForAncillaries(flightBookingState,
                index,
                "Returning",
                "PET_IN_CABIN",
                pet_return_price.toString(),
                order,
                pet_return_count.toString()
            ))
        }

        return itemBundle
    }

    /**
     * Appends one entry per matching seat to the caller's list and returns that list.
     */
    fun getSeatsBundle(order: Order, flightBookingState: FlightBookingState, itemBundle: ArrayList<Bundle>, screen : String) : ArrayList<Bundle>{
        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId = if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""

        //Seats
        var seats = order.orderItems.filterIsInstance<SeatOrderItem>()
        if (seats.isNotEmpty()) {
            seats.forEach {
                // On the "Seats Summary" screen every seat in the order is reported. On any other
                // screen only seats whose flightId equals that of
                // flightBookingState.currentlySelectingSeatForFlight are kept.
                if((screen == "Seats Summary" || it.flightId == flightBookingState.currentlySelectingSeatForFlight?.flightId)){
                    val price = it.price.amount.toDollars2().toDouble()
                    // The route and section name are derived as in getAncillariesBundle, and the
                    // seat's row number again serves as the index.
                    val routeDirection = if (it.flightId == depFlightId) "Departing" else if (retFlightId != "" && it.flightId == retFlightId) "Returning" else ""
                    val seatCategory = when (routeDirection) {
                        "Departing" -> order.getFlightOrderItems()[0].findSeatSizeBySeatId(it.row.toString().plus(it.column))?.name.toString()
                        "Returning" -> order.getFlightOrderItems()[1].findSeatSizeBySeatId(it.row.toString().plus(it.column))?.name.toString()
                        else -> ""
                    }

                    itemBundle.add(
                        generateSingleItemForAncillaries(
                            flightBookingState, it.row, routeDirection, "Seats", price.toString(), order,
                            "1", "${it.row}${it.column}", seatCategory
                        )
                    )
                }
            }
        }

        return itemBundle
    }

    /**
     * Generates a Google Analytics [Bundle] for a bundle shown in the bundle list, or for one of its
     * ancillaries when [ancillaryName] is given.
     *
     * Without an ancillary the item is named after the bundle, the coupon is the saving percentage and
     * discount and price come from [bundleData]; otherwise [price] and [discount] are used.
     */
    fun generateBundleListItem(
        bundleId: String? = null,
        bundleData: BundleViewData,
        flightOption: FlightOption,
        flightBookingState: FlightBookingState,
        index: Int,
        ancillaryName: String? = null,
        price: Double = 0.0,
        discount: Double = 0.0,
    ): Bundle {
        val bundle1 = Bundle()
        // category2 is only computed for ancillary rows; bundle rows use the bundle name as
        // item_category2 instead.
        val category2 = ancillaryName?.let { buildCategory2(it) }
        // itemName is null exactly when ancillaryName is null, because normalizeAncillaryName
        // passes unknown names through unchanged. That null is what selects the bundle-row
        // branches below.
        val itemName = normalizeAncillaryName(ancillaryName)

        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The booking start comes from this flight's departingTime. The end comes from
        // flightBookingState.returningDate on round trips, while one-way trips reuse the departure
        // date for both.
        val date = getFormattedDate(flightOption.flight.departingTime.toString())
        val departureBounds = date?.let { outformatter.format(it) }
        val retdate = if (flightBookingState.isRoundTrip) getFormattedDate(
            flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { outformatter.format(it) }
        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        // Both values are local midnights of yyyy-MM-dd days, so the difference is whole days
        // give or take a daylight-saving hour, which rounding removes. A
        // departure 10 days after today gives 10 - 1 = 9. A departure today or in the past gives
        // -1 or less, which the next line clamps to 0.
        val numberOfDays = Math.round((startDate - currDate) / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        val safeDays = max(0L, numberOfDays)
        val flight = flightOption.flight

        if (bundleId == null) {
            // Without a bundleId the id is built from the ancillary name. For flight 123 from ABC
            // to XYZ this gives "Carry On Bag-ABCXYZ-123-" followed by the departure date, and the
            // same string is used as the variant.
            val itemId = itemName + "-" + flight.origin.code + flight.destination.code + "-" + flight.number + "-" + departureBounds
            bundle1.putString("item_id", itemId)
            bundle1.putString("item_variant", itemId)
        } else {
            bundle1.putString("item_id", bundleId)
            // uppercase leaves "ROUND TRIP" as it is and turns "OneWay" into "ONEWAY", so a bundle
            // named Bonus gets the variant "Bonus - ONEWAY" on a one-way trip.
            val tripType =
                if (flightBookingState.isRoundTrip) "ROUND TRIP".uppercase(Locale.ROOT)
                else "OneWay".uppercase(Locale.ROOT)
            bundle1.putString("item_variant", "${bundleData.bundleName} - $tripType")
        }
        bundle1.putString("item_name", itemName ?: bundleData.bundleName)
        // Bundle rows show the saving percentage as the coupon, so a savePercent of 20 gives
        // "20%"; ancillary rows send an empty coupon.
        bundle1.putString("coupon", if (itemName == null) "${bundleData.savePercent}%" else "")
        bundle1.putString("item_category", "Air Ancillary")
        if (itemName == null) {
            bundle1.putString("item_category2", bundleData.bundleName)
            bundle1.putString("item_category3", "")
        } else {
            bundle1.putString("item_category2", category2)
            bundle1.putString(
                "item_category3",
                if (flightBookingState.departingFlightOption?.flight?.origin?.code == flight.origin.code) "D" else "R"
            )
        }
        bundle1.putString("item_category5", "Air, Bundle")
        bundle1.putLong("quantity", 1L)
        bundle1.putString("item_flight_voucher_discount", "")
        bundle1.putString("item_round_trip_discount", "")
        bundle1.putString("affiliation", "Mobile-Booking")
        bundle1.putString("item_brand", "G4")
        bundle1.putString("item_category4", flight.origin.code + flight.destination.code)
        bundle1.putString("item_list_name", "Default")
        bundle1.putString("promotion_id", "")
        bundle1.putString("promotion_name", "")
        bundle1.putString("item_loyalty_points_discount", "0")
        bundle1.putString(
            "item_flight_booking_type",
            if (flightBookingState.isRoundTrip) "Return" else "OneWay"
        )
        bundle1.putString("item_booking_start", departureBounds)
        bundle1.putString("item_booking_end", returnBounds)
        bundle1.putString("item_booking_days_out", "$safeDays")
        bundle1.putString("item_count_child", flightBookingState.childCount.toString())
        bundle1.putString("item_count_lap_child", flightBookingState.lapInfantCount.toString())
        bundle1.putString("item_count_infant", flightBookingState.seatInfantCount.toString())
        bundle1.putString("item_count_adult", flightBookingState.adultCount.toString())
        bundle1.putString("item_count_total", flightBookingState.totalTravelerCount.toString())
        bundle1.putString("item_focus_city", flight.origin.code)
        bundle1.putString("item_market_type", "")
        bundle1.putString("item_credit_applied", "")
        bundle1.putString("item_allegiant_card_used", "")
        bundle1.putString("item_haul", "")
        bundle1.putLong("index", index.toLong())
        if (itemName == null) {
            bundle1.putDouble(
                "discount",
                bundleData.strikeThroughPrice.subtract(bundleData.pricePerPerson).toDollars2().toDouble()
            )
            bundle1.putDouble("price", bundleData.pricePerPerson.toDollars2().toDouble())
            return bundle1
        }
        bundle1.putDouble("discount", discount)
        bundle1.putDouble("price", price)
        return bundle1
    }

    /**
     * Generates a Google Analytics [Bundle] for a selected flight bundle or one of its ancillaries.
     *
     * When the normalized ancillary name of [params] is null the item describes the bundle itself:
     * name, coupon (saving percentage), item_category2, discount (ancillary strikethrough price minus the
     * bundle price per person) and price (bundle price per party) come from the bundle data.
     * Otherwise the ancillary name and [FlightBundleItemParams.price] / [FlightBundleItemParams.discount] are used.
     * origin_iata and destination_iata hold the airports of the flight.
     */
    fun generateFlightBundleListItem(params: FlightBundleItemParams): Bundle {
        val bundle1 = Bundle()
        val ancillaryName = normalizeAncillaryName(params.ancillaryName)
        // isfolder is true exactly when params.ancillaryName is null, since normalizeAncillaryName
        // returns null only for null input; it marks the row as the bundle itself.
        val isfolder = ancillaryName == null

        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val depTime = params.flightOption.flight.departingTime.toString()
        val date = getFormattedDate(depTime)
        val departureBounds =
            date?.let { d -> outformatter.format(d) }
        val retdate = if (params.flightBookingState.isRoundTrip) getFormattedDate(
            params.flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { d -> outformatter.format(d) }
        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        val daysDiff = startDate - currDate
        val numberOfDays = Math.round(daysDiff / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        val safeDays = max(0L, numberOfDays)
        val flight = params.flightOption.flight
        if (params.bundleId == null) {
            // Ids and names pass through stripAllegiantWord so the brand word is removed. For
            // bundle rows, the caller's bundleId is cleaned the same way;
            // addFlightBundlesToItemList builds it as the airport pair, a pipe and the bundle
            // name.
            val itemId = stripAllegiantWord(ancillaryName + "-" + flight.origin.code + flight.destination.code + "-" + flight.number + "-" + departureBounds)
            bundle1.putString("item_id", itemId)
            bundle1.putString("item_variant", itemId)
        } else {
            val tripType =
                if (params.flightBookingState.isRoundTrip) "ROUND TRIP".uppercase(Locale.ROOT)
                else "OneWay".uppercase(Locale.ROOT)
            bundle1.putString(
                "item_id",
                stripAllegiantWord(params.bundleId)
            )
            bundle1.putString(
                "item_variant",
                stripAllegiantWord("${params.bundleData?.name} - $tripType")
            )
        }
        bundle1.putString(
            "item_name",
            ancillaryName ?: stripAllegiantWord(params.bundleData?.name)
        )

        val coupon = if (isfolder) params.bundleData?.savingsPerPerson.toString() + "%" else ""
        bundle1.putString("coupon", coupon)
        bundle1.putString("item_category", "Air Ancillary")
        // item_category2: bundle row shows the bundle name; ancillary row shows the category label
        val category2 = when {
            isfolder -> stripAllegiantWord(params.bundleData?.name)
            else -> params.ancillaryName?.let { buildCategory2(it) }
        }
        bundle1.putString("item_category2", category2)
        // "D" only when this flight's id equals flightBookingState.departingFlightId. This is an
        // id match, unlike the origin-airport comparison in generateBundleListItem.
        bundle1.putString(
            "item_category3",
            if (params.flightBookingState.departingFlightId == flight.flightId) "D" else "R"
        )
        bundle1.putString(
            "item_category4",
            flight.origin.code + flight.destination.code
        )
        // Unlike generateBundleListItem, this value has no space after the comma.
        bundle1.putString("item_category5", "Air,Bundle")
        if (isfolder) {
            // Any missing link in the chain gives a discount of 0.0: no bundleData, no per-person
            // price, no ancillary at params.index, or no strikethrough price. The ancillary
            // consulted is the one at params.index, which addFlightBundlesToItemList sets to the
            // bundle tier.
            val discount = params.bundleData?.let { bundleData ->
                bundleData.bundlePricePerPerson?.amount?.toDollars2()?.let { pricePerPerson ->
                    bundleData.ancillaries?.get(params.index)?.strikethruPrice?.amount?.toDollars2()
                        ?.subtract(pricePerPerson)?.toDouble() ?: 0.0
                }
            } ?: 0.0
            bundle1.putDouble("discount", discount)
            // price is only written when the per-party amount resolves, so a bundle row without it
            // carries no price key at all.
            params.bundleData?.bundlePricePerParty?.amount?.toDollars2()?.toDouble()?.let {
                bundle1.putDouble("price", it)
            }
        } else {
            bundle1.putDouble("discount", params.discount)
            bundle1.putDouble("price", params.price)
        }
        bundle1.putLong("quantity", 1)
        bundle1.putString("item_flight_voucher_discount", "")
        bundle1.putString("item_round_trip_discount", "")
        bundle1.putString("affiliation", "Mobile-Booking")
        bundle1.putString("item_brand", "G4")
        bundle1.putString("item_list_name", "Default")
        bundle1.putString("promotion_id", "")
        bundle1.putString("promotion_name", "")
        bundle1.putString("item_loyalty_points_discount", "0")
        bundle1.putString(
            "item_flight_booking_type",
            if (params.flightBookingState.isRoundTrip) "Return" else "OneWay"
        )
        bundle1.putString("item_booking_start", departureBounds)
        bundle1.putString("item_booking_end", returnBounds)
        bundle1.putString("item_booking_days_out", "$safeDays")
        bundle1.putString(
            "item_count_child",
            params.flightBookingState.childCount.toString()
        )
        bundle1.putString(
            "item_count_lap_child",
            params.flightBookingState.lapInfantCount.toString()
        )
        bundle1.putString(
            "item_count_infant",
            params.flightBookingState.seatInfantCount.toString()
        )
        bundle1.putString(
            "item_count_adult",
            params.flightBookingState.adultCount.toString()
        )
        bundle1.putString(
            "item_count_total",
            params.flightBookingState.totalTravelerCount.toString()
        )
        bundle1.putString("item_focus_city", flight.origin.code)
        bundle1.putString("item_market_type", "")
        bundle1.putString("item_credit_applied", "")
        bundle1.putString("item_allegiant_card_used", "")
        bundle1.putString("item_haul", "")
        bundle1.putLong("index", params.index.toLong())
        bundle1.putString("origin_iata", flight.origin.code)
        bundle1.putString("destination_iata", flight.destination.code)
        return bundle1
    }

    /** Removes the brand word (case-insensitive) from [value] and tidies the whitespace and pipes left behind. */
    private fun stripAllegiantWord(value: String?): String? {
        if (value == null) return null
        // The steps run in order. The whole word is dropped (\b keeps it from matching inside a
        // longer word), runs of whitespace collapse to one space, spaces around each pipe are
        // removed, and the ends are trimmed. For example, "ABCXYZ | " followed by the word and "
        // Bonus" becomes "ABCXYZ |  Bonus", then "ABCXYZ | Bonus", then "ABCXYZ|Bonus".
        return value
            .replace(Regex("\\bNorthwind\\b", RegexOption.IGNORE_CASE), "")
            .replace(Regex("\\s+"), " ")
            .replace(Regex("\\s*\\|\\s*"), "|")
            .trim()
    }

    /**
     * Maps the upper-case codes and the companion's display labels, ignoring case, to a single
     * display name. For example, "TRIP_FLEX" and "trip flex" both give "TripFlex", and "Priority
     * Access" gives "Priority Boarding". Unknown names come back unchanged and null stays null,
     * which the bundle-list builders use to tell bundle rows from ancillary rows.
     */
    private fun normalizeAncillaryName(name: String?): String? = when {
        name.equals("CARRY_ON_BAG", ignoreCase = true) || name.equals(ANCILLARY_CARRY_ON, ignoreCase = true) -> "Carry On Bag"
        name.equals("CARRY_ON_BAG_PREDEPARTURE", ignoreCase = true) -> "Carry On Bag Predeparture"
        name.equals("CARRY_ON_BAG_AIRPORT", ignoreCase = true) -> "Carry On Bag Airport"
        name.equals("CHECK_IN_BAG", ignoreCase = true) || name.equals(ANCILLARY_CHECKED_BAG, ignoreCase = true) -> "Check In Bag"
        name.equals("CHECK_IN_BAG_PREDEPARTURE", ignoreCase = true) -> "Check In Bag Predeparture"
        name.equals("CHECK_IN_BAG_AIRPORT", ignoreCase = true) -> "Check In Bag Airport"
        name.equals("TRIP_FLEX", ignoreCase = true) || name.equals(ANCILLARY_TRIP_FLEX, ignoreCase = true) -> "TripFlex"
        name.equals("PRIORITY_ACCESS", ignoreCase = true) || name.equals(ANCILLARY_PRIORITY_ACCESS, ignoreCase = true) ||
        name.equals("PRIORITY_BOARDING", ignoreCase = true) -> "Priority Boarding"
        name.equals("PET_IN_CABIN", ignoreCase = true) -> "Pet In Cabin"
        else -> name
    }

    /** Maps an ancillary name to its GA item_category2 label. */
    private fun buildCategory2(ancillaryName: String): String {
        // Matching is by case-sensitive substring, and the first group that matches wins, checked
        // in the order carry-on, checked bag, trip flex, priority, pet. So "CARRY_ON_BAG_AIRPORT"
        // and "Carry On Bag Predeparture" both give "Bags/Carry On Bag". Names outside these
        // groups, such as "Seats" or "Travel Insurance", are returned as they are.
        if (ancillaryName.contains("CARRY_ON_BAG") || ancillaryName.contains("Carry On Bag")
            || ancillaryName.contains(ANCILLARY_CARRY_ON) || ancillaryName.contains("CARRY_ON_BAG_PREDEPARTURE")
            || ancillaryName.contains("CARRY_ON_BAG_AIRPORT")
        ) {
            return "Bags/Carry On Bag"
        }
        if (ancillaryName.contains("CHECK_IN_BAG") || ancillaryName.contains("Check In Bag")
            || ancillaryName.contains(ANCILLARY_CHECKED_BAG) || ancillaryName.contains("CHECK_IN_BAG_PREDEPARTURE")
            || ancillaryName.contains("CHECK_IN_BAG_AIRPORT")
        ) {
            return "Bags/Checked Bags"
        }
        if (ancillaryName.contains("TRIP_FLEX") || ancillaryName.contains(ANCILLARY_TRIP_FLEX)) {
            return "TripFlex"
        }
        if (ancillaryName.contains("PRIORITY_ACCESS") || ancillaryName.contains(ANCILLARY_PRIORITY_ACCESS)
            || ancillaryName.contains("PRIORITY_BOARDING")
        ) {
            return "Priority Boarding"
        }
        return if (ancillaryName.contains("PET_IN_CABIN")) "Pet In Cabin" else ancillaryName
    }

    /** Builds the comma separated list of products in [order] used as GA item_category5. */
    private fun fetchCategoryItem5(order: Order? = null): String {
        // A null order gives just "Air".
        var category5 = "Air"
        if (order != null) {
            // bundle tiers 2 and 3 mark the order as a bundle
            if (setOf(2, 3).contains(order.getSegBundleOrderItem()?.bundle?.tier)) {
                category5 = "Air,Bundle"
            }
            // Each product present in the order adds its label once, in this fixed order. An order
            // with a tier 3 bundle, trip flex and a seat therefore gives "Air,Bundle,TP,Seats".
            val tripFlex = order.orderItems.filterIsInstance<ItineraryAncillaryOrderItem>()
                .filter { it.ancillaryType?.name == "TRIP_FLEX" }
            if (tripFlex.isNotEmpty() && !category5.contains("TP")) {
                category5 = "$category5,TP"
            }
            val carryOnBags = order.getTravelerAncillaryOrderItem()
                .filter { it.ancillaryType?.name == "CARRY_ON_BAG" }
            if (carryOnBags.isNotEmpty() && !category5.contains("Carry On Bag")) {
                category5 = "$category5,Carry On Bag"
            }
            val checkInBags = order.getTravelerAncillaryOrderItem()
                .filter { it.ancillaryType?.name == "CHECK_IN_BAG" }
            if (checkInBags.isNotEmpty() && !category5.contains("Check In Bag")) {
                category5 = "$category5,Check In Bag"
            }
            val priorityBoarding = order.getTravelerAncillaryOrderItem()
                .filter { it.ancillaryType?.name == "PRIORITY_BOARDING" }
            if (priorityBoarding.isNotEmpty() && !category5.contains("Priority Boarding")) {
                category5 = "$category5,Priority Boarding"
            }
            val seats = order.orderItems.filterIsInstance<SeatOrderItem>()
            if (seats.isNotEmpty() && !category5.contains("Seats")) {
                category5 = "$category5,Seats"
            }
            val hotels = order.orderItems.filterIsInstance<HotelOrderItem>()
            if (hotels.isNotEmpty() && !category5.contains("Hotel")) {
                category5 = "$category5,Hotel"
            }
            val vehicles = order.orderItems.filterIsInstance<VehicleOrderItem>()
            if (vehicles.isNotEmpty() && !category5.contains("Vehicle")) {
                category5 = "$category5,Cars"
            }
            val travelInsurance = order.orderItems.filterIsInstance<TravelInsuranceOrderItem>()
            if (travelInsurance.isNotEmpty() && !category5.contains("Travel Insurance")) {
                category5 = "$category5,Travel Insurance"
            }
            // Pets are counted from traveler PETC requests. When there is at least one, PETC is
            // appended last and the result is returned at once.
            var petCount = 0
            order.travelers.forEach { traveler ->
                traveler.ssrs.filter { it.code == "PETC" }.forEach { petCount++ }
            }
            if (petCount > 0 && !category5.contains("PETC")) {
                return "$category5,PETC"
            }
        }
        return category5
    }

    /**
     * Appends only the fare bundle chosen for each leg to itemBundle. A leg is skipped when no
     * bundle in its list has a tier equal to the string form of the selected tier, or when that
     * leg's flight option is null. The returning leg is only considered on round trips.
     */
    private fun addFlightBundlesToItemList(
        order: Order,
        itemBundle: ArrayList<Bundle>,
        flightBookingState: FlightBookingState,
    ) {
        val selectedDepartingBundle = flightBookingState.departingFlightBundlesList
            ?.let { bundles -> bundles.find { it.tier == flightBookingState.departingSelectedBundleTier.toString() } }
        if (selectedDepartingBundle != null) {
            val segOrderItem = order.getFirstFlightOrderItem()
            val orderOrigin = segOrderItem?.flight?.origin?.code
            val orderDest = segOrderItem?.flight?.destination?.code
            // The airport pair comes from the first flight order item. plus on a nullable String
            // writes a null code as "null". With both codes present the bundleId reads "ABCXYZ|"
            // followed by the bundle name.
            val fromIata = orderOrigin.plus(orderDest)
            val airportNames = "$fromIata|${selectedDepartingBundle.name}"
            val departingOption = flightBookingState.departingFlightOption
            val depBundleItem = departingOption?.let {
                generateFlightBundleListItem(
                    FlightBundleItemParams(
                        bundleId = airportNames,
                        bundleData = selectedDepartingBundle,
                        flightOption = departingOption,
                        flightBookingState = flightBookingState,
                        index = selectedDepartingBundle.tier?.toInt() ?: 0
                    )
                )
            }
            if (depBundleItem != null) {
                itemBundle.add(depBundleItem)
            }
        }

        if (flightBookingState.isRoundTrip) {
            val selectedReturningBundle =
                flightBookingState.returningFlightBundlesList
                    ?.let { bundles -> bundles.find { it.tier == flightBookingState.returningSelectedBundleTier.toString() } }
            if (selectedReturningBundle != null) {
                val segOrderItem = order.getFirstFlightOrderItem()
                // The return pair is the first flight's destination followed by its origin, so an
                // outbound ABC to XYZ gives "XYZABC". It is not read from a second flight order
                // item.
                val orderOrigin = segOrderItem?.flight?.destination?.code
                val orderDest = segOrderItem?.flight?.origin?.code
                val fromIata = orderOrigin.plus(orderDest)
                val airportNames = "$fromIata|${selectedReturningBundle.name}"
                val returnOption = flightBookingState.returningFlightOption
                val retBundleItem = returnOption?.let {
                    generateFlightBundleListItem(
                        FlightBundleItemParams(
                            bundleId = airportNames,
                            bundleData = selectedReturningBundle,
                            flightOption = returnOption,
                            flightBookingState = flightBookingState,
                            index = selectedReturningBundle.tier?.toInt() ?: 0
                        )
                    )
                }
                if (retBundleItem != null) {
                    itemBundle.add(retBundleItem)
                }
            }
        }
    }

    /**
     * Adds the focus city, market type and haul of the route to [bundle] on the confirmation page
     * when [application] has Google Analytics data.
     */
    private fun addGoogleAnalyticData(
        contentGroup: String,
        bundle: Bundle?,
        application: AllegiantApplication, routeType: String
    ) {
        // Nothing happens on other content groups or when googleAnalyticsData is null. putString
        // replaces any value already under each key, so these three values win over whatever the
        // item builder wrote.
        if(application.googleAnalyticsData!=null && contentGroup == "ConfirmationPage"
        ){
            val itemHaul = application.googleAnalyticsData.getItemHaul(routeType)
            val itemFocusCity = application.googleAnalyticsData.getItemFocusCity(routeType)
            val itemMarketType = application.googleAnalyticsData.getItemMarketType(routeType)

            bundle?.putString("item_focus_city",itemFocusCity)
            bundle?.putString("item_market_type",itemMarketType)
            bundle?.putString("item_haul",itemHaul)
        }
    }

    /**
     * Builds the flight-option [Bundle] for GA events.
     *
     * [contentGroup] determines which step is in progress:
     * - "TravelersPage": price and discounts are 0.0, quantity and index are the traveler count.
     * - "PaymentPage" / "ConfirmationPage": category5 comes from [fetchCategoryItem5].
     * - all other groups: category5 is "Air".
     */
    fun generateSingleItem(
        flightOption: FlightOption, flightBookingState: FlightBookingState,
        index: Int,
        routeType: String,
        order: Order? = null,
        contentGroup: String,
    ): Bundle {
        val bundle1 = Bundle()
        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The booking start comes from flightBookingState.departingDate, not from the flight
        // option. The end comes from returningDate on round trips, or is the same start date on
        // one-way trips.
        val date = getFormattedDate(flightBookingState.departingDate.toString())
        val departureBounds = date?.let { outformatter.format(it) }
        val retdate = if (flightBookingState.isRoundTrip) getFormattedDate(
            flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { outformatter.format(it) }
        // On the travelers page with a bundled order, category5Value is "Air" and the next line
        // makes it "Air, Bundle". On the payment page with a tier 2 bundle, fetchCategoryItem5
        // already contains "Bundle", so nothing is added. A bundled segment whose tier is neither
        // 2 nor 3 still gets ", Bundle" appended.
        val category5Value = when (contentGroup) {
            "ConfirmationPage" -> fetchCategoryItem5(order)
            "PaymentPage" -> fetchCategoryItem5(order)
            else -> "Air"
        }
        // a bundled segment in the order marks the item as a bundle
        val category5 = if (order?.getSegBundleOrderItem() != null && !category5Value.contains("Bundle")) "$category5Value, Bundle" else category5Value
        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        val daysDiff = startDate - currDate
        val numberOfDays = Math.round(daysDiff / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        val safeDays = max(0L, numberOfDays)

        // Item Id = Origin + Destination - Flight No - Date
        val dateSuffix = if (routeType.contains("Departing")) departureBounds
        else "$returnBounds-" + if (routeType.contains("Departing")) "D" else "R"
        // For a departing route the id ends with the departure date, as in "ABCXYZ-123-" followed
        // by that date. For any other route the suffix is the return date followed by "-R".
        val itemId = flightOption.flight.origin.code + flightOption.flight.destination.code + "-" + flightOption.flight.number + "-" + dateSuffix

        // Item Name = Origin + Destination - Flight No
        val itemName = flightOption.flight.origin.code + flightOption.flight.destination.code + "-" + flightOption.flight.number

        //Item Price
        val itemPrice =
            if(contentGroup=="TravelersPage")0.0 else  flightOption.actualPrice.toDollars2().toDouble()

        // The variant's date is chosen by comparing this flight's id with the departing option's
        // id, not by routeType. For flight 123 from ABC to XYZ this gives "Departing
        // Flight-ABCXYZ-123-" followed by the departure date.
        val itemVariant = routeType + " Flight-" + flightOption.flight.origin.code + flightOption.flight.destination.code +
            "-" + flightOption.flight.number + "-" +
            (if (flightOption.flight.flightId == flightBookingState.departingFlightOption?.flight?.flightId) departureBounds else returnBounds)

        //Round Trip Discount
        val roundTripDiscount = if(contentGroup!="TravelersPage" && flightBookingState.isRoundTrip) flightOption.totalDiscountValue?.toDollars2()?.toDouble() ?: 0.0 else 0.0

        // On the travelers page every monetary field is 0.0 and the loyalty text is empty.
        // Elsewhere the loyalty field carries discountType as text, the discount carries
        // totalDiscountValue whenever it is set, and the round-trip discount carries it only on
        // round trips.
        val loyaltyDiscount = if (contentGroup == "TravelersPage" || flightOption.discountType == null) "" else flightOption.discountType.toString()

        val discountValue =
            if (contentGroup != "TravelersPage" && flightOption.totalDiscountValue != null) {
                flightOption.totalDiscountValue?.toDollars2()?.toDouble() ?: 0.0
            } else {
                0.0
            }

        val itemCategory =
            if (contentGroup == "TravelersPage") "Travelers" else "Flights"

        val itemCategory2 = "$routeType Flight"

        val itemCategory3 =
            if (routeType.contains("Departing")) "D" else "R"

        val itemCategory4 = flightOption.flight.origin.code + flightOption.flight.destination.code

        // The travelers page reports one item whose quantity is totalTravelerCount, so three
        // travelers give quantity 3; other pages report quantity 1.
        val qty =
            if (contentGroup == "TravelersPage") flightBookingState.totalTravelerCount.toLong() else 1L

        val disc =
            if((contentGroup!="TravelersPage")&& flightBookingState.isRoundTrip) {
                flightOption.totalDiscountValue?.toDollars2()?.toDouble() ?: 0.0
            } else 0.0

        val flightBookingType =
            if (flightBookingState.isRoundTrip) "Return" else "OneWay"

        val startDays = "$safeDays"
        val childCount = flightBookingState.childCount.toString()
        val adultCount = flightBookingState.adultCount.toString()
        val lapInfantCount = flightBookingState.lapInfantCount.toString()
        val seatInfantCount = flightBookingState.seatInfantCount.toString()
        // The focus city is the departing option's origin when routeType is exactly "Departing",
        // and otherwise the returning option's origin, which is null when no return option is set.
        val focusedCity =
            if (routeType == "Departing") flightBookingState.departingFlightOption?.flight?.origin?.code else flightBookingState.returningFlightOption?.flight?.origin?.code
        val countTotal = flightBookingState.totalTravelerCount.toString()
        // customDimension goes where the ancillary and hotel builders pass their item index: it is
        // the traveler count on the travelers page and the caller's index elsewhere.
        val customDimension = if (contentGroup == "TravelersPage") flightBookingState.totalTravelerCount.toLong() else index.toLong()

        GenerateFAData.buildItemData(
            bundle1,
            itemId,
            itemName,
            loyaltyDiscount,
            discountValue,
            itemCategory,
            itemCategory2,
            itemCategory3,
            itemCategory4,
            category5,
            itemVariant,
            qty,
            disc,
            roundTripDiscount,
            "Default",
            "",
            "",
            0.0,
            departureBounds,
            flightBookingType,
            returnBounds,
            startDays,
            childCount,
            lapInfantCount,
            seatInfantCount,
            "",
            "",
            focusedCity,
            countTotal,
            adultCount,
            "",
            customDimension,
            itemPrice,
            ""
        )
        return bundle1
    }

    /**
     * Builds the GA item [Bundle] of an ancillary (bags, trip flex, priority boarding, pets, seats,
     * travel insurance or cars) for the given [routeType].
     */
    fun generateSingleItemForAncillaries(
        flightBookingState: FlightBookingState,
        index: Int,
        routeType: String,
        ancillaryName: String,
        ancillaryPrice: String,
        order: Order,
        quantity: String? = null,
        seatNumber: String? = null,
        sectionName: String? = null,
        vehicleData: VehicleVendorOffer? = null,
        vehicleType: String? = null,
        vehicleData2: String? = null,
    ): Bundle {
        // itemCategory2 starts as the buildCategory2 label. Further down it is replaced by the
        // section name for seats and by the vehicle type for cars.
        var itemCategory2: String? = buildCategory2(ancillaryName)
        // Unlike normalizeAncillaryName, only the upper-case codes are mapped here, in any case.
        // Names such as "Seats", "Cars" or "Travel Insurance" are used as given.
        val name = when {
            ancillaryName.equals("CARRY_ON_BAG", ignoreCase = true) -> "Carry On Bag"
            ancillaryName.equals("CARRY_ON_BAG_PREDEPARTURE", ignoreCase = true) -> "Carry On Bag Predeparture"
            ancillaryName.equals("CARRY_ON_BAG_AIRPORT", ignoreCase = true) -> "Carry On Bag Airport"
            ancillaryName.equals("CHECK_IN_BAG", ignoreCase = true) -> "Check In Bag"
            ancillaryName.equals("CHECK_IN_BAG_PREDEPARTURE", ignoreCase = true) -> "Check In Bag Predeparture"
            ancillaryName.equals("CHECK_IN_BAG_AIRPORT", ignoreCase = true) -> "Check In Bag Airport"
            ancillaryName.equals("TRIP_FLEX", ignoreCase = true) -> "TripFlex"
            ancillaryName.equals("PRIORITY_ACCESS", ignoreCase = true) ||
                ancillaryName.equals("PRIORITY_BOARDING", ignoreCase = true) -> "Priority Boarding"
            ancillaryName.equals("PET_IN_CABIN", ignoreCase = true) -> "Pet In Cabin"
            else -> ancillaryName
        }
        // This item's name is appended to the order's product list when it is not already there,
        // so a name already listed is not added twice. Pet items check for and append the PETC
        // label instead of their display name.
        var category5 = fetchCategoryItem5(order)
        if (name == "Pet In Cabin") {
            if (!category5.contains("PETC")) {
                category5 = "$category5,PETC"
            }
        } else if (!category5.contains(name)) {
            category5 = "$category5,$name"
        }
        val bundle1 = Bundle()
        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Dates and airports come from the flight options held in flightBookingState, not from the
        // order passed in.
        val depTime = flightBookingState.departingFlightOption?.flight?.departingTime
        val date = getFormattedDate(depTime.toString())
        val departureBounds = date?.let { outformatter.format(it) }
        val retdate = if (flightBookingState.isRoundTrip) getFormattedDate(
            flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { outformatter.format(it) }

        val departingOrigin = flightBookingState.departingFlightOption?.flight?.origin?.code
        val departingDestination = flightBookingState.departingFlightOption?.flight?.destination?.code
        val returningOrigin = flightBookingState.returningFlightOption?.flight?.origin?.code
        val returningDestination = flightBookingState.returningFlightOption?.flight?.destination?.code

        // Names containing the brand word get "ABCXYZ | name" as the id, and cars use the offer's
        // id. Everything else is built from name, airports, flight number, optional seat and date.
        // A departing carry-on on flight 123 from ABC to XYZ gives "Carry On Bag-ABCXYZ-123-" plus
        // the departure date. A returning seat 12C on flight 456 gives "XYZABC-456-12C-" plus the
        // return date.
        val itemId = if (name.contains("Northwind")) {
            "$departingOrigin$departingDestination | $name"
        } else {
            val id = if (name.contains("Cars")) {
                vehicleData?.id
            } else {
                val namePrefix = if (name == "Seats") "" else "$name-"
                val airports = if (routeType.contains("Departing")) "$departingOrigin$departingDestination"
                else "$departingDestination$departingOrigin"
                val flightNumber = if (routeType.contains("Departing")) flightBookingState.departingFlightOption?.flight?.number
                else flightBookingState.returningFlightOption?.flight?.number
                val seatSuffix = if (name == "Seats") "-$seatNumber" else ""
                val flightDate = if (routeType.contains("Departing")) departureBounds else returnBounds
                "$namePrefix$airports-$flightNumber$seatSuffix-$flightDate"
            }
            id.toString()
        }
        // Legs other than the departing one reverse the departing pair instead of reading the
        // returning option, so the return leg of ABC to XYZ is "XYZABC".
        val routeAirports = if (routeType.contains("Departing")) "$departingOrigin$departingDestination"
        else "$departingDestination$departingOrigin"
        // Default variant, such as "TripFlex-ABCXYZ - ROUND TRIP". The when block further down
        // replaces it for every kind except travel insurance.
        var itemVariant = "$name-$routeAirports" + if (flightBookingState.isRoundTrip) " - ROUND TRIP" else " - ONEWAY"

        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        val numberOfDays = Math.round((startDate - currDate) / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        // The days-out value uses the same rounding and clamp to zero as in
        // generateBundleListItem.
        val safeDays = max(0L, numberOfDays)

        val tripType = if (flightBookingState.isRoundTrip) "ROUND TRIP" else "ONEWAY"
        // Taxes are only known for car offers that carry a price breakdown. Without one,
        // taxesIncluded is "No" and taxesAmount becomes the text "null", since toString runs on a
        // null value.
        val taxesAndFees = vehicleData?.priceBreakdown?.taxesAndFees
        val taxesIncluded = if (taxesAndFees != null) "Yes" else "No"
        val taxesAmount = vehicleData?.priceBreakdown?.taxesAndFees?.amount?.toDollars2().toString()

        // default car rental window: pickup after the departing arrival, drop-off before the return departure
        val defaultPickupDate = flightBookingState.departingFlightOption?.flight?.arrivalTime
            ?.plusMinutes(30L)?.next(30, ChronoUnit.MINUTES)
        // On one-way trips the default drop-off is three days after the stored pickup. On round
        // trips it is derived from the return departure, or taken as the current time when no
        // return option is set.
        val defaultDropOffDate = if (flightBookingState.isRoundTrip) {
            flightBookingState.returningFlightOption?.flight?.departingTime
                ?.let { it.minusMinutes(30L).previous(30, ChronoUnit.MINUTES) }
                ?: LocalDateTime.now()
        } else {
            flightBookingState.carPickupDate?.plusDays(3L)
        }
        // carDatesChanged is "false" only when both the pickup and the drop-off stored in
        // flightBookingState equal these defaults. Any difference, including a null on just one
        // side, gives "true".
        val carDatesChanged = if (flightBookingState.carPickupDate == defaultPickupDate &&
            flightBookingState.carDropOffDate == defaultDropOffDate
        ) "false" else "true"

        // Seats are named "section - seat", such as a section name followed by " - 12C". Cars are
        // named after the offer's vendor, or after vehicleData2 when there is no offer.
        val itemName = when (name) {
            "Seats" -> "$sectionName - $seatNumber"
            "Cars" -> if (vehicleData != null) vehicleData.vendor?.name else vehicleData2
            else -> name
        }
        val coupon = if (name.contains("Northwind")) seatNumber else ""
        // For brand-named items seatNumber carries the coupon and sectionName the discount, so
        // sectionName must then hold numeric text. A null throws at !!, and non-numeric text
        // throws NumberFormatException.
        val discount = if (name.contains("Northwind")) sectionName!!.toDouble() else 0.0
        val itemCategory = when (name) {
            "Travel Insurance" -> "Travel Insurance"
            "Seats" -> "Seats"
            "Cars" -> "3rd Party/Cars"
            else -> "Air Ancillary"
        }
        if (name == "Seats") {
            itemCategory2 = sectionName
        } else if (name == "Cars") {
            itemCategory2 = vehicleType
        }
        // Category 3 is empty for brand-named items, and "D" or "D and R" for travel insurance
        // depending on routeType. Otherwise it is "R" for any route that is not a departing one,
        // including the empty route of an unmatched seat.
        val itemCategory3 = when {
            name.contains("Northwind") -> ""
            name.contains("Travel Insurance") && routeType.contains("Departing") -> "D"
            name.contains("Travel Insurance") && routeType.contains("Returning") -> "D and R"
            !routeType.contains("Departing") -> "R"
            else -> "D"
        }
        // Category 4, the focus city and the IATA fields test routeType for exact equality with
        // "Departing" and otherwise read the returning option, unlike the id and variant above.
        val itemCategory4 = if (routeType == "Departing") "$departingOrigin$departingDestination"
        else "$returningOrigin$returningDestination"

        when {
            name.contains("Northwind") -> itemVariant = "$name - $tripType"
            // For a section named Main, seat 12C and id "XYZABC-456-12C-" plus date, the variant
            // is "Main-12C-XYZABC-456-" plus date, because "-12C" is removed from the id first.
            name == "Seats" -> itemVariant = "$sectionName-$seatNumber-" + itemId.replace("-$seatNumber", "")
            name == "Travel Insurance" -> {}
            name != "Cars" -> itemVariant = itemId
            else -> itemVariant = "$vehicleType-$departingDestination"
        }
        // quantity and ancillaryPrice arrive as strings and are parsed here. A missing quantity
        // means 1, and non-numeric text in either throws NumberFormatException.
        val itemQuantity = quantity?.toLong() ?: 1L

        val flightBookingType = if (flightBookingState.isRoundTrip) "Return" else "OneWay"
        val startDays = safeDays.toString()
        val childCount = flightBookingState.childCount.toString()
        val adultCount = flightBookingState.adultCount.toString()
        val lapInfantCount = flightBookingState.lapInfantCount.toString()
        val seatInfantCount = flightBookingState.seatInfantCount.toString()
        val countTotal = flightBookingState.totalTravelerCount.toString()
        val focusedCity = if (routeType == "Departing") departingOrigin else returningOrigin
        val itemPrice = ancillaryPrice.toDouble()
        // Travel insurance items carry a different fixed brand from every other item.
        val itemBrand = if (name.contains("Travel Insurance")) "Allianz" else "G4"
        val originIata = if (routeType == "Departing") departingOrigin else returningOrigin
        val destinationIata = if (routeType == "Departing") departingDestination else returningDestination

        GenerateFAData.buildItemData(
            bundle1,
            itemId,
            itemName,
            coupon,
            discount,
            itemCategory,
            itemCategory2,
            itemCategory3,
            itemCategory4,
            category5,
            itemVariant,
            itemQuantity,
            0.0,
            0.0,
            "Default",
            "",
            "",
            0.0,
            departureBounds,
            flightBookingType,
            returnBounds,
            startDays,
            childCount,
            lapInfantCount,
            seatInfantCount,
            "",
            "",
            focusedCity,
            countTotal,
            adultCount,
            "",
            index.toLong(),
            itemPrice,
            "",
            itemBrand,
            taxesIncluded,
            taxesAmount,
            carDatesChanged,
            originIata,
            destinationIata
        )
        return bundle1
    }

    /**
     * Builds a GA promotion item [Bundle] for a hotel with an optional [hotelPromo].
     */
    fun generatePromotionsForHotel(
        recentOrder: Order?,
        index: Int,
        hotelId: String,
        hotelName: String,
        hotelPromo: HotelPromo?,
        hotelRoomId: String? = null,
        hotelRoomName: String? = null,
        isHotelListing: Boolean = true,
    ): Bundle {
        val bundle1 = Bundle()
        val category5 = fetchCategoryItem5(recentOrder)
        bundle1.putString("item_id", hotelId)
        bundle1.putString("item_name", hotelName)
        // coupon and discount both hold the promo code as strings. Without a promo they are null,
        // as are promotion_id and promotion_name.
        bundle1.putString("coupon", hotelPromo?.code)
        bundle1.putString("discount", hotelPromo?.code)
        bundle1.putString("item_category", "3rd Party/Hotels")
        bundle1.putString("item_category2", hotelName)
        bundle1.putString("item_category3", "D")
        // The airport pair comes from the order's first flight order item. A null order gives null
        // codes, but an order without flight order items makes get(0) throw.
        val origin = recentOrder?.getFlightOrderItems()?.get(0)?.flight?.origin?.code
        val destination = recentOrder?.getFlightOrderItems()?.get(0)?.flight?.destination?.code
        bundle1.putString("item_category4", "$origin$destination")
        bundle1.putString("item_category5", category5)
        bundle1.putString("affiliation", "Mobile-Booking")
        // Listings vary by hotel ("hotelId-hotelName") and room pages by room
        // ("hotelRoomId-hotelRoomName").
        if (isHotelListing) {
            bundle1.putString("item_variant", "$hotelId-$hotelName")
        } else {
            bundle1.putString("item_variant", "$hotelRoomId-$hotelRoomName")
        }
        bundle1.putLong("quantity", 1L)
        bundle1.putString("item_brand", "G4")
        bundle1.putString("item_list_name", "Default")
        bundle1.putString("promotion_id", hotelPromo?.id)
        bundle1.putString("promotion_name", hotelPromo?.headlineDescription)
        // index is stored 1-based as an Int, so position 0 becomes 1, unlike the Long index the
        // other builders write.
        bundle1.putInt("index", index + 1)
        bundle1.putString("price", "")
        return bundle1
    }


    /**
     * Builds the flight item for one leg through generateSingleItem. An explicit order wins over
     * the repository's mostRecentOrder. Null is returned when type is neither "Departing" nor
     * "Returning", or when that leg's flight option is not set.
     */
    fun getRouteBundle(
        flightBookingState: FlightBookingState,
        type: String,
        contentGroup: String,
        index: Int,
        flightBookingRepo: FlightBookingRepo? = null,
        order: Order? = null,
    ): Bundle? {
        val mostRecentOrder = order ?: flightBookingRepo?.mostRecentOrder

        return when (type) {
            "Departing" -> {
                (flightBookingState.departingFlightOption)?.let {
                    generateSingleItem(
                        it,
                        flightBookingState,
                        index,
                        "Departing",
                        mostRecentOrder,
                        contentGroup
                    )
                }
            }
            "Returning" -> {
                (flightBookingState.returningFlightOption)?.let {
                    generateSingleItem(
                        it,
                        flightBookingState,
                        index,
                        "Returning",
                        mostRecentOrder,
                        contentGroup
                    )
                }
            }
            else -> null
        }
    }


    /**
     * Assembles a purchase-style event for order. Items are added in this order: the departing
     * flight, the returning flight on round trips, then the ancillaries and fare bundles. The
     * event is then filled with the default parameters and the event data, and the item list is
     * stored under "items".
     */
    @SuppressLint("SuspiciousIndentation")
    fun processForPurchaseInfo(
        order: Order,
        flightBookingState: FlightBookingState,
        application: AllegiantApplication,
        coupon: String,
        contentGroup: String,
        eventType: String,
    ): Bundle {
        val bundle1 = Bundle()
        val item = ArrayList<Bundle>()

        getRouteBundle(
            flightBookingState,
            "Departing",
            contentGroup,
            1,
            order = order
        )?.let {
            addGoogleAnalyticData(contentGroup, it, application, "Departing")
            item.add(it)
        }

        if (flightBookingState.isRoundTrip) {
            // On the payment and confirmation pages both flights carry index 1; on other pages the
            // return flight gets 2.
            getRouteBundle(
                flightBookingState,
                "Returning",
                contentGroup,
                if (contentGroup == "PaymentPage" || contentGroup == "ConfirmationPage") 1 else 2,
                order = order
            )?.let {
                addGoogleAnalyticData(contentGroup, it, application, "Returning")
                item.add(it)
            }
        }
        // Only these two pages add the fare bundles here. getAncillariesBundlePurchase adds none,
        // while getAncillariesBundle on the other pages appends them itself.
        if (contentGroup == "PaymentPage" || contentGroup == "ConfirmationPage") {
            addFlightBundlesToItemList(order, item, flightBookingState)
        }

        if (contentGroup == "PaymentPage" || contentGroup == "ConfirmationPage") {
            getAncillariesBundlePurchase(order, item, flightBookingState)
        } else {
            getAncillariesBundle(order, item, flightBookingState)
        }

        val defaultData = getDefaultParam(application)
        // itemCount is taken after every item has been added, so it covers flights, fare bundles
        // and ancillaries.
        val itemCount = item.size

        bundle1.putAll(defaultData)
        // Only eventType "purchase" sends the full set. That set is the departing flight's
        // destination and origin codes, the total, the taxes, the confirmation number, the product
        // list, the item count, the saved-traveler value (or "NO" when logged out) and the coupon.
        // Other event types send currency, total and coupon only.
        if (eventType == "purchase") {
            GenerateFAData.buildEventData(
                bundle1,
                flightBookingState.departingFlightOption?.flight?.destination?.code,
                flightBookingState.departingFlightOption?.flight?.origin?.code,
                "USD",
                order.price.total.toDollars2().toDouble(),
                order.price.taxes.amount.toDollars2().toString(),
                order.confirmationNumber,
                fetchCategoryItem5(order),
                itemCount.toLong(),
                if (application.isLoggedIn) application.savedTravelerBooking else "NO",
                coupon
            )
        } else {
            GenerateFAData.buildEventData(
                bundle1,
                currency = "USD",
                value = order.price.total.toDollars2().toDouble(),
                coupon = coupon
            )
        }
        bundle1.putParcelableArrayList("items", item)
        return bundle1
    }

    /**
     * Accepts an ISO date-time when the text contains 'T', and otherwise an ISO date read as
     * midnight. The value is placed in the device's time zone, formatted with a minute-precision
     * pattern and parsed back, which drops seconds and milliseconds: a time of 10:15:42 comes back
     * as 10:15:00 on the same day. Text that fits neither ISO form makes the parse throw.
     */
    fun getFormattedDate(flightTime :String) : Date? {
        var date: Date?
        var calendar = (if (flightTime.contains('T')) LocalDateTime.parse(flightTime) else LocalDate.parse(flightTime).atStartOfDay()).atZone(ZoneId.systemDefault()).toInstant()
        date = Date(calendar.toEpochMilli())
        var formatter = SimpleDateFormat("hh:mm a, E MMM dd, yyyy", Locale.US).format(date)
        date = SimpleDateFormat(
            "hh:mm a, E MMM dd, yyyy",
            Locale.US
        ).parse(formatter)
        return date
    }

    /**
     * Builds the parameters every event shares. These are the customer id, the app version, the
     * Android release string, the qualified-user flag, "Customer" or "Guest" depending on login,
     * and the search manifest read from shared preferences.
     */
    fun getDefaultParam(application: AllegiantApplication): Bundle {
        val defaultParam = Bundle()

        defaultParam.putString(
            "customer_id",
            application.customerId
        )
        defaultParam.putString("app_version", "7.9.5")
        defaultParam.putString("software_version", Build.VERSION.RELEASE)
        defaultParam.putString(
            "qualified_user",
            application.qualifiedUser.toString()
        )
        defaultParam.putString(
            "customer_type",
            if (application.isLoggedIn) "Customer" else "Guest"
        )
        // The account number is sent only for a logged-in user whose tracking preference reads
        // exactly "1"; for everyone else the key is absent.
        if (application.isLoggedIn && application.trackingAllwaysAccountNumberFromSharedPreferences =="1") {
            defaultParam.putString(
                "allways_account_no",
                application.allwaysAccountNumberFromSharedPreferences
            )
        }
        defaultParam.putString(
            "search_manifest",
            application.getTransactionIdToSharedPreferences()
        )
        return defaultParam
    }

    /**
     * Purchase-page counterpart of getAncillariesBundle: the same sections in the same order, but
     * without fare bundle items. index stays 1 for every entry except seats, which keep their row
     * number.
     */
    private fun getAncillariesBundlePurchase(
        order: Order,
        itemBundle: ArrayList<Bundle>,
        flightBookingState: FlightBookingState,
    ): ArrayList<Bundle> {
        val depFlightId = order.getFlightOrderItems()[0].flight.flightId
        val retFlightId =
            if (order.getFlightOrderItems().size > 1) order.getFlightOrderItems()[1].flight.flightId else ""
        val index = 1



        //Travel Insurance
        var travelInsurance = order.orderItems.filterIsInstance<TravelInsuranceOrderItem>()
        // Each travel insurance item is reported on its own with quantity 1 on the Departing
        // route.
        if (travelInsurance.isNotEmpty()) {
            travelInsurance.forEach {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Departing",
                        "Travel Insurance",
                        it.price.amount.toDollars2().toDouble().toString(),
                        order,
                        "1"
                    )
                )
            }
        }

        //Trip Flex
        var tripFlex = order.orderItems.filterIsInstance<ItineraryAncillaryOrderItem>()
            .filter { it.ancillaryType?.name == "TRIP_FLEX" }
        // Trip flex totals are summed per flight as in getAncillariesBundle, giving a Departing
        // entry and, when a second flight exists, a Returning entry.
        if (tripFlex.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            tripFlex.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "TRIP_FLEX",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Returning",
                        "TRIP_FLEX",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Carry On Bags
        var carryOnBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CARRY_ON_BAG" }
        if (carryOnBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            carryOnBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "CARRY_ON_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Returning",
                        "CARRY_ON_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Check In Bags
        var checkInBags = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "CHECK_IN_BAG" }
        if (checkInBags.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            checkInBags.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "CHECK_IN_BAG",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Returning",
                        "CHECK_IN_BAG",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Priority Boarding
        var priorityBoarding = order.getTravelerAncillaryOrderItem()
            .filter { it.ancillaryType?.name == "PRIORITY_BOARDING" }
        if (priorityBoarding.isNotEmpty()) {
            var departingPrice = 0.0
            var returningPrice = 0.0
            var departingCount = 0
            var returningCount = 0
            priorityBoarding.forEach {
                if (it.flightId == depFlightId) {
                    departingPrice += it.price.amount.toDollars2().toDouble()
                    departingCount += it.quantity
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    returningPrice += it.price.amount.toDollars2().toDouble()
                    returningCount += it.quantity
                }
            }
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "PRIORITY_BOARDING",
                    departingPrice.toString(),
                    order,
                    departingCount.toString()
                )
            )
            if (retFlightId != "") {
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        index,
                        "Returning",
                        "PRIORITY_BOARDING",
                        returningPrice.toString(),
                        order,
                        returningCount.toString()
                    )
                )
            }
        }
        //Seats
        var seats = order.orderItems.filterIsInstance<SeatOrderItem>()
        // Every seat is its own entry. Its direction comes from its flightId, and a seat on
        // neither flight gets an empty route and the section text "".
        if (seats.isNotEmpty()) {
            seats.forEach {
                val price = it.price.amount.toDollars2().toDouble()
                val routeDirection = if (it.flightId == depFlightId) {
                    "Departing"
                } else if (retFlightId != "" && it.flightId == retFlightId) {
                    "Returning"
                } else {
                    ""
                }
                var seatCategory = when (routeDirection) {
                    "Departing" -> {
                        order.getFlightOrderItems()[0].findSeatSizeBySeatId(it.row.toString() + it.column)?.name.toString()
                    }

                    "Returning" -> {
                        order.getFlightOrderItems()[1].findSeatSizeBySeatId(it.row.toString() + it.column)?.name.toString()
                    }

                    else -> {
                        ""
                    }
                }
                itemBundle.add(
                    generateSingleItemForAncillaries(
                        flightBookingState,
                        it.row,
                        routeDirection,
                        "Seats",
                        price.toString(),
                        order,
                        "1",
                        "${it.row}${it.column}", seatCategory
                    )
                )
            }
        }
        //Hotels
        var hotels = order.orderItems.filterIsInstance<HotelOrderItem>()
        if (hotels.isNotEmpty()) {
            hotels.forEach {
                val price = it.hotelPrice.total.toDollars2().toDouble()
                val numberOfRooms = it.roomsCount
                itemBundle.add(
                    generateSingleItemForHotels(
                        order,
                        flightBookingState,
                        index,
                        null,
                        it
                    )
                )
            }

        }

        //Car
        val carPrices = order.orderItems.filterIsInstance<VehicleOrderItem>()
        // As in getAncillariesBundle, only the last vehicle item is reported, and its offer
        // carries an empty id.
        if (carPrices.isNotEmpty()) {
            val carPrice = carPrices.last()
            val price = carPrice.price.total.amount.toDollars2().toDouble()
            val vehicleType = carPrice.vehicle.type
            val offer =
                VehicleVendorOffer(
                    "",
                    carPrice.vendor,
                    null
                )

            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "Cars",
                    price.toString(),
                    order,
                    "1",
                    null,
                    null,
                    offer,
                    vehicleType = vehicleType
                )
            )
        }

        //PetC
        var pet_depart_price = 0.0
        var pet_depart_count = 0

        var pet_return_price = 0.0
        var pet_return_count = 0

        order.travelers.forEach {
            val filtered = it.ssrs.filter { ancillaries ->
                ancillaries.code == "PETC"
            }
            filtered.forEach { ancillary ->
                if (ancillary.flightId == depFlightId) {
                    pet_depart_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_depart_count++
                } else if (retFlightId != "" && ancillary.flightId == retFlightId) {
                    pet_return_price += ancillary.price.amount.toDollars2().toDouble()
                    pet_return_count++

                }
            }
        }
        // Pet entries appear only for a flight with at least one PETC request.
        if (pet_depart_count > 0) {
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Departing",
                    "PET_IN_CABIN",
                    pet_depart_price.toString(),
                    order,
                    pet_depart_count.toString()
                )
            )
        }
        if (pet_return_count > 0) {
            itemBundle.add(
                generateSingleItemForAncillaries(
                    flightBookingState,
                    index,
                    "Returning",
                    "PET_IN_CABIN",
                    pet_return_price.toString(),
                    order,
                    pet_return_count.toString()
                )
            )
        }
        return itemBundle

    }
    //Hotel Flow
    /**
     * Generates a [Bundle] containing hotel item data for Google Analytics.
     * @param hotelName the name of the hotel
     * @param hotelRooms the selected [HotelRoom], or null if using a [HotelOrderItem] instead
     * @param hotelOrderItem the [HotelOrderItem] from an order; when given it overrides the room values
     * @param flightBookingRepo the repository providing access to the most recent order
     * @param flightBookingState the [FlightBookingState] holding booking context such as trip type, dates, and traveler counts
     * @param index the position of the item in the list
     * @param event the GA event type; "begin_checkout" sends an empty coupon
     * @return a populated [Bundle]
     */
    fun generateSingleItemForHotelRooms(
        hotelName: String? = null,
        hotelRooms: HotelRoom? = null,
        hotelOrderItem: HotelOrderItem? = null,
        flightBookingRepo: FlightBookingRepo,
        flightBookingState: FlightBookingState,
        index: Int,
        event: String? = null,
    ): Bundle {
        val bundle1 = Bundle()
        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val depTime = flightBookingState.departingFlightOption?.flight?.departingTime
        val date = getFormattedDate(depTime.toString())
        val departureBounds = date?.let { outformatter.format(it) }
        val retdate = if (flightBookingState.isRoundTrip) getFormattedDate(
            flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { outformatter.format(it) }
        // The product list comes from the repository's mostRecentOrder; when that is null,
        // fetchCategoryItem5 gives "Air".
        val category5 = fetchCategoryItem5(flightBookingRepo.mostRecentOrder)
        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        val daysDiff = startDate - currDate
        val numberOfDays = Math.round(daysDiff / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        val safeDays = max(0L, numberOfDays)

        var itemId : String? = ""
        var itemName : String? = ""
        var roomPackagePrice = 0.0
        var roomBasePrice = 0.0
        var roomName : String? = ""
        var itemCategory2: String? = ""

        // When both a room and an order item are passed, the order item is applied second, so its
        // id, name and prices win while roomName still comes from the room. With only an order
        // item, roomName stays empty and the variant becomes the id followed by "-".
        if (hotelRooms != null) {
            itemId = hotelRooms.id
            itemName = hotelName ?: ""
            roomPackagePrice = hotelRooms.roomPriceBreakDown?.total?.toDollars2()?.toDouble() ?: 0.0
            roomBasePrice = hotelRooms.roomPriceBreakDown?.totalPackageWithTax?.amount?.toDollars2()?.toDouble() ?: 0.0
            itemCategory2 = hotelName ?: ""
            roomName = hotelRooms.name.toString()
        }

        if (hotelOrderItem != null) {
            itemId = hotelOrderItem.id
            itemName = hotelOrderItem.hotel?.name.toString()
            roomPackagePrice = hotelOrderItem.hotelPrice.subtotal.toDollars2().toDouble()
            roomBasePrice = hotelOrderItem.hotelPrice.total.toDollars2().toDouble()
            itemCategory2 = hotelOrderItem.hotel?.name.toString()
        }
        // The price sent is roomPackagePrice: the breakdown total for a room, or the hotelPrice
        // subtotal for an order item, with 0.0 when the room has no breakdown.
        buildHotelItemData(
            bundle1,
            flightBookingState,
            itemId,
            itemName,
            itemCategory2,
            "$itemId-$roomName",
            roomPackagePrice,
            departureBounds,
            returnBounds,
            safeDays,
            category5,
            index,
            if (event == "begin_checkout") "" else null
        )
        return bundle1
    }

    /**
     * Builds one hotel item from either a listing Hotel or an order's HotelOrderItem. Each field
     * takes the hotel's value first and falls back to the order item. The name is passed both as
     * the item name and as category 2. The variant is the hotel id, or "hotelId-roomType" for an
     * order item.
     */
    fun generateSingleItemForHotels(
        recentOrder: Order,
        flightBookingState: FlightBookingState,
        index: Int,
        hotel: Hotel? = null,
        hotelOrderItem: HotelOrderItem? = null,
    ): Bundle {
        val bundle1 = Bundle()
        val outformatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        val depTime = flightBookingState.departingFlightOption?.flight?.departingTime
        val date = getFormattedDate(depTime.toString())
        val departureBounds = date?.let { outformatter.format(it) }

        val retdate = if (flightBookingState.isRoundTrip) getFormattedDate(
            flightBookingState.returningDate.toString()
        ) else date
        val returnBounds = retdate?.let { outformatter.format(it) }
        val category5 = fetchCategoryItem5(recentOrder)
        val myFormat = outformatter
        val currdate = myFormat.format(Date())
        val startDate = departureBounds?.let { s -> myFormat.parse(s) }?.time ?: 0L
        val currDate = myFormat.parse(currdate)?.time ?: 0L
        val daysDiff = startDate - currDate
        val numberOfDays = Math.round(daysDiff / TimeUnit.DAYS.toMillis(1).toDouble()) - 1
        val safeDays = max(0L, numberOfDays)

        val itemId = hotel?.id ?: hotelOrderItem?.hotelId
        val itemName = hotel?.Name ?: hotelOrderItem?.hotel?.name
        // The price is the hotel's package total, or else the order item's hotelPrice total, and
        // 0.0 when neither is set.
        val roomBasePrice = hotel?.prices?.packageTotal?.amount?.toDollars2() ?: hotelOrderItem?.hotelPrice?.total?.toDollars2()
        val itemVariant = hotel?.id ?: "${hotelOrderItem?.hotelId}-${hotelOrderItem?.roomType}"
        buildHotelItemData(
            bundle1,
            flightBookingState,
            itemId,
            itemName,
            itemName,
            itemVariant,
            roomBasePrice?.toDouble() ?: 0.0,
            departureBounds,
            returnBounds,
            safeDays,
            category5,
            index,
            null
        )
        return bundle1
    }

    /**
     * Populates the common GA [Bundle] fields for hotel items shared across hotel event types.
     * @param itemBundle the [Bundle] to populate
     * @param flightBookingState the [FlightBookingState] holding booking context
     * @param itemId the GA item ID (hotel or room ID)
     * @param itemName the display name of the hotel
     * @param itemCategory2 the category 2 value for the hotel item
     * @param itemVariant the GA item variant string
     * @param price the item price
     * @param departingTime the formatted departure date string (yyyy-MM-dd)
     * @param arrivalTime the formatted return/end date string (yyyy-MM-dd)
     * @param diffInDays the number of days between today and the departure date
     * @param itemCategory5 the precomputed booking category label
     * @param index the position of the item in the list
     * @param coupon the coupon value, null when none
     */
    private fun buildHotelItemData(
        itemBundle: Bundle,
        flightBookingState: FlightBookingState,
        itemId: String?,
        itemName: String?,
        itemCategory2: String?,
        itemVariant: String?,
        price: Double,
        departingTime: String?,
        arrivalTime: String?,
        diffInDays: Long,
        itemCategory5: String?,
        index: Int,
        coupon: String? = null,
    ) {
        // The airports and focus city always come from the departing flight option. A missing
        // destination becomes an empty string, while a missing origin appears as "null" inside the
        // template.
        val itemFocusCity = flightBookingState.departingFlightOption?.flight?.origin?.code
        val destination = flightBookingState.departingFlightOption?.flight?.destination?.code ?: ""
        val getAirportCodes = "$itemFocusCity$destination"
        val bookingType = if (flightBookingState.isRoundTrip) "Return" else "OneWay"
        val selectedDayVal = diffInDays.toString()
        val cnt = flightBookingState.childCount.toString()
        val adultCount = flightBookingState.adultCount.toString()
        val lapInfantCount = flightBookingState.lapInfantCount.toString()
        val infantCount = flightBookingState.seatInfantCount.toString()
        val itemVendor = ""
        val focusedCity = flightBookingState.departingFlightOption?.flight?.origin?.code
        // london holds the total traveler count and travelerCount the adult count; both are passed
        // to the builder right after the focus city.
        val london = flightBookingState.totalTravelerCount.toString()
        val travelerCount = adultCount
        // Hotel items always report quantity 1, no discounts, category "3rd Party/Hotels" and
        // category 3 "D".
        GenerateFAData.buildItemData(
            itemBundle,
            itemId,
            itemName,
            coupon,
            0.0,
            "3rd Party/Hotels",
            itemCategory2,
            "D",
            getAirportCodes,
            itemCategory5,
            itemVariant,
            1L,
            0.0,
            0.0,
            "Default",
            "",
            "",
            0.0,
            departingTime,
            bookingType,
            arrivalTime,
            selectedDayVal,
            cnt,
            lapInfantCount,
            infantCount,
            "",
            "",
            focusedCity,
            london,
            travelerCount,
            itemVendor,
            index.toLong(),
            price,
            ""
        )
    }


}
