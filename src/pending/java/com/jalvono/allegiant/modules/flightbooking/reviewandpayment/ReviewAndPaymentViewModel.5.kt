package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.toSKUDateString
import java.math.BigDecimal
import livedata.SingleLiveEvent
import pricing.Money

/**
 * View model for the review-and-payment screen; on top of the order view model it builds the
 * analytics checkout event from the most recent order.
 */
class ReviewAndPaymentViewModel : OrderViewModel() {
    /**
     * Holds the checkout ecommerce event that setupEcommerceEventData builds and posts.
     */
    private val _ecommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()

    // Custom dimension 19 marks the flight leg: "D" for departing, "R" for returning.
    private fun setupEcommerceEventData() {
        // Index 0 is used as the departing leg and index 1 as the returning leg. getOrNull gives
        // null for a shorter list, and every string template below then renders the missing fields
        // as "null".
        val firstFlightOrderItem =
            flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(0)
        val secondFlightOrderItem =
            flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)

        // Each count and unit price pair is filled over all travelers and becomes one product per
        // leg after the loop. A zero count adds no product.
        var departingPetCount = 0
        var oneWayPetPrice = Money(0)

        var returningPetCount = 0
        var roundTripPetPrice = Money(0)

        var departingCarrybagCount = 0
        var oneWayCarrybagPrice = Money(0)

        var returningCarrybagCount = 0
        var roundTripCarrybagPrice = Money(0)

        var departingPriorityCount = 0
        var oneWayPriorityPrice = Money(0)

        var returningPriorityCount = 0
        var roundTripPriorityPrice = Money(0)

        // Products appear in the event in the order they are added: checked bags per traveler,
        // then pets, carry-on bags, priority boarding, the bundle, TripFlex, seats, flights, car
        // and hotel.
        val productList = ArrayList<Product>()

        flightBookingRepo.mostRecentOrder?.travelers?.forEach {
            // This value holds the CARRY_ON_BAG item, despite its name, and feeds the carry-on
            // count and price. oneWayCarrybagCheckinPrice holds the CHECK_IN_BAG item and feeds
            // the per-traveler "Checked Bag" products. The returning-leg values below follow the
            // same pairing.
            val oneWaycheckBagCheckinPrice =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CARRY_ON_BAG
                )

