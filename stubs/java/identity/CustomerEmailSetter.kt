// Stand-in for the user-tagging call the app makes as identity.CustomerEmailSetter before a login; the library is not identified and not served by any registry.
package identity

import android.util.Log

/**
 * Keeps the email the app tags the session with, and writes the step to logcat.
 */
object CustomerEmailSetter {
    @JvmStatic
    var customerEmail: String? = null
        private set

    @JvmStatic
    fun setCustomerEmail(email: String) {
        customerEmail = email
        Log.println(Log.DEBUG, "CustomerEmailSetter", "setCustomerEmail")
    }
}
