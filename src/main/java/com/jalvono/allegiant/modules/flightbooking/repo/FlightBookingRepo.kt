/*
 * Defines the shared state and operations of a booking repository as an abstract class. Its fields
 * are MutableLiveData holders and nullable cache variables, and its operations are abstract
 * suspend functions that a subclass must supply. Every operation except resetModifyOrder returns
 * Unit, so a caller starts a call from a coroutine and reads the outcome from state on this
 * instance, or from a callback it passed in where getVehicles and selectVehicle allow one. All
 * fields belong to one instance, so every object holding the same repository sees the same values.
 * clearUserData is the only concrete method, and it resets a fixed subset of that state.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import androidx.lifecycle.MutableLiveData

import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageConfigurations
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.StoredCard
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageConfigurations
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.PlusMinusDate
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatsPageTranslations
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.BeginCheckIn
import com.jalvono.allegiant.modules.flightbooking.models.BoardingPassResponse
import com.jalvono.allegiant.modules.flightbooking.models.CancelOrder
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.modules.flightbooking.models.FindOrderResponse
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPrices
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.modules.flightbooking.models.GoogleAnalyticsData
import com.jalvono.allegiant.modules.flightbooking.models.HotelAdvertItem
import com.jalvono.allegiant.modules.flightbooking.models.HotelDefaultSort
import com.jalvono.allegiant.modules.flightbooking.models.HotelDetails
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.models.LowFareResponseData
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrder
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.Profile
import com.jalvono.allegiant.modules.flightbooking.models.QuoteResponse
import com.jalvono.allegiant.modules.flightbooking.models.ReviewPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsurance
import com.jalvono.allegiant.modules.flightbooking.models.TravelerPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravellerRealIdData
import com.jalvono.allegiant.modules.flightbooking.models.WeatherAlert
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.UpdateLastCompletedStepMutation
import com.jalvono.allegiant.fragment.InstantCreditDetails
import com.jalvono.allegiant.modules.flightbooking.cars.CarsAdvertItem
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.profile.models.LogoutRes
import com.jalvono.allegiant.modules.profile.models.ResetPasswordRes
import com.jalvono.allegiant.modules.profile.models.UpdateMyPassword
import com.jalvono.allegiant.modules.profile.models.ValidatePasswordToken
import com.jalvono.allegiant.modules.profile.models.loginsignuptranslations.LoginSignUpForm
import com.jalvono.allegiant.modules.profile.models.refreshtoken.ObjRefreshTokenResponse
import com.jalvono.allegiant.modules.profile.models.ProfileCustomer
import com.jalvono.allegiant.modules.profile.trips.models.UpcomingTrips
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.HotelSort
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.jalvono.allegiant.type.RegisterCustomerInput

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * Implements Repository and adds the booking state and operations. Being abstract, it can only
 * exist as a subclass object, and a concrete subclass must override every abstract function. The
 * fields here are initialised when that subclass is constructed, before the subclass's own
 * initialisers run.
 */
