package com.jalvono.allegiant.modules.flightbooking.repo

import Y2.b
import androidx.lifecycle.K_2
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.fragment.FindOrder
import com.jalvono.allegiant.modules.flightbooking.models.Aircraft
import com.jalvono.allegiant.modules.flightbooking.models.Airport
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillariesOffer
import com.jalvono.allegiant.modules.flightbooking.models.BundledAncillary
import com.jalvono.allegiant.modules.flightbooking.models.CancelOrder
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.Flight
import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendar
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarDate
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance
import com.jalvono.allegiant.modules.flightbooking.models.FlightOption
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.modules.flightbooking.models.LoyaltyFare
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.modules.flightbooking.models.MoneyTotal
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.OrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.OrderPrice
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.PlusMinusDate
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.type.CancelOrderError
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.FlightAncillaryType
import com.jalvono.allegiant.type.FlightDiscountType
import com.jalvono.allegiant.type.FlightIncentiveType
import com.jalvono.allegiant.type.FlightRouteType
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.MaxSavedPriceForType
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.type.RegisterCustomerInput
import java.util.UUID
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Test double for FlightBookingRepo. Implemented methods post fixed data to the inherited result
 * holders and ignore most of their arguments. Results therefore depend only on which method is
 * called and, for updateSeats and cancelTrip, on one key argument.
 */
class FakeFlightBookingRepo : FlightBookingRepo() {
    /**
     * One shared instance that cancelTrip changes in place and posts again each time. An observer
     * still holding an earlier result sees its segmentStatus change on the next call. An order
     * number with no match keeps the status from the previous call, or the initial one if there
     * was none.
     */
    private var cancelOrderTest = CancelOrder("ORDERED", "217", "177", "REFUND_TO_ORIGINAL_FOP")
    /**
     * Only cancelTrip posts here. Tests observe this holder rather than the inherited ones.
     */
    val cancelOrderLiveDataTest = K_2<ResultWrapper<CancelOrder>>()
    /**
     * Only updateSeats posts here. It receives either an error or flightOrder, depending on the
     * transaction id.
     */
    val selectSeatsLiveDataTest = K_2<ResultWrapper<Order>>()
    var listOfError = ArrayList<CancelOrderError>()

    /**
     * The fixed ORDERED order that updateSeats posts for "tranId-4". Its item, flight, traveler,
     * payment and SSR lists are empty, so screens that read them get no rows. Unlike the order
     * from selectFlights, its bundle offer has no bundles.
     */
    val flightOrder = Order(
        status = OrderStatusType.ORDERED,
        orderItems = listOf(),
        paymentTimeLimit = LocalDateTime.now(),
        customer = OrderCustomer(
            firstName = "Test",
            lastName = "Tester",
            email = "test@tester.com",
            null,
            null
        ),
        fareClass = "",
        fareCodes = listOf(),
        flights = listOf(),
        price = OrderPrice(
            amountToPay = MoneyTotal(b(1000), "USD"),
            creditCardAuthorization = MoneyTotal(b(1000), "USD"),
            mobileDiscount = b(100),
            totalFare = b(100),
            totalSsr = b(100),
        ),
        bundledAncillariesOffer = BundledAncillariesOffer(
            minSavingsPrice = MoneyTotal(b(1000), "USD"),
            minSavingsPriceForType = MaxSavedPriceForType.PERSON,
            bundledAncillaries = listOf()
        ),
        payments = listOf(),
        seats = null,
        loyalty = FindOrder.Loyalty("", 0, 0),
        travelers = listOf(),
        kTNExemptFieldsExist = null,
        isPriceCoveredByLoyalty = null,
        isInstantCreditPresent = null,
        ssrSlots = listOf(),
        isRefundOnly = false
    )

    override suspend fun login(userName: String, password: String) {
        TODO("not implemented")
    }

    /**
     * accessToken is not read, and the call throws, so no logout outcome can be observed through
     * this fake.
     */
    override suspend fun logoutApi(accessToken: String) {
        TODO("Not yet implemented")
    }

