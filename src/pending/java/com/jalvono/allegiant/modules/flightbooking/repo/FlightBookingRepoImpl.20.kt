package com.jalvono.allegiant.modules.flightbooking.repo

import request.RequestBodyComposer
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.google.gson.GsonBuilder
import com.jalvono.allegiant.DestinationAdvertQuery
import com.jalvono.allegiant.GetUpcomingTripsQuery
import com.jalvono.allegiant.GetVehiclesQuery
import com.jalvono.allegiant.TravelerPageTranslationsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.type.DestinationAdvertSection
import com.jalvono.allegiant.type.LanguageCode
import com.jalvono.allegiant.type.VehicleSearchInput
import network.await
import dates.DateTime
import logging.Logger
import timber.log.Timber

/**
 * Each fetch reports its state through LiveData with postValue, which may be called from a
 * background coroutine; failures reach observers as fixed message strings rather than exception
 * details.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    override suspend fun getTravelerTranslations() {
        try {
            Logger.info { Timber.tag(TAG).i("getTravelerTranslations") }
            // Loading is posted before the query so observers can show progress while the request
            // is in flight.
            travelerPageTranslationsLiveData.postValue(ResultWrapper.loading())
            val query = TravelerPageTranslationsQuery(
                language = LanguageCode.ENUS,
                app = ApplicationName.DESKTOPBOOKINGPATH
            )
            val response = apolloClient.query(query).await()
            // GraphQL errors can arrive in a response that did not throw, so they are checked
            // before the mapper runs; the return keeps a success from being posted after the
            // error.
            if (response.hasErrors()) {
                travelerPageTranslationsLiveData.postValue(ResultWrapper.error("Something went wrong"))
                Logger.warning {
                    Timber.tag(TAG).w(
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
            Logger.error { Timber.tag(TAG).e("trigger=", apolloException) }
        }
    }

    override suspend fun getTravellersDestinationAdvert(
        origin: String,
        destination: String,
        departureDate: DateTime,
        returnDate: DateTime,
        section: DestinationAdvertSection,
    ) {


        val query = DestinationAdvertQuery(filters = DestinationAdvertFiltersInput(
            origin = RequestBodyComposer.asInput(origin),
            destination = RequestBodyComposer.asInput(destination),
            section = section,
            departureDate = RequestBodyComposer.asInput(departureDate),
            returnDate = RequestBodyComposer.asInput(returnDate)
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
            Logger.warning { Timber.tag(TAG).w("Server error= ${response.errors}") }
            travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
        } else {
            (response.data as? DestinationAdvertQuery.Data)?.let { data ->
                data.allegiantApplication?.let {
                    Logger.info { Timber.tag(TAG).i("getTravellersRealIdAdvert received...") }
                    travellerRealIdData.postValue(
                        ResultWrapper.success(
                            convertAdvertToRealIdAdvert(
                                ApolloToDomainMapper.map(
                                    data
                                )
                            )
                        )
                    )
                } ?: run {
                    Logger.warning { Timber.tag(TAG).w("Server null data= $response") }
                    travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
                }
            } ?: run {
                Logger.warning { Timber.tag(TAG).w("Server error= $response") }
                travellerRealIdData.postValue(ResultWrapper.error("Something went wrong."))
            }

        }
    }

    override suspend fun getUpcomingTrips(authToken: String) {
        try {
            Logger.info {
                Timber.tag(TAG).i("Fetching upcoming trips")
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
                    Timber.tag(TAG).i("Upcoming trips received")
                }
                upcomingTripsLiveData.postValue(ResultWrapper.error("Something went wrong."))

            }


        } catch (apolloException: ApolloException) {
            Logger.error {
                Timber.tag(TAG).e(apolloException.message, apolloException)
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
                    if (apolloException.statusCode == 503) { // if response code is 503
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
        transactionId: String,
        originCode: String,
        destinationCode: String,
        from: DateTime,
        to: DateTime,
        getVehicleResponse: (ResultWrapper<VehicleShopOffer?>) -> Unit
    ) {
        // Every state goes to both vehiclesShopOfferLiveData and getVehicleResponse in the same
        // order. The callback runs on the calling coroutine, while postValue hands the value to
        // the main thread later, so the callback can see a state before LiveData observers do.
        try {
            Logger.info { Timber.tag(TAG).i("getVehicles from = $originCode, to = $destinationCode") }
            vehiclesShopOfferLiveData.postValue(ResultWrapper.loading())
            getVehicleResponse.invoke(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            // Only destinationCode goes into the search, as locationID; originCode appears only in
            // the log line.
            val response = apolloClient.query(
                GetVehiclesQuery(
                    VehicleSearchInput(
                        locationID = destinationCode,
                        pickupDate = from,
                        dropOffDate = to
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
                Logger.info { Timber.tag(TAG).i("getVehicles complete") }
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
                    if (apolloException.statusCode == 503) { // if response code is 503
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
            Logger.error { Timber.tag(TAG).e("getVehicles error ${apolloException.message}") }
        }
    }

    companion object

}