abstract class FlightBookingRepo : Repository {
    /**
     * Each MutableLiveData keeps only its latest value. An observer that attaches later receives
     * that value at once, and several postValue calls made before the main thread runs deliver
     * only the last one. loginLiveData, customerLiveData, loginCustomerLiveData and
     * signUpCustomerLiveData share one type but are separate holders, so a value set on one never
     * shows up on another.
     */
    val loginLiveData = MutableLiveData<ResultWrapper<Customer?>>()
    /**
     * Created with no value, like every holder here except claimPointsFailure. Observers are not
     * called until something sets it, and reading value before then returns null. clearUserData
     * sets it back to null.
     */
    val customerLiveData =
        MutableLiveData<ResultWrapper<Customer?>>()
    val paymentSettingsLoyaltyLiveData = MutableLiveData<ResultWrapper<PaymentSettingsLoyalty>>()
    val primaryTravelerLiveData = MutableLiveData<ResultWrapper<Customer>>()
    val travelAdvisoryLiveData =
        MutableLiveData<ResultWrapper<com.jalvono.allegiant.modules.flightbooking.models.Notification>>()
    /**
     * clearUserData nulls this holder and the cache mostRecentSavedTravelers together. The list
     * inside the wrapper is non-null, but the holder's own value can be null after clearing.
     */
    val savedTravelersLiveData = MutableLiveData<ResultWrapper<List<SavedTraveler>>>()
    /**
     * Nullable at two levels: the holder value can be null, and so can the list inside the
     * wrapper. Readers need a branch for each.
     */
    val storedCardsLiveData = MutableLiveData<ResultWrapper<List<StoredCard>?>>()
    val lowFareFlightData = MutableLiveData<ResultWrapper<List<LowFareResponseData>>>()
    val flightLocationLiveData =
        MutableLiveData<ResultWrapper<List<com.jalvono.allegiant.modules.flightbooking.models.FlightLocation>>>()
    val flightMarketLiveData = MutableLiveData<ResultWrapper<FlightMarket?>>()
    /**
     * Departing and returning prices use two holders of the same type, so observing one does not
     * deliver values set on the other.
     */
    val departingFlightMarketPricesLiveData =
        MutableLiveData<ResultWrapper<FlightMarketPrices>>()
    val returningFlightMarketPricesLiveData =
        MutableLiveData<ResultWrapper<FlightMarketPrices>>()
    val flightsLiveData = MutableLiveData<ResultWrapper<Flights>>()
    /**
     * Same type as flightsLiveData but a separate holder, so setting either one leaves the other's
     * value unchanged.
     */
    val customMonthFlightsLiveData = MutableLiveData<ResultWrapper<Flights>>()
    /**
     * Many holders from here on carry ResultWrapper<Order>. Each is its own instance, so an
     * observer must attach to the specific holder it follows; a value set on one is not seen on
     * the others.
     */
    val selectFlightsLiveData = MutableLiveData<ResultWrapper<Order>>()
    val updateLastCompletedStepLiveData = MutableLiveData<ResultWrapper<UpdateLastCompletedStepMutation.Data?>>()
    val selectBundleLiveData = MutableLiveData<ResultWrapper<Order>>()
    val updateTravelersLiveData = MutableLiveData<ResultWrapper<Order>>()
    val modifyOrderLiveData = MutableLiveData<ResultWrapper<Order>>()
    /**
     * This Traveler is spelled out in full because the simple name Traveler is imported from
     * cards.models. The two are different types, so a list of one cannot be passed where the other
     * is expected. ktnBookOrderLiveData, updateKTN and updateTravelers use this full name, while
     * getPassportDetails takes the imported type.
     */
    val orderTravelersLiveData = MutableLiveData<ResultWrapper<List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>>>()
    val selectSeatsLiveData = MutableLiveData<ResultWrapper<Order>>()
    val updateTravelerSsrsLiveData = MutableLiveData<ResultWrapper<Order>>()
    val selectTravelerAncillariesLiveData = MutableLiveData<ResultWrapper<Order>>()
    val selectItineraryAncillariesLiveData = MutableLiveData<ResultWrapper<Order>>()
    val vehiclesShopOfferLiveData = MutableLiveData<ResultWrapper<VehicleShopOffer>>()
    val selectVehicleLiveData = MutableLiveData<ResultWrapper<Order>>()
    val addPromoPaymentLiveData = MutableLiveData<ResultWrapper<Order>>()
    val addVoucherPaymentLiveData = MutableLiveData<ResultWrapper<Order>>()
    val addLoyaltyPaymentLiveData = MutableLiveData<ResultWrapper<Order>>()
    val removePaymentLiveData = MutableLiveData<ResultWrapper<Order>>()
    val removeOrderItemsLiveData = MutableLiveData<ResultWrapper<Order>>()
    val bookOrderLiveData = MutableLiveData<ResultWrapper<Order>>()
    val minimalBookOrderLiveData = MutableLiveData<ResultWrapper<MinimalBookOrder>>()
    val ktnBookOrderLiveData = MutableLiveData<ResultWrapper<List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>>>()
    val orderLiveData = MutableLiveData<ResultWrapper<Order>>()
    val passportOrderLiveData = MutableLiveData<ResultWrapper<BoardingPassResponse>>()
    val checkInLiveData = MutableLiveData<ResultWrapper<BoardingPassResponse?>>()
    val findOrderLiveData = MutableLiveData<ResultWrapper<FindOrderResponse>>()
    val getModifyOrderLiveData = MutableLiveData<ResultWrapper<Order>>()
    val cancelOrderLiveData = MutableLiveData<ResultWrapper<CancelOrder?>>()
    val resetModifyOrderLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val addShareEmailResponseLiveData = MutableLiveData<ResultWrapper<Boolean?>>()
    val hotelsLiveData = MutableLiveData<ResultWrapper<HotelInformation>>()
    val hotelsAdvertData = MutableLiveData<ResultWrapper<List<HotelAdvertItem>>>()
    val travellerRealIdData = MutableLiveData<ResultWrapper<TravellerRealIdData>>()
    /**
     * A plain nullable var, not observable, and it starts as null. Readers get whatever was last
     * assigned, with no notification when it changes.
     */
    var mostRecentCarsList: VehicleShopOffer? = null
    val carsAdvertData = MutableLiveData<ResultWrapper<List<CarsAdvertItem>>>()
    val hotelsDefaultSortData = MutableLiveData<ResultWrapper<HotelDefaultSort>>()
    /**
     * Holds a bare LocalDate? with no ResultWrapper. value returns null both before the first set
     * and after null is set, so the two cases cannot be told apart through value alone.
     */
    val departureDateModifiedLiveData = MutableLiveData<LocalDate?>()
    /**
     * A var holding a fresh ArrayList. Assigning a new list replaces it, so code that kept a
     * reference to the old list will not see later additions.
     */
    var priorityAccessBulletContents: MutableList<String> = ArrayList()
    val returnDateModifiedLiveData = MutableLiveData<LocalDate?>()
    val iceBannerLiveData = MutableLiveData<ResultWrapper<PaymentPageTranslationsText>>()
    val seatsPageTranslationLiveData = MutableLiveData<ResultWrapper<SeatsPageTranslations>>()
    val mobileTranslationsLiveData = MutableLiveData<ResultWrapper<MobileTranslations>>()
    val carsMobileTranslationsLiveData = MutableLiveData<ResultWrapper<CarsMobileTranslations>>()
    val flightBundleMobileTranslationsLiveData = MutableLiveData<ResultWrapper<FlightBundleTranslations>>()
    val iceBannerApplyNowLiveData = MutableLiveData<ResultWrapper<ApplyForInstantCreditMutation.ApplyForInstantCredit?>>()
    /**
     * Declared var, unlike the holders around it. Assigning a new MutableLiveData leaves observers
     * registered on the previous instance attached to that one, and they get no further values.
     */
    var accessInstantCreditCardDetails =
        MutableLiveData<ResultWrapper<InstantCreditDetails?>>()
    val quoteResponseLiveData = MutableLiveData<ResultWrapper<QuoteResponse?>>()
    /**
     * A val, so the list object itself never changes while its contents can. ArrayList does no
     * locking, so writers on different threads need to coordinate. clearUserData does not empty
     * this list or allReturningFlightPrices.
     */
    val allDepartingFlightPrices = ArrayList<FlightCalendarPrice>()
    val allReturningFlightPrices = ArrayList<FlightCalendarPrice>()
    val resetPasswordData = MutableLiveData<ResultWrapper<ResetPasswordRes>>()
    val updateMyPassword = MutableLiveData<ResultWrapper<UpdateMyPassword>>()
    val saveOrderHistoryLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    /**
     * Starts true. It is a plain var, so changes are not pushed to anyone.
     */
    var returntoBack = true
    /**
     * lateinit with no starting value. Reading it before the first assignment throws
     * UninitializedPropertyAccessException, and it accepts only a non-null String.
     */
    lateinit var modifiedTransactionID: String
    val recommendationRes = MutableLiveData<ResultWrapper<IdentityProtectionRecommendation>>()
    val profileCustomerLiveData = MutableLiveData<ResultWrapper<ProfileCustomer>>()
    /**
     * Same type as loginLiveData, but clearUserData does not touch it. After that call it still
     * holds its last value, as do signUpCustomerLiveData and profileCustomerLiveData.
     */
    val loginCustomerLiveData = MutableLiveData<ResultWrapper<Customer?>>()
    val upcomingTripsLiveData = MutableLiveData<ResultWrapper<List<UpcomingTrips>>>()
    val loyaltyHistoryInfoLiveData =
        MutableLiveData<ResultWrapper<com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInfo>>()