    /**
     * transactionId may be null and fromWhichPage is any string, but neither makes a difference:
     * the call throws before any argument is read.
     */
    override suspend fun logInCall(
        userName: String,
        password: String,
        transactionId: String?,
        fromWhichPage: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The token and session id are not read, and refreshing throws here, so a flow that refreshes
     * before a request fails at this point.
     */
    override suspend fun refreshToken(accessToken: String, sessionID: String) {
        TODO("Not yet implemented")
    }

    /**
     * Takes no arguments and throws. No hotel sort default is posted anywhere in this class.
     */
    override suspend fun getHotelDefaultSort() {
        TODO("Not yet implemented")
    }

    /**
     * Departing and returning lists come only from getFlights, which puts both into one Flights
     * result. This override throws before anything is posted to flightsLiveData, so observers of
     * that holder see nothing from it.
     */
    override suspend fun getDepartingFlights(
        transactionId: String,
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: LocalDate,
        returningDate: LocalDate,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        departingFlightId: String,
        returningFlightId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Takes the same twelve arguments as getDepartingFlights and also throws. Return options are
     * available only through the returnFlights list that getFlights posts.
     */
    override suspend fun getReturningFlights(
        transactionId: String,
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: LocalDate,
        returningDate: LocalDate,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        departingFlightId: String,
        returningFlightId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Reads none of its fourteen arguments, not even the isDepartureFlights and isReturnFlights
     * flags, and always posts both lists: four EWR to JFK departures and four JFK to EWR returns.
     * Each flight id comes from a fresh random UUID, and every time is built from
     * LocalDateTime.now() or LocalDate.now(). Ids and times therefore change from call to call, so
     * checks should match on flight numbers, fares or seat counts.
     */
    override suspend fun getFlights(
        transactionId: String,
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: LocalDate,
        returningDate: LocalDate,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        isDepartureFlights: Boolean,
        isReturnFlights: Boolean,
        departingFlightId: String,
        returningFlightId: String
    ) {
        // The loading state is posted before the success result in the same call, with no
        // suspension point between them.
        flightsLiveData.postValue(ResultWrapper.loading(null))

        //create viva flight
        val flightIN = UUID.randomUUID()
        // Every departure builds its own EWR airport with identical field values. The origins are
        // separate objects, not one shared instance.
        val flightInOrigin = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // Its coordinates, 200.0 and 200.0, are the same as the origin's, so any distance worked
        // out from these two airports comes to zero.
        val flightInDestination = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // Departure and arrival are built from the same chain and differ only in the last w()
        // argument, 1 here and 7 for arrival. Keep the two chains in step when changing either
        // one.
        val flightInDeparture = LocalDateTime.now().v(1).w(1)
        val flightInArrival = LocalDateTime.now().v(1).w(7)

        // All eight options in both lists use an AIRBUS 320, so the aircraft can never tell two
        // options apart.
        val flightInCraft = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        // The first two departures share flight number "200", the next two share "202", and all
        // four returns use "300". Only the generated id tells options with the same number apart.
        val flightInVivaAirbus = Flight(
            id = "$flightIN",
            flightNumber = "200",
            origin = flightInOrigin,
            destination = flightInDestination,
            departure = flightInDeparture,
            arrival = flightInArrival,
            onTimeStatus = null,
            aircraft = flightInCraft,
            name = "VivaAirBus"
        )

        // All three tier fares are equal here, 1999 each, on a base of 8000. The third and later
        // options use 999 for basic and standard and 1999 for flex, so the data covers both equal
        // and differing tiers.
        val flightOptionVAB = FlightOption(
            flight = flightInVivaAirbus,
            flightLeg = null,
            fareBase = b(8000),
            fareBasic = b(1999),
            fareStandard = b(1999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = FlightOnTimePerformance(
                onTime = 90.0,
                delayed = 10.0,
                cancelled = 2.0,
                comment = "Disclaim that there is no disclaimer VE9GITA123"
            ),
            currencyCode = listOf(
                "VE9GITA-",
                "QkFGI345",
                "Qk9GI333"
            ),
            availableSeats = 2
        )

        //create another flight with viva airbus
        val flightIN2 = UUID.randomUUID()

        // Same EWR values as the first option's origin. Routes in the departure list never vary,
        // so only times, fares and seat counts can differ between rows.
        val flightInOrigin2 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination2 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // This chain adds z() before v(3). That sets this option apart from the first, which
        // starts straight with v(1).
        val flightInDeparture2 = LocalDateTime.now().z().v(3).w(1)
        val flightInArrival2 = LocalDateTime.now().z().v(3).w(7)

        val flightInCraft2 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        // Shares flight number 200 and every fare with the first option. It differs only in its
        // random id, its z()-based times, the comment text and the currencyCode strings.
        val flightInVivaAirbus2 = Flight(
            id = "$flightIN2",
            flightNumber = "200",
            origin = flightInOrigin2,
            destination = flightInDestination2,
            departure = flightInDeparture2,
            arrival = flightInArrival2,
            onTimeStatus = null,
            aircraft = flightInCraft2,
            name = "VivaAirBus"
        )

        // On-time figures here are passed by position but carry the same three numbers as the
        // first option, 90.0, 10.0 and 2.0. availableSeats is 2 again, so the first two options
        // are equal in seats as well as in fares.
        val flightOptionVAB2 = FlightOption(
            flight = flightInVivaAirbus2,
            flightLeg = null,
            fareBase = b(8000),
            fareBasic = b(1999),
            fareStandard = b(1999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                90.0,
                10.0,
                2.0,
                "Disclaim that there is no disclaimer QkFGI321"
            ),
            currencyCode = listOf("VE9GI123", "QkFGI789", "Qk9GI444"),
            availableSeats = 2
        )


        //create third flight
        val flightIN3 = UUID.randomUUID()

        val flightInOrigin3 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination3 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // Uses the same v(1) prefix as the first option, with w(10) and w(17) in place of w(1) and
        // w(7).
        val flightInDeparture3 = LocalDateTime.now().v(1).w(10)
        val flightInArrival3 = LocalDateTime.now().v(1).w(17)

        val flightInCraft3 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        // Flight number 202 is shared with the fourth option. The name field keeps the same value
        // as the first two flights, so the name cannot separate the two groups.
        val flightInNextGenAirbus = Flight(
            id = "$flightIN3",
            flightNumber = "202",
            origin = flightInOrigin3,
            destination = flightInDestination3,
            departure = flightInDeparture3,
            arrival = flightInArrival3,
            onTimeStatus = null,
            aircraft = flightInCraft3,
            name = "VivaAirBus"
        )

        // fareBase drops to 4000, and basic and standard drop to 999, while flex stays at 1999.
        // Flex therefore costs 1000 more than basic here (1999 − 999), but nothing more in the
        // first two options. originalPrice is 2099 in every option, whatever its fares.
        val flightOptionNGA = FlightOption(
            flight = flightInNextGenAirbus,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                90.0,
                10.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI765"
            ),
            currencyCode = listOf("VE9GI345", "QkFGI666", "Qk9GI555"),
            availableSeats = 1
        )

        //create fourth flight with viva airbus
        val flightIN4 = UUID.randomUUID()

        val flightInOrigin4 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination4 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // The w() arguments here are 6 and 7, a difference of 1. The differences are 6, 6 and 7 in
        // the other three departures.
        val flightInDeparture4 = LocalDateTime.now().v(1).w(6)
        val flightInArrival4 = LocalDateTime.now().v(1).w(7)

        val flightInCraft4 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        // This is the second flight numbered 202. With the third option, it forms the pair priced
        // on a 4000 base.
        val flightInNextGenAirbus4 = Flight(
            id = "$flightIN4",
            flightNumber = "202",
            origin = flightInOrigin4,
            destination = flightInDestination4,
            departure = flightInDeparture4,
            arrival = flightInArrival4,
            onTimeStatus = null,
            aircraft = flightInCraft4,
            name = "VivaAirBus"
        )

        // This is the only option built with availableSeats = 0. Across the departures the counts
        // are 2, 2, 1, 0, so a sold-out option is always present.
        val flightOptionNGA4 = FlightOption(
            flight = flightInNextGenAirbus4,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                90.0,
                10.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI654"
            ),
            currencyCode = listOf("VE9GI456", "QkFGI333", "Qk9GI666"),
            availableSeats = 0
        )

        // The list keeps build order and is not sorted by departure time. The first and fourth
        // options both use v(1) with w(1) and w(6), yet they sit at opposite ends. Any ordering
        // must be done by the consumer.
        var fakeDepartureFlights = listOf(
            flightOptionVAB,
            flightOptionVAB2,
            flightOptionNGA,
            flightOptionNGA4
        )

        //create fifth flight for return trip
        val flightIN5 = UUID.randomUUID()

        val flightInOrigin5 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination5 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // Only the departure chain carries the extra x(1). The arrival is built from v(1).w(9)
        // without it.
        val flightInDeparture5 = LocalDateTime.now().v(1).w(7).x(1)
        val flightInArrival5 = LocalDateTime.now().v(1).w(9)

        val flightInCraft5 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        // Every return flight has the same fares as the third and fourth departures: base 4000,
        // basic and standard 999, flex 1999. A basic fare for a round trip built from one of them
        // and a return therefore sums to 1998 (999 + 999).
        val flightInNextGenAirbus5 = Flight(
            id = "$flightIN5",
            flightNumber = "300",
            origin = flightInOrigin5,
            destination = flightInDestination5,
            departure = flightInDeparture5,
            arrival = flightInArrival5,
            onTimeStatus = null,
            aircraft = flightInCraft5,
            name = "VivaAirBus"
        )

        // From here on, the on-time performance values put 10.0 first and 90.0 second, the reverse
        // of the departures. This gives the return list different performance figures from the
        // departure list.
        val flightOptionNGA5 = FlightOption(
            flight = flightInNextGenAirbus5,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                10.0,
                90.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI987"
            ),
            currencyCode = listOf("VE9GI789", "QkFGI111", "Qk9GI777"),
            availableSeats = 1
        )

        //create sixth flight for return trip
        val flightIN6 = UUID.randomUUID()

        val flightInOrigin6 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination6 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // This is the only return option whose departure uses the z() chain with no further
        // offset. Its arrival adds w(1).
        val flightInDeparture6 = LocalDateTime.now().z()
        val flightInArrival6 = LocalDateTime.now().z().w(1)

        val flightInCraft6 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        val flightInNextGenAirbus6 = Flight(
            id = "$flightIN6",
            flightNumber = "300",
            origin = flightInOrigin6,
            destination = flightInDestination6,
            departure = flightInDeparture6,
            arrival = flightInArrival6,
            onTimeStatus = null,
            aircraft = flightInCraft6,
            name = "VivaAirBus"
        )

        // availableSeats is 1 on all four returns. Unlike the departures, the return list holds no
        // sold-out option.
        val flightOptionNGA6 = FlightOption(
            flight = flightInNextGenAirbus6,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                10.0,
                90.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI209"
            ),
            currencyCode = listOf("VE9GI902", "QkFGITE-", "Qk9GITI-"),
            availableSeats = 1
        )

        //create seven flight for return trip
        val flightIN7 = UUID.randomUUID()

        val flightInOrigin7 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination7 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // Follows z() with v(3), the prefix the second departure used before its w(1). The arrival
        // then adds w(1).
        val flightInDeparture7 = LocalDateTime.now().z().v(3)
        val flightInArrival7 = LocalDateTime.now().z().v(3).w(1)

        val flightInCraft7 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        val flightInNextGenAirbus7 = Flight(
            id = "$flightIN7",
            flightNumber = "300",
            origin = flightInOrigin7,
            destination = flightInDestination7,
            departure = flightInDeparture7,
            arrival = flightInArrival7,
            onTimeStatus = null,
            aircraft = flightInCraft7,
            name = "VivaAirBus"
        )

        val flightOptionNGA7 = FlightOption(
            flight = flightInNextGenAirbus7,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                10.0,
                90.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI432"
            ),
            currencyCode = listOf("VE9GI111", "QkFGI555", "Qk9GI111"),
            availableSeats = 1
        )

