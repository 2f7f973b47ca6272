/*
 * Backs the cart screen of the flight booking flow. It extends OrderViewModel and reads and
 * updates that parent's order, repository, navigation event and section view states, and it gives
 * the view LiveData and one-shot events. setupCart must run first: it loads the order for the
 * given FlightBookingState and stores that state in a lateinit field, which checkout needs later.
 * Each section toggle flips one flag in a copied view state. Each edit handler posts the chosen
 * section, logs a click and hands off to the parent's edit routine. On checkout,
 * setupEcommerceEventData turns the most recent order's flights, per-traveler ancillaries, bundle,
 * trip flex, seats, car and hotel into analytics Products, stores that list on the booking state
 * and posts it as one ecommerce event, and then navigation to payment is posted.
 */
package com.jalvono.allegiant.modules.flightbooking.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.BuildConfig
import com.jalvono.allegiant.R
import com.jalvono.allegiant.analytics.AnalyticsEcommerceData
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.models.BundleOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.SeatOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleOrderItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.SummaryPromo
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductBrandAndCategory
import com.jalvono.allegiant.modules.flightbooking.airportlist.setProductDetails
import com.jalvono.allegiant.modules.flightbooking.order.OrderViewModel
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.util.GoogleAnalyticsHelper
import com.jalvono.allegiant.util.GoogleAnalyticsKeys
import com.jalvono.allegiant.util.call
import com.jalvono.allegiant.util.toSKUDateString
import com.jalvono.allegiant.util.SingleLiveEvent
import com.jalvono.allegiant.modules.flightbooking.airportlist.postNavigationAction
import pricing.Money
import java.math.BigDecimal

/**
 * The init block injects dependencies through the application component, so injected members are
 * set before any method of this class runs.
 */
class CartViewModel : OrderViewModel() {

    private val _isLoadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingState: LiveData<Boolean> = _isLoadingState

    /**
     * One-shot event, so an observer that attaches later does not receive a value that was already
     * delivered.
     */
    private val _errorEvent = SingleLiveEvent<Any>()

    /**
     * Carries the name of the section being edited: "Travelers", "Car", "Flights" or "Hotel".
     * Bundle edits use onEditBundleEvent instead, so they never appear here.
     */
    private val _onEditClickEvent = SingleLiveEvent<String>()
    val onEditClickEvent: LiveData<String> = _onEditClickEvent

    /**
     * Fired with call() and no payload on each checkout click, after the analytics payload is
     * built and before navigation to payment is posted.
     */
    private val _onCheckoutClickEvent = SingleLiveEvent<Any>()

    val onCheckoutClickEvent: LiveData<Any> = _onCheckoutClickEvent

    val errorEvent: LiveData<Any> = _errorEvent

    /**
     * Receives one AnalyticsEcommerceData per checkout click; setupEcommerceEventData builds it
     * from the most recent order.
     */
    private val _ecommerceEvent = SingleLiveEvent<AnalyticsEcommerceData>()
    val ecommerceEvent: SingleLiveEvent<AnalyticsEcommerceData> = _ecommerceEvent

    /**
     * Filled by setupPromos with the promos that getAppliedPromos finds on the current order.
     */
    private val _promos = MutableLiveData<List<SummaryPromo>>()
    val promos: LiveData<List<SummaryPromo>> = _promos

    private val _onEditBundleEvent = SingleLiveEvent<Any>()
    val onEditBundleEvent: LiveData<Any> = _onEditBundleEvent

    /**
     * Copied from the booking state's current active screen number in setupCart; setupCart reads
     * it back with !! to decide the car flags.
     */
    private val _currentModuleScreenNumber = SingleLiveEvent<Int>()
    val currentModuleScreenNumber: LiveData<Int> = _currentModuleScreenNumber

    /**
     * True once the flow has reached the car selection screen, unless the car section view state
     * says it is not expandable; set only in setupCart.
     */
    private val _isCarExpandable = SingleLiveEvent<Boolean>()
    val isCarExpandable: LiveData<Boolean> = _isCarExpandable

    /**
     * Needs three things: the car selection screen has been reached, a car product name is
     * recorded and the car section is expandable. A missing car section view state counts as
     * expandable.
     */
    private val _isCarAdded = SingleLiveEvent<Boolean>()
    val isCarAdded: LiveData<Boolean> = _isCarAdded

    /**
     * Holds "Edit" when a car is added and "Add" otherwise; onEditCars uses it as the first word
     * of its click label.
     */
    private val _addEdit = SingleLiveEvent<String>()
    val addEdit: LiveData<String> = _addEdit

