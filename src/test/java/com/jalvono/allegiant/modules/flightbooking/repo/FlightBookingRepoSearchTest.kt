/*
 * Checks that the booking repository from the application's graph searches for flights and selects
 * one against a stub server that each test starts on an open port. The server's REST and GraphQL
 * URLs are stored in preferences before the graph is requested and its repository taken. Each
 * suspend call runs under runBlocking, then the main looper is idled so the result posted to its
 * LiveData can be read. The search's transaction id and first flight id feed the selection, whose
 * order must also become the repository's most recent order.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import android.os.Looper
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.type.FlightType
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import pricing.Money
import stubserver.StubServer

/**
 * The booking repository the application's graph provides searches flights and selects one
 * against the stand-in server; the posted results are the mapped domain objects.
 */
@RunWith(RobolectricTestRunner::class)
class FlightBookingRepoSearchTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun searchThenSelectFlightGivesTheOrder() {
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        AllegiantApplication.component()
        val repo = app.flightBookingRepo
        assertTrue(repo is FlightBookingRepoImpl)

        // A Monday a week or more ahead: CVG-SFB flies 101 (07:00, fare 59) and 103 (17:30, fare 89).
        var day = LocalDate.now().plusDays(7)
        // Starting a week ahead, this steps forward at most six days to reach a Monday; a
        // Wednesday start takes five steps.
        while (day.dayOfWeek != DayOfWeek.MONDAY) day = day.plusDays(1)
        // The expected fares rise by ten for each unit of the day of the month modulo four: on the
        // 15th, 15 % 4 = 3 gives 30, so flight 101 costs 89.
        val surcharge = (day.dayOfMonth % 4) * 10

        runBlocking {
            repo.getFlights(null, FlightType.ONEWAY, "CVG", "SFB", day, null, 1, 0, 0, 0, true, false, null, null)
        }
        // Idling delivers the values posted to the main thread; reading before this could find the
        // LiveData empty or stale.
        shadowOf(Looper.getMainLooper()).idle()
        val found = repo.flightsLiveData.value!!
        // The result's message is the failure text, so a failed search reports why.
        assertEquals(found.message, Status.SUCCESS, found.status)
        val flights = found.data!!
        assertEquals(listOf("101", "103"), flights.departing.map { it.flight.number })
        assertTrue(flights.returning.isEmpty())
        val first = flights.departing[0]
        // A flight id joins the flight number and the ISO day with an underscore.
        assertEquals("101_$day", first.flight.flightId)
        assertEquals("CVG", first.flight.origin.code)
        assertEquals("SFB", first.flight.destination.code)
        assertEquals(LocalDateTime.of(day.year, day.month, day.dayOfMonth, 7, 0), first.flight.departingTime)
        assertEquals(Money(BigDecimal(59 + surcharge)), first.price)
        assertEquals(Money(BigDecimal(89 + surcharge)), flights.departing[1].price)
        assertNotNull(flights.bundleOffers)
        assertTrue(flights.bundleOffers!!.list.isNotEmpty())

        runBlocking {
            // This picks the first departing flight under the search's transaction, with an empty
            // SelectedBundles.
            repo.selectFlights(flights.transactionId, first.flight.flightId, null, false, SelectedBundles())
        }
        shadowOf(Looper.getMainLooper()).idle()
        val selected = repo.selectFlightsLiveData.value!!
        assertEquals(selected.message, Status.SUCCESS, selected.status)
        val order = selected.data!!
        assertEquals(listOf(first.flight.flightId), order.getFlightOrderItems().map { it.flight.flightId })
        assertEquals("101", order.getFlightOrderItems()[0].flight.number)
        assertEquals(1, order.travelers.size)
        assertEquals(order, repo.mostRecentOrder)
    }
}
