package com.jalvono.allegiant.modules.flightbooking.repo

import Ia.RequestBodyComposer
import c3.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.GetSavedTravelerQuery
import com.jalvono.allegiant.TravelInsuranceQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.checkin.fragment.ProfileSorting
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.QuoteRequestInput
import com.jalvono.allegiant.type.CustomerBillingAddressInput
import com.jalvono.allegiant.type.FeatureSegmentInput
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.TravelInsuranceCriteriaInput
import com.jalvono.allegiant.type.UpsellQuoteInput
import com.jalvono.allegiant.type.UpsellType
import d6.await
import md.LocalDate
import xd.Logger

/**
 * Each request posts loading first, then exactly one success or error to its own LiveData. Only
 * ApolloException is caught, so other exceptions reach the caller after loading was posted.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    val profileSorting = ProfileSorting()

    companion object

    override suspend fun getPrimaryTraveler(authToken: String?) {
        try {
            Logger.start()
            // postValue is used because a suspend call may resume off the main thread, where
            // setValue is not allowed.
            getPrimaryTravelerLiveData().postValue(ResultWrapper.loading())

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
                getPrimaryTravelerLiveData().postValue(ResultWrapper.error("Error"))
                Logger.failure()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val primaryTraveler = ApolloToDomainMapper.map(response.data)
            getPrimaryTravelerLiveData().postValue(ResultWrapper.success(primaryTraveler))
            // The saved-travelers list is updated only after success has been posted, and never on
            // any error path.
            updatePrimaryTravelerInMostRecentSavedTravelers(primaryTraveler)
            Logger.start()
        } catch (error: ApolloException) {
            when (error) {
                is ApolloHttpException -> {
                    // A 503 gets its own "503" message so observers can tell it apart from other
                    // HTTP failures, which all post "Error".
                    if (error.statusCode == 503) {
                        getPrimaryTravelerLiveData().postValue(ResultWrapper.error("503"))
                    } else {
                        getPrimaryTravelerLiveData().postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    getPrimaryTravelerLiveData().postValue(ResultWrapper.error(
                        "Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    getPrimaryTravelerLiveData().postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    getPrimaryTravelerLiveData().postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.finish()
        }
    }

    override suspend fun getQuote(
        quoteRequestInput: QuoteRequestInput,
        transactionId: String?,
        authToken: String?,
    ) {
        try {
            Logger.start()
            getQuoteResponseLiveData().postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()

            val responseFeatureSegmentList = arrayListOf<FeatureSegmentInput>()

            quoteRequestInput.featureSegmentList.forEach {
                responseFeatureSegmentList.add(
                    FeatureSegmentInput(
                        code = it.code,
                        alternatives = it.alternatives?.let { it1 -> Input(it1, true) } ?: Input(null, false),
                    ),
                )
            }

            // The state is optional, and the fourth field is always sent as an explicit null.
            val customerBillingAddressInput = CustomerBillingAddressInput(
                quoteRequestInput.country,
                RequestBodyComposer.optional(quoteRequestInput.state),
                quoteRequestInput.zipcode,
                RequestBodyComposer.inputOf(null)
            )

            val travelInsuranceCriteriaInput = TravelInsuranceCriteriaInput(
                billingAddress = customerBillingAddressInput,
                featureSegmentList = RequestBodyComposer.optional(responseFeatureSegmentList),
            )

            // From here on this local hides the quoteRequestInput parameter, so later uses of the
            // name mean the UpsellQuoteInput, not the request passed in.
            val quoteRequestInput =
                UpsellQuoteInput(
                    upsellType = UpsellType.TRAVEL_INSURANCE,
                    criteria = RequestBodyComposer.optional(travelInsuranceCriteriaInput),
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
                getQuoteResponseLiveData().postValue(ResultWrapper.error("Something went wrong."))
                Logger.failure()
                response.errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            val quoteResponse = ApolloToDomainMapper.map(response.data)
            getQuoteResponseLiveData().postValue(ResultWrapper.success(quoteResponse))
            Logger.start()
        } catch (error: ApolloException) {
            // Every ApolloException ends in the same message here, unlike getPrimaryTraveler,
            // which tells HTTP, network and parse failures apart.
            getQuoteResponseLiveData().postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

    override suspend fun getReturningFlights(
        transactionId: String?,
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
        returningFlightId: String,
    ) {
        try {
            Logger.start()
            getReturningFlightMarketPricesLiveData().postValue(ResultWrapper.loading())

            val request = getReturnFlightsInput(
                flightType,
                originIataCode,
                destinationIataCode,
                departingDate,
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
                getReturningFlightMarketPricesLiveData().postValue(ResultWrapper.error("Something went wrong."))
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
                getReturningFlightMarketPricesLiveData().postValue(ResultWrapper.error("Error"))
                Logger.failure()
                errors?.let {
                    logResponseErrors(it)
                }
                return
            }
            // Prices are stored before success is posted, so they are already updated when
            // observers get the success state.
            updateReturningFlightPrices(flightMarketPrices.prices)

            getReturningFlightMarketPricesLiveData().postValue(
                ResultWrapper.success(
                    flightMarketPrices))
            Logger.start()
        } catch (error: ApolloException) {
            getReturningFlightMarketPricesLiveData().postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

}
