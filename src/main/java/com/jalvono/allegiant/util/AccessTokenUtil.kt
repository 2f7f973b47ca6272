package com.jalvono.allegiant.util

import android.content.Context
import android.util.Base64
import androidx.appcompat.app.AlertDialog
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
}