        //create eight flight for return trip
        val flightIN8 = UUID.randomUUID()

        val flightInOrigin8 = Airport(
            code = "JFK",
            name = "John F Kennedy",
            city = "NYC",
            state = "NY",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        val flightInDestination8 = Airport(
            code = "EWR",
            name = "Newark Intl Airport",
            city = "Newark",
            state = "NJ",
            country = "USA",
            latitude = 200.0,
            longitude = 200.0
        )

        // v(4) is the only time 4 is passed to v(). The last three returns step through z(),
        // z().v(3) and z().v(4).
        val flightInDeparture8 = LocalDateTime.now().z().v(4)
        val flightInArrival8 = LocalDateTime.now().z().v(4).w(1)

        val flightInCraft8 = Aircraft(
            make = "AIRBUS",
            model = "320"
        )

        val flightInNextGenAirbus8 = Flight(
            id = "$flightIN8",
            flightNumber = "300",
            origin = flightInOrigin8,
            destination = flightInDestination8,
            departure = flightInDeparture8,
            arrival = flightInArrival8,
            onTimeStatus = null,
            aircraft = flightInCraft8,
            name = "VivaAirBus"
        )

        // date is LocalDate.now().I(1) on all eight options in both lists. Every option shares one
        // date value per call, whatever its departure chain.
        val flightOptionNGA8 = FlightOption(
            flight = flightInNextGenAirbus8,
            flightLeg = null,
            fareBase = b(4000),
            fareBasic = b(999),
            fareStandard = b(999),
            fareFlex = b(1999),
            discountType = FlightDiscountType.ROUND_TRIP,
            incentiveType = FlightIncentiveType.ROUND_TRIP,
            originalPrice = b(2099),
            date = LocalDate.now().I(1),
            onTimePerformance = com.jalvono.allegiant.modules.flightbooking.models.FlightOnTimePerformance(
                10.0,
                90.0,
                2.0,
                "Disclaim that there is no disclaimer VE9GI797"
            ),
            currencyCode = listOf("VE9GI898", "QkFGI123", "Qk9GI222"),
            availableSeats = 1
        )
        // Return options swap the airports of the departures: JFK is the origin and EWR the
        // destination.
        var fakeReturnFlights = listOf(
            flightOptionNGA5,
            flightOptionNGA6,
            flightOptionNGA7,
            flightOptionNGA8
        )

        // The transaction id in the result is always "fake-transaction-id", not the transactionId
        // passed in. loyaltyFare is 50.0 and promo is null on every call.
        flightsLiveData.postValue(
            ResultWrapper.success(
                Flights(
                    transactionId = "fake-transaction-id",
                    departureFlights = fakeDepartureFlights,
                    returnFlights = fakeReturnFlights,
                    loyaltyFare = LoyaltyFare(50.0),
                    promo = null
                )
            )
        )
    }

