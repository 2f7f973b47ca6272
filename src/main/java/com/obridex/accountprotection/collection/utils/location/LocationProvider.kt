package com.obridex.accountprotection.collection.utils.location

import android.content.Context
import unnamed.LocationData

/**
 * A source of device locations (Play services' fused provider or the platform LocationManager).
 * Failures come back as a LocationData carrying an error text.
 */
interface LocationProvider {

    fun isPermissionGranted(context: Context): Boolean

    /** The location permissions the app holds. */
    fun getPermissions(context: Context): List<String> = LocationPermissions.granted(context)

    suspend fun getCurrentLocation(): LocationData

    suspend fun getLastKnownLocation(): LocationData
}
