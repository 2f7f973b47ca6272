package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AccessInstantCreditDetailsMutation
import com.jalvono.allegiant.AddEmailsToShareItineraryMutation
import com.jalvono.allegiant.AddLoyaltyPaymentMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.AccessInstantCreditDetailsError
import com.jalvono.allegiant.type.InstantCreditAuthorizationInput
import logging.Logger2

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    /**
     * Reports through the accessInstantCreditCardDetails LiveData rather than a return value.
     * Loading is posted first, then errors or a success. Only ApolloException is caught, so any
     * other exception reaches the caller.
     */
    override suspend fun accessInstantCCDetails(authToken: String, transactionId: String, tokenName: String, token: String) {
        try {
            Logger2.logStart()
            accessInstantCreditCardDetails.postValue(ResultWrapper.loading())
            val postParams = InstantCreditAuthorizationInput (
                tokenName = tokenName,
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
    override suspend fun addEmailsToShareItinerary(transactionId: String, orderNumber: String, firstName: String, lastName: String, emailAddresses: List<String>) {
        try {
            Logger2.logStart()
            addShareEmailResponseLiveData.postValue(ResultWrapper.loading())
            val mutationResponse = AddEmailsToShareItineraryMutation(
                orderNumber,
                firstName, lastName, emailAddresses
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
    override suspend fun addLoyaltyPayment(authToken: String, transactionId: String, points: Int) {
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

}
