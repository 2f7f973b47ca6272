package com.jalvono.allegiant.modules.profile

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.profile.login.GlobalLoginFragment
import com.jalvono.allegiant.modules.profile.login.LoginViewModel
import com.jalvono.allegiant.modules.profile.signup.SignUpFragment
import com.jalvono.allegiant.modules.profile.webview.ProfileDashboardFragmentWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        server = StubServer.start(0)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
        FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
        FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    private fun openLoginPage(): MainActivity {
        val intent = Intent(app, MainActivity::class.java).putExtra(app.getString(R.string.LOGIN_PAGE), true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.launcher_fragment_container)

    private fun View.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun View.errorOf(id: Int): CharSequence? = findViewById<TextInputLayout>(id).error

    @Test
    fun signUpThenLogIn() {
        val email = "new.flyer@example.com"
        val password = "Abcdefgh1!"

        // sign up from the login page
        val activity = openLoginPage()
        val login = shown(activity) as GlobalLoginFragment
        login.requireView().findViewById<View>(R.id.sign_up_button).performClick()
        waitFor("the sign-up form") { shown(activity) is SignUpFragment && shown(activity)!!.view != null }
        val form = shown(activity)!!.requireView()
        form.type(R.id.firstNameInput, "Nora")
        form.type(R.id.lastNameInput, "Newflyer")
        form.findViewById<View>(R.id.dateOfBirth).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(1990, 4, 12)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        form.type(R.id.emailInput_0490, "new.flyer@example")
        form.type(R.id.email_confirm_input, "new.flyer@example")
        form.type(R.id.password_input_08c8, password)
        form.type(R.id.password_confirm_input, password)

        // the form refuses the malformed e-mail and sends nothing
        form.findViewById<View>(R.id.submitButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.reg_email_format_invalid), form.errorOf(R.id.emailLayout_0497))
        assertFalse(server.received("graphql").toString().contains("signUp"))

        form.type(R.id.emailInput_0490, email)
        form.type(R.id.email_confirm_input, email)
        assertNull(form.errorOf(R.id.emailLayout_0497))
        form.findViewById<View>(R.id.submitButton).performClick()
        waitFor("the account dashboard after sign-up") { shown(activity) is ProfileDashboardFragmentWebView }
        val sent = server.received("graphql").toString()
        assertTrue(sent, sent.contains("signUp") && sent.contains("\"operationName\":\"login\""))
        assertTrue(app.isLoggedIn)
        assertEquals(email, app.credentials.userName)

        // sign out, then log in again with the new account
        app.logout()
        val again = openLoginPage()
        val page = (shown(again) as GlobalLoginFragment).requireView()
        page.type(R.id.emailInput, email)
        page.type(R.id.password_input, "Wrong-pass1!")
        page.findViewById<View>(R.id.loginButton).performClick()
        waitFor("the refused password's error") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(LoginViewModel.INVALID_EMAIL_PASSWORD, refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertFalse(app.isLoggedIn)
        assertTrue(shown(again) is GlobalLoginFragment)

        page.type(R.id.password_input, password)
        page.findViewById<View>(R.id.loginButton).performClick()
        waitFor("the account dashboard after login") { shown(again) is ProfileDashboardFragmentWebView }
        assertTrue(app.isLoggedIn)
        assertNotNull(app.credentials.accessToken)
    }
}
