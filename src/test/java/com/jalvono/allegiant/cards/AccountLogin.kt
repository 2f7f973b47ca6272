package com.jalvono.allegiant.cards

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.pressAsUser
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher's login page, opened from its Account tab or by the LOGIN_PAGE extra, and its form. */
object AccountLogin {
    fun shown(activity: MainActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.launcher_fragment_container)

    /** The launcher started with the LOGIN_PAGE extra, on its login page. */
    fun loginPage(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(app, MainActivity::class.java).putExtra(app.getString(R.string.LOGIN_PAGE), true)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** The launcher, its Account tab tapped (once [ready] holds) and the login page shown. */
    fun fromAccountTab(ready: () -> Boolean = { true }): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        waitUntil("the launcher ready") { ready() }
        activity.findViewById<View>(R.id.tab_account).pressAsUser()
        waitUntil("the login page") { shown(activity)?.view?.findViewById<View>(R.id.loginButton) != null }
        return activity
    }

    /** Types [email] and [password] into the login page [activity] shows and presses its login button. */
    fun logIn(activity: MainActivity, email: String, password: String) {
        val login = shown(activity)!!.requireView()
        login.findViewById<EditText>(R.id.emailInput).setText(email)
        login.findViewById<EditText>(R.id.password_input).setText(password)
        login.findViewById<View>(R.id.loginButton).pressAsUser()
    }
}
