package com.jalvono.allegiant.modules.flightbooking.repo

import Aa.L_2
import Aa.M_2
import Aa.h_2
import Ia.l_2
import N6.b
import U5.f_2
import Z3.a_2
import b3.d_2
import c3.m_2
import c3.q_2
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GetDepartureFlightsQuery
import com.jalvono.allegiant.GetReturnFlightsQuery
import com.jalvono.allegiant.adapters.ApolloAdapters
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.modules.checkin.fragment.ProfileSorting
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.cars.CarsAdvertItem
import com.jalvono.allegiant.modules.flightbooking.models.AdvertDataItem
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.HotelAdvertItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrder
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.TokenRefreshingInterceptor
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DateRangeInput
import com.jalvono.allegiant.type.FlightSearchCriteriaInput
import com.jalvono.allegiant.type.FlightType
import d3.c_2

class FlightBookingRepoImpl : FlightBookingRepo() {

    lateinit var application: AllegiantApplication

    lateinit var apolloClient: d_2

    lateinit var firebaseHelper: FirebaseHelper

    private val profileSorting = ProfileSorting()

    init {
        AllegiantApplication.component().inject(this)
    }

    /**
     * logs the errors received from the response
     *
     * @param errors the errors sent via the response
     */
    private fun logResponseErrors(errors: List<m_2>) {
        errors.forEach { error ->

            val errorMessage = error.a
            val errorCodeMessage = error.c["debugMessage"].toString()

            xd.a_2.b()

        }


    }

    /**
     * Adding Interceptor to Apollo Client
     */