    val signUpCustomerLiveData = MutableLiveData<ResultWrapper<Customer?>>()
    val forgotPasswordLiveData = MutableLiveData<ResultWrapper<String?>>()
    val logoutLiveData = MutableLiveData<ResultWrapper<LogoutRes?>>()
    /**
     * The only holder created with a value; its type is inferred as MutableLiveData<Boolean>.
     * Observers receive false as soon as they attach, even if nothing has set it yet.
     */
    val claimPointsFailure = MutableLiveData(false)
    val hotelDetailsLiveData = MutableLiveData<ResultWrapper<HotelDetails>>()
    val selectHotelLiveData = MutableLiveData<ResultWrapper<Order>>()
    val beginCheckInLIveData = MutableLiveData<ResultWrapper<BeginCheckIn?>>()
    val reSendEmailLiveData = MutableLiveData<ResultWrapper<Boolean>>()
    val savePaymentCreditCardResponse = MutableLiveData<ResultWrapper<Order>>()
    val confirmationPageTranslationsLiveData =
        MutableLiveData<ResultWrapper<ConfirmationPageTranslations?>>()
    val travelInsuranceTranslationsLiveData =
        MutableLiveData<ResultWrapper<TravelInsurance>>()
    val weatherAlertTranslationsLiveData =
        MutableLiveData<ResultWrapper<WeatherAlert>>()
    val loginSignUpTranslationLiveData =
        MutableLiveData<ResultWrapper<LoginSignUpForm>>()
    val travelerPageTranslationsLiveData =
        MutableLiveData<ResultWrapper<TravelerPageTranslations>>()

