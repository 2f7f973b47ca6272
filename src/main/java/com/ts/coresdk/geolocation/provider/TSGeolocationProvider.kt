package com.ts.coresdk.geolocation.provider

import android.content.Context

import androidx.annotation.Keep

import com.ts.coresdk.geolocation.model.GeolocationData

/**
 * The shown implementations report errors by wrapping them with GeolocationData.fromError, mostly
 * instead of throwing from the suspend methods.
 */
@Keep
interface TSGeolocationProvider {

    /**
     * Methods that are geolocation helpers
     * */

    /** collecting location permissions that were granted to the device*/
    fun getPermissions(context: Context): List<String>

    /** checks that any location permissions like FINE_LOCATION, COARSE_LOCATION were granted to the device*/
    fun isPermissionGranted(context: Context): Boolean
    /**
     * Methods that return geolocation related info
     * */

    /**
     * Returns the latest location that was cached in the device
     * */
    suspend fun getLastKnownLocation(): GeolocationData

    /**
     * Requests location update from device to get current location
     * */
    suspend fun getCurrentLocation(): GeolocationData

    /**
     * These exceptions are passed to GeolocationData.fromError for missing permission, no enabled
     * provider, and a null fix.
     */
    @Keep
    companion object {
        @Keep
        class NoLocationPermissionsException : Exception("No location permissions were granted")
        @Keep
        class NullLocationException : Exception("Current location is null")
        @Keep
        class NoLocationProviderException : Exception("Location provider is not available")
    }
}
