package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.UpdateMyAccountMutation
import com.jalvono.allegiant.UpdateMyPasswordMutation
import com.jalvono.allegiant.UpdateSavedTravelerMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import com.jalvono.allegiant.type.CustomerAccountInformationInput
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.type.PhoneInput
import com.jalvono.allegiant.type.UpdateSavedTravelerInput
import coroutines.await
import graphql.Input
import inputs.RequestBodyComposer
import logging.Logger

// The update operations (account, password and saved traveler) send a mutation
// through the Apollo client and publish the result or error to the live data.
class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    /**
     * Only ApolloException is caught, so any other exception thrown here propagates to the caller.
     * The transaction id goes in the request header, and authToken is not read in this method.
     */
    override suspend fun updateMyAccount(
        authToken: String,
        transactionId: String?,
        traveler: SavedTraveler
    ) {
        try {
            Logger.logTrace()
            // Loading is posted before any work starts. postValue may be called off the main
            // thread, but if several values are posted before the main thread runs, observers
            // receive only the last one.
            customerLiveData.postValue(ResultWrapper.loading())
            // nameSuffix is not wrapped like the other optional fields, so a missing suffix is
            // sent as NOT_SELECTED. The club and shuttle fields are always marked absent, never
            // taken from the traveler.
            val customerAccountInformationInput = CustomerAccountInformationInput(
                firstName = traveler.firstName,
                middleName = RequestBodyComposer.optional(traveler.middleName),
                lastName = traveler.lastName,
                nameSuffix = traveler.suffix ?: NameSuffix.NOT_SELECTED,
                dateOfBirth = RequestBodyComposer.optional(traveler.dateOfBirth),
                gender = RequestBodyComposer.optional(traveler.gender),
                ktn = RequestBodyComposer.optional(traveler.knownTravelerNumber),
                redressNo = RequestBodyComposer.optional(traveler.redressNumber),
                fbClub = RequestBodyComposer.absent(),
                shuttleMarket = RequestBodyComposer.absent(),
                updateClubMember = RequestBodyComposer.absent()
            )

            val mutation =
                UpdateMyAccountMutation(
                    input = customerAccountInformationInput,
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
                    if (exception.a == 503) {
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
        password: String,
        oldPassword: String,
        authToken: String
    ) {
        try {
            Logger.logTrace()
            val mutation = UpdateMyPasswordMutation(
                newPassword = password,
                oldPassword = oldPassword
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
                    if (exception.a == 503) {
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
        authToken: String,
        traveler: SavedTraveler
    ) {
        try {
            Logger.logTrace()
            savedTravelersLiveData.postValue(ResultWrapper.loading())
            // Stays uninitialized when the traveler has no phone; reading it then throws.
            lateinit var phoneInput: PhoneInput
            traveler.phone?.let { phone ->

                phoneInput = PhoneInput(
                    number = phone.number,
                    type = phone.type,
                    countryCode = Input(phone.countryCode.orEmpty(), true),
                    phoneCountryPrefix = Input(phone.phoneCountryPrefix.orEmpty(), true)
                )
            }

            // traveler.id must be non-null. Otherwise reading travelerId below throws, and because
            // that exception is not an ApolloException it escapes the catch block.
            lateinit var travelerId: String
            traveler.id?.let { travelerId = it }

            val updateSavedTravelerInput = UpdateSavedTravelerInput(
                travelerId = travelerId,
                firstName = traveler.firstName,
                middleName = RequestBodyComposer.optional(traveler.middleName),
                lastName = traveler.lastName,
                suffix = RequestBodyComposer.optional(traveler.suffix),
                gender = traveler.gender,
                dateOfBirth = traveler.dateOfBirth,
                ktn = RequestBodyComposer.optional(traveler.knownTravelerNumber),
                redressNo = RequestBodyComposer.optional(traveler.redressNumber),
                email = RequestBodyComposer.optional(traveler.email),
                phone = RequestBodyComposer.optional(phoneInput)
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

}
