package com.jalvono.allegiant.modules.flightbooking.logindialog

import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.BookingByControls
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * On review and pay of a one-way booking, the login dialog opens; the customer signs in with the
 * stand-in's profile, the dialog closes and the booking takes the customer's credentials and
 * e-mail address.
 */
@RunWith(RobolectricTestRunner::class)
class InBookingLoginDialogTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        // the token provider is a process-wide singleton; one made by an earlier test reads that test's application
        AccessTokenProviderImpl::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        server = StubServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
    }


    @Test
    fun logInFromReviewAndPay() {
        val trip = BookingByControls(server)
        val (booking, repo) = trip.booking to trip.booking.flightBookingRepo

        // a one-way flight in the order, then the cart from the bags screen's Cart item, its checkout, review and pay
        trip.toCart()
        trip.press(R.id.checkout_button)
        val review = trip.await<ReviewAndPaymentFragment>("review and pay")
        val pay = ViewModelProvider(review as Fragment)[ReviewAndPaymentViewModel::class.java]

        // the login dialog review and pay shows on this event (no control of the app posts it: its login link opens the login screen)
        pay._showLoginDialog.value = true
        val dialog = waitFor("login dialog") { review.childFragmentManager.fragments.filterIsInstance<LogInDialogFragment>().firstOrNull()?.dialog }
        val email = "jane.traveler@example.com"
        dialog.findViewById<EditText>(R.id.email_edittext).setText(email)
        dialog.findViewById<EditText>(R.id.password_edittext).setText("Secret123!")
        dialog.findViewById<View>(R.id.log_in_button).performClick()

        waitFor("dialog closed") { review.childFragmentManager.fragments.none { it is LogInDialogFragment }.takeIf { it } }
        val app = RuntimeEnvironment.getApplication() as AllegiantApplication
        assertEquals(email, app.userProfile?.credentialsDetails?.userName)
        assertEquals(app.credentials, booking.credentials)
        assertEquals("Jane", repo.customerLiveData.value!!.data!!.firstName)
        assertEquals(email, waitFor("e-mail on review and pay") { pay.emailAddressText.value })
    }
}
