/*
 * Turns booking-flow actions (flight and bundle lists, bags and extras, seats, cars, hotels,
 * checkout, payment, purchase, promotions and client-side errors) into analytics parameter bundles
 * and logs them with Firebase Analytics. Most public methods follow one path: return early when
 * the booking state carries isRedirectedFromManageTravel or isRedirectedChangeFlightDate, take a
 * base bundle from faDataProcessor.getDefaultParam, ask faDataProcessor for per-item bundles,
 * store them under "items", stamp content group, screen view and affiliation, then hand the bundle
 * to triggerEvent. triggerEvent is the common exit, and it forwards some event names to
 * segmentAnalytics before the Firebase call; the logFAEvent overloads without a content group skip
 * it and log to Firebase directly. The three helper references are nullable, so a null helper
 * makes the calls that use it silent no-ops.
 */
package com.jalvono.allegiant.analytics

import android.os.Build
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.modules.flightbooking.FlightBookingState
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasSelections
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.BagsAndExtrasViewData
import com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog.PriorityAccessTravelerViewData
import com.jalvono.allegiant.modules.flightbooking.bundles.BundleViewData
import com.jalvono.allegiant.modules.flightbooking.cars.SelectedCarViewData
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Hotel
import com.jalvono.allegiant.modules.flightbooking.models.HotelOrderItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelPromo
import com.jalvono.allegiant.modules.flightbooking.models.HotelRoom
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.Seat
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.VehiclePromotion
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo
import com.jalvono.allegiant.modules.flightbooking.results.FlightViewData
import com.jalvono.allegiant.modules.flightbooking.results.flightsBundle.FlightBundleItemParams
import com.jalvono.allegiant.modules.flightbooking.seatselection.TravelerSeatSelectionViewData
import com.jalvono.allegiant.type.AncillaryShopItemType
import com.jalvono.allegiant.type.FlightAncillaryType

import java.util.ArrayList

/**
 * Equality, hashCode and copy of this data class come only from application; the helper fields
 * declared in the body take no part in them, and copy runs their initializers again, so it builds
 * fresh helpers.
 */
data class FirebaseHelper(val application: AllegiantApplication) {
    /**
     * Read once from application when the helper is built; if it is null, every Firebase logEvent
     * call in this class is skipped without error.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = application.firebaseAnalytics
    /**
     * Source of the base parameter bundles and of every item bundle; the methods that start from
     * its base bundle fire nothing if it is null.
     */
    private var faDataProcessor: FADataProcessor? = FADataProcessor()
    /**
     * Receives the events that triggerEvent forwards by name; no other method here calls it.
     */
    private var segmentAnalytics: SegmentAnalytics? = SegmentAnalytics()

    /**
     * Bundle keys for event-level parameters. The string values are the names the analytics
     * backends receive, so changing a value renames the reported parameter, while renaming a
     * constant only changes code.
     */
    object Param {
        const val affiliation = "Affiliation"
        const val content_group = "content_group"
        const val screen_view = "screen_view"
        const val creative_name = "creative_name"
        const val creative_slot = "creative_slot"
        const val promotion_id = "promotion_id"
        const val promotion_name = "promotion_name"
        const val link_url = "link_url"
        const val link_text = "link_text"
        const val error_message = "error_message"
        const val customer_type = "customer_type"
        const val app_version = "app_version"
        const val software_version = "software_version"
        const val qualified_user = "qualified_user"
        const val customer_id = "customer_id"
        const val search_manifest = "search_manifest"
        const val form_name = "form_name"
        const val form_submit_text = "form_submit_text"
        const val click_tracking_label = "click_tracking_label"
        const val click_tracking_action = "click_tracking_action"
        const val search_term = "search_term"
        const val screen_name = "screen_name"
        const val screen_class = "screen_class"
        const val route = "route"
        const val origin_iata = "origin_iata"
        const val destination_iata = "destination_iata"
        const val loyalty_points_total = "loyalty_points_total"
        const val loyalty_points_redeem = "loyalty_points_redeem"
        const val silo_or_server_name = "silo_or_server_name"
        const val allways_account_no = "allways_account_no"
        const val saved_traveler_completed_booking = "saved_traveler_completed_booking"
        const val promo_creative = "promo_creative"
        const val promo_position = "promo_position"
        const val click_location = "click_location"
        const val promo_name = "promo_name"
        const val selection_view_type = "selection_view_type"
        const val price_increase_or_decrease = "price_increase_or_decrease"
        const val submission_type = "submission_type"
    }

    /**
     * Names for custom events. triggerEvent matches on several of these constants and also on
     * literal names such as begin_checkout, add_to_cart, purchase, select_item and view_item_list,
     * which are written inline throughout the class.
     */
    object Event {
        const val LOGIN = "login"
        const val UNSUCCESSFUL_LOGIN = "unsuccessful_login"
        const val SAVED_TRAVELER_TRAVELER_SAVED = "saved_traveler_traveler_saved"
        const val SITE_CLICK_TRACKING = "site_click_tracking"
        const val SITE_NAVIGATION_CLICKS = "site_navigation_clicks"
        const val PROMOTION_SELECT = "promotion_select"
        const val PROMOTION_IMPRESSION = "promotion_impression"
        const val CLIENT_SIDE_ERROR = "client_side_error"
        const val DECLINE_FLIGHT_BUNDLE = "decline_flight_bundle"
        const val DECLINE_CAR_RESERVATION = "decline_car_reservation"
        const val DECLINE_SEAT_SELECTION = "decline_seat_selection"
        const val DECLINE_HOTEL = "decline_hotel"
        const val VIEW_ITEM = "view_item"
        const val FORM_START = "form_start"
        const val FORM_SUBMIT = "form_submit"
        const val TRAVELERS_FORM_SUBMIT = "travelers_form_submit"
        const val REMOVE_FROM_CART = "remove_from_cart"
        const val REMOVE_FROM_CART_SKIP = "remove_from_cart_skip"
        const val MODIFY_SEARCH = "modify_search"
        const val ADD_TO_CART_FLIGHT_CHANGE = "add_to_cart_flight_change"
        const val ZERO_SEARCH_RESULTS = "zero_search_results"
    }

    /**
     * Values written under Param.screen_view by addContentGroupScreenView; they are reported
     * verbatim, spaces and capitals included.
     */
    object ScreenView {
        const val login = "Log In or Sign up"
        const val signUp = "Sign up"
        const val forgotPassword = "Forgot Password"
        const val seatsMapScreen = "Seat Details"
        const val seatsSummary = "Seats Summary"
        const val hotelsListingScreen = "Hotels Listing"
        const val hotelsDetailScreen = "Hotels Details"
        const val carsScreen = "Cars"
        const val homeScreen = "Home Page"
        const val departureFlightScreen = "Departure Flights"
        const val returningFlightScreen = "Returning Flights"
        const val bagsScreen = "Bags"
        const val flightSearchScreen = "Flight Search"
        const val bundlesScreen = "Bundles"
        const val flightReviewScreen = "Review Flights"
        const val rateDetailsPopup = "Rate Details Popup"
        const val travelerDetailsScreen = "Travelers Details"
        const val flightInformation = "Flight Information"
        const val cart = "Cart"
        const val paymentScreen = "Payment"
        const val travelerSummaryScreen = "Traveler Summary"
        const val receiptPayment = "Receipt And Payment"
        const val confirmationScreen = "Confirmation"
        const val conditions = "Conditions"
        const val flightStatusScreen = "Flight Status"
        const val byFlight = "By Flight"
        const val byAirport = "By Airport"
    }

    /**
     * Keys for fields inside a single item bundle. Within this class only the focus-city,
     * market-type and haul keys are written, in logFAViewItemListEvent.
     */
    object ItemParam {
        const val item_flight_booking_type = "item_flight_booking_type"
        const val item_credit_applied = "item_credit_applied"
        const val item_booking_days_out = "item_booking_days_out"
        const val discount = "discount"
        const val item_round_trip_discount = "item_round_trip_discount"
        const val item_mandatory_fees_required = "item_mandatory_fees_required"
        const val item_mandatory_fees_amount = "item_mandatory_fees_amount"
        const val item_flight_voucher_discount = "item_flight_voucher_discount"
        const val item_allegiant_card_used = "item_allegiant_card_used"
        const val item_loyalty_points_discount = "item_loyalty_points_discount"
        const val item_count_total = "item_count_total"
        const val item_partial_reservation = "item_partial_reservation"
        const val item_booking_start = "item_booking_start"
        const val item_booking_end = "item_booking_end"
        const val item_count_adult = "item_count_adult"
        const val item_count_child = "item_count_child"
        const val item_count_lap_child = "item_count_lap_child"
        const val item_count_infant = "item_count_infant"
        const val coupon = "coupon"
        const val item_focus_city = "item_focus_city"
        const val item_market_type = "item_market_type"
        const val item_haul = "item_haul"
        const val content_group = "content_group"
        const val index = "index"
        const val price = "price"
        const val quantity = "quantity"
    }

    /**
     * Stamps the three page-identity fields onto the receiver and returns it for chaining.
     * Bundle.putString replaces any existing value for the same key, so whichever call runs last
     * decides affiliation, content group and screen view; the log methods therefore apply it after
     * merging other parameters.
     */
    private fun Bundle.addContentGroupScreenView(
        contentGroup: String, screenView: String
    ): Bundle {
        putString(Param.affiliation, getAffiliation(contentGroup))
        putString(Param.content_group, contentGroup)
        putString(Param.screen_view, screenView)
        return this
    }

