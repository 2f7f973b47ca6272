/*
 * Obtains one device location under a chosen fetch strategy and wraps it in a Result. A shared
 * instance from getInstance uses the fused provider when Play services report success, and
 * LocationHolder otherwise. fetchLocation checks permission first, then dispatches on the source's
 * strategy. It can use the last known location only, try for a current location with a timeout, or
 * use the last known location while it is fresh enough. fetchLocationWithTimeout falls back to the
 * last known location when the current request times out or throws.
 */
package com.obridex.accountprotection.collection.datamanagement.location

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.obridex.accountprotection.collection.utils.location.FusedLocationProvider
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog

import app.location.LocationHolder
import com.obridex.accountprotection.collection.utils.location.LocationProvider

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.withTimeoutOrNull

import unnamed.LocationData
import unnamed.LocationSource

internal class LocationFetcher(private val context: Context) {

    /**
     * The provider is chosen once, at construction, and the availability check is not repeated
     * later.
     */
    private val locationSource : LocationProvider =
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS)
            FusedLocationProvider.getInstance(context)
        else {
            TSLog.d(context, TSModuleInfoRiskIDImp, "No Google play services on the device, using Android.LocationManager")
            LocationHolder(context)
        }

    /**
     * Returns the current location if it arrives within timeout milliseconds, and otherwise the
     * last known one. An exception from the fallback lookup in the catch block escapes to
     * fetchLocation.
     */
    private suspend fun fetchLocationWithTimeout (timeout : Long) : LocationData? {
        return try {
            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Requesting current location with timeout: $timeout milliseconds")
            // On timeout the request is cancelled and null is returned, which selects the last
            // known branch below.
            val newLocation = withTimeoutOrNull(timeout) {
                locationSource.getCurrentLocation()
            }

            if (newLocation != null) {
                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Using current location: $newLocation")
                newLocation
            } else {
                val lastKnownLocation = locationSource.getLastKnownLocation()
                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Timeout reached, requesting last known location")
                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Using last known location: $lastKnownLocation")
                lastKnownLocation
            }
        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "[location]: Error while fetching current location with timeout", e)
            val lastKnownLocation = locationSource.getLastKnownLocation()
            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Using last known location: $lastKnownLocation")
            lastKnownLocation
        }
    }

    /**
     * Without permission it fails with NotGranted before any provider call. Otherwise it succeeds
     * with a possibly null location, or fails with whatever a branch throws.
     */
    suspend fun fetchLocation(source: LocationSource): Result<LocationData?> {

        val isPermissionGranted = locationSource.isPermissionGranted(context)

        TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Location permission status:" + (if (isPermissionGranted) "" else " not") + " granted")

        if (!isPermissionGranted)
            return Result.failure(LocationError.Permission.NotGranted())

        return try {
            // Default and any unmatched strategy reach the else branch and fetch a current
            // location.
            Result.success(with(source.fetchStrategy) {
                when {
                    this == LocationFetchStrategy.ForceCurrentLocation -> {
                        fetchLocationWithTimeout(source.timestamp)
                    }
                    this == LocationFetchStrategy.ForceLastKnownLocation -> {
                        locationSource.getLastKnownLocation().also {
                            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Using last known location: $it")
                        }
                    }
                    this is LocationFetchStrategy.LastKnown -> {
                        val lastKnownLocation = locationSource.getLastKnownLocation()
                        // The value is in minutes, so a value of 10 gives a threshold of 600000
                        // ms.
                        val maxElapsedTimeThresholdMillis = TimeUnit.MINUTES.toMillis(source.fetchStrategy.value.toLong())

                        // Age is compared in milliseconds, and a location exactly at the threshold
                        // counts as fresh. For example, a location recorded 9 minutes ago with
                        // value 10 gives 540000 <= 600000, so it is used.
                        if (System.currentTimeMillis() - lastKnownLocation.recordedAt <= maxElapsedTimeThresholdMillis) {
                            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Last known location is fresh enough, using it")
                            lastKnownLocation.also {
                                TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Using last known location: $it")
                            }
                        } else {
                            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: known location is not valid, interval: ${source.fetchStrategy.value}, current time: ${Date()}, location time: ${Date(lastKnownLocation.recordedAt)}")
                            TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Fallback to current location")
                            fetchLocationWithTimeout(source.timestamp)
                        }
                    }
                    else -> {
                        TSLog.d(context, TSModuleInfoRiskIDImp, "[location]: Fallback to current location")
                        fetchLocationWithTimeout(source.timestamp)
                    }
                }
            })
        } catch (e: Exception) {
            TSLog.e(context, TSModuleInfoRiskIDImp, "[location]: Location request failed with error", e)
            Result.failure(e)
        }
    }

    companion object {
        /**
         * Double-checked locking lets the volatile read skip the lock once the instance is set.
         * The second check inside synchronized stops two threads from each creating one, and the
         * context from the first call is kept for later calls.
         */
        @Volatile
        private var instance: LocationFetcher? = null
        fun getInstance(context: Context): LocationFetcher =
            instance ?: synchronized(this) {
                instance ?: LocationFetcher(context).also { instance = it }
            }
    }
}
