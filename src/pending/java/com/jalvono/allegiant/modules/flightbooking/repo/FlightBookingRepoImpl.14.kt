package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.DestinationAdvertQuery
import com.jalvono.allegiant.PackagedHotelsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.DestinationAdvertInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilterInput
import com.jalvono.allegiant.modules.flightbooking.models.HotelFilters
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.PackageHotelSearchInput
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSort
import java.net.HttpURLConnection
import logging.Logger

/**
 * Loads packaged hotel search results and destination adverts through Apollo, then posts each
 * outcome to the repo's LiveData fields as a ResultWrapper.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    /**
     * Posts loading first, then a single success or error value to hotelsLiveData. Only
     * ApolloException is caught here, so any other exception reaches the caller.
     */
    override suspend fun getHotels(sortingText: HotelSort, offset: Int, limit: Int, transactionId: String, hotelSearchInput: PackageHotelSearchInput?, hotelFilterInput: HotelFilterInput?) {
        try {
            Logger.logDebug()
            hotelsLiveData.postValue(ResultWrapper.loading())

            // Each filter field is wrapped as present even when its value is null. Only rating
            // falls back to an empty string.
            val hotelFilterCriteria = hotelFilterInput?.let{ hotelFilter ->
                HotelFiltersInput(
                    amenities = Optional.present(hotelFilter.amenities),
                    landmarks = Optional.present(hotelFilter.landMarks),
                    neighborhoods = Optional.present(hotelFilter.neighborhoodList),
                    rating = Optional.present(hotelFilter.rating?: ""),
                    searchByName = Optional.present(hotelFilter.searchByName),
                    minPrice = Optional.present(hotelFilter.minPrice),
                    maxPrice = Optional.present(hotelFilter.maxPrice)
                )
            }

            // When checkOut is null, it defaults to three days after check-in, so a check-in on
            // the 10th gives a check-out on the 13th.
            val criteriaInput  = hotelSearchInput?.let{ hotelFilter ->
                com.jalvono.allegiant.type.PackageHotelSearchInput(
                    hotelFilter.locationCode,
                    hotelFilter.checkIn,
                    hotelFilter.checkOut?:hotelFilter.checkIn.plusDays(3),
                    hotelFilter.roomsCount)
            }

            // Without search input, the query is built with no criteria argument, and only sort,
            // filters and paging are set. Filters is present but null when hotelFilterInput is
            // null.
            val query = if (hotelSearchInput == null) {
                PackagedHotelsQuery(
                    sort = Optional.present(sortingText),
                    filters = Optional.present(hotelFilterCriteria),
                    offSet = Optional.present(offset),
                    limit = Optional.present(limit)
                )
            } else {
                PackagedHotelsQuery(
                    criteria = Optional.present(criteriaInput),
                    sort = Optional.present(sortingText),
                    filters = Optional.present(hotelFilterCriteria),
                    offSet = Optional.present(offset),
                    limit = Optional.present(limit)
                )
            }

            // The client is rebuilt with its interceptors before every query, and the transaction
            // id is attached as a request header.
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.query(query)
                .withRequestHeaders{
                    transactionIdHeader(it, transactionId)
                }

            val deferred = call.toDeferred()

            val response = deferred.await()
            // Top-level GraphQL errors end the call before the data is read.
            if (response.hasErrors()) {
                Logger.logWarning()
                hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            // Both hotelsForPackage and packageHotelSearchCriteria must be present; if either is
            // missing, the else branch posts an error instead.
            if (response.data?.hotelsForPackage != null &&
                response.data?.packageHotelSearchCriteria != null) {
                // Only the first error in the list is shown to observers.
                if (!response.data?.hotelsForPackage?.errors.isNullOrEmpty()) {
                    hotelsLiveData.postValue(ResultWrapper.error("${response.data?.hotelsForPackage?.errors?.get(0)}"))
                    return
                }
                Logger.logDebug()
                val hotelInformationObject =
                    response.data?.hotelsForPackage?.result?.let { ApolloToDomainMapper.map(it) }

                // Finds the hotels information object, so that we can grab the total count that has
                // returned from the graphQl query
                val hotelListResult = hotelInformationObject?.hotelsList
                // totalCount is the server's count for the whole search, not the size of this
                // page.
                val totalCountResult = hotelInformationObject?.totalCount



                val hotelSearchCriteria =
                    response.data?.packageHotelSearchCriteria?.let { ApolloToDomainMapper.map(it) }

                val hotelFilters: HotelFilters? = hotelInformationObject?.hotelFilters

                // The list, count and filters are null when hotelsForPackage has no result.
                val hotelSearchResultsObject = HotelInformation(
                    hotelListResult,
                    totalCountResult,
                    hotelSearchCriteria,
                    hotelFilters
                )

                // The result is posted first and then stored as the most recent hotel list.
                hotelsLiveData.postValue(ResultWrapper.success(hotelSearchResultsObject))
                updateMostRecentHotelList(hotelSearchResultsObject)
            } else {
                Logger.logWarning()
                if (!response.data?.hotelsForPackage?.errors.isNullOrEmpty()) {
                    response.data?.hotelsForPackage?.errors?.get(0).toString()
                    Logger.logWarning()
                    hotelsLiveData.postValue(ResultWrapper.error("${response.data?.hotelsForPackage?.errors?.get(0)}"))

                } else
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
            }
        } catch (e: ApolloException) {
            Logger.logException()
            // HTTP 408 and 503 are posted as their status code text so observers can tell them
            // apart. Every other HTTP code becomes "Error".
            when (e) {
                is ApolloHttpException -> {
                    when(e.statusCode){
                        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> hotelsLiveData.postValue(ResultWrapper.error("408"))
                        HttpURLConnection.HTTP_UNAVAILABLE -> hotelsLiveData.postValue(ResultWrapper.error("503"))
                        else -> hotelsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    hotelsLiveData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    /**
     * Follows the same loading, then error or success, flow as getHotels, posting to
     * hotelsAdvertData. Only HTTP 503 is reported by its code.
     */
    override suspend fun getHotelsDestinationAdvert(destinationAdvertInput: DestinationAdvertInput, transactionId: String) {
        try {
            hotelsAdvertData.postValue(ResultWrapper.loading())
            val query = DestinationAdvertQuery(
                DestinationAdvertFiltersInput(
                    origin = Optional.present(destinationAdvertInput.origin),
                    destination = Optional.present(destinationAdvertInput.destination),
                    section = destinationAdvertInput.sectionID,
                    departureDate = Optional.present(destinationAdvertInput.departureDate),
                    returnDate = Optional.present(destinationAdvertInput.returnDate)
                )
            )

            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.query(query).withRequestHeaders{
                    transactionIdHeader(it, transactionId)
                }.await()

            if (response.hasErrors()) {
                Logger.logWarning()
                hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                return
            }

            // allegiantApplication being non-null means data is non-null, so data!! below always
            // succeeds.
            if(response.data?.allegiantApplication != null) {
                Logger.logDebug()
                val advertData = ApolloToDomainMapper.map(response.data!!)

                // The mapped advert data is converted to hotel adverts before it is posted.
                val hotelAdvertData = convertAdvertToHotelAdvert(advertData)
                hotelAdvertData.size
                Logger.logDebug()
                hotelsAdvertData.postValue(ResultWrapper.success(hotelAdvertData))

            }else{
                Logger.logWarning()
                hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
            }
        } catch (e: ApolloException) {
            Logger.logException()
            when (e) {
                is ApolloHttpException -> {
                    if(e.statusCode == HttpURLConnection.HTTP_UNAVAILABLE){
                        hotelsAdvertData.postValue(ResultWrapper.error("503"))
                    }else{
                        hotelsAdvertData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    hotelsAdvertData.postValue(ResultWrapper.error("Something went wrong."))
                }
            }
        }
    }

    companion object
}