    val reviewPageTranslationsLiveData =
        MutableLiveData<ResultWrapper<ReviewPageTranslations>>()

    val ancillaryPageTranslationsLiveData =
        MutableLiveData<ResultWrapper<AncillaryPageTranslations>>()
    val googleAnalyticsLiveData =
        MutableLiveData<ResultWrapper<GoogleAnalyticsData>>()

    val validPasswordTokenRes = MutableLiveData<ResultWrapper<ValidatePasswordToken>>()
    val refreshAuthTokenRes = MutableLiveData<ResultWrapper<ObjRefreshTokenResponse>>()
    /**
     * These caches start as null and are plain vars. Of them, only mostRecentStoredCards and
     * mostRecentSavedTravelers are reset by clearUserData, so mostRecentOrder, mostRecentHotelList
     * and the configuration fields keep their values across that call.
     */
    var mostRecentHotelList: HotelInformation? = null
    var mostRecentOrder: Order? = null
    var mostRecentSeatsTranslationsData: SeatsPageTranslations? = null
    var confirmationPageConfigurations: ConfirmationPageConfigurations? = null
    var paymentPageConfigurations: PaymentPageConfigurations? = null
    var mostRecentICEBannerDataFR: PaymentPageTranslationsText? = null
    var mostRecentStoredCards: List<StoredCard>? = null
    var mostRecentSavedTravelers: List<SavedTraveler>? = null

