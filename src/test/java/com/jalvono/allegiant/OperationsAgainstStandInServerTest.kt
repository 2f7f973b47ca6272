/*
 * Sends generated GraphQL operations to the StubServer as plain OkHttp posts and parses each
 * answer with the same scalar adapter map that composed the request. A new server starts before
 * each test and stops after it, so tests share no server state. Within a test the calls run in
 * order, and the profile query reuses the token the login returned.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.adapters.ApolloAdapters
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DateRangeInput
import com.jalvono.allegiant.type.FlightSearchCriteriaInput
import com.jalvono.allegiant.type.FlightType
import com.jalvono.allegiant.type.LoginApplication
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * Each operation composes its request body, the stand-in server answers it, and the operation
 * parses the answer: a flight search, then the flight and bundle choices and the order read back.
 */
class OperationsAgainstStandInServerTest {
    private lateinit var server: StubServer
    private val http = OkHttpClient()

    /** The adapters the app registers for the custom scalars these documents select. */
    private val adapters = ApolloAdapters().let {
        // Several scalars (ID, IATACODE, ISOCOUNTRYCODE, URI) share the one string adapter, so
        // they compose and parse as plain strings.
        ScalarTypeAdapters(mapOf<ScalarType, CustomTypeAdapter<*>>(
            CustomType.MONEY to it.moneyCustomTypeAdapter,
            CustomType.DATE to it.dateCustomTypeAdapter,
            CustomType.DATETIME to it.dateTimeCustomTypeAdapter,
            CustomType.ID to it.stringCustomTypeAdapter,
            CustomType.IATACODE to it.stringCustomTypeAdapter,
            CustomType.ISOCOUNTRYCODE to it.stringCustomTypeAdapter,
            CustomType.URI to it.stringCustomTypeAdapter))
    }

    @Before
    fun start() {
        // Port 0 is passed, and every request takes its address from server.graphqlUrl(), so no
        // test depends on a fixed port.
        server = StubServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    /**
     * Composes the body with the adapters, posts it as JSON, and fails the test on any status
     * other than 200 before parsing.
     */
    private fun <D : Operation.Data> send(operation: Operation<D, D, *>, authToken: String? = null): Response<D> {
        val body = operation.composeRequestBody(adapters).toByteArray().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.graphqlUrl()).post(body)
        // The auth-token header is added only when a token is given, so operations without one go
        // out unauthenticated.
        if (authToken != null) request.header("auth-token", authToken)
        // use closes the response after the block, so parse must read the body source inside it.
        http.newCall(request.build()).execute().use { answer ->
            assertEquals(200, answer.code)
            return operation.parse(answer.body!!.source(), adapters)
        }
    }

    @Test
    fun searchChooseFlightAndReadOrder() {
        // The date is relative to today, so the search criteria move with the run date.
        val day = LocalDate.now().plusDays(10)
        val search = send(GetFlightsQuery(
            criteria = FlightSearchCriteriaInput(
                tripType = FlightType.ONEWAY,
                origin = "CVG",
                destination = "SFB",
                departDate = DateRangeInput(date = day),
                adultsCount = 1)))
        // Passing the errors as the message prints the GraphQL errors when the assertion fails.
        assertFalse(search.errors.toString(), search.hasErrors())
        val departing = search.data!!.flights!!.departing!!
        assertTrue(departing.isNotEmpty())
        val option = departing.first().fragments.flightOption
        assertEquals("CVG", option.flight.fragments.flight.origin.fragments.airport.code)
        assertNotNull(search.data!!.flights!!.bundleOffers)

        // The id of the first departing option feeds the selection, and default ancillaries are
        // turned off explicitly.
        val chosen = send(SelectFlightsMutation(flightIdOutbound = option.id, addDefaultAncillaries = Input.optional(false)))
        assertFalse(chosen.errors.toString(), chosen.hasErrors())
        // Errors are checked at two levels: the response's GraphQL errors and the mutation
        // payload's own list, where orEmpty treats a null list as none.
        assertTrue(chosen.data!!.selectFlights!!.errors.orEmpty().isEmpty())
        assertNotNull(chosen.data!!.selectFlights!!.order!!.fragments.order)

        // Neither this mutation nor GetOrderQuery below carries an order id taken from earlier
        // responses.
        val bundled = send(SelectBundleMutation(tier = 1))
        assertFalse(bundled.errors.toString(), bundled.hasErrors())
        assertNotNull(bundled.data!!.selectBundledAncillary!!.order!!.fragments.order)

        val read = send(GetOrderQuery())
        assertFalse(read.errors.toString(), read.hasErrors())
        val order = read.data!!.order!!.fragments.order
        // One traveler, matching adultsCount = 1 in the search criteria.
        assertEquals(1, order.travelers.size)
    }

    @Test
    fun signInWithAuthCodeAndReadProfile() {
        // The email in the auth code is the one the profile query is expected to return.
        val signedIn = send(LoginWithAuthCodeMutation("authcode:jane.traveler@example.com", LoginApplication.MYALLEGIANT))
        assertFalse(signedIn.errors.toString(), signedIn.hasErrors())
        val login = signedIn.data!!.loginWithAuthCode
        assertTrue(login.errors.isEmpty())
        assertEquals("Jane", login.viewer!!.fragments.customer.firstName)
        // The !! fails the test if the login returned no token; the token becomes the auth-token
        // header of the next call.
        val token = login.token!!

        val profile = send(GetProfileQuery(), token)
        assertFalse(profile.errors.toString(), profile.hasErrors())
        assertEquals("Jane", profile.data!!.viewer!!.firstName)
        assertEquals("jane.traveler@example.com", profile.data!!.viewer!!.email)
    }
}