            val oneWayCarrybagCheckinPrice =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CHECK_IN_BAG
                )

            val oneWayPriorityBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    firstFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.PRIORITY_BOARDING
                )

            val roundTripCheckBagCheckinPrice =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CARRY_ON_BAG
                )

            val roundTripCarrybagCheckinPrice =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.CHECK_IN_BAG
                )

            val roundTripPriorityBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    secondFlightOrderItem?.flight?.flightId ?: "",
                    AncillaryShopItemType.PRIORITY_BOARDING
                )


            // Only SSRs coded "PETC" count. For each traveler and leg the first matching SSR is
            // taken, so a traveler adds at most one pet to each leg.
            val travelerSsrList = flightBookingRepo.mostRecentOrder?.travelers?.find { t ->
                t.id == it.id
            }?.ssrs?.filter {
                it.code == "PETC"
            }

            val firstPetInCabinSsr = travelerSsrList?.find {
                it.flightId == firstFlightOrderItem?.flight?.flightId ?: ""
            }

            val secondPetInCabinSsr = travelerSsrList?.find {
                it.flightId == secondFlightOrderItem?.flight?.flightId ?: ""
            }

            if (oneWaycheckBagCheckinPrice != null) {
                // When the ancillary is included in a bundle, the bundled price is reported
                // instead of the list price. The same choice is made for every ancillary and seat
                // below.
                val carrybagOneWayPrice = if(oneWaycheckBagCheckinPrice.isBundledAncillaryIncluded){
                    oneWaycheckBagCheckinPrice.bundledAncillaryPrice.amount
                } else {
                    oneWaycheckBagCheckinPrice.price.amount
                }

                // Every traveler with the item overwrites the price. The single carry-on product
                // per leg therefore carries the last such traveler's price, with the number of
                // such travelers as quantity. For example, travelers at 30 and then 35 give
                // quantity 2 at 35.
                oneWayCarrybagPrice = carrybagOneWayPrice
                departingCarrybagCount++
            }

            if (roundTripCheckBagCheckinPrice != null) {
                val carrybagRoundTripPrice = if(roundTripCheckBagCheckinPrice.isBundledAncillaryIncluded){
                    roundTripCheckBagCheckinPrice.bundledAncillaryPrice.amount
                } else {
                    roundTripCheckBagCheckinPrice.price.amount
                }

                roundTripCarrybagPrice = carrybagRoundTripPrice
                returningCarrybagCount++
            }

            if (oneWayPriorityBoardingItem != null) {
                val priorityOneWayPrice = if(oneWayPriorityBoardingItem.isBundledAncillaryIncluded){
                    oneWayPriorityBoardingItem.bundledAncillaryPrice.amount
                } else {
                    oneWayPriorityBoardingItem.price.amount
                }

                oneWayPriorityPrice = priorityOneWayPrice
                departingPriorityCount++
            }

            if (roundTripPriorityBoardingItem != null) {
                val oneWayPriorityBoardingPrice = if(roundTripPriorityBoardingItem.isBundledAncillaryIncluded){
                    roundTripPriorityBoardingItem.bundledAncillaryPrice.amount
                } else {
                    roundTripPriorityBoardingItem.price.amount
                }

                roundTripPriorityPrice = oneWayPriorityBoardingPrice
                returningPriorityCount++
            }

            // Checked bags are not aggregated. Each traveler with a CHECK_IN_BAG item on a leg
            // adds its own product with quantity 1, and its bag quantity goes into the name and
            // id. For example, quantity 2 on flight 123 from AAA to BBB gives the id "Checked
            // Bag2-AAABBB-123-<sku date>-D".
            if (oneWayCarrybagCheckinPrice != null) {
                val oneWayTotal = if (oneWayCarrybagCheckinPrice.isBundledAncillaryIncluded) {
                    oneWayCarrybagCheckinPrice.bundledAncillaryPrice
                } else {
                    oneWayCarrybagCheckinPrice.price
                }

                val productCheckedBagDepart = GoogleAnalyticsHelper
                    .setProductDetails(
                        Product(),
                        "Checked Bag",
                        1
                    ).setName("${"Checked Bag"} ${oneWayCarrybagCheckinPrice.quantity}")
                    .setPrice(oneWayTotal.amount.toDollars2().toDouble())
                    .setCustomDimension(19, "D")
                    .setId(
                        "Checked Bag" +
                                "${oneWayCarrybagCheckinPrice.quantity}" +
                                "-${firstFlightOrderItem?.flight?.origin?.code}" +
                                "${firstFlightOrderItem?.flight?.destination?.code}" +
                                "-${firstFlightOrderItem?.flight?.number}" +
                                "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-D"
                    )

                productList.add(productCheckedBagDepart)
            }

            if (roundTripCarrybagCheckinPrice != null) {
                val roundTripCheckBagCheckinPriceTotal =
                    if (roundTripCarrybagCheckinPrice.isBundledAncillaryIncluded) {
                        roundTripCarrybagCheckinPrice.bundledAncillaryPrice
                    } else {
                        roundTripCarrybagCheckinPrice.price
                    }

                val productCheckedBagReturn = GoogleAnalyticsHelper
                    .setProductDetails(
                        Product(),
                        "Checked Bag",
                        1
                    ).setName("${"Checked Bag"} ${roundTripCarrybagCheckinPrice.quantity}")
                    .setPrice(roundTripCheckBagCheckinPriceTotal.amount.toDollars2().toDouble())
                    .setCustomDimension(19, "R")
                    .setId(
                        "Checked Bag" +
                                "${roundTripCarrybagCheckinPrice.quantity}" +
                                "-${secondFlightOrderItem?.flight?.origin?.code}" +
                                "${secondFlightOrderItem?.flight?.destination?.code}" +
                                "-${secondFlightOrderItem?.flight?.number}" +
                                "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-R"
                    )

                productList.add(productCheckedBagReturn)
            }


            // As with the bags, the pet price is the last matching traveler's SSR price, and the
            // count becomes the product quantity.
            if (firstPetInCabinSsr != null) {
                oneWayPetPrice = firstPetInCabinSsr.price.amount
                departingPetCount++
            }

            if (secondPetInCabinSsr != null) {
                roundTripPetPrice = secondPetInCabinSsr.price.amount
                returningPetCount++
            }
        }

        // Pet products set no dimension 19; only the "-D" or "-R" id suffix marks the leg.
        if (departingPetCount > 0) {
            val petInCabinActionFieldName =
                "Air Ancillary/Pet in Cabin/${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}"

            val oneWayPetInCabinProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Pet In Cabin",
                    departingPetCount
                )
                .setProductName(petInCabinActionFieldName)
                .setPrice(oneWayPetPrice.toDollars2().toDouble())
                .setId(
                    "PETC-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                )

            productList.add(oneWayPetInCabinProduct)
        }

        if (returningPetCount > 0) {
            val petInCabinActionFieldName =
                "Air Ancillary/Pet in Cabin/${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}"

            val roundTripPetInCabinProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Pet In Cabin",
                    returningPetCount
                )
                .setProductName(petInCabinActionFieldName)
                .setPrice(roundTripPetPrice.toDollars2().toDouble())
                .setId(
                    "PETC-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(roundTripPetInCabinProduct)
        }

        if (departingCarrybagCount > 0) {
            // The path lists the departing origin and destination, then the leg's own pair and
            // flight number. For example, "Air Ancillary/Bags/AAABBB/AAABBB/123" for the departing
            // leg.
            val carrybagActionFieldName =
                "Air Ancillary/Bags/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.number}"

            val productCarrybagDepart = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Carry On Bag",
                    departingCarrybagCount
                )
                .setProductName(carrybagActionFieldName)
                .setPrice(oneWayCarrybagPrice.toDollars2().toDouble())
                .setCustomDimension(19, "D")
                .setId(
                    "Carry On Bag-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                )

            productList.add(productCarrybagDepart)
        }


        // For the returning leg the second pair and the number come from the second flight item.
        // For example, "Air Ancillary/Bags/AAABBB/BBBAAA/456".
        if (returningCarrybagCount > 0) {
            val carrybagActionFieldName =
                "Air Ancillary/Bags/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.origin?.code}" +
                        "${secondFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.number}"

            val productCarrybagReturn = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Carry On Bag",
                    returningCarrybagCount
                )
                .setName("$carrybagActionFieldName")
                .setCustomDimension(19, "R")
                .setPrice(roundTripCarrybagPrice.toDollars2().toDouble())
                .setId(
                    "Carry On Bag-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(productCarrybagReturn)
        }

        // Priority boarding follows the carry-on pattern: one product per leg, the traveler count
        // as quantity and the last matching traveler's price. Ids start with "PB-", e.g.
        // "PB-AAABBB-123-<sku date>-D".
        if (departingPriorityCount > 0) {
            val priorityBoardingActionFieldName =
                "Air Ancillary/Priority Boarding/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${firstFlightOrderItem?.flight?.number}"

            val departingPriorityBoardingProduct = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Priority Boarding",
                    departingPriorityCount
                )
                .setProductName(priorityBoardingActionFieldName)
                .setPrice(oneWayPriorityPrice.toDollars2().toDouble())
                .setId(
                    "PB-" +
                            "${firstFlightOrderItem?.flight?.origin?.code}" +
                            "${firstFlightOrderItem?.flight?.destination?.code}" +
                            "-${firstFlightOrderItem?.flight?.number}" +
                            "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-D"
                ).setCustomDimension(19, "D")

            productList.add(departingPriorityBoardingProduct)
        }

        if (returningPriorityCount > 0) {
            val priorityBoardingActionFieldName =
                "Air Ancillary/Priority Boarding/" +
                        "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.origin?.code}" +
                        "${secondFlightOrderItem?.flight?.destination?.code}/" +
                        "${secondFlightOrderItem?.flight?.number}"

            val priorityBoardingProductReturn = GoogleAnalyticsHelper
                .setProductDetails(
                    Product(),
                    "Priority Boarding",
                    returningPriorityCount
                )
                .setProductName(priorityBoardingActionFieldName)
                .setPrice(roundTripPriorityPrice.toDollars2().toDouble())
                .setId(
                    "PB-" +
                            "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                ).setCustomDimension(19, "R")

            productList.add(priorityBoardingProductReturn)
        }

        // Only order items that are BundleOrderItem and typed FLIGHT_BUNDLE count. A null order or
        // an empty result adds no bundle product.
        val flightBundles =
            flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<BundleOrderItem>()
                ?.filter {
                    it.type == OrderItemType.FLIGHT_BUNDLE
                }
        // Only the first flight bundle is reported, at price 0.00 with one unit per traveler. Its
        // variant lists the bundle's ancillary names joined by "|", e.g. "Bag|Seat", and its id is
        // the departing pair plus the bundle name, e.g. "AAABBB|<bundle name>".
        if (!flightBundles.isNullOrEmpty()) {
            val bundleProduct = GoogleAnalyticsHelper
                .setProductBrandAndCategory(
                    Product(),
                    "Bundle"
                )
                .setName("${flightBundles.first().bundle.name}")
                .setPrice(0.00)
                .setQuantity(
                    flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0
                )
                .setVariant(flightBundles.first().bundle.ancillaries.joinToString(separator = "|") {
                    it.name
                })
                .setId(
                    "${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}" +
                            "|${flightBundles.first().bundle.name}"
                )

            productList.add(bundleProduct)
        }


        // TripFlex is looked up once for the whole itinerary. It is reported with quantity 1 and
        // always carries a departing-leg id.
        flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            ?.apply {
                val tripFlexPrice =
                    if (isBundledAncillaryIncluded) bundledAncillaryPrice else price

                val tripFlexProduct = GoogleAnalyticsHelper
                    .setProductBrandAndCategory(
                        Product(),
                        "TripFlex"
                    )
                    .setName("Air Ancillary/TripFlex/${firstFlightOrderItem?.flight?.destination?.code}${firstFlightOrderItem?.flight?.origin?.code}")
                    .setPrice(tripFlexPrice.amount.toDollars2().toDouble())
                    .setId(
                        "TP-" +
                                "${firstFlightOrderItem?.flight?.origin?.code}" +
                                "${firstFlightOrderItem?.flight?.destination?.code}" +
                                "-${firstFlightOrderItem?.flight?.number}" +
                                "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                "-D"
                    )
                    .setQuantity(1)

                productList.add(tripFlexProduct)
            }

        // Seats are split by matching their flight id against each leg's flight id. Seats that
        // match neither leg are never reported.
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()
            ?.filter {
                it.type == OrderItemType.SEAT
            }?.apply {
                val departingFlightSeats = this.filter {
                    it.flightId == firstFlightOrderItem?.flight?.flightId
                }
                departingFlightSeats.apply {
                    this.forEach {
                        val seatItemTotal = if (it.isBundledAncillaryIncluded) {
                            it.bundledAncillaryPrice
                        } else {
                            it.price
                        }

                        // The seat id passed is the row followed by the column, e.g. row 12 and
                        // column "C" give "12C". A size that is not found renders as "null" in the
                        // product name.
                        val seatSize =
                            firstFlightOrderItem?.findSeatSizeBySeatId(
                                "${it.row}${it.column}"
                            )

                        // Seats are reported one product per seat, each with quantity 1, so two
                        // seats on a leg give two products.
                        val seatProduct = GoogleAnalyticsHelper
                            .setProductBrandAndCategory(
                                Product(),
                                "Seats"
                            )
                            .setName("${seatSize?.name}-${it.row}${it.column}")
                            .setPrice(seatItemTotal.amount.toDollars2().toDouble())
                            .setQuantity(1)
                            .setCustomDimension(19, "D")
                            .setId(
                                "${firstFlightOrderItem?.flight?.origin?.code}" +
                                        "${firstFlightOrderItem?.flight?.destination?.code}" +
                                        "-${firstFlightOrderItem?.flight?.number}" +
                                        "-${it.row}${it.column}" +
                                        "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                        "-D"
                            )

                        productList.add(seatProduct)
                    }
                }

                // Returning seats are added only for a round trip, even if seats on the second
                // flight exist.
                if (isRoundTrip) {
                    val returningFlightSeats = this.filter {
                        it.flightId == secondFlightOrderItem?.flight?.flightId
                    }

                    returningFlightSeats.apply {
                        this.forEach {
                            val seatItemTotal = if (it.isBundledAncillaryIncluded) {
                                it.bundledAncillaryPrice
                            } else {
                                it.price
                            }

                            val seatSize =
                                secondFlightOrderItem?.findSeatSizeBySeatId(
                                    "${it.row}${it.column}"
                                )

                            val seatProduct = GoogleAnalyticsHelper
                                .setProductBrandAndCategory(
                                    Product(),
                                    "Seats"
                                )
                                .setName("${seatSize?.name}-${it.row}${it.column}")
                                .setPrice(seatItemTotal.amount.toDollars2().toDouble())
                                .setQuantity(1)
                                .setCustomDimension(19, "R")
                                .setId(
                                    "${secondFlightOrderItem?.flight?.origin?.code}" +
                                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                                            "-${secondFlightOrderItem?.flight?.number}" +
                                            "-${it.row}${it.column}" +
                                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                                            "-R"
                                )

                            productList.add(seatProduct)
                        }
                    }
                }
            }

        // The departing flight product is always added, even without a first flight item. Its
        // price then falls back to zero.
        val departingFlightProduct = GoogleAnalyticsHelper
            .setProductBrandAndCategory(
                Product(),
                "Departing Flight"
            )
            .setName(
                "${firstFlightOrderItem?.flight?.origin?.code}${firstFlightOrderItem?.flight?.destination?.code}-${firstFlightOrderItem?.flight?.number}"
            )
            .setPrice((firstFlightOrderItem?.price?.subtotal?.toDollars2() ?: 0.toBigDecimal().divide(BigDecimal(100))).toDouble())
            .setVariant("${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}-D")
            .setCustomDimension(19, "D")
            .setQuantity(1)
            .setId(
                "${firstFlightOrderItem?.flight?.origin?.code}" +
                        "${firstFlightOrderItem?.flight?.destination?.code}" +
                        "-${firstFlightOrderItem?.flight?.number}" +
                        "-${firstFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                        "-D"
            )

        productList.add(departingFlightProduct)

        // isRoundTrip alone decides whether the returning flight is added. Without a second flight
        // item the price falls back to zero and the name and id fields render as "null".
        if (isRoundTrip) {
            val returningFlightProduct = GoogleAnalyticsHelper
                .setProductBrandAndCategory(
                    Product(),
                    "Returning Flight"
                )
                .setName(
                    "${secondFlightOrderItem?.flight?.origin?.code}${secondFlightOrderItem?.flight?.destination?.code}-${secondFlightOrderItem?.flight?.number}"
                )
                .setPrice((secondFlightOrderItem?.price?.subtotal?.toDollars2() ?: 0.toBigDecimal().divide(BigDecimal(100))).toDouble())
                .setVariant("${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}-R")
                .setCustomDimension(19, "R")
                .setQuantity(1)
                .setId(
                    "${secondFlightOrderItem?.flight?.origin?.code}" +
                            "${secondFlightOrderItem?.flight?.destination?.code}" +
                            "-${secondFlightOrderItem?.flight?.number}" +
                            "-${secondFlightOrderItem?.flight?.departingTime?.toSKUDateString()}" +
                            "-R"
                )

            productList.add(returningFlightProduct)
        }

        // Only the vehicle items typed VEHICLE count. The car product name is read here before it
        // is cleared further down.
        val vehicleItems = flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<VehicleOrderItem>()
            ?.filter {
                it.type == OrderItemType.VEHICLE
            }
        val gaCarProductName = flightBookingState.gaCarProductName
        vehicleItems?.apply {

                // A car product is added only when the order has a vehicle item and a car product
                // name was recorded. That name becomes the product id. Only the first vehicle item
                // supplies the name, price and variant, and a missing price falls back to 0.0.
                if (isNotEmpty() && !gaCarProductName.isNullOrEmpty()) {
                    val vehicleProduct = Product()
                        .setBrand(
                            "EHI"
                        ).setCategory(
                            "3rd Party/Cars"
                        )
                        .setProductName(
                            firstOrNull()?.vendor?.name?.plus(
                                "-"
                            )?.plus(
                                firstFlightOrderItem?.flight?.destination?.code
                            )
                        )
                        .setPrice(
                            firstOrNull()?.price?.subtotal?.amount?.toDollars2()?.toDouble() ?: 0.0
                        ).setId(
                            gaCarProductName
                        )
                        .setQuantity(
                            1
                        )
                        .setVariant(
                            firstOrNull()?.vehicle?.category ?: ""
                        )

                    productList.add(vehicleProduct)
                }
            }

        // Only hotel items typed HOTEL count, and only the first one is reported, with quantity 1.
        // Its id joins the hotel and room ids with " - ", e.g. "<hotelId> - <roomId>".
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()
            ?.filter {
                it.type == OrderItemType.HOTEL
            }?.apply {
                if (isNotEmpty()) {
                    val hotelProduct = GoogleAnalyticsHelper
                        .setProductBrandAndCategory(
                            Product(),
                            "3rd Party/Hotels"
                        )
                        .setProductName(
                            firstOrNull()?.hotel?.name
                        )
                        .setId(
                            "${firstOrNull()?.hotelId} - ${firstOrNull()?.roomId}"
                        )
                        .setPrice(
                            firstOrNull()?.hotelPrice?.total?.toDollars2()?.toDouble() ?: 0.0
                        )
                        .setQuantity(
                            1
                        )
                        .setVariant(
                            firstOrNull()?.roomType ?: ""
                        )

                    productList.add(hotelProduct)
                }
            }

        // Clearing the car product name means a later call adds no car product until the booking
        // state records a name again.
        flightBookingState.gaCarProductName = null


        // One checkout event carries the whole product list in USD. Its label names only the
        // departing flight's destination, e.g. "Checkout | BBB".
        _ecommerceEvent.postValue(
            AnalyticsEcommerceData(
                currencyCode = "USD",
                ProductAction("checkout"),
                "Checkout",
                "Ecommerce",
                "Checkout | ${firstFlightOrderItem?.flight?.destination?.code}",
                productList
            )
        )


    }
}