    /**
     * Nulls four holders and two caches. It uses the value setter, which LiveData allows only on
     * the main thread and otherwise throws IllegalStateException. Active observers receive null at
     * once, so each needs a null branch. primaryTravelerLiveData, loginCustomerLiveData,
     * upcomingTripsLiveData and the order and hotel caches are left as they were.
     */
    fun clearUserData() {
        loginLiveData.value = null
        customerLiveData.value = null
        savedTravelersLiveData.value = null
        storedCardsLiveData.value = null
        mostRecentSavedTravelers = null
        mostRecentStoredCards = null
    }

    /**
     * Every function from here on is suspend, so it can only be called from a coroutine or another
     * suspend function. None returns data except resetModifyOrder, so results have to be read back
     * from the holders above or from a passed callback.
     */
    abstract suspend fun getDashBoardTiles(from: String?, accessToken: String?)

    abstract suspend fun getFlightLocations(transactionId: String?)
    /**
     * Combines the isDepartureFlights and isReturnFlights flags with optional flight ids. The four
     * passenger counts are plain Int with no range in the signature, so zero adults or a negative
     * count is not ruled out here and must be checked by the caller or the override.
     */
    abstract suspend fun getFlights(
        transactionId: String?,
        flightType: FlightType?,
        originIataCode: String?,
        destinationIataCode: String?,
        departingDate: LocalDate?,
        returningDate: LocalDate?,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        isDepartureFlights: Boolean,
        isReturnFlights: Boolean,
        departingFlightId: String?,
        returningFlightId: String?
    )
    /**
     * Both flight ids default to null. An override inherits these defaults and cannot declare its
     * own, so a call that stops after lapInfants passes null for both ids whatever the subclass
     * does.
     */
    abstract suspend fun getDepartingFlights(
        transactionId: String?,
        flightType: FlightType?,
        originIataCode: String?,
        destinationIataCode: String?,
        departingDate: LocalDate?,
        returningDate: LocalDate?,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        departingFlightId: String? = null,
        returningFlightId: String? = null
    )

    abstract suspend fun getPaymentSettingsLoyalty()
    /**
     * Takes PlusMinusDate for both dates instead of LocalDate; the remaining parameters match
     * getFlights apart from the flags and ids.
     */
    abstract suspend fun getSpecifiedMonthFlights(
        transactionId: String?,
        flightType: FlightType?,
        originIataCode: String?,
        destinationIataCode: String?,
        departingDate: PlusMinusDate?,
        returningDate: PlusMinusDate?,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int
    )

    /**
     * Has the same parameter list and defaults as getDepartingFlights. Calling one in place of the
     * other compiles without complaint, so the compiler gives no protection against a mix-up.
     */
    abstract suspend fun getReturningFlights(
        transactionId: String?,
        flightType: FlightType?,
        originIataCode: String?,
        destinationIataCode: String?,
        departingDate: LocalDate?,
        returningDate: LocalDate?,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        departingFlightId: String? = null,
        returningFlightId: String? = null
    )

    abstract suspend fun getFlightMarket(originIataCode: String?, destinationIataCode: String?)
    abstract suspend fun getMobileTranslation()

    /**
     * checkedInTraveller holds the imported cards.models Traveler, and flight is the imported
     * Flight, not the flightbooking model types used by updateTravelers.
     */
    abstract suspend fun getPassportDetails(
        travelerFirstName: String?,
        travelerLastName: String?,
        confirmationCode: String?,
        checkedInTraveller: List<Traveler>,
        flight: Flight
    )

    abstract suspend fun getSeatsPageTranslation()

    abstract suspend fun getCarsMobileTranslation()

    abstract suspend fun getBundlesMobileTranslation()

    /**
     * transactionId is non-null here, while many lookups accept String?. registerUser has no
     * default, so every caller must choose it.
     */
    abstract suspend fun KTNbookOrder(
        transactionId: String,
        customerInput: OrderCustomerInput?,
        paymentInput: OrderPaymentInput?,
        registerUser: Boolean
    )

