package app.http.parse

import kotlin.math.max
import kotlin.math.min
import org.json.JSONObject

/**
 * The recognised status strings.
 */
internal val statuses = arrayOf("OK", "ERROR")

/**
 * An optInt, but we clamp the value into the range indicated by [rangeLow] and
 * [rangeHigh].
 *
 * - If the source value is BELOW [rangeLow], we clamp it to [rangeLow], not return
 *   [fallback].
 * - If the source is ABOVE [rangeHigh], we clamp it to [rangeHigh], not return
 *   [fallback].
 * - If the source is a non-numeric string, we return [fallback].
 * - If the source either does not exist or is [JSONObject.NULL] we return [fallback].
 */
internal fun JSONObject.optClampedInt(
    name: String,
    rangeLow: Int,
    rangeHigh: Int,
    fallback: Int
): Int {
    // Strings are parsed as doubles and then truncated, so "2.9" gives 2. A huge value such as
    // "1e12" saturates to Int.MAX_VALUE before the clamp.
    val value = when (val interim = opt(name)) {
        is Int -> interim
        is Number -> interim.toInt()
        is String -> interim.toDoubleOrNull()?.toInt()
        else -> null
    }
    // With a range of 1 to 10, 15 becomes 10 and -3 becomes 1.
    return if (value != null) max(rangeLow, min(value, rangeHigh)) else fallback
}

/**
 * Absent, JSONObject.NULL or non-numeric values give null, and "12.7" gives 12.
 */
internal fun JSONObject.optRevision(): Long? = when (val interim = opt("revision")) {
    is Long -> interim
    is Number -> interim.toLong()
    is String -> interim.toDoubleOrNull()?.toLong()
    else -> null
}

/**
 * The value under [name] as a string, or null when it is absent.
 */
internal fun JSONObject.optStringOrNull(name: String): String? = when (val result = this.opt(name)) {
    is String -> result
    // JSONObject.NULL is not Kotlin null, so it reaches toString() instead of this branch.
    null -> null
    else -> result.toString()
}
