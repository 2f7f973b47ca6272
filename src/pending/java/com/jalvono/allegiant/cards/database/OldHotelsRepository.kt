package com.jalvono.allegiant.cards.database

import inputs.toInput
import inputs.toInputValue

import android.content.Context
import android.util.Pair

import client.ApolloCallback
import client.ApolloClient

import graphql.ApolloResponse
import graphql.Input

import com.apollographql.apollo.exception.ApolloException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GetHotelLocationsQuery
import com.jalvono.allegiant.GetHotelsQuery
import com.jalvono.allegiant.type.HotelFiltersInput
import com.jalvono.allegiant.type.HotelSearchInput
import com.jalvono.allegiant.type.HotelSearchRoomInput
import com.jalvono.allegiant.type.HotelSort

import org.threeten.bp.LocalDate
import pricing.Money

import javax.inject.Inject

class OldHotelsRepository (context: Context) {

    @Inject
    lateinit var apolloClient : ApolloClient


    init {
        AllegiantApplication.component().inject(this)
    }


    private fun getHotelFiltersInput(): HotelFiltersInput {

        // Input(value, true) sends the field even when the value is null, while Input(null, false)
        // leaves it out of the request. Every filter here is sent, the nulls as explicit nulls,
        // and price spans Money(0) to Money(100000000).
        return HotelFiltersInput(
            ratings = Input(null, true),
            names = Input(null, true),
            maxPrice = Input(Money(100000000), true),
            minPrice =  Input(Money(0), true),
            managementCompanies = Input(null, true),
            brands = Input(null, true),
            otaHotels = Input(value = "any", isPresent = true))
    }

    private fun getRooms() : List<HotelSearchRoomInput> {

        // One room with two adults. Children is omitted rather than sent as null.
        return listOf(HotelSearchRoomInput(adults = 2, children = Input(null, false)))

    }

    private fun getSearchCritera(): HotelSearchInput {


         // Every call searches the same city and the same ten-night stay.
         val from = LocalDate.of(2019, 10, 6)
        val to = LocalDate.of(2019, 10, 16)


        val rooms = getRooms()
        return HotelSearchInput(city = "Jax", from = from, to = to, rooms = rooms)
    }

    fun getHotelLocations(completion: (Pair<List<GetHotelLocationsQuery.HotelLocation>?, Error?>) -> Unit) {

        // Each completion call carries either data or an Error, with the other null.
        val query = GetHotelLocationsQuery()

        apolloClient.query(query).enqueue(object : ApolloCallback<GetHotelLocationsQuery.Data>() {


            override fun onFailure(e: ApolloException) {

                completion(Pair(null, Error(e.message)))
            }


            override fun onResponse(response: ApolloResponse<GetHotelLocationsQuery.Data>) {


                // Only the first error's message is passed on, or an empty string when it has
                // none.
                response.errors?.let {
                    if (it.isNotEmpty()) {
                        completion(Pair(null, Error(it.get(0)?.message ?: "")))
                        return
                    }
                    // A missing hotelLocations list is reported as an empty list rather than null.
                    completion(Pair(response.data?.hotelLocations ?: listOf(), null))
                }
            }

        })
    }

    fun getHotelSearchList(completion: (Pair<GetHotelsQuery.Data?, Error?>) -> Unit) {

        val filtersInput: Input<HotelFiltersInput> = getHotelFiltersInput().toInput()

        val searchInput:HotelSearchInput = getSearchCritera()
        // Always the first page: up to 100 hotels from offset 0, in featured order.
        val limit =100
        val offset = 0
        val sortBy = HotelSort.FEATURED_ASC
        val query = GetHotelsQuery(
            searchCritera = searchInput,
            filters = filtersInput,
            sortBy = sortBy.toInputValue(),
            offset = offset.toInputValue(),
            limit = limit.toInputValue()
        )

        apolloClient.query(query).enqueue(object : ApolloCallback<GetHotelsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                completion(Pair(null, Error(e.message)))
            }

            override fun onResponse(response: ApolloResponse<GetHotelsQuery.Data>) {
                response.errors?.let {
                    if (it.isNotEmpty()) {
                        completion(Pair(null, Error(it.get(0).message ?: "")))
                        return
                    }
                    completion(Pair(response.data, null))
                }
            }
        })
    }

    /**
     * Unlike getHotelSearchList, paging, sort, filters and search criteria all come from the
     * caller. start is sent as the query offset.
     */
    fun getHotelSearchListWithOffset(start: Int, limit: Int, searchInput: HotelSearchInput, filters: HotelFiltersInput, sort: HotelSort, completion: (Pair<GetHotelsQuery.Data?, Error?>) -> Unit) {

        val filtersInput = if (filters == null) {
            Input(null, false)
        } else {
            Input(filters, true)
        }
        val query = GetHotelsQuery(
            searchCritera = searchInput,
            filters = filtersInput,
            sortBy = Input<HotelSort>(sort, true),
            offset = Input<Int>(start, true),
            limit = Input<Int>(limit, true)
        )

        apolloClient.query(query).enqueue(object : ApolloCallback<GetHotelsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                completion(Pair(null, Error(e.message)))
            }

            override fun onResponse(response: ApolloResponse<GetHotelsQuery.Data>) {
                response.errors?.let {
                    if (it.isNotEmpty()) {
                        completion(Pair(null, Error(it.get(0).message ?: "")))
                        return
                    }
                    completion(Pair(response.data, null))
                }
            }
        })
    }
}
