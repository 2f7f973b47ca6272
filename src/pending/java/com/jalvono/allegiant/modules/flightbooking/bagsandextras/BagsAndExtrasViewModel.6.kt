package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.ViewModel
import com.google.android.gms.analytics.ecommerce.Product
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductDetails
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductName
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.toSKUDateString
import pricing.Money
import strings.BooleanToStringHelper

class BagsAndExtrasViewModel : ViewModel() {
    // Builds the Google Analytics product list for the bags and extras bought on
    // the most recent order. It reads the order's flight items and travelers, works
    // out the charges for each ancillary type and adds a product for each charge
    // that applies. "D" marks the departing leg and "R" the return leg.
    private fun sendGAEvents(): List<Product> {
        // The first flight item is taken as the departing leg and the second as the return leg. On
        // a one-way order orderItemReturn is null, so every return lookup below gets an empty
        // flight id.
        val orderItemDepature = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(0)
        val orderItemReturn = flightBookingRepo.mostRecentOrder?.flightOrderItems?.getOrNull(1)

        val productList = mutableListOf<Product>()

        // Each price keeps the unit price from the last traveler who bought that item on that leg,
        // while the matching count adds up the buyers. For example, two travelers who each add a
        // carry-on at 30 on the departing leg give outBagCount1 = 2 and outBagPrice1 = 30, which
        // is reported as one product.
        var outPetPrice = Money(0)
        var inPetPrice = Money(0)
        var outBagPrice1 = Money(0)
        var outBagPrice2 = Money(0)
        var inBagPrice1 = Money(0)
        var inBagPrice2 = Money(0)

        // A count that stays at 0 means no product of that kind is added after the loop.
        var outPetCount = 0
        var inPetCount = 0
        var outBagCount1 = 0
        var outBagCount2 = 0
        var inBagCount1 = 0
        var inBagCount2 = 0

        // Each traveler adds at most one to each count per leg, since every lookup yields a single
        // item or null.
        flightBookingRepo.mostRecentOrder?.travelers?.forEach {
            val outBagItem1 =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.CARRY_ON_BAG,
                )

            val outBagItem2 =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.CHECK_IN_BAG,
                )

