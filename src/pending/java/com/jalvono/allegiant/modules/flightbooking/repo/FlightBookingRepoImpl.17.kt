package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import xd.logFailure
import xd.logResponseError
import xd.logStep

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.FindOrderForBoardingPassQuery
import com.jalvono.allegiant.GetNotificationsQuery
import com.jalvono.allegiant.GetOrderQuery
import com.jalvono.allegiant.PaymentQuery
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.Traveler
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.OrderSearchCriteria

// Suspend calls that load notifications, an order, passport details and loyalty payment settings
// through the Apollo client and post the results to the matching live data.
class FlightBookingRepoImpl : FlightBookingRepo() {

    /**
     * Must be assigned before getNotifications runs; reading it unset throws
     * UninitializedPropertyAccessException, which the ApolloException catch does not handle.
     */
    lateinit var application: AllegiantApplication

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

    override suspend fun getOrder(transactionId: String) {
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
        travelerFirstName: String,
        travelerLastName: String,
        confirmationCode: String,
        checkedInTraveller: List<Traveler>,
        flight: Flight
    ) {
        try {
            logStep()
            passportOrderLiveData.postValue(ResultWrapper.loading())
            val orderSearchCriteria = OrderSearchCriteria(
                firstName = travelerFirstName,
                lastName = travelerLastName,
                confirmationCode = confirmationCode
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

    companion object

}
