package utils

import android.util.Base64
import org.json.JSONObject

/**
 * Reads the expiry ("exp", epoch seconds) of a JWT session token.
 */
object TokenUtils {

    /** True when the token carries an expiry that has passed; a token without one never expires. */
    @JvmStatic
    fun isExpired(token: String): Boolean {
        val expiry = try {
            val payload = token.split(".")[1]
            JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)))
                .optLong("exp", 0L)
        } catch (e: Exception) {
            0L
        }
        return expiry > 0L && expiry * 1000L <= System.currentTimeMillis()
    }
}
