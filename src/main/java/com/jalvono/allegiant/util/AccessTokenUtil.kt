package com.jalvono.allegiant.util

import android.util.Base64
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
}
