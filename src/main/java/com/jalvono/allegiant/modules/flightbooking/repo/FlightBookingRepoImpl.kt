package com.jalvono.allegiant.modules.flightbooking.repo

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
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.KTNBookOrderMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Customer
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import logging.Logger2
import org.threeten.bp.LocalDate
import com.apollographql.apollo.coroutines.await
import com.jalvono.allegiant.AccessInstantCreditDetailsMutation
import com.jalvono.allegiant.AddEmailsToShareItineraryMutation
import com.jalvono.allegiant.AddLoyaltyPaymentMutation
import com.jalvono.allegiant.type.AccessInstantCreditDetailsError
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.jalvono.allegiant.AddPromoPaymentMutation
import com.jalvono.allegiant.AddSavedTravelerMutation
import com.jalvono.allegiant.type.AddSavedTravelerInput
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.PromoPaymentInput
import logging.TimberJ
import com.jalvono.allegiant.AddStoredCardMutation
import com.jalvono.allegiant.AddVoucherPaymentMutation
import com.jalvono.allegiant.modules.flightbooking.models.NewCreditCard
import com.jalvono.allegiant.modules.flightbooking.models.Voucher
import com.jalvono.allegiant.type.AddStoredCardInput
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.VoucherPaymentInput
import logging.Logger
import com.jalvono.allegiant.BeginCheckInMutation
import com.jalvono.allegiant.type.BeginCheckInInput
import com.jalvono.allegiant.BookOrderMutation
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderCustomer
import com.jalvono.allegiant.modules.flightbooking.models.BookOrderPayment
import com.jalvono.allegiant.type.CreditCardPaymentInput
import com.jalvono.allegiant.util.orDef
import com.jalvono.allegiant.CancelOrderMutation
import com.jalvono.allegiant.CancelSegmentMutation
import com.jalvono.allegiant.DeleteSavedTravelerMutation
import com.jalvono.allegiant.PassengerCheckInMutation
import com.jalvono.allegiant.type.CheckinError
import com.jalvono.allegiant.type.CheckinInput
import com.jalvono.allegiant.type.OrderSearchCriteria
import com.jalvono.allegiant.type.SegmentSearchCriteria
import com.jalvono.allegiant.AncillaryPageTranslationsQuery
import com.jalvono.allegiant.DeleteStoredCardMutation
import com.jalvono.allegiant.FindOrderQuery
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.DocumentInput
import com.jalvono.allegiant.type.LanguageCode
import com.jalvono.allegiant.type.LapInfantInput
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.DestinationAdvertQuery
import com.jalvono.allegiant.GetCarsMobileTranslationQuery
import com.jalvono.allegiant.GetFlightBundleMobileTranslationQuery
import com.jalvono.allegiant.PaymentPageTranslationsQuery
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.ConfirmationPageTranslationsQuery
import com.jalvono.allegiant.GetCustomerQuery
import com.jalvono.allegiant.TilesSectionQuery
import javax.inject.Inject
import logging.logError
import logging.logFailure
import logging.logInfo
import com.jalvono.allegiant.GetFlightLocationsQuery
import com.jalvono.allegiant.GetFlightMarketQuery
import com.jalvono.allegiant.GetFlightsQuery
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.GoogleAnalyticsDataQuery
import com.jalvono.allegiant.HotelSortConfigurationsQuery
import com.jalvono.allegiant.PackageHotelDetailsQuery
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.type.GoogleAnalyticsSearchCriteriaInput
import com.jalvono.allegiant.PackagedHotelsQuery
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilters
import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSort
import java.net.HttpURLConnection
import com.jalvono.allegiant.GetDBPaymentPageTranslationsQuery
import com.jalvono.allegiant.LoginSignupFormTranslationsQuery
import com.jalvono.allegiant.LowFareFlightCalendarQuery
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.GetMobileTranslationQuery
import com.jalvono.allegiant.GetModifyOrderMutation
import com.jalvono.allegiant.LoyaltyHistoryQuery
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInput
import com.jalvono.allegiant.FindOrderForBoardingPassQuery
import com.jalvono.allegiant.GetNotificationsQuery
import com.jalvono.allegiant.GetOrderQuery
import com.jalvono.allegiant.PaymentQuery
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.GetSavedTravelerQuery
import com.jalvono.allegiant.TravelInsuranceQuery
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.type.CustomerBillingAddressInput
import com.jalvono.allegiant.type.FeatureSegmentInput
import com.jalvono.allegiant.type.TravelInsuranceCriteriaInput
import com.jalvono.allegiant.type.UpsellQuoteInput
import com.jalvono.allegiant.type.UpsellType
import com.jalvono.allegiant.GetSeatsPageTranslationsQuery
import com.jalvono.allegiant.ReviewPageTranslationsQuery
import com.jalvono.allegiant.TravelInsuranceTranslationsQuery
import com.jalvono.allegiant.modules.flightbooking.models.ReviewPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsurance
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.PlusMinusDate
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatsPageTranslations
import com.google.gson.GsonBuilder
import com.jalvono.allegiant.GetUpcomingTripsQuery
import com.jalvono.allegiant.GetVehiclesQuery
import com.jalvono.allegiant.TravelerPageTranslationsQuery
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.VehicleSearchInput
import timber.log.Timber
import com.jalvono.allegiant.ApplyForInstantCreditMutation
import com.jalvono.allegiant.IdentityProtectionRecommendationQuery
import com.jalvono.allegiant.WeatherAlertTranslationsQuery
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationValidationError
import com.jalvono.allegiant.type.IdentityProtectionRecommendationInput
import com.jalvono.allegiant.LoginMutation
import com.jalvono.allegiant.LoginWithAuthCodeMutation
import com.jalvono.allegiant.modules.deals.model.AccountDetails
import com.jalvono.allegiant.modules.deals.model.ContactDetails
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails
import com.jalvono.allegiant.modules.deals.model.SessionDetails
import com.jalvono.allegiant.modules.deals.model.UserProfile
import com.jalvono.allegiant.type.LoginApplication
import com.jalvono.allegiant.type.LoginError
import com.jalvono.allegiant.LogoutMutation
import com.jalvono.allegiant.BookedOrderMutation
import com.jalvono.allegiant.modules.flightbooking.models.MinimalBookOrderInput
import com.jalvono.allegiant.type.OrderUpsellInput
import com.jalvono.allegiant.type.PayPalPaymentInput
import com.jalvono.allegiant.type.PaymentMethod
import logging.logException
import logging.logSuccess
import com.jalvono.allegiant.ModifyOrderMutation
import com.jalvono.allegiant.RefreshAuthTokenMutation
import com.jalvono.allegiant.ResendEmailMutation
import com.jalvono.allegiant.type.RefreshAuthTokenInput
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.jalvono.allegiant.RemoveOrderItemsMutation
import com.jalvono.allegiant.RemovePaymentFromOrderMutation
import com.jalvono.allegiant.ResetModifyOrderMutation
import com.jalvono.allegiant.SubmitResetPasswordRequestMutation
import com.jalvono.allegiant.ResetPasswordMutation
import com.jalvono.allegiant.SaveOrderHistoryMutation
import com.jalvono.allegiant.SavePaymentCreditCardTypeMutation
import com.jalvono.allegiant.cards.models.FlightDispositionType
import com.jalvono.allegiant.type.OrderHistoryInput
import com.jalvono.allegiant.type.OrderHistoryItemProperties
import com.jalvono.allegiant.type.OrderHistoryItems
import com.jalvono.allegiant.PackagedHotelRoomSelectionMutation
import com.jalvono.allegiant.SelectBundleMutation
import com.jalvono.allegiant.SelectFlightsMutation
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.type.SelectedBundlesInput
import android.os.Bundle
import com.jalvono.allegiant.SelectItineraryAncillariesMutation
import com.jalvono.allegiant.SelectSeatsMutation
import com.jalvono.allegiant.SelectTravelerAncillariesMutation
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionValidationError
import com.jalvono.allegiant.type.ItineraryAncillaryInput
import com.jalvono.allegiant.type.SeatSelectionInput
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.type.TravelerAncillaryInput
import com.jalvono.allegiant.SelectVehicleMutation
import com.jalvono.allegiant.SignUpMutation
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.type.RegisterCustomerInput
import kotlin.collections.first
import com.jalvono.allegiant.UpdateFlightsMutation
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.toInput
import com.jalvono.allegiant.UpdateKTNForTravelersMutation
import com.jalvono.allegiant.UpdateLastCompletedStepMutation
import com.jalvono.allegiant.modules.flightbooking.models.SsrCode
import com.jalvono.allegiant.type.ManageTravelStep
import com.jalvono.allegiant.type.ManageTravelStepInfoInput
import com.jalvono.allegiant.type.UpdateTravelerInfoInput
import com.jalvono.allegiant.type.UpdateTravelerInfoResponseError
import com.jalvono.allegiant.UpdateMyAccountMutation
import com.jalvono.allegiant.UpdateMyPasswordMutation
import com.jalvono.allegiant.UpdateSavedTravelerMutation
import com.jalvono.allegiant.type.CustomerAccountInformationInput
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.UpdateSavedTravelerInput
import com.jalvono.allegiant.SeatUpdateMutation
import com.jalvono.allegiant.UpdateStoredCardMutation
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.type.UpdateStoredCardInput
import com.jalvono.allegiant.UpdateOrderTravelerSsrsMutation
import com.jalvono.allegiant.UpdateTravelerAncillariesMutation
import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import com.jalvono.allegiant.UpdateOrderTravelersMutation
import com.jalvono.allegiant.type.EmergencyContactInput
import com.jalvono.allegiant.type.PhoneType
import com.jalvono.allegiant.type.TravelerInput
import com.jalvono.allegiant.type.UpdateOrderTravelersError
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.request.RequestHeaders
import com.jalvono.allegiant.ValidatePasswordTokenQuery
import com.jalvono.allegiant.modules.profile.models.ValidatePasswordToken
import app.net.intercept.RequestInterceptor
import com.apollographql.apollo.ApolloMutationCall
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import logging.logResponseError
import logging.logStep
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.threeten.bp.LocalDateTime
import java.util.concurrent.TimeUnit

class FlightBookingRepoImpl : FlightBookingRepo() {

    lateinit var application: AllegiantApplication

    lateinit var apolloClient: ApolloClient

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
    private fun logResponseErrors(errors: List<Error>) {
        errors.forEach { error ->

            val errorMessage = error.message
            val errorCodeMessage = error.customAttributes["debugMessage"].toString()

            Logger.log()

        }


    }

    /**
     * Adding Interceptor to Apollo Client
     */

    private fun addingInterceptorToApolloClient(): ApolloClient {

        // If this check fails, no client is built and the injected apolloClient is returned. That
        // lateinit property must already be set, or reading it throws
        // UninitializedPropertyAccessException.
        val isLoggedInAndTokenAvailable =
            (application.isLoggedIn && application.accessToken != null) || application.isFromUpdatePassword
        // Every call that passes the check builds a new client and replaces apolloClient.
        if (isLoggedInAndTokenAvailable) {
            val tokenRefreshingInterceptor =
                TokenRefreshingInterceptor(AccessTokenProviderImpl.getInstance())
            val accountProtectionInterceptor =
                RequestInterceptor()

            val httpCacheDirectory = application.cacheDir

            val okHttpClientBuilder = OkHttpClient.Builder().apply {
                addInterceptor(tokenRefreshingInterceptor)
                addInterceptor(accountProtectionInterceptor)
                // The response cache lives in the app's cache directory, capped at
                // CACHE_SIZE_BYTES (2,097,152 bytes).
                cache(Cache(httpCacheDirectory, CACHE_SIZE_BYTES.toLong()))
                connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.SECONDS)
                readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
            }
            val okHttpClient = okHttpClientBuilder.build()

            val apolloAdapters = ApolloAdapters()

            val apolloClientBuilder = ApolloClient.builder()
            apolloClientBuilder.serverUrl(FirebaseStorageSharedPreferences.getGraphQL())
            apolloClientBuilder.okHttpClient(okHttpClient)
            val cachePolicy = HttpCachePolicy.NETWORK_ONLY
            apolloClientBuilder.defaultHttpCachePolicy(cachePolicy)

            // Only MONEY, DATE and DATETIME get their own adapters. Every other custom scalar
            // listed is read as a plain string.
            apolloClientBuilder.addCustomTypeAdapter(CustomType.IATACODE, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.MONEY, apolloAdapters.moneyCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.DATE, apolloAdapters.dateCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.DATETIME, apolloAdapters.dateTimeCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.HOTELFILTERNAME, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.URI, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.HOTELRATING, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.ID, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.MARKDOWN, apolloAdapters.stringCustomTypeAdapter)
            apolloClientBuilder.addCustomTypeAdapter(CustomType.PHONENUMBER, apolloAdapters.stringCustomTypeAdapter)

            apolloClient = apolloClientBuilder.build()
        }

