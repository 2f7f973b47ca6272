/*
 * Records one location reading: its capture time in epoch milliseconds, provider, permissions and
 * any error. It can check whether coordinates are present and whether the reading is still fresh;
 * for example, an interval of 5 accepts readings up to 300000 ms old.
 */
package com.ts.coresdk.geolocation.model

import androidx.annotation.Keep
import geolocation.GeolocationDataCompanion
import java.util.concurrent.TimeUnit

@Keep
data class GeolocationData(
    val latitude: String? = null,
    val longitude: String? = null,
    val altitude: String? = null,
    val accuracy: String? = null,
    val recordedAt: Long,
    val provider: String? = null,
    val permissions: List<String>? = null,
    val error: String? = null,
) {
    /**
     * Only latitude and longitude are checked, so a reading that has altitude or an error but no
     * coordinates returns false.
     */
    fun isRealLocation(): Boolean {
        return longitude != null && latitude != null
    }

    // interval is given in minutes
    fun isValidLocation(interval: Int): Boolean =
        System.currentTimeMillis() - recordedAt <=
                TimeUnit.MINUTES.toMillis(interval.toLong())

    companion object : GeolocationDataCompanion()
}