    /**
     * Adds the vehicle promotion's fields together with the page-identity fields, so callers need
     * no separate addContentGroupScreenView. It writes into the receiver, which the car methods go
     * on to use for the item list as well.
     */
    private fun Bundle.addPromoParams(
        vehiclePromotion: VehiclePromotion,
        index: Int,
        contentGroup: String,
        screenView: String
    ): Bundle {
        putString(Param.creative_name, vehiclePromotion.code)
        // creative_slot is the one-based position as text: index 0 gives "1", index 4 gives "5".
        putString(Param.creative_slot, "${index + 1}")
        putString(Param.promotion_id, vehiclePromotion.id)
        putString(Param.promotion_name, vehiclePromotion.shortDescription)
        putString(Param.content_group, contentGroup)
        putString(Param.screen_view, screenView)
        putString(Param.affiliation, getAffiliation(contentGroup))
        return this
    }

    /**
     * Content-group names. getAffiliation treats flightsStatus, myAccount and homePage as the home
     * area and every other value as booking.
     */
    object ContentGroup {
        const val homePage = "HomePage"
        const val bagsPage = "BagsPage"
        const val seatsPage = "SeatsPage"
        const val hotelsPage = "HotelsPage"
        const val carsPage = "CarsPage"
        const val flightInfo = "FlightInformationPage"
        const val flightsPage = "FlightsPage"
        const val bundlesPage = "BundlesPage"
        const val cartPage = "CartPage"
        const val travelersPage = "TravelersPage"
        const val paymentPage = "PaymentPage"
        const val receiptAndPayment = "ReceiptPaymentPage"
        const val conditions = "ConditionsPage"
        const val flightsStatus = "Flight Status"
        const val confirmationPage = "ConfirmationPage"
        const val myAccount = "My Account"
    }

    /**
     * Maps a content group to an affiliation label by exact string match. For example homePage
     * ("HomePage") gives Mobile-homepage, while cartPage ("CartPage") or any text not in the
     * three-value check gives Mobile-Booking.
     */
    fun getAffiliation(contentGroup: String): String {
        val parameter =
            if (contentGroup == ContentGroup.flightsStatus || contentGroup == ContentGroup.myAccount || contentGroup == ContentGroup.homePage) {
                "Mobile-homepage"
            } else {
                "Mobile-Booking"
            }
        return parameter
    }

    /**
     * Builds a base bundle from application state: customer id, app and OS versions,
     * qualified-user flag, customer type, search manifest, and the home-page content group and
     * screen view. The log methods that take a content group start from
     * faDataProcessor.getDefaultParam instead; the logFAEvent overloads without one start from
     * this bundle.
     */
    fun getDefaultParam(): Bundle {
        val contentGroup = ContentGroup.homePage
        val itemParam = Bundle()
        itemParam.putString(Param.customer_id, application.customerId)
        // Sent as a fixed literal, so the reported app version changes only when this string is
        // edited.
        itemParam.putString(Param.app_version, "7.9.5")
        // Build.VERSION.RELEASE is the user-visible Android release string of the device.
        itemParam.putString(Param.software_version, Build.VERSION.RELEASE.toString())
        itemParam.putInt(Param.qualified_user, application.qualifiedUser)
        // Stamps the home page identity; logFAEvent(event, params) merges caller params
        // afterwards, so a caller bundle carrying content_group or screen_view replaces these
        // values.
        itemParam.addContentGroupScreenView(contentGroup, ScreenView.homeScreen)
        itemParam.putString(
            Param.customer_type, if (application.isLoggedIn) "Customer" else "Guest"
        )
        itemParam.putString(
            Param.search_manifest, application.transactionIdToSharedPreferences
        )
        return itemParam
    }

    /**
     * Wraps one or two item bundles in a single event under "items", departing first. When both
     * bundles are null no event fires at all, and nothing fires either when faDataProcessor yields
     * no base bundle.
     */
    private fun logEventsWithItems(
        event: String,
        departingItemBundle: Bundle?,
        returnItemBundle: Bundle? = null,
        contentGroup: String,
        screenView: String
    ) {
        val parameter = faDataProcessor?.getDefaultParam(application)
        // listOfNotNull drops absent legs, so a call with only a returning bundle still sends a
        // one-item array.
        val collection = listOfNotNull(departingItemBundle, returnItemBundle)
        if (collection.isNotEmpty()) {
            parameter?.putParcelableArray("items", collection.toTypedArray())
            parameter?.also {
                it.addContentGroupScreenView(contentGroup, screenView)
                triggerEvent(event, it)
            }
        }
    }

    // The index only advances for items that were actually generated
    private fun logAncillaryItemForSegments(
        flightBookingStateValue: FlightBookingState, index: Int, itemType: String, price: String?, order: Order, parentBundle: Bundle
    ): Int {
        // Worked example with a price and a round trip: index 3 produces departing item 3 and
        // returning item 4 and returns 5; one-way it produces item 3 and returns 4; with a null
        // price it returns 3 unchanged, so the caller's next ancillary reuses that index.
        var counter = index
        val itemDepartingBundle = if (price != null) {
            faDataProcessor?.generateSingleItemForAncillaries(
                flightBookingStateValue,
                counter++,
                "Departing",
                itemType,
                price,
                order
            )
        } else {
            null
        }
        // Each generated item is logged at once as its own view_item_list event on the bags page,
        // so a round trip produces two separate one-item events rather than one event with two
        // items.
        itemDepartingBundle?.apply {
            logEventsWithItems(
                "view_item_list", this, null, ContentGroup.bagsPage, ScreenView.bagsScreen
            )
            // parentBundle is keyed by item type, so in a round trip the returning item later
            // replaces the departing one under the same key.
            parentBundle.putBundle(itemType, this)
        }
        // One-way trips never build a returning item, even when a price is present.
        val itemReturningBundle: Bundle? = if (!flightBookingStateValue.isRoundTrip) {
            null
        } else if (price != null) {
            faDataProcessor?.generateSingleItemForAncillaries(
                flightBookingStateValue,
                counter++,
                "Returning",
                itemType,
                price,
                order
            )
        } else {
            null
        }
        itemReturningBundle?.apply {
            logEventsWithItems(
                "view_item_list", null, this, ContentGroup.bagsPage, ScreenView.bagsScreen
            )
            parentBundle.putBundle(itemType, this)
        }
        return counter
    }

    /**
     * Logs one view_item_list event per flight in the results list rather than one event with many
     * items. Item positions are one-based, so the first flight is item 1. Route attributes from
     * application.googleAnalyticsData, when present, go into each item, and origin and destination
     * airport codes go in at event level.
     */
    fun logFAViewItemListEvent(
        flightList: ArrayList<FlightViewData>,
        value: FlightBookingState,
        routeType: String,
        contentGroup: String,
        screenView: String
    ) {
        // When the state carries either redirect flag, nothing is logged; the same check opens the
        // booking methods below.
        if (value.isRedirectedFromManageTravel || value.isRedirectedChangeFlightDate) {
            return
        }

        flightList.forEachIndexed { index, data ->
            val defaultParam = faDataProcessor?.getDefaultParam(application)
            val flightData = faDataProcessor?.generateSingleItem(
                data.flightOption, value, index + 1, routeType, contentGroup = contentGroup
            )
            // The three route attributes are looked up by routeType, the same leg label passed to
            // generateSingleItem.
            if (application.googleAnalyticsData != null) {
                val itemHaul = application.googleAnalyticsData.getItemHaul(routeType)
                val itemFocusCity = application.googleAnalyticsData.getItemFocusCity(routeType)
                val itemMarketType = application.googleAnalyticsData.getItemMarketType(routeType)
                flightData?.putString(ItemParam.item_focus_city, itemFocusCity)
                flightData?.putString(ItemParam.item_market_type, itemMarketType)
                flightData?.putString(ItemParam.item_haul, itemHaul)
            }
            // A fresh base bundle is taken per flight, so parameters of one flight never carry
            // into the next event.
            defaultParam?.putParcelableArray("items", arrayOf(flightData))
            defaultParam?.also {
                it.addContentGroupScreenView(contentGroup, screenView)
                it.putString(Param.origin_iata, value.originAirport?.airport?.code)
                it.putString(
                    Param.destination_iata, value.destinationAirport?.airport?.code
                )
                triggerEvent("view_item_list", it)
            }
        }
    }