    /**
     * The two destination lists are declared before the origin list because Kotlin locals must be
     * declared before use, and the origins refer to both lists. Each call builds the whole tree
     * again, so results from two calls are equal in content but are separate objects.
     */
    override suspend fun getFlightLocations(transactionId: String) {
        // transactionId is ignored, and the same location tree is posted on every call.
        flightLocationLiveData.postValue(ResultWrapper.loading(null))

        // Destinations reachable from the first fourteen origins in flightLocationFinal. Airport
        // fields other than the code are empty, and the coordinates are 0.0, so only the label and
        // code carry data.
        val flightLocation1 = listOf(
            FlightLocation(
                "Jacksonville, FL",
                airport = Airport(
                    "JAX", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "Kansas City, MO",
                airport = Airport(
                    "MCI", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "Las Vegas, NV",
                airport = Airport(
                    "LAS", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "New York City, NY / Newark, NJ",
                airport = Airport(
                    "EWR", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            )
        )

        // Destinations reachable from the last four origins (JAX, MCI, LAS, EWR). Each of them is
        // also an origin in flightLocationFinal.
        val flightLocation2 = listOf(
            FlightLocation(
                "Albany, NY",
                airport = Airport(
                    "ALB", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "Atlanta, GA",
                airport = Airport(
                    "ATL", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "Austin, TX",
                airport = Airport(
                    "AUS", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            ),
            FlightLocation(
                "Dallas, TX",
                airport = Airport(
                    "DFW", "", "",
                    "", "",
                    0.0, 0.0
                ), emptyList()
            )
        )

        // Eighteen origins: fourteen lead to flightLocation1 and four lead to flightLocation2.
        // Nested entries have empty destination lists, so the tree is only two levels deep. Routes
        // are one-way except between the two groups. For example, DEN reaches JAX, but JAX reaches
        // only ALB, ATL, AUS and DFW.
        val flightLocationFinal = listOf(
            FlightLocation(
                "Albany, NY",
                airport = Airport(
                    "ALB", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Atlanta, GA",
                airport = Airport(
                    "ATL", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Austin, TX",
                airport = Airport(
                    "AUS", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),

            FlightLocation(
                "Dallas, TX",
                airport = Airport(
                    "DFW", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Denver, CO",
                airport = Airport(
                    "DEN", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Orlando / Sanford, FL",
                airport = Airport(
                    "SFB", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),

            FlightLocation(
                "New Orleans, LA",
                airport = Airport(
                    "MSW", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "San Antonio, TX",
                airport = Airport(
                    "SAT", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Washington D.C. / Baltimore, MD",
                airport = Airport(
                    "BWI", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Tucson, AZ",
                airport = Airport(
                    "TUS", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Tulsa, OK",
                airport = Airport(
                    "TUL", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Springfield, IL",
                airport = Airport(
                    "SPI", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Rapid City, SD",
                airport = Airport(
                    "RAP", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),
            FlightLocation(
                "Omaha, NE",
                airport = Airport(
                    "OMA", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation1
            ),

            FlightLocation(
                "Jacksonville, FL",
                airport = Airport(
                    "JAX", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation2
            ),
            FlightLocation(
                "Kansas City, MO",
                airport = Airport(
                    "MCI", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation2
            ),
            FlightLocation(
                "Las Vegas, NV",
                airport = Airport(
                    "LAS", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation2
            ),
            FlightLocation(
                "New York City, NY / Newark, NJ",
                airport = Airport(
                    "EWR", "", "",
                    "", "",
                    0.0, 0.0
                ), flightLocation2
            )
        )
        // Only the top-level list is posted. Destination lists are shared by reference across the
        // origins that use them.
        flightLocationLiveData.postValue(ResultWrapper.success(flightLocationFinal))
    }

    /**
     * authToken is not read. The call throws, so no upcoming trips are posted.
     */
    override suspend fun getUpcomingTrips(authToken: String) {
        TODO("Not yet implemented")
    }

    /**
     * Customer lookups throw. The only customer data this fake posts is the fixed test customer
     * inside the two orders it builds.
     */
    override suspend fun getCustomer(authToken: String) {
        TODO("not implemented")
    }

    override suspend fun getPrimaryTraveler(authToken: String) {
        TODO("not implemented")
    }

    /**
     * loyaltyHistoryInput is not read. Loyalty data reaches observers only as loyaltyFare 50.0
     * from getFlights and the Loyalty entry with zeros inside both fake orders.
     */
    override suspend fun getLoyaltyHistory(
        loyaltyHistoryInput: LoyaltyHistoryInput,
        accessToken: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Fetching an order by transactionId throws. Orders are posted only by selectFlights and by
     * updateSeats for "tranId-4".
     */
    override suspend fun getOrder(transactionId: String) {
        TODO("not implemented")
    }

    /**
     * None of the three arguments is read before the throw, so no quote is posted for review
     * screens.
     */
    override suspend fun getQuote(
        quoteRequestInput: QuoteRequestInput,
        transactionId: String,
        authToken: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Posts a loading state and then one success, with route type DOMESTIC. Both airports carry
     * only a code and zero coordinates, in the same shape as the airports in getFlightLocations.
     */
    override suspend fun getFlightMarket(
        originIataCode: String,
        destinationIataCode: String
    ) {
        // originIataCode and destinationIataCode are ignored. Every call posts the same JAX to ALB
        // market, which is one of the routes getFlightLocations offers.
        flightMarketLiveData.postValue(ResultWrapper.loading(null))

        // Seven onward dates: five from I() with arguments 1, 13, 23, 53 and 103, then two from
        // J() with 1 and 2.
        val flight1 = listOf(
            LocalDate.now().I(1),
            LocalDate.now().I(13),
            LocalDate.now().I(23),
            LocalDate.now().I(53),
            LocalDate.now().I(103),
            LocalDate.now().J(1),
            LocalDate.now().J(2),
        ).map { FlightCalendarDate(it) }
        // Five return dates, built from I() with arguments 1, 10, 20, 50 and 100. They differ from
        // the onward list, so tests can tell the two calendars apart.
        val flight2 = listOf(
            LocalDate.now().I(1),
            LocalDate.now().I(10),
            LocalDate.now().I(20),
            LocalDate.now().I(50),
            LocalDate.now().I(100),
        ).map { FlightCalendarDate(it) }
        // The bounds use y(1) for minDate and I(200) for maxDate. Every I() argument in the two
        // date lists is below 200.
        flightMarketLiveData.postValue(
            ResultWrapper.success(
                FlightMarket(
                    origin = Airport("JAX", "", "", "", "", 0.0, 0.0),
                    destination = Airport("ALB", "", "", "", "", 0.0, 0.0),
                    routeType = FlightRouteType.DOMESTIC,
                    flightsCalendar = FlightCalendar(
                        onwardFlightCalendarDates = flight1,
                        returnFlightCalendarDates = flight2,
                        minDate = LocalDate.now().y(1),
                        maxDate = LocalDate.now().I(200),
                    )
                )
            )
        )
    }

    /**
     * Builds a new Order on each call. Results from separate calls match in content except
     * paymentTimeLimit, which takes LocalDateTime.now() at build time. The bundle ids are 180 and
     * 640. The second bundle lists six items at 1200 each, 7200 in all, yet its savingsPrice is
     * 1200 and its purchasePrice 1000, the same as the one-item bundle. These totals are fixed
     * values, not sums of the items.
     */
    override suspend fun selectFlights(
        transactionId: String,
        departingFlightId: String,
        returningFlightId: String,
        isRedirectedFromManageTravel: Boolean,
        selectedBundles: SelectedBundles
    ) {
        // All arguments, including selectedBundles, are ignored. The same OPEN order is posted on
        // every call.
        selectFlightsLiveData.postValue(ResultWrapper.loading(null))

        // Unlike flightOrder, this order is OPEN and carries two bundles. Price fields match
        // flightOrder: 1000 to pay and authorize, and 100 each for mobileDiscount, totalFare and
        // totalSsr.
        val fakeOrder = Order(
            status = OrderStatusType.OPEN,
            orderItems = listOf(),
            paymentTimeLimit = LocalDateTime.now(),
            customer = OrderCustomer(
                firstName = "Test",
                lastName = "Tester",
                email = "test@tester.com",
                null,
                null
            ),
            fareClass = "",
            fareCodes = listOf(),
            flights = listOf(),
            price = OrderPrice(
                amountToPay = MoneyTotal(b(1000), "USD"),
                creditCardAuthorization = MoneyTotal(b(1000), "USD"),
                mobileDiscount = b(100),
                totalFare = b(100),
                totalSsr = b(100),
            ),
            bundledAncillariesOffer = BundledAncillariesOffer(
                minSavingsPrice = MoneyTotal(b(1000), "USD"),
                minSavingsPriceForType = MaxSavedPriceForType.PERSON,
                bundledAncillaries = listOf(
                    BundledAncillary(
                        id = 180,
                        type = "Basic",
                        icon = "https://cdn.example/images/ancillary_icon.jpg",
                        packageIcon = "https://cdn.example/images/ancillary_icon.jpg",
                        ancillaryCount = 0,
                        savingsPrice = MoneyTotal(b(1200), "USD"),
                        purchasePrice = MoneyTotal(b(1000), "USD"),
                        flightAncillaries = listOf(
                            FlightAncillary(
                                type = FlightAncillaryType.ONE_PERSONAL_ITEM,
                                name = "One personal item",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            )
                        )
                    ),
                    BundledAncillary(
                        id = 640,
                        type = "Total",
                        icon = "https://cdn.example/images/ancillary_icon.jpg",
                        packageIcon = "https://cdn.example/images/ancillary_icon.jpg",
                        ancillaryCount = 30,
                        savingsPrice = MoneyTotal(b(1200), "USD"),
                        purchasePrice = MoneyTotal(b(1000), "USD"),
                        flightAncillaries = listOf(
                            FlightAncillary(
                                type = FlightAncillaryType.ONE_PERSONAL_ITEM,
                                name = "One personal item",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            ),
                            FlightAncillary(
                                type = FlightAncillaryType.CARRY_ON_BAG,
                                name = "Carry-On",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            ),
                            FlightAncillary(
                                type = FlightAncillaryType.SEAT,
                                name = "Seat Selection",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            ),
                            FlightAncillary(
                                type = FlightAncillaryType.PRIORITY_BOARDING,
                                name = "Priority Boarding",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            ),
                            FlightAncillary(
                                type = FlightAncillaryType.CHECK_IN_BAG,
                                name = "Checked Bag",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            ),
                            FlightAncillary(
                                type = FlightAncillaryType.TRIP_FLEX,
                                name = "Trip Flex",
                                icon = "https://cdn.example/images/ancillary_icon.jpg",
                                ancillaryCount = 1,
                                price = MoneyTotal(b(1200), "USD"),
                                currencyCode = ""
                            )
                        )
                    )
                )
            ),
            ssrSlots = listOf(),
            payments = listOf(),
            seats = null,
            loyalty = FindOrder.Loyalty("", 0, 0),
            travelers = listOf(),
            kTNExemptFieldsExist = null,
            isPriceCoveredByLoyalty = null,
            isInstantCreditPresent = null,
            isRefundOnly = false
        )

        // A loading state always comes first, then this order. Observers see no error case from
        // this method.
        selectFlightsLiveData.postValue(ResultWrapper.success(fakeOrder))
    }

    /**
     * Throws before customer, payment or iceInput is read, so this fake never posts a booked
     * order.
     */
    override suspend fun bookOrder(
        authToken: String,
        transactionId: String, customer: BookOrderCustomer,
        payment: BookOrderPayment,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean,
        iceInput: InstantCreditAuthorizationInput,
        registerUser: Boolean
    ) {
        TODO("not implemented")
    }

    // The transaction id picks which seat selection result is posted
    override suspend fun updateSeats(
        transactionId: String,
        seatSelections: List<SeatSelection>,
        activeLeg: Int
    ) {
        // seatSelections and activeLeg are ignored. Ids other than the four below post nothing at
        // all, and no loading state is posted first. Observers then keep whatever value they had.
        // The error strings are the exact messages posted, so tests that match on them must use
        // the same text.
        when (transactionId) {
            "tranId-1" -> selectSeatsLiveDataTest.postValue(ResultWrapper.error("Error"))
            "tranId-2" -> selectSeatsLiveDataTest.postValue(
                ResultWrapper.error(
                    "SEAT_SSR_RESTRICTED"
                )
            )

            "tranId-3" -> selectSeatsLiveDataTest.postValue(
                ResultWrapper.error(
                    "INVALID_CHILD_ADULT_ADJACENCY"
                )
            )

            "tranId-4" -> selectSeatsLiveDataTest.postValue(ResultWrapper.success(flightOrder))
        }

    }

    /**
     * transactionId may be null, and input is not read. Registration throws here.
     */
    override suspend fun signUp(input: RegisterCustomerInput, transactionId: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Ancillary selection is not simulated. The bundles in the selectFlights order are the only
     * ancillary content the fake posts.
     */
    override suspend fun selectTravelerAncillaries(
        transactionId: String,
        travelerAncillaries: List<TravelerAncillarySelection>,
        isManageTravel: Boolean
    ) {
        TODO("not implemented")
    }

    /**
     * itineraryAncillaries is not read. Itinerary-level choices throw in the same way as
     * traveler-level ones.
     */
    override suspend fun selectItineraryAncillaries(
        transactionId: String,
        itineraryAncillaries: List<ItineraryAncillarySelection>
    ) {
        TODO("not implemented")
    }

    /**
     * The low-fare calendar throws. getFlightMarket supplies the only calendar dates this fake
     * posts.
     */
    override suspend fun getLowFareFlightCalender(
        lowFareCalendarSearchCriteriaInput: LowFareCalendarSearchCriteriaInput,
        transactionId: String,
        isRedirectedFromManageTravel: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * market and tripType are not read, and the call throws.
     */
    override suspend fun getGoogleAnalyticsData(market: String, tripType: FlightType) {
        TODO("Not yet implemented")
    }

    override suspend fun getVehicles(
        transactionId: String,
        originCode: String,
        destinationCode: String,
        from: LocalDateTime,
        to: LocalDateTime,
        getVehicleResponse: (ResultWrapper<VehicleShopOffer>) -> Unit
    ) {
        TODO("not implemented")
    }

    /**
     * selectVehicleResponse is never called. The exception is thrown before offerId is read.
     */
    override suspend fun selectVehicle(
        transactionId: String,
        offerId: String,
        selectVehicleResponse: (ResultWrapper<Order>) -> Unit
    ) {
        TODO("not implemented")
    }

    /**
     * All the translation loaders from here through getBundlesMobileTranslation throw. None of
     * them takes an argument, so no input can steer them.
     */
    override suspend fun getLoginSignUpFormTranslations() {
        TODO("Not yet implemented")
    }

    override suspend fun getConfirmationTranslations() {
        TODO("Not yet implemented")
    }

    override suspend fun getTravelerTranslations() {
        TODO("Not yet implemented")
    }

    override suspend fun getICEText() {
        TODO("Not yet implemented")
    }

    override suspend fun getConfiguration() {
        TODO("Not yet implemented")
    }

    override suspend fun getAncillaryPageTranslations() {
        TODO("Not yet implemented")
    }

    override suspend fun getWeatherAlertTranslations() {
        TODO("Not yet implemented")
    }

    override suspend fun getBundlesMobileTranslation() {
        TODO("Not yet implemented")
    }

    /**
     * Throws, unlike getTravellersDestinationAdvert, which returns without doing anything.
     */
    override suspend fun getCarsDestinationAdvert(
        destinationAdvertInput: DestinationAdvertInput,
        transactionId: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun getCarsMobileTranslation() {
        TODO("Not yet implemented")
    }

    override suspend fun getTravelInsuranceTranslations() {
        TODO("not implemented")
    }

    override suspend fun getPaymentSettingsLoyalty() {
        TODO("Not yet implemented")
    }

    /**
     * The manage-travel SSR update throws, as updateTravelerSsrs does. ssrs is not read in either
     * method.
     */
    override suspend fun updateTravelerSsrsForMT(transactionId: String, ssrs: List<SsrSelection>) {
        TODO("not implemented")
    }

    /**
     * isUpdatedData is not read, and the method throws like the other ancillary updates.
     */
    override suspend fun updateTravelerAncillaries(
        transactionId: String,
        itineraryAncillaries: List<TravelerAncillarySelection>,
        isUpdatedData: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Both arguments are unread, and the call throws. No instant credit result is posted.
     */
    override suspend fun iceApplyNow(authToken: String, transactionId: String) {
        TODO("Not yet implemented")
    }

    /**
     * from and accessToken are not read, and the call throws, so no dashboard tiles are posted.
     */
    override suspend fun getDashBoardTiles(from: String, accessToken: String) {
        TODO("Not yet implemented")
    }

    /**
     * Month-view searches over PlusMinusDate ranges throw here. getFlights posts the only flight
     * lists and getFlightMarket the only calendar data.
     */
    override suspend fun getSpecifiedMonthFlights(
        transactionId: String,
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: PlusMinusDate,
        returningDate: PlusMinusDate,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int
    ) {
        TODO("Not yet implemented")
    }

    /**
     * tier is not read. Bundle choice throws, while selectFlights already posts an order that
     * holds its bundle offer.
     */
    override suspend fun selectBundle(transactionId: String, tier: Int) {
        TODO("not implemented")
    }

    override suspend fun getSeatsPageTranslation() {
        TODO("Not yet implemented")
    }

    /**
     * flight is nullable and uses the cards model Flight, not the booking Flight built in
     * getFlights. None of the arguments is read before the throw.
     */
    override suspend fun getPassportDetails(
        travelerFirstName: String,
        travelerLastName: String,
        confirmationCode: String,
        checkedInTraveller: List<Traveler>,
        flight: com.jalvono.allegiant.cards.models.Flight?
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Has an empty body. It returns normally and posts nothing, so a caller can pass through it
     * without the exception most other overrides throw.
     */
    override suspend fun getTravellersDestinationAdvert(
        origin: String?,
        destination: String?,
        departureDate: LocalDateTime?,
        returnDate: LocalDateTime?,
        section: DestinationAdvertSection
    ) {
    }

    /**
     * flights uses the cards model Flight. Saving order history throws before createdBy or
     * orderNumber is read.
     */
    override suspend fun saveOrderHistory(
        createdBy: String,
        orderNumber: String,
        flights: List<com.jalvono.allegiant.cards.models.Flight>
    ) {
        TODO("Not yet implemented")
    }

    /**
     * The hotel detail, list, advert and selection overrides all throw. No hotel result is posted
     * anywhere in this class.
     */
    override suspend fun getHotelDetails(
        transactionId: String,
        packageHotelSearchInput: PackageHotelSearchInput,
        hotelId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * offset and limit are not read, so no paging is simulated. The call throws first.
     */
    override suspend fun getHotels(
        sortingText: HotelSort,
        offset: Int,
        limit: Int,
        transactionId: String,
        hotelSearchInput: PackageHotelSearchInput,
        hotelFilterInput: HotelFilterInput
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun getHotelsDestinationAdvert(
        destinationAdvertInput: DestinationAdvertInput,
        transactionId: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun selectHotel(transactionId: String, roomId: String) {
        TODO("Not yet implemented")
    }

    /**
     * authToken may be null, but that makes no difference, since the call throws before reading
     * it.
     */
    override suspend fun minimalBookOrder(
        minimalBookOrderInput: MinimalBookOrderInput,
        authToken: String?,
        transactionId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * resendEmail is not read, and the call throws.
     */
    override suspend fun reSendEmail(resendEmail: String, transactionId: String) {
        TODO("Not yet implemented")
    }

    /**
     * The password overrides (resetPassword, resetpassword, validPasswordToken and updatePassword)
     * all throw.
     */
    override suspend fun resetPassword(email: String) {
        TODO("Not yet implemented")
    }

    /**
     * Both arguments are nullable and neither is read. Auth-code login throws just as login and
     * logInCall do.
     */
    override suspend fun logInWithAuthCode(authCode: String?, transactionId: String?) {
        TODO("Not yet implemented")
    }

    /**
     * Fetching a modify order throws, while resetModifyOrder returns false for any input.
     */
    override suspend fun getModifyOrder(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Check-in is not simulated. Both beginCheckIn and checkIn throw before any argument is read.
     */
    override suspend fun beginCheckIn(firstName: String, lastName: String, orderId: String) {
        TODO("Not yet implemented")
    }

    /**
     * customerInput and paymentInput are not read. This booking path throws like bookOrder.
     */
    override suspend fun KTNbookOrder(
        transactionId: String,
        customerInput: OrderCustomerInput,
        paymentInput: OrderPaymentInput,
        registerUser: Boolean
    ) {
        TODO("Not yet implemented")
    }

    /**
     * tokenName and token are never read, because the call throws first.
     */
    override suspend fun accessInstantCCDetails(
        authToken: String,
        transactionId: String,
        tokenName: String,
        token: String
    ) {
        TODO("Not yet implemented")
    }

    override suspend fun resetpassword(
        password: String,
        token: String,
        customerId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * travellersId is a list of Int, but none of it is read before the throw.
     */
    override suspend fun checkIn(flightId: String, travellersId: List<Int>, transactionId: String) {
        TODO("Not yet implemented")
    }

    override suspend fun validPasswordToken(token: String) {
        TODO("Not yet implemented")
    }

    /**
     * Returns false for every input and posts nothing.
     */
    override suspend fun resetModifyOrder(
        orderNumber: String,
        transactionId: String
    ): Boolean {
        // No branch can return true.
        return false
    }

    /**
     * None of the three strings is read, and the call throws.
     */
    override suspend fun updatePassword(
        password: String,
        oldPassword: String,
        authToken: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Changing flights throws. selectFlights is the only path that posts an order after flights
     * are picked.
     */
    override suspend fun updateFlights(
        transactionId: String,
        departingFlightId: String,
        returningFlightId: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * ssrs is not read. The posted orders carry empty ssrSlots and a totalSsr of 100, fixed values
     * that no SSR call changes.
     */
    override suspend fun updateTravelerSsrs(
        transactionId: String,
        ssrs: List<SsrSelection>
    ) {
        TODO("not implemented")
    }

    /**
     * Traveler updates throw. Both fake orders keep empty travelers lists.
     */
    override suspend fun updateTravelers(
        transactionId: String,
        travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>
    ) {
        TODO("not implemented")
    }

    /**
     * Neither argument is read, and the call throws.
     */
    override suspend fun identityProtectionRecommendation(actionToken: String, userID: String) {
        TODO("Not yet implemented")
    }

    /**
     * Promo, voucher and loyalty payments all throw. The amountToPay in the fake orders stays at
     * the fixed 1000 in USD.
     */
    override suspend fun addPromoPayment(authToken: String, transactionId: String, promoCode: String) {
        TODO("not implemented")
    }

    override suspend fun addVoucherPayment(
        authToken: String,
        transactionId: String,
        voucher: Voucher
    ) {
        TODO("not implemented")
    }

    override suspend fun addLoyaltyPayment(authToken: String, transactionId: String, points: Int) {
        TODO("not implemented")
    }

    /**
     * Saved-traveler add, update and delete all throw, as does updateMyAccount, so no saved
     * traveler result is posted.
     */
    override suspend fun updateSavedTraveler(authToken: String, traveler: SavedTraveler) {
        TODO("not implemented")
    }

    override suspend fun addSavedTraveler(authToken: String, traveler: SavedTraveler) {
        TODO("not implemented")
    }

    override suspend fun deleteSavedTraveler(authToken: String, travelerId: String) {
        TODO("not implemented")
    }

    override suspend fun updateMyAccount(authToken: String, transactionId: String, traveler: SavedTraveler) {
        TODO("not implemented")
    }

    /**
     * The step is not recorded. The call throws before transactionId is read.
     */
    override suspend fun updateLastCompletedStep(transactionId: String) {
        TODO("Not yet implemented")
    }

    /**
     * travelers is not read before the throw, so Known Traveler Number updates post nothing.
     */
    override suspend fun updateKTN(transactionId: String, travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>) {
        TODO("Not yet implemented")
    }

    /**
     * This overload has no payment and the next one takes a BookOrderPayment. Both throw, so which
     * overload a caller resolves to does not change the outcome.
     */
    override suspend fun modifyOrder(authToken: String, transactionId: String, customer: BookOrderCustomer, ) {
        TODO("Not yet implemented")
    }

    override suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer,
        payment: BookOrderPayment
    ) {
        TODO("Not yet implemented")
    }

    /**
     * This is separate from updateSeats: it takes a nullable activeLeg and throws, while
     * updateSeats posts to selectSeatsLiveDataTest. Seat results must be driven through
     * updateSeats.
     */
    override suspend fun selectSeats(transactionId: String, seatSelections: List<SeatSelection>, activeLeg: Int?) {
        TODO("not implemented")
    }

    /**
     * orderItemIds is not read. Both fake orders hold empty orderItems lists, and this call
     * throws.
     */
    override suspend fun removeOrderItems(transactionId: String, orderItemIds: List<String>) {
        TODO("not implemented")
    }

    /**
     * Takes no arguments and throws, so no notifications are posted.
     */
    override suspend fun getNotifications() {
        TODO("not implemented")
    }

    /**
     * The fake orders carry empty payments lists, and this override throws before paymentId is
     * read.
     */
    override suspend fun removePayment(
        authToken: String,
        transactionId: String,
        paymentId: String
    ) {
        TODO("not implemented")
    }

    /**
     * cardType is not read, and the call throws.
     */
    override suspend fun savePaymentCreditCardType(
        cardType: String,
        transactionId: String,
        authToken: String
    ) {
        TODO("Not yet implemented")
    }

    /**
     * Both page translation loaders here throw, like the other translation overrides.
     */
    override suspend fun getMobileTranslation() {
        TODO("Not yet implemented")
    }

    override suspend fun getReviewPageTranslation() {
        TODO("Not yet implemented")

    }

    /**
     * emailList is not read, so any number of addresses, including none, leads to the same
     * exception.
     */
    override suspend fun addEmailsToShareItinerary(
        transactionId: String,
        orderNumber: String,
        firstName: String,
        lastName: String,
        emailList: List<String>
    ) {
        TODO("not implemented")
    }

    /**
     * Stored-card add, delete and update all throw before the card or cardId is read.
     */
    override suspend fun addStoredCard(authToken: String, card: NewCreditCard) {
        TODO("not implemented")
    }

    override suspend fun deleteStoredCard(authToken: String, cardId: String) {
        TODO("not implemented")
    }

    override suspend fun updateStoredCard(authToken: String, card: UpdatedCreditCard) {
        TODO("not implemented")
    }

    /**
     * redirectToCancelTripFragment is not read, and the lookup throws. In this fake, cancel
     * results come only from cancelTrip.
     */
    override suspend fun findOrder(
        confirmationNumber: String,
        firstName: String,
        lastName: String,
        redirectToCancelTripFragment: Boolean
    ) {
        TODO("not implemented")
    }

    /**
     * Has an empty body and returns without posting. It never touches cancelOrderTest or
     * cancelOrderLiveDataTest, so only cancelTrip changes the cancel result.
     */
    override suspend fun cancelSegment(
        orderNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String,
        isQuoteOnly: Boolean,
        segmentId: String,
    ) {
    }

    // The order number picks the segment status posted back
    override suspend fun cancelTrip(
        orderNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String,
        isQuoteOnly: Boolean,

    ) {
        // Only orderNumber is read. Names, transactionId and isQuoteOnly make no difference. No
        // loading state is posted before the result.
        when (orderNumber) {
            "11" -> cancelOrderTest.segmentStatus = "ORDERED"
            "22" -> cancelOrderTest.segmentStatus = "CANCELED"
            "33" -> cancelOrderTest.segmentStatus = "CANCEL_FAILED"
            "44" -> cancelOrderTest.segmentStatus = "NO_REFUND"
        }
        // Success is posted even for "CANCEL_FAILED" and "NO_REFUND". Those outcomes travel in
        // segmentStatus, not as an error result, so tests must check the status field.
        cancelOrderLiveDataTest.postValue(ResultWrapper.success(cancelOrderTest))
    }
}