    private fun addingInterceptorToApolloClient(): d_2 {

        // If this check fails, no client is built and the injected apolloClient is returned. That
        // lateinit property must already be set, or reading it throws
        // UninitializedPropertyAccessException.
        val isLoggedInAndTokenAvailable =
            (application.isLoggedIn && application.accessToken != null) || application.isFromUpdatePassword
        // Every call that passes the check builds a new client and replaces apolloClient.
        if (isLoggedInAndTokenAvailable) {
            val tokenRefreshingInterceptor =
                TokenRefreshingInterceptor(AccessTokenProviderImpl.instance)
            f_2(application)
            val accountProtectionInterceptor =
                a_2()

            val httpCacheDirectory = application.cacheDir

            val okHttpClientBuilder = L_2().apply {
                a(tokenRefreshingInterceptor)
                a(accountProtectionInterceptor)
                // The response cache lives in the app's cache directory, capped at
                // CACHE_SIZE_BYTES (2,097,152 bytes).
                k = h_2(httpCacheDirectory, CACHE_SIZE_BYTES.toLong())
                b(CONNECT_TIMEOUT.toLong())
                c(READ_TIMEOUT.toLong())
                d(WRITE_TIMEOUT.toLong())
            }
            val okHttpClient = M_2(okHttpClientBuilder)

            val apolloAdapters = ApolloAdapters()

            val apolloClientBuilder = b()
            apolloClientBuilder.o(FirebaseStorageSharedPreferences.graphQL)
            apolloClientBuilder.a = okHttpClient
            val cachePolicy = c_2.a
            com.bumptech.glide.c_2.h(cachePolicy, "cachePolicy == null")
            apolloClientBuilder.c = cachePolicy

            // The unchecked cast requires the builder's map to be a LinkedHashMap; any other type
            // throws ClassCastException here.
            val customTypeAdapters = apolloClientBuilder.f as LinkedHashMap<Any, Any>
            // Only MONEY, DATE and DATETIME get their own adapters. Every other custom scalar
            // listed is read as a plain string.
            customTypeAdapters[CustomType.IATACODE] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.MONEY] = apolloAdapters.moneyCustomTypeAdapter
            customTypeAdapters[CustomType.DATE] = apolloAdapters.dateCustomTypeAdapter
            customTypeAdapters[CustomType.DATETIME] = apolloAdapters.dateTimeCustomTypeAdapter
            customTypeAdapters[CustomType.HOTELFILTERNAME] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.URI] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.HOTELRATING] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.ID] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.MARKDOWN] = apolloAdapters.stringCustomTypeAdapter
            customTypeAdapters[CustomType.PHONENUMBER] = apolloAdapters.stringCustomTypeAdapter

            apolloClient = apolloClientBuilder.a()
        }

        return apolloClient
    }

    /**
     * The header is written even when mobileId is null, unlike authTokenHeader and
     * authSessionHeader, which skip a null value.
     */
    private fun u3.a_2.mobileIdHeader(mobileId: String?): u3.a_2 {
        return apply {
            a[MOBILE_ID_HEADER_NAME] = mobileId
        }
    }

    private fun u3.a_2.authTokenHeader(authToken: String?): u3.a_2 {
        // A null token returns the builder untouched, so no auth-token entry is added.
        return authToken?.let { token ->
            apply {
                a[AUTH_TOKEN_HEADER_NAME] = token
            }
        } ?: this
    }

    private fun u3.a_2.transactionIdHeader(transactionId: String?): u3.a_2 {
        return apply {
            a[TRANSACTION_ID_HEADER_NAME] = transactionId
        }
    }

    private fun u3.a_2.transactionIdHeaderwithChannelId(transactionId: String?): u3.a_2 {
        return apply {
            // "transaction-id" is the same name as TRANSACTION_ID_HEADER_NAME, but it is set
            // through a() rather than the map.
            a("transaction-id", transactionId)
            // The channel id "19" is repeated in manageTravelHeader and bookingPath, so a change
            // must be made in all three.
            a("channel-Id", "19")
        }
    }

    private fun u3.a_2.authSessionHeader(authSessionId: String?): u3.a_2 {
        return authSessionId?.let { session ->
            apply {
                a[AUTH_SESSION_ID] = session
            }
        } ?: this
    }

    private fun u3.a_2.manageTravelHeader(): u3.a_2 {
        return apply {
            a("app-name", "x-gen")
            a("app-module", "x-gen")
            a("booking-type", "WB")
            a("channel-Id", "19")
        }
    }

    private fun u3.a_2.bookingPath(): u3.a_2 {
        return apply {
            a("channel-Id", "19")
        }
    }

    /**
     * Keeps input order, one item per advert, with position, image and disclaimer copied as is.
     */
    private fun convertAdvertToCarsAdvert(advertData: List<AdvertDataItem>): List<CarsAdvertItem> {
        val list = ArrayList<CarsAdvertItem>()
        for (item in advertData) {
            list.add(CarsAdvertItem(item.position, item.advertImage, item.disclaimerText))
        }
        return list
    }

    private fun convertAdvertToHotelAdvert(advertData: List<AdvertDataItem>): List<HotelAdvertItem> {
        val list = ArrayList<HotelAdvertItem>()
        for (item in advertData) {
            list.add(HotelAdvertItem(item.position, item.advertImage, item.disclaimerText))
        }
        return list
    }

    // The last advert in the list wins
    private fun convertAdvertToRealIdAdvert(advertData: List<AdvertDataItem>): TravellerRealIdData {
        var data = TravellerRealIdData("", "")
        for (item in advertData) {
            data = TravellerRealIdData(item.position, item.advertImage)
        }
        return data
    }

    private fun getDepartureFlightsInput(
        flightType: FlightType, originIataCode: String, destinationIataCode: String, departingDate: md.d_2, returningDate: md.d_2?,
        adults: Int, children: Int, seatInfants: Int, lapInfants: Int, departingFlightId: String?, returningFlightId: String?
    ): GetDepartureFlightsQuery {

        var returnDateRange: DateRangeInput? = null

        // Without a departing flight id the search goes by route and dates only. With one, both
        // flight ids are added to the criteria as well.
        if (departingFlightId.isNullOrEmpty()) {
            // A return range is built only for a round trip that has a return date. Otherwise
            // returnDateRange stays null and the alternative below is sent.
            if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
                returnDateRange = DateRangeInput(
                    date = returningDate,
                    to = q_2(14, true),
                    from = q_2(14, true)
                )
            }

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                flightType = flightType,
                originIataCode = originIataCode,
                destinationIataCode = destinationIataCode,
                departureDateRange = DateRangeInput(
                    date = departingDate,
                    to = l_2.X(14),
                    from = l_2.X(14)
                ),
                returnDateRange = if (returnDateRange != null) l_2.X(returnDateRange) else l_2.d(),
                lapInfants = l_2.X(lapInfants),
                travelerCount = l_2.X(children + seatInfants),
                adultTravelerCount = adults
            )

            return GetDepartureFlightsQuery(criteria = flightSearchCriteriaInput, fetchTid = l_2.X(!departingFlightId.isNullOrEmpty()))
        }

        if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
            returnDateRange = DateRangeInput(
                date = returningDate,
                to = q_2(14, true),
                from = q_2(14, true)
            )
        }

        val flightSearchCriteriaInput = FlightSearchCriteriaInput(
            flightType = flightType,
            originIataCode = originIataCode,
            destinationIataCode = destinationIataCode,
            departureDateRange = DateRangeInput(
                date = departingDate,
                to = l_2.X(14),
                from = l_2.X(14)
            ),
            returnDateRange = if (returnDateRange != null) l_2.X(returnDateRange) else l_2.d(),
            lapInfants = l_2.X(lapInfants),
            travelerCount = l_2.X(children + seatInfants),
            departingFlightId = l_2.X(departingFlightId),
            returningFlightId = l_2.X(returningFlightId),
            adultTravelerCount = adults
        )

        // Past the early return, departingFlightId is smart-cast to a non-null, non-empty String,
        // so isEmpty() needs no null check.
        return GetDepartureFlightsQuery(criteria = flightSearchCriteriaInput, fetchTid = l_2.X(departingFlightId.isEmpty()))
    }


    /**
     * Mirrors getDepartureFlightsInput, but the branch is chosen by returningFlightId instead of
     * departingFlightId.
     */
    private fun getReturnFlightsInput(
        flightType: FlightType, originIataCode: String, destinationIataCode: String, departingDate: md.d_2, returningDate: md.d_2?,
        adults: Int, children: Int, seatInfants: Int, lapInfants: Int, departingFlightId: String?, returningFlightId: String?
    ): GetReturnFlightsQuery {

        var returnDateRange: DateRangeInput? = null

        if (returningFlightId.isNullOrEmpty()) {
            if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
                returnDateRange = DateRangeInput(
                    date = returningDate,
                    to = q_2(14, true),
                    from = q_2(14, true)
                )
            }

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                flightType = flightType,
                originIataCode = originIataCode,
                destinationIataCode = destinationIataCode,
                departureDateRange = DateRangeInput(
                    date = departingDate,
                    to = l_2.X(14),
                    from = l_2.X(14)
                ),
                returnDateRange = if (returnDateRange != null) l_2.X(returnDateRange) else l_2.d(),
                lapInfants = l_2.X(lapInfants),
                travelerCount = l_2.X(children + seatInfants),
                adultTravelerCount = adults
            )

            return GetReturnFlightsQuery(
                criteria = flightSearchCriteriaInput,
                fetchTid = l_2.X(!returningFlightId.isNullOrEmpty())
            )
        }

        if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
            returnDateRange = DateRangeInput(
                date = returningDate,
                to = q_2(14, true),
                from = q_2(14, true)
            )
        }

        val flightSearchCriteriaInput = FlightSearchCriteriaInput(
            flightType = flightType,
            originIataCode = originIataCode,
            destinationIataCode = destinationIataCode,
            departureDateRange = DateRangeInput(
                date = departingDate,
                to = l_2.X(14),
                from = l_2.X(14)
            ),
            returnDateRange = if (returnDateRange != null) l_2.X(returnDateRange) else l_2.d(),
            lapInfants = l_2.X(lapInfants),
            travelerCount = l_2.X(children + seatInfants),
            departingFlightId = l_2.X(departingFlightId),
            returningFlightId = l_2.X(returningFlightId),
            adultTravelerCount = adults
        )

        return GetReturnFlightsQuery(
            criteria = flightSearchCriteriaInput,
            fetchTid = l_2.X(returningFlightId.isNotEmpty())
        )
    }

    private fun updateMostRecentOrder(order: Order?) {
        // A null order leaves the previously stored order in place. The same applies to the hotel,
        // car and stored-card updates below.
        if (order !== null) setMostRecentOrder(order)

    }

    private fun updateMostRecentHotelList(list: HotelInformation?) {
        if (list !== null) setMostRecentHotelList(list)
    }

    private fun updateMostRecentCarsList(list: VehicleShopOffer?) {
        if (list !== null) setMostRecentCarsList(list)
    }

    // Keeps the stored primary traveler at the front when the new list has none
    private fun updateMostRecentSavedTravelers(savedTravelers: List<SavedTraveler>?) {
        // If nothing is stored, this is null and the new list is sorted and stored directly. If
        // the stored list is empty, the filter gives an empty list and the new list is stored
        // sorted, with nothing added.
        val primaryTravelerObject =
            getMostRecentSavedTravelers()?.filter { it.isPrimary == true }
        primaryTravelerObject?.let {
            val primaryTraveler = savedTravelers?.filter { primary -> primary.isPrimary == true }
            if (primaryTraveler.isNullOrEmpty()) {
                // A null new list ends the update, leaving the stored travelers as they were.
                val currentList = savedTravelers?.toMutableList() ?: return
                if (!primaryTravelerObject.isNullOrEmpty()) {
                    // Only the first stored primary traveler is carried over. Its final position
                    // depends on sortSavedTravelersList.
                    currentList.add(0, primaryTravelerObject.first())
                }
                setMostRecentSavedTravelers(profileSorting.sortSavedTravelersList(currentList.toList()))
            } else {
                setMostRecentSavedTravelers(
                    profileSorting.sortSavedTravelersList(
                        savedTravelers ?: return
                    )
                )
            }
        } ?: setMostRecentSavedTravelers(profileSorting.sortSavedTravelersList(savedTravelers ?: return))
    }


    private fun updateDepartingFlightPrices(prices: List<FlightCalendarPrice>?) {

        prices?.let {

            // Existing and new prices are merged without removing duplicates, so two entries can
            // share a date. sortedBy is stable, so for an equal date the older entry stays ahead
            // of the new one. A null list leaves the stored prices unchanged.
            val sorted = allDepartingFlightPrices.plus(it)
                .sortedBy { price -> price.date }

            // The list is cleared and refilled in place so the same allDepartingFlightPrices
            // instance keeps holding the result.
            allDepartingFlightPrices.clear()
            allDepartingFlightPrices.addAll(sorted)
        }
    }

    /**
     * Update the most recent booked order with a new order item.
     * @param order The booked order whose item is added to the existing most recent order.
     */
    private fun updateMostRecentBookedOrder(order: MinimalBookOrder) {

        // If there is no current order, copy is skipped and mostRecentOrder stays null. Otherwise
        // the new orderItem is appended to the existing items, and status, dates, customer,
        // payments and price are replaced.
        mostRecentOrder = mostRecentOrder?.copy(
            status = order.status,
            bookingDate = order.bookingDate,
            customer = order.customer,
            confirmationNumber = order.confirmationNumber,
            payments = order.payments,
            orderItems = mostRecentOrder?.orderItems.orEmpty().plus(order.orderItem),
            price = order.price
        )
    }


    private fun updateMostRecentStoredCards(storedCards : List<StoredCard>?) {
        if (storedCards !== null) setMostRecentStoredCards(storedCards)
    }


    companion object {
        const val JS_AUTH_TOKEN = "js_auth_token"
        const val HTTP_503_ERROR_MESSAGE =
            "Something really odd just happened...\nAn unexpected error occurred while we were processing your request."
        const val HTTP_503_ERROR = "503"
        const val HTTP_400_ERROR = "400"
        const val NO_INTERNET = "Something went wrong. Please check your network connection"
        const val SOMETHING_WENT_WRONG = "Something went wrong."
        private const val WRITE_TIMEOUT = 90
        private const val READ_TIMEOUT = 90
        private const val CONNECT_TIMEOUT = 50
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes.
         */
        private const val CACHE_SIZE_BYTES = 2 * 1024 * 1024 // 2MB
        const val AUTH_SESSION_ID = "auth-session-id"
        private const val AUTH_TOKEN_HEADER_NAME = "auth-token"
        private const val MOBILE_ID_HEADER_NAME = "mobile-device-id"
        private const val TRANSACTION_ID_HEADER_NAME = "transaction-id"
        const val RECENTLY_USED_PASSWORDS = "RECENTLY_USED_PASSWORDS"
        const val CHECKIN_FAILED_INHIBITED_PASSENGER = "checkin_failed_inhibited_passenger"
        const val RESERVATION_HOLD_EXPIRED = "RESERVATION_HOLD_EXPIRED"
        const val FARES_CHANGED = "FARES_CHANGED"
        const val HTTP_ERROR = "Error"
        const val HTTP_TIMEOUT = "408"
        const val HTTP_SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE"
    }
}