    /**
     * Assigned only in setupCart. Reading it before then throws
     * UninitializedPropertyAccessException, so checkOutClicked must not run before setupCart.
     * setupEcommerceEventData replaces its gaPayloadPostBooking list.
     */
    private lateinit var _flightBookingState: FlightBookingState

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * Builds the checkout analytics product list from flightBookingRepo.mostRecentOrder, stores it
     * on the booking state and posts it on ecommerceEvent. Per-traveler ancillaries are gathered
     * in one pass over the travelers. Carry-on, priority boarding and pet items are then emitted
     * as one product per direction, while each checked bag becomes its own product. After that
     * come the bundle, trip flex, seats, flights, car and hotel. When the order is null, only the
     * departing flight product is built from null details.
     */
    private fun setupEcommerceEventData() {

        // The flight order item at index 0 is treated as departing and the one at index 1 as
        // returning. getOrNull gives null on a one-way order, so every returning flight id below
        // falls back to "" in lookups.
        val departingFlightDetail = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(0)
        val returningFlightDetail = flightBookingRepo.mostRecentOrder?.getFlightOrderItems()?.getOrNull(1)

        val products = mutableListOf<Product>()
        // For each ancillary and direction, the price holder keeps the price of the last traveler
        // who had the item, not a sum, while the counter counts travelers. For example, carry-ons
        // of 30 and 35 for two travelers end as count 2 and price 35.
        var departingPriceCabinAdded = Money(0)
        var returningPriceCabinAdded = Money(0)
        var departingPriceCarryOnAdded = Money(0)
        var returningPriceCarryOnAdded = Money(0)
        var departingPriorityBoardingAdded = Money(0)
        var returningPriorityBoardingAdded = Money(0)
        var countDepartingPetInCabinAdded = 0
        var countReturningPetInCabinAdded = 0
        var countDepartingCarrayBagAdded = 0
        var countReturningCarrayBagAdded = 0
        var countDepartingPBAdded = 0
        var countReturningPBAdded = 0
        // Visits each traveler once and looks up that traveler's carry-on, checked bag and
        // priority boarding items for each flight, along with the traveler's pet SSRs.
        flightBookingRepo.mostRecentOrder?.travelers?.forEach { traveler ->
            val departingCarryOnTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, departingFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.CARRY_ON_BAG)
            // With no departing flight, the lookup runs with an empty flight id, and the item is
            // used only if the lookup returns one.
            val departingCheckedBagTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, departingFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.CHECK_IN_BAG)
            val departingPBTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, departingFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.PRIORITY_BOARDING)

            val returningCarryOnTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, returningFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.CARRY_ON_BAG)
            val returningCheckedBagTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, returningFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.CHECK_IN_BAG)
            val returningPBTravelerItem = flightBookingRepo.mostRecentOrder?.findTravelerItemByTravelerIdAndFlightId(traveler.id, returningFlightDetail?.flight?.flightId ?: "", AncillaryShopItemType.PRIORITY_BOARDING)

            // Find the traveler's pet ssrs
            val departingPetSSRsList = flightBookingRepo.mostRecentOrder?.travelers?.find { orderTraveler ->
                orderTraveler.id == traveler.id
            }?.ssrs?.filter { ssr -> ssr.code == "PETC" }

            // The list holds all of this traveler's SSRs with code "PETC", whatever their flight.
            // The departing one is picked by matching flightId against the departing flight.
            val departingPetSSR = departingPetSSRsList?.find { ssr ->
                ssr.flightId == (departingFlightDetail?.flight?.flightId ?: "")
            }

            // Searches the same per-traveler SSR list and matches on the returning flight id. On a
            // one-way order that id is "".
            val returningPetSSR = departingPetSSRsList?.find { ssr ->
                ssr.flightId == (returningFlightDetail?.flight?.flightId ?: "")
            }

            // When an ancillary is part of a bundle, its bundled price is reported instead of its
            // list price. The same choice is made for every ancillary kind below.
            if (departingCarryOnTravelerItem != null) {
                departingPriceCarryOnAdded =
                    if (departingCarryOnTravelerItem.isBundledAncillaryIncluded)
                        departingCarryOnTravelerItem.bundledAncillaryPrice.amount
                    else departingCarryOnTravelerItem.price.amount
                countDepartingCarrayBagAdded++
            }

            if (returningCarryOnTravelerItem != null) {
                returningPriceCarryOnAdded =
                    if (returningCarryOnTravelerItem.isBundledAncillaryIncluded)
                        returningCarryOnTravelerItem.bundledAncillaryPrice.amount
                    else returningCarryOnTravelerItem.price.amount
                countReturningCarrayBagAdded++
            }

            // Priority boarding follows the carry-on pattern: the last traveler's price is kept
            // and each traveler who has the item adds one to the count.
            if (departingPBTravelerItem != null) {
                departingPriorityBoardingAdded =
                    if (departingPBTravelerItem.isBundledAncillaryIncluded)
                        departingPBTravelerItem.bundledAncillaryPrice.amount
                    else departingPBTravelerItem.price.amount
                countDepartingPBAdded++
            }

            if (returningPBTravelerItem != null) {
                returningPriorityBoardingAdded =
                    if (returningPBTravelerItem.isBundledAncillaryIncluded)
                        returningPBTravelerItem.bundledAncillaryPrice.amount
                    else returningPBTravelerItem.price.amount
                countReturningPBAdded++
            }

            // Each traveler's checked bag item becomes its own product with quantity 1, and the
            // bag count goes into the name and id. For quantity 2 on flight 101 from ORG to DST,
            // the id is "Checked Bag2-ORGDST-101-<sku date>-D".
            if (departingCheckedBagTravelerItem != null) {
                val localPrice: MoneyTotal = if (departingCheckedBagTravelerItem.isBundledAncillaryIncluded)
                    departingCheckedBagTravelerItem.bundledAncillaryPrice
                else departingCheckedBagTravelerItem.price

                // Flight fields are nullable and joined with Kotlin's String?.plus, so a missing
                // code shows up as the text "null" in the id rather than failing.
                products.add(
                    GoogleAnalyticsHelper
                        .setProductDetails(Product(), "Checked Bag", 1)
                        .setName("Checked Bag " + departingCheckedBagTravelerItem.quantity)
                        .setPrice(localPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(
                            19,
                            "D"
                        )
                        .setId(
                            "Checked Bag"
                                .plus(departingCheckedBagTravelerItem.quantity)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.origin?.code)
                                .plus(departingFlightDetail?.flight?.destination?.code)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.number)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                                .plus("-").plus("D")
                        )
                )
            }

            // Mirrors the departing checked bag, with the returning flight's fields and the "R"
            // direction tag in both the custom dimension and the id suffix.
            if (returningCheckedBagTravelerItem != null) {
                val localPrice: MoneyTotal = if (returningCheckedBagTravelerItem.isBundledAncillaryIncluded)
                    returningCheckedBagTravelerItem.bundledAncillaryPrice
                else returningCheckedBagTravelerItem.price

                products.add(
                    GoogleAnalyticsHelper
                        .setProductDetails(Product(), "Checked Bag", 1)
                        .setName("Checked Bag " + returningCheckedBagTravelerItem.quantity)
                        .setPrice(localPrice.amount.toDollars2().toDouble())
                        .setCustomDimension(19, "R")
                        .setId(
                            "Checked Bag"
                                .plus(returningCheckedBagTravelerItem.quantity)
                                .plus("-")
                                .plus(returningFlightDetail?.flight?.origin?.code)
                                .plus(returningFlightDetail?.flight?.destination?.code)
                                .plus("-")
                                .plus(returningFlightDetail?.flight?.number)
                                .plus("-")
                                .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                                .plus("-").plus("R")
                        )
                )
            }

            // The pet price comes straight from the SSR's own price. Unlike the shop items, no
            // bundled price is checked here.
            if (departingPetSSR != null) {
                departingPriceCabinAdded =
                    departingPetSSR.price.amount
                countDepartingPetInCabinAdded++
            }

            if (returningPetSSR != null) {
                returningPriceCabinAdded =
                    returningPetSSR.price.amount
                countReturningPetInCabinAdded++
            }
        }

        // Pet in cabin becomes one aggregated product, with quantity equal to the number of
        // travelers who have a departing pet SSR and price equal to the last such SSR's price.
        if (countDepartingPetInCabinAdded > 0) {
            val departingAnalyticsAction =
                "Air Ancillary/Pet in Cabin/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Pet In Cabin", countDepartingPetInCabinAdded)
                    .setName(departingAnalyticsAction)
                    .setPrice(departingPriceCabinAdded.toDollars2().toDouble())
                    .setId(
                        "PETC"
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.origin?.code)
                            .plus(departingFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus(
                                "D"
                            )
                    )
            )
        }

        // Emitted only when at least one traveler has a pet SSR on the returning flight id, with
        // quantity equal to that count.
        if (countReturningPetInCabinAdded > 0) {
            val returningAnalyticsAction =
                "Air Ancillary/Pet in Cabin/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Pet In Cabin", countReturningPetInCabinAdded)
                    .setName(returningAnalyticsAction)
                    .setPrice(returningPriceCabinAdded.toDollars2().toDouble())
                    .setId(
                        "PETC"
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.origin?.code)
                            .plus(returningFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus(
                                "R"
                            )
                    )
            )
        }

        /* Pricing and count for Carry On Bag Ancillary */
        if (countDepartingCarrayBagAdded > 0) {
            // The name repeats the departing route twice and then the flight number, for example
            // "Air Ancillary/Bags/ORGDST/ORGDST/101".
            val departingAnalyticsAction =
                "Air Ancillary/Bags/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code + "/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code + "/" + departingFlightDetail?.flight?.number
            // One product stands for all departing carry-ons: quantity is the number of travelers
            // with one, and price is the last such traveler's price.
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Carry On Bag", countDepartingCarrayBagAdded)
                    .setName(departingAnalyticsAction)
                    .setPrice(departingPriceCarryOnAdded.toDollars2().toDouble())
                    .setCustomDimension(
                        19,
                        "D"
                    )
                    .setId(
                        "Carry On Bag"
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.origin?.code)
                            .plus(departingFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus("D")
                    )
            )
        }

        if (countReturningCarrayBagAdded > 0) {
            // The name joins the departing route, the returning route and the returning flight
            // number, for example "Air Ancillary/Bags/ORGDST/DSTORG/202".
            val returningAnalyticsAction = "Air Ancillary/Bags/" +
                    departingFlightDetail?.flight?.origin?.code +
                    departingFlightDetail?.flight?.destination?.code +
                    "/" +
                    returningFlightDetail?.flight?.origin?.code +
                    returningFlightDetail?.flight?.destination?.code +
                    "/" +
                    returningFlightDetail?.flight?.number
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Carry On Bag", countReturningCarrayBagAdded)
                    .setName(returningAnalyticsAction)
                    .setCustomDimension(19, "R")
                    .setPrice(returningPriceCarryOnAdded.toDollars2().toDouble())
                    .setId(
                        "Carry On Bag"
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.origin?.code)
                            .plus(returningFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus("R")
                    )
            )
        }

        /* Pricing and count for Priority Boarding Ancillary */
        if (countDepartingPBAdded > 0) {
            // The name is built like the carry-on one, with the route twice and the flight number.
            // The id starts with "PB".
            val departingAnalyticsAction =
                "Air Ancillary/Priority Boarding/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code + "/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code + "/" + departingFlightDetail?.flight?.number
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Priority Boarding", countDepartingPBAdded)
                    .setName(departingAnalyticsAction)
                    .setPrice(departingPriorityBoardingAdded.toDollars2().toDouble())
                    .setId(
                        "PB"
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.origin?.code)
                            .plus(departingFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus("D")
                    ).setCustomDimension(19, "D")
            )
        }

        // The returning priority boarding name mixes the departing route with the returning route
        // and flight number, in the same way as the returning carry-on name.
        if (countReturningPBAdded > 0) {
            val returningAnalyticsAction =
                "Air Ancillary/Priority Boarding/" + departingFlightDetail?.flight?.origin?.code + departingFlightDetail?.flight?.destination?.code + "/" + returningFlightDetail?.flight?.origin?.code + returningFlightDetail?.flight?.destination?.code + "/" + returningFlightDetail?.flight?.number
            products.add(
                GoogleAnalyticsHelper
                    .setProductDetails(Product(), "Priority Boarding", countReturningPBAdded)
                    .setName(returningAnalyticsAction)
                    .setPrice(returningPriorityBoardingAdded.toDollars2().toDouble())
                    .setId(
                        "PB"
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.origin?.code)
                            .plus(returningFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus("R")
                    ).setCustomDimension(19, "R")
            )
        }

        // add bundle details
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<BundleOrderItem>()?.filter { it.type == OrderItemType.FLIGHT_BUNDLE }?.let { bundles ->
            if (bundles.isNotEmpty()) {
                // Only the first FLIGHT_BUNDLE order item is reported. Its price is 0.0 and its
                // quantity is the traveler count, or 0 when travelers are missing. The id is the
                // departing route, "|" and the bundle name.
                products.add(
                    GoogleAnalyticsHelper
                        .setProductBrandAndCategory(Product(), "Bundle")
                        .setName("${bundles.first().bundle.name}")
                        .setPrice(0.0)
                        .setQuantity(flightBookingRepo.mostRecentOrder?.travelers?.size ?: 0)
                        .setVariant(
                            bundles.first().bundle.ancillaries.joinToString(separator = "|",
                                transform = { ancillary ->
                                    when (ancillary.type.name) {
                                        // Ancillary types are matched by enum name, and pet in
                                        // cabin by the literal "PET_IN_CABIN". Any other type maps
                                        // to "", which still leaves an empty segment between the
                                        // "|" separators.
                                        AncillaryShopItemType.CARRY_ON_BAG.name -> BuildConfig.AIRLINE_MERCHANT_ID_GA + GoogleAnalyticsKeys.VARIANT_BAG
                                        AncillaryShopItemType.CHECK_IN_BAG.name -> BuildConfig.AIRLINE_MERCHANT_ID_GA + GoogleAnalyticsKeys.VARIANT_CHECKED_BAG
                                        AncillaryShopItemType.PRIORITY_BOARDING.name -> BuildConfig.AIRLINE_MERCHANT_ID_GA + GoogleAnalyticsKeys.VARIANT_PRIORITY_BOARDING
                                        "PET_IN_CABIN" -> BuildConfig.AIRLINE_MERCHANT_ID_GA + GoogleAnalyticsKeys.VARIANT_PET_IN_CABIN
                                        else -> ""
                                    }
                                })
                        )
                        .setId(
                            departingFlightDetail?.flight?.origin?.code.plus(
                            departingFlightDetail?.flight?.destination?.code).plus(
                            "|").plus(
                            bundles.first().bundle.name))
                )
            }
        }

        /* Pricing and count for Trip Flex Ancillary */
        flightBookingRepo.mostRecentOrder?.findItineraryAncillaryByType(AncillaryShopItemType.TRIP_FLEX)
            ?.let { itineraryAncillaryOrderItem ->
                val localPrice: MoneyTotal = if (itineraryAncillaryOrderItem.isBundledAncillaryIncluded)
                    // Trip flex is looked up at the itinerary level, so it becomes a single
                    // product with quantity 1, tagged "D" with departing flight data. Its name
                    // puts the destination code before the origin.
                    itineraryAncillaryOrderItem.bundledAncillaryPrice
                else itineraryAncillaryOrderItem.price

                products.add(
                    GoogleAnalyticsHelper
                        .setProductBrandAndCategory(Product(), "TripFlex")
                        .setName("Air Ancillary/TripFlex/" + departingFlightDetail?.flight?.destination?.code + departingFlightDetail?.flight?.origin?.code)
                        .setPrice(localPrice.amount.toDollars2().toDouble())
                        .setId(
                            "TP"
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.origin?.code)
                                .plus(departingFlightDetail?.flight?.destination?.code)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.number)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                                .plus("-")
                                .plus("D")
                        )
                        .setQuantity(1)
                )
            }

        /* Pricing and count for Seats */
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<SeatOrderItem>()?.filter { it.type == OrderItemType.SEAT }?.apply {
            // Seats are split by flight id, and each seat becomes a separate product with quantity
            // 1. A seat whose flight id matches neither flight is not reported.
            this.filter { it.flightId == departingFlightDetail?.flight?.flightId }.forEach { seatOrderItem ->
                val localPrice: MoneyTotal = if (seatOrderItem.isBundledAncillaryIncluded)
                    seatOrderItem.bundledAncillaryPrice
                else seatOrderItem.price

                // The seat key joins row and column, so row 12 and column "C" look up "12C". A
                // null size makes the name start with "null", for example "null-12C".
                val size = departingFlightDetail?.findSeatSizeBySeatId(seatOrderItem.row.toString() + seatOrderItem.column)
                products.add(
                    GoogleAnalyticsHelper
                        .setProductBrandAndCategory(Product(), "Seats")
                        .setName(size?.name.plus("-").plus(seatOrderItem.row).plus(seatOrderItem.column))
                        .setPrice(localPrice.amount.toDollars2().toDouble())
                        .setQuantity(1)
                        .setId(
                            departingFlightDetail?.flight?.origin?.code
                                .plus(departingFlightDetail?.flight?.destination?.code)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.number)
                                .plus("-")
                                .plus(seatOrderItem.row)
                                .plus(seatOrderItem.column)
                                .plus("-")
                                .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                                .plus("-")
                                .plus("D"))
                        .setCustomDimension(19, "D")
                )
            }
            // Returning seats are reported only for a round trip, even if seat items exist for
            // another flight id.
            if (isRoundTrip()) {
                this.filter { it.flightId == returningFlightDetail?.flight?.flightId }.forEach { seatOrderItem ->
                    val localPrice: MoneyTotal = if (seatOrderItem.isBundledAncillaryIncluded)
                        seatOrderItem.bundledAncillaryPrice
                    else seatOrderItem.price

                    val size = returningFlightDetail?.findSeatSizeBySeatId(seatOrderItem.row.toString() + seatOrderItem.column)
                    products.add(
                        GoogleAnalyticsHelper
                            .setProductBrandAndCategory(Product(), "Seats")
                            .setName(size?.name.plus("-").plus(seatOrderItem.row).plus(seatOrderItem.column))
                            .setPrice(localPrice.amount.toDollars2().toDouble())
                            .setQuantity(1)
                            .setId(returningFlightDetail?.flight?.origin?.code
                                .plus(returningFlightDetail?.flight?.destination?.code)
                                .plus("-")
                                .plus(returningFlightDetail?.flight?.number)
                                .plus("-")
                                .plus(seatOrderItem.row)
                                .plus(seatOrderItem.column)
                                .plus("-")
                                .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                                .plus("-")
                                .plus("R"))
                            .setCustomDimension(19, "R")
                    )
                }
            }
        }

        /* Pricing and count for chosen Departing Flight */
        products.add(
            GoogleAnalyticsHelper
                .setProductBrandAndCategory(Product(), "Departing Flight")
                .setName(departingFlightDetail?.flight?.origin?.code
                    .plus(departingFlightDetail?.flight?.destination?.code)
                    .plus("-")
                    .plus(departingFlightDetail?.flight?.number))
                .setPrice((departingFlightDetail?.price?.subtotal?.toDollars2()
                    ?: BigDecimal.valueOf(0L).divide(
                        (BigDecimal(
                            100
                        ))
                    )).toDouble())
                .setVariant(departingFlightDetail?.flight?.departingTime?.toSKUDateString()
                    .plus("-D"))
                .setCustomDimension(19, "D")
                .setQuantity(1)
                .setId(
                    departingFlightDetail?.flight?.origin?.code
                        .plus(departingFlightDetail?.flight?.destination?.code)
                        .plus("-")
                        .plus(departingFlightDetail?.flight?.number)
                        .plus("-")
                        .plus(departingFlightDetail?.flight?.departingTime?.toSKUDateString())
                        .plus("-")
                        .plus("D")
                )
        )

        /* Pricing and count for chosen Returning Flight */
        if (isRoundTrip()) {
            // The returning flight product is added only for a round trip. A missing subtotal
            // falls back to 0 divided by 100, which is 0, giving a price of 0.0. The variant is
            // the SKU date followed by "-R".
            products.add(
                GoogleAnalyticsHelper
                    .setProductBrandAndCategory(Product(), "Returning Flight")
                    .setName(returningFlightDetail?.flight?.origin?.code
                        .plus(returningFlightDetail?.flight?.destination?.code)
                        .plus("-")
                        .plus(returningFlightDetail?.flight?.number))
                    .setPrice((returningFlightDetail?.price?.subtotal?.toDollars2()
                        ?: BigDecimal.valueOf(0L).divide(
                            (BigDecimal(
                                100
                            ))
                        )).toDouble())
                    .setVariant(returningFlightDetail?.flight?.departingTime?.toSKUDateString()
                        .plus("-R"))
                    .setCustomDimension(19, "R")
                    .setQuantity(1)
                    .setId(
                        returningFlightDetail?.flight?.origin?.code
                            .plus(returningFlightDetail?.flight?.destination?.code)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.number)
                            .plus("-")
                            .plus(returningFlightDetail?.flight?.departingTime?.toSKUDateString())
                            .plus("-")
                            .plus("R")
                    )
            )
        }

        // add car details
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<VehicleOrderItem>()?.filter { it.type == OrderItemType.VEHICLE }?.let { carOrders ->
            if (carOrders.isNotEmpty()) {
                // A car product is added only if the order has a VEHICLE item and the booking
                // state holds a non-empty car product name. That name becomes the product id; the
                // name, price and category come from the first vehicle item.
                if (!flightBookingState.gaCarProductName.isNullOrEmpty()) {
                    products.add(
                        Product()
                            .setBrand("EHI")
                            .setCategory("3rd Party/Cars")
                            .setName("${carOrders.firstOrNull()?.vendor?.name?.plus("-")?.plus(
                                departingFlightDetail?.flight?.destination?.code)}")
                            .setPrice(
                                carOrders.firstOrNull()?.price?.subtotal?.amount?.toDollars2()?.toDouble() ?: 0.0
                            )
                            .setId(flightBookingState.gaCarProductName ?: "")
                            .setQuantity(1)
                            .setVariant(
                                carOrders.firstOrNull()?.vehicle?.category
                                    ?: ""))
                }
            }
        }

        // add hotel details
        flightBookingRepo.mostRecentOrder?.orderItems?.filterIsInstance<HotelOrderItem>()?.filter { it.type == OrderItemType.HOTEL }?.let { hotelsOrder ->
            if (hotelsOrder.isNotEmpty()) {
                // Only the first HOTEL item is reported. Its id has the form "<hotelId> -
                // <roomId>", and price falls back to 0.0 when the hotel total is missing.
                products.add(
                    GoogleAnalyticsHelper
                        .setProductBrandAndCategory(Product(), "3rd Party/Hotels")
                        .setName("${hotelsOrder.firstOrNull()?.hotel?.name}")
                        .setPrice(hotelsOrder.firstOrNull()?.hotelPrice?.total?.toDollars2()?.toDouble() ?: 0.0)
                        .setId(
                            hotelsOrder.firstOrNull()?.hotelId.plus(" ")
                                .plus("-")
                                .plus(" ")
                                .plus(hotelsOrder.firstOrNull()?.roomId)
                        )
                        .setQuantity(1)
                        .setVariant(
                            hotelsOrder.firstOrNull()?.roomType ?: "")
                )
            }
        }

        // The car product name is cleared after use, so a later call leaves out the car product
        // unless the name is set again.
        flightBookingState.gaCarProductName = null

        // Replaces the stored post-booking payload with this checkout's list instead of appending,
        // so repeated checkout clicks do not duplicate products.
        _flightBookingState.gaPayloadPostBooking.clear()
        _flightBookingState.gaPayloadPostBooking.addAll(products)

        // The category is "Checkout | " plus the departing destination code, or "Checkout | null"
        // when there is no departing flight.
        val analyticAction = ProductAction("checkout")
        val analyticActionCategory = ("Checkout | " + departingFlightDetail?.flight?.destination?.code)

        _ecommerceEvent.postValue(
            AnalyticsEcommerceData("USD", analyticAction, "Checkout", "Ecommerce", analyticActionCategory, products)
        )
    }

    /**
     * Posts asynchronously, so observers see the promos on a later main-thread pass, not during
     * setupCart.
     */
    private fun setupPromos() {
        _promos.postValue(getAppliedPromos(order))
    }

    fun canCheckOut() = flightBookingState.canCheckOut

    /**
     * Order matters: the analytics payload is built and posted first, then the checkout event
     * fires, and then navigation to the payment module is posted. Calling this before setupCart
     * throws because the booking state field is lateinit.
     */
    fun checkOutClicked() {
        setupEcommerceEventData()
        _onCheckoutClickEvent.call()
        _navigationEvent.postNavigationAction(R.id.action_cartfragment_to_paymentmodulefragment)
    }

    /**
     * Returns null when the order or its travelers are missing, and true for an empty traveler
     * list, because all on an empty list is true.
     */
    fun hasConfirmedTravelers(): Boolean? {
        return order?.travelers?.all { it.isComplete() }
    }

    fun isRedirectedFromManageTravel() = flightBookingState.isRedirectedFromManageTravel

    fun isRedirectedFromChangeCity(): Boolean {
        return flightBookingState.isChangeFlightCity
    }

    fun isRedirectedFromChangeFlightDate(): Boolean {
        return flightBookingState.isRedirectedChangeFlightDate
    }

    /**
     * Each toggle copies the current view state with one flag inverted; a missing flag counts as
     * false, so it becomes true. If the view state itself is null, copy is skipped and null is
     * written back.
     */
    fun expandHotelSection() {
        _hotelSectionViewState.value = hotelSectionViewState.value?.copy(
            isHotelSectionExpanded = (hotelSectionViewState.value?.isHotelSectionExpanded ?: false).not()
        )
    }

    fun expandTravelersSection() {
        _travelerSectionViewState.value = travelerSectionViewState.value?.copy(
            isTravelerSectionExpanded = (travelerSectionViewState.value?.isTravelerSectionExpanded ?: false).not()
        )
    }

    fun expandCarSection() {
        _carSectionViewState.value = carSectionViewState.value?.copy(
            isCarSectionExpanded = (carSectionViewState.value?.isCarSectionExpanded ?: false).not()
        )
    }

    fun expandBundleSection() {
        _bundleSectionViewState.value = bundleSectionViewState.value?.copy(
            isBundleSectionExpanded = (bundleSectionViewState.value?.isBundleSectionExpanded ?: false).not()
        )
    }

    fun expandFlightsSection() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isFlightSectionExpanded = (flightSectionViewState.value?.isFlightSectionExpanded ?: false).not()
        )
    }

    /**
     * Flight info, airline fees, government fees and change fee each have their own flag in the
     * flight section state. Toggling one leaves the section's isFlightSectionExpanded flag and the
     * other flags as they are.
     */
    fun expandFlightInfo() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isFlightInfoExpanded = (flightSectionViewState.value?.isFlightInfoExpanded ?: false).not()
        )
    }

    fun expandAirLineFees() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isAirLineFeeExpanded = (flightSectionViewState.value?.isAirLineFeeExpanded ?: false).not()
        )
    }

    fun expandGovernmentFees() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isGovernmentExpanded = (flightSectionViewState.value?.isGovernmentExpanded ?: false).not()
        )
    }

    fun expandChgFeeSection() {
        _flightSectionViewState.value = flightSectionViewState.value?.copy(
            isChangeFeeExpanded = (flightSectionViewState.value?.isChangeFeeExpanded ?: false).not()
        )
    }

    // Edit events
    fun onEditTravelers() {
        // Sets the event value directly, so this must run on the main thread; the parent's edit
        // routine is called after the click is logged.
        _onEditClickEvent.value = "Travelers"
        triggerSiteClickTrackEvent("Edit Traveler")
        editTravelersClicked()
    }

    fun onEditCars() {
        _onEditClickEvent.value = "Car"
        // The label reuses the add/edit word from setupCart, and when none is set it falls back to
        // "Add". For example, after a car is added it logs "Edit Car".
        triggerSiteClickTrackEvent(
            _addEdit.value
                .let { value ->
                    value
                        ?: "Add"
                }.plus(" ")
                .plus(
                    "Car"
                ))
        editCarsClicked()
    }

    fun onEditFlight() {
        _onEditClickEvent.value = "Flights"
        triggerSiteClickTrackEvent("Edit Flight")
        editFlightClicked()
    }

    fun onEditBundleClicked() {
        // The label depends on whether the bundle view state reports a bundle, so it logs "Edit
        // Bundle" or "Add Bundle". The view gets its own payload-free bundle event instead of
        // onEditClickEvent.
        val action = if (bundleSectionViewState.value?.hasBundle() == true) "Edit" else "Add"
        _onEditBundleEvent.call()
        triggerSiteClickTrackEvent(action.plus(" ").plus("Bundle"))
        editBundleClicked()
    }

    fun onEditHotels() {
        // Logs "Edit Hotel" only when the hotel section reports a hotel present. A missing view
        // state counts as no hotel, so it logs "Add Hotel".
        val action = if (hotelSectionViewState.value?.isHotelPresent == true) "Edit" else "Add"
        _onEditClickEvent.value = "Hotel"

        triggerSiteClickTrackEvent(action.plus(" ").plus("Hotel"))
        editHotelsClicked()
    }

    /**
     * Must run before checkout or the edit handlers. setupOrder is called first so the order and
     * section view states exist when promos and car flags are computed. The lateinit booking state
     * is stored only after the screen number has been read from the inherited flightBookingState.
     */
    fun setupCart(bookingState: FlightBookingState) {
        setupOrder(bookingState, true)
        setupPromos()
        _currentModuleScreenNumber.value = flightBookingState.currentActiveScreenNumber
        _flightBookingState = bookingState
        // Example: if the current screen number is at or past CAR_SELECTION, gaCarProductName is
        // non-empty and the car section state is absent or expandable, isCarAdded becomes true and
        // addEdit becomes "Edit".
        _isCarAdded.value =
            currentModuleScreenNumber.value!!.toInt() >= FlightBookingState.ScreenNumber.CAR_SELECTION.number &&
            bookingState.gaCarProductName.isNullOrEmpty().not() &&
            (carSectionViewState.value?.isCarSectionExpandable ?: true)
        // Expandability ignores whether a car name is set, so a car section can be expandable
        // while isCarAdded is false.
        _isCarExpandable.value = currentModuleScreenNumber.value!!.toInt() >= FlightBookingState.ScreenNumber.CAR_SELECTION.number &&
                (carSectionViewState.value?.isCarSectionExpandable ?: true)
        _addEdit.value = if (_isCarAdded.value == true) "Edit" else "Add"

    }

}
