package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.GoogleAnalyticsDataQuery
import com.jalvono.allegiant.HotelSortConfigurationsQuery
import com.jalvono.allegiant.PackageHotelDetailsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.GoogleAnalyticsSearchCriteriaInput
import logging.Logger

@Suppress("BlockingMethodInNonBlockingContext")
class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object {
        private val TAG = FlightBookingRepoImpl::class.simpleName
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

}
