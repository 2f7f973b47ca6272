package com.jalvono.allegiant.modules.flightbooking.repo

import cache.CacheStrategy
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.GetFlightsQuery
import com.jalvono.allegiant.GetSeatsPageTranslationsQuery
import com.jalvono.allegiant.ReviewPageTranslationsQuery
import com.jalvono.allegiant.TravelInsuranceTranslationsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.ReviewPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsurance
import com.jalvono.allegiant.modules.flightbooking.results.monthviewcalendar.PlusMinusDate
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatsPageTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.DateRangeInput
import com.jalvono.allegiant.type.FlightSearchCriteriaInput
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.LanguageCode
import logging.Logger2

/**
 * Each method reports through its own LiveData as a loading → success or error sequence, rather
 * than returning a value.
 */
internal class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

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
                val domainModel: SeatsPageTranslations = ApolloToDomainMapper.map(responseData)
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
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: PlusMinusDate,
        returningDate: PlusMinusDate,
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
                    startDate = returningDate.localDate,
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
                startDate = departingDate.localDate,
                plusDays = Input.optional(departingDate.plusDays),
                minusDays = Input.optional(departingDate.minusDay)
            )

            val flightSearchCriteriaInput = FlightSearchCriteriaInput(
                flightType = flightType,
                destinationCode = destinationIataCode,
                originCode = originIataCode,
                departureDate = dateRangeInput,
                returnDate = dateRangeInputForRoundTrip?.let { Input.optional(it) } ?: Input.absent(),
                numberAdults = adults,
                numberLapInfants = Input.optional(lapInfants),
                numberSeatedInfants = Input.optional(children + seatInfants)
            )

            val query = GetFlightsQuery(
                flightSearchCriteria = flightSearchCriteriaInput
            )

            apolloClient = addingInterceptorToApolloClient()

            // A null transactionId becomes an empty header value. SkipCache makes each month
            // lookup go to the network.
            val apolloCall = apolloClient.query(query)
                .withRequestHeaders {
                    transactionIdHeader(transactionId.orEmpty())
                }
                .withCacheStrategy(CacheStrategy.SkipCache)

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


}
