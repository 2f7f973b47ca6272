package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GetDBPaymentPageTranslationsQuery
import com.jalvono.allegiant.LoginSignupFormTranslationsQuery
import com.jalvono.allegiant.LowFareFlightCalendarQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.LowFareCalendarSearchCriteriaInput
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import logging.Logger
import request.RequestBodyComposer
import time.LocalDate

/**
 * Each fetch publishes to its LiveData in the same order: loading first, then exactly one success
 * or error. Only ApolloException is caught, so other exceptions reach the caller after loading has
 * been posted.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {
    companion object

    /**
     * This uses the desktop booking path application name, while the login translations use the
     * mobile app booking path.
     */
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
                setMostRecentICEBannerDataFR(iceBanner)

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
        transactionId: String?,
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
                lowFareCalendarSearchCriteriaInput = com.jalvono.allegiant.type.LowFareCalendarSearchCriteriaInput(
                    origin = lowFareCalendarSearchCriteriaInput.origin,
                    destination = lowFareCalendarSearchCriteriaInput.destination,
                    // A start date already in the past is moved to today when coming from manage travel
                    searchStartDate = if (isRedirectedFromManageTravel &&
                        LocalDate.now().isAfter(lowFareCalendarSearchCriteriaInput.searchStartDate)
                    ) LocalDate.now() else lowFareCalendarSearchCriteriaInput.searchStartDate,
                    searchEndDate = lowFareCalendarSearchCriteriaInput.searchEndDate,
                    fareRuleType = lowFareCalendarSearchCriteriaInput.fareRuleType,
                    adultCount = lowFareCalendarSearchCriteriaInput.adultCount,
                    childCount = RequestBodyComposer.optionalInput(lowFareCalendarSearchCriteriaInput.childCount),
                    infantCount = RequestBodyComposer.optionalInput(lowFareCalendarSearchCriteriaInput.infantCount),
                    flightId = RequestBodyComposer.optionalInput(lowFareCalendarSearchCriteriaInput.flightId)
                ),
                isFromManageTravel = RequestBodyComposer.optionalInput(isRedirectedFromManageTravel)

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

}
