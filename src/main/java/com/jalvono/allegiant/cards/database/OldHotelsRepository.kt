/*
 * Runs hotel GraphQL queries through an injected ApolloClient and hands each outcome to a caller's
 * completion as an android.util.Pair of data and Error. A transport failure or any GraphQL error
 * yields a null first side and an Error built from the first message. Otherwise the Error side is
 * null. getHotelSearchList builds every input from the private helpers: filters, one two-adult
 * room, a fixed location and stay, and the first 100 featured results.
 * getHotelSearchListWithOffset takes the criteria, filters, sort and paging window from the
 * caller. Both calls are asynchronous via enqueue, so results arrive only through completion.
 */
package com.jalvono.allegiant.cards.database

import com.apollographql.apollo.api.toInput

import android.content.Context
import android.util.Pair

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response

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
        // Must run before any query, since apolloClient is lateinit and only set here.
        AllegiantApplication.component().inject(this)
    }


    private fun getHotelFiltersInput(): HotelFiltersInput {

        // Input.optional(value) sends the field even when the value is null, while Input.absent()
        // leaves it out of the request. Every filter here is sent, the nulls as explicit nulls,
        // and price spans Money(0) to Money(100000000).
        return HotelFiltersInput(
            rating = Input.optional(null),
            maxPrice = Input.optional(Money(100000000)),
            minPrice =  Input.optional(Money(0)))
    }

    private fun getRooms() : List<HotelSearchRoomInput> {

        // Exactly one room with two adults; childrenAges is absent, so that field is left out of
        // the request rather than sent as null.
        return listOf(HotelSearchRoomInput(adults = 2, childrenAges = Input.absent()))

    }

    private fun getSearchCritera(): HotelSearchInput {


         // The search window is fixed, so getHotelSearchList always asks for the same stay
         // regardless of when it is called.
         val from = LocalDate.of(2019, 10, 6)
        val to = LocalDate.of(2019, 10, 16)


        val rooms = getRooms()
        return HotelSearchInput(locationCode = "Jax", from = from, to = to, rooms = rooms)
    }

    /**
     * A null hotelLocations list in an error-free response becomes an empty list, so the first
     * side is non-null whenever the Error side is null.
     */
    fun getHotelLocations(completion: (Pair<List<GetHotelLocationsQuery.HotelLocation>?, Error?>) -> Unit) {

        val query = GetHotelLocationsQuery()

        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetHotelLocationsQuery.Data>() {


            override fun onFailure(e: ApolloException) {

                completion(Pair(null, Error(e.message)))
            }


            override fun onResponse(response: Response<GetHotelLocationsQuery.Data>) {


                // A null errors list counts as empty. When errors exist, they win even if partial
                // data also came back, and only the first message is reported; a null message
                // becomes an empty string.
                response.errors.orEmpty().let {
                    if (it.isNotEmpty()) {
                        completion(Pair(null, Error(it.get(0)?.message ?: "")))
                        return
                    }
                    completion(Pair(response.data?.hotelLocations ?: listOf(), null))
                }
            }

        })
    }

    fun getHotelSearchList(completion: (Pair<GetHotelsQuery.Data?, Error?>) -> Unit) {

        // toInput marks the filters as present, so they are always sent.
        val filtersInput: Input<HotelFiltersInput> = getHotelFiltersInput().toInput()

        val searchInput:HotelSearchInput = getSearchCritera()
        // offset 0 with limit 100 asks for the first page, items 0 to 99 in FEATURED_ASC order.
        val limit =100
        val offset = 0
        val sortBy = HotelSort.FEATURED_ASC
        val query = GetHotelsQuery(
            hotelSearchCriteria = searchInput,
            hotelFiltersInput = filtersInput,
            sort = sortBy.toInput(),
            offset = offset.toInput(),
            limit = limit.toInput()
        )

        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetHotelsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                completion(Pair(null, Error(e.message)))
            }

            override fun onResponse(response: Response<GetHotelsQuery.Data>) {
                response.errors.orEmpty().let {
                    if (it.isNotEmpty()) {
                        completion(Pair(null, Error(it.get(0).message ?: "")))
                        return
                    }
                    // Unlike getHotelLocations, response.data is passed through as is, so the
                    // first side can be null even when no error is reported.
                    completion(Pair(response.data, null))
                }
            }
        })
    }

    /**
     * Pages through results with caller-chosen values. For example, start=100 and limit=50
     * requests the 50 hotels after the first 100. Sort, offset and limit are always sent as
     * present inputs.
     */
    fun getHotelSearchListWithOffset(start: Int, limit: Int, searchInput: HotelSearchInput, filters: HotelFiltersInput, sort: HotelSort, completion: (Pair<GetHotelsQuery.Data?, Error?>) -> Unit) {

        val filtersInput = if (filters == null) {
            Input.absent()
        } else {
            Input.optional(filters)
        }
        val query = GetHotelsQuery(
            hotelSearchCriteria = searchInput,
            hotelFiltersInput = filtersInput,
            sort = Input.optional(sort),
            offset = Input.optional(start),
            limit = Input.optional(limit)
        )

        apolloClient.query(query).enqueue(object : ApolloCall.Callback<GetHotelsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                completion(Pair(null, Error(e.message)))
            }

            override fun onResponse(response: Response<GetHotelsQuery.Data>) {
                // Same error handling as getHotelSearchList: the first GraphQL error aborts with a
                // null data side, otherwise the raw response.data is returned.
                response.errors.orEmpty().let {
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