    /**
     * Logs select_item for a single flight. index is passed straight through, so the caller
     * decides its base, unlike logFAViewItemListEvent, which adds one to the list position.
     */
    fun logFASelectListItemEvent(
        flightData: FlightViewData,
        flightBookingState: FlightBookingState,
        routeType: String,
        index: Int,
        contentGroup: String,
        screenView: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val defaultParam = faDataProcessor?.getDefaultParam(application)

        val itemParams = faDataProcessor?.generateSingleItem(
            flightData.flightOption, flightBookingState, index, routeType, contentGroup = contentGroup
        )

        defaultParam?.putParcelableArray("items", arrayOf(itemParams))

        defaultParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent("select_item", it)
        }
    }

    /**
     * Logs a bundle event under the caller-supplied eventName. The item is built against the
     * departing flight option only, and only when that option exists.
     */
    fun logFAViewItemBundleEvent(
        bundleId: String,
        bundleData: BundleViewData,
        value: FlightBookingState,
        contentGroup: String,
        screenView: String,
        eventName: String
    ) {
        if (value.isRedirectedFromManageTravel || value.isRedirectedChangeFlightDate) {
            return
        }

        val defaultParam = faDataProcessor?.getDefaultParam(application)

        val data = value.departingFlightOption?.let {
            faDataProcessor?.generateBundleListItem(
                bundleId, bundleData, it, value, bundleData.bundleType.tier
            )
        }
        defaultParam?.putParcelableArray("items", arrayOf(data))

        defaultParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(eventName, it)
        }
    }

    /**
     * Logs a client_side_error event. The message is cut to its first 500 characters, so an
     * 800-character message is sent as its first 500.
     */
    fun logClientSideErrorEvent(errorMessage: String, contentGroup: String, screenView: String) {
        errorMessage.isBlank()
        faDataProcessor?.getDefaultParam(application)?.apply {
            // blank messages are replaced in triggerEvent
            putString(Param.error_message, errorMessage.take(500))
            addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(Event.CLIENT_SIDE_ERROR, this)
        }
    }

    /**
     * Logs decline_flight_bundle with route fields merged into the base bundle; unlike the booking
     * methods it has no redirect check.
     */
    fun logDeclineFlightBundleEvent(flightData: FlightViewData?, segment: String?, screenView: String, contentGroup: String) {
        val faParam = faDataProcessor?.getDefaultParam(application)

        val origin = flightData?.flightOption?.flight?.origin?.code
        val destination = flightData?.flightOption?.flight?.destination?.code
        // route joins both airport codes with the segment: origin AAA, destination BBB and segment
        // Departing give AAABBB-Departing.
        val route = "$origin$destination"

        val item = Bundle().apply {
            putString(Param.route, "$route-$segment")
            putString(Param.origin_iata, "$origin")
            putString(Param.destination_iata, "$destination")
        }

        // putAll copies the route keys into the base bundle before the page identity is stamped.
        faParam?.putAll(item)

        faParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(Event.DECLINE_FLIGHT_BUNDLE, it)
        }
    }

    /**
     * Logs a flight-plus-bundle event on the flights page. The items list holds the flight item
     * first, then the bundle's own item and its qualifying ancillaries; value is the bundle's
     * per-person price in dollars, or 0.0 when there is no bundle or price.
     */
    fun logFAFlightBundleEvent(
        flightData: FlightViewData,
        routeType: String,
        index: Int,
        flightBookingState: FlightBookingState,
        flightBookingRepo: FlightBookingRepo?,
        bundleData: com.jalvono.allegiant.modules.flightbooking.models.Bundle?,
        eventName: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val itemParams = faDataProcessor?.generateSingleItem(
            flightData.flightOption,
            flightBookingState,
            index,
            routeType,
            contentGroup = ContentGroup.flightsPage
        )

        val bundleParams = ArrayList<Bundle>()
        // Bundle items are appended only when bundleData is present; getFlightBundleItemList fills
        // bundleParams in place.
        bundleData?.also {
            getFlightBundleItemList(
                flightBookingRepo,
                it,
                flightData.flightOption,
                flightBookingState,
                bundleParams
            )
        }

        val defaultParam = faDataProcessor?.getDefaultParam(application)
        defaultParam?.putString("currency", "USD")
        val priceTotal = bundleData?.bundlePricePerPerson?.amount?.toDollars2()?.toDouble() ?: 0.0
        defaultParam?.putDouble("value", priceTotal)

        arrayListOf<Bundle>().apply {
            itemParams?.also { add(it) }
            addAll(bundleParams)
        }.also {
            defaultParam?.putParcelableArrayList(
                "items", it
            )
        }

        // Any routeType other than the exact text Departing is reported on the returning-flights
        // screen.
        val screenView = when (routeType) {
            "Departing" -> ScreenView.departureFlightScreen
            else -> ScreenView.returningFlightScreen
        }

        defaultParam?.also {
            it.addContentGroupScreenView(ContentGroup.flightsPage, screenView)
            triggerEvent(eventName, it)
        }
    }

    /**
     * Logs select_item for one bags-and-extras choice as a single-item event on the bags page. The
     * item index encodes the leg: 1 for Departing and 2 for any other routeType.
     */
    fun logSelectItemEventAncillaries(
        flightBookingStateValue: FlightBookingState,
        order: Order,
        ancillaryName: String,
        ancillaryPrice: String,
        quantity: String,
        routeType: String
    ) {
        if (flightBookingStateValue.isRedirectedFromManageTravel || flightBookingStateValue.isRedirectedChangeFlightDate) {
            return
        }

        val index = if (routeType == "Departing") 1 else 2

        var itemBagsBundle = faDataProcessor?.generateSingleItemForAncillaries(
            flightBookingStateValue, index, routeType, ancillaryName, ancillaryPrice, order, quantity
        )

        itemBagsBundle?.apply {
            logEventsWithItems(
                "select_item", this, null, ContentGroup.bagsPage, ScreenView.bagsScreen
            )
        }
    }

    /**
     * Appends to itemBundle the bundle's base item, then one item per ancillary of the
     * bundled-ancillary group with the same name in the most recent order, leaving out seats and
     * the single personal item. Nothing is added when either redirect flag is set or bundleData is
     * null, and only the base item when no group matches.
     */
    private fun getFlightBundleItemList(
        flightBookingRepo: FlightBookingRepo?,
        bundleData: com.jalvono.allegiant.modules.flightbooking.models.Bundle?,
        flightOption: FlightOption,
        flightBookingState: FlightBookingState,
        itemBundle: ArrayList<Bundle>
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        // Item name is both airport codes, a bar and the bundle name: origin AAA, destination BBB
        // and bundle name X give AAABBB|X.
        val itemName =
            "${flightOption.flight.origin.code}${flightOption.flight.destination.code}|${bundleData?.name}"

        // The bundle tier text is parsed as an integer and defaults to 0 when absent, so a present
        // tier must be numeric.
        val bundleBaseData = bundleData?.let {
            faDataProcessor?.generateFlightBundleListItem(
                FlightBundleItemParams(
                    itemName,
                    it,
                    flightOption,
                    flightBookingState,
                    it.tier?.toInt() ?: 0
                )
            )
        }
        bundleBaseData?.apply {
            itemBundle.add(this)
        }

        // add "qualifyingBundledAncillaries" items in bundle
        val qualifyingBundledAncillaries =
            flightBookingRepo?.mostRecentOrder?.qualifyingBundledAncillaries

        // Groups are matched by exact name; only the first group with that name is used.
        val bundle = qualifyingBundledAncillaries?.bundledAncillaries?.firstOrNull { ancillaryBundle ->
            ancillaryBundle.name == bundleData?.name
        }

        val bundleList = bundle?.ancillaries?.filter { ancillary ->
            ancillary.type != FlightAncillaryType.SEAT && ancillary.type != FlightAncillaryType.ONE_PERSONAL_ITEM
        }
        bundleList?.forEachIndexed { index, ancillary ->
            if (bundleData != null) {
                val discount = ancillary.discount.replace("$", "")

                val ancillaryBundleData =
                    if (discount != null) {
                        // Ancillary items carry an empty item name, the ancillary's name, its
                        // price in dollars and the parsed discount.
                        faDataProcessor?.generateFlightBundleListItem(
                            FlightBundleItemParams(
                                "",
                                bundleData,
                                flightOption,
                                flightBookingState,
                                bundleData.tier?.toInt() ?: 0,
                                ancillary.name,
                                ancillary.price.amount.toDollars2().toDouble(),
                                discount.toDouble()
                            )
                        )
                    } else {
                        null
                    }

                ancillaryBundleData?.apply {
                    itemBundle.add(this)
                }
            }
        }
    }

    /**
     * Counterpart of getFlightBundleItemList for a BundleViewData on the bundles screen. The base
     * item name comes from the first flight order item of the most recent order rather than from
     * flightOption, so both calls made for a round trip produce the same name; a null flightOption
     * adds nothing.
     */
    private fun getBundleItemList(
        flightBookingRepo: FlightBookingRepo?,
        bundleData: BundleViewData,
        flightOption: FlightOption?,
        flightBookingState: FlightBookingState,
        itemBundle: ArrayList<Bundle>
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val itemName =
            "${flightBookingRepo?.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.origin?.code}${flightBookingRepo?.mostRecentOrder?.getFirstFlightOrderItem()?.flight?.destination?.code}|${bundleData.bundleName}"

        val bundleBaseData = flightOption?.let {
            faDataProcessor?.generateBundleListItem(
                itemName,
                bundleData,
                it,
                flightBookingState,
                bundleData.bundleType.tier
            )
        }
        bundleBaseData?.apply {
            itemBundle.add(this)
        }

        // add "qualifyingBundledAncillaries" items in bundle
        val qualifyingBundledAncillaries =
            flightBookingRepo?.mostRecentOrder?.qualifyingBundledAncillaries

        val bundle = qualifyingBundledAncillaries?.bundledAncillaries?.firstOrNull { ancillaryBundle ->
            ancillaryBundle.name == bundleData.bundleName
        }

        val bundleList = bundle?.ancillaries?.filter { ancillary ->
            ancillary.type != FlightAncillaryType.SEAT && ancillary.type != FlightAncillaryType.ONE_PERSONAL_ITEM
        }
        // Each call appends the full ancillary list again, so in a round trip every qualifying
        // ancillary appears once per leg.
        bundleList?.forEachIndexed { index, ancillary ->
            flightOption?.apply {
                val discount = ancillary.discount.replace("$", "")

                val ancillaryBundleData =
                    if (discount != null) {
                        faDataProcessor?.generateBundleListItem(
                            null,
                            bundleData,
                            this,
                            flightBookingState,
                            bundleData.bundleType.tier,
                            ancillary.name,
                            ancillary.price.amount.toDollars2().toDouble(),
                            discount.toDouble()
                        )
                    } else {
                        null
                    }

                ancillaryBundleData?.apply {
                    itemBundle.add(this)
                }
            }
        }
    }

    /**
     * Logs the continue action on the bundles screen. Items for the departing leg come first and,
     * for a round trip, the returning leg's items follow; value is the bundle's per-person price
     * converted to dollars.
     */
    fun logFAContinueBundleEvent(
        bundleData: BundleViewData,
        flightBookingState: FlightBookingState,
        flightBookingRepo: FlightBookingRepo?,
        contentGroup: String,
        screenView: String,
        eventName: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        val bundleParams = ArrayList<Bundle>()
        getBundleItemList(
            flightBookingRepo, bundleData, flightBookingState.departingFlightOption, flightBookingState, bundleParams
        )
        if (flightBookingState.isRoundTrip) {
            getBundleItemList(
                flightBookingRepo, bundleData, flightBookingState.returningFlightOption, flightBookingState, bundleParams
            )
        }

        val data = faDataProcessor?.getDefaultParam(application)
        data?.putString("currency", "USD")
        data?.putDouble("value", bundleData.pricePerPerson.toDollars2().toDouble())
        data?.putParcelableArrayList(
            "items", bundleParams
        )

        data?.apply {
            addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(eventName, this)
        }
    }

    /**
     * Logs view_item with items for every bundle offered on the flight, in list order. value comes
     * from the bundle at index, so index must be a valid position in bundleData whenever the list
     * is non-null.
     */
    fun logViewItemBundleEvent(
        flightData: FlightViewData,
        index: Int,
        flightBookingState: FlightBookingState,
        flightBookingRepo: FlightBookingRepo?,
        bundleData: List<com.jalvono.allegiant.modules.flightbooking.models.Bundle>?,
        contentGroup: String,
        screenView: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val bundleParams = ArrayList<Bundle>()
        bundleData?.forEach {
            getFlightBundleItemList(
                flightBookingRepo,
                it,
                flightData.flightOption,
                flightBookingState,
                bundleParams
            )
        }

        val data = faDataProcessor?.getDefaultParam(application)
        data?.putString("currency", "USD")
        val priceTotal = bundleData?.get(index)?.bundlePricePerPerson?.amount?.toDollars2()?.toDouble() ?: 0.0
        data?.putDouble("value", priceTotal)

        data?.putParcelableArrayList("items", bundleParams)

        data?.apply {
            addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(Event.VIEW_ITEM, this)
        }
    }

    /**
     * Builds and fires begin_checkout for the current flight selection. Departing and returning
     * route bundles are built with indexes 1 and 2 and passed to processForBeginCheckout with
     * routeType; on the review-flights screen with no routeType an add-to-cart style event goes
     * out first.
     */
    fun logFAEventForBeginCheckout(
        flightBookingViewModel: FlightBookingViewModel,
        routeType: String? = null,
        contentGroup: String,
        screenView: String,
        price_change: String? = null
    ) {
        val flightBookingState = flightBookingViewModel.flightBookingState.value

        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val departItemData = faDataProcessor?.getRouteBundle(
            flightBookingState, "Departing", contentGroup,
            1, flightBookingViewModel.flightBookingRepo
        )
        // variable holding return item data
        val returnItemData = faDataProcessor?.getRouteBundle(
            flightBookingState, "Returning", contentGroup,
            2, flightBookingViewModel.flightBookingRepo
        )

        // checkoutParam starts empty; if processForBeginCheckout returns a bundle, that bundle
        // replaces it, otherwise the original bundle object is kept.
        var checkoutParam = Bundle()
        faDataProcessor?.processForBeginCheckout(
            checkoutParam, flightBookingViewModel, routeType, departItemData, returnItemData, application
        )?.also {
            it.putString(Param.content_group, contentGroup)
            it.putString(Param.screen_view, screenView)
            checkoutParam = it
        }
        // Runs on whichever bundle survived, so affiliation, content group and screen view are
        // present even when the processor returned null.
        checkoutParam.addContentGroupScreenView(contentGroup, screenView)

        // check if we need to send add_to_cart event from review flights
        if (routeType == null && screenView == ScreenView.flightReviewScreen) {
            // With a price_change value the add-to-cart signal becomes add_to_cart_flight_change,
            // carrying only the change direction, list-view type and flights-page identity with
            // none of the default parameters; without it add_to_cart reuses checkoutParam.
            if (price_change != null) {
                val data = Bundle().apply {
                    putString(Param.price_increase_or_decrease, price_change)
                    putString(Param.selection_view_type, "list view")
                }.also {
                    it.addContentGroupScreenView(ContentGroup.flightsPage, ScreenView.flightReviewScreen)
                }
                triggerEvent(Event.ADD_TO_CART_FLIGHT_CHANGE, data)
            } else {
                triggerEvent("add_to_cart", checkoutParam)
            }
        }

        // begin_checkout fires on every call that passes the redirect check, after any add-to-cart
        // event.
        triggerEvent("begin_checkout", checkoutParam)
    }

    /**
     * Fires the event named by eventType with the bundle from processForPurchaseInfo, after
     * cleaning the coupon text. The application parameter shadows the class property inside this
     * method, so the caller's instance is the one passed on.
     */
    fun logBeginCheckoutPurchaseEvent(
        flightBookingViewModel: FlightBookingViewModel,
        order: Order,
        application: AllegiantApplication,
        contentGroup: String,
        screenView: String,
        coupon: String,
        eventType: String
    ) {
        if (flightBookingViewModel.flightBookingState.value.isRedirectedFromManageTravel || flightBookingViewModel.flightBookingState.value.isRedirectedChangeFlightDate) {
            return
        }
        // drop a trailing comma from the coupon list
        var couponCode = coupon
        // Only one trailing comma is removed: A,B, becomes A,B and A,B,, becomes A,B,.
        if (couponCode.isNotEmpty() && couponCode.last().toString() == ",") {
            couponCode = couponCode.substring(0, couponCode.length - 1)
        }
        val flightBookingState = flightBookingViewModel.flightBookingState.value
        var purchaseParam = Bundle()
        faDataProcessor?.processForPurchaseInfo(
            order, flightBookingState, application, couponCode, contentGroup, eventType
        )?.also {
            purchaseParam = it
        }
        // If processForPurchaseInfo returns null, an otherwise empty bundle still fires with only
        // the page identity.
        purchaseParam.addContentGroupScreenView(contentGroup, screenView)
        triggerEvent(eventType, purchaseParam)
    }

    /**
     * Logs select_item for one chosen seat. The seat id without its last character is parsed as
     * the item index, so id 12C gives index 12 and the remaining characters must be digits. Seat
     * size is looked up in the first flight order item for Departing and the second for Returning,
     * so a returning selection needs at least two flight order items.
     */
    fun logFASeatSelectListItemEvent(
        order: Order,
        flightBookingState: FlightBookingState,
        routeType: String,
        seat: Seat,
        contentGroup: String,
        screenView: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        val faParam = faDataProcessor?.getDefaultParam(application)
        val price = seat.price.amount.toDollars2().toDouble()
        val seatNumber = seat.id.substring(0, seat.id.length - 1)
        var seatSize = ""
        // Any routeType other than Departing or Returning leaves seatSize as an empty string.
        when (routeType) {
            "Departing" -> {
                seatSize = "${order.getFlightOrderItems()[0].findSeatSizeBySeatId("${seat.id}")?.name}"

            }
            "Returning" -> {
                seatSize = "${order.getFlightOrderItems()[1].findSeatSizeBySeatId("${seat.id}")?.name}"
            }
        }

        // The leg label and the seat id become part of the item, with quantity 1.
        val itemReturningBundle: Bundle? = faDataProcessor?.generateSingleItemForAncillaries(
            flightBookingState,
            seatNumber.toInt(),
            routeType,
            "Seats",
            "$price",
            order,
            "1",
            "${seat.id}",
            seatSize
        )

        faParam?.putParcelableArray("items", arrayOf(itemReturningBundle))
        faParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent("select_item", it)
        }
    }

    /**
     * Logs one car event on the cars page with the selected vendor offer as the single item, at
     * index 1 on the departing leg. value and currency are added only for add_to_cart,
     * remove_from_cart and begin_checkout, and begin_checkout also gets an empty coupon.
     */
    fun logCarPageSelectAddRemove(
        selectedCarViewData: SelectedCarViewData,
        flightBookingState: FlightBookingState,
        order: Order,
        eventName: String
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        val screenView = ScreenView.carsScreen
        val contentGroup = ContentGroup.carsPage

        val faParam = faDataProcessor?.getDefaultParam(application)

        when (eventName) {
            "add_to_cart", Event.REMOVE_FROM_CART, "begin_checkout" -> {
                val value =
                    selectedCarViewData.selectedVehicleVendorOffer.priceBreakdown?.price?.amount?.toDollars2()
                        ?.toDouble()
                // value is omitted, not set to zero, when the offer has no price breakdown.
                value?.let {
                    faParam?.putDouble("value", it)
                }
                faParam?.putString("currency", "USD")
            }
        }
        if (eventName == "begin_checkout") {
            faParam?.putString("coupon", "")
        }

        var departingImpressionData: Bundle? = null
        val departingOrderItem = flightBookingState.departingFlightOption
        val vendor = selectedCarViewData.selectedVehicle.type
        // The car item is built only when a departing flight option exists.
        departingOrderItem?.let {
            departingImpressionData = faDataProcessor?.generateSingleItemForAncillaries(
                flightBookingState,
                1,
                "Departing",
                "Cars",
                "${selectedCarViewData.selectedVehicleVendorOffer.priceBreakdown?.price?.amount?.toDollars2()?.toDouble()}",
                order,
                "1",
                vehicleData = selectedCarViewData.selectedVehicleVendorOffer,
                vehicleType = vendor
            )
        }

        faParam?.putParcelableArray(
            "items",
            arrayOf(departingImpressionData)
        )

        faParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(eventName, it)
        }
    }

    /**
     * Fires events per vehicle, not per list: each vehicle becomes one view_item_list whose items
     * are all of its vendor offers. A vehicle with promotions first fires view_promotion for its
     * first promotion on the same bundle.
     */
    fun logCarsViewItemList(
        vehiclesData: List<VehicleShopItem>,
        flightBookingState: FlightBookingState,
        order: Order
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        vehiclesData.forEachIndexed { index, vehiclesData ->
            val screenView = ScreenView.carsScreen
            val contentGroup = ContentGroup.carsPage

            // A new base bundle per vehicle keeps one vehicle's items and promotion fields out of
            // the next vehicle's events.
            val faParam = faDataProcessor?.getDefaultParam(application)

            var departingItemsBundleList = arrayListOf<Bundle>()
            var departingImpressionData: Bundle?

            val departingOrderItem = flightBookingState.departingFlightOption
            val vendor = vehiclesData.vehicle.type

            // Offer items are built only when a departing flight option exists; otherwise the item
            // list is empty but the events still fire.
            vehiclesData.vendorOffer.forEach { offer ->
                departingImpressionData = departingOrderItem?.let {
                    faDataProcessor?.generateSingleItemForAncillaries(
                        flightBookingState,
                        1,
                        "Departing",
                        "Cars",
                        "${offer.priceBreakdown?.price?.amount?.toDollars2()?.toDouble()}",
                        order,
                        "1",
                        vehicleData = offer,
                        vehicleType = vendor
                    )
                }
                departingImpressionData?.apply {
                    departingItemsBundleList.add(this)
                }
            }

            faParam?.putParcelableArrayList(
                "items",
                departingItemsBundleList
            )

            // The promotion slot is the vehicle's one-based position. Because the bundle is
            // reused, the promotion fields also travel with the view_item_list event that follows,
            // and the page identity stamped by addPromoParams is written again below with the same
            // values.
            if (faParam != null && vehiclesData.vehicle.vehiclePromotions.isNotEmpty()) {
                faParam.addPromoParams(vehiclesData.vehicle.vehiclePromotions[0], index, contentGroup, screenView)
                triggerEvent("view_promotion", faParam)
            }

            faParam?.also { faData ->
                faData.addContentGroupScreenView(contentGroup, screenView)
                triggerEvent("view_item_list", faData)
            }
        }
    }

    /**
     * Logs select_promotion for a vehicle's first promotion at the given zero-based position, with
     * all of its vendor offers as items. Without promotions nothing fires, and there is no
     * redirect check here.
     */
    fun logCarsSelectPromo(
        vehiclesData: VehicleShopItem,
        flightBookingState: FlightBookingState,
        order: Order,
        position: Int
    ) {
        val faParam = faDataProcessor?.getDefaultParam(application)

        var departingItemsBundleList = arrayListOf<Bundle>()
        var departingImpressionData: Bundle?

        val departingOrderItem = flightBookingState.departingFlightOption
        val vendor = vehiclesData.vehicle.type

        vehiclesData.vendorOffer.forEach { offer ->
            departingImpressionData = departingOrderItem?.let {
                faDataProcessor?.generateSingleItemForAncillaries(
                    flightBookingState,
                    1,
                    "Departing",
                    "Cars",
                    "${offer.priceBreakdown?.price?.amount?.toDollars2()?.toDouble()}",
                    order,
                    "1",
                    vehicleData = offer,
                    vehicleType = vendor
                )
            }
            departingImpressionData?.apply {
                departingItemsBundleList.add(this)
            }
        }

        faParam?.putParcelableArrayList(
            "items",
            departingItemsBundleList
        )

        faParam?.also {
            if (vehiclesData.vehicle.vehiclePromotions.isNotEmpty()) {
                it.addPromoParams(vehiclesData.vehicle.vehiclePromotions[0], position, ContentGroup.carsPage, ScreenView.carsScreen)
                triggerEvent("select_promotion", it)
            }
        }
    }

    /**
     * Common exit for events in this class, apart from the logFAEvent overloads without a content
     * group: it normalises error messages, forwards selected names to segmentAnalytics, then logs
     * to Firebase.
     */
    private fun triggerEvent(event: String, defaultParam: Bundle) {
        // For client-side errors a null or blank message becomes the fallback text, and any
        // message is capped at 500 characters after that substitution.
        if (event == Event.CLIENT_SIDE_ERROR) {
            val message = defaultParam.getString(Param.error_message).takeUnless {
                it.isNullOrBlank()
            } ?: "Unknown, Something went wrong"

            defaultParam.putString(Param.error_message, message.take(500))
        }

        // Forwarding depends only on the event name: login, the checkout and cart names, purchase,
        // and the list, select and form names each go to their segmentAnalytics method; anything
        // else, such as view_item, view_promotion, screen_view or add_to_cart_flight_change, goes
        // to Firebase alone.
        when (event) {
            Event.LOGIN -> segmentAnalytics?.triggerSuccessfulLoginEvent(application, defaultParam)
            "begin_checkout", "add_to_cart", Event.REMOVE_FROM_CART -> segmentAnalytics?.triggerBeginCheckoutEvent(
                event, application, defaultParam
            )
            "purchase" -> segmentAnalytics?.triggerPurchaseEvent(application, defaultParam)
            "select_item", "view_item_list", Event.FORM_SUBMIT, Event.FORM_START, Event.SITE_NAVIGATION_CLICKS, Event.TRAVELERS_FORM_SUBMIT -> {
                segmentAnalytics?.triggerViewItemListEvent(
                    event, application, defaultParam
                )
            }
        }

        // Firebase is called after any forwarding, with the same bundle instance.
        firebaseAnalytics?.logEvent(event, defaultParam)
    }

    /**
     * Logs add_payment_info from the bundle that processForAddPaymentInfo returns, or from the
     * empty starting bundle when it returns null; either way the page identity is stamped last.
     */
    fun logAddPaymentInfoEvent(
        value: Double,
        paymentType: String,
        contentGroup: String,
        screenView: String,
        coupon: String,
    ) {
        var defaultParam = Bundle()
        faDataProcessor?.processForAddPaymentInfo(
            defaultParam, paymentType, application, coupon, value
        )?.also {
            defaultParam = it
        }
        defaultParam.addContentGroupScreenView(contentGroup, screenView)
        triggerEvent("add_payment_info", defaultParam)
    }

    /**
     * Logs add or remove events for optional extras in one of two modes. With listTravelers,
     * checked travelers are counted per leg and each leg's item carries that count as quantity,
     * with no value or currency. Without it, value is the order total and the items depend on
     * type: PETC, TP and PB are handled, and any other type sends an empty item list. The event
     * fires even when no items were built.
     */
    fun logAncillariesAddRemoveEvents(
        flightBookingStateValue: FlightBookingState,
        order: Order,
        eventName: String,
        contentGroup: String,
        screenView: String,
        listTravelers: List<PriorityAccessTravelerViewData>? = null,
        price: String? = null,
        type: String? = null,
        finalSelections: BagsAndExtrasSelections? = null,
        totalPrice: Double? = null
    ) {
        if (flightBookingStateValue.isRedirectedFromManageTravel || flightBookingStateValue.isRedirectedChangeFlightDate) {
            return
        }
        val itemList = ArrayList<Bundle>()
        val defaultParam = faDataProcessor?.getDefaultParam(application)

        if (listTravelers != null) {
            var departingTravelers = 0
            var returningTravelers = 0
            // The leg is read from the traveler's itemType name, compared case-insensitively;
            // unchecked travelers and other item types are not counted.
            listTravelers.forEach {
                if (it.itemType.name.equals(
                        "Departing", true
                    )
                ) {
                    if (it.isChecked) {
                        departingTravelers += 1
                    }
                } else if (it.itemType.name.equals(
                        "Returning", true
                    )
                ) {
                    if (it.isChecked) {
                        returningTravelers += 1
                    }
                }
            }

            // the returning item takes the next index only when a departing item was generated
            var itemIndex = 1

            // Example: two departing and one returning checked traveler give a departing item at
            // index 1 with quantity 2 and a returning item at index 2 with quantity 1; with no
            // departing travelers the returning item takes index 1.
            if (departingTravelers > 0) {
                // price must be non-null whenever type is set and at least one traveler is checked
                // on a leg, because it is passed with the !! operator.
                val departingAncillaryData =
                    if (type != null) faDataProcessor?.generateSingleItemForAncillaries(
                        flightBookingStateValue,
                        itemIndex++,
                        "Departing",
                        type,
                        price!!,
                        order,
                        "$departingTravelers",
                    ) else null

                departingAncillaryData?.apply {
                    itemList.add(this)
                }
            }

            if (returningTravelers > 0) {
                val returningAncillaryData =
                    if (type != null) faDataProcessor?.generateSingleItemForAncillaries(
                        flightBookingStateValue,
                        itemIndex,
                        "Returning",
                        type,
                        price!!,
                        order,
                        "$returningTravelers",
                    ) else null

                returningAncillaryData?.apply {
                    itemList.add(this)
                }
            }
        } else {
            // In this mode value is the whole order total in dollars, not the price of the changed
            // extra.
            defaultParam?.putString("currency", "USD")
            defaultParam?.putDouble("value", order.price.total.toDollars2().toDouble())
            when (type) {
                "PETC" -> {
                    // Only pet selections with code PETC count; when there are none, no pet items
                    // are built for either event name.
                    val ssrSelection =
                        finalSelections?.ssrSelections?.filter { it.code == "PETC" }
                    if (ssrSelection != null && ssrSelection.isNotEmpty()) {
                        if (eventName == "add_to_cart") {
                            // Adding reports every pet item getPETCBundle builds from the order;
                            // removing builds departing and returning items here, matched to legs
                            // by flightId.
                            val petcItemList =
                                faDataProcessor?.getPETCBundle(order, flightBookingStateValue)
                            if (petcItemList != null) {
                                itemList.addAll(petcItemList)
                            }
                        } else if (eventName == Event.REMOVE_FROM_CART) {
                            // Departing

                            val deselectedPetsDepartingData =
                                ssrSelection.filter { selection: SsrSelection ->
                                    flightBookingStateValue.departingFlightOption?.flight?.flightId == selection.flightId
                                }

                            if (deselectedPetsDepartingData.isNotEmpty()) {
                                // Removal items use the number of matching selections on the leg
                                // as the item index and 0 as quantity: two pet selections on the
                                // departing flight give index 2 with quantity 0. The TP and PB
                                // branches below follow the same scheme.
                                val petcDepartingBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedPetsDepartingData.size,
                                        "Departing",
                                        "PETC",
                                        "$price",
                                        order,
                                        "0",
                                    )
                                if (petcDepartingBundle != null) {
                                    itemList.add(petcDepartingBundle)
                                }
                            }

                            // Returning
                            val deselectedPetsReturningData =
                                ssrSelection.filter { selection: SsrSelection ->
                                    flightBookingStateValue.returningFlightOption?.flight?.flightId == selection.flightId
                                }

                            if (deselectedPetsReturningData.isNotEmpty()) {
                                val petcReturningBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedPetsReturningData.size,
                                        "Returning",
                                        "PETC",
                                        "$price",
                                        order,
                                        "0",
                                    )

                                if (petcReturningBundle != null) {
                                    itemList.add(petcReturningBundle)
                                }
                            }
                        }
                    }
                }
                "TP" -> {
                    // Trip-level selections come from itinerarySelections and are matched to legs
                    // by flightID; removal items use the TRIP_FLEX type, and adding uses whatever
                    // getTripFlexBundle builds.
                    val ssrSelection =
                        finalSelections?.itinerarySelections
                    if (!ssrSelection.isNullOrEmpty()) {
                        if (eventName == "add_to_cart") {
                            val tripFlexBundle =
                                faDataProcessor?.getTripFlexBundle(order, flightBookingStateValue)
                            if (tripFlexBundle != null) {
                                itemList.addAll(tripFlexBundle)
                            }
                        } else if (eventName == Event.REMOVE_FROM_CART) {
                            // Departing
                            val deselectedTripFlexDepartingData =
                                ssrSelection.filter { selection: ItineraryAncillarySelection ->
                                    flightBookingStateValue.departingFlightOption?.flight?.flightId == selection.flightID
                                }

                            if (deselectedTripFlexDepartingData.isNotEmpty()) {
                                val tripFlexDepartingBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedTripFlexDepartingData.size,
                                        "Departing",
                                        "TRIP_FLEX",
                                        "$price",
                                        order,
                                        "0",
                                    )
                                if (tripFlexDepartingBundle != null) {
                                    itemList.add(tripFlexDepartingBundle)
                                }
                            }

                            // Returning
                            val deselectedTripFlexReturningData =
                                ssrSelection.filter { selection: ItineraryAncillarySelection ->
                                    flightBookingStateValue.returningFlightOption?.flight?.flightId == selection.flightID
                                }

                            if (deselectedTripFlexReturningData.isNotEmpty()) {
                                val tripFlexReturningBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedTripFlexReturningData.size,
                                        "Returning",
                                        "TRIP_FLEX",
                                        "$price",
                                        order,
                                        "0",
                                    )
                                if (tripFlexReturningBundle != null) {
                                    itemList.add(tripFlexReturningBundle)
                                }
                            }
                        }
                    }
                }
                "PB" -> {
                    // Only traveler selections of type PRIORITY_BOARDING count; removal items use
                    // the PRIORITY_BOARDING type and are matched to legs by flightId, and adding
                    // uses whatever getPBBundle builds.
                    val subSelectionList =
                        finalSelections?.travelerSelections?.filter { traveler: TravelerAncillarySelection ->
                            traveler.type == AncillaryShopItemType.PRIORITY_BOARDING
                        }
                    if (subSelectionList != null && subSelectionList.isNotEmpty()) {
                        if (eventName == "add_to_cart") {
                            val priorityBoardingBundle = faDataProcessor?.getPBBundle(order, flightBookingStateValue)
                            if (priorityBoardingBundle != null) {
                                itemList.addAll(priorityBoardingBundle)
                            }
                        } else if (eventName == Event.REMOVE_FROM_CART) {
                            // Departing
                            val deselectedPrioritBoardingDepartingData =
                                subSelectionList.filter { selection: TravelerAncillarySelection ->
                                    flightBookingStateValue.departingFlightOption?.flight?.flightId == selection.flightId
                                }

                            if (deselectedPrioritBoardingDepartingData.isNotEmpty()) {
                                val priorityBoardingDepartingBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedPrioritBoardingDepartingData.size,
                                        "Departing",
                                        "PRIORITY_BOARDING",
                                        "$price",
                                        order,
                                        "0",
                                    )
                                if (priorityBoardingDepartingBundle != null) {
                                    itemList.add(priorityBoardingDepartingBundle)
                                }
                            }

                            // Returning
                            val deselectedPrioritBoardingReturningData =
                                subSelectionList.filter { selection: TravelerAncillarySelection ->
                                    flightBookingStateValue.returningFlightOption?.flight?.flightId == selection.flightId
                                }

                            if (deselectedPrioritBoardingReturningData.isNotEmpty()) {
                                val priorityBoardingReturningBundle =
                                    faDataProcessor?.generateSingleItemForAncillaries(
                                        flightBookingStateValue,
                                        deselectedPrioritBoardingReturningData.size,
                                        "Returning",
                                        "PRIORITY_BOARDING",
                                        "$price",
                                        order,
                                        "0",
                                    )
                                if (priorityBoardingReturningBundle != null) {
                                    itemList.add(priorityBoardingReturningBundle)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Items are set even when the list is empty, so the event fires whenever the base bundle
        // exists.
        defaultParam?.putParcelableArrayList("items", itemList)
        defaultParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(eventName, it)
        }
    }

    /**
     * Logs the bags page continue action. add_to_cart and begin_checkout hand bagsItemList to
     * getBagsBundle and getAncillariesBundle; remove_from_cart builds one item per removed
     * selection. The event fires only if at least one item ends up in the list, so any other
     * eventName logs nothing.
     */
    fun logBagsPageContinueButtonEvents(
        order: Order, flightBookingStateValue: FlightBookingState,
        eventName: String, contentGroup: String, screenView: String,
        price: Double,
        removedSelection: ArrayList<TravelerAncillarySelection>? = null, checkedInPrice: String? = null,
        carryOnPrice: String? = null
    ) {
        if (flightBookingStateValue.isRedirectedFromManageTravel || flightBookingStateValue.isRedirectedChangeFlightDate) {
            return
        }
        val bagsItemList = ArrayList<Bundle>()

        when (eventName) {
            "add_to_cart" -> {
                faDataProcessor?.getBagsBundle(order, bagsItemList, flightBookingStateValue)
            }
            Event.REMOVE_FROM_CART -> {
                // Departing
                var indexCounter = 1

                // Removed selections are split by leg through flightId. indexCounter carries on
                // from the departing loop into the returning loop, so two departing removals and
                // one returning removal give indexes 1, 2 and 3. A selection is skipped unless
                // both prices are supplied; CHECK_IN_BAG uses checkedInPrice and every other type
                // carryOnPrice.
                removedSelection?.filter { selection: TravelerAncillarySelection ->
                    selection.flightId == flightBookingStateValue.departingFlightOption?.flight?.flightId
                }?.forEach { selection ->
                    if (checkedInPrice != null && carryOnPrice != null) {
                        val departingBagsBundle: Bundle? = faDataProcessor?.generateSingleItemForAncillaries(
                            flightBookingStateValue,
                            indexCounter++,
                            "Departing",
                            selection.type.name,
                            if (selection.type.name == "CHECK_IN_BAG") checkedInPrice else carryOnPrice,
                            order,
                            "${selection.quantity}",
                        )
                        if (departingBagsBundle != null) {
                            bagsItemList.add(departingBagsBundle)
                        }
                    }
                }

                // Returning
                removedSelection?.filter { selection: TravelerAncillarySelection ->
                    selection.flightId == flightBookingStateValue.returningFlightOption?.flight?.flightId
                }?.forEach { selection ->
                    if (checkedInPrice != null && carryOnPrice != null) {
                        val returningBagsBundle: Bundle? = faDataProcessor?.generateSingleItemForAncillaries(
                            flightBookingStateValue,
                            indexCounter++,
                            "Returning",
                            selection.type.name,
                            if (selection.type.name == "CHECK_IN_BAG") checkedInPrice else carryOnPrice,
                            order,
                            "${selection.quantity}",
                        )
                        if (returningBagsBundle != null) {
                            bagsItemList.add(returningBagsBundle)
                        }
                    }
                }
            }
            "begin_checkout" -> {
                faDataProcessor?.getAncillariesBundle(order, bagsItemList, flightBookingStateValue)
            }
        }

        val defaultParam = faDataProcessor?.getDefaultParam(application)
        defaultParam?.putString("currency", "USD")
        defaultParam?.putDouble("value", price)

        // Unlike the seats and extras methods, an empty item list suppresses the event entirely.
        if (bagsItemList.size > 0) {
            defaultParam?.putParcelableArrayList(
                "items", bagsItemList
            )

            defaultParam?.also {
                it.addContentGroupScreenView(contentGroup, screenView)
                triggerEvent(eventName, it)
            }
        }
    }

    /**
     * Logs the seat-map continue action. add_to_cart, begin_checkout and the skip variant build
     * items with getSeatsBundle; remove_from_cart builds a departing and a returning item for each
     * removed traveler selection. The event fires even with an empty item list.
     */
    fun logSeatsMapPageContinueButtonEvents(
        order: Order, flightBookingStateValue: FlightBookingState,
        eventName: String, contentGroup: String, screenView: String,
        price: Double,
        removedSelection: ArrayList<TravelerSeatSelectionViewData>? = null, checkedInPrice: String? = null,
        carryOnPrice: String? = null
    ) {
        if (flightBookingStateValue.isRedirectedFromManageTravel || flightBookingStateValue.isRedirectedChangeFlightDate) {
            return
        }
        val bagsItemList = ArrayList<Bundle>()

        val defaultParam = faDataProcessor?.getDefaultParam(application)
        defaultParam?.putString("currency", "USD")
        defaultParam?.putDouble("value", price)

        val currentlySelectingSeatForFlightCurrentFlight =
            flightBookingStateValue.currentlySelectingSeatForFlight

        var seatSize = ""

        when (eventName) {
            "add_to_cart" -> {
                faDataProcessor?.getSeatsBundle(order, flightBookingStateValue, bagsItemList, screenView)
            }
            Event.REMOVE_FROM_CART -> {
                // Departing
                removedSelection?.forEach { selection: TravelerSeatSelectionViewData ->
                    selection.departingFlightSeat?.apply {
                        // The item index is the seat id without its last character, as in
                        // logFASeatSelectListItemEvent, and the departing seat size comes from the
                        // first flight order item when there is one.
                        val selectedDepartingPrice = this.price.amount.toDollars2().toDouble()

                        val itemDepartingReturningBundle: Bundle?
                        seatSize =
                            "${
                                order.getFlightOrderItems().firstOrNull()
                                    ?.findSeatSizeBySeatId(this.id)?.name
                            }"

                        itemDepartingReturningBundle =
                            faDataProcessor?.generateSingleItemForAncillaries(
                                flightBookingStateValue,
                                this.id.substring(0, this.id.length - 1)
                                    .toInt(),
                                "Departing",
                                "Seats",
                                "$selectedDepartingPrice",
                                order,
                                "1",
                                "${this.id}",
                                seatSize
                            )
                        if (itemDepartingReturningBundle != null) {
                            bagsItemList.add(itemDepartingReturningBundle)
                        }
                    }

                    // Returning
                    selection.returningFlightSeat?.apply {
                        val selectedReturningPrice = this.price.amount.toDollars2().toDouble()
                        // The returning seat size reads the second flight order item directly, so
                        // a returning seat requires at least two flight order items.
                        seatSize =
                            "${order.getFlightOrderItems()[1].findSeatSizeBySeatId(this.id)?.name}"

                        val itemDepartingReturningBundle =
                            faDataProcessor?.generateSingleItemForAncillaries(
                                flightBookingStateValue,
                                this.id.substring(0, this.id.length - 1)
                                    .toInt(),
                                "Returning",
                                "Seats",
                                "$selectedReturningPrice",
                                order,
                                "1",
                                "${this.id}",
                                seatSize
                            )
                        if (itemDepartingReturningBundle != null) {
                            bagsItemList.add(itemDepartingReturningBundle)
                        }
                    }
                }
            }
            // Builds the same items as add_to_cart; only the reported name differs, because the
            // skip is sent as plain remove_from_cart when the event fires.
            Event.REMOVE_FROM_CART_SKIP -> {
                faDataProcessor?.getSeatsBundle(order, flightBookingStateValue, bagsItemList, screenView)
            }
            "begin_checkout" -> {
                faDataProcessor?.getSeatsBundle(order, flightBookingStateValue, bagsItemList, screenView)
            }
        }

        defaultParam?.putParcelableArrayList(
            "items", bagsItemList
        )

        defaultParam?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(if (eventName == Event.REMOVE_FROM_CART_SKIP) Event.REMOVE_FROM_CART else eventName, it)
        }
    }

    /**
     * Logs view_item_list events for what the bags page offers: the first two bag entries, then
     * each extra. counter threads through logAncillaryItemForSegments so indexes stay unique
     * across all of them, and an extra without a price is skipped without using an index. The bag
     * list must hold at least two entries.
     */
    fun logViewItemListEventAncillaries(
        availableBagsAndExtrasData: BagsAndExtrasViewData,
        flightBookingStateValue: FlightBookingState,
        order: Order,
    ) {
        if (flightBookingStateValue.isRedirectedFromManageTravel || flightBookingStateValue.isRedirectedChangeFlightDate) {
            return
        }
        val ancillariesBundle = Bundle()
        var counter = 1

        //checkin bag departing and returning..logging separately
        listOf(
            availableBagsAndExtrasData.bags[0],
            availableBagsAndExtrasData.bags[1]
        ).forEach { bagViewData ->
            bagViewData.shopItem.apply {
                // Bag price comes from getPriceForQuantityForMt(1), converted to dollars and sent
                // as text.
                val price = getPriceForQuantityForMt(1).toDollars2().toString()
                // Round-trip example: bag one uses indexes 1 and 2, bag two 3 and 4, and the first
                // priced extra starts at 5; one-way gives 1, 2 and then 3.
                counter = logAncillaryItemForSegments(
                    flightBookingStateValue, counter, type.toString(), price, order, ancillariesBundle
                )
            }
        }

        //extra items departing and returning..logging separately
        availableBagsAndExtrasData.extras.forEach { extraViewData ->
            counter = logAncillaryItemForSegments(
                flightBookingStateValue, counter, extraViewData.type.toString(), extraViewData.price?.amount?.toDollars2()?.toString(), order, ancillariesBundle
            )
        }
    }

    //section to push events related to promotions for Hotel booking types
    fun logFAHotelPromo(
        eventName: String,
        hotelPromo: HotelPromo?,
        hotelId: String,
        hotelName: String,
        order: Order?,
        position: Int,
        hotelRoomId: String? = null,
        hotelRoomName: String? = null,
        isHotelListing: Boolean = true,

        ) {
        // Logs a hotel promotion event named by eventName, with one item plus the promotion's
        // code, id and headline. At room level the item is built only when hotelRoomName is
        // present, at hotel level only when hotelPromo is present. There is no redirect check
        // here.
        val defaultParam = faDataProcessor?.getDefaultParam(application)

        // get promo data to send in event
        val promoData = if (!isHotelListing) {
            // send in all details for room as we are at room level
            hotelRoomName?.let {
                faDataProcessor?.generatePromotionsForHotel(
                    recentOrder = order,
                    index = position,
                    hotelId = hotelId,
                    hotelName = hotelName,
                    hotelPromo = hotelPromo,
                    hotelRoomId = hotelRoomId,
                    hotelRoomName = it,
                    isHotelListing = isHotelListing
                )
            }
        } else {
            // send simple details as we are at hotel level and no room level item data is needed now
            hotelPromo?.let {
                faDataProcessor?.generatePromotionsForHotel(
                    recentOrder = order, index = position, hotelId = hotelId, hotelName = hotelName, hotelPromo = hotelPromo
                )
            }
        }

        defaultParam?.apply {
            putParcelableArray("items", arrayOf(promoData))
            putString(Param.creative_name, hotelPromo?.code)
            putString(Param.promotion_id, hotelPromo?.id)
            putString(Param.promotion_name, hotelPromo?.headlineDescription)

            // check if we are at hotels or rooms level
            if (isHotelListing) {
                addContentGroupScreenView(ContentGroup.hotelsPage, ScreenView.hotelsListingScreen)
                // Slot text pairs the page with the one-based position: position 0 gives Hotel
                // Results-1 on the listing and Hotel Details-1 on the details page.
                putString(Param.creative_slot, "Hotel Results-${position + 1}")
            } else {
                addContentGroupScreenView(ContentGroup.hotelsPage, ScreenView.hotelsDetailScreen)
                putString(Param.creative_slot, "Hotel Details-${position + 1}")
            }
            triggerEvent(eventName, this)
        }

    }

    // Section to push events related to hotel booking types
    fun logHotelAddOrRemoveCartAndBeginCheckout(
        hotelName: String? = null,
        hotelData: Any,
        value: FlightBookingRepo,
        flightBookingState: FlightBookingState,
        index: Int,
        contentGroup: String,
        screenView: String,
        eventName: String
    ) {
        // Logs a cart or checkout event for one hotel item, with value set to the most recent
        // order total in dollars, or 0.0 when there is no order.
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        val totalPrice = value.mostRecentOrder?.price?.total?.toDollars2()?.toDouble() ?: 0.0
        val flightData = faDataProcessor?.getDefaultParam(application)
        // The item depends on the runtime type of hotelData: a HotelRoom is logged at index 1, a
        // HotelOrderItem at the given index, and any other type ends the method without logging.
        val dataToGenerateItem: Bundle? = when (hotelData) {
            // the item is built from either a room or an existing hotel order item
            is HotelRoom -> {
                faDataProcessor?.generateSingleItemForHotelRooms(
                    hotelName = hotelName,
                    hotelRooms = hotelData,
                    flightBookingState = flightBookingState,
                    flightBookingRepo = value,
                    index = 1,
                    event = eventName
                )
            }
            is HotelOrderItem -> {
                faDataProcessor?.generateSingleItemForHotelRooms(
                    hotelOrderItem = hotelData,
                    flightBookingState = flightBookingState,
                    flightBookingRepo = value,
                    index = index,
                    event = eventName
                )
            }
            else -> {
                return
            }
        }
        flightData?.apply {
            putParcelableArray("items", arrayOf(dataToGenerateItem))
            addContentGroupScreenView(contentGroup, screenView)
            // currency and value are applied through GenerateFAData.buildEventData after the page
            // identity is stamped.
            GenerateFAData.buildEventData(this, currency = "USD", value = totalPrice)
            triggerEvent(eventName, this)
        }
    }

    /**
     * Logs select_item for a hotel at the given position; the item is built only when the repo has
     * a most recent order.
     */
    fun logHotelDetailsFASelectItemEvent(
        hotel: Hotel,
        value: FlightBookingRepo,
        flightBookingState: FlightBookingState,
        position: Int,
        contentGroup: String,
        screenView: String,
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }

        val flightData = faDataProcessor?.getDefaultParam(application)

        val dataToGenerateItem: Bundle? = value.mostRecentOrder?.let {
            faDataProcessor?.generateSingleItemForHotels(
                recentOrder = it, flightBookingState = flightBookingState, index = position, hotel = hotel
            )
        }
        flightData?.apply {
            putParcelableArray("items", arrayOf(dataToGenerateItem))
            addContentGroupScreenView(contentGroup, screenView)
            triggerEvent("select_item", this)
        }
    }

    /**
     * For each room in order: fires view_promotion for each of its promotions at the zero-based
     * room position, then one view_item for the room at the one-based position, so room 0 gives
     * promotion slot Hotel Details-1 and item index 1. value is the order total, read once for all
     * rooms.
     */
    fun logHotelFAViewItemEvent(
        hotelId: String,
        hotelName: String,
        hotelRooms: List<HotelRoom>?,
        value: FlightBookingRepo,
        flightBookingState: FlightBookingState,
        contentGroup: String,
        screenView: String,
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        val totalPrice = value.mostRecentOrder?.price?.total?.toDollars2()?.toDouble() ?: 0.0
        hotelRooms?.forEachIndexed { index, room ->
            // report the promotions of each room at the room's position
            room.roomPromos?.forEach { promo ->
                logFAHotelPromo(
                    eventName = "view_promotion",
                    hotelPromo = promo,
                    hotelId,
                    hotelName,
                    order = value.mostRecentOrder,
                    index,
                    room.id,
                    room.name,
                    isHotelListing = false
                )
            }

            val flightData = faDataProcessor?.getDefaultParam(application)
            val dataToGenerateItem: Bundle? = faDataProcessor?.generateSingleItemForHotelRooms(
                hotelName = hotelName,
                hotelRooms = room,
                flightBookingState = flightBookingState,
                flightBookingRepo = value,
                index = index + 1
            )
            flightData?.apply {
                putParcelableArray("items", arrayOf(dataToGenerateItem))
                addContentGroupScreenView(contentGroup, screenView)
                GenerateFAData.buildEventData(this, currency = "USD", value = totalPrice)
                triggerEvent(Event.VIEW_ITEM, this)
            }
        }
    }

    fun logHotelFAViewItemListEvent(
        hotelList: List<Hotel>,
        value: FlightBookingRepo,
        flightBookingState: FlightBookingState,
        contentGroup: String,
        screenView: String,
    ) {
        if (flightBookingState.isRedirectedFromManageTravel || flightBookingState.isRedirectedChangeFlightDate) {
            return
        }
        // Hotel-level counterpart: each hotel's promotions go out as view_promotion listing slots
        // before that hotel's view_item_list, whose item index is its one-based position; the item
        // is built only when a most recent order exists.
        hotelList.forEachIndexed { index, hotel ->
            hotel.promos?.forEach { promo ->
                logFAHotelPromo(
                    eventName = "view_promotion",
                    hotelPromo = promo,
                    hotelId = hotel.id,
                    hotelName = "${hotel.Name}",
                    order = value.mostRecentOrder,
                    position = index,
                )
            }
            val flightData = faDataProcessor?.getDefaultParam(application)

            val dataToGenerateItem: Bundle? = value.mostRecentOrder?.let {
                faDataProcessor?.generateSingleItemForHotels(
                    recentOrder = it, flightBookingState = flightBookingState, index = index + 1, hotel = hotel
                )
            }
            flightData?.apply {
                putParcelableArray("items", arrayOf(dataToGenerateItem))
                addContentGroupScreenView(contentGroup, screenView)
                triggerEvent("view_item_list", this)
            }
        }
    }

    /**
     * Fires screen_view with only content group, screen name and class; no default parameters or
     * affiliation are added, and the name is not forwarded to segmentAnalytics.
     */
    fun triggerScreenView(contentGroup: String, screen_name: String, screen_class: String) {
        val bundle = Bundle()
        bundle.putString(Param.content_group, contentGroup)
        bundle.putString(Param.screen_name, screen_name)
        bundle.putString(Param.screen_class, screen_class)
        triggerEvent("screen_view", bundle)
    }

    /**
     * Generic event on the processor's base bundle. Caller params are merged first and the page
     * identity last, so params cannot override content group, screen view or affiliation; when the
     * processor yields no base bundle, nothing fires.
     */
    fun logFAEvent(event: String, params: Bundle? = null, contentGroup: String, screenView: String) {
        val param = faDataProcessor?.getDefaultParam(application)
        if (params != null && param != null) {
            param.putAll(params)
        }
        param?.also {
            it.addContentGroupScreenView(contentGroup, screenView)
            triggerEvent(event, it)
        }
    }

    /**
     * Logs straight to Firebase on the class's own getDefaultParam, bypassing triggerEvent, so
     * nothing is forwarded to segmentAnalytics and no error-message handling runs. params are
     * merged last and can overwrite any default key. Kotlin picks this overload for two-argument
     * calls because it needs no default values.
     */
    fun logFAEvent(event: String, params: Bundle) {
        val param = getDefaultParam()
        param.putAll(params)

        firebaseAnalytics?.logEvent(event, param)
    }

    /**
     * Same direct path with optional loyalty fields, reached only when a loyalty argument is
     * given; a negative value means not supplied. The total wins: loyaltyPoints 0 with
     * loyaltyRedeemed 50 sends only loyalty_points_total 0, and loyalty_points_redeem is written
     * only when the total is negative.
     */
    fun logFAEvent(event: String, params: Bundle, loyaltyPoints: Int = -1, loyaltyRedeemed: Int = -1) {
        val param = getDefaultParam()
        param.putAll(params)

        if (loyaltyPoints >= 0) {
            param.putInt(Param.loyalty_points_total, loyaltyPoints)
        } else if (loyaltyRedeemed >= 0) {
            param.putInt(Param.loyalty_points_redeem, loyaltyRedeemed)
        }

        firebaseAnalytics?.logEvent(event, param)
    }

    /**
     * Sends the event with only the class's default parameters, directly to Firebase.
     */
    fun logFAEvent(event: String) {
        firebaseAnalytics?.logEvent(event, getDefaultParam())
    }

    fun logFAEvent2(event: String, params: Bundle) {
        val param = getDefaultParam()
    }
}
