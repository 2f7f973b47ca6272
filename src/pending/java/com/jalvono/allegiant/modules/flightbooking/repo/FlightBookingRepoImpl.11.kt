package com.jalvono.allegiant.modules.flightbooking.repo

import c3.q_2
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.ConfirmationPageTranslationsQuery
import com.jalvono.allegiant.GetCustomerQuery
import com.jalvono.allegiant.TilesSectionQuery
import com.jalvono.allegiant.analytics.FirebaseHelper
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.LanguageCode
import d6.g
import javax.inject.Inject
import logging.logError
import logging.logFailure
import logging.logInfo
import md.d_2

class FlightBookingRepoImpl @Inject constructor(
) : FlightBookingRepo() {

    @Inject
    lateinit var firebaseHelper: FirebaseHelper

    companion object {
        const val ERROR_MESSAGE_GENERIC = "Something went wrong."
        const val UNEXPECTED_ERROR = "Error"
        const val NETWORK_ERROR_MESSAGE = "Something went wrong. Please check your network connection"
        /**
         * Held as text because it travels as a ResultWrapper error message, not as a number.
         */
        const val UNAVAILABLE_ERROR_MESSAGE = "503"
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
            val response = apolloClient.b(query)
                .g()
            if (response.b()) {
                confirmationPageTranslationsLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong"
                    )
                )
                logError()
                response.c?.let {
                    logResponseErrors(it)
                }
                // Returning here keeps the mapper from running on this response.
                return
            }
            val translationsResponse =
                ApolloToDomainMapper.map(response.b)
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
            val response = apolloClient.b(query)
                .g()
            if (response.b()) {
                // Posts "Error" here, whereas getConfirmationTranslations posts "Something went
                // wrong" in the same situation.
                customerLiveData.postValue(ResultWrapper.error("Error"))
                logError()
                response.c?.let {
                    logResponseErrors(it)
                }
                return
            }
            val customer =
                ApolloToDomainMapper.map(
                    response.b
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
                if (error.a == 503) {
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
            val fromArg = from?.let { q_2(it, true) } ?: q_2(null, false)
            val query = TilesSectionQuery(from = fromArg)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.b(query)
                .withRequestHeaders {
                    authTokenHeader(accessToken)
                }.g()


            if (response.b()) {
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
                if (e.a == 503) {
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
        departingDate: d_2?,
        returningDate: d_2?,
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
            val response =
                apolloClient.b(departureFlightsInput).withRequestHeaders {
                    // A null transactionId still sends the header, with an empty string as its
                    // value.
                    transactionIdHeader(transactionId ?: "")
                }.g()
            if (response.b()) {
                departingFlightMarketPricesLiveData.postValue(ResultWrapper.error(ERROR_MESSAGE_GENERIC))
                logError()
                response.c?.let {
                    logResponseErrors(it)
                }
                return
            }
            val departureFlightPrices =
                ApolloToDomainMapper.map(response.b)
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
}
