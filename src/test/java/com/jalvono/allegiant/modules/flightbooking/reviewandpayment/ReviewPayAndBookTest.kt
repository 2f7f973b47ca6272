package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.Status
import com.jalvono.allegiant.modules.bookingconfirmation.BookingConfirmationFragment
import com.jalvono.allegiant.modules.bookingconfirmation.ConditionsFragment
import com.jalvono.allegiant.modules.bookingconfirmation.ReceiptPaymentFragment
import com.jalvono.allegiant.modules.packageinfo.PackageInfoFragment
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationFragment
import com.jalvono.allegiant.modules.flightbooking.BookingByControls
import com.jalvono.allegiant.modules.flightbooking.waitFor
import com.jalvono.allegiant.modules.flightbooking.cart.CartFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode.VoucherOrPromoCodeFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressFragment
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addbillingaddress.AddBillingAddressViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.addpaymentmethod.PaymentMethodFragment
import com.jalvono.allegiant.modules.options_menu.pick
import com.jalvono.allegiant.modules.options_menu.pressMenuItem
import com.raltetia.roktsdk.Rokt
import com.raltetia.roktsdk.Widget
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/**
 * With a flight and a named traveler in the order, the bags screen's Cart item opens the cart, whose
 * checkout leads to review and pay; there the Trip total row folds and opens the summary, the payment-method and billing-address rows open the
 * screens that add a card and an address, the e-mail and security code are typed in, and a voucher
 * and a promo code lower the balance. The first purchase is refused (the stand-in declines the card
 * until the order is marked paid), the second books the order and the confirmation shows its number and
 * the offers placement (offers on in the configuration) from the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ReviewPayAndBookTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(Rokt.BASE_URL_PROPERTY, server.offersBaseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty(Rokt.BASE_URL_PROPERTY)
        server.stop()
    }

    @Test
    fun payByCardAndBook() {
        val app = BookingByControls(server)
        val (activity, repo) = app.activity to app.booking.flightBookingRepo
        fun screen() = app.screen()

        // a one-way flight and its named traveler in the order; the cart from the bags screen's Cart item, its total, then review and pay
        val cart = app.toCart()
        val cartTotal = waitFor("trip total") { cart.requireView().findViewById<TextView>(R.id.trip_total_cost_text_footer).text.takeIf { it.startsWith("$") } }
        assertFalse("no hotel in the order: the cart's hidden hotel part holds its title", cart.requireView().findViewById<View>(R.id.hotel_header).isShown)
        // the cart's Edit travelers opens the travelers screen; back returns to the cart
        cart.requireView().findViewById<View>(R.id.edit_travelers_button).performClick()
        app.await<TravelerInformationFragment>("travelers screen")
        activity.onBackPressedDispatcher.onBackPressed()
        app.await<CartFragment>("cart")
        app.press(R.id.checkout_button)
        val review = app.await<ReviewAndPaymentFragment>("review and pay")
        val pay = ViewModelProvider(review as Fragment)[ReviewAndPaymentViewModel::class.java]
        fun reviewView() = (screen() as ReviewAndPaymentFragment).requireView()

        // the trip summary shows the cart's total and the flight's route; its flight arrow folds the route away
        val summary = reviewView().findViewById<View>(R.id.trip_summary_layout)
        waitFor("summary total") { summary.findViewById<TextView>(R.id.trip_total_cost_text).text.takeIf { it.toString() == cartTotal.toString() } }
        assertTrue(summary.findViewById<TextView>(R.id.departing_airports_text).text.contains(" - "))
        assertFalse("no points used: no Points used row", summary.findViewById<View>(R.id.myallegiant_points_used_summary_title).isShown)
        assertFalse("no promotions: no Applied promotions heading", summary.findViewById<View>(R.id.applied_promo_heading).isShown)
        summary.findViewById<View>(R.id.flight_expand_button).performClick()
        waitFor("route folded") { true.takeIf { !summary.findViewById<View>(R.id.flight_routes_layout).isShown } }
        // the Trip total row folds the summary's sections away, and a second press opens them again
        val sections = summary.findViewById<View>(R.id.expanded_summary_layout)
        assertTrue(sections.isShown)
        summary.findViewById<View>(R.id.trip_total_layout).performClick()
        waitFor("summary folded") { true.takeIf { !sections.isShown } }
        summary.findViewById<View>(R.id.trip_total_layout).performClick()
        waitFor("summary open") { true.takeIf { sections.isShown } }
        // a guest's booking (not a change from manage travel) offers a profile: the create-password card is shown
        assertTrue("create-password card shown", reviewView().findViewById<View>(R.id.create_password).isShown)

        // a card, on the add-card screen the payment-method row opens
        reviewView().findViewById<View>(R.id.llpayment_method).performClick()
        val cardScreen = waitFor("add card screen") { screen() as? PaymentMethodFragment }
        val card = cardScreen.requireView()
        card.findViewById<EditText>(R.id.name_text_field).setText("Ana Lopez")
        card.findViewById<EditText>(R.id.card_number_text_field).setText("4111111111111111")
        // the number reads in groups of four, as on the card
        assertEquals("4111-1111-1111-1111", card.findViewById<EditText>(R.id.card_number_text_field).text.toString())
        card.findViewById<AutoCompleteTextView>(R.id.month_dropdown).setText("Dec", false)
        card.findViewById<AutoCompleteTextView>(R.id.year_dropdown).setText("2031", false)
        card.findViewById<EditText>(R.id.cvv_field).setText("123")
        pressMenuItem(card.findViewById(R.id.toolbarBackground), R.id.menu_action_save)
        waitFor("back on review and pay") { screen() as? ReviewAndPaymentFragment }
        waitFor("card on review") { reviewView().findViewById<TextView>(R.id.payment_method_text).text.takeIf { it.isNotEmpty() } }

        // a billing address, on the add-address screen the billing-address row opens
        reviewView().findViewById<View>(R.id.payment_billing_view).performClick()
        val addressScreen = waitFor("add address screen") { screen() as? AddBillingAddressFragment }
        val address = ViewModelProvider(addressScreen as Fragment)[AddBillingAddressViewModel::class.java]
        val countries = waitFor("countries") { address.countries.value?.takeIf { it.isNotEmpty() } }
        val us = countries.first { it.code == "US" }
        val form = addressScreen.requireView()
        pick(form.findViewById(R.id.country_dropdown), us.name)
        pick(form.findViewById(R.id.state_dropdown), us.states!!.first { it.code == "FL" }.name)
        form.findViewById<EditText>(R.id.first_name_text_field).setText("Ana")
        form.findViewById<EditText>(R.id.last_name_text_field).setText("Lopez")
        form.findViewById<EditText>(R.id.phoneNumber).setText("4075550100")
        form.findViewById<EditText>(R.id.address_text_field).setText("1 Main St")
        form.findViewById<EditText>(R.id.city_text_field).setText("Orlando")
        form.findViewById<EditText>(R.id.zip_code_text_field).setText("32801")
        pressMenuItem(form.findViewById(R.id.toolbar), R.id.save)
        waitFor("back on review and pay") { screen() as? ReviewAndPaymentFragment }
        waitFor("address on review") { reviewView().findViewById<TextView>(R.id.billing_address_text).text.takeIf { it.contains("1 Main St") } }

        // a voucher and a promo code on their screen lower the balance
        val balance = repo.mostRecentOrder!!.price.balanceDue
        reviewView().findViewById<View>(R.id.promo_voucher_layout).performClick()
        val codes = waitFor("voucher and promo screen") { screen() as? VoucherOrPromoCodeFragment }.requireView()
        codes.findViewById<EditText>(R.id.enter_voucher_edittext).setText("VOUCHER100200")
        codes.findViewById<EditText>(R.id.enter_voucher_email_edittext).setText("ana.lopez@example.com")
        codes.findViewById<View>(R.id.voucher_apply_button).performClick()
        waitFor("voucher in the order") { repo.mostRecentOrder?.payments?.firstOrNull { it.paymentMethod.rawValue == "VOUCHER" } }
        codes.findViewById<EditText>(R.id.promo_code_edittext).setText("SAVE10")
        codes.findViewById<View>(R.id.apply_promo_button).performClick()
        waitFor("promo in the order") { repo.mostRecentOrder?.payments?.firstOrNull { it.paymentMethod.rawValue == "PROMO" } }
        assertEquals(balance.cents - 6000, repo.mostRecentOrder!!.price.balanceDue.cents)
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("back on review and pay") { screen() as? ReviewAndPaymentFragment }

        // email and security code typed in before the terms are ticked; the stand-in declines the card first
        reviewView().findViewById<EditText>(R.id.email).setText("ana.lopez@example.com")
        assertEquals("ana.lopez@example.com", pay.mutableEmailAddressText.value)
        reviewView().findViewById<EditText>(R.id.cvv_input).setText("123")
        assertEquals("123", pay.mutableCvvEnteredText.value)
        reviewView().findViewById<View>(R.id.agreement_check_box).performClick()
        val purchase = reviewView().findViewById<TextView>(R.id.purchase_trip_button)
        assertEquals("Purchase Trip", purchase.text.toString())
        purchase.performClick()
        val refused = waitFor("refused booking") { repo.minimalBookOrderLiveData.value?.takeIf { it.status == Status.ERROR } }
        assertEquals(refused.message, "PAYMENT_DECLINED", refused.title)

        server.markPaid(server.orderNumber())
        reviewView().findViewById<View>(R.id.purchase_trip_button).performClick()
        val confirmation = waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }
        assertEquals("Confirmation number: C" + server.orderNumber(),
            waitFor("confirmation number") { confirmation.requireView().findViewById<TextView>(R.id.confirmation_number).text.toString().takeIf { it.endsWith(server.orderNumber()) } })
        // a customer with no profile is not told that an account exists for the e-mail
        assertFalse(confirmation.requireView().findViewById<View>(R.id.existing_mail_message).isShown)
        val booked = repo.minimalBookOrderLiveData.value!!.data!!
        assertEquals("C" + server.orderNumber(), booked.confirmationNumber)
        assertEquals("APPROVED", booked.payments!!.single { it.paymentMethod.rawValue == "CREDIT_CARD" }.paymentStatus.rawValue)

        // the offers SDK (started by the booking activity) shows the stand-in's placement on the confirmation screen
        val offers = confirmation.requireView().findViewById<Widget>(R.id.rokt_widget)
        waitFor("the offers placement") { offers.takeIf { it.childCount > 0 } }
        assertTrue(server.received("offers").toString(), server.received("offers").any { it.asJsonObject["path"].asString == "offers/v1/experiences" })

        // the confirmation's flight information, payments and terms rows open their screens
        for ((row, opened) in listOf(R.id.flight_information to PackageInfoFragment::class.java, R.id.confirmation_payments to ReceiptPaymentFragment::class.java, R.id.confirmation_conditions to ConditionsFragment::class.java)) {
            waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }.requireView().findViewById<View>(row).performClick()
            waitFor(opened.simpleName) { screen()?.takeIf { opened.isInstance(it) } }
            activity.onBackPressedDispatcher.onBackPressed()
        }
        // Claim my points opens the login screen, whose Sign up opens the sign-up form
        waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }.requireView().findViewById<View>(R.id.claim_my_points).performClick()
        waitFor("login screen") { screen() as? GlobalLoginFragment }.requireView().findViewById<View>(R.id.sign_up_button).performClick()
        waitFor("sign-up screen") { screen() as? SignUpFragment }
        // back returns to the login screen, whose Up returns to the confirmation; back there ends the booking instead of reaching Purchase
        activity.onBackPressedDispatcher.onBackPressed()
        val loginBar = waitFor("login screen") { screen() as? GlobalLoginFragment }.requireView().findViewById<Toolbar>(R.id.toolbar)
        (0 until loginBar.childCount).map { loginBar.getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()
        waitFor("confirmation screen") { screen() as? BookingConfirmationFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the booking ended") { true.takeIf { activity.isFinishing } }
        assertFalse(screen() is ReviewAndPaymentFragment)
        // review and pay, left behind, lets go of the repository data that it observed
        assertFalse(repo.iceBannerLiveData.hasObservers())
        assertFalse(repo.travellerRealIdData.hasObservers())
    }
}
