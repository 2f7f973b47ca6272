/*
 * Turns a platform location fix, or the error that prevented one, into GeolocationData.
 */
package geolocation

import android.location.Location

import com.ts.coresdk.geolocation.model.GeolocationData

/**
 * Builds [GeolocationData] from a platform location fix, or from the error that kept one from
 * being read.
 */
open class GeolocationDataCompanion {
    /**
     * Altitude and accuracy stay null when the fix lacks them; recordedAt is the fix time, not
     * now.
     */
    fun fromLocation(location: Location, permissions: List<String>, provider: String): GeolocationData =
        GeolocationData(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            altitude = if (location.hasAltitude()) location.altitude.toString() else null,
            accuracy = if (location.hasAccuracy()) location.accuracy.toString() else null,
            recordedAt = location.time,
            provider = provider,
            permissions = permissions,
        )

    /**
     * With no message, the exception's simple class name becomes the error text.
     */
    fun fromError(error: Throwable): GeolocationData =
        GeolocationData(
            recordedAt = System.currentTimeMillis(),
            error = error.message ?: error.javaClass.simpleName,
        )
}