        return apolloClient
    }

    /**
     * The header is written even when mobileId is null, unlike authTokenHeader and
     * authSessionHeader, which skip a null value.
     */
    private fun RequestHeaders.Builder.mobileIdHeader(mobileId: String?): RequestHeaders.Builder {
        return apply {
            addHeader(MOBILE_ID_HEADER_NAME, mobileId)
        }
    }

    private fun RequestHeaders.Builder.authTokenHeader(authToken: String?): RequestHeaders.Builder {
        // A null token returns the builder untouched, so no auth-token entry is added.
        return authToken?.let { token ->
            apply {
                addHeader(AUTH_TOKEN_HEADER_NAME, token)
            }
        } ?: this
    }

    private fun RequestHeaders.Builder.transactionIdHeader(transactionId: String?): RequestHeaders.Builder {
        return apply {
            addHeader(TRANSACTION_ID_HEADER_NAME, transactionId)
        }
    }

    private fun RequestHeaders.Builder.transactionIdHeaderwithChannelId(transactionId: String?): RequestHeaders.Builder {
        return apply {
            // "transaction-id" is the same name as TRANSACTION_ID_HEADER_NAME, but it is set
            // through a() rather than the map.
            addHeader("transaction-id", transactionId)
            // The channel id "19" is repeated in manageTravelHeader and bookingPath, so a change
            // must be made in all three.
            addHeader("channel-Id", "19")
        }
    }

    private fun RequestHeaders.Builder.authSessionHeader(authSessionId: String?): RequestHeaders.Builder {
        return authSessionId?.let { session ->
            apply {
                addHeader(AUTH_SESSION_ID, session)
            }
        } ?: this
    }

    private fun RequestHeaders.Builder.manageTravelHeader(): RequestHeaders.Builder {
        return apply {
            addHeader("app-name", "x-gen")
            addHeader("app-module", "x-gen")
            addHeader("booking-type", "WB")
            addHeader("channel-Id", "19")
        }
    }

    private fun RequestHeaders.Builder.bookingPath(): RequestHeaders.Builder {
        return apply {
            addHeader("channel-Id", "19")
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
        flightType: FlightType, originIataCode: String, destinationIataCode: String, departingDate: LocalDate, returningDate: LocalDate?,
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
                    plusDays = Input.optional(14),
                    minusDays = Input.optional(14)
                )
            }

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                tripType = flightType,
                origin = originIataCode,
                destination = destinationIataCode,
                departDate = DateRangeInput(
                    date = departingDate,
                    plusDays = Input.optional(14),
                    minusDays = Input.optional(14)
                ),
                returnDate = if (returnDateRange != null) Input.optional(returnDateRange) else Input.absent(),
                lapInfantCount = Input.optional(lapInfants),
                childrenCount = Input.optional(children + seatInfants),
                adultsCount = adults
            )

            return GetDepartureFlightsQuery(criteria = flightSearchCriteriaInput)
        }

        if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
            returnDateRange = DateRangeInput(
                date = returningDate,
                plusDays = Input.optional(14),
                minusDays = Input.optional(14)
            )
        }

        val flightSearchCriteriaInput = FlightSearchCriteriaInput(
            tripType = flightType,
            origin = originIataCode,
            destination = destinationIataCode,
            departDate = DateRangeInput(
                date = departingDate,
                plusDays = Input.optional(14),
                minusDays = Input.optional(14)
            ),
            returnDate = if (returnDateRange != null) Input.optional(returnDateRange) else Input.absent(),
            lapInfantCount = Input.optional(lapInfants),
            childrenCount = Input.optional(children + seatInfants),
            originalDepartFlightId = Input.optional(departingFlightId),
            originalReturnFlightId = Input.optional(returningFlightId),
            adultsCount = adults
        )

        // Past the early return, departingFlightId is smart-cast to a non-null, non-empty String,
        // so isEmpty() needs no null check.
        return GetDepartureFlightsQuery(criteria = flightSearchCriteriaInput)
    }


    /**
     * Mirrors getDepartureFlightsInput, but the branch is chosen by returningFlightId instead of
     * departingFlightId.
     */
    private fun getReturnFlightsInput(
        flightType: FlightType, originIataCode: String, destinationIataCode: String, departingDate: LocalDate, returningDate: LocalDate?,
        adults: Int, children: Int, seatInfants: Int, lapInfants: Int, departingFlightId: String?, returningFlightId: String?
    ): GetReturnFlightsQuery {

        var returnDateRange: DateRangeInput? = null

        if (returningFlightId.isNullOrEmpty()) {
            if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
                returnDateRange = DateRangeInput(
                    date = returningDate,
                    plusDays = Input.optional(14),
                    minusDays = Input.optional(14)
                )
            }

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                tripType = flightType,
                origin = originIataCode,
                destination = destinationIataCode,
                departDate = DateRangeInput(
                    date = departingDate,
                    plusDays = Input.optional(14),
                    minusDays = Input.optional(14)
                ),
                returnDate = if (returnDateRange != null) Input.optional(returnDateRange) else Input.absent(),
                lapInfantCount = Input.optional(lapInfants),
                childrenCount = Input.optional(children + seatInfants),
                adultsCount = adults
            )

            return GetReturnFlightsQuery(
                criteria = flightSearchCriteriaInput
            )
        }

        if (flightType == FlightType.ROUNDTRIP && returningDate != null) {
            returnDateRange = DateRangeInput(
                date = returningDate,
                plusDays = Input.optional(14),
                minusDays = Input.optional(14)
            )
        }

        val flightSearchCriteriaInput = FlightSearchCriteriaInput(
            tripType = flightType,
            origin = originIataCode,
            destination = destinationIataCode,
            departDate = DateRangeInput(
                date = departingDate,
                plusDays = Input.optional(14),
                minusDays = Input.optional(14)
            ),
            returnDate = if (returnDateRange != null) Input.optional(returnDateRange) else Input.absent(),
            lapInfantCount = Input.optional(lapInfants),
            childrenCount = Input.optional(children + seatInfants),
            originalDepartFlightId = Input.optional(departingFlightId),
            originalReturnFlightId = Input.optional(returningFlightId),
            adultsCount = adults
        )

        return GetReturnFlightsQuery(
            criteria = flightSearchCriteriaInput
        )
    }

    private fun updateMostRecentOrder(order: Order?) {
        // A null order leaves the previously stored order in place. The same applies to the hotel,
        // car and stored-card updates below.
        if (order !== null) mostRecentOrder = order

    }

    private fun updateMostRecentHotelList(list: HotelInformation?) {
        if (list !== null) mostRecentHotelList = list
    }

    private fun updateMostRecentCarsList(list: VehicleShopOffer?) {
        if (list !== null) mostRecentCarsList = list
    }

    // Keeps the stored primary traveler at the front when the new list has none
    private fun updateMostRecentSavedTravelers(savedTravelers: List<SavedTraveler>?) {
        // If nothing is stored, this is null and the new list is sorted and stored directly. If
        // the stored list is empty, the filter gives an empty list and the new list is stored
        // sorted, with nothing added.
        val primaryTravelerObject =
            mostRecentSavedTravelers?.filter { it.isPrimary == true }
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
                mostRecentSavedTravelers = profileSorting.sortSavedTravelersList(currentList.toList())
            } else {
                mostRecentSavedTravelers =
                    profileSorting.sortSavedTravelersList(
                        savedTravelers ?: return
                    )

            }
        } ?: run { mostRecentSavedTravelers = profileSorting.sortSavedTravelersList(savedTravelers ?: return) }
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
        if (storedCards !== null) mostRecentStoredCards = storedCards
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
        /**
         * Posted as the error message, so observers must match this exact string.
         */
        const val ERROR_MESSAGE_GENERIC = "Something went wrong."
        const val UNEXPECTED_ERROR = "Error"
        const val NETWORK_ERROR_MESSAGE = "Something went wrong. Please check your network connection"
        /**
         * Held as text because it travels as a ResultWrapper error message, not as a number.
         */
        const val UNAVAILABLE_ERROR_MESSAGE = "503"
        private val TAG = FlightBookingRepoImpl::class.simpleName
        private const val NETWORK_CHECK = "Something went wrong. Please check your network connection"
        private const val CODE_503 = "503"
        private const val ERROR = "Error"
        private const val _503 = "503"
        private const val error_message = "Something went wrong. Please check your network connection"
        /**
         * Separator between the infant index and birth date in INFT additionalInfo.
         */
        private const val InfantSsrCode = "_INFANT-IN-LAP-DOB_"
    }


    // 목록에 primary 여행자가 있으면 성별만 갱신하고, 없으면 새 primary 항목을 맨 앞에 추가한다.
    private fun updatePrimaryTravelerInMostRecentSavedTravelers(primaryTraveler: Customer?) {
        val currentList = mostRecentSavedTravelers
        // 이미 isPrimary 값이 있는 항목이 존재하면 그 항목만 갱신한다.
        if (currentList != null && currentList.any { it.isPrimary == true }) {
            // The gender is changed in place on the existing primary item, so the list is not
            // stored again, and a null gender leaves it as it was.
            val idx = currentList.indexOfFirst { it.isPrimary == true }
            primaryTraveler?.let { p ->
                // gender만 갱신
                p.gender?.let { newGender ->
                    currentList[idx].gender = newGender
                }
            }
            return
        }

        // When no primary traveler is given, this adds a placeholder with empty names, unknown
        // gender and today's date of birth.
        val newItem = SavedTraveler(
            id = "0",
            firstName = primaryTraveler?.firstName ?: "",
            middleName = primaryTraveler?.middleName ?: "",
            lastName = primaryTraveler?.lastName ?: "",
            suffix = primaryTraveler?.suffix,
            gender = primaryTraveler?.gender ?: Gender.UNKNOWN__,
            dateOfBirth = primaryTraveler?.dateOfBirth ?: LocalDate.now(),
            knownTravelerNumber = null,
            redressNumber = null,
            email = primaryTraveler?.primaryEmailAddress,
            phone = primaryTraveler?.primaryPhoneNumber,
            isPrimary = true
        )
        // 목록을 복제한 뒤 맨 앞에 추가
        val updated = mostRecentSavedTravelers?.toMutableList()
        // If the stored list is null, this stays null and null is stored, so the new item is not
        // kept.
        updated?.add(0, newItem)
        updateMostRecentSavedTravelers(updated?.toList())
    }

    // 돌아오는 편 가격 목록에 새 가격을 합쳐 정렬한 뒤 다시 저장한다.

    private fun updateReturningFlightPrices(prices: List<FlightCalendarPrice>?) {
        if (prices != null) {
            // The merged copy is built before clearing, because clearing first would drop the
            // existing prices. Entries with the same date are both kept, and the stable sort keeps
            // older ones ahead of newer ones.
            val updatePriceList = this.allReturningFlightPrices + prices
            val updatePricesSortedBy = updatePriceList.sortedBy { it.date }
            this.allReturningFlightPrices.run {
                clear()
                addAll(updatePricesSortedBy)
            }
        }
    }

    // 헤더 빌더로 구성한 요청 헤더를 mutation 호출에 붙인다.

    @Suppress("Unchecked_cast")
    private fun <T> ApolloMutationCall<T>.withRequestHeaders(
        headersBlock: RequestHeaders.Builder.() -> RequestHeaders.Builder
    ): ApolloMutationCall<T> =
        (this as ApolloMutationCall<T>).requestHeaders(
            RequestHeaders.builder()
                .headersBlock()
                .build()
        )

    override suspend fun KTNbookOrder(
        transactionId: String,
        customerInput: OrderCustomerInput?,
        paymentInput: OrderPaymentInput?,
        registerUser: Boolean
    ) {

        try {
            Logger2.start()
            ktnBookOrderLiveData.postValue(ResultWrapper.loading())
            val bookOrderRequest =
                KTNBookOrderMutation(
                    customer = customerInput!!,
                    payment = paymentInput!!,
                    registerUser = registerUser
                )

            // The client field is replaced with one that has the interceptor added, before the
            // request is made.
            apolloClient = addingInterceptorToApolloClient()

            // The cast in withRequestHeaders only holds for mutation calls, which mutate returns
            // here.
            val apiResponse = apolloClient.mutate(bookOrderRequest).withRequestHeaders {
                transactionIdHeader(transactionId)
            }
                .await()
            val data = apiResponse.data
            // With no GraphQL errors, a null or empty failures list counts as success. With
            // errors, the first failure is shown if there is one, or else a generic message.
            if (!apiResponse.hasErrors()) {
                if (data?.bookOrder?.failures == null || data?.bookOrder?.failures?.isEmpty() == true) {
                    val response = ApolloToDomainMapper.map(data)
                    ktnBookOrderLiveData.postValue(ResultWrapper.success(response))
                    returntoBack
                    Logger2.start()
                } else {
                    // Only the first failure's title and message are shown. Empty values become ""
                    // so the fallback text applies.
                    val errorTitle = if (!data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    } else {
                        ""
                    }
                    val errorMessage = if (!data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    } else {
                        ""
                    }
                    ktnBookOrderLiveData
                        .setValue(
                            ResultWrapper.error(
                                msg = if (errorMessage.isEmpty()) {
                                    "Something went wrong."
                                } else {
                                    errorMessage
                                },
                                null,
                                title = errorTitle
                            )
                        )
                    Logger2.finish()
                    apiResponse.errors?.let { logResponseErrors(it) }
                }
            } else if (data?.bookOrder?.failures?.isNotEmpty() == true) {
                val errorTitle =
                    if (!data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    } else {
                        ""
                    }
                val errorMessage =
                    if (!data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                        data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    } else {
                        ""
                    }
                ktnBookOrderLiveData
                    .setValue(
                        ResultWrapper.error(
                            msg = if (errorMessage.isEmpty()) {
                                "Something went wrong."
                            } else {
                                errorMessage
                            },
                            null,
                            title = errorTitle
                        )
                    )

                Logger2.finish()

                apiResponse.errors?.let { logResponseErrors(it) }
            } else {
                // This is reached when there are GraphQL errors but no booking failures.
                ktnBookOrderLiveData.setValue(
                    ResultWrapper.error(
                        msg = "Booking order failed."
                    )
                )
                Logger2.finish()
                apiResponse.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                when (e.code()) {
                    // Status codes go to observers as the message text, and only 503 gets its own
                    // code.
                    503 -> {
                        ktnBookOrderLiveData.postValue(ResultWrapper.error(msg = "503"))
                    }
                    else -> {
                        ktnBookOrderLiveData
                            .postValue(ResultWrapper.error(msg = "Something went wrong."))
                    }
                }
            } else if (e is ApolloNetworkException) {
                // A network failure is reported as "400" even though no HTTP status was received.
                ktnBookOrderLiveData.postValue(ResultWrapper.error(msg = "400"))
            } else if (e is ApolloParseException) {
                ktnBookOrderLiveData
                    .postValue(ResultWrapper.error(msg = "Something went wrong."))
            } else {
                ktnBookOrderLiveData
                    .postValue(ResultWrapper.error(msg = "Something went wrong."))
            }
            // Exceptions that are not ApolloException are not caught here and skip this fault log.
            Logger2.fault()
        }
    }

    override suspend fun accessInstantCCDetails(authToken: String?, transactionId: String?, tokenName: String?, token: String) {
        try {
            Logger2.logStart()
            accessInstantCreditCardDetails.postValue(ResultWrapper.loading())
            val postParams = InstantCreditAuthorizationInput (
                tokenName = tokenName!!,
                token = token
            )
            val mutationResponse = AccessInstantCreditDetailsMutation(postParams)
            apolloClient = addingInterceptorToApolloClient()
            val query = apolloClient.mutate(mutationResponse).withRequestHeaders{
                // The transaction id travels as a request header, not as a mutation variable.
                transactionIdHeader(transactionId)
            }
            val response = query.await()
            val isError = response.data
            // Failure when GraphQL errors are present, data is null, or the payload carries a
            // non-empty error list. Any other response counts as success.
            if (response.hasErrors().or(isError == null) || isError?.accessInstantCreditDetails?.errors?.isEmpty() == false) {

                // Post each reported error; fall back to a generic one when none is given.
                if (isError?.accessInstantCreditDetails?.errors?.isEmpty() == false) {
                    // Posts once per reported error. postValue calls made before the main thread
                    // runs keep only the latest value, so observers may see just the last error.
                    isError.accessInstantCreditDetails.errors.forEach { item ->
                        when (item) {
                            // These codes pass their raw enum value as the message. UNKNOWN__ is
                            // Apollo's value for codes the generated enum does not know. Any other
                            // code becomes "Error".
                            AccessInstantCreditDetailsError.AUTHORIZATION_FAILED,
                            AccessInstantCreditDetailsError.UNKNOWN_ERROR,
                            AccessInstantCreditDetailsError.UNKNOWN__,
                            -> {
                                accessInstantCreditCardDetails.postValue(ResultWrapper.error(item.rawValue))
                            }
                            else -> {
                                accessInstantCreditCardDetails.postValue(
                                    ResultWrapper.error(
                                        "Error"
                                    )
                                )
                            }
                        }
                    }
                } else {
                    accessInstantCreditCardDetails.postValue(ResultWrapper.error("Error"))
                }
                Logger2.logError()
                response.errors?.let { logResponseErrors(it) }
            } else {
                // Can be null when any nested field is absent, and it is still posted as a
                // success.
                val instantCreditCardDetails =
                    isError?.accessInstantCreditDetails?.instantCreditDetails?.fragments?.instantCreditDetails
                accessInstantCreditCardDetails.postValue(ResultWrapper.success(instantCreditCardDetails))
            }
        } catch (e: ApolloException) {
            // A 503 is posted as "503" so observers can tell it apart from the generic message. A
            // network failure is posted as "400" even though no HTTP response was received.
            when (e) {
                is ApolloHttpException ->
                    if (e.code() == 503) {
                        accessInstantCreditCardDetails.postValue(ResultWrapper.error("503"))
                    } else {
                        accessInstantCreditCardDetails.postValue(
                            ResultWrapper.error(
                                "Something went wrong."
                            )
                        )
                    }
                is ApolloNetworkException -> accessInstantCreditCardDetails.postValue(
                    ResultWrapper.error("400")
                )
                is ApolloParseException -> accessInstantCreditCardDetails.postValue(
                    ResultWrapper.error(
                        "Something went wrong."
                    )
                )
                else -> accessInstantCreditCardDetails.postValue(
                    ResultWrapper.error(
                        "Something went wrong."
                    )
                )
            }
            Logger2.logStart()
        }
    }

    /**
     * Same flow as accessInstantCCDetails, except only GraphQL errors mark failure. Data is mapped
     * through ApolloToDomainMapper.
     */

    override suspend fun addEmailsToShareItinerary(transactionId: String?, orderNumber: String?, firstName: String?, lastName: String?, emailAddresses: List<String?>) {
        try {
            Logger2.logStart()
            addShareEmailResponseLiveData.postValue(ResultWrapper.loading())
            val mutationResponse = AddEmailsToShareItineraryMutation(
                orderNumber!!,
                firstName!!, lastName!!, emailAddresses.filterNotNull()
            )
            apolloClient = addingInterceptorToApolloClient()
            val query = apolloClient.mutate(mutationResponse).withRequestHeaders{
                transactionIdHeader(transactionId)
            }
            val response = query.await()
            if (response.hasErrors()) {
                addShareEmailResponseLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logError()
                response.errors?.let { logResponseErrors(it) }
            } else {
                val addShareEmailResponse = ApolloToDomainMapper.map(response.data)
                addShareEmailResponseLiveData.postValue(ResultWrapper.success(addShareEmailResponse))
                Logger2.logStart()
            }

        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException ->
                    if (e.code() == 503) {
                        addShareEmailResponseLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        addShareEmailResponseLiveData.postValue(ResultWrapper.error("Error"))
                    }
                is ApolloNetworkException -> addShareEmailResponseLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> addShareEmailResponseLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> addShareEmailResponseLiveData.postValue(ResultWrapper.error("Error"))
            }
            Logger2.logEnd()
        }

    }

    /**
     * On success the mapped order is also passed to updateMostRecentOrder.
     */

    override suspend fun addLoyaltyPayment(authToken: String?, transactionId: String, points: Int) {
        try {
            Logger2.logStart()
            // Assigning value directly requires the main thread, unlike the postValue calls in the
            // catch block.
            addLoyaltyPaymentLiveData.value = ResultWrapper.loading()
            val mutationRequest = AddLoyaltyPaymentMutation(
                points
            )
            apolloClient = addingInterceptorToApolloClient()
            val query = apolloClient.mutate(mutationRequest).withRequestHeaders{
                transactionIdHeader(transactionId)
            }
            val response = query.await()

            if (!response.hasErrors()) {
                val order = ApolloToDomainMapper.map(response.data)
                addLoyaltyPaymentLiveData.value = ResultWrapper.success(order)
                // Runs after the success is published, so observers may see the result before the
                // most recent order changes.
                updateMostRecentOrder(order)
                Logger2.logStart()
            } else {
                // hasErrors() is true only for a non-empty error list, so first() has an element
                // here. The first error's message becomes the error text.
                addLoyaltyPaymentLiveData.value = ResultWrapper.error(response.errors?.first()?.message.orEmpty())
                Logger2.logError()
                response.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException ->
                    if (e.code() == 503) {
                        addLoyaltyPaymentLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        addLoyaltyPaymentLiveData.postValue(ResultWrapper.error("Error"))
                    }
                is ApolloNetworkException -> addLoyaltyPaymentLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> addLoyaltyPaymentLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> addLoyaltyPaymentLiveData.postValue(ResultWrapper.error("Error"))
            }
            Logger2.logEnd()
        }
    }

    override suspend fun addPromoPayment(authToken: String?, transactionId: String, promoCode: String?) {
        TimberJ.logTrace()
        try {
            // LiveData value is set directly here, which Android requires on the main thread; the
            // catch branch uses postValue instead.
            addPromoPaymentLiveData.value = ResultWrapper.loading()

            val mutation = AddPromoPaymentMutation(PromoPaymentInput(code = promoCode!!))

            // The shared apolloClient field is replaced with an interceptor-equipped client before
            // every mutation.
            apolloClient = addingInterceptorToApolloClient()

            val addPromoPaymentDeferred = apolloClient
                .mutate(mutation)
            val request = addPromoPaymentDeferred
                .withRequestHeaders { transactionIdHeader(transactionId) }

            val response = request.await()

            // Success needs both no top-level GraphQL errors and an empty errors list inside the
            // addPromoPayment payload; either kind of error leads to the else branch.
            if (!response.hasErrors() && (response.data?.addPromoPayment?.errors.isNullOrEmpty())) {
                val order = ApolloToDomainMapper.map(response.data)
                addPromoPaymentLiveData.value = ResultWrapper.success(order)
                updateMostRecentOrder(order)
                TimberJ.logTrace()
            } else {
                // Payload errors take priority over top-level errors, and only the first one is
                // reported, as its toString text.
                if (!response.data?.addPromoPayment?.errors.isNullOrEmpty()) {
                    // Error from response
                    addPromoPaymentLiveData.value = ResultWrapper.error(response.data?.addPromoPayment?.errors?.first().toString())
                } else {
                    // With no top-level error message, the reported error text is an empty string.
                    val errorMessage = response.errors?.first()?.message?.toString().orEmpty()
                    addPromoPaymentLiveData.value = ResultWrapper.error(errorMessage)
                }
                TimberJ.logErrorResponse()
                // Only top-level errors are logged here; payload errors reach the LiveData but not
                // the log.
                response.errors?.let { errors ->
                    logResponseErrors(errors)
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // HTTP 503 gets its own message; every other status gets the generic one.
                    if (e.code() == 503) {
                        addPromoPaymentLiveData.postValue(
                            ResultWrapper.error(
                                "Something really odd just happened...\n" +
                                        "An unexpected error occurred while we were processing your request."
                            )
                        )
                    } else {
                        addPromoPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                    }
                }
                is ApolloNetworkException ->
                    addPromoPaymentLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                is ApolloParseException -> addPromoPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                else -> addPromoPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
            }
            TimberJ.logException()
        }
    }

    override suspend fun addSavedTraveler(authToken: String?, traveler: SavedTraveler?) {
        TimberJ.logTrace()
        try {
            savedTravelersLiveData.postValue(ResultWrapper.loading())

            // Stays uninitialized when the traveler has no phone
            lateinit var phoneInput: PhoneInput
            traveler!!.phone?.let {
                phoneInput = PhoneInput(
                    number = it.number,
                    type = it.type,
                    countryCode = Input.fromNullable(it.countryCode ?: ""),
                    prefixCode = Input.fromNullable(it.phoneCountryPrefix ?: "")
                )
            }

            val addSavedTraveler = AddSavedTravelerMutation(
                AddSavedTravelerInput(
                    firstName = traveler.firstName,
                    middleName = traveler.middleName.toInput(),
                    lastName = traveler.lastName,
                    suffix = traveler.suffix.toInput(),
                    gender = traveler.gender,
                    dateOfBirth = traveler.dateOfBirth,
                    knownTravelerNumber = traveler.knownTravelerNumber.toInput(),
                    redressNumber = traveler.redressNumber.toInput(),
                    email = traveler.email?.toInput() ?: "".toInput(),
                    phone = phoneInput.toInput()
                )
            )

            apolloClient = addingInterceptorToApolloClient()
            val addSavedTravelerMutationDeferred = apolloClient
                .mutate(addSavedTraveler).toDeferred().await()

            // Any GraphQL error returns before mapping, so the stored most recent saved travelers
            // stay unchanged.
            if (addSavedTravelerMutationDeferred.hasErrors()) {
                savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
                TimberJ.logErrorResponse()
                addSavedTravelerMutationDeferred.errors?.let { errors ->
                    logResponseErrors(errors)
                }
                return
            }
            val travelerList = ApolloToDomainMapper.map(addSavedTravelerMutationDeferred.data)
            savedTravelersLiveData.postValue(ResultWrapper.success(travelerList))
            updateMostRecentSavedTravelers(travelerList)
            TimberJ.logTrace()
        } catch (e: ApolloException) {
            savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
            TimberJ.logException()
        }
    }

    override suspend fun addStoredCard(authToken: String?, card: NewCreditCard?) {
        try {
            Logger.log()
            // Loading is posted before the request so observers leave any earlier result state
            // before the outcome arrives.
            storedCardsLiveData.postValue(ResultWrapper.loading())
            val mutation = AddStoredCardMutation(
                AddStoredCardInput(
                    primary = Input.fromNullable(card!!.isPrimary),
                    cardNumber = card.number,
                    cardCvv = card.ccv,
                    encryptionType = card.encryptionType,
                    fullName = card.fullName,
                    expireMonth = card.expireMonth,
                    expireYear = card.expireYear,
                ),
                billingAddress = CustomerBillingInformationInput(
                    line1 = card.billingAddress.line1,
                    line2 = Input.fromNullable(card.billingAddress.line2),
                    countryCode = card.billingAddress.countryCode,
                    stateCode = Input.fromNullable(card.billingAddress.stateCode),
                    city = card.billingAddress.city,
                    postalCode = card.billingAddress.postalCode
                )
            )
            // The interceptor-equipped client replaces the shared apolloClient field before every
            // request.
            apolloClient = addingInterceptorToApolloClient()
            val result = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    authTokenHeader(authToken)
                }
                .await()

            // A response with GraphQL errors ends the call here without mapping data, so a partial
            // payload is never published.
            if (result.hasErrors()) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logError()
                result.errors?.let { logResponseErrors(it) }
                return
            }

            val storedCards = ApolloToDomainMapper.map(result.data)
            storedCardsLiveData.postValue(ResultWrapper.success(storedCards))
            // The most-recent cache is updated only after success has been posted; error paths
            // leave it unchanged.
            updateMostRecentStoredCards(storedCards)
            Logger.log()
        }
        catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 gets its own "503" error text so observers can tell it apart from the
                    // generic "Error".
                    if (e.code() == 503)
                        storedCardsLiveData.postValue(ResultWrapper.error("503"))
                    else
                        storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                is ApolloNetworkException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // logEnd is reached only on the ApolloException path.
            Logger.logEnd()
        }
    }

    override suspend fun addVoucherPayment(
        authToken: String?,
        transactionId: String,
        voucher: Voucher
    ) {
        try {
            Logger.log()
            // LiveData's value setter runs synchronously and requires the main thread, so this
            // path assumes the caller is on it; the catch branch uses postValue instead.
            addVoucherPaymentLiveData.value = ResultWrapper.loading()
            // An absent customer name or email becomes Input.absent(), so the field is left
            // out of the request instead of being sent as an explicit null.
            val mutation = AddVoucherPaymentMutation(
                VoucherPaymentInput(
                    number = voucher.number,
                    type = voucher.type,
                    customerName = voucher.customerName?.let { Input.optional(it) } ?: Input.absent(),
                    email = voucher.email?.let { Input.optional(it) } ?: Input.absent()
                )
            )
            apolloClient = addingInterceptorToApolloClient()
            val result = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    // This mutation sends only the transaction id header, with no auth token.
                    transactionIdHeader(transactionId)
                }
                .await()

            // Failure here means either top-level GraphQL errors or a non-empty errors list inside
            // the addVoucherPayment payload, even when the response itself carries no GraphQL
            // errors.
            if (result.hasErrors() ||
                result.data?.addVoucherPayment?.errors.orEmpty().isNotEmpty()) {
                // Prefer the voucher payment error, then the first GraphQL error message
                val voucherErrors = result.data?.addVoucherPayment?.errors
                // A payload error takes precedence over GraphQL errors, and its toString() text
                // becomes the message shown to observers.
                if (!voucherErrors.isNullOrEmpty()) {
                    val firstError = result.data?.addVoucherPayment?.errors?.first()
                    addVoucherPaymentLiveData.value = ResultWrapper.error(firstError.toString())
                } else {
                    val stringError = result.errors?.first()?.message
                    if(!stringError.isNullOrEmpty()) {
                        addVoucherPaymentLiveData.value = ResultWrapper.error(stringError)
                    } else {
                        // Fallback for when the GraphQL error list carries no message.
                        addVoucherPaymentLiveData.value = ResultWrapper.error("Something went wrong.")
                    }
                }
                Logger.logError()
                result.errors?.let { logResponseErrors(it) }
                return
            }

            val order = ApolloToDomainMapper.map(result.data)
            addVoucherPaymentLiveData.value = ResultWrapper.success(order)
            updateMostRecentOrder(order)
            Logger.log()
        }
        catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503)
                        addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something really odd just happened...\nAn unexpected error occurred while we were processing your request."))
                    else
                        addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }

                is ApolloNetworkException -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }

                else -> {
                    addVoucherPaymentLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
            Logger.logEnd()
        }
    }

    override suspend fun beginCheckIn(
        firstName: String?,
        lastName: String?,
        orderId: String?
    ) {
        try {
            Logger2.logInfo()
            // Only ApolloException is caught below. Any other failure propagates, leaving loading
            // as the last value set here.
            beginCheckInLIveData.value = ResultWrapper.loading()

            val checkIn = BeginCheckInMutation(
                BeginCheckInInput(
                    firstName!!,
                    lastName!!,
                    orderId!!
                )
            )
            // This replaces the shared apolloClient field on every call, so later requests also
            // use the intercepted client.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(checkIn).await()

            // GraphQL errors take precedence even when data is also returned.
            if (response.hasErrors()) {
                beginCheckInLIveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            } else if (response.data != null && response.data?.beginCheckIn?.errors.isNullOrEmpty()) {
                val checkIn = ApolloToDomainMapper.map(response.data?.beginCheckIn)
                beginCheckInLIveData.value = ResultWrapper.success(checkIn)
                Logger2.logInfo()
            } else {
                // Missing data or check-in errors: report the first error's raw value
                var errorMessage = response.data?.beginCheckIn?.errors?.first()?.rawValue
                // If data is null, errorMessage is null and the text "null" is posted. first()
                // cannot throw, because whenever data is present this branch only runs with a
                // non-empty errors list.
                beginCheckInLIveData.postValue(ResultWrapper.error(errorMessage.toString()))
                Logger2.logWarning()
            }
        } catch (e: ApolloException) {
            when {
                e is ApolloHttpException -> {
                    when (e.code()) {
                        // Only 503 keeps its code as the message. Every other HTTP status, parse
                        // failure and Apollo error becomes "Error".
                        503 -> beginCheckInLIveData.postValue(ResultWrapper.error("503"))
                        else -> beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                e is ApolloNetworkException -> {
                    beginCheckInLIveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                e is ApolloParseException -> {
                    beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.logError()
        }
    }

    override suspend fun bookOrder(
        authToken: String?,
        transactionId: String,
        customer: BookOrderCustomer?,
        payment: BookOrderPayment?,
        isPriceCoveredByLoyaltyPaymentAPI: Boolean,
        iceInput: InstantCreditAuthorizationInput?,
        registerUser: Boolean
    ) {
        try {
            Logger.log()
            // postValue is used so the loading state can be posted from a non-main thread.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            val orderCustomerInput = OrderCustomerInput(
                firstName = customer!!.firstName,
                lastName = customer.lastName,
                email = customer.email,
                password = Input.optional(customer.password),
                passwordRepeat = Input.optional(customer.passwordRepeat),
            )

            val billingInformation = CustomerBillingInformationInput(
                line1 = payment!!.billingAddress.line1,
                line2 = Input.optional(payment.billingAddress.line2),
                city = payment.billingAddress.city,
                stateCode = Input.optional(payment.billingAddress.stateCode),
                postalCode = payment.billingAddress.postalCode,
                countryCode = payment.billingAddress.countryCode
            )
            // The billing phone is optional; when it is absent, the card input gets Input.absent()
            // instead.
            val billingPhone = if (payment.billingPhone != null) {
                PhoneInput(
                    number = payment.billingPhone.number,
                    type = payment.billingPhone.type,
                    countryCode = Input.fromNullable(payment.billingPhone.countryCode),
                    prefixCode = Input.fromNullable(payment.billingPhone.phoneCountryPrefix),
                )
            } else null

            val creditCardPaymentInput = CreditCardPaymentInput(
                type = payment.cardType,
                number = payment.cardNumber,
                cvv = payment.cardCvv,
                encryptionType = payment.encryptionType,
                cardHolderName = payment.cardHolderName,
                expireMonth = payment.cardExpireMonth,
                expireYear = payment.cardExpireYear,
                billingAddress = Input.optional(billingInformation),
                billingPhone = if (billingPhone != null) Input.optional(billingPhone) else Input.absent(),
                shouldStoreCard = Input.optional(payment.shouldStoreCard),
                deviceId = Input.optional(application.allegiantPhoneDeviceId),
            )

            // ICE authorization takes precedence over the loyalty flag. The loyalty path sends
            // billing details without a card. Only the plain card path sends the card input, and
            // it carries its own billing information.
            val orderPaymentInput = if (iceInput != null) {
                OrderPaymentInput(
                    instantCreditCardPayment = Input.optional(iceInput),
                    billingAddress = Input.optional(billingInformation),
                    billingPhone = Input.optional(billingPhone)
                )
            } else if (isPriceCoveredByLoyaltyPaymentAPI) {
                OrderPaymentInput(
                    creditCardPayment = Input.absent(),
                    billingAddress = Input.optional(billingInformation),
                    billingPhone = Input.optional(billingPhone)
                )
            } else {
                OrderPaymentInput(
                    creditCardPayment = Input.optional(creditCardPaymentInput)
                )
            }

            val bookOrderMutation = BookOrderMutation(
                order = orderCustomerInput,
                payment = orderPaymentInput,
                shouldRegisterUser = registerUser
            )
            apolloClient = addingInterceptorToApolloClient()

            val apolloCall = apolloClient.mutate(bookOrderMutation)
                .withRequestHeaders {
                    // Every booking request carries the caller's transaction id as a header.
                    transactionIdHeader(transactionId)
                }
            val bookOrderResult = apolloCall.await()
            val bookOrderResultHasErrors = bookOrderResult.hasErrors()

            val data = bookOrderResult.data
            val errors = bookOrderResult.errors

            // Success requires both that the response reported no errors and that failures is null
            // or empty. Either one alone is not enough.
            if (!bookOrderResultHasErrors &&
                (data?.bookOrder?.failures.isNullOrEmpty())
            ) {
                val order = ApolloToDomainMapper.map(data)
                bookOrderLiveData.value = ResultWrapper.success(order)

                // The most recent order is updated only after a successful booking has been
                // published.
                updateMostRecentOrder(order)

                Logger.log()
                return
            } else if (data?.bookOrder?.failures?.isNotEmpty() == true) {
                // The FARES_CHANGED check looks in the errors list, not the failures list. When it
                // matches, that code replaces the failure title.
                val populatedFailures = data.bookOrder?.errors.orEmpty().any {
                    it.rawValue == "FARES_CHANGED"
                }
                val errorTitle =
                    data.bookOrder?.failures?.first()?.fragments?.error?.title ?: ""
                // A null or empty server message falls back to "Something went wrong." A missing
                // title becomes "".
                val errorMessage = data.bookOrder?.failures?.first()?.fragments?.error?.message
                    ?.takeIf { it.isNotEmpty() } ?: "Something went wrong."
                if (populatedFailures.orDef()) {
                    bookOrderLiveData.value = ResultWrapper.error(
                        errorMessage,
                        null,
                        "FARES_CHANGED"
                    )
                } else {
                    bookOrderLiveData.value = ResultWrapper.error(
                        errorMessage,
                        null,
                        errorTitle
                    )

                }
                Logger.log()
                errors?.let {
                    logResponseErrors(errors)
                }
                return
            } else { // No failures were returned: check the errors for an expired reservation hold
                val populatedErrors = data?.bookOrder?.errors.orEmpty().any {
                    it.rawValue == "RESERVATION_HOLD_EXPIRED"
                }
                // An expired hold is reported with an empty message; callers must recognise it by
                // the code "RESERVATION_HOLD_EXPIRED".
                if (data?.bookOrder?.failures.isNullOrEmpty() && populatedErrors) {
                    Logger.log()
                    bookOrderLiveData.value = ResultWrapper.error(
                        "",
                        null,
                        "RESERVATION_HOLD_EXPIRED"
                    )
                } else {
                    bookOrderLiveData.value = ResultWrapper.error(msg = "Booking order failed.")
                    Logger.log()
                    errors?.let {
                        logResponseErrors(errors)
                    }
                }
                return
            }
        } catch (ex: ApolloException) {
            when (ex) {
                is ApolloHttpException -> {
                    // Status 503 is passed on as the message "503" so callers can tell it apart.
                    // All other HTTP codes share the generic message.
                    if (ex.code() == 503) {
                        bookOrderLiveData.postValue(ResultWrapper.error(msg = "503"))
                    } else {
                        bookOrderLiveData.postValue(ResultWrapper.error(msg = "Something went wrong."))
                    }
                }
                is ApolloNetworkException -> {
                    // Any network failure is reported with the message "400", whatever actually
                    // happened on the connection.
                    bookOrderLiveData.postValue(ResultWrapper.error(msg = "400"))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(msg = "Something went wrong."))
                }
                else -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(msg = "Something went wrong."))
                }
            }
            Logger.log()
        }
    }

    /**
     * Shares cancelOrderLiveData with cancelTrip, so only the latest cancel result is observable.
     */

    override suspend fun cancelSegment(
        orderNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?,
        isQuoteOnly: Boolean,
        segmentId: String?
    ) {
        try {
            // Loading is posted first, so observers see loading, then one success or error for any
            // ApolloException path.
            cancelOrderLiveData.postValue(ResultWrapper.loading())
            // The client is rebuilt on every call before the header is added to the request.
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                CancelSegmentMutation(
                    SegmentSearchCriteria(
                        firstName!!, lastName!!, orderNumber!!, segmentId!!
                    ), isQuoteOnly
                )
            ).withRequestHeaders {

                transactionIdHeader(transactionId)
            }.await()

            if (apolloResponse.hasErrors()) {
                cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
                // When the error list is null, the error is still posted but nothing is logged.
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                cancelOrderLiveData.postValue(ResultWrapper.success(rsp))
            }
        } catch (e: ApolloException) {
            cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.logError()
        }
    }



    override suspend fun cancelTrip(
        orderNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?,
        isQuoteOnly: Boolean
    ) {
        try {
            Logger.logInfo()
            cancelOrderLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                CancelOrderMutation(
                    OrderSearchCriteria(
                        firstName!!,
                        lastName!!,
                        orderNumber!!
                    ), isQuoteOnly
                )
            ).withRequestHeaders {

                transactionIdHeader(transactionId)
            }.await()

            if (apolloResponse.hasErrors()) {
                cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                cancelOrderLiveData.postValue(ResultWrapper.success(rsp))
            }
        } catch (e: ApolloException) {
            cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.logError()
        }
    }

    override suspend fun checkIn(
        flightId: String,
        travellersId: List<Int>,
        transactionId: String
    ) {
        try {
            Logger.logInfo()
            checkInLiveData.postValue(ResultWrapper.loading())
            // A null list leaves the traveller field undefined so it is omitted from the request
            // rather than sent as an explicit null. A non-null list, even an empty one, is sent.
            val tId = if (travellersId != null) Input.fromNullable<List<Int>?>(travellersId) else Input.absent()
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(PassengerCheckInMutation(CheckinInput(flightId, tId)))
                .withRequestHeaders {

                    transactionIdHeader(transactionId)
                }.await()

            // Success needs all three conditions: no check-in payload errors, no GraphQL errors
            // and non-null data. Payload errors come back inside data, so a response without
            // GraphQL errors can still fail here.
            if ((response.data?.checkin?.errors.orEmpty().isEmpty()) and (!response.hasErrors()) and (response.data != null)) {
                val rsp = ApolloToDomainMapper.map(response.data?.checkin?.order)
                checkInLiveData.postValue(ResultWrapper.success(rsp))
                Logger.logInfo()
            } else {
                // The comparison to true is needed because a null data or error list makes
                // contains yield null. Only the inhibited-passenger error gets its own key; every
                // other failure posts "Error".
                if (response.data?.checkin?.errors?.contains(CheckinError.CHECKIN_FAILED_INHIBITED_PASSENGER) == true) {
                    checkInLiveData.postValue(
                        ResultWrapper.error(CHECKIN_FAILED_INHIBITED_PASSENGER)
                    )
                } else {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }
                Logger.logWarning()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }

        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 status is posted as the literal "503" so observers can tell it apart
                    // from other HTTP failures.
                    if (e.code() == 503) {
                        checkInLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        checkInLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    checkInLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logError()
        }
    }

    override suspend fun deleteSavedTraveler(authToken: String?, travelerId: String?) {
        try {
            Logger.logInfo()
            savedTravelersLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                DeleteSavedTravelerMutation(travelerId!!)
            ).withRequestHeaders {

                authTokenHeader(authToken)
            }.await()

            if (apolloResponse.hasErrors()) {
                savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.logWarning()
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                savedTravelersLiveData.postValue(ResultWrapper.success(rsp))
                // Runs after success is posted, with the same mapped result.
                updateMostRecentSavedTravelers(rsp)
                Logger.logInfo()
            }
        } catch (e: ApolloException) {
            savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.logError()
        }
    }

    override suspend fun deleteStoredCard(authToken: String?, cardId: String?) {
        try {
            Logger.log()
            storedCardsLiveData.postValue(ResultWrapper.loading())
            val mutation = DeleteStoredCardMutation(cardId!!)
            // The client is rebuilt with the interceptor before each request and replaces the
            // field.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(mutation).withRequestHeaders {
                authTokenHeader(authToken)
            }.let { it.await() }
            if (response?.hasErrors() == true) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.log()
                response.errors?.let { logResponseErrors(it) }
            } else {
                val storedCards =
                    ApolloToDomainMapper.map(response?.data as DeleteStoredCardMutation.Data)
                storedCardsLiveData.postValue(ResultWrapper.success(storedCards))
                // A successful delete also replaces the most recent stored cards, not just the
                // LiveData value.
                updateMostRecentStoredCards(storedCards)
                Logger.log()
            }
        } catch (error: ApolloException) {
            if (error is ApolloHttpException) {
                // HTTP 503 is posted as the literal "503". Every other HTTP status, parse failure
                // and other ApolloException posts "Error", so observers can only tell 503 apart.
                if((error as? ApolloHttpException)?.code() == 503) {
                    storedCardsLiveData.postValue(ResultWrapper.error("503"))
                }
                else {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            else if (error is ApolloNetworkException) storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
            else if (error is ApolloParseException) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
            }
            else storedCardsLiveData.postValue(ResultWrapper.error("Error"))
            Logger.log()
        }
    }

    /**
     * Builds an SsrInput from a selection. code, flightId and travelerId pass through unchanged.
     * Optional fields are wrapped with Input.optional.
     */

    fun filterSSR(ssr: SsrSelection): SsrInput {
        val flightId = ssr.flightId
        val codes = ssr.code
        val travelerId = ssr.travelerId

        val additionalInfo = Input.optional(ssr.additionalInfo)
        val removed = Input.optional(ssr.removed)

        // A lap infant input is built only when the selection has one. Missing id and
        // assignedToTraveler become empty strings.
        val lapInfant = Input.optional(if(ssr.lapInfant != null)
            LapInfantInput(
                id = ssr.lapInfant?.id ?: "",
                assignToTraveler = ssr.lapInfant?.assignedToTraveler ?: "",
                firstName = Input.optional(ssr.lapInfant?.firstName),
                middleName = Input.optional(ssr.lapInfant?.middleName),
                lastName = Input.optional(ssr.lapInfant?.lastName),
                suffix = Input.optional(ssr.lapInfant?.suffix),
                gender = Input.optional(ssr.lapInfant?.gender),
                documents = Input.optional(
                    ssr.lapInfant?.documentsList?.map {
                        // A missing expirationDate is replaced by LocalDate.now(), and so is a missing
                        // dateOfBirth below.
                        DocumentInput(
                            documentType = it.documentType,
                            documentNumber = it.documentNumber,
                            countryCode = it.country,
                            expirationDate = if (it.expirationDate != null) it.expirationDate else LocalDate.now()
                        )
                    }),
                nationality = Input.optional(ssr.lapInfant?.nationality),
                countryOfResidence = Input.optional(ssr.lapInfant?.countryOfResidence),
                dateOfBirth = if (ssr.lapInfant?.dateOfBirth != null) ssr.lapInfant?.dateOfBirth!! else LocalDate.now()
            )
        else null)

        return SsrInput(
            code = codes,
            flightId = flightId,
            travelerId = travelerId,
            additionalInfo = additionalInfo,
            infantOnLap = lapInfant,
            removed = removed
        )
    }

    /**
     * Retrieves order information
     */

    override suspend fun findOrder(
        confirmationNumber: String?,
        firstName: String?,
        lastName: String?,
        redirectToCancelTripFragment: Boolean
    ) {
        try {
            Logger.log()
            findOrderLiveData.postValue(ResultWrapper.loading())

            val query = FindOrderQuery(
                orderSearchCriteria = OrderSearchCriteria(
                    firstName = firstName!!,
                    lastName = lastName!!,
                    orderNumber = confirmationNumber!!
                ),
                skipFindOrder = Input.optional(!redirectToCancelTripFragment)
            )
            apolloClient = addingInterceptorToApolloClient()

            // No auth token header is sent. The lookup uses only confirmation number and names.
            val response = apolloClient.query(query)
                .withRequestHeaders { manageTravelHeader() }
                .let { it.await() }

            if (response?.hasErrors() == true) {
                findOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
                response.errors?.let { logResponseErrors(it) }
            } else {
                val findOrderResponse = ApolloToDomainMapper.map(response?.data as FindOrderQuery.Data, redirectToCancelTripFragment)
                findOrderLiveData.postValue(ResultWrapper.success(findOrderResponse))
                Logger.log()
            }
        } catch (error: ApolloException) {
            orderLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.log()
        }
    }

    override suspend fun getAncillaryPageTranslations() {
        try {
            Logger.log()
            ancillaryPageTranslationsLiveData.postValue(ResultWrapper.loading())

            // Translations are always requested for the desktop booking path in US English,
            // whatever the device locale.
            val query = AncillaryPageTranslationsQuery(
                name = ApplicationName.DESKTOPBOOKINGPATH,
                language = LanguageCode.ENUS
            )
            // The client is not rebuilt here, so the lateinit field must already be set. Otherwise
            // Kotlin throws UninitializedPropertyAccessException.
            val response = apolloClient.query(query).let { it.await() }

            if (response?.hasErrors() == true) {
                ancillaryPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger.log()
                response.errors?.let { logResponseErrors(it) }
            } else {
                val translations = ApolloToDomainMapper.map(response?.data as AncillaryPageTranslationsQuery.Data)
                ancillaryPageTranslationsLiveData.postValue(ResultWrapper.success(translations))
            }
        } catch (error: ApolloException) {
            ancillaryPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.log()
        }
    }

    override suspend fun getBundlesMobileTranslation() {
        try {
            logInfo { "${timeStamp()} .Started FlightBooking.getBundlesMobileTranslation()" }
            val flightBundleTranslationsQuery =
                GetFlightBundleMobileTranslationQuery(ApplicationName.MOBILEAPPBOOKINGPATH, LanguageCode.ENUS)
            val response = apolloClient.query(flightBundleTranslationsQuery).await()
            if (response.hasErrors()) {
                flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                logWarning {
                    "${timeStamp()} .Unsuccessful FlightBookingRepoImpl.getBundlesMobileTranslation()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                // Relies on data being present whenever the response reports no errors.
                val translations = ApolloToDomainMapper.map(response.data!!)
                flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.success(translations))
                logInfo {
                    "${timeStamp()} .Successfully returned translations " +
                            "FlightBookingRepoImpl.getBundlesMobileTranslation()"
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here; any other exception propagates to the caller
            // with nothing posted.
            flightBundleMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getBundlesMobileTranslation()"
            }
        }
    }

    override suspend fun getCarsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput, transactionId: String) {
        try {
            // Observers get a loading state first. With LiveData.postValue, a later post made
            // before the main thread dispatches can replace it, so loading may never be seen.
            carsAdvertData.postValue(ResultWrapper.loading())
            val destinationAdvertFiltersInput = DestinationAdvertFiltersInput(
                origin = Input.fromNullable(destinationAdvertInput.origin),
                destination = Input.fromNullable(destinationAdvertInput.destination),
                section = destinationAdvertInput.sectionID,
                departureDate = Input.fromNullable(destinationAdvertInput.departureDate) as Input<String>,
                returningDate = Input.fromNullable(destinationAdvertInput.returnDate) as Input<String>,
            )
            val destinationAdvertQuery = DestinationAdvertQuery(destinationAdvertFiltersInput)
            // Reassigns the shared apolloClient field, so any later query in this class, including
            // the translation ones, runs on the client returned here.
            apolloClient = addingInterceptorToApolloClient()
            val withTransaction = apolloClient.query(destinationAdvertQuery)
            // The transaction id is attached as a request header on this query only.
            val response =
                withTransaction.withRequestHeaders { transactionIdHeader(transactionId) }.await()

            if (response.hasErrors()) {
                logWarning {
                    "${timeStamp()} .Unable to get the DestinationAdvert from MuleSoft for Cars, " +
                            "FlightBookingRepoImpl.getCarsDestinationAdvert()"
                }
                carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                // Returning here keeps a failed response from reaching the mapping and the success
                // post below.
                return
            }

            val apolloCarsAdvertData = response.data
            // Data without allegiantApplication is treated the same as a GraphQL error: an error
            // is posted and nothing is mapped.
            if (apolloCarsAdvertData == null || apolloCarsAdvertData.allegiantApplication == null) {
                logWarning {
                    "${timeStamp()} .Unable to get the DestinationAdvert from MuleSoft for Cars, " +
                            "FlightBookingRepoImpl.getCarsDestinationAdvert()"
                }
                carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            logInfo {
                "${timeStamp()} .Successfully, DestinationAdvert are returned from MuleSoft for Cars, " +
                        "FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }
            // This local shadows the carsAdvertData LiveData property, so the post below must go
            // through this.carsAdvertData to reach the LiveData rather than the mapped list.
            val carsAdvertData = ApolloToDomainMapper.map(advertData = apolloCarsAdvertData)!!
            val carsAdvertItem = this.convertAdvertToCarsAdvert(carsAdvertData)
            logInfo {
                "${timeStamp()} .getCarsDestinationAdvert '${carsAdvertData.size}' record(s) found " +
                        "and successfully mapped for Cars, FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }
            this.carsAdvertData.postValue(ResultWrapper.success(carsAdvertItem))

        } catch (apolloException: ApolloException) {
            logError(throwable = apolloException) {
                "${timeStamp()} .Exception whilst getCarsDestinationAdvert for Cars, " +
                        "FlightBookingRepoImpl.getCarsDestinationAdvert()"
            }

            // HTTP 503 is posted as the bare string "503", so observers can tell it apart from
            // other HTTP and parse failures, which both post "Error".
            when (apolloException) {
                is ApolloHttpException -> {
                    when (apolloException.code()) {
                        503 -> {
                            carsAdvertData.postValue(ResultWrapper.error("503"))
                        }

                        else -> {
                            carsAdvertData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }

                is ApolloParseException -> {
                    carsAdvertData.postValue(ResultWrapper.error("Error"))
                }

                is ApolloNetworkException -> {
                    carsAdvertData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }

                else -> {
                    carsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    override suspend fun getCarsMobileTranslation() {
        try {
            logInfo { "${timeStamp()} .Started FlightBooking.getCarsMobileTranslation()" }
            val carsMobileTranslationsQuery =
                GetCarsMobileTranslationQuery(ApplicationName.MOBILEAPPBOOKINGPATH, LanguageCode.ENUS)
            val response = apolloClient.query(carsMobileTranslationsQuery).await()
            if (response.hasErrors()) {
                carsMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                logWarning {
                    "${timeStamp()} .Unsuccessful FlightBookingRepoImpl.getCarsMobileTranslation()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                // Same rule as the bundle translations: data must be present whenever there are no
                // errors.
                val translations = ApolloToDomainMapper.map(response.data!!)
                carsMobileTranslationsLiveData.postValue(ResultWrapper.success(translations))
                logInfo {
                    "${timeStamp()} .Successfully returned translations FlightBookingRepoImpl.getCarsMobileTranslation()"
                }
            }
        } catch (e: ApolloException) {
            carsMobileTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getCarsMobileTranslation()"
            }
        }
    }

    override suspend fun getConfiguration() {
        try {
            logInfo { "${timeStamp()} .Started FlightBookingRepoImpl.getConfiguration()" }
            val paymentPageTranslationsQuery =
                PaymentPageTranslationsQuery(ApplicationName.DESKTOPBOOKINGPATH)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(paymentPageTranslationsQuery).await()
            // Unlike the other methods, failure here posts nothing to observers; errors are only
            // logged and setPaymentPageConfigurations is not called.
            if (response.hasErrors()) {
                logWarning {
                    "${timeStamp()} .Unable to PaymentPageConfiguration, " +
                            "FlightBookingRepoImpl.getConfiguration()"
                }
                response.errors?.let { logResponseErrors(errors = it) }
            } else {
                paymentPageConfigurations = ApolloToDomainMapper.map(response.data!!)
            }
        } catch (e: ApolloException) {
            logError(e) {
                "${timeStamp()} .Exception FlightBookingRepoImpl.getConfiguration()"
            }
        }
    }

    override suspend fun getConfirmationTranslations() {
        try {
            logInfo()
            // Loading is posted first; only ApolloException is caught, so any other exception
            // leaves loading as the last posted value.
            confirmationPageTranslationsLiveData.postValue(ResultWrapper.loading())
            val query = ConfirmationPageTranslationsQuery(
                ApplicationName.DESKTOPBOOKINGPATH, LanguageCode.ENUS
            )
            // Replaces the shared apolloClient on every call; the other fetches do the same before
            // their own request.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query)
                .await()
            if (response.hasErrors()) {
                confirmationPageTranslationsLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong"
                    )
                )
                logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                // Returning here keeps the mapper from running on this response.
                return
            }
            val translationsResponse =
                ApolloToDomainMapper.map(response.data)
            // Assigned before the success value is posted, so an observer reacting to success
            // already finds the configurations set.
            confirmationPageConfigurations =
                translationsResponse.confirmationPageConfigurations
            confirmationPageTranslationsLiveData.postValue(
                ResultWrapper.success(
                    translationsResponse.confirmationPageTranslations
                )
            )
        } catch (e: ApolloException) {
            confirmationPageTranslationsLiveData.postValue(
                ResultWrapper.error(
                    "Something went wrong"
                )
            )
            logFailure()
        }
    }

    override suspend fun getCustomer(authToken: String?) {
        try {
            logInfo()
            customerLiveData.postValue(ResultWrapper.loading())
            val query = GetCustomerQuery()
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query)
                .await()
            if (response.hasErrors()) {
                // Posts "Error" here, whereas getConfirmationTranslations posts "Something went
                // wrong" in the same situation.
                customerLiveData.postValue(ResultWrapper.error("Error"))
                logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val customer =
                ApolloToDomainMapper.map(
                    response.data
                )

            customerLiveData.postValue(ResultWrapper.success(customer))
            // customer may be null, in which case null is passed to both updates.
            updateMostRecentSavedTravelers(customer?.savedTravelers)
            updateMostRecentStoredCards(customer?.storedCards)
            logInfo()
        } catch (error: ApolloException) {
            if (error is ApolloHttpException) {
                // 503 posts the literal "503" so observers can tell it apart; every other failure
                // except a network failure posts "Error".
                if (error.code() == 503) {
                    customerLiveData.postValue(ResultWrapper.error(UNAVAILABLE_ERROR_MESSAGE))
                } else {
                    customerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
                }
            } else if (error is ApolloNetworkException) {
                customerLiveData.postValue(ResultWrapper.error(NETWORK_ERROR_MESSAGE))
            } else if (error is ApolloParseException) {
                customerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
            } else {
                customerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
            }
            logFailure()
        }
    }

    override suspend fun getDashBoardTiles(from: String?, accessToken: String?) {
        try {
            logInfo()
            profileCustomerLiveData.postValue(ResultWrapper.loading())
            // A non-null from is wrapped with the flag true; a null from is wrapped with false
            // rather than passed as a value.
            val fromArg = from?.let { Input.optional(it) } ?: Input.absent()
            val query = TilesSectionQuery(fromDate = fromArg)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query)
                .withRequestHeaders {
                    authTokenHeader(accessToken)
                }.await()


            if (response.hasErrors()) {
                logError()
                profileCustomerLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
                return
            }
            logInfo()
            // A response without errors is reported as an error as well
            profileCustomerLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
        } catch (e: ApolloException) {
            logFailure()
            if (e is ApolloHttpException) {
                // Same mapping as getCustomer: 503 posts "503", a network failure posts the
                // network message, everything else posts "Error".
                if (e.code() == 503) {
                    profileCustomerLiveData.postValue(ResultWrapper.error(UNAVAILABLE_ERROR_MESSAGE))
                } else {
                    profileCustomerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
                }
            } else if (e is ApolloNetworkException) {
                profileCustomerLiveData.postValue(ResultWrapper.error(NETWORK_ERROR_MESSAGE))
            } else if (e is ApolloParseException) {
                profileCustomerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
            } else {
                profileCustomerLiveData.postValue(ResultWrapper.error(UNEXPECTED_ERROR))
            }
        }
    }

    override suspend fun getDepartingFlights(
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
        departingFlightId: String?,
        returningFlightId: String?
    ) {
        try {
            logInfo()
            departingFlightMarketPricesLiveData.postValue(ResultWrapper.loading())
            val departureFlightsInput = getDepartureFlightsInput(
                flightType!!,
                originIataCode!!,
                destinationIataCode!!,
                departingDate!!,
                returningDate,
                adults,
                children,
                seatInfants,
                lapInfants,
                departingFlightId,
                returningFlightId
            )
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.query(departureFlightsInput).withRequestHeaders {
                    // A null transactionId still sends the header, with an empty string as its
                    // value.
                    transactionIdHeader(transactionId ?: "")
                }.await()
            if (response.hasErrors()) {
                departingFlightMarketPricesLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
                logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val departureFlightPrices =
                ApolloToDomainMapper.map(response.data)
            // Posting an error here keeps updateDepartingFlightPrices from running on a null
            // result.
            if (departureFlightPrices == null) {
                departingFlightMarketPricesLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
                logError()
                return
            }
            departingFlightMarketPricesLiveData.postValue(
                ResultWrapper.success(
                    departureFlightPrices
                )
            )
            // Runs only after success is posted, so the stored prices always match the posted
            // result.
            updateDepartingFlightPrices(departureFlightPrices.prices)
            logInfo()
        } catch (e: ApolloException) {
            departingFlightMarketPricesLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
            logFailure()
        }
    }

    override suspend fun getFlightLocations(transactionId: String?) {
        try {
            Logger.log()

            // Loading is posted before the request is sent. Observers see it until an error or
            // success value replaces it.
            flightLocationLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val getFlightLocationsQuery = GetFlightLocationsQuery()

            // Set the client
            apolloClient = addingInterceptorToApolloClient()

            // Send the request
            val response =
                (
                    apolloClient.query(getFlightLocationsQuery).withRequestHeaders {
                        // A null transactionId is sent as an empty header value rather than
                        // skipping the header call.
                        transactionIdHeader(transactionId ?: "")
                    }
                ).await()

            // Now handle errors or success states
            if (response.hasErrors()) {
                flightLocationLiveData.postValue(ResultWrapper.error("Error"))
                Logger.log()
                response.errors?.let { logResponseErrors(it) }
                // Returning here skips the closing call at the end of the try block, so the error
                // path ends with Logger.log() instead.
                return
            } else {
                val data =
                    ApolloToDomainMapper.map(
                        response.data as GetFlightLocationsQuery.Data?
                    )
                flightLocationLiveData.postValue(ResultWrapper.success(data))
            }
            Logger.log()
        } catch (e: ApolloException) {
            // Only ApolloException and its subtypes are caught here. Any other exception
            // propagates to the caller and leaves the loading state as the last value posted.
            when (e) {
                is ApolloHttpException -> {
                    // HTTP 503 is the only status with its own message, "503", so observers can
                    // tell it apart. Every other status, parse failure and unknown Apollo error
                    // shares "Error", and network failures get their own user-facing text.
                    if (e.code() == 503) {
                        flightLocationLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightLocationLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightLocationLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightLocationLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightLocationLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            Logger.log()
        }
    }

    /**
     * A query that fetches a [FlightMarket] from the flight booking service.
     */

    override suspend fun getFlightMarket(originIataCode: String?, destinationIataCode: String?) {
        try {
            Logger.log()
            flightMarketLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val flightMarketQuery: GetFlightMarketQuery =
                GetFlightMarketQuery(originIataCode!!, destinationIataCode!!)

            // Set the client
            apolloClient = addingInterceptorToApolloClient()

            // Send the request
            val response =
                apolloClient.query(flightMarketQuery).await()

            // Now handle errors or success states
            if (response.hasErrors()) {
                flightMarketLiveData.postValue(ResultWrapper.error("Error"))
                Logger.log()
                response.errors?.let { logResponseErrors(it) }
                return
            } else {
                ApolloToDomainMapper.map(
                    response.data as GetFlightMarketQuery.Data?
                )?.let { flightMarket ->
                    flightMarketLiveData.postValue(ResultWrapper.success(flightMarket))
                } ?: run {
                    // A null mapping result is treated as a failure. It posts an error and returns
                    // before the closing call at the end of the try block.
                    flightMarketLiveData.postValue(ResultWrapper.error("Error"))
                    Logger.log()
                    return
                }
            }
            Logger.log()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        flightMarketLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightMarketLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightMarketLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightMarketLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightMarketLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            Logger.log()
        }
    }

    /**
     * A query that fetches [Flights] from the flight booking service.
     */

    override suspend fun getFlights(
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
    ) {
        try {
            // Only a ROUNDTRIP search with a non-null returningDate gets a return range. For every
            // other case the returning criterion is left unset in the query.
            val flightReturningDateRange =
                if (flightType == FlightType.ROUNDTRIP) returningDate?.let {
                    DateRangeInput(it, Input.optional(0), Input.optional(0))
                } else null

            Logger.log()
            // In the query below, a segment code is sent only for a non-empty flight id.
            // The operation takes no resend flag, so a single id still sends its own segment
            // code.
            flightsLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val flightsQuery: GetFlightsQuery =
                GetFlightsQuery(
                    criteria =
                    FlightSearchCriteriaInput(
                        tripType = flightType!!,
                        origin = originIataCode!!,
                        destination = destinationIataCode!!,
                        departDate = DateRangeInput(departingDate!!, Input.optional(0), Input.optional(0)),
                        returnDate = if (flightReturningDateRange != null) Input.optional(flightReturningDateRange) else Input.absent(),
                        adultsCount = adults,
                        lapInfantCount = Input.optional(lapInfants),
                        infantCount = Input.optional(seatInfants),
                        childrenCount = Input.optional(children),
                        originalDepartFlightId = if (!departingFlightId.isNullOrEmpty()) Input.optional(departingFlightId) else Input.absent(),
                        originalReturnFlightId = if (!returningFlightId.isNullOrEmpty()) Input.optional(returningFlightId) else Input.absent()
                    ),
                    // A search for one direction only leaves out the other; a plain search asks for both.
                    includeDepartureFlights = Input.optional(!isReturnFlights),
                    includeReturnFlights = Input.optional(!isDepartureFlights)
                )

            // Set the client
            apolloClient = addingInterceptorToApolloClient()
            val firebaseAppId = AllegiantApplication.instance.firebaseAppId

            // Send the request
            val response =
                (
                    apolloClient.query(flightsQuery).withRequestHeaders {
                        // Null ids are sent as empty header values, so both header calls are
                        // always made rather than skipped.
                        transactionIdHeader(transactionId ?: "")
                        mobileIdHeader(firebaseAppId ?: "")
                    }.httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)
                ).await()

            // Now handle errors or success states
            if (response.hasErrors() || response.data == null) {
                // A reported error and an absent payload both count as failure. This null check is
                // what lets the mapping below cast the payload to a non-null Data type.
                flightsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.log()
                response.errors?.let { logResponseErrors(it) }
                return
            } else {
                ApolloToDomainMapper.map(
                    response.data as GetFlightsQuery.Data
                ).let { flights ->
                    flightsLiveData.postValue(ResultWrapper.success(flights))
                }
                // The response's transaction id is stored only after the success value has been
                // posted. It is passed on as-is, even when null.
                application.saveTransactionIdToSharedPreferences((response.data as GetFlightsQuery.Data?)?.transactionId)
                Logger.log()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        flightsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightsLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightsLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            Logger.log()
        }
    }

    /**
     * Failures are only logged, and application.googleAnalyticsData keeps its previous value.
     */

    override suspend fun getGoogleAnalyticsData(market: String, tripType: FlightType) {
        try {
            Logger.logStep()
            val response = apolloClient.query(
                GoogleAnalyticsDataQuery(
                    ApplicationName.DESKTOPBOOKINGPATH,
                    GoogleAnalyticsSearchCriteriaInput(market, tripType)
                )
            )
                .await()

            if (response.hasErrors()) {
                Logger.logErrors()
                response.errors?.let { logResponseErrors(it) }
            } else {
                application.googleAnalyticsData = ApolloToDomainMapper.map(response.data)
            }
        } catch (e: ApolloException) {
            Logger.logFailure()

        }
    }

    override suspend fun getHotelDefaultSort() {
        try {
            // Observers see loading before the network call starts.
            hotelsDefaultSortData.postValue(ResultWrapper.loading())
            val query = HotelSortConfigurationsQuery(
            )
            // This replaces the shared client field on every call, so later queries from other
            // methods also use it.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query)
                .await()

            // A response with no errors but a null application is still treated as a failure.
            if (response.hasErrors() || response.data?.application == null) {
                // log errors for verbose
                Logger.logErrors()
                hotelsDefaultSortData.postValue(ResultWrapper.error("Something went wrong."))
            } else {
                Logger.logStep()
                hotelsDefaultSortData.postValue(ResultWrapper.success(ApolloToDomainMapper.map(response.data)))

            }

        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 is reported as the literal "503". Any other HTTP status, parse failure
                    // or other Apollo error becomes "Error".
                    if (e.code() == 503) {
                        hotelsDefaultSortData.postValue(ResultWrapper.error("503"))
                    } else {
                        hotelsDefaultSortData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelsDefaultSortData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))

                }
                is ApolloParseException -> {
                    hotelsDefaultSortData.postValue(ResultWrapper.error("Error"))

                }
                else -> {
                    hotelsDefaultSortData.postValue(ResultWrapper.error("Error"))

                }
            }
            Logger.logFailure()
        }
    }


    override suspend fun getHotelDetails(
        transactionId: String,
        packageHotelSearchInput: PackageHotelSearchInput,
        hotelId: String
    ) {

        // LiveData's setValue must run on the main thread, so this must be called from there.
        // Later states use postValue, so they can be set from any thread.
        hotelDetailsLiveData.value = ResultWrapper.loading()

        try {
            // default to a three-night stay when no check-out date is given
            val checkOut =
                packageHotelSearchInput.checkOut ?: packageHotelSearchInput.checkIn.plusDays(3)

            // For example, a check-in on the 10th with no check-out queries the 10th to the 13th.
            val queryInput = PackageHotelDetailsQuery(
                Input.fromNullable(
                    com.jalvono.allegiant.type.PackageHotelSearchInput(
                        packageHotelSearchInput.locationCode,
                        packageHotelSearchInput.checkIn,
                        checkOut!!,
                        packageHotelSearchInput.roomsCount
                    )
                ), hotelId
            )

            // This replaces the shared client field on every call, so other methods that use
            // apolloClient afterwards get the replaced client.
            apolloClient = addingInterceptorToApolloClient()
            // The transaction id goes only on this request's headers.
            val response =
                apolloClient.query(queryInput).withRequestHeaders { transactionIdHeader(transactionId) }
                    .await()

            // Errors nested inside hotelsForPackage count as a failure even when the response has
            // no top-level errors.
            if (response.hasErrors() || response.data == null || response.data?.hotelsForPackage?.errors?.isNotEmpty() == true) {
                // log errors for verbose
                Logger.logErrors()
                hotelDetailsLiveData.postValue(ResultWrapper.error("Something went wrong."))
            } else {
                Logger.logStep()
                hotelDetailsLiveData.postValue(
                    ResultWrapper.success(
                        ApolloToDomainMapper.map(response.data!!.hotelsForPackage?.result)
                    )
                )
            }
        } catch (e: ApolloException) {
            Logger.logFailure()

            when (e) {
                is ApolloHttpException -> {
                    // A 503 is reported as the literal "503" so observers can tell it apart. Every
                    // other HTTP status becomes the generic "Error".
                    if (e.code() == 503) {
                        hotelDetailsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        hotelDetailsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelDetailsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))

                }
                is ApolloParseException -> {
                    hotelDetailsLiveData.postValue(ResultWrapper.error("Error"))

                }
                else -> {
                    // An unrecognised Apollo error shows a different message here than in
                    // getHotelDefaultSort.
                    hotelDetailsLiveData.postValue(ResultWrapper.error("Something went wrong."))

                }
            }
        }
    }


    /**
     * Posts loading first, then a single success or error value to hotelsLiveData. Only
     * ApolloException is caught here, so any other exception reaches the caller.
     */
    override suspend fun getHotels(sortingText: HotelSort, offset: Int, limit: Int, transactionId: String?, hotelSearchInput: PackageHotelSearchInput?, hotelFilterInput: HotelFilterInput?) {
        try {
            Logger.logDebug()
            hotelsLiveData.postValue(ResultWrapper.loading())

            // Each filter field is wrapped as present even when its value is null. Only rating
            // falls back to an empty string.
            val hotelFilterCriteria = hotelFilterInput?.let{ hotelFilter ->
                HotelFiltersInput(
                    amenities = Input.optional(hotelFilter.amenities),
                    landmarks = Input.optional(hotelFilter.landMarks),
                    neighborhoods = Input.optional(hotelFilter.neighborhoodList),
                    rating = Input.optional(hotelFilter.rating?: ""),
                    searchBy = Input.optional(hotelFilter.searchByName),
                    minPrice = Input.optional(hotelFilter.minPrice),
                    maxPrice = Input.optional(hotelFilter.maxPrice)
                )
            }

            // When checkOut is null, it defaults to three days after check-in, so a check-in on
            // the 10th gives a check-out on the 13th.
            val criteriaInput  = hotelSearchInput?.let{ hotelFilter ->
                com.jalvono.allegiant.type.PackageHotelSearchInput(
                    hotelFilter.locationCode,
                    hotelFilter.checkIn,
                    hotelFilter.checkOut?:hotelFilter.checkIn.plusDays(3),
                    hotelFilter.roomsCount)
            }

            // Without search input, the query is built with no criteria argument, and only sort,
            // filters and paging are set. Filters is present but null when hotelFilterInput is
            // null.
            val query = if (hotelSearchInput == null) {
                PackagedHotelsQuery(
                    sort = Input.optional(sortingText),
                    filters = Input.optional(hotelFilterCriteria),
                    offset = Input.optional(offset),
                    limit = Input.optional(limit)
                )
            } else {
                PackagedHotelsQuery(
                    packageHotelSearchCriteria = Input.optional(criteriaInput),
                    sort = Input.optional(sortingText),
                    filters = Input.optional(hotelFilterCriteria),
                    offset = Input.optional(offset),
                    limit = Input.optional(limit)
                )
            }

            // The client is rebuilt with its interceptors before every query, and the transaction
            // id is attached as a request header.
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.query(query)
                .withRequestHeaders{
                    transactionIdHeader(transactionId)
                }

            val deferred = call.toDeferred()

            val response = deferred.await()
            // Top-level GraphQL errors end the call before the data is read.
            if (response.hasErrors()) {
                Logger.logWarning()
                hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            // Both hotelsForPackage and packageHotelSearchCriteria must be present; if either is
            // missing, the else branch posts an error instead.
            if (response.data?.hotelsForPackage != null &&
                response.data?.packageHotelSearchCriteria != null) {
                // Only the first error in the list is shown to observers.
                if (!response.data?.hotelsForPackage?.errors.isNullOrEmpty()) {
                    hotelsLiveData.postValue(ResultWrapper.error("${response.data?.hotelsForPackage?.errors?.get(0)}"))
                    return
                }
                Logger.logDebug()
                val hotelInformationObject =
                    response.data?.hotelsForPackage?.result?.let { ApolloToDomainMapper.map(it) }

                // Finds the hotels information object, so that we can grab the total count that has
                // returned from the graphQl query
                val hotelListResult = hotelInformationObject?.hotelsList
                // totalCount is the server's count for the whole search, not the size of this
                // page.
                val totalCountResult = hotelInformationObject?.totalCount



                val hotelSearchCriteria =
                    response.data?.packageHotelSearchCriteria?.let { ApolloToDomainMapper.map(it) }

                val hotelFilters: HotelFilters? = hotelInformationObject?.hotelFilters

                // The list, count and filters are null when hotelsForPackage has no result.
                val hotelSearchResultsObject = HotelInformation(
                    hotelListResult,
                    totalCountResult,
                    hotelSearchCriteria,
                    hotelFilters
                )

                // The result is posted first and then stored as the most recent hotel list.
                hotelsLiveData.postValue(ResultWrapper.success(hotelSearchResultsObject))
                updateMostRecentHotelList(hotelSearchResultsObject)
            } else {
                Logger.logWarning()
                if (!response.data?.hotelsForPackage?.errors.isNullOrEmpty()) {
                    response.data?.hotelsForPackage?.errors?.get(0).toString()
                    Logger.logWarning()
                    hotelsLiveData.postValue(ResultWrapper.error("${response.data?.hotelsForPackage?.errors?.get(0)}"))

                } else
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
            }
        } catch (e: ApolloException) {
            Logger.logException()
            // HTTP 408 and 503 are posted as their status code text so observers can tell them
            // apart. Every other HTTP code becomes "Error".
            when (e) {
                is ApolloHttpException -> {
                    when(e.code()){
                        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> hotelsLiveData.postValue(ResultWrapper.error("408"))
                        HttpURLConnection.HTTP_UNAVAILABLE -> hotelsLiveData.postValue(ResultWrapper.error("503"))
                        else -> hotelsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    /**
     * Follows the same loading, then error or success, flow as getHotels, posting to
     * hotelsAdvertData. Only HTTP 503 is reported by its code.
     */

    override suspend fun getHotelsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput, transactionId: String?) {
        try {
            hotelsAdvertData.postValue(ResultWrapper.loading())
            val query = DestinationAdvertQuery(
                DestinationAdvertFiltersInput(
                    origin = Input.optional(destinationAdvertInput.origin),
                    destination = Input.optional(destinationAdvertInput.destination),
                    section = destinationAdvertInput.sectionID,
                    departureDate = Input.optional(destinationAdvertInput.departureDate) as Input<String>,
                    returningDate = Input.optional(destinationAdvertInput.returnDate) as Input<String>
                )
            )

            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).withRequestHeaders{
                    transactionIdHeader(transactionId)
                }.await()

            if (response.hasErrors()) {
                Logger.logWarning()
                hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            // allegiantApplication being non-null means data is non-null, so data!! below always
            // succeeds.
            if(response.data?.allegiantApplication != null) {
                Logger.logDebug()
                val advertData = ApolloToDomainMapper.map(response.data!!)

                // The mapped advert data is converted to hotel adverts before it is posted.
                val hotelAdvertData = convertAdvertToHotelAdvert(advertData!!)
                hotelAdvertData.size
                Logger.logDebug()
                hotelsAdvertData.postValue(ResultWrapper.success(hotelAdvertData))

            }else{
                Logger.logWarning()
                hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
            }
        } catch (e: ApolloException) {
            Logger.logException()
            when (e) {
                is ApolloHttpException -> {
                    if(e.code() == HttpURLConnection.HTTP_UNAVAILABLE){
                        hotelsAdvertData.postValue(ResultWrapper.error("503"))
                    }else{
                        hotelsAdvertData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    override suspend fun getICEText() {
        try {
            Logger.d()

            // Initially, we have no data, so we post the loading state
            iceBannerLiveData.postValue(
                ResultWrapper.loading()
            )
            // The language is always US English here, whatever the device locale.
            val languageCode = LanguageCode.ENUS
            val iceQuery = GetDBPaymentPageTranslationsQuery(
                ApplicationName.DESKTOPBOOKINGPATH,
                languageCode
            )

            // The client is rebuilt with the interceptor on every call and stored back in the
            // shared field, so it is replaced before each query.
            apolloClient = addingInterceptorToApolloClient()

            // Run the query on the Apollo client
            val mResponse = apolloClient
                .query(iceQuery)
                .await()

            // Any GraphQL error sends the error state, and whatever data came with it is not
            // mapped.
            if (mResponse.hasErrors()) {
                iceBannerLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger.e()
                mResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                // Map the data to the domain model
                val iceBanner =
                    ApolloToDomainMapper.map(mResponse.data as GetDBPaymentPageTranslationsQuery.Data)

                // The latest banner is stored before success is posted, so it is already set when
                // observers react.
                mostRecentICEBannerDataFR = iceBanner

                // Post the data in the LiveData after mapping it to the domain model
                iceBannerLiveData.postValue(ResultWrapper.success(iceBanner))

            }

        } catch (e: ApolloException) {
            iceBannerLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.exception()
        }

    }

    override suspend fun getLoginSignUpFormTranslations() {
        try {
            // Initially, we have no data, so we post the loading state
            loginSignUpTranslationLiveData.postValue(
                ResultWrapper.loading()
            )
            val languageCode = LanguageCode.ENUS
            val loginPageTranslationQuery = LoginSignupFormTranslationsQuery(
                ApplicationName.MOBILEAPPBOOKINGPATH,
                languageCode
            )
            apolloClient = addingInterceptorToApolloClient()
            val mResponse = apolloClient.query(loginPageTranslationQuery).toDeferred().await()

            if (mResponse.hasErrors()) {
                loginSignUpTranslationLiveData.postValue(ResultWrapper.error("Error"))
                Logger.e()
                mResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {

                val loginSignupFormTranslationData =
                    ApolloToDomainMapper.map(mResponse.data as LoginSignupFormTranslationsQuery.Data)
                loginSignUpTranslationLiveData.postValue(
                    ResultWrapper.success(
                        loginSignupFormTranslationData
                    )
                )
            }
        } catch (e: ApolloException) {
            loginSignUpTranslationLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.exception()
        }
    }

    override suspend fun getLowFareFlightCalender(
        lowFareCalendarSearchCriteriaInput: LowFareCalendarSearchCriteriaInput,
        transactionId: String,
        isRedirectedFromManageTravel: Boolean

    ) {
        try {
            Logger.d()
            // Setting the value clears the previous result right away, because postValue is
            // delivered later. LiveData allows this direct assignment only on the main thread.
            lowFareFlightData.value = null

            // Initially, we have no data, so we post the loading state
            lowFareFlightData.postValue(
                ResultWrapper.loading()
            )



            // This maps the domain criteria onto the generated GraphQL input, and nullable counts
            // and ids are wrapped as optional inputs. For example, a start date of yesterday is
            // sent as today only when the redirect flag is true; otherwise it is sent unchanged.
            val lowFareFlightCalendarQuery = LowFareFlightCalendarQuery(
                lowFareCalendarSearchCriteria = com.jalvono.allegiant.type.LowFareCalendarSearchCriteriaInput(
                    origin = lowFareCalendarSearchCriteriaInput.origin,
                    destination = lowFareCalendarSearchCriteriaInput.destination,
                    // A start date already in the past is moved to today when coming from manage travel
                    searchStartDate = if (isRedirectedFromManageTravel &&
                        LocalDate.now().isAfter(lowFareCalendarSearchCriteriaInput.searchStartDate)
                    ) LocalDate.now() else lowFareCalendarSearchCriteriaInput.searchStartDate,
                    searchEndDate = lowFareCalendarSearchCriteriaInput.searchEndDate,
                    fareRuleType = lowFareCalendarSearchCriteriaInput.fareRuleType,
                    adultsCount = lowFareCalendarSearchCriteriaInput.adultCount,
                    childrenCount = Input.optional(lowFareCalendarSearchCriteriaInput.childCount),
                    infantCount = Input.optional(lowFareCalendarSearchCriteriaInput.infantCount),
                    flightId = Input.optional(lowFareCalendarSearchCriteriaInput.flightId)
                ),
                includefareDue = Input.optional(isRedirectedFromManageTravel)

            )


            apolloClient = addingInterceptorToApolloClient()

            val firebaseAppId = AllegiantApplication.getInstance().firebaseAppId

            val mResponse = apolloClient
                .query(lowFareFlightCalendarQuery)
                .withRequestHeaders {
                    // A null transaction id or Firebase app id is sent as an empty header value
                    // rather than leaving the header out.
                    transactionIdHeader(transactionId.orEmpty())
                    mobileIdHeader(firebaseAppId.orEmpty())
                }
                .await()

            if (mResponse.hasErrors()) {
                lowFareFlightData.postValue(ResultWrapper.error("Error"))
                Logger.e()
                mResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                Logger.d()
                val lowFare =
                    ApolloToDomainMapper.map(mResponse.data as LowFareFlightCalendarQuery.Data)
                lowFareFlightData.postValue(ResultWrapper.success(lowFare))
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 gets its own error text, so observers can tell an unavailable service
                    // apart from other HTTP failures.
                    if (e.code() == 503) {
                        lowFareFlightData.postValue(ResultWrapper.error("503"))
                    } else {
                        lowFareFlightData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    // Only network failures get the connection hint. HTTP, parse and other Apollo
                    // failures all post the generic "Error".
                    lowFareFlightData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    lowFareFlightData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    lowFareFlightData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.e()

        }

    }


    /**
     * Posts loading first, then exactly one success or error for any Apollo outcome.
     */
    override suspend fun getLoyaltyHistory(loyaltyHistoryInput: LoyaltyHistoryInput, accessToken: String?) {
        try {
            Logger2.logInfo()
            loyaltyHistoryInfoLiveData.postValue(ResultWrapper.loading())
            val fromDate =
                Input.fromNullable(loyaltyHistoryInput.fromDate)
            val toDate =
                Input.fromNullable(loyaltyHistoryInput.toDate)
            val offset =
                Input.fromNullable(loyaltyHistoryInput.offset)
            val limit =
                Input.fromNullable(loyaltyHistoryInput.limit)
            val computeFilterOptions =
                Input.fromNullable(loyaltyHistoryInput.computeFilterOptions)
            val query = LoyaltyHistoryQuery(
                offset,
                limit,
                fromDate,
                toDate,
                computeFilterOptions
            )

            //for adding interceptor
            apolloClient = addingInterceptorToApolloClient()

            val response =
                apolloClient.query(query).withRequestHeaders {
                    authTokenHeader(
                        accessToken
                    )
                }.await()
            // GraphQL errors can arrive in a response that still has a body. They are checked
            // first so partial data is never mapped, and the return skips the success post.
            if (response.hasErrors()) {
                Logger2.logWarning()
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
                return
            }
            Logger2.logInfo()

            // Every level of the response path is nullable, so the whole chain is checked before
            // mapping. A missing level is reported as an error, not as an empty success.
            if (response.data != null && response.data!!.viewer != null && response.data!!.viewer?.loyaltyHistory != null && response.data!!.viewer?.loyaltyHistory?.fragments != null && response.data!!.viewer?.loyaltyHistory?.fragments?.loyaltyHistoryInfo != null) {
                val info = ApolloToDomainMapper.map(
                    response.data!!.viewer?.loyaltyHistory?.fragments?.loyaltyHistoryInfo
                )
                loyaltyHistoryInfoLiveData.postValue(ResultWrapper.success(info))
            } else {
                Logger2.logWarning()
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
            }
        } catch (e: ApolloException) {
            Logger2.logError()
            if (e is ApolloHttpException) {
                // A 503 is posted with the bare code as its message, so observers can tell it
                // apart from other HTTP failures, which all share "Error".
                if (e.code() == 503) {
                    loyaltyHistoryInfoLiveData.postValue(
                        ResultWrapper.error("503")
                    )
                } else {
                    loyaltyHistoryInfoLiveData.postValue(
                        ResultWrapper.error("Error")
                    )
                }
            } else if (e is ApolloNetworkException) {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong. Please check your network connection")
                )
            } else if (e is ApolloParseException) {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            } else {
                loyaltyHistoryInfoLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
            }
        }
    }

    /**
     * Unlike the other calls, this posts no loading state and reuses the current client without
     * rebuilding its interceptor. The language and application are fixed.
     */

    override suspend fun getMobileTranslation() {
        try {
            Logger2.logInfo()
            val languageCode = LanguageCode.ENUS
            val applicationName = ApplicationName.MOBILEAPPBOOKINGPATH
            val query =
                GetMobileTranslationQuery(applicationName, languageCode)
            val response = apolloClient.query(query).await()
            if (response.hasErrors()) {
                mobileTranslationsLiveData.postValue(
                    ResultWrapper.error<MobileTranslations>("Something went wrong")
                )
                Logger2.logWarning()
                // Errors are logged only when the list is present.
                if (response.errors != null) {
                    logResponseErrors(response.errors!!)
                }
                return
            }
            // The data may be null here, and the mapper receives it as nullable.
            val data = response.data as GetMobileTranslationQuery.Data?
            val mobileTranslations = ApolloToDomainMapper.map(
                data
            )
            mobileTranslationsLiveData.postValue(
                ResultWrapper.success(
                    mobileTranslations
                )
            )
            Logger2.logInfo()
        } catch (e: ApolloException) {
            mobileTranslationsLiveData.postValue(
                ResultWrapper.error<MobileTranslations>("Something went wrong")
            )
            Logger2.logError()
        }
    }

    override suspend fun getModifyOrder(
        confirmationNumber: String?,
        firstName: String?,
        lastName: String?,
        transactionId: String?
    ) {
        try {
            Logger2.logInfo()
            getModifyOrderLiveData.postValue(ResultWrapper.loading())
            // OrderSearchCriteria takes the names before the confirmation number, which is the
            // reverse of this method's parameter order.
            val orderSearchCriteria =
                OrderSearchCriteria(firstName!!, lastName!!, confirmationNumber!!)
            val mutation = GetModifyOrderMutation(
                orderSearchCriteria
            )

            //for adding interceptor
            apolloClient = addingInterceptorToApolloClient()

            // This request carries the transaction id header rather than an auth token.
            val response =
                apolloClient.mutate(mutation).withRequestHeaders {
                    transactionIdHeader(
                        transactionId
                    )
                }.await()
            if (response.hasErrors()) {
                getModifyOrderLiveData.postValue(
                    ResultWrapper.error<Order>("Something went wrong")
                )
                if (response.errors != null) {
                    logResponseErrors(response.errors!!)
                }
                return
            }
            val data = response.data as GetModifyOrderMutation.Data?
            val order = ApolloToDomainMapper.map(
                data
            )
            getModifyOrderLiveData.postValue(ResultWrapper.success(order))
            // The most recent order is updated only after a successful response, never on the
            // error paths.
            updateMostRecentOrder(order)
            Logger2.logInfo()
        } catch (e: ApolloException) {
            getModifyOrderLiveData.postValue(
                ResultWrapper.error<Order>("Something went wrong")
            )
            Logger2.logError()
        }
    }

    override suspend fun getNotifications() {
        try {
            logStep()
            travelAdvisoryLiveData.postValue(ResultWrapper.loading())
            val query = GetNotificationsQuery()
            // The shared client is replaced on every call with one that has the interceptor added.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).await()
            // GraphQL errors come back inside a normal response rather than being thrown, so they
            // need this check in addition to the ApolloException catch below.
            if (response.hasErrors()) {
                travelAdvisoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
                logResponseError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val advisory = ApolloToDomainMapper.map(response.data)
            // Reached only when the response has no errors; a missing data block passes null to
            // the save call.
            application.saveTransactionIdToSharedPreferences(response.data?.transactionId)
            travelAdvisoryLiveData.postValue(ResultWrapper.success(advisory))
            logStep()
        } catch (e: ApolloException) {
            travelAdvisoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
            logFailure()
        }
    }

    override suspend fun getOrder(transactionId: String?) {
        try {
            logStep()
            orderLiveData.postValue(ResultWrapper.loading())
            val query = GetOrderQuery()
            apolloClient = addingInterceptorToApolloClient()
            // The caller's transaction id goes out as a request header, not as a query variable.
            val response = apolloClient.query(query)
                .withRequestHeaders { transactionIdHeader(transactionId) }
                .await()
            if (response.hasErrors()) {
                orderLiveData.postValue(ResultWrapper.error("Something went wrong."))
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val mapOrder = ApolloToDomainMapper.map(response.data)
            orderLiveData.postValue(ResultWrapper.success(mapOrder))
            // Runs after success has been posted, and is skipped when the response has errors or
            // the query throws.
            updateMostRecentOrder(mapOrder)
            logStep()
        } catch (e: ApolloException) {
            orderLiveData.postValue(ResultWrapper.error("Something went wrong."))
            logFailure()
        }
    }

    override suspend fun getPassportDetails(
        travelerFirstName: String?,
        travelerLastName: String?,
        confirmationCode: String?,
        checkedInTraveller: List<Traveler>,
        flight: Flight
    ) {
        try {
            logStep()
            passportOrderLiveData.postValue(ResultWrapper.loading())
            val orderSearchCriteria = OrderSearchCriteria(
                firstName = travelerFirstName!!,
                lastName = travelerLastName!!,
                orderNumber = confirmationCode!!
            )
            val query = FindOrderForBoardingPassQuery(orderSearchCriteria)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).withRequestHeaders {
                manageTravelHeader()
            }.await()
            if (response.hasErrors()) {
                passportOrderLiveData.postValue(ResultWrapper.error("Something went wrong."))
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            // Null when the data or findOrder is missing; the mapper receives that null along with
            // the checked-in travellers and flight.
            val rawOrder = response.data?.findOrder?.order
            val mapOrder = ApolloToDomainMapper.map(rawOrder, checkedInTraveller, flight)
            passportOrderLiveData.postValue(ResultWrapper.success(mapOrder))
            logStep()
        } catch (e: ApolloException) {
            passportOrderLiveData.postValue(ResultWrapper.error("Something went wrong."))
            logFailure()
        }
    }

    override suspend fun getPaymentSettingsLoyalty() {
        try {
            logStep()
            paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.loading())
            val query = PaymentQuery()
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).await()

            if (response.hasErrors()) {
                paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("Error"))
                logResponseError()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val paymentLoyalty = ApolloToDomainMapper.map(response.data)
            paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.success(paymentLoyalty))
            logStep()
        } catch (e: ApolloException) {
            // Each network failure kind maps to its own message; ApolloException subtypes not
            // listed fall to the generic "Error".
            when (e) {
                is ApolloHttpException -> {
                    // A 503 is posted as the bare message "503" so observers can tell an
                    // unavailable service apart from the generic "Error" posted for every other
                    // HTTP status.
                    if (e.code() == 503) {
                        paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    paymentSettingsLoyaltyLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            logFailure()
        }
    }

    override suspend fun getPrimaryTraveler(authToken: String?) {
        try {
            Logger.start()
            // postValue is used because a suspend call may resume off the main thread, where
            // setValue is not allowed.
            primaryTravelerLiveData.postValue(ResultWrapper.loading())

            val query = GetSavedTravelerQuery()
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient
                .query(query)
                .withRequestHeaders {
                    authTokenHeader(authToken)
                }
                .await()

            // Errors in the GraphQL body do not throw, so they are checked here, and the return
            // stops a success from also being posted.
            if (response.hasErrors()) {
                primaryTravelerLiveData.postValue(ResultWrapper.error("Error"))
                Logger.failure()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val primaryTraveler = ApolloToDomainMapper.map(response.data)
            primaryTravelerLiveData.postValue(ResultWrapper.success(primaryTraveler))
            // The saved-travelers list is updated only after success has been posted, and never on
            // any error path.
            updatePrimaryTravelerInMostRecentSavedTravelers(primaryTraveler)
            Logger.start()
        } catch (error: ApolloException) {
            when (error) {
                is ApolloHttpException -> {
                    // A 503 gets its own "503" message so observers can tell it apart from other
                    // HTTP failures, which all post "Error".
                    if (error.code() == 503) {
                        primaryTravelerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        primaryTravelerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    primaryTravelerLiveData.postValue(ResultWrapper.error(
                        "Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    primaryTravelerLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    primaryTravelerLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.finish()
        }
    }

    override suspend fun getQuote(
        quoteRequestInput: QuoteRequestInput,
        transactionId: String,
        authToken: String?,
    ) {
        try {
            Logger.start()
            quoteResponseLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()

            val responseFeatureSegmentList = arrayListOf<FeatureSegmentInput>()

            quoteRequestInput.featureSegmentList.forEach {
                responseFeatureSegmentList.add(
                    FeatureSegmentInput(
                        code = it.code,
                        alternatives = it.alternatives?.let { it1 -> Input.optional(it1) } ?: Input.absent(),
                    ),
                )
            }

            // The state is optional, and the fourth field is always sent as an explicit null.
            val customerBillingAddressInput = CustomerBillingAddressInput(
                quoteRequestInput.country,
                Input.optional(quoteRequestInput.state),
                quoteRequestInput.zipcode,
                Input.fromNullable(null)
            )

            val travelInsuranceCriteriaInput = TravelInsuranceCriteriaInput(
                customerAddress = customerBillingAddressInput,
                featureSegments = Input.optional(responseFeatureSegmentList),
            )

            // From here on this local hides the quoteRequestInput parameter, so later uses of the
            // name mean the UpsellQuoteInput, not the request passed in.
            val quoteRequestInput =
                UpsellQuoteInput(
                    type = UpsellType.TRAVEL_INSURANCE,
                    travelInsuranceCriteria = Input.optional(travelInsuranceCriteriaInput),
                )

            val response = apolloClient.query(
                TravelInsuranceQuery(quoteRequestInput)
            )
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    bookingPath()
                }
                .await()

            if (response.hasErrors()) {
                quoteResponseLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.failure()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val quoteResponse = ApolloToDomainMapper.map(response.data)
            quoteResponseLiveData.postValue(ResultWrapper.success(quoteResponse))
            Logger.start()
        } catch (error: ApolloException) {
            // Every ApolloException ends in the same message here, unlike getPrimaryTraveler,
            // which tells HTTP, network and parse failures apart.
            quoteResponseLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

    override suspend fun getReturningFlights(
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
        departingFlightId: String?,
        returningFlightId: String?,
    ) {
        try {
            Logger.start()
            returningFlightMarketPricesLiveData.postValue(ResultWrapper.loading())

            val request = getReturnFlightsInput(
                flightType!!,
                originIataCode!!,
                destinationIataCode!!,
                departingDate!!,
                returningDate,
                adults,
                children,
                seatInfants,
                lapInfants,
                departingFlightId,
                returningFlightId
            )
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(request)
                .withRequestHeaders {
                    // A null transactionId is sent as an empty string here, while getQuote passes
                    // it through unchanged.
                    transactionIdHeader(transactionId.orEmpty())
                }
                .await()

            val errors = response.errors

            if (response.hasErrors()) {
                returningFlightMarketPricesLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.failure()
                errors?.let {
                    logResponseErrors(it)
                }
                return
            }

            val flightMarketPrices = ApolloToDomainMapper.map(response.data)
            // The mapper can yield null even without response errors, and that case is reported as
            // a failure too.
            if (flightMarketPrices == null) {
                returningFlightMarketPricesLiveData.postValue(ResultWrapper.error("Error"))
                Logger.failure()
                errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            // Prices are stored before success is posted, so they are already updated when
            // observers get the success state.
            updateReturningFlightPrices(flightMarketPrices.prices)

            returningFlightMarketPricesLiveData.postValue(
                ResultWrapper.success(
                    flightMarketPrices))
            Logger.start()
        } catch (error: ApolloException) {
            returningFlightMarketPricesLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

    override suspend fun getReviewPageTranslation() {
        try {
            Logger2.logInfo()
            // postValue delivers on the main thread, and only the last value posted before
            // dispatch reaches observers. A fast response can therefore hide this loading state.
            reviewPageTranslationsLiveData.postValue(ResultWrapper.loading())
            val query = ReviewPageTranslationsQuery(
                ApplicationName.DESKTOPBOOKINGPATH,
                LanguageCode.ENUS
            )
            val response = apolloClient.query(query).await()

            // hasErrors being false does not guarantee data, so the mapper receives a nullable
            // value.
            if (!response.hasErrors()) {
                val responseData: ReviewPageTranslationsQuery.Data? = response.data
                val domainModel: ReviewPageTranslations = ApolloToDomainMapper.map(responseData)
                reviewPageTranslationsLiveData.postValue(ResultWrapper.success(domainModel))
            } else {
                reviewPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught. Any other exception leaves loading as the last
            // posted state and propagates to the caller.
            reviewPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger2.logError()
        }
    }

    override suspend fun getSeatsPageTranslation() {
        try {
            Logger2.logInfo()
            seatsPageTranslationLiveData.postValue(ResultWrapper.loading())
            val query = GetSeatsPageTranslationsQuery(
                ApplicationName.DESKTOPBOOKINGPATH,
                LanguageCode.ENUS
            )

            // This reassigns the shared apolloClient. Later calls, including
            // getReviewPageTranslation, use whatever client was last stored.
            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.query(query)
                .await()


            if (!response.hasErrors()) {
                val responseData: GetSeatsPageTranslationsQuery.Data? = response.data
                val domainModel: SeatsPageTranslations = ApolloToDomainMapper.map(responseData)!!
                // This is updated only on success. After a failed fetch, the previous translations
                // stay in place.
                mostRecentSeatsTranslationsData = domainModel
                seatsPageTranslationLiveData.postValue(ResultWrapper.success(domainModel))
            } else {
                seatsPageTranslationLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            seatsPageTranslationLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger2.logError()
        }
    }

    /**
     * This posts loading, then exactly one success or error to customMonthFlightsLiveData for each
     * Apollo outcome.
     */

    override suspend fun getSpecifiedMonthFlights(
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
    ) {
        try {
            // The return window is fixed at 14 days either side of the return date, for a 29-day
            // span. For any other flight type, returnDate is sent as absent and returningDate is
            // ignored.
            val dateRangeInputForRoundTrip = if (flightType == FlightType.ROUNDTRIP) {
                DateRangeInput(
                    date = returningDate!!.localDate,
                    plusDays = Input.optional(14),
                    minusDays = Input.optional(14)
                )
            } else {
                null
            }
            Logger2.logInfo()
            customMonthFlightsLiveData.postValue(ResultWrapper.loading())

            // Unlike the return window, the departure window takes its plus and minus days from
            // the caller's PlusMinusDate.
            val dateRangeInput = DateRangeInput(
                date = departingDate!!.localDate,
                plusDays = Input.optional(departingDate.plusDays),
                minusDays = Input.optional(departingDate.minusDay)
            )

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                tripType = flightType!!,
                destination = destinationIataCode!!,
                origin = originIataCode!!,
                departDate = dateRangeInput,
                returnDate = dateRangeInputForRoundTrip?.let { Input.optional(it) } ?: Input.absent(),
                adultsCount = adults,
                lapInfantCount = Input.optional(lapInfants),
                childrenCount = Input.optional(children + seatInfants)
            )

            val query = GetFlightsQuery(
                criteria = flightSearchCriteriaInput
            )

            apolloClient = addingInterceptorToApolloClient()

            // A null transactionId becomes an empty header value. NETWORK_ONLY makes each month
            // lookup go to the network.
            val apolloCall = apolloClient.query(query)
                .withRequestHeaders {
                    transactionIdHeader(transactionId.orEmpty())
                }
                .httpCachePolicy(HttpCachePolicy.NETWORK_ONLY)

            val response = apolloCall.await()

            // Data is kept only when the response has no errors. Partial data that comes with
            // errors goes to the error branch.
            val domainData = response.data?.takeIf { !response.hasErrors() }?.let {
                ApolloToDomainMapper.map(it)
            }

            if (domainData != null) {
                customMonthFlightsLiveData.postValue(ResultWrapper.success(domainData))
                Logger2.logInfo()
            } else {
                customMonthFlightsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            }
        } catch (ae: ApolloException) {
            when (ae) {
                is ApolloHttpException -> {
                    // A 503 is posted as the literal message "503", so observers can tell it apart
                    // from the generic "Error" used for every other failure here.
                    if ((ae as ApolloHttpException).code() == 503) {
                        customMonthFlightsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        customMonthFlightsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    customMonthFlightsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    customMonthFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    customMonthFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.logError()

        }

    }



    override suspend fun getTravelInsuranceTranslations() {
        try {
            Logger2.logInfo()
            travelInsuranceTranslationsLiveData.postValue(ResultWrapper.loading())
            val query = TravelInsuranceTranslationsQuery()
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).await()

            if (!response.hasErrors()) {
                val responseData: TravelInsuranceTranslationsQuery.Data? = response.data
                val domainModel: TravelInsurance = ApolloToDomainMapper.map(responseData)
                travelInsuranceTranslationsLiveData.postValue(ResultWrapper.success(domainModel))
            } else {
                travelInsuranceTranslationsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            }
        } catch (e: ApolloException) {
            travelInsuranceTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger2.logError()
        }
    }


    override suspend fun getTravelerTranslations() {
        try {
            Logger.info { Timber.tag(TAG!!).i("getTravelerTranslations") }
            // Loading is posted before the query so observers can show progress while the request
            // is in flight.
            travelerPageTranslationsLiveData.postValue(ResultWrapper.loading())
            val query = TravelerPageTranslationsQuery(
                language = LanguageCode.ENUS,
                name = ApplicationName.DESKTOPBOOKINGPATH
            )
            val response = apolloClient.query(query).await()
            // GraphQL errors can arrive in a response that did not throw, so they are checked
            // before the mapper runs; the return keeps a success from being posted after the
            // error.
            if (response.hasErrors()) {
                travelerPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger.warning {
                    Timber.tag(TAG!!).w(
                        "Server error= ${
                            GsonBuilder().setPrettyPrinting().create().toJson(response.errors)
                        }"
                    )
                }
                response.errors?.let { logResponseErrors(it) }
                return
            }
            travelerPageTranslationsLiveData.postValue(
                ResultWrapper.success(ApolloToDomainMapper.map(response.data as TravelerPageTranslationsQuery.Data))
            )
        } catch (apolloException: ApolloException) {
            // Network, HTTP and parse failures all end up as the same generic message here.
            travelerPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.error { Timber.tag(TAG!!).e("trigger=", apolloException) }
        }
    }

    override suspend fun getTravellersDestinationAdvert(
        origin: String?,
        destination: String?,
        departureDate: LocalDateTime?,
        returnDate: LocalDateTime?,
        section: DestinationAdvertSection?,
    ) {


        val query = DestinationAdvertQuery(filters = DestinationAdvertFiltersInput(
            origin = Input.fromNullable(origin),
            destination = Input.fromNullable(destination),
            section = section!!,
            departureDate = Input.fromNullable(departureDate) as Input<String>,
            returningDate = Input.fromNullable(returnDate) as Input<String>
        ))


        // The field is replaced, so this query and any later one that reads apolloClient use the
        // client returned by addingInterceptorToApolloClient.
        apolloClient = addingInterceptorToApolloClient()

        // No loading state is posted and no ApolloException is caught in this method, so a thrown
        // exception reaches the caller and travellerRealIdData is left unchanged.
        val response = apolloClient.query(query).await()

        // Three outcomes post the same error: GraphQL errors, data that is null or not
        // DestinationAdvertQuery.Data, and a null allegiantApplication.
        if (response.hasErrors()) {
            Logger.warning { Timber.tag(TAG!!).w("Server error= ${response.errors}") }
            travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
        } else {
            (response.data as? DestinationAdvertQuery.Data)?.let { data ->
                data.allegiantApplication?.let {
                    Logger.info { Timber.tag(TAG!!).i("getTravellersRealIdAdvert received...") }
                    travellerRealIdData.postValue(
                        ResultWrapper.success(
                            convertAdvertToRealIdAdvert(
                                ApolloToDomainMapper.map(
                                    data
                                )!!
                            )
                        )
                    )
                } ?: run {
                    Logger.warning { Timber.tag(TAG!!).w("Server null data= $response") }
                    travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
                }
            } ?: run {
                Logger.warning { Timber.tag(TAG!!).w("Server error= $response") }
                travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
            }

        }
    }

    override suspend fun getUpcomingTrips(authToken: String?) {
        try {
            Logger.info {
                Timber.tag(TAG!!).i("Fetching upcoming trips")
            }
            upcomingTripsLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            // The auth token is added as a header on this request only, not on the shared client.
            val response = apolloClient.query(GetUpcomingTripsQuery())
                .withRequestHeaders {
                    authTokenHeader(authToken)
                }.await()
            if (response.hasErrors()) {
                upcomingTripsLiveData.postValue(ResultWrapper.error("Something went wrong."))
            } else {
                Logger.info {
                    Timber.tag(TAG!!).i("Upcoming trips received")
                }
                upcomingTripsLiveData.postValue(ResultWrapper.error("Something went wrong."))

            }


        } catch (apolloException: ApolloException) {
            Logger.error {
                Timber.tag(TAG!!).e(apolloException.message, apolloException)
            }

            // The message tells apart a network failure, an HTTP 503, which is posted as the
            // literal "503", and everything else, which gets a generic text.
            when (apolloException) {
                is ApolloNetworkException -> {//if network error
                    upcomingTripsLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                is ApolloHttpException -> {
                    if (apolloException.code() == 503) { // if response code is 503
                        upcomingTripsLiveData.postValue(
                            ResultWrapper.error("503")
                        )
                    } else { // any error response other than 503
                        upcomingTripsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloParseException -> {// if Http 200, but have parsing and normalization errors
                    upcomingTripsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {// unknown errors
                    upcomingTripsLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    override suspend fun getVehicles(
        transactionId: String?,
        originCode: String?,
        destinationCode: String?,
        from: LocalDateTime?,
        to: LocalDateTime?,
        getVehicleResponse: ((ResultWrapper<VehicleShopOffer>) -> Unit)
    ) {
        // Every state goes to both vehiclesShopOfferLiveData and getVehicleResponse in the same
        // order. The callback runs on the calling coroutine, while postValue hands the value to
        // the main thread later, so the callback can see a state before LiveData observers do.
        try {
            Logger.info { Timber.tag(TAG!!).i("getVehicles from = $originCode, to = $destinationCode") }
            vehiclesShopOfferLiveData.postValue(ResultWrapper.loading())
            getVehicleResponse.invoke(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            // Only destinationCode goes into the search, as locationID; originCode appears only in
            // the log line.
            val response = apolloClient.query(
                GetVehiclesQuery(
                    VehicleSearchInput(
                        locationCode = destinationCode!!,
                        from = from!!,
                        to = to!!
                    )
                )
            ).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()
            if (response.hasErrors()) {
                vehiclesShopOfferLiveData.postValue(ResultWrapper.error("Error"))
                getVehicleResponse.invoke(ResultWrapper.error("Error"))
                response.errors?.let { logResponseErrors(it) }
            } else {
                val vehicleShopOffer = ApolloToDomainMapper.map(response.data as GetVehiclesQuery.Data)
                vehiclesShopOfferLiveData.postValue(ResultWrapper.success(vehicleShopOffer))
                getVehicleResponse.invoke(ResultWrapper.success(vehicleShopOffer))
                // The most-recent list is updated only on success, after both receivers have the
                // offer.
                updateMostRecentCarsList(vehicleShopOffer)
                Logger.info { Timber.tag(TAG!!).i("getVehicles complete") }
            }
        } catch (apolloException: ApolloException) {
            // Unlike getUpcomingTrips, only a network failure or a 503 gets a distinct message;
            // every other case posts "Error".
            when (apolloException) {
                is ApolloNetworkException -> {//if network error
                    vehiclesShopOfferLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                    getVehicleResponse.invoke(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloHttpException -> {
                    if (apolloException.code() == 503) { // if response code is 503
                        vehiclesShopOfferLiveData.postValue(ResultWrapper.error("503"))
                        getVehicleResponse.invoke(ResultWrapper.error("503"))
                    } else { // any error response other than 503
                        vehiclesShopOfferLiveData.postValue(ResultWrapper.error("Error"))
                        getVehicleResponse.invoke(ResultWrapper.error("Error"))
                    }
                }
                is ApolloParseException -> { // if Http 200, but have parsing and normalization errors
                    vehiclesShopOfferLiveData.postValue(ResultWrapper.error("Error"))
                    getVehicleResponse.invoke(ResultWrapper.error("Error"))
                }
                else -> { // unknown errors
                    vehiclesShopOfferLiveData.postValue(ResultWrapper.error("Error"))
                    getVehicleResponse.invoke(ResultWrapper.error("Error"))
                }
            }
            // Logged after both receivers have the error, so a failure while logging cannot hold
            // back the error state.
            Logger.error { Timber.tag(TAG!!).e("getVehicles error ${apolloException.message}") }
        }
    }


	override suspend fun getWeatherAlertTranslations() {
		try {
			Logger.logInfo()
			// Loading is posted before the request so observers show progress while it runs.
			weatherAlertTranslationsLiveData.postValue(ResultWrapper.loading())

			val query = WeatherAlertTranslationsQuery()
			val apolloCall = apolloClient.query(query)
			val response = apolloCall.toDeferred().await()

			if (response.hasErrors()) {
				weatherAlertTranslationsLiveData.postValue(ResultWrapper.error("Error"))
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			} else {
				val weatherAlertTranslationsQueryData = response.data
				val data = ApolloToDomainMapper.map(weatherAlertTranslationsQueryData)
				weatherAlertTranslationsLiveData.postValue(ResultWrapper.success(data))
			}

		} catch (e: ApolloException) {
			weatherAlertTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
			Logger.logError()
		}
	}

	fun handleUpdateSSRExceptions(e: ApolloException) {
		when (e) {
			is ApolloHttpException -> {
				// A 503 is posted as the bare message "503" so observers can tell it apart from
				// the generic "Error".
				if (e.code() == 503) {
					updateTravelerSsrsLiveData.postValue(ResultWrapper.error("503"))
				} else {
					updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
				}
			}
			is ApolloNetworkException -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
			}
			is ApolloParseException -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
			}
			else -> {
				updateTravelerSsrsLiveData.postValue(ResultWrapper.error("Error"))
			}
		}
		Logger.logError()
	}

	fun handleUpdateSSRRestricted() {
		// The message is the enum's toString(), which observers can compare against.
		updateTravelerSsrsLiveData.postValue(ResultWrapper.error(TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()))
		Logger.logInfo()
	}

	fun handleUpdateSSRSuccess(
		order: Order
	) {
		updateMostRecentOrder(order = order)
		// setValue rather than postValue, so this must be called on the main thread. The order is
		// updated before observers see the success.
		updateTravelerSsrsLiveData.value = ResultWrapper.success(order)
		Logger.logInfo()
	}

	override suspend fun iceApplyNow(
		authToken: String?,
		transactionId: String
	) {
		try {
			Logger.logInfo()
			iceBannerApplyNowLiveData.postValue(ResultWrapper.loading())
			val mutation = ApplyForInstantCreditMutation(ApplicationName.MOBILEAPPBOOKINGPATH.rawValue)
			// This reassigns the shared apolloClient field, so later calls in this repo also go
			// through the added interceptor.
			apolloClient = addingInterceptorToApolloClient()
			val apolloCall = apolloClient.mutate(mutation).withRequestHeaders {
				transactionIdHeader(transactionId)
			}
			val response = apolloCall.await()

			// Success needs both no top-level GraphQL errors and a null or empty error list inside
			// the mutation payload.
			if (!response.hasErrors() && response.data?.applyForInstantCredit?.errors.isNullOrEmpty()) {
				// Like the branches below, this uses setValue, so the coroutine must resume on the
				// main thread.
				iceBannerApplyNowLiveData.value = ResultWrapper.success(response.data?.applyForInstantCredit)
				Logger.logWarning()
			} else if (!response.data?.applyForInstantCredit?.errors.isNullOrEmpty()) {
				// Errors reported inside the mutation payload: surface the first one
				val firstError = response.data?.applyForInstantCredit?.errors?.first()
				// first() cannot throw here because the branch condition guarantees a non-empty
				// list.
				iceBannerApplyNowLiveData.value = ResultWrapper.error(firstError.toString())
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			} else {
				// Reached only when top-level errors exist and the payload list is empty. The
				// message and the "debugMessage" attribute come from the first error.
				val errorMessage = response.errors?.get(0)?.message
				val errorDebugMessage = response.errors?.get(0)?.customAttributes?.get("debugMessage")
				iceBannerApplyNowLiveData.value = ResultWrapper.error("Apply Instant Credit Card.\n\n $errorMessage\n\n $errorDebugMessage")
				Logger.logWarning()
				response.errors?.let { logResponseErrors(it) }
			}
		} catch (e: ApolloException) {
			when (e) {
				is ApolloHttpException -> {
					if (e.code() == 503) {
						iceBannerApplyNowLiveData.postValue(ResultWrapper.error("503"))
					} else {
						iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
					}
				}
				is ApolloNetworkException -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("400"))
				}
				is ApolloParseException -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
				}
				else -> {
					iceBannerApplyNowLiveData.postValue(ResultWrapper.error("Something went wrong."))
				}
			}
			Logger.logWarning()
		}
	}

	override suspend fun identityProtectionRecommendation(actionToken: String, userID: String) {
		try {
			val input = IdentityProtectionRecommendationInput(actionToken = actionToken, userId = userID)
			val query = IdentityProtectionRecommendationQuery(input)
			val apolloCall = apolloClient.query(query)
			val response = apolloCall.toDeferred().await()

			if (response.hasErrors()) {
				Logger.logWarning()
				recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
			} else {
				val data = response.data
				if(data != null){
					val recommendationData = ApolloToDomainMapper.map(data)
					val recommendation = IdentityProtectionRecommendation(recommendationData?.recommendation, recommendationData!!.errors)
					recommendationRes.postValue(ResultWrapper.success(recommendation))

					Logger.logInfo()
				}else{
					Logger.logWarning()
					recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
				}
			}
		}catch (e : Exception){
			recommendationRes.postValue(ResultWrapper.error("Something went wrong."))
		}

	}

    override suspend fun logInCall(
        userName: String,
        password: String,
        transactionId: String?,
        fromWhichPage: String
    ) {
        Logger.log()
        // Loading is posted before the request is built, so observers see it even when the
        // response arrives immediately. postValue is used because the callbacks can run off the
        // main thread.
        loginCustomerLiveData.postValue(ResultWrapper.loading())
        // True only for a non-null, non-empty id. The mutation gets just this flag, while the
        // header below gets the raw value.
        val isValidTransactionId = !transactionId.isNullOrEmpty()
        val loginMutation = LoginMutation(userName, password, isValidTransactionId)

        val builder = apolloClient.mutate(loginMutation)
            .withRequestHeaders {
                transactionIdHeader(
                    transactionId
                )
            }

        builder.enqueue(object : ApolloCall.Callback<LoginMutation.Data>() {
            override fun onResponse(response: Response<LoginMutation.Data>) {
                val data = response.data
                // When response.hasErrors() holds, the first entry of response.errors becomes the error
                // message. Nothing is stored and isFromUpdatePassword is left as it was.
                if (response.hasErrors()) { // for adding error response for password login
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                response.errors?.first().toString()
                            )
                        )
                    return
                } else if (data?.login?.errors != null && !data.login.errors
                        .isEmpty() && data.login.errors
                        .contains(LoginError.SERVICE_UNAVAILABLE)
                ) {
                    // A fixed code string rather than a readable message, so observers can match
                    // on it. No token or credentials are stored on this path.
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error(
                            "SERVICE_UNAVAILABLE"
                        )
                    )
                    return
                }
                // This error does not stop the login. It only raises claimPointsFailure, and the
                // success branch below still runs.
                if (data?.login?.errors != null && !data.login.errors
                        .isEmpty() && data.login.errors
                        .contains(LoginError.CLAIM_ORDER_FAILED)
                ) {
                    claimPointsFailure.postValue(true)
                }
                // Either a viewer or a token is enough to count as logged in, so the customer or
                // the token used below may still be null.
                if (data?.login?.viewer != null || data?.login?.token != null) {// for login with username and password
                    val customer = data.login.viewer?.fragments?.customer

                    val customerData = ApolloToDomainMapper.map(customer)
                    //check the force reset password
                    if (customerData?.forceResetPassword != false && fromWhichPage != "REVIEW_PAYMENT_PAGE") {
                        val accessToken = data.login.token
                        application.accessToken = accessToken
                        val credentialsDetails = CredentialsDetails(userName, null)
                        credentialsDetails.accessToken = accessToken
                        application.credentials = credentialsDetails
                        application.authToken = accessToken
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                    } else {
                        val accessToken = data.login.token
                        val credentials = CredentialsDetails(userName, null)
                        application.accessToken = accessToken
                        credentials.accessToken = accessToken
                        credentials.tokenExpiryTimestamp = data.login.tokenExpiryTimestamp
                        credentials.authSessionId = data.login.authSessionId
                        credentials.authSessionExpiryTimestamp = data.login.authSessionExpiryTimestamp
                        val sessionDetails = SessionDetails()
                        sessionDetails.sessionId = data.login.authSessionId
                        sessionDetails.sessionIdExpiry = data.login.authSessionExpiryTimestamp
                        // add user id for logged in customer
                        credentials.allegiantUserId = customerData?.id?.toLong() ?: 0
                        // updating credentials in user profile
                        application.credentials = credentials
                        application.sessionDetails = sessionDetails
                        //add loyalty points
                        application.saveLoyaltyPointsToSharedPreferences(customerData?.loyaltyPoints?.totalPoints?.toString())
                        application.saveAllwaysAccountNumberToSharedPreferences(customerData?.loyaltyId?.toString())
                        // userProfile is replaced only when a customer was mapped. Otherwise the
                        // previous profile stays in place.
                        if (customerData != null) {
                            val userProfile = UserProfile(
                                AccountDetails(customerData),
                                ContactDetails(customerData),
                                credentials
                            )
                            application.userProfile = userProfile
                        }
                        updateMostRecentSavedTravelers(customerData?.savedTravelers)
                        updateMostRecentStoredCards(customerData?.storedCards)
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                        Logger.log()
                    }
                } else {
                    // The first server error is shown as text if there is one, otherwise a generic
                    // message.
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                (data?.login?.errors?.getOrNull(0)
                                    ?: "Invalid email or password. Please check your information and try again").toString()
                            )
                        )
                    return
                }
                // Reached only by the success branches. Every error path above returns before this
                // line, so the flag keeps its value on those paths.
                application.isFromUpdatePassword = false
            }

            override fun onFailure(e: ApolloException) {
                Logger.log()
                if (e is ApolloHttpException) {
                    // An HTTP 503 is posted as the code "503", kept separate from other HTTP
                    // failures, which all post "Error".
                    if (e.code() == 503) {
                        loginCustomerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                } else if (e is ApolloNetworkException) {
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                } else if (e is ApolloParseException) {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                } else {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
                // The flag is reset after the error has been posted. The auth-code path below
                // resets it before posting.
                application.isFromUpdatePassword = false
            }
        })
    }

    /**
     * Logs in with an auth code.
     */

    override suspend fun logInWithAuthCode(authCode: String?, transactionId: String?) {
        Logger.log()
        loginCustomerLiveData.postValue(ResultWrapper.loading())
        val loginGoogleMutation =
            LoginWithAuthCodeMutation(authCode.toString(), LoginApplication.MYALLEGIANT)
        // The transaction id header is attached per request, as in logInCall, even when the id is
        // null.
        val builder = apolloClient.mutate(loginGoogleMutation)
            .withRequestHeaders {
                transactionIdHeader(
                    transactionId
                )
            }
        builder.enqueue(object : ApolloCall.Callback<LoginWithAuthCodeMutation.Data>() {
            override fun onResponse(response: Response<LoginWithAuthCodeMutation.Data>) {
                val data = response.data
                if (response.hasErrors()) { // for adding error response for login with auth code
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                response.errors.orEmpty().first()
                                    .toString()
                            )
                        )
                    return
                } else if (data?.loginWithAuthCode?.errors?.size!! > 0) {
                    loginCustomerLiveData
                        .postValue(ResultWrapper.error(data.loginWithAuthCode.errors[0].toString()))
                    return
                } // for login with auth code
                else if (data.loginWithAuthCode.viewer != null || data.loginWithAuthCode.token != null) {
                    if (!data.loginWithAuthCode.errors.isEmpty()) {
                        claimPointsFailure.postValue(true)
                    }
                    val customer = data.loginWithAuthCode.viewer?.fragments?.customer
                    val customerData = ApolloToDomainMapper.map(customer)
                    // A full session is stored only when a customer was mapped and
                    // forceResetPassword is explicitly false. A null customer or a reset flag of
                    // true falls to the token-only branch.
                    if (customerData != null && customerData.forceResetPassword == false) {
                        val accessToken = data.loginWithAuthCode.token
                        val credential = CredentialsDetails(customerData.userName, null)
                        application.accessToken = accessToken
                        credential.accessToken = accessToken
                        credential.tokenExpiryTimestamp = data.loginWithAuthCode.tokenExpiryTimestamp
                        credential.authSessionId = data.loginWithAuthCode.authSessionId
                        credential.authSessionExpiryTimestamp = data
                            .loginWithAuthCode.authSessionExpiryTimestamp
                        val sessionDetails = SessionDetails()
                        sessionDetails.sessionId = data.loginWithAuthCode.authSessionId
                        sessionDetails.sessionIdExpiry = data
                            .loginWithAuthCode.authSessionExpiryTimestamp
                        // add user id for logged in customer
                        credential.allegiantUserId = customerData.id?.toLong() ?: 0
                        // updating credentials in user profile
                        val userProfile = UserProfile(
                            AccountDetails(customerData),
                            ContactDetails(customerData),
                            credential
                        )
                        // update sessiondetails
                        application.credentials = credential
                        application.sessionDetails = sessionDetails
                        application.userProfile = userProfile
                        // update saved travel list
                        updateMostRecentSavedTravelers(customerData.savedTravelers)
                        //update saved cards list
                        updateMostRecentStoredCards(customerData.storedCards)
                        // this post the data to livedata
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                        Logger.log()
                    } else {
                        // Only the token and username are stored here. sessionDetails, userProfile
                        // and the saved lists keep their previous values.
                        val accessToken = data.loginWithAuthCode.token
                        application.accessToken = accessToken
                        val credential = CredentialsDetails(customerData?.userName, null)
                        credential.accessToken = accessToken
                        application.credentials = credential
                        loginCustomerLiveData.postValue(ResultWrapper.success(customerData))
                        customerLiveData.postValue(ResultWrapper.success(customerData))
                    }
                } else {
                    loginCustomerLiveData
                        .postValue(
                            ResultWrapper.error(
                                (data.loginWithAuthCode?.errors?.getOrNull(0)
                                    ?: "Invalid email or password. Please check your information and try again").toString()
                            )
                        )
                    return
                }
                // Reached only by the two success branches. The early returns above leave
                // isFromUpdatePassword unchanged.
                application.isFromUpdatePassword = false
            }

            override fun onFailure(e: ApolloException) {
                Logger.log()
                application.isFromUpdatePassword = false
                if (e is ApolloHttpException) {
                    if (e.code() == 503) {
                        loginCustomerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                } else if (e is ApolloNetworkException) {
                    loginCustomerLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                } else if (e is ApolloParseException) {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Error"))
                } else {
                    loginCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        })
    }

    override suspend fun login(userName: String, password: String) {
        // No-op
    }

    override suspend fun logoutApi(accessToken: String) {
        // Loading is posted before the request starts, so observers see it before any result or
        // error.
        logoutLiveData.postValue(ResultWrapper.loading())
        val logoutRequest = LogoutMutation()
        // Stays empty when there are no session details or no session id; the session header is
        // still sent.
        var sessionID = ""

        if (this.application.sessionDetails != null && this.application
                .sessionDetails.sessionId != null
        ) {
            sessionID =
                this.application
                    .sessionDetails.sessionId
            Logger.d()
        }

        this.apolloClient.mutate(logoutRequest)
            .withRequestHeaders {
                authTokenHeader(accessToken)
                authSessionHeader(sessionID)
            }
            .enqueue(object : ApolloCall.Callback<LogoutMutation.Data>() {

                override fun onFailure(e: ApolloException) {
                    Logger.d()

                    if (e is ApolloHttpException) {
                        // A 503 is posted as the literal "503" so observers can tell it apart from
                        // other HTTP failures, which all post "Error".
                        if (e.code() == 503) {
                            logoutLiveData.postValue(
                                ResultWrapper.error(
                                    "503"
                                )
                            )
                        } else {
                            logoutLiveData.postValue(
                                ResultWrapper.error(
                                    "Error"
                                )
                            )
                        }
                    } else if (e is ApolloNetworkException) {
                        logoutLiveData.postValue(
                            ResultWrapper.error(
                                "Something went wrong. Please check your network connection"
                            )
                        )
                    } else if (e is ApolloParseException) {
                        logoutLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    } else logoutLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong."
                        )
                    )
                }

                override fun onResponse(response: Response<LogoutMutation.Data>) {
                    val log = response.data

                    // When this check holds, the first entry of c is posted as an error and
                    // nothing is mapped.
                    if (response.hasErrors()) {
                        logoutLiveData.postValue(ResultWrapper.error(response.errors?.first().toString()))
                        return
                    }

                    val logoutResult = response.data?.let { ApolloToDomainMapper.map(it) }

                    // Both branches post the mapped result as success. The !! operators throw if
                    // the data or its logout result is null.
                    if (log!!.logout.result!! == true) {
                        logoutLiveData.postValue(ResultWrapper.success(logoutResult))
                        Logger.d()
                    } else {
                        logoutLiveData.postValue(ResultWrapper.success(logoutResult))
                        Logger.d()
                    }
                }
            })
    }

    override suspend fun minimalBookOrder(
        minimalBookOrderInput: MinimalBookOrderInput?,
        authToken: String?,
        transactionId: String
    ) {
        try {
            logSuccess()
            // postValue is used because this suspend function may run off the main thread; later
            // results replace this loading state.
            minimalBookOrderLiveData.postValue(ResultWrapper.loading())

            var billingPhoneInput: PhoneInput? = null

            if (minimalBookOrderInput!!.payment.billingPhone != null) {
                billingPhoneInput = PhoneInput(
                    number = minimalBookOrderInput.payment.billingPhone.number,
                    type = minimalBookOrderInput.payment.billingPhone.type,
                    prefixCode = Input.fromNullable(minimalBookOrderInput.payment.billingPhone.phoneCountryPrefix),
                    countryCode = Input.fromNullable(minimalBookOrderInput.payment.billingPhone.countryCode)
                )
            }

            val customerInput = OrderCustomerInput(
                firstName = minimalBookOrderInput.customer.firstName,
                lastName = minimalBookOrderInput.customer.lastName,
                email = minimalBookOrderInput.customer.email,
                password = minimalBookOrderInput.customer.password.toString().toInput(),
                passwordRepeat = minimalBookOrderInput.customer.passwordRepeat.toInput(),
                subscribeToNewsletter = minimalBookOrderInput.receivePromotion.toInput()
            )

            // The same billing address is reused in the card input and in every payment branch.
            val filGuardAddress =
                CustomerBillingInformationInput(
                    line1 = minimalBookOrderInput.payment.billingAddress.line1,
                    line2 = minimalBookOrderInput.payment.billingAddress.line2.toInput(),
                    countryCode = minimalBookOrderInput.payment.billingAddress.countryCode,
                    stateCode = minimalBookOrderInput.payment.billingAddress.stateCode.toInput(),
                    city = minimalBookOrderInput.payment.billingAddress.city,
                    postalCode = minimalBookOrderInput.payment.billingAddress.postalCode,
                )
            val creditCardPaymentInput = CreditCardPaymentInput(
                type = minimalBookOrderInput.payment.cardType,
                number = minimalBookOrderInput.payment.cardNumber,
                cvv = minimalBookOrderInput.payment.cardCvv,
                encryptionType = minimalBookOrderInput.payment.encryptionType,
                cardHolderName = minimalBookOrderInput.payment.cardHolderName,
                expireMonth = minimalBookOrderInput.payment.cardExpireMonth,
                expireYear = minimalBookOrderInput.payment.cardExpireYear,
                billingAddress = filGuardAddress.toInput(),
                billingPhone = if (billingPhoneInput != null) billingPhoneInput.toInput() else Input.absent(),
                shouldStoreCard = minimalBookOrderInput.payment.shouldStoreCard.toInput(),
                deviceData = application.allegiantPhoneDeviceId.toInput()
            )

            // Built before the branch is known; when payPalPaymentInformation is null, each
            // toString() yields the text "null", but this object is only sent in the PayPal
            // branch.
            val payPalPaymentInput = PayPalPaymentInput(
                type = PaymentMethod.PAYPAL,
                nonce = minimalBookOrderInput.payPalPaymentInformation?.payPalNonce.toString(),
                payerId = minimalBookOrderInput.payPalPaymentInformation?.payerId.toString(),
                deviceData = application.allegiantPhoneDeviceId.toString().toInput(),
                deviceId = minimalBookOrderInput.payPalPaymentInformation?.payPalDeviceID.toString(),
                paypalEmail = minimalBookOrderInput.payPalPaymentInformation?.payPalEmail.toString().toInput()
            )
            val paymentInput: OrderPaymentInput
            // Branch order sets precedence: ICE input wins, then a loyalty-covered price, then
            // PayPal, and only otherwise the credit card; the first match is the only payment
            // method sent.
            if (minimalBookOrderInput.iceInput != null) {
                paymentInput = OrderPaymentInput(
                    instantCreditCardPayment = minimalBookOrderInput.iceInput.toInput(),
                    billingAddress = filGuardAddress.toInput(),
                    billingPhone = billingPhoneInput.toInput()
                )
            } else if (minimalBookOrderInput.isPriceCoveredByLoyaltyPaymentAPI) {
                paymentInput = OrderPaymentInput(
                    creditCardPayment = Input.absent(),
                    billingAddress = filGuardAddress.toInput(),
                    billingPhone = billingPhoneInput.toInput()
                )
            } else if (minimalBookOrderInput.payPalPaymentInformation != null) {
                paymentInput = OrderPaymentInput(
                    creditCardPayment = Input.absent(),
                    instantCreditCardPayment = Input.absent(),
                    billingAddress = filGuardAddress.toInput(),
                    billingPhone = billingPhoneInput.toInput(),
                    paypalPayment = payPalPaymentInput.toInput()
                )
            } else {
                paymentInput = OrderPaymentInput(
                    creditCardPayment = creditCardPaymentInput.toInput(),
                    billingAddress = filGuardAddress.toInput(),
                    billingPhone = billingPhoneInput.toInput()
                )
            }

            // The list is passed even when empty, so upsells is sent as an empty list rather than
            // left out.
            val upsells: MutableCollection<OrderUpsellInput> = ArrayList()
            if (minimalBookOrderInput!!.shouldIncludeTravelInsurance) {
                upsells.add(OrderUpsellInput(UpsellType.TRAVEL_INSURANCE))
            }

            val minimalBookedOrderMutation = BookedOrderMutation(
                customer = customerInput,
                payment = paymentInput,
                registerUser = minimalBookOrderInput.registerUser,
                upsell = Input.optional<List<OrderUpsellInput>?>(upsells.toList())
            )

            // Send the mutation with the transaction id added to the request headers
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(minimalBookedOrderMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()

            logSuccess()

            // Success needs both no GraphQL errors and no bookOrder failures; either one routes to
            // the error handling.
            if (!response.hasErrors() && response.data?.bookOrder?.failures.isNullOrEmpty()) {
                val minimalBookOrder = ApolloToDomainMapper.map(response.data)
                minimalBookOrderLiveData.value = ResultWrapper.success(minimalBookOrder)
                // The most recent booked order is only updated when the mapper returns a non-null
                // order.
                minimalBookOrder?.let { order -> updateMostRecentBookedOrder(order) }
                logSuccess()
            } else {
                var message = ""
                if (!response.data?.bookOrder?.failures.isNullOrEmpty()) {
                    // FARES_CHANGED is looked up in bookOrder.errors, not in failures; when
                    // present it replaces the failure title as the third argument of the error
                    // result.
                    val isFaresChanged =
                        response.data?.bookOrder?.errors.orEmpty().any { it.rawValue.orEmpty() == "FARES_CHANGED" }

                    // Only the first failure is reported; an absent or empty title becomes "" and
                    // an absent message falls back to the default below.
                    val title =
                        if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) "" else response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                    message =
                        if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) "" else response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                    if (message == "") message = "Something went wrong."
                    if (isFaresChanged.orDef()) {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(message, null, "FARES_CHANGED")
                    } else {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(message, null, title)
                    }
                    logError()
                    if (response.errors != null) {
                        logResponseErrors(response.errors!!)
                    }
                } else {
                    val isReservationHoldExpired =
                        response.data?.bookOrder?.errors?.any { it?.rawValue == "RESERVATION_HOLD_EXPIRED" }
                    // This branch only runs when failures is null or empty, so the first test is
                    // always false here and the outcome rests on RESERVATION_HOLD_EXPIRED alone.
                    if (!response.data?.bookOrder?.failures.isNullOrEmpty() || isReservationHoldExpired != true) {
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error(msg = "Booking order failed.")
                        logError()
                        // When response.errors is null the return leaves the whole function, so
                        // the trailing logSuccess paths are skipped; the error value is already
                        // set.
                        logResponseErrors(response.errors ?: return)
                    } else {
                        // An expired hold is logged as success and reported with an empty message
                        // and the code as the third argument, so observers can tell it apart from
                        // a generic failure.
                        logSuccess()
                        minimalBookOrderLiveData.value =
                            ResultWrapper.error("", null, "RESERVATION_HOLD_EXPIRED")
                    }
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // HTTP 503 is passed on as the message "503" so callers can treat it on its
                    // own; other HTTP codes get the generic text.
                    if (e.code() == 503) minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            msg = "503"
                        )
                    )
                    else minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            msg = "Something went wrong."
                        )
                    )
                }
                is ApolloNetworkException -> {
                    // Network failures are reported with the message "400", matching how callers
                    // read HTTP-style codes from the message.
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            msg = "400"
                        )
                    )
                }
                is ApolloParseException -> {
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            msg = "Something went wrong."
                        )
                    )
                }
                else -> {
                    minimalBookOrderLiveData.postValue(
                        ResultWrapper.error(
                            msg = "Something went wrong."
                        )
                    )
                }
            }
            logException()
        }
    }


    /**
     * Sends the modify-order mutation. The result is published to bookOrderLiveData as loading,
     * then success or error, rather than returned.
     */
    override suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer?,
        payment: BookOrderPayment?
    ) {
        try {
            Logger2.info()
            // postValue can be called from any thread. The setValue calls below must run on the
            // main thread.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            lateinit var phoneInput: PhoneInput
            payment!!.billingPhone?.let {
                phoneInput = PhoneInput(
                    type = it.type,
                    number = it.number,
                    countryCode = Input.optional(it.countryCode),
                    prefixCode = Input.optional(it.phoneCountryPrefix)
                )
            }
            // Absent optional fields are wrapped with toInput, while required ones
            // pass through as they are.
            val modifyOrderMutation = ModifyOrderMutation(
                customer = OrderCustomerInput(
                    firstName = customer!!.firstName,
                    lastName = customer.lastName,
                    email = customer.email,
                    password = customer.password.toInput(),
                    passwordRepeat = customer.passwordRepeat.toInput()
                ),
                payment = OrderPaymentInput(
                    creditCardPayment = payment!!.run {
                        CreditCardPaymentInput(
                            type = cardType,
                            number = cardNumber,
                            cvv = cardCvv,
                            encryptionType = encryptionType,
                            cardHolderName = cardHolderName,
                            expireMonth = cardExpireMonth,
                            expireYear = cardExpireYear,
                            billingAddress = CustomerBillingInformationInput(
                                line1 = billingAddress.line1,
                                line2 = billingAddress.line2.toInput(),
                                countryCode = billingAddress.countryCode,
                                stateCode = billingAddress.stateCode.toInput(),
                                city = billingAddress.city,
                                postalCode = billingAddress.postalCode
                            ).toInput(),
                            billingPhone = phoneInput.toInput(),
                            shouldStoreCard = shouldStoreCard.toInput(),
                            deviceData = application.getAllegiantPhoneDeviceId().toInput()
                        ).toInput()
                    }
                )
            )
            // Call Apollo
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient
                    .mutate(modifyOrderMutation).withRequestHeaders {
                        // These headers are added to this request only, so the transaction id
                        // travels with the mutation.
                        manageTravelHeader()
                        transactionIdHeader(transactionId)
                    }.await()
            when {
                // Either GraphQL errors or a non-empty failures list counts as failure. When
                // failures are present they take precedence over the errors.
                response.hasErrors() || !response.data?.bookOrder?.failures.isNullOrEmpty() -> {
                    if (response.data?.bookOrder?.failures?.isNullOrEmpty() == false) {
                        // Only the first failure is reported. Its title becomes the error code and
                        // is empty when missing.
                        val errorTitle =
                            if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.isNullOrEmpty()) {
                                ""
                            } else {
                                response.data?.bookOrder?.failures?.first()?.fragments?.error?.title.toString()
                            }
                        // A missing or empty message falls back to "Something went wrong." so the
                        // description is never blank.
                        val errorDescription =
                            if (response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.isNullOrEmpty()) {
                                ""
                            } else {
                                response.data?.bookOrder?.failures?.first()?.fragments?.error?.message.toString()
                            }.ifEmpty {
                                "Something went wrong."
                            }
                        bookOrderLiveData.setValue(
                            ResultWrapper.error(
                                errorDescription,
                                null,
                                title = errorTitle
                            )
                        )
                    } else {
                        // The message combines the first GraphQL error's text with its
                        // debugMessage attribute.
                        bookOrderLiveData.setValue(
                            ResultWrapper.error(
                                "Modifying order failed.\n\n " +
                                        response.errors?.get(0)?.message + "\n\n " +
                                        response.errors?.get(0)?.customAttributes?.get("debugMessage")
                            )
                        )
                    }
                    Logger2.warn()
                    response.errors?.let { logResponseErrors(it) }
                }
                else -> {
                    // Success is published before updateMostRecentOrder runs.
                    val order = ApolloToDomainMapper.map(response.data)
                    bookOrderLiveData.setValue(ResultWrapper.success(order))

                    updateMostRecentOrder(order)

                    Logger2.info()
                }
            }
        } catch (apolloHttpException: ApolloException) {
            when (apolloHttpException) {
                is ApolloHttpException -> {
                    // A 503 sends the status text "503" as the message instead of a sentence.
                    // Other HTTP codes get the generic text.
                    if (apolloHttpException.code() == 503) {
                        bookOrderLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        bookOrderLiveData.postValue(
                            ResultWrapper.error(
                                "Something went wrong."
                            )
                        )
                    }
                }
                is ApolloNetworkException -> {
                    // A network failure is reported with the message "400".
                    bookOrderLiveData.postValue(ResultWrapper.error("400"))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong."
                        )
                    )
                }
                else -> bookOrderLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong."
                    )
                )
            }
            // Runs for every caught ApolloException, after the error has been posted.
            Logger2.error()
        }
    }


    override suspend fun reSendEmail(resendEmail: String, transactionId: String) {
        try {
            Logger.log()
            reSendEmailLiveData.setValue(ResultWrapper.loading())

            // The resend request goes through the client with the interceptor attached
            apolloClient = addingInterceptorToApolloClient()
            // This assignment replaces the shared apolloClient property, so later calls on this
            // repo, including refreshToken, also go through the client with the interceptor.
            apolloClient.mutate(ResendEmailMutation(email = resendEmail)).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await().run {
                if (hasErrors()) {
                    reSendEmailLiveData.postValue(
                        ResultWrapper.error(
                            SOMETHING_WENT_WRONG
                        )
                    )
                    Logger.logFailure()
                    this.errors?.let { errorList ->
                        logResponseErrors(errorList)
                    }
                } else {
                    if (!this.data?.resendEmail?.errors.isNullOrEmpty()) {
                        // Only the first error's rawValue is shown; any further errors are
                        // dropped.
                        val message = this.data?.resendEmail?.errors?.first()?.rawValue

                        reSendEmailLiveData.postValue(
                            ResultWrapper.error(
                                message.toString()
                            )
                        )
                    }
                    val success = ResultWrapper.success(data?.resendEmail?.success)

                    reSendEmailLiveData.setValue(success)
                    Logger.log()
                }

            }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                // A 503 is reported as the literal "503" so observers can tell it apart from the
                // generic "Error".
                if (e.code() == 503) {
                    reSendEmailLiveData.postValue(ResultWrapper.error(CODE_503))
                } else {
                    reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
                }
            } else if (e is ApolloNetworkException) {
                reSendEmailLiveData.postValue(ResultWrapper.error(NETWORK_CHECK))
            } else if (e is ApolloParseException) {
                reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
            } else {
                reSendEmailLiveData.postValue(ResultWrapper.error(ERROR))
            }
            Logger.e()
        }
    }

    /**
     * On success, stores the new token in application.accessToken and replaces
     * application.credentials.
     */

    override suspend fun refreshToken(accessToken: String, sessionID: String) {
        // Loading is posted before the try, so observers see it even when the mutation fails.
        refreshAuthTokenRes.postValue(ResultWrapper.loading())
        try {
            Logger.log()
            val input = RefreshAuthTokenInput(accessToken, sessionID)
            val refreshingTokenMutation = RefreshAuthTokenMutation(input)


            // The request is authorised with the same access token that is being refreshed.
            apolloClient.mutate(refreshingTokenMutation).withRequestHeaders {
                authTokenHeader(accessToken)
            }.toDeferred().await()
                .run {
                    if (hasErrors()) {
                        refreshAuthTokenRes.postValue(
                            ResultWrapper.error(
                                ERROR
                            )
                        )
                        Logger.logFailure()
                        this.errors?.let { errorList ->
                            logResponseErrors(errorList)
                        }
                    } else {
                        val success = ApolloToDomainMapper.map(data)

                        // A fresh CredentialsDetails is built from the refresh response. Fields it
                        // does not set come from the constructor, with null as the second
                        // argument.
                        val crd = CredentialsDetails(success.data?.refreshAuthToken?.viewer?.firstName, null)
                        application.accessToken = success.data?.refreshAuthToken?.token
                        crd.accessToken = success.data?.refreshAuthToken?.token
                        crd.tokenExpiryTimestamp = success.data?.refreshAuthToken?.tokenExpiryTimestamp
                        // A missing viewer or id leaves the user id as 0 rather than null.
                        crd.allegiantUserId =
                            success.data?.refreshAuthToken?.viewer?.id?.toLong() ?: 0
                        // Session expiry and session id are carried over from the current
                        // credentials. They must be read here, before the next line replaces
                        // application.credentials with crd.
                        crd.authSessionExpiryTimestamp = application.credentials.authSessionExpiryTimestamp
                        crd.authSessionId = application.credentials.authSessionId
                        application.credentials = crd
                        refreshAuthTokenRes.postValue(ResultWrapper.success(success))
                        Logger.log()
                    }
                }
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                if (e.code() == 503) {
                    refreshAuthTokenRes.postValue(
                        ResultWrapper.error(
                            CODE_503
                        )
                    )
                } else {
                    refreshAuthTokenRes.postValue(
                        ResultWrapper.error(
                            ERROR
                        )
                    )
                }
            } else if (e is ApolloNetworkException) {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        NETWORK_CHECK
                    )
                )
            } else if (e is ApolloParseException) {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        ERROR
                    )
                )
            } else {
                refreshAuthTokenRes.postValue(
                    ResultWrapper.error(
                        ERROR
                    )
                )
            }
            Logger.e()
        }
    }

    override suspend fun removeOrderItems(transactionId: String, orderItemIds: List<String>) {
        try {
            Logger2.start()
            // setValue must run on the main thread, so this try block expects to be called from a
            // main-thread coroutine. The catch branches use postValue, which works from any
            // thread.
            removeOrderItemsLiveData.value = ResultWrapper.loading()
            val mutation = RemoveOrderItemsMutation(orderItemIds)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders { transactionIdHeader(transactionId) }.await()


            // GraphQL errors are checked before the data is mapped. A response can carry errors
            // alongside partial data, and that data must not reach the order.
            if (response.hasErrors()) {
                removeOrderItemsLiveData.value = ResultWrapper.error("Error")
                Logger2.fail()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val entity: RemoveOrderItemsMutation.Data? = response.data
            val order =
                ApolloToDomainMapper.map(entity) ?: run {
                    removeOrderItemsLiveData.value =
                        ResultWrapper.error("Error")
                    Logger2.fail()
                    return
                }
            // The most recent order is updated before success is published, so observers reacting
            // to success see the new order.
            updateMostRecentOrder(order)
            removeOrderItemsLiveData.value = ResultWrapper.success(order)
            Logger2.start()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        // A 503 is reported with its own message, separate from every other HTTP
                        // status.
                        503 -> {
                            removeOrderItemsLiveData.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    removeOrderItemsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.finish()
        }
    }

    override suspend fun removePayment(authToken: String?, transactionId: String, paymentId: String?) {
        try {
            Logger2.start()
            removePaymentLiveData.value = ResultWrapper.loading()
            val mutation = RemovePaymentFromOrderMutation(paymentId!!)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders { transactionIdHeader(transactionId) }.await()

            if (response.hasErrors()) {
                removePaymentLiveData.value =
                    ResultWrapper.error("Something went wrong.")
                Logger2.fail()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val entity: RemovePaymentFromOrderMutation.Data? = response.data
            // This mapping result is typed as a non-null Order, so there is no null branch here as
            // there is in removeOrderItems.
            val order: Order = ApolloToDomainMapper.map(entity)!!
            updateMostRecentOrder(order)
            removePaymentLiveData.value = ResultWrapper.success(order)
            Logger2.start()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        503 -> {
                            removePaymentLiveData.postValue(
                                ResultWrapper.error(
                                    "Something really odd just happened...\n" +
                                            "An unexpected error occurred while we were processing your request."
                                )
                            )
                        }
                        else -> {
                            removePaymentLiveData.postValue(
                                ResultWrapper.error("Something went wrong.")
                            )
                        }
                    }
                }
                is ApolloNetworkException -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloParseException -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong.")
                    )
                }
                else -> {
                    removePaymentLiveData.postValue(
                        ResultWrapper.error("Something went wrong.")
                    )
                }
            }
            Logger2.finish()
        }
    }

    /**
     * Nothing is published to LiveData here. The caller gets true only if the request completes
     * with no GraphQL errors, and false on any Apollo failure.
     */

    override suspend fun resetModifyOrder(orderNumber: String?, transactionId: String?): Boolean {
        return try {
            val mutation = ResetModifyOrderMutation(orderNumber!!)
            apolloClient = addingInterceptorToApolloClient()
            val response =
                apolloClient.mutate(mutation).withRequestHeaders {
                    transactionIdHeader(transactionId)
                }.await()
            !response.hasErrors()
        } catch (e: ApolloException) {
            false
        }
    }

    /**
     * Unlike the other calls, this one sends no transaction id header. It uses a callback instead
     * of suspending, so the function returns before the result arrives.
     */

    override suspend fun resetPassword(email: String?) {
        Logger2.start()
        // postValue is used throughout, so results are delivered whichever thread runs the
        // callbacks.
        forgotPasswordLiveData.postValue(ResultWrapper.loading())
        val mutation = SubmitResetPasswordRequestMutation(email!!)
        apolloClient = addingInterceptorToApolloClient()
        apolloClient.mutate(mutation)
            .enqueue(object : ApolloCall.Callback<SubmitResetPasswordRequestMutation.Data>() {
                override fun onResponse(response: Response<SubmitResetPasswordRequestMutation.Data>) {
                    val data = response.data
                    if (response.hasErrors()) {
                        // Only the first GraphQL error is shown to the user.
                        val error = response.errors?.first()
                        forgotPasswordLiveData.postValue(ResultWrapper.error(error.toString()))
                    } else if (data?.submitResetPasswordRequest?.errors?.isNotEmpty() == true) {
                        val error = data.submitResetPasswordRequest?.errors
                        forgotPasswordLiveData.postValue(ResultWrapper.error(error?.first()?.rawValue!!))
                    } else {
                        // The result may be null, and a null result is still published as success.
                        val result = data?.submitResetPasswordRequest?.result
                        forgotPasswordLiveData.postValue(ResultWrapper.success(result?.toString()))
                        Logger2.start()
                    }
                }

                override fun onFailure(e: ApolloException) {
                    Logger2.start()
                    when (e) {
                        is ApolloHttpException -> {
                            when (e.code()) {
                                503 -> {
                                    forgotPasswordLiveData.postValue(ResultWrapper.error("503"))
                                }
                                else -> {
                                    forgotPasswordLiveData.postValue(ResultWrapper.error("Error"))
                                }
                            }
                        }
                        is ApolloNetworkException -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                        }
                        is ApolloParseException -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Error"))
                        }
                        else -> {
                            forgotPasswordLiveData.postValue(ResultWrapper.error("Something went wrong."))
                        }
                    }
                }
            })
    }

    override suspend fun resetpassword(password: String, token: String, customerId: String) {
        try {
            Logger.trace()
            val resetMutation = ResetPasswordMutation(password, token, customerId)
            // The client is rebuilt with the interceptor on every call and stored back in
            // apolloClient, so later calls that use apolloClient get this instance too.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(resetMutation).await()
            // GraphQL errors arrive inside a normal response rather than as an exception, so they
            // are handled here and the method returns before success is posted.
            if (response.hasErrors()) {
                resetPasswordData.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            resetPasswordData.postValue(ResultWrapper.success(ApolloToDomainMapper.map(response.data)))
            Logger.trace()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        // A 503 is posted as the bare code so observers can tell an unavailable
                        // server from other failures, which all share "Error".
                        503 -> {
                            resetPasswordData.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            resetPasswordData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    resetPasswordData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                // An ApolloParseException is thrown in case some
                // unexpected JSON is returned by the server
                is ApolloParseException -> {
                    resetPasswordData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    resetPasswordData.postValue(ResultWrapper.error("Error"))
                }
            }
            // Logger.finish runs only when an exception is caught; the normal paths end with
            // Logger.trace.
            Logger.finish()
        }
    }

    override suspend fun saveOrderHistory(createdBy: String?, orderNumber: String?, flights: List<Flight>) {
        try {
            Logger.trace()
            saveOrderHistoryLiveData.postValue(ResultWrapper.loading())
            val items = mutableListOf<OrderHistoryItems>()
            // Only flights with a WEATHER_ALERT disposition become history items. If none match,
            // the mutation is still sent with an empty items list.
            flights.forEachIndexed { _, flightObject ->
                if(flightObject.flightDispositionType == FlightDispositionType.WEATHER_ALERT) {
                    //List of body Params of flight
                    val type = "FLIGHT".toInput()
                    // Each item points at its flight by itemsRph, so itemsRph "3" gives
                    // "/items/3".
                    val uri = "/items/${flightObject.itemsRph}".toInput()
                    val action = "CONFIRMATION".toInput()
                    val reason = "No Changes to Travel".toInput()
                    val createdByInput = createdBy.toInput()
                    val properties = listOf<OrderHistoryItemProperties?>(
                        OrderHistoryItemProperties(
                            "departingAirport".toInput(),
                            flightObject.departureAirport.code.toInput()
                        ),
                        OrderHistoryItemProperties(
                            "arrivingAirport".toInput(),
                            flightObject.arrivalAirport.code.toInput()
                        ),
                        OrderHistoryItemProperties(
                            "flightNumber".toInput(),
                            flightObject.flightNumber.toInput()
                        ),
                        OrderHistoryItemProperties(
                            "departure".toInput(),
                            //If we have a flight estimate use it if not use the schedule
                            (flightObject.departureEstimatedLocal ?: flightObject.departureScheduledLocal).toInput()
                        )
                    ).toInput()
                    //List of body Params of flight End
                    items.add(OrderHistoryItems(type, uri, action, reason, createdByInput, properties))
                }
            }
            // The order is marked "MODIFIED" whatever number of items was built.
            val bodyParams = OrderHistoryInput(
                "MODIFIED".toString().toInput(),orderNumber.toInput(),items.toInput())
            //request to API
            val response = apolloClient.mutate(SaveOrderHistoryMutation(bodyParams)).toDeferred().await()
            if (response.hasErrors()) {
                saveOrderHistoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            Logger.trace()
        } catch (e: ApolloException) {
            // Every Apollo failure here, whether HTTP, network or parse, is reported with the same
            // message.
            saveOrderHistoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

    override suspend fun savePaymentCreditCardType(cardType: String?, transactionId: String?, authToken : String?) {
        try {
            Logger.trace()
            // Loading and success are set with value, which LiveData allows only on the main
            // thread, while the error paths use postValue.
            savePaymentCreditCardResponse.value = ResultWrapper.loading()
            val creditCardTypeMutation =
                SavePaymentCreditCardTypeMutation(creditCardType = Input.fromNullable(cardType))
            apolloClient = addingInterceptorToApolloClient()

            // Add headers to request
            val request = apolloClient.mutate(creditCardTypeMutation).withRequestHeaders {
                // The transaction id is sent as a request header, not as a mutation variable.
                transactionIdHeader(transactionId)
            }

            val response = request.await()

            if (response.hasErrors()) {
                savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val mostRecentOrd = ApolloToDomainMapper.map(response.data)

            // If the new result carries no promo error, clear the one held on mostRecentOrder so
            // an error from an earlier attempt does not linger. The check reads the fresh
            // mostRecentOrd, but the reset writes the stored mostRecentOrder.
            if(mostRecentOrd?.promoError.isNullOrEmpty()){
                mostRecentOrder?.promoError = null //set promo error null if it was previously set
            }


            savePaymentCreditCardResponse.value = ResultWrapper.success(
                mostRecentOrd)
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        503 -> {
                            savePaymentCreditCardResponse.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    savePaymentCreditCardResponse.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                // An ApolloParseException is thrown in case some
                // unexpected JSON is returned by the server
                is ApolloParseException -> {
                    savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.finish()
        }
    }


    /**
     * Posts loading, then one success or error result to selectBundleLiveData. Only
     * ApolloException is turned into an error result; any other exception propagates to the
     * caller.
     */
    override suspend fun selectBundle(transactionId: String?, tier: Int) {
        try {
            Logger.logTrace()
            selectBundleLiveData.postValue(
                ResultWrapper.loading()
            )
            val mutation = SelectBundleMutation(tier)

            // The shared apolloClient field is reassigned on every call.
            apolloClient = addingInterceptorToApolloClient()

            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                }

            val response = responseApolloCall.await()

            if (!response.hasErrors()) {
                val result = ApolloToDomainMapper.map(response.data)
                // A null mapping result posts an error and returns before updateMostRecentOrder,
                // so the stored order is left unchanged.
                if (result == null) {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error("Error")
                    )
                    Logger.logError()
                    return
                }

                selectBundleLiveData.postValue(
                    ResultWrapper.success(result)
                )
                // The most recent order is updated only after the success result has been posted.
                updateMostRecentOrder(result)

                Logger.logTrace()
            } else {
                selectBundleLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                Logger.logError()
                // The caller already received a generic error; the detailed GraphQL errors are
                // only logged.
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            // Every ApolloException ends as exactly one error result; only network failures get a
            // user-facing network message.
            when (e) {
                is ApolloNetworkException -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                is ApolloHttpException -> {
                    // A 503 is posted as the literal "503" so observers can tell it apart from the
                    // generic "Error" message.
                    if (e.code() == 503) {
                        selectBundleLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        selectBundleLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    /**
     * Posts loading, then one success or error result to selectFlightsLiveData. On success it also
     * updates the most recent order and may save a new transaction id.
     */

    override suspend fun selectFlights(
        transactionId: String,
        departingFlightId: String,
        returningFlightId: String?,
        isRedirectedFromManageTravel: Boolean,
        selectedBundles: SelectedBundles
    ) {
        try {
            Logger.logTrace()
            selectFlightsLiveData.postValue(
                ResultWrapper.loading()
            )
            // returningFlightId may be null; it and the bundle tiers go through
            // RequestBodyComposer.optional.
            val mutation = SelectFlightsMutation(
                flightIdOutbound = departingFlightId,
                flightIdInbound = Input.optional(returningFlightId),
                addDefaultAncillaries = Input.optional(isRedirectedFromManageTravel.not()),
                selections = Input.optional(
                    SelectedBundlesInput(
                        outboundTier = Input.optional(selectedBundles.outboundTier),
                        inboundTier = Input.optional(selectedBundles.inboundTier),
                    )
                )
            )

            apolloClient = addingInterceptorToApolloClient()
            val firebaseAppId = AllegiantApplication.getInstance().firebaseAppId

            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    // A missing Firebase app id is still sent, as an empty header value.
                    mobileIdHeader(firebaseAppId ?: "")
                }

            val response = responseApolloCall.await()

            if (!response.hasErrors()) {
                val order = ApolloToDomainMapper.map(response.data)
                selectFlightsLiveData.postValue(
                    ResultWrapper.success(order)
                )
                updateMostRecentOrder(order)
                // The generated selectFlights response carries no transaction id, so nothing new
                // is persisted and the previously saved id is kept.
                modifiedTransactionID = ""
                if (modifiedTransactionID.isNotEmpty())
                    application.saveTransactionIdToSharedPreferences(modifiedTransactionID)
                Logger.logTrace()
            } else {
                selectFlightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                Logger.logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloNetworkException -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloHttpException -> {
                    // "503" lets observers treat service unavailability separately from other HTTP
                    // failures.
                    if (e.code() == 503) {
                        selectFlightsLiveData.postValue(
                            ResultWrapper.error("503")
                        )
                    } else {
                        selectFlightsLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    /**
     * Posts loading, then success or error results to selectHotelLiveData. A null roomId is passed
     * to the mutation unchanged.
     */

    override suspend fun selectHotel(transactionId: String, roomId: String?) {
        try {
            Logger.logTrace()
            // Unlike the other methods, this uses setValue, which updates observers synchronously
            // and must run on the main thread. The postValue calls below are queued and delivered
            // later.
            selectHotelLiveData.value = ResultWrapper.loading()
            val mutation = PackagedHotelRoomSelectionMutation(roomId!!)
            apolloClient = addingInterceptorToApolloClient()
            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                }
            val response = responseApolloCall.await()

            if (!response.hasErrors()) {
                // The payload can carry its own error list even when the GraphQL response has
                // none. The first entry's rawValue is posted as the message, and the order is
                // still mapped and stored below.
                if (!response.data?.selectRoomPackage?.errors.isNullOrEmpty()) {
                    val err = response.data?.selectRoomPackage?.errors?.first()?.rawValue
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            err.toString()
                        )
                    )
                }
                val order = ApolloToDomainMapper.map(response.data)
                updateMostRecentOrder(order)

                // Set synchronously, so observers see this before any result queued earlier with
                // postValue.
                selectHotelLiveData.value = ResultWrapper.success(order)
                Logger.logTrace()
            } else {
                selectHotelLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
                Logger.logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloNetworkException -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloHttpException -> {
                    // Same "503" convention as the flight and bundle selections.
                    if (e.code() == 503) {
                        selectHotelLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        selectHotelLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    override suspend fun selectItineraryAncillaries(transactionId: String, itineraryAncillaries: List<ItineraryAncillarySelection?>) {
        try {
            Logger.logEnter()
            // setValue is used for loading and success, so this must run on the main thread. Error
            // results are posted and arrive asynchronously.
            selectItineraryAncillariesLiveData.setValue(ResultWrapper.loading())

            val selectItineraryAncillariesInput: List<ItineraryAncillaryInput> =
                itineraryAncillaries.map {
                    ItineraryAncillaryInput(it!!.type, it.quantity, it.flightID, it.travelerID)
                }

            val mutation = SelectItineraryAncillariesMutation(
                selectItineraryAncillariesInput
            )

            // The client is replaced with an intercepted one before every mutation.
            apolloClient = addingInterceptorToApolloClient()

            // Every mutation carries the transaction ID as a request header.
            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()

            if (response.hasErrors()) {
                selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else {
                val order = ApolloToDomainMapper.map(response.data)
                selectItineraryAncillariesLiveData.setValue(ResultWrapper.success(order))
                updateMostRecentOrder(order)

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 is reported as "503" so observers can tell it apart from the generic
                    // "Error".
                    if (e.code() == 503) {
                        selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }

    override suspend fun selectSeats(transactionId: String, seatSelections: List<SeatSelection>, activeLeg: Int?) {
        try {
            Logger.logEnter()
            selectSeatsLiveData.postValue(ResultWrapper.loading())

            val seatSelectionsToList: List<SeatSelectionInput> = seatSelections.map { itSeat ->
                SeatSelectionInput(itSeat.seatId, itSeat.flightId, itSeat.travelerId)
            }

            // Without an active leg the mutation is sent for leg 0
            val mutation: SelectSeatsMutation = if (activeLeg != null) {
                SelectSeatsMutation(seatSelectionsToList, activeLeg)
            } else {
                SelectSeatsMutation(seatSelectionsToList, 0)
            }

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()
            val errors = response.errors
            // A missing payload or missing errors list becomes empty, so the success path is
            // taken.
            val selectSeats = response.data?.selectSeats?.errors ?: emptyList()

            if (response.hasErrors()) {
                selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                val userIDBundle = Bundle()
                // The raw error list is sent as a string in the analytics event, before the errors
                // are written to the log.
                userIDBundle.putString("error_message",errors.toString())
                firebaseHelper.logFAEvent("client_side_error", userIDBundle, "SeatsPage","Seat Details")
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else if (selectSeats.contains(SelectSeatsError.SEAT_SSR_RESTRICTED)) {
                selectSeatsLiveData.postValue(
                        ResultWrapper.error(
                                SeatSelectionValidationError.SeatSsrRestricted.toString()
                        )
                )
                Logger.logEnter()
                return
            } else if (selectSeats.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY)) {
                selectSeatsLiveData.postValue(
                        ResultWrapper.error(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())
                )
                Logger.logEnter()
                return
            } else {
                // Reached only when no GraphQL errors came back and neither of the two seat errors
                // above was returned.
                val order = ApolloToDomainMapper.map(response.data)
                selectSeatsLiveData.postValue(ResultWrapper.success(order))
                updateMostRecentOrder(order)

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectSeatsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectSeatsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectSeatsLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }

    override suspend fun selectTravelerAncillaries(transactionId: String?, travelerAncillaries: List<TravelerAncillarySelection>?, isMT: Boolean) {
        try {
            Logger.logEnter()
            // setValue is used for loading and success, so this must run on the main thread. Error
            // results are posted and arrive asynchronously.
            selectTravelerAncillariesLiveData.value = ResultWrapper.loading()

            val selectionToSend = travelerAncillaries!!.toMutableList()
            if (!isMT) {
                // Zero-quantity selections are dropped only when isMT is false. For quantities [2,
                // 0, 1], three entries are sent when isMT is true and two when it is false.
                selectionToSend.removeAll { it.quantity == 0 }
            }

            val selectTravelerAncillariesInput: List<TravelerAncillaryInput> =
                selectionToSend.map {
                    TravelerAncillaryInput(it.flightId, it.travelerId, it.type, it.quantity)
                }

            val mutation = SelectTravelerAncillariesMutation(
                selectTravelerAncillariesInput
            )

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await()

            if (response.hasErrors()) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else {
                val order = ApolloToDomainMapper.map(response.data)
                // Here the most recent order is updated before observers receive success, unlike
                // selectItineraryAncillaries, where it is updated after.
                updateMostRecentOrder(order)
                selectTravelerAncillariesLiveData.setValue(ResultWrapper.success(order))

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }


    override suspend fun selectVehicle(
        transactionId: String,
        offerId: String,
        selectVehicleResponse: ((ResultWrapper<Order>) -> Unit)
    ) {
        Logger2.start()
        val selectVehicleLiveData = selectVehicleLiveData
        try {
            selectVehicleLiveData.value = (ResultWrapper.loading())
            selectVehicleResponse(ResultWrapper.loading())
            val mutation = SelectVehicleMutation(offerId)
            // This overwrites the injected field, so signUp called afterwards also uses the
            // returned client.
            apolloClient = addingInterceptorToApolloClient()
            val apolloRequest = apolloClient.mutate(mutation)
            val apolloResponse =
                apolloRequest.withRequestHeaders {
                    transactionIdHeader(transactionId)
                }.await()

            if (apolloResponse.hasErrors()) {
                selectVehicleLiveData.postValue(ResultWrapper.error("Error"))
                selectVehicleResponse(ResultWrapper.error("Error"))
                Logger2.fail()
                apolloResponse.errors?.let { logResponseErrors(it) }
            } else {
                // Only ApolloException is caught below, so a failed cast or mapping here
                // propagates to the caller instead of posting an error.
                val order = ApolloToDomainMapper.map(apolloResponse.data as SelectVehicleMutation.Data)

                // The order is stored as most recent before success is published.
                updateMostRecentOrder(order)
                selectVehicleLiveData.value = (ResultWrapper.success(order))
                selectVehicleResponse(ResultWrapper.success(order))
                Logger2.start()

            }
        } catch (e: ApolloException) {
            // A 503 is kept as its own "503" message so it can be told apart; network failures get
            // a readable message; everything else is "Error".
            when (e){
                is ApolloHttpException -> {
                    if(e.code() == 503){
                        selectVehicleLiveData.postValue(ResultWrapper.error("503"))
                        selectVehicleResponse(ResultWrapper.error("503"))
                    } else {
                        selectVehicleLiveData.postValue(ResultWrapper.error("Error"))
                        selectVehicleResponse(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    selectVehicleLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                    selectVehicleResponse(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    selectVehicleLiveData.postValue(ResultWrapper.error("Error"))
                    selectVehicleResponse(ResultWrapper.error("Error"))
                }
                else -> {
                    selectVehicleLiveData.postValue(ResultWrapper.error("Error"))
                    selectVehicleResponse(ResultWrapper.error("Error"))
                }
            }
            // end() is logged only on the exception path.
            Logger2.end()
        }
    }

    override suspend fun signUp(input: RegisterCustomerInput?, transactionId: String?) {
        Logger2.start()
        signUpCustomerLiveData.postValue(ResultWrapper.loading())

        // The flag is true only when transactionId is neither null nor empty.
        val mutation = SignUpMutation(input!!,if (!transactionId.isNullOrEmpty()) true else false)
        val apolloRequest = apolloClient.mutate(mutation).withRequestHeaders {
            transactionIdHeader(transactionId)
        }
        // The result arrives through this callback after signUp has returned, so it is reported
        // only through LiveData, using postValue, which may be called from any thread.
        apolloRequest.enqueue(object : ApolloCall.Callback<SignUpMutation.Data>() {

            override fun onFailure(e: ApolloException) {
                Logger2.start()
                when(e){
                    is ApolloHttpException -> {
                        if(e.code() == 503){
                            signUpCustomerLiveData.postValue(ResultWrapper.error("503"))
                        } else {
                            signUpCustomerLiveData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                    is ApolloNetworkException -> {
                        signUpCustomerLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                    }
                    is ApolloParseException -> {
                        signUpCustomerLiveData.postValue(ResultWrapper.error("Error"))
                    }

                    else -> {
                        signUpCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                    }
                }
            }

            override fun onResponse(response: Response<SignUpMutation.Data>) {
                val data = response.data

                if (response.hasErrors()) {
                    signUpCustomerLiveData.postValue(ResultWrapper.error(response.errors?.first().toString()))
                } else if (data?.registerCustomer == null) {
                    signUpCustomerLiveData.postValue(ResultWrapper.error("Something went wrong."))
                } else if (!data.registerCustomer.errors.isNullOrEmpty() && !data.registerCustomer.errors.contains(RegisterCustomerError.CLAIM_ORDER_FAILED)) {
                    val errorType = data.registerCustomer.errors.first()
                    signUpCustomerLiveData.postValue(ResultWrapper.error(errorType.rawValue))
                    Logger2.start()
                } else {
                    if (!data.registerCustomer.errors.isNullOrEmpty() && data.registerCustomer.errors.contains(
                            RegisterCustomerError.CLAIM_ORDER_FAILED)) {
                        // The account still exists when only the claim failed, so this is flagged
                        // separately and sign-up continues.
                        claimPointsFailure.postValue((true))
                    }
                    val customer = data.registerCustomer.account?.fragments?.customer
                    val mappedCustomer = ApolloToDomainMapper.map(customer)

                    val accessToken = data.registerCustomer.token
                    val credentialDetails = CredentialsDetails(mappedCustomer?.userName,null)
                    credentialDetails.accessToken = accessToken

                    // The token is saved before the credentials and profile, and a null token is
                    // stored as is.
                    application.setAccessToken(accessToken)

                    // A missing customer or id gives 0.
                    val allegiantUserId = mappedCustomer?.id?.toLong() ?: 0
                    credentialDetails.allegiantUserId = allegiantUserId

                    application.setCredentials(credentialDetails)

                    // With no mapped customer the credentials are still replaced but the previous
                    // user profile is left in place.
                    if (mappedCustomer != null) {
                        val userProfile = UserProfile(
                            AccountDetails(mappedCustomer),
                            ContactDetails(mappedCustomer),
                            credentialDetails)

                        application.userProfile = userProfile
                    }

                    // Success is posted even when the mapped customer is null.
                    signUpCustomerLiveData.postValue(ResultWrapper.success(mappedCustomer))
                    customerLiveData.postValue(ResultWrapper.success(mappedCustomer))
                    updateMostRecentSavedTravelers(mappedCustomer?.savedTravelers)
                    updateMostRecentStoredCards(mappedCustomer?.storedCards)
                    Logger2.start()
                }
            }

        })
    }

    override suspend fun updateFlights(transactionId: String?, departingFlightId: String?, returningFlightId: String?) {
        try {
            Logger.logStep()
            selectFlightsLiveData.postValue(ResultWrapper.loading())

            val updateFlightsMutation =
                UpdateFlightsMutation(
                    departingFlightId = departingFlightId!!,
                    returningFlightId = if (returningFlightId == null) Input.absent() else Input.fromNullable(returningFlightId),
                )

            apolloClient = addingInterceptorToApolloClient()

            apolloClient.mutate(updateFlightsMutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    manageTravelHeader()
                }
                .await()
                .let { response ->
                    when {
                        // GraphQL errors can arrive in a response that did not throw, so they are
                        // checked before any data is mapped.
                        response.hasErrors() -> {
                            selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                            Logger.logErrorResponse()
                            response.errors?.let {
                                logResponseErrors(it)
                            }
                        }
                        else -> {
                            ApolloToDomainMapper.map(response.data)
                                .also {
                                    // Observers get the mapped order before it is stored as the
                                    // most recent one.
                                    selectFlightsLiveData.postValue(ResultWrapper.success(it))
                                    updateMostRecentOrder(it)
                                }
                            Logger.logStep()
                        }
                    }
                }
        } catch (exception: ApolloException) {
            when (exception) {
                is ApolloHttpException -> {
                    // 503 is posted as its own message so observers can tell it apart from the
                    // generic "Error".
                    if (exception.code() == 503) {
                        selectFlightsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logFailure()
        }
    }

    override suspend fun updateKTN(
        transactionId: String,
        travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>
    ) {
        try {
            Logger.logStep()
            // postValue is used because this suspend function may run off the main thread.
            // Observers see loading before any request is made.
            orderTravelersLiveData.postValue(ResultWrapper.loading())
            val updateTravelerInfo: MutableList<UpdateTravelerInfoInput> = mutableListOf()
            // Each traveler yields exactly one entry, whether or not it has an INFT SSR with a lap
            // infant. The operation takes no lapInfants or raiNumber, so neither is sent as an
            // input field.
            travelers.forEach { traveler ->
                val lapInfantSsrs = traveler.ssrs.filter {
                    it.code == SsrCode.INFT.toString() && it.lapInfant != null
                }
                val lapInfantSsr = mutableListOf<SsrInput>()
                if (lapInfantSsrs.isNotEmpty()) {
                    traveler.ssrs.forEach {
                        lapInfantSsr.add(
                            SsrInput(
                                code = it.code,
                                flightId = it.flightId ?: "",
                                travelerId = traveler.id,
                                additionalInfo = it.additionalInfo.toInput(),
                                infantOnLap = Input.fromNullable(null)
                            )
                        )
                    }
                    updateTravelerInfo.add(
                        UpdateTravelerInfoInput(
                            id = traveler.id,
                            knownTravelerNumber = Input.optional<String?>(traveler.knownTravelerNumber),
                            redressNumber = Input.optional<String?>(traveler.redressNumber)
                        )
                    )
                } else {
                    updateTravelerInfo.add(
                        UpdateTravelerInfoInput(
                            id = traveler.id,
                            knownTravelerNumber = Input.optional<String?>(traveler.knownTravelerNumber),
                            redressNumber = Input.optional<String?>(traveler.redressNumber)
                        )
                    )
                }
            }

            val ktnForTravelersMutation = UpdateKTNForTravelersMutation(updateTravelerInfo)
            // Reassigning the property means every later call on this repo, including
            // updateLastCompletedStep, uses the client this returns rather than the one passed to
            // the constructor.
            apolloClient = addingInterceptorToApolloClient()
            apolloClient.mutate(ktnForTravelersMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.await().apply {
                // An absent data or error list becomes an empty list, so the UNKNOWN_ERROR check
                // below is false rather than failing.
                val travelersKTNProcessed = this.data?.updateTravelerInfo?.errors.orEmpty()
                // GraphQL-level errors are checked first. The domain error list in data is only
                // read when the response has no errors.
                if (hasErrors()) {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    Logger.logFailure()
                    errors?.let {
                        logResponseErrors(it)
                    }
                } else {
                    // An unknown error from the update is reported as a restricted seat selection
                    if (travelersKTNProcessed.contains(UpdateTravelerInfoResponseError.UNKNOWN_ERROR)) {
                        orderTravelersLiveData.postValue(
                            ResultWrapper.error(
                                TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()
                            )
                        )
                        Logger.logStep()
                    } else {
                        Logger.logStep()
                        val orderCustomer =
                            data?.updateTravelerInfo?.order?.customer?.fragments?.orderCustomer
                        val orderCustomerBillingAddress =
                            orderCustomer?.billingAddress?.fragments?.address

                        val orderCustomerPhoneFragment =
                            orderCustomer?.phone?.fragments?.phone

                        // Kotlin renders a null receiver's toString() as the text "null", so a
                        // missing address sends that text in line1, city, postalCode and country
                        // rather than omitting them.
                        val customerBillingInformationInput = CustomerBillingInformationInput(
                            line1 = orderCustomerBillingAddress?.line1.toString(),
                            line2 = orderCustomerBillingAddress?.line2.toInput(),
                            city = orderCustomerBillingAddress?.city.toString(),
                            stateCode = orderCustomerBillingAddress?.state?.fragments?.state?.code.toInput(),
                            postalCode = orderCustomerBillingAddress?.postalCode.toString(),
                            countryCode = orderCustomerBillingAddress?.country?.fragments?.country?.code.toString()
                        )

                        // A phone is only sent when its type is known. Otherwise the phone input
                        // is null and the payment carries no phone details.
                        val orderPhoneInput = if (orderCustomerPhoneFragment?.type != null) {
                            PhoneInput(
                                number = orderCustomerPhoneFragment.number.toString(),
                                type = orderCustomerPhoneFragment.type,
                                countryCode = orderCustomerPhoneFragment.country?.code.toInput(),
                                prefixCode = orderCustomerPhoneFragment.countryPrefix.toInput()
                            )
                        } else null

                        // Name and email come from the order returned by the update. The
                        // operation takes no middle initial, known traveler number, redress number
                        // or birth date.
                        val orderCustomerInput = OrderCustomerInput(
                            firstName = orderCustomer?.firstName.toString(),
                            lastName = orderCustomer?.lastName.toString(),
                            email = orderCustomer?.email.toString()
                        )

                        // Currency and amount are left absent so that they are omitted from the
                        // request. Only billing and phone are supplied.
                        val customerOrderPaymentInput = OrderPaymentInput(
                            billingAddress = customerBillingInformationInput.toInput(),
                            billingPhone = orderPhoneInput.toInput()
                        )

                        KTNbookOrder(
                            transactionId,
                            orderCustomerInput,
                            customerOrderPaymentInput,
                            false
                        )
                    }
                }
            }
        } catch (e: ApolloException) {
            // Only ApolloException is handled here. Any other exception propagates to the caller,
            // and the last posted state stays loading.
            when (e) {

                is ApolloHttpException -> {
                    // HTTP 503 is posted as the distinct text "503" so observers can tell it apart
                    // from other failures, which all post "Error".
                    if (e.code() == 503) {
                        orderTravelersLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    orderTravelersLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")                    )
                }
                is ApolloParseException -> {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    orderTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // logEnd is only reached on the exception path. Successful and error responses end
            // with logStep or logFailure instead.
            Logger.logEnd()
        }
    }

    /**
     * Records the manage-travel progress from MY_TRIP to FLIGHTS for the given transaction.
     */

    override suspend fun updateLastCompletedStep(transactionId: String) {
        try {
            Logger.logStep()
            updateLastCompletedStepLiveData.postValue(ResultWrapper.loading())
            val updateLastCompletedStepMutation =
                UpdateLastCompletedStepMutation(
                    stepInfo = ManageTravelStepInfoInput(
                        step = Input.optional(ManageTravelStep.MY_TRIP),
                        path = Input.optional(ManageTravelStep.FLIGHTS)
                    )
                )
            // Unlike updateKTN, this request also carries the manage-travel header, and it reuses
            // whatever client apolloClient currently holds.
            apolloClient.mutate(updateLastCompletedStepMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
                manageTravelHeader()
            }.await().apply {
                if (hasErrors()) {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                    Logger.logFailure()
                    errors?.let {
                        logResponseErrors(it)
                    }
                } else {
                    // On success the raw response data is posted as it is. It may be null if the
                    // server returned no data and no errors.
                    updateLastCompletedStepLiveData.postValue(
                        ResultWrapper.success(data)
                    )
                    Logger.logStep()
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        updateLastCompletedStepLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    updateLastCompletedStepLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloParseException -> {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    updateLastCompletedStepLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logEnd()
        }
    }

    override suspend fun updateMyAccount(
        authToken: String?,
        transactionId: String,
        traveler: SavedTraveler?
    ) {
        try {
            Logger.logTrace()
            // Loading is posted before any work starts. postValue may be called off the main
            // thread, but if several values are posted before the main thread runs, observers
            // receive only the last one.
            customerLiveData.postValue(ResultWrapper.loading())
            // nameSuffix is not wrapped like the other optional fields, so a missing suffix is
            // sent as NOT_SELECTED. The operation takes no club, shuttle or redress fields, so
            // none is taken from the traveler.
            val customerAccountInformationInput = CustomerAccountInformationInput(
                firstName = traveler!!.firstName,
                middleName = Input.optional(traveler.middleName),
                lastName = traveler.lastName,
                suffix = traveler.suffix ?: NameSuffix.NOT_SELECTED,
                dateOfBirth = Input.optional(traveler.dateOfBirth),
                gender = Input.optional(traveler.gender),
                knownTravelerNumber = Input.optional(traveler.knownTravelerNumber)
            )

            val mutation =
                UpdateMyAccountMutation(
                    customerAccountInformation = customerAccountInformationInput,
                )

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation)
                .withRequestHeaders { transactionIdHeader(transactionId) }
                .await()

            // GraphQL errors come back inside a completed response rather than as an exception, so
            // they are handled here and not in the catch block.
            if (!response.hasErrors()) {

            val customer = ApolloToDomainMapper.map(response.data)
                // On success this method refreshes the most recent saved travelers and posts
                // nothing further to customerLiveData.
                updateMostRecentSavedTravelers(customer?.savedTravelers)
            Logger.logTrace()

            }
            else {
                customerLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }

        } catch (exception: ApolloException) {
            when (exception) {
                is ApolloHttpException -> {
                    // A 503 gets the distinct "503" message so observers can tell it apart from
                    // the generic "Error"; every other value of a falls through to "Error".
                    if (exception.code() == 503) {
                        customerLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        customerLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    // A network failure is the only case that gets a user-facing message.
                    customerLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }

                is ApolloParseException -> {
                    customerLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    customerLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logFailure()
        }
    }

    override suspend fun updatePassword(
        password: String?,
        oldPassword: String?,
        authToken: String?
    ) {
        try {
            Logger.logTrace()
            val mutation = UpdateMyPasswordMutation(
                password = password!!,
                existingPassword = oldPassword!!
            )
            // This flag is set before the request is sent, so it is already true whatever the
            // outcome.
            application.setFromUpdatePassword(true)
            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation)
                .withRequestHeaders { authTokenHeader(authToken) }
                .await()
            // Unlike updateMyAccount, no loading state is posted first; updateMyPassword moves
            // straight to success or error.
            if (!response.hasErrors()) {
                updateMyPassword.postValue(
                    ResultWrapper.success(
                        ApolloToDomainMapper.map(
                            response.data
                        )
                    )
                )
                Logger.logTrace()
            }
            else
            {
                updateMyPassword.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }

        } catch (exception: ApolloException) {
            when (exception) {
                is ApolloHttpException -> {
                    if (exception.code() == 503) {
                        updateMyPassword.postValue(ResultWrapper.error("503"))
                    } else {
                        updateMyPassword.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> updateMyPassword.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )

                is ApolloParseException -> {
                    updateMyPassword.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    updateMyPassword.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logFailure()
        }
    }

    override suspend fun updateSavedTraveler(
        authToken: String?,
        traveler: SavedTraveler?
    ) {
        try {
            Logger.logTrace()
            savedTravelersLiveData.postValue(ResultWrapper.loading())
            // Stays uninitialized when the traveler has no phone; reading it then throws.
            lateinit var phoneInput: PhoneInput
            traveler!!.phone?.let { phone ->

                phoneInput = PhoneInput(
                    number = phone.number,
                    type = phone.type,
                    countryCode = Input.optional(phone.countryCode.orEmpty()),
                    prefixCode = Input.optional(phone.phoneCountryPrefix.orEmpty())
                )
            }

            // traveler.id must be non-null. Otherwise reading travelerId below throws, and because
            // that exception is not an ApolloException it escapes the catch block.
            lateinit var travelerId: String
            traveler.id?.let { travelerId = it }

            val updateSavedTravelerInput = UpdateSavedTravelerInput(
                id = travelerId,
                firstName = traveler.firstName,
                middleName = Input.optional(traveler.middleName),
                lastName = traveler.lastName,
                suffix = Input.optional(traveler.suffix),
                gender = traveler.gender,
                dateOfBirth = traveler.dateOfBirth,
                knownTravelerNumber = Input.optional(traveler.knownTravelerNumber),
                redressNumber = Input.optional(traveler.redressNumber),
                email = Input.optional(traveler.email),
                phone = Input.optional(phoneInput)
            )

            val updateSavedTravelerMutation = UpdateSavedTravelerMutation(updateSavedTravelerInput)

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(updateSavedTravelerMutation)
                .withRequestHeaders { authTokenHeader(authToken) }
                .await()
            if (!response.hasErrors()) {

                val savedTravelers =
                    ApolloToDomainMapper.map(response.data)
                savedTravelersLiveData.postValue(ResultWrapper.success(savedTravelers))
                // The same mapped list is posted to the live data and also used to refresh the
                // most recent saved travelers.
                updateMostRecentSavedTravelers(savedTravelers)
                Logger.logTrace()

            }
            else {
                savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.logErrorResponse()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }

        } catch (exception: ApolloException) {
            // Every Apollo failure here, including a 503 or a network error, is reported with one
            // generic message.
            savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.logFailure()
        }
    }

    override suspend fun updateSeats(
        transactionId: String,
        seatSelections: List<SeatSelection>,
        activeLeg: Int
    ) {
        Logger2.logStep()
        selectSeatsLiveData.postValue(ResultWrapper.loading())
        try {
            val selectionInputs = seatSelections.map { selection ->
                SeatSelectionInput(
                    seatId = selection.seatId,
                    flightId = selection.flightId,
                    travelerId = selection.travelerId,
                    journeyId = Input.optional(selection.journeyId),
                    travelerIds = Input.optional(selection.travelerIds)
                )
            }
            // The selections are passed as built, in the caller's order.
            val seatUpdateMutation = SeatUpdateMutation(selectionInputs, -1)
            // The client is rebuilt with the interceptor on every call, so each request goes
            // through it.
            apolloClient = addingInterceptorToApolloClient()
            val seatUpdateResponse = apolloClient
                .mutate(seatUpdateMutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    manageTravelHeader()
                }.await()
            // A missing data or selectSeats payload becomes an empty list, which leads to the
            // success branch below.
            val errors = seatUpdateResponse.data?.selectSeats?.errors ?: listOf()
            // Top-level GraphQL errors take priority over the domain errors in the payload.
            if (seatUpdateResponse.hasErrors()) {
                selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logErrorResponse()
                seatUpdateResponse.errors?.let { logResponseErrors(it) }
            } else {
                // Only SEAT_SSR_RESTRICTED and INVALID_CHILD_ADULT_ADJACENCY are checked, in that
                // order, so if both are present only the first is reported. Any other
                // SelectSeatsError value falls through to success.
                when {
                    errors.contains(SelectSeatsError.SEAT_SSR_RESTRICTED) -> {
                        // This posts the toString of SeatSelectionValidationError, while the next
                        // branch posts the toString of SelectSeatsError. Observers match on these
                        // strings.
                        selectSeatsLiveData.postValue(
                            ResultWrapper.error(SeatSelectionValidationError.SeatSsrRestricted.toString())
                        )
                        Logger2.logStep()
                    }
                    errors.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY) -> {
                        selectSeatsLiveData.postValue(
                            ResultWrapper.error(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())
                        )
                        Logger2.logStep()
                    }
                    else -> {
                        val mappedOrder = ApolloToDomainMapper.map(seatUpdateResponse.data)
                        selectSeatsLiveData.postValue(ResultWrapper.success(mappedOrder))
                        // The success result is posted before the most recent order is updated.
                        updateMostRecentOrder(mappedOrder)
                        Logger2.logStep()
                    }
                }
            }
        } catch (e: ApolloException) {
            // The literal "503" lets observers tell a service outage apart from other HTTP
            // failures, which all post "Error".
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectSeatsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    // This message reaches observers as-is, so it is worded for display.
                    selectSeatsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // This is logged for every ApolloException. Other exception types are not caught here.
            Logger2.logFailure()
        }
    }

    // endregion

    // region - stored cards

    override suspend fun updateStoredCard(authToken: String?, card: UpdatedCreditCard?) {
        Logger2.logStep()
        storedCardsLiveData.postValue(ResultWrapper.loading())
        // Optional fields are wrapped with toInput, and the rest go in as plain values.
        val updateStoredCardInput = with(card!!) {
            UpdateStoredCardInput(
                id = id,
                primary = Input.optional<Boolean?>(card!!.isPrimary),
                cardNumber = number,
                encryptionType = encryptionType,
                fullName = fullName,
                expireMonth = expireMonth,
                expireYear = expireYear
            )
        }
        val customerBillingInformationInput = with(card) {
            CustomerBillingInformationInput(
                line1 = billingAddress.line1,
                line2 = billingAddress.line2.toInput(),
                countryCode = billingAddress.countryCode,
                stateCode = billingAddress.stateCode.toInput(),
                city = billingAddress.city,
                postalCode = billingAddress.postalCode
            )
        }
        // The inputs are built outside the try, so only the request itself is covered by the
        // ApolloException handling.
        val updateStoredCardMutation =
            UpdateStoredCardMutation(updateStoredCardInput, customerBillingInformationInput)
        try {
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient
                .mutate(updateStoredCardMutation)
                .withRequestHeaders {
                    // Only the auth token header is sent here, with no transaction or
                    // manage-travel header.
                    authTokenHeader(authToken)
                }
                .await()
            if (response.hasErrors()) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
            } else {
                val mappedStoredCards = ApolloToDomainMapper.map(response.data)
                storedCardsLiveData.postValue(ResultWrapper.success(mappedStoredCards))
                updateMostRecentStoredCards(mappedStoredCards)
                Logger2.logStep()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        storedCardsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.logFailure()
        }
    }

    // endregion

    /**
     * Calls the updateTravelerAncillaries mutation and will set the returned order to the
     * selectTravelerAncillariesLiveData or error if failed.
     */

    override suspend fun updateTravelerAncillaries(
        transactionId: String?,
        itineraryAncillaries: List<TravelerAncillarySelection>?,
        isUpdatedData: Boolean
    ) {
        try {
            Logger.logInfo()
            // Setting `value` directly requires the main thread, while the failure paths use
            // postValue, which is delivered later.
            selectTravelerAncillariesLiveData.value = ResultWrapper.loading()
            val updateTravelerAncillariesMutation = UpdateTravelerAncillariesMutation(
                ancillaryInputs = itineraryAncillaries!!.filter { a -> a.flightId.isNotEmpty() }.map {
                    TravelerAncillaryInput(
                        it.flightId,
                        it.travelerId,
                        it.type,
                        it.quantity
                    )
                },
                includeAirportList = Input.optional(isUpdatedData)
            )
            // Reassigns the shared apolloClient field with the interceptor added before every
            // call.
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.mutate(updateTravelerAncillariesMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
                manageTravelHeader()
            }
            val response = call.toDeferred().await()
            // GraphQL errors arrive in the response rather than as exceptions, so they are checked
            // here and mapping is skipped.
            if (response.hasErrors()) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
                Logger.logWarning()
                response.errors?.let { errors -> logResponseErrors(errors) }
                return
            }
            val order = ApolloToDomainMapper.map(response.data)
            // The most recent order is stored before success is published.
            updateMostRecentOrder(order)
            selectTravelerAncillariesLiveData.value = ResultWrapper.success(order)
            Logger.logInfo()
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                // A 503 is reported with its own "503" code so observers can tell it apart from
                // the generic "Error".
                if (e.code() == 503) {
                    selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(_503))
                } else {
                    selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
                }
            } else if (e is ApolloNetworkException) {
                // Only network failures get the readable connectivity message.
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(error_message))
            } else if (e is ApolloParseException) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
            } else {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
            }
            Logger.logError()
        }
    }

    /**
     * Calls the updateTravelerSsrs mutation and will set the returned order to the
     * updateTravelerSsrsLiveData or error if failed.
     * */

    override suspend fun updateTravelerSsrs(
        transactionId: String?,
        ssrs: List<SsrSelection>?
    ) {
        try {
            Logger.logInfo()
            updateTravelerSsrsLiveData.value = ResultWrapper.loading()
            val updateTravelerSsrsMutation = UpdateOrderTravelerSsrsMutation(
                ssrSelection = ssrs!!.map { s ->
                    filterSSR(s)
                }
            )
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.mutate(updateTravelerSsrsMutation).withRequestHeaders {
                transactionIdHeaderwithChannelId(transactionId)
            }
            val response = call.await()
            // Null data or payload gives an empty list. These payload errors only matter when
            // there are no top-level errors.
            val errors = response.data?.updateOrderTravelerSsrs?.errors.orEmpty()
            if (response.hasErrors()) {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(ERROR))
                Logger.logWarning()
                response.errors?.let { errors -> logResponseErrors(errors) }
                return
            }
            // A restricted seat takes priority; any other payload errors still go through the
            // success path.
            if (errors.contains(UpdateOrderTravelerSsrsError.SSR_RESTRICTED_SEAT_SELECTED)) {
                handleUpdateSSRRestricted()
            } else {
                handleUpdateSSRSuccess(ApolloToDomainMapper.map(response.data)!!)
            }
        } catch (e: ApolloException) {
            handleUpdateSSRExceptions(e)
        }
    }

    /**
     * Calls getSSRUpdate and will set the returned order to the
     * updateTravelerSsrsLiveData or error if failed.
     * */

    override suspend fun updateTravelerSsrsForMT(
        transactionId: String?,
        ssrs: List<SsrSelection>?
    ) {
        updateTravelerSsrsLiveData.value = ResultWrapper.loading()
        apolloClient = addingInterceptorToApolloClient()
        val ssrSelectionList = ssrs!!.map { s -> filterSSR(s) }
        // The same flow as updateTravelerSsrs, done through callbacks, with exceptions passed to
        // the same handler.
        getSSRUpdate(apolloClient,
            ssrSelectionList,
            transactionId!!,
            onError = {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(ERROR))
            },
            ssrRestrictedSeatSelected = {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(
                    TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()
                ))
            },
            onSuccess = {
                updateMostRecentOrder(it)
                updateTravelerSsrsLiveData.value = ResultWrapper.success(it)
            },
            onException = ::handleUpdateSSRExceptions
        )
    }


    /**
     * Results go to updateTravelersLiveData, never to the caller. ApolloException is caught and
     * posted as an error, while any other exception escapes after loading was posted.
     */
    override suspend fun updateTravelers(transactionId: String, travelers: List<com.jalvono.allegiant.modules.flightbooking.models.Traveler>) {
        try {
            Logger2.d()
            // Loading is posted before the input is built, so observers see it even if mapping
            // throws.
            updateTravelersLiveData.postValue(ResultWrapper.loading())

            val travelersInput = travelers.map { traveler ->
                val isPrimaryTraveler = traveler.isPrimary
                val infantInLapSsrs =
                    traveler.ssrs.filter { it.code == SsrCode.INFT.toString() && it.lapInfant != null }
                // Empty strings count as absent, so they are sent with the false flag rather than
                // as "".
                val nationality = traveler.nationality?.takeIf { !it.isNullOrEmpty() }
                val countryOfResidence = traveler.countryOfResidence?.takeIf { !it.isNullOrEmpty() }

                // Infant-in-lap SSRs also carry the infant's details
                val travelerInputSsrs = if(infantInLapSsrs.isNotEmpty()){
                    // Once any SSR of this traveler is an INFT with lap infant details, every SSR
                    // of the traveler goes through this branch. An INFT without details still gets
                    // additionalInfo, with index 0 and LocalDate.MIN.
                    traveler.ssrs.mapIndexed { _, it ->
                        val index = if (it.lapInfant?.id?.toIntOrNull() != null) it.lapInfant.id.toInt() - 1 else 0
                        SsrInput(
                            code = it.code,
                            flightId = it.flightId ?: "",
                            travelerId = traveler.id,
                            // for infant SSRs the infant's index and date of birth are encoded here
                            additionalInfo = if (it.code == SsrCode.INFT.toString()) {
                                // Packs index, separator and birth date into one string. For
                                // example, id "2" yields "1_INFANT-IN-LAP-DOB_" followed by the
                                // date. A missing date falls back to LocalDate.MIN.
                                Input.optional("$index${InfantSsrCode}${it.lapInfant?.dateOfBirth ?: LocalDate.MIN}")
                            } else {
                                it.additionalInfo?.let { Input.optional(it) } ?: Input.absent()
                            },
                            infantOnLap = if (it.lapInfant != null && it.code == SsrCode.INFT.toString()) {
                                // Only international orders send the infant's documents,
                                // nationality and country of residence. Otherwise those fields go
                                // through Input.optional(null). mostRecentOrder is the one stored
                                // by the last successful update, so the first call before any
                                // order is known takes the domestic path.
                                if (mostRecentOrder?.isInternational == true) {
                                    val documents = it.lapInfant.documentsList?.map {
                                        DocumentInput(
                                            countryCode = it.country,
                                            documentNumber = it.documentNumber,
                                            documentType = it.documentType,
                                            expirationDate = it.expirationDate ?: LocalDate.now()
                                        )
                                    }
                                    Input.fromNullable(
                                        LapInfantInput(
                                            id = it.lapInfant.id ?: "",
                                            assignToTraveler = it.lapInfant.assignedToTraveler
                                                ?: "",
                                            dateOfBirth = it.lapInfant.dateOfBirth ?: LocalDate.MIN,
                                            firstName = Input.fromNullable(it.lapInfant.firstName ?: ""),
                                            middleName = Input.fromNullable(it.lapInfant.middleName),
                                            lastName = Input.fromNullable(it.lapInfant.lastName ?: ""),
                                            suffix = Input.fromNullable(it.lapInfant.suffix.takeIf { it != NameSuffix.NOT_SELECTED }),
                                            gender = Input.fromNullable(
                                                it.lapInfant.gender ?: Gender.UNKNOWN__
                                            ),
                                            documents = Input.fromNullable(documents),
                                            nationality = it.lapInfant.nationality?.let { Input.optional(it) }
                                                ?: Input.absent(),
                                            countryOfResidence = it.lapInfant.countryOfResidence?.let {
                                                Input.optional(it)
                                            } ?: Input.absent()
                                        )
                                    )
                                } else {
                                    Input.fromNullable(
                                        LapInfantInput(
                                            id = it.lapInfant.id ?: "",
                                            assignToTraveler = it.lapInfant.assignedToTraveler
                                                ?: "",
                                            dateOfBirth = it.lapInfant.dateOfBirth ?: LocalDate.MIN,
                                            firstName = Input.fromNullable(it.lapInfant.firstName ?: ""),
                                            middleName = Input.fromNullable(it.lapInfant.middleName),
                                            lastName = Input.fromNullable(it.lapInfant.lastName ?: ""),
                                            suffix = Input.fromNullable(it.lapInfant.suffix.takeIf { it != NameSuffix.NOT_SELECTED }),
                                            gender = Input.fromNullable(
                                                it.lapInfant.gender ?: Gender.UNKNOWN__
                                            ),
                                            documents = Input.optional(null),
                                            nationality = Input.optional(null),
                                            countryOfResidence = Input.optional(null)
                                        )
                                    )

                                }
                            } else {
                                // Non-infant SSRs here send infantLap as null with the flag true,
                                // unlike the null-with-false used elsewhere for missing values.
                                Input.optional(null)
                            }
                        )
                    }
                } else traveler.ssrs.map {
                        SsrInput(
                            code = it.code,
                            flightId = it.flightId ?: "",
                            travelerId = traveler.id,
                            additionalInfo = it.additionalInfo?.let { Input.optional(it) }
                                ?: Input.absent()
                        )
                    }

                TravelerInput(
                    id = traveler.id,
                    firstName = traveler.firstName ?: "",
                    middleName = Input.fromNullable(traveler.middleName),
                    lastName = traveler.lastName ?: "",
                    suffix = Input.fromNullable(traveler.suffix),
                    gender = traveler.gender ?: Gender.UNKNOWN__,
                    dateOfBirth = traveler.dateOfBirth ?: LocalDate.MIN,
                    knownTravelerNumber = Input.fromNullable(traveler.knownTravelerNumber),
                    redressNumber = Input.fromNullable(traveler.redressNumber),
                    email = Input.fromNullable(traveler.email ?: ""),
                    phone = Input.fromNullable(
                        PhoneInput(
                            number = traveler.phone?.number ?: "",
                            type = traveler.phone?.type ?: PhoneType.UNKNOWN__,
                            countryCode = Input.fromNullable(traveler.phone?.countryCode ?: ""),
                            prefixCode = Input.fromNullable(traveler.phone?.phoneCountryPrefix ?: "")
                        )
                    ),
                    isPrimary = isPrimaryTraveler,
                    ssrs = Input.fromNullable(travelerInputSsrs),
                    emergencyContact = if (traveler.emergencyContact?.firstName?.length ?: 0 > 0) {
                        Input.fromNullable(
                            EmergencyContactInput(
                                firstName = Input.fromNullable(
                                    traveler.emergencyContact?.firstName ?: ""
                                ),
                                lastName = Input.fromNullable(traveler.emergencyContact?.lastName ?: ""),
                                phone = Input.fromNullable(
                                    PhoneInput(
                                        number = traveler.emergencyContact?.phone?.number ?: "",
                                        type = traveler.emergencyContact?.phone?.type
                                            ?: PhoneType.MOBILE,
                                        countryCode = Input.fromNullable(traveler.emergencyContact?.phone?.countryCode ?: "US"),
                                        prefixCode = Input.fromNullable(traveler.emergencyContact?.phone?.phoneCountryPrefix ?: "1")
                                    )
                                )
                            )
                        )
                    } else {
                        Input.absent()
                    },
                    documents = traveler.documentsList?.map {
                        DocumentInput(
                            countryCode = it.country,
                            documentNumber = it.documentNumber,
                            documentType = it.documentType,
                            expirationDate = it.expirationDate ?: LocalDate.now()
                        )
                    }.let { documents ->
                        if (infantInLapSsrs.isNotEmpty()) {
                            Input.fromNullable(documents)
                        } else {
                            documents?.let { Input.optional(it) } ?: Input.absent()
                        }
                    },
                    nationality = nationality?.let { Input.optional(it) } ?: Input.absent(),
                    countryOfResidence = countryOfResidence?.let { Input.optional(it) } ?: Input.absent()
                )
            }

            val updateOrderTravelersMutation = UpdateOrderTravelersMutation(
                travelers = travelersInput
            )

            // The client is replaced before every mutation.
            apolloClient = addingInterceptorToApolloClient()
            val responseData = apolloClient.mutate(updateOrderTravelersMutation)
                .withRequestHeaders(
                    headersBlock = { transactionIdHeader(transactionId) }
                )
                .await()

            val errors =
                responseData.data?.updateOrderTravelers?.errors ?: emptyList()

            // GraphQL-level errors are checked before the domain error list, so a response with
            // both reports the generic "Error".
            if (responseData.hasErrors()) {
                updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.w()
                val errorList = responseData.errors

                errorList?.let {
                    logResponseErrors(it)
                }

                return
            } else if (errors.contains(UpdateOrderTravelersError.SSR_RESTRICTED_SEAT_SELECTED)) {
                updateTravelersLiveData.postValue(ResultWrapper.error(TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()))
                Logger2.d()
                return
            } else {
                val mappedOrder = ApolloToDomainMapper.map(responseData.data)
                updateTravelersLiveData.postValue(ResultWrapper.success(mappedOrder))
                // Updated only on success, so a failed call keeps the previous order for the next
                // international check.
                updateMostRecentOrder(mappedOrder)
                Logger2.d()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // Only 503 gets its own error text "503". Every other HTTP status posts
                    // "Error".
                    if (e.code() == 503) {
                        updateTravelersLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    // Network failures are the only case with a user-readable message.
                    updateTravelersLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }

                is ApolloParseException -> {
                    updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    updateTravelersLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.e()
        }
    }

    override suspend fun validPasswordToken(token: String) {
        val validPasswordToken = ValidatePasswordTokenQuery(token)
        apolloClient = addingInterceptorToApolloClient()
        val response = apolloClient.query(validPasswordToken).toDeferred().await()

        if (response.hasErrors()) {
            Logger.logError()
            validPasswordTokenRes.postValue(ResultWrapper.error("Something went wrong."))
        } else {
            val data = response.data
            if (data != null) {
                val result: ValidatePasswordToken? = ApolloToDomainMapper.map(data)
                validPasswordTokenRes.postValue(
                    ResultWrapper.success(
                        ValidatePasswordToken(result?.__typename!!, result.customer, result!!.errors)
                    )
                )
                Logger.logInfo()
            } else {
                // A response with neither errors nor data gets the same error as a response with
                // errors.
                Logger.logError()
                validPasswordTokenRes.postValue(ResultWrapper.error("Something went wrong."))
            }
        }
    }

    // Attaches headers built by headersBlock to the query call

    private fun <T> ApolloQueryCall<T>.withRequestHeaders(
        headersBlock: RequestHeaders.Builder.() -> RequestHeaders.Builder
    ): ApolloQueryCall<T> =
        this.requestHeaders(RequestHeaders.builder().headersBlock().build())

    override suspend fun modifyOrder(
        authToken: String,
        transactionId: String,
        customer: BookOrderCustomer?
    ) {
        try {
            Logger.logInfo()

            // Loading is posted before the request, so observers see progress before any result.
            bookOrderLiveData.postValue(ResultWrapper.loading())

            val orderPaymentInput = OrderPaymentInput()
            // Both password fields are wrapped as defined Input, so they are sent even when the
            // value is null.
            val orderCustomerInput = OrderCustomerInput(
                firstName = customer!!.firstName,
                lastName = customer.lastName,
                email = customer.email,
                password = Input.optional(customer.password),
                passwordRepeat = Input.optional(customer.passwordRepeat)
            )
            val modifyOrderMutation =
                ModifyOrderMutation(customer = orderCustomerInput, payment = orderPaymentInput)

            apolloClient = addingInterceptorToApolloClient()
            val addUpdateOrderData = apolloClient
                .mutate(modifyOrderMutation)
                .withRequestHeaders {
                    manageTravelHeader()
                    transactionIdHeader(transactionId)
                }
                .await()

            val modifyOrderData: ModifyOrderMutation.Data? = addUpdateOrderData.data
            val errorData = addUpdateOrderData.errors

            // Success needs both no GraphQL errors and no bookOrder failures. Null data with no
            // errors also passes, since null failures count as empty.
            if (!addUpdateOrderData.hasErrors() && modifyOrderData?.bookOrder?.failures.isNullOrEmpty()) {
                val modifyOrder: Order = ApolloToDomainMapper.map(modifyOrderData)!!
                // Unlike postValue elsewhere, setting value delivers synchronously and must run on
                // the main thread.
                bookOrderLiveData.value = ResultWrapper.success(modifyOrder)

                // The latest order is stored only after observers get the success.
                updateMostRecentOrder(modifyOrder)

                Logger.logInfo()
            } else if (modifyOrderData?.bookOrder?.failures?.isNotEmpty() == true) {
                val action = modifyOrderData?.bookOrder?.failures?.first()?.fragments?.error?.title ?: ""
                val errorMsg = modifyOrderData?.bookOrder?.failures?.first()?.fragments?.error?.message ?: ""
                val uiMessage = errorMsg.ifEmpty { "Something went wrong." }
                bookOrderLiveData.value = ResultWrapper.error(uiMessage, null, action)
                Logger.logError()

                // GraphQL errors are logged even when a failure already set the message.
                if (errorData != null) {
                    logResponseErrors(errorData)
                }
            } else {
                val uiMessage = "Modifying order failed."
                bookOrderLiveData.value = ResultWrapper.error(uiMessage)
                Logger.logError()

                if (errorData != null) {
                    logResponseErrors(errorData)
                }
            }
        } catch (e: ApolloException) {
            var uiMessage = "Something went wrong."
            when (e) {
                is ApolloHttpException -> {
                    // Only status 503 reaches the UI as its own code; every other HTTP status gets
                    // the generic message.
                    if (e.code() == 503) {
                        uiMessage = "503"
                        bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                    } else {
                        bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                    }
                }
                is ApolloNetworkException -> {
                    // Network failures have no HTTP status, yet they are reported with the string
                    // "400".
                    uiMessage = "400"
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
                is ApolloParseException -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
                else -> {
                    bookOrderLiveData.postValue(ResultWrapper.error(uiMessage))
                }
            }
            Logger.logException()
        }
    }

}
