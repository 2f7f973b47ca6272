// Stand-in for the user-tagging call the app makes as account.EmailInputHandler before a sign-up; the library is not identified and not served by any registry.
package account

import android.util.Log

/**
 * Keeps the email the app tags the session with, and writes the step to logcat.
 */
object EmailInputHandler {
    @JvmStatic
    var email: String? = null
        private set

    @JvmStatic
    fun handle(email: String) {
        this.email = email
        Log.println(Log.DEBUG, "EmailInputHandler", "handle")
    }
}
