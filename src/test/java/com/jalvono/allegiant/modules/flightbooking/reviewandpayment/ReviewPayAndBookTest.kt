package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.OneWayBooking
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment
import com.jalvono.allegiant.modules.flightbooking.cart.CartViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodViewModel
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.Widget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalDate
import stubserver.StubServer

/**
 * With a flight and a named traveler in the order, the cart leads to review and pay, where a card
 * and a billing address are added through their screens; the first purchase is refused (the
 * stand-in declines the card until the order is marked paid), the second books the order and the
 * confirmation screen follows, with the offers placement (offers on in the configuration) from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPayAndBookTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Rokt.BASE_URL_PROPERTY, server.offersBaseUrl())
        FirebaseStorageSharedPreferences.putValues(true, FirebaseStorageSharedPreferences.ENABLED_ROCKET_OFFERS)
    }

    @After
    fun stopServer() {
        System.clearProperty(Rokt.BASE_URL_PROPERTY)
        server.stop()
    }


    @Test
    fun payByCardAndBook() {
        val (activity, navHost, booking, repo) = OneWayBooking.start(server)
        fun screen() = navHost.childFragmentManager.primaryNavigationFragment

        // a one-way flight in the order, its traveler named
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
        val confirmation = waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }
        val booked = repo.minimalBookOrderLiveData.value!!.data!!
        assertEquals("C" + server.orderNumber(), booked.confirmationNumber)
        assertEquals("APPROVED", booked.payments!!.single { it.paymentMethod.rawValue == "CREDIT_CARD" }.paymentStatus.rawValue)

        // the offers SDK (started by the booking activity) shows the stand-in's placement on the confirmation screen
        val offers = confirmation.requireView().findViewById<Widget>(R.id.rokt_widget)
        waitFor("the offers placement") { offers.takeIf { it.childCount > 0 } }
        assertTrue(server.received("offers").toString(), server.received("offers").any { it.asJsonObject["path"].asString == "offers/v1/experiences" })
    }
}
