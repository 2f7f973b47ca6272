/*
 * Drives the sign-up and login screens under Robolectric and checks both what the UI shows and
 * which GraphQL requests reached the test server. Each test gets a fresh server from
 * FoundTrip.server() in start(), and stop() shuts it down and clears the remote-config system
 * property the test sets. The one test is a single ordered flow: form validation, sign-up, logout,
 * a refused and then an accepted login, then Back handling in the dashboard web view. Each step
 * relies on the account and session state left by the step before it.
 */
package com.jalvono.allegiant.modules.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.AccountLogin.shown
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.pressAsUser
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/**
 * The account tab's login page (MainActivity with LOGIN_PAGE) opens the sign-up form; the form
 * refuses a malformed e-mail, then registers a new customer with the stand-in server and signs
 * in. After signing out, the login page shows the stand-in's refusal of a wrong password and
 * accepts the right one; both times the account dashboard follows.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpLoginTest {
    /**
     * Assigned in start() before each test; because it is lateinit, reading it before start() runs
     * throws.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application Robolectric created for the current test rather
     * than one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        // System properties are process-wide and outlive the test, so the address of this now
        // stopped server would otherwise reach later tests in the same JVM.
        System.clearProperty("firebase.remoteconfig.url")
        server.stop()
    }

    /**
     * Sets the text directly rather than sending key events; the field's text watchers still fire.
     */
    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * Returns null when the layout shows no error. The check after the corrected e-mail relies on
     * the form clearing an error it set earlier.
     */
    private fun View.errorOf(id: Int): CharSequence? = findViewById<TextInputLayout>(id).error

    @Test
    fun signUpThenLogIn() {
        val email = "new.flyer@example.com"
        val password = "Abcdefgh1!"

        // sign up from the login page
        val activity = AccountLogin.loginPage()
        // The cast throws if the login page opened on some other fragment.
        val login = shown(activity) as GlobalLoginFragment
        login.requireView().findViewById<View>(R.id.sign_up_button).performClick()
        // Waits for the fragment's view as well as the fragment itself, because requireView()
        // throws before the view is created.
        waitUntil("the sign-up form") { shown(activity) is SignUpFragment && shown(activity)!!.view != null }
        val form = shown(activity)!!.requireView()
        form.type(R.id.firstNameInput, "Nora")
        form.type(R.id.lastNameInput, "Newflyer")
        form.findViewById<View>(R.id.dateOfBirth).performClick()
        // The click on the date field must have shown a DatePickerDialog, or this cast fails.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based here, so 4 means May and the chosen date is 12 May 1990.
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the queued button handling, so the chosen date reaches the form before the other
        // fields are filled.
        shadowOf(Looper.getMainLooper()).idle()
        // The address has no dot after the @, which is what the form's format check must reject.
        form.type(R.id.emailInput_0490, "new.flyer@example")
        form.type(R.id.email_confirm_input, "new.flyer@example")
        form.type(R.id.password_input_08c8, password)
        form.type(R.id.password_confirm_input, password)

        // the form refuses the malformed e-mail and sends nothing
        form.findViewById<View>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.reg_email_format_invalid), form.errorOf(R.id.emailLayout_0497))
        // Checks the server's log of GraphQL bodies, so this proves the refusal happened before
        // any request was sent.
        assertFalse(server.received("graphql").toString().contains("signUp"))

        form.type(R.id.emailInput_0490, email)
        form.type(R.id.email_confirm_input, email)
        assertNull(form.errorOf(R.id.emailLayout_0497))
        form.findViewById<View>(R.id.submitButton).performClick()
        waitUntil("the account dashboard after sign-up") { shown(activity) is ProfileDashboardFragmentWebView }
        val sent = server.received("graphql").toString()
        // A successful sign-up is followed by a login request in the same run.
        assertTrue(sent, sent.contains("signUp") && sent.contains("\"operationName\":\"login\""))
        assertTrue(app.isLoggedIn)
        assertEquals(email, app.credentials.userName)

        // sign out, then log in again with the new account, from the launcher (which stores the remote configuration, PCI DSS on)
        app.logout()
        // Set before the launcher is built, so the app fetches its remote configuration from the
        // test server.
        System.setProperty("firebase.remoteconfig.url", server.baseUrl() + "remote-config")
        // The block advances the main looper clock by 500 ms and returns the application's
        // isMobilePCIDSSEnabled flag.
        val again = AccountLogin.fromAccountTab { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); app.isMobilePCIDSSEnabled }
        val page = (shown(again) as GlobalLoginFragment).requireView()
        val refused = page.findViewById<TextView>(R.id.login_attempt_error_msg_tv)
        // Hidden before any attempt, so seeing it shown later proves the refused login caused it.
        assertFalse(refused.isShown)
        AccountLogin.logIn(again, email, "Wrong-pass1!")
        waitUntil("the refused password's words") { refused.isShown }
        assertEquals(app.getString(R.string.login_attempt_error_msg), refused.text.toString())
        assertFalse(app.isLoggedIn)
        assertTrue(shown(again) is GlobalLoginFragment)

        // Only the password is retyped; the e-mail that logIn entered stays in its field.
        page.type(R.id.password_input, password)
        page.findViewById<View>(R.id.loginButton).performClick()
        waitUntil("the account dashboard after login") { shown(again) is ProfileDashboardFragmentWebView }
        assertTrue(app.isLoggedIn)
        assertNotNull(app.credentials.accessToken)

        // a second page opened in the dashboard, the Account tab tapped again: Back steps back in the dashboard
        val dashboard = shown(again) as ProfileDashboardFragmentWebView
        val web = shadowOf(dashboard.webView)
        // Two history entries give the web view a page to go back to.
        web.pushEntryToHistory(web.lastLoadedUrl)
        web.pushEntryToHistory(server.baseUrl() + "account/trips")
        again.findViewById<View>(R.id.tab_account).pressAsUser()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the Account tab again keeps the same dashboard instance instead of replacing it.
        assertSame(dashboard, shown(again))
        again.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(dashboard, shown(again))
        // Back is used up by exactly one goBack on the web view and does not pop the fragment.
        assertEquals(1, web.goBackInvocations)
    }
}
