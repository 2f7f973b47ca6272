package com.jalvono.allegiant.modules.profile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.AccountLogin
import com.jalvono.allegiant.cards.AccountLogin.shown
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.waitUntil
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment
import com.jalvono.allegiant.modules.deeplink.LinkDispatcherActivity
import com.jalvono.allegiant.modules.flightbooking.repo.tokenrefreshintercept.AccessTokenProviderImpl
import com.jalvono.allegiant.modules.profile.forgot.ForgotPasswordFragment
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.update.UpdatePasswordFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Forgot password: the login page's link opens the request form, which says so for an unknown
 * e-mail and asks the stand-in for a reset of jane.traveler@example.com. The reset link the
 * stand-in mailed (its token) opens through
 * the deep-link activity on the update-password screen; the new password is saved there and the
 * app signs in with it, while the old one no longer works at the stand-in. A login the server
 * answers with forceResetPassword leads to the update-password screen, which changes the password.
 * A reset link whose token the stand-in does not know ends on the login page, which says the link is no longer valid.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordResetTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        // the token provider is a process-wide singleton; one made by an earlier test reads that test's application
        AccessTokenProviderImpl::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        server.stop()
    }

    @Test
    fun forgotPasswordThenResetThroughTheLink() {
        val email = "jane.traveler@example.com"
        val newPassword = "Newsecret12!"

        // the login page's "forgot password" opens the request form; the request goes out
        val login = AccountLogin.loginPage()
        (shown(login) as GlobalLoginFragment).requireView().findViewById<View>(R.id.forgot_password_text).performClick()
        waitUntil("the forgot-password form") { shown(login) is ForgotPasswordFragment && shown(login)!!.view != null }
        val form = shown(login)!!.requireView()
        form.findViewById<EditText>(R.id.emailInput).setText("nobody@example.com")
        form.findViewById<View>(R.id.submitButton).performClick()
        val message = form.findViewById<TextView>(R.id.errorResponseIfAny)
        waitUntil("the unknown e-mail's message") { message.visibility == View.VISIBLE }
        assertEquals("We could not find an account for this email. Please check it and try again.", message.text.toString())
        form.findViewById<EditText>(R.id.emailInput).setText(email)
        form.findViewById<View>(R.id.submitButton).performClick()
        waitUntil("the request's confirmation") { form.findViewById<View>(R.id.loginButton).visibility == View.VISIBLE }
        assertTrue(message.text.toString(), message.text.startsWith("If an account exists for this email, we sent you a link"))
        val sent = server.received("password-reset").single().asJsonObject
        assertEquals(email, sent.get("email").asString)
        val token = sent.get("token").asString

        // the mailed link goes through the deep-link activity to the update-password screen
        val link = Uri.parse("https://www.airline.example/reset-password/1001/1700000000/$token")
        val dispatcher = Robolectric.buildActivity(LinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val next = shadowOf(dispatcher).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        waitUntil("the update-password screen") { shown(main) is UpdatePasswordFragment && shown(main)!!.view != null }
        val page = shown(main)!!.requireView()
        waitUntil("the token's check") {
            server.received("graphql").toString().contains("validatePasswordToken") && page.findViewById<View>(R.id.progressBar).visibility == View.GONE
        }
        page.findViewById<EditText>(R.id.password_input_08c8).setText(newPassword)
        page.findViewById<EditText>(R.id.password_confirm_input).setText(newPassword)
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.update_button).performClick()

        // the password is reset and the app signs in with the new one, back on the launcher
        waitUntil("the launcher after the reset") { shown(main) is LauncherFragment }
        assertTrue(shown(main)!!.requireArguments().getBoolean("fromUpdatePassword"))
        assertTrue(app.isLoggedIn)
        assertEquals(email, app.credentials.userName)
        val calls = server.received("graphql").toString()
        assertTrue(calls, calls.contains("\"operationName\":\"resetPassword\"") && calls.contains(token))
        assertFalse(calls.contains("Secret123!"))
    }

    @Test
    fun aResetLinkTheServerDoesNotKnowSaysSoOnTheLoginPage() {
        val link = Uri.parse("https://www.airline.example/reset-password/1001/1700000000/used-token")
        val dispatcher = Robolectric.buildActivity(LinkDispatcherActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(dispatcher).nextStartedActivity).setup().get()
        waitUntil("the login page") { shown(main) is GlobalLoginFragment && shown(main)!!.view != null }
        val page = shown(main)!!.requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.messageLayout).visibility)
        assertEquals("This password reset link is no longer valid.", page.findViewById<TextView>(R.id.responseMessage).text.toString())
    }

    @Test
    fun loginAskedToResetGoesToUpdatePassword() {
        val main = AccountLogin.loginPage()
        AccountLogin.logIn(main, "rita.renew@example.com", "Expired12!")
        waitUntil("the update-password screen") { shown(main) is UpdatePasswordFragment && shown(main)!!.view != null }

        val page = shown(main)!!.requireView()
        page.findViewById<EditText>(R.id.password_input_08c8).setText("Renewed123!")
        page.findViewById<EditText>(R.id.password_confirm_input).setText("Renewed123!")
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.update_button).performClick()
        waitUntil("the launcher after the update") { shown(main) is LauncherFragment }
        assertTrue(app.isLoggedIn)
        val calls = server.received("graphql").toString()
        assertTrue(calls, calls.contains("\"operationName\":\"updateMyPassword\"") && calls.contains("Renewed123!"))
    }
}
