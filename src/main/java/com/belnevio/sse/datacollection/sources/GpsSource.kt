/*
 * Supplies device location readings to the data-collection layer through IDataSource, choosing
 * among four GpsValues keys. Three keys read a cached last-known fix from LocationManager: GPS,
 * network, or GPS with a network fallback. The fourth requests a fresh network fix and blocks the
 * caller for at most five seconds. Every path first checks ACCESS_FINE_LOCATION on MMECore's app
 * context and yields null without it, and exceptions are passed to bio and become null, except in
 * get.
 */
package com.belnevio.sse.datacollection.sources

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.Looper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.GpsValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionGranted
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal object GpsSource : IDataSource {

    /**
     * Turns one getCurrentLocation callback (API 30+) into a suspend result. The callback runs on
     * the main executor, so if the caller blocks the main thread in runBlocking the callback
     * cannot run and the five-second timeout yields null.
     */
    @SuppressLint("MissingPermission")
    @TargetApi(30)
    private suspend fun getLocationAndroidR(locationManager: LocationManager, provider: String): Location? =
        if (!MMECore.instance.appContext.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            null
        } else {
            withTimeoutOrNull(5000) {
                suspendCancellableCoroutine<Location?> { continuation ->
                    val cancelSignal = CancellationSignal()
                    // This is registered before the request starts, so a timeout firing at any
                    // point still cancels the pending system request.
                    continuation.invokeOnCancellation { cancelSignal.cancel() }
                    try {
                        locationManager.getCurrentLocation(
                            provider,
                            cancelSignal,
                            MMECore.instance.appContext.mainExecutor
                        ) { location ->
                            continuation.resume(location)
                            cancelSignal.cancel()
                        }
                    } catch (e: Exception) {
                        // If the request cannot be started, the call resolves with null at once
                        // instead of waiting out the timeout.
                        bio(e)
                        continuation.resume(null)
                        cancelSignal.cancel()
                    }
                }
            }
        }

    /**
     * Pre-R path: registers for continuous updates with zero minimum time and distance, takes the
     * first fix, then unregisters. This method does not check the location permission itself, so
     * callers must do that first.
     */
    @SuppressLint("MissingPermission")
    private suspend fun getLocationFromProvider(
        locationManager: LocationManager,
        provider: String,
    ): Location? =
        withTimeoutOrNull(5000) {
            suspendCancellableCoroutine<Location?> { continuation ->
                var locationListener: LocationListener? = null
                // When the timeout cancels the wait, this removes the listener. The safe call is
                // needed because locationListener is still null if cancellation happens before it
                // is assigned.
                continuation.invokeOnCancellation {
                    locationListener?.let { locationManager.removeUpdates(it) }
                }
                try {
                    locationListener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            // A second update arriving before removeUpdates takes effect would
                            // resume an already-resumed continuation, which throws. This catch
                            // keeps that exception from escaping the main-thread callback.
                            try {
                                continuation.resume(location)
                            } catch (_: PackageManager.NameNotFoundException) {
                            } catch (e: Exception) {
                                bio(e)
                            }
                            locationListener?.let { locationManager.removeUpdates(it) }
                        }

                        override fun onProviderEnabled(provider: String) {
                        }

                        override fun onProviderDisabled(provider: String) {
                        }

                        @Deprecated("Deprecated in Java")
                        override fun onStatusChanged(
                            provider: String?,
                            status: Int,
                            extras: Bundle?,
                        ) {
                        }
                    }
                    // Updates are delivered on the main looper, so the same main-thread blocking
                    // caveat as the R path applies.
                    locationManager.requestLocationUpdates(
                        provider,
                        0,
                        0f,
                        locationListener,
                        Looper.getMainLooper()
                    )
                } catch (e: Exception) {
                    bio(e)
                    continuation.resume(null)
                    locationListener?.let { locationManager.removeUpdates(it) }
                }
            }
        }

    /**
     * Blocks the calling thread until a fix arrives or five seconds pass, so it should run off the
     * main thread. Both branches ask the network provider, not GPS.
     */
    @SuppressLint("MissingPermission")
    private fun getLocationViaPolling(): Location? {
        val player = MMECore.instance.appContext
        if (!player.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }
        val lm = player.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lm ?: return null

        // API 30 and later use the one-shot request; older releases use a listener that is removed
        // after its first fix.
        return runBlocking(EmptyCoroutineContext) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                getLocationAndroidR(lm, LocationManager.NETWORK_PROVIDER)
            } else {
                getLocationFromProvider(lm, LocationManager.NETWORK_PROVIDER)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun getLastKnownLocation(): Location? {
        val player = MMECore.instance.appContext
        if (!player.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val lm = player.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lm ?: return null

        // A GPS failure is treated like having no fix, so the network lookup below still runs.
        val gpsLocation: Location? = try {
            lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            bio(e)
            null
        }

        // Falls back to the network provider when GPS has no fix or failed
        return try {
            // Example: if GPS has no cached fix and the network provider has one, the network fix
            // is returned. If both are null, the result is null.
            var bestLocation: Location? = gpsLocation
            if (bestLocation == null) {
                bestLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            }
            bestLocation
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            bio(e)
            null
        }
    }

    /**
     * Returns the cached GPS fix only, with no fallback. It yields null when the permission is
     * missing, the provider has no cached fix, or the lookup throws.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocationGps(): Location? {
        val player = MMECore.instance.appContext
        if (!player.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val lm = player.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lm ?: return null

        return try {
            lm.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            bio(e)
            null
        }
    }

    /**
     * Returns the cached network fix only, with the same null cases as the GPS-only read.
     */
    @SuppressLint("MissingPermission")
    private fun getLastKnownLocationNetwork(): Location? {
        val player = MMECore.instance.appContext
        if (!player.permissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            return null
        }

        val lm = player.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        lm ?: return null

        return try {
            lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            bio(e)
            null
        }
    }

    /**
     * T is erased at runtime, so as? T performs no real check. Every value here is a Location, and
     * a caller asking for another T fails only where it uses the result. Unrecognised keys yield
     * null.
     */
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? = try {
        when (dataSourceValue) {
            GpsValues.LAST_KNOWN -> getLastKnownLocation() as? T
            GpsValues.LAST_KNOWN_GPS -> getLastKnownLocationGps() as? T
            GpsValues.LAST_KNOWN_NETWORK -> getLastKnownLocationNetwork() as? T
            GpsValues.GPS_POLLED -> getLocationViaPolling() as? T
            else -> null
        }
    } catch (e: Exception) {
        null.also { bio(e) }
    }

    /**
     * Throws NullPointerException whenever getOrNull yields null, for example on missing
     * permission, no cached fix, a timeout or an unrecognised key.
     */
    override fun <T> get(dataSourceValue: IDataSourceValues): T = getOrNull(dataSourceValue)!!
}
