package com.jalvono.allegiant.util

import android.content.Context
import android.util.Base64
import androidx.appcompat.app.AlertDialog
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import org.json.JSONObject

/**
 * Reads the access token the login call returns (a JWT: header.payload.signature).
 */
object AccessTokenUtil {

    /**
     * The token's expiry as the text of its "exp" claim (seconds since the epoch), or null when the
     * token has no readable payload or no expiry.
     */
    @JvmStatic
    fun getTokenExpiryTimestamp(token: String): String? {
        val payload = token.split(".").getOrNull(1) ?: return null
        return try {
            val json = JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
            if (json.has("exp")) json.get("exp").toString() else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Tells the user that the session ended (the token could not be refreshed) and that they must
     * log in again.
     */
    @JvmStatic
    fun displayReLoginAlertDialog(context: Context?) {
        if (context == null) return
        AlertDialog.Builder(context)
            .setTitle(R.string.re_login_title)
            .setMessage(R.string.re_login_message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * True when the user has signed in (credentials are held) but the session has no access token
     * yet, or its expiry cannot be read; the caller then fetches the profile to obtain them.
     */
    @JvmStatic
    fun validateIfLoggedInAndAccessTokenNullOrExpiryDateIsNull(application: AllegiantApplication): Boolean {
        val credentials = application.credentials ?: return false
        val token = application.accessToken ?: return true
        return (credentials.tokenExpiryTimestamp ?: getTokenExpiryTimestamp(token)) == null
    }

    /**
     * Checks the signed-in user's access token against its expiry. An expired token ends the
     * session: the user is logged out and asked to log in again, and true is returned so the caller
     * stops what it was about to do. Returns false while the token is valid or nobody is signed in.
     */
    @JvmStatic
    fun validateAccessToken(context: Context?, application: AllegiantApplication): Boolean {
        val token = application.accessToken ?: return false
        val expiry = getTokenExpiryTimestamp(token)?.toLongOrNull() ?: return false
        if (System.currentTimeMillis() <= expiry * 1000) return false
        application.logout()
        displayReLoginAlertDialog(context)
        return true
    }
}