            val outBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemDepature?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.PRIORITY_BOARDING,
                )

            val inBagItem1 = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                it.id,
                orderItemReturn?.flight?.flightId.orEmpty(),
                AncillaryShopItemType.CARRY_ON_BAG
            )

            val inBagItem2 = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                it.id,
                orderItemReturn?.flight?.flightId.orEmpty(),
                AncillaryShopItemType.CHECK_IN_BAG
            )

            val inBoardingItem =
                flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(
                    it.id,
                    orderItemReturn?.flight?.flightId.orEmpty(),
                    AncillaryShopItemType.PRIORITY_BOARDING,
                )

            val traveler = flightBookingRepo.mostRecentOrder?.travelers?.firstOrNull { t -> t.id == it.id }
            // Only special service requests with code "PETC" count as pets.
            val petAncillaryList = traveler?.ssrs?.let { petList -> ArrayList(petList.filter { c -> c.code == "PETC" }) }
            // Only the first pet request on a flight is taken, so one traveler adds at most one
            // pet per leg.
            val outPetItem = petAncillaryList?.firstOrNull { c -> c.flightId == (orderItemDepature?.flight?.flightId ?: "") }
            val inPetItem = petAncillaryList?.firstOrNull { c -> c.flightId == (orderItemReturn?.flight?.flightId ?: "") }

            // Bundled items are left out of both price and count, so they never show up in the
            // report.
            outBagItem1?.let {
                if (!it.isBundledAncillaryIncluded) {
                    outBagPrice1 = it.price.amount
                    outBagCount1++
                }
            }
            inBagItem1?.let {
                if (!it.isBundledAncillaryIncluded) {
                    inBagPrice1 = it.price.amount
                    inBagCount1++
                }
            }
            // outBagPrice2 and outBagCount2 hold priority boarding, not a second bag.
            outBoardingItem?.let {
                if (!it.isBundledAncillaryIncluded) {
                    outBagPrice2 = it.price.amount
                    outBagCount2++
                }
            }

            inBoardingItem?.let {
                if (!it.isBundledAncillaryIncluded) {
                    inBagPrice2 = it.price.amount
                    inBagCount2++
                }
            }

            // Checked bags are not grouped. Each traveler whose checked bag has a price above zero
            // adds a product here, and its name and id carry the bag quantity. The filter uses
            // price, while the reported price comes from bundledAncillaryPrice.
            if (outBagItem2 != null) {
                if (outBagItem2.price.amount.compareAmount(Money(0)) > 0) {
                    val product = setProductDetails(GoogleAnalyticsHelper, Product(), "Checked Bag", 1)
                        .setName("Checked Bag ${outBagItem2.quantity}")
                        .setPrice(outBagItem2.bundledAncillaryPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(19, "D")
                        .setId("Checked Bag${outBagItem2.quantity}-${orderItemDepature?.flight?.origin?.code}" +
                            "${orderItemDepature?.flight?.destination?.code}-${orderItemDepature?.flight?.number}-" +
                            "${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",)
                    productList.add(product)
                }
            }
            if (inBagItem2 != null) {
                if (inBagItem2.price.amount.compareAmount(Money(0)) > 0) {
                    val product = setProductDetails(GoogleAnalyticsHelper, Product(), "Checked Bag", 1)
                        .setName("Checked Bag ${inBagItem2.quantity}")
                        .setPrice(inBagItem2.bundledAncillaryPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(19, "R")
                        .setId("Checked Bag${inBagItem2.quantity}-${orderItemReturn?.flight?.origin?.code}" +
                            "${orderItemReturn?.flight?.destination?.code}-${orderItemReturn?.flight?.number}-" +
                            "${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",)
                    productList.add(product)
                }
            }
            // Pets are counted without a bundled check, unlike the items above.
            outPetItem?.let {
                outPetPrice = it.price.amount
                outPetCount++
            }
            inPetItem?.let {
                inPetPrice = it.price.amount
                inPetCount++
            }
        }

        // The grouped products are added after the loop. In the list they follow every checked
        // bag, in the order pets, carry-on, priority boarding, then TripFlex.
        if (outPetCount > 0) {
            val name = BooleanToStringHelper.concat(
                "Air Ancillary/Pet in Cabin/",
                orderItemDepature?.flight?.origin?.code,
                orderItemDepature?.flight?.destination?.code,
            )
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Pet In Cabin", outPetCount), name)
                    .setPrice(outPetPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PETC-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ),
            )
        }

        if (inPetCount > 0) {
            val name = BooleanToStringHelper.concat(
                "Air Ancillary/Pet in Cabin/",
                orderItemDepature?.flight?.origin?.code,
                orderItemDepature?.flight?.destination?.code,
            )
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Pet In Cabin", inPetCount), name)
                    .setPrice(inPetPrice.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PETC-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ),
            )
        }

        if (outBagCount1 > 0) {
            // The route appears twice here because the first route segment always names the
            // departing leg.
            val name = "Air Ancillary/" +
                "Bags/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/${orderItemDepature?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Carry On Bag", outBagCount1), name)
                    .setPrice(outBagPrice1.toDollars2().toDouble())
                    .setCustomDimension(19, "D")
            productList.add(
                product.setId(
                    "Carry On Bag-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ),
            )
        }

        if (inBagCount1 > 0) {
            // The first route segment is still the departing leg's route. The second segment and
            // the flight number come from the return leg.
            val name = "Air Ancillary/" +
                "Bags/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}/${orderItemReturn?.flight?.number}"
            val product =
                setProductDetails(GoogleAnalyticsHelper, Product(), "Carry On Bag", inBagCount1)
                    .setName("$name")
                    .setCustomDimension(19, "R")
                    .setPrice(inBagPrice1.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "Carry On Bag-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ),
            )
        }

        // The count is passed to setProductDetails in the same way as for the other grouped
        // products.
        if (outBagCount2 > 0) {
            val name =
                "Air Ancillary/" +
                "Priority Boarding/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/${orderItemDepature?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Priority Boarding", outBagCount2), name)
                    .setPrice(outBagPrice2.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PB-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                        "-${orderItemDepature?.flight?.number}" +
                        "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                ).setCustomDimension(19, "D"),
            )
        }

        if (inBagCount2 > 0) {
            val name =
                "Air Ancillary/" +
                "Priority Boarding/" +
                "${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}/" +
                "${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}/${orderItemReturn?.flight?.number}"
            val product =
                setProductName(setProductDetails(GoogleAnalyticsHelper, Product(), "Priority Boarding", inBagCount2), name)
                    .setPrice(inBagPrice2.toDollars2().toDouble())
            productList.add(
                product.setId(
                    "PB-${orderItemReturn?.flight?.origin?.code}${orderItemReturn?.flight?.destination?.code}" +
                        "-${orderItemReturn?.flight?.number}" +
                        "-${orderItemReturn?.flight?.departingTime?.toSKUDateString()}-R",
                ).setCustomDimension(19, "R"),
            )
        }
        // TripFlex belongs to the whole itinerary, so it is looked up once, outside the traveler
        // loop, and skipped when bundled.
        flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(
            AncillaryShopItemType.TRIP_FLEX,
        )?.let { tf ->
            if (!tf.isBundledAncillaryIncluded) {
                val product =
                    setProductBrandAndCategory(GoogleAnalyticsHelper, Product(), "TripFlex")
                        .setName("Air Ancillary/TripFlex/${orderItemDepature?.flight?.destination?.code}${orderItemDepature?.flight?.origin?.code}")
                        .setPrice(tf.price.amount.toDollars2().toDouble())
                // The id always uses the departing flight and ends in "-D", and the quantity is
                // fixed at 1.
                productList.add(
                    product.setId(
                        "TP-${orderItemDepature?.flight?.origin?.code}${orderItemDepature?.flight?.destination?.code}" +
                            "-${orderItemDepature?.flight?.number}" +
                            "-${orderItemDepature?.flight?.departingTime?.toSKUDateString()}-D",
                    ).setQuantity(1),
                )
            }
        }
        // The list is empty when there is no recent order or no traveler has an item that is
        // counted.
        return productList
    }
}
