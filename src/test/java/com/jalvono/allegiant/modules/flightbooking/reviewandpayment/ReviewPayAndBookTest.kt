package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment
import com.jalvono.allegiant.modules.flightbooking.cart.CartViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * With a flight and a named traveler in the order, the cart leads to review and pay, where a card
 * and a billing address are added through their screens; the first purchase is refused (the
 * stand-in declines the card until the order is marked paid), the second books the order and the
 * confirmation screen follows.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPayAndBookTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun <T> waitFor(what: String, probe: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun payByCardAndBook() {
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)

        val activity = Robolectric.buildActivity(FlightBookingActivity::class.java).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView_1) as NavHostFragment
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment
        val booking = ViewModelProvider(activity)[FlightBookingViewModel::class.java]
        val repo = booking.flightBookingRepo

        // a one-way flight in the order, its traveler named
        booking.fetchFlightLocations()
        val locations = waitFor("flight locations") { repo.flightLocationLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        val origin = locations.first { it.airport.code == "CVG" }
        booking.setOriginDestinationAirport(origin, origin.destinations!!.first { it.airport.code == "SFB" })
        booking.setIsRoundTrip(false)
        booking.setDepartingDate(LocalDate.now().plusDays(10))
        booking.setTravelerCounts(1, 0, 0, 0)
        booking.searchFlights(isDeparture = true)
        val flights = waitFor("flights") { repo.flightsLiveData.value?.takeIf { it.status == Status.SUCCESS }?.data }
        booking.setDepartingFlightOption(flights.departing!!.first())
        waitFor("transaction id") { booking.flightBookingState.value.transactionId }
        booking.selectFlights {}
        val state = booking.flightBookingState.value
        val traveler = waitFor("travelers of the order") { state.travelers?.firstOrNull() }
        state.travelers = mutableListOf(traveler.copy(firstName = "Ana", lastName = "Lopez", dateOfBirth = LocalDate.of(1985, 4, 2)))
        booking.confirmTravelers()
        waitFor("named traveler") { repo.mostRecentOrder?.travelers?.firstOrNull()?.firstName }

        // the cart, then review and pay
        navHost.navController.navigate(R.id.cartFragment)
        val cart = waitFor("cart") { screen() as? CartFragment }
        ViewModelProvider(cart as Fragment)[CartViewModel::class.java].checkOutClicked()
        val review = waitFor("review and pay") { screen() as? ReviewAndPaymentFragment }
        val pay = ViewModelProvider(review as Fragment)[ReviewAndPaymentViewModel::class.java]

        // a card, on the add-card screen
        pay.paymentMethodClicked(state, false)
        val cardScreen = waitFor("add card screen") { screen() as? PaymentMethodFragment }
        ViewModelProvider(cardScreen as Fragment)[PaymentMethodViewModel::class.java].saveClick("4111111111111111", "12", "2031", "123", false)
        waitFor("back on review and pay") { screen() as? ReviewAndPaymentFragment }

        // a billing address, on the add-address screen
        pay.billingAddressClicked()
        val addressScreen = waitFor("add address screen") { screen() as? AddBillingAddressFragment }
        val address = ViewModelProvider(addressScreen as Fragment)[AddBillingAddressViewModel::class.java]
        val countries = waitFor("countries") { address.countries.value?.takeIf { it.isNotEmpty() } }
        address.countryChanged(countries.indexOfFirst { it.code == "US" })
        address.stateChanged(countries.first { it.code == "US" }.states!!.indexOfFirst { it.code == "FL" })
        address.saveClick("Ana", "", "", "Lopez", "4075550100", "US", "1 Main St", "", "Orlando", "32801", state)
        waitFor("back on review and pay") { screen() as? ReviewAndPaymentFragment }

        // email, terms, security code; the stand-in declines the card first
        pay.mutableEmailAddressText.value = "ana.lopez@example.com"
        pay.agreementCheckboxChanged(true)
        pay.onCVVTextChanged("123", 0, 0, 3)
        pay.checkoutClicked(activity, "Purchase")
        val refused = waitFor("refused booking") { repo.minimalBookOrderLiveData.value?.takeIf { it.status == Status.ERROR } }
        assertEquals(refused.message, "PAYMENT_DECLINED", refused.title)

        server.markPaid(server.orderNumber())
        pay.checkoutClicked(activity, "Purchase")
        waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }
        val booked = repo.minimalBookOrderLiveData.value!!.data!!
        assertEquals("C" + server.orderNumber(), booked.confirmationNumber)
        assertEquals("APPROVED", booked.payments!!.single { it.paymentMethod.rawValue == "CREDIT_CARD" }.paymentStatus.rawValue)
    }
}
