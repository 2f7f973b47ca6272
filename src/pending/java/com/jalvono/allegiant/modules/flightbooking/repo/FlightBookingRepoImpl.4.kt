package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AddPromoPaymentMutation
import com.jalvono.allegiant.AddSavedTravelerMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.type.AddSavedTravelerInput
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.PromoPaymentInput
import extensions.addOptional
import logging.TimberJ

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    override suspend fun addPromoPayment(authToken: String, transactionId: String, promoCode: String) {
        TimberJ.logTrace()
        try {
            // LiveData value is set directly here, which Android requires on the main thread; the
            // catch branch uses postValue instead.
            addPromoPaymentLiveData.value = ResultWrapper.loading()

            val mutation = AddPromoPaymentMutation(PromoPaymentInput(promoCode = promoCode))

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

    override suspend fun addSavedTraveler(authToken: String, traveler: SavedTraveler) {
        TimberJ.logTrace()
        try {
            savedTravelersLiveData.postValue(ResultWrapper.loading())

            // Stays uninitialized when the traveler has no phone
            lateinit var phoneInput: PhoneInput
            traveler.phone?.let {
                phoneInput = PhoneInput(
                    number = it.number,
                    type = it.type,
                    countryCode = Input.fromNullable(it.countryCode ?: ""),
                    phoneCountryPrefix = Input.fromNullable(it.phoneCountryPrefix ?: "")
                )
            }

            val addSavedTraveler = AddSavedTravelerMutation(
                AddSavedTravelerInput(
                    firstName = traveler.firstName,
                    middleName = traveler.middleName.addOptional(),
                    lastName = traveler.lastName,
                    suffix = traveler.suffix.addOptional(),
                    gender = traveler.gender,
                    dob = traveler.dateOfBirth,
                    knownTravelerNumber = traveler.knownTravelerNumber.addOptional(),
                    redressNumber = traveler.redressNumber.addOptional(),
                    email = traveler.email?.addOptional() ?: "".addOptional(),
                    phone = phoneInput.addOptional()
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
}