    abstract suspend fun updateKTN(
        transactionId: String,
        travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>
    )
    /**
     * The two modifyOrder overloads differ only by the trailing payment parameter, and the
     * compiler picks one by argument count. A three-argument call reaches the second overload,
     * while passing payment = null still reaches this one.
     */
    abstract suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer?,
        payment: BookOrderPayment?
    )

    abstract suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer?
    )

    abstract suspend fun getICEText()

    /**
     * token is the only non-null parameter, so callers must have it before calling. The auth
     * token, transaction id and token name may all be null.
     */
    abstract suspend fun accessInstantCCDetails(
        authToken: String?,
        transactionId: String?,
        tokenName: String?,
        token: String
    )

    /**
     * Delivers its result through getVehicleResponse instead of a return value. The parentheses
     * around the function type change nothing; it is a plain (ResultWrapper<VehicleShopOffer>) ->
     * Unit.
     */
    abstract suspend fun getVehicles(
        transactionId: String?,
        originCode: String?,
        destinationCode: String?,
        from: LocalDateTime?,
        to: LocalDateTime?,
        getVehicleResponse: ((ResultWrapper<VehicleShopOffer>) -> Unit)
    )

    /**
     * Takes the same leading parameters as cancelTrip plus segmentId. isQuoteOnly has no default
     * in either function, so each call states it.
     */
    abstract suspend fun cancelSegment(
        orderNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?,
        isQuoteOnly: Boolean,
        segmentId: String?
    )

    abstract suspend fun cancelTrip(
        orderNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?,
        isQuoteOnly: Boolean
    )

    /**
     * resetPassword here and resetpassword further down differ in letter case and parameters.
     * Kotlin names are case-sensitive, so they are two unrelated functions, not overloads.
     */
    abstract suspend fun resetPassword(email: String?)
    abstract suspend fun updateMyAccount(
        authToken: String?,
        transactionId: String,
        traveler: SavedTraveler?
    )

    abstract suspend fun identityProtectionRecommendation(actionToken: String, userID: String)
    abstract suspend fun selectHotel(transactionId: String, roomId: String?)
    abstract suspend fun beginCheckIn(
        firstName: String?,
        lastName: String?,
        orderId: String?
    )

    abstract suspend fun savePaymentCreditCardType(
        cardType: String?,
        transactionId: String?,
        authToken: String?
    )

    abstract suspend fun getReviewPageTranslation()

    abstract suspend fun addStoredCard(authToken: String?, card: NewCreditCard?)

    abstract suspend fun deleteSavedTraveler(authToken: String?, travelerId: String?)

    abstract suspend fun deleteStoredCard(authToken: String?, cardId: String?)

    /**
     * tripType is a non-null FlightType, whereas the flight searches accept FlightType?.
     */
    abstract suspend fun getGoogleAnalyticsData(
        market: String,
        tripType: FlightType
    )

    abstract suspend fun validPasswordToken(token: String)

    abstract suspend fun updatePassword(
        password: String?,
        oldPassword: String?,
        authToken: String?
    )

    abstract suspend fun refreshToken(accessToken: String, sessionID: String)
    abstract suspend fun getCarsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput, transactionId: String)
    abstract suspend fun getOrder(transactionId: String?)
    abstract suspend fun saveOrderHistory(
        createdBy: String?,
        orderNumber: String?,
        flights: List<Flight>
    )

    abstract suspend fun getUpcomingTrips(authToken: String?)

    abstract suspend fun getConfirmationTranslations()
    abstract suspend fun getHotelDefaultSort()
    abstract suspend fun getAncillaryPageTranslations()
    abstract suspend fun getLoginSignUpFormTranslations()
    /**
     * Both ids are nullable here, unlike selectFlights, which requires a departing id.
     */
    abstract suspend fun updateFlights(
        transactionId: String?,
        departingFlightId: String?,
        returningFlightId: String?
    )

    /**
     * tier is a plain Int, and the signature does not limit its range.
     */
    abstract suspend fun selectBundle(
        transactionId: String?,
        tier: Int
    )

    /**
     * The trailing comma after the only parameter is legal Kotlin and has no effect.
     */
    abstract suspend fun updateLastCompletedStep(
        transactionId: String,
    )

    abstract suspend fun updateTravelers(
        transactionId: String,
        travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>
    )
    abstract suspend fun updateSavedTraveler(authToken: String?, traveler: SavedTraveler?)
    abstract suspend fun addSavedTraveler(authToken: String?, traveler: SavedTraveler?)
    /**
     * Accepts a null activeLeg, while updateSeats below requires a non-null Int; the other
     * parameters are the same.
     */
    abstract suspend fun selectSeats(
        transactionId: String,
        seatSelections: List<SeatSelection>,
        activeLeg: Int?
    )

    abstract suspend fun updateSeats(transactionId: String, seatSelections: List<SeatSelection>, activeLeg: Int)
    abstract suspend fun selectTravelerAncillaries(
        transactionId: String?, travelerAncillaries: List<TravelerAncillarySelection>?,
        isManageTravel: Boolean,
    )

    /**
     * The list itself is non-null, but its elements may be null, so an override has to skip or
     * handle null entries.
     */
    abstract suspend fun selectItineraryAncillaries(
        transactionId: String,
        itineraryAncillaries: List<ItineraryAncillarySelection?>
    )
    abstract suspend fun updateTravelerSsrs(transactionId: String?, ssrs: List<SsrSelection>?)
    /**
     * Has the same parameter types as updateTravelerSsrs; the two are separate entry points with
     * identical inputs.
     */
    abstract suspend fun updateTravelerSsrsForMT(
        transactionId: String?,
        ssrs: List<SsrSelection>?
    )

    /**
     * itineraryAncillaries here is typed as a nullable list of TravelerAncillarySelection, the
     * element type selectTravelerAncillaries takes, not the ItineraryAncillarySelection used by
     * selectItineraryAncillaries.
     */
    abstract suspend fun updateTravelerAncillaries(
        transactionId: String?, itineraryAncillaries: List<TravelerAncillarySelection>?,
        isUpdated: Boolean
    )

    /**
     * offset and limit are required Int values with no defaults. sortingText is a HotelSort value,
     * not a String.
     */
    abstract suspend fun getHotels(
        sortingText: HotelSort,
        offset: Int,
        limit: Int,
        transactionId: String?,
        hotelSearchInput: PackageHotelSearchInput?,
        hotelFilterInput: HotelFilterInput?
    )

    abstract suspend fun getHotelDetails(
        transactionId: String,
        packageHotelSearchInput: PackageHotelSearchInput,
        hotelId: String
    )

    /**
     * transactionId is nullable here, while getCarsDestinationAdvert requires a non-null one.
     */
    abstract suspend fun getHotelsDestinationAdvert(
        destinationAdvertInput: DestinationAdvertInput,
        transactionId: String?
    )

    /**
     * orderItemIds must be non-null, but the signature accepts an empty list.
     */
    abstract suspend fun removeOrderItems(transactionId: String, orderItemIds: List<String>)
    abstract suspend fun getQuote(
        payment: QuoteRequestInput,
        transactionId: String,
        authToken: String?,
    )

    abstract suspend fun updateStoredCard(authToken: String?, card: UpdatedCreditCard?)
    abstract suspend fun getCustomer(authToken: String?)
    abstract suspend fun getPrimaryTraveler(authToken: String?)
    abstract suspend fun getLowFareFlightCalender(
        lowFareCalendarSearchCriteriaInput: LowFareCalendarSearchCriteriaInput,
        transactionId: String,
        isRedirectedFromManageTravel: Boolean
    )

    abstract suspend fun getLoyaltyHistory(loyaltyHistoryInput: LoyaltyHistoryInput, accessToken: String?)

    abstract suspend fun logInCall(
        userName: String,
        password: String,
        transactionId: String?,
        fromWhichPage: String
    )
    abstract suspend fun logInWithAuthCode(authCode: String?, transactionId: String?)
    /**
     * Like getVehicles, it hands its ResultWrapper<Order> to the supplied lambda instead of
     * returning it.
     */
    abstract suspend fun selectVehicle(
        transactionId: String,
        offerId: String,
        selectVehicleResponse: ((ResultWrapper<Order>) -> Unit)
    )

    /**
     * departingFlightId is required, while returningFlightId can be null. A call can leave out the
     * return id but never the departing id.
     */
    abstract suspend fun selectFlights(
        transactionId: String,
        departingFlightId: String,
        returningFlightId: String?,
        isRedirectedFromManageTravel: Boolean,
        selectedBundles: SelectedBundles
    )

    abstract suspend fun addPromoPayment(authToken: String?, transactionId: String, promoCode: String?)
    abstract suspend fun addVoucherPayment(
        authToken: String?,
        transactionId: String,
        voucher: Voucher
    )

    /**
     * points is a plain Int, so zero or negative values are not ruled out by the signature.
     */
    abstract suspend fun addLoyaltyPayment(authToken: String?, transactionId: String, points: Int)
    abstract suspend fun removePayment(authToken: String?, transactionId: String, paymentId: String?)
    abstract suspend fun minimalBookOrder(
        minimalBookOrderInput: MinimalBookOrderInput?,
        authToken: String?,
        transactionId: String
    )

    /**
     * isPriceCoveredByLoyaltyPaymentAPI defaults to false, but iceInput and registerUser after it
     * have no defaults. To use the default, a caller must name the later arguments, as in
     * bookOrder(token, id, customer, payment, iceInput = null, registerUser = false). Overrides
     * inherit the default.
     */
    abstract suspend fun bookOrder(
        authToken: String?,
        transactionId: String,
        customer: BookOrderCustomer?,
        payment: BookOrderPayment?,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean = false,
        iceInput: InstantCreditAuthorizationInput?,
        registerUser: Boolean
    )

    /**
     * emailList may contain null entries, though the list itself is non-null.
     */
    abstract suspend fun addEmailsToShareItinerary(
        transactionId: String?,
        orderNumber: String?,
        firstName: String?,
        lastName: String?,
        emailList: List<String?>
    )

    abstract suspend fun findOrder(
        confirmationNumber: String?,
        firstName: String?,
        lastName: String?,
        redirectToCancelTripFragment: Boolean
    )

    abstract suspend fun getModifyOrder(
        confirmationNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?
    )

    /**
     * The only operation declared with a result. It returns Boolean directly, so the caller can
     * act on it in the same coroutine once the suspension ends.
     */
    abstract suspend fun resetModifyOrder(orderNumber: String?, transactionId: String?): Boolean

    abstract suspend fun logoutApi(accessToken: String)
    abstract suspend fun resetpassword(password: String, token: String, customerId: String)
    /**
     * travellersId is a List<Int>, while most other methods identify things by String.
     */
    abstract suspend fun checkIn(flightId: String, travellersId: List<Int>, transactionId: String)
    abstract suspend fun getNotifications()
    abstract suspend fun getTravelerTranslations()
    abstract suspend fun iceApplyNow(authToken: String?, transactionId: String)
    abstract suspend fun getTravelInsuranceTranslations()
    abstract suspend fun getWeatherAlertTranslations()
    /**
     * A separate function from logInCall, which also takes transactionId and fromWhichPage; their
     * parameter lists differ, so they never overload-resolve to each other.
     */
    abstract suspend fun login(userName: String, password: String)
    abstract suspend fun getConfiguration()
    abstract suspend fun reSendEmail(resendEmail: String, transactionId: String)
    abstract suspend fun signUp(input: RegisterCustomerInput?, transactionId: String?)
    /**
     * Dates are LocalDateTime here, not the LocalDate used by the flight searches, and section may
     * be null.
     */
    abstract suspend fun getTravellersDestinationAdvert(
        origin: String?,
        destination: String?,
        departureDate: LocalDateTime?,
        returnDate: LocalDateTime?,
        section: DestinationAdvertSection?
    )

}
