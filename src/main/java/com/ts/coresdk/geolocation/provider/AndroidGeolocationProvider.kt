/*
 * Gets the device's location through the platform LocationManager, either as a fresh fix or as the
 * newest cached fix, and wraps it in GeolocationData. One process-wide instance is built lazily
 * through getInstance. Both location calls check permission first and resume with an
 * error-carrying GeolocationData instead of throwing. getCurrentLocation registers one listener
 * with every enabled provider and keeps only the first fix that arrives, while
 * getLastKnownLocation compares the cached GPS and network fixes by timestamp.
 */
package com.ts.coresdk.geolocation.provider

import androidx.core.content.ContextCompat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.annotation.Keep

import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSLog
import com.ts.coresdk.geolocation.model.GeolocationData
import com.ts.coresdk.geolocation.provider.TSGeolocationProvider.Companion.NoLocationPermissionsException
import com.ts.coresdk.geolocation.provider.TSGeolocationProvider.Companion.NoLocationProviderException
import com.ts.coresdk.geolocation.provider.TSGeolocationProvider.Companion.NullLocationException

import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resume

/**
 * An android location provider that uses `android.location.LocationManager` to get all location data types.
 * */
@Keep
internal class AndroidGeolocationProvider private constructor(
    private val mContext: Context,
    private val moduleInfo: ITSModuleInfo
) : TSGeolocationProvider {

    companion object {
        @Volatile
        private var instance: TSGeolocationProvider? = null

        @JvmStatic
        fun getInstance(context: Context, info: ITSModuleInfo): TSGeolocationProvider {
            // Double-checked locking: the volatile read skips the lock once an instance exists,
            // and the second check inside the lock stops two racing threads from both constructing
            // one. The context and info from the first call are kept, and later arguments are
            // ignored.
            return instance ?: synchronized(this) {
                return@synchronized instance ?: AndroidGeolocationProvider(context, info).also { instance = it }
            }
        }
    }

    /**
     * The non-null assertion makes construction, and so getInstance, throw NullPointerException if
     * the system returns no location service.
     */
    private val locationManager: LocationManager =
        mContext.getSystemService(Context.LOCATION_SERVICE)!! as LocationManager

    /**
     * The provider string "gps" gives ANDROID_LOCATION_MANAGER_GPS_PROVIDER, and an unknown or
     * empty string gives ANDROID_LOCATION_MANAGER_PROVIDER.
     */
    private fun getProviderName(locationProvider: String): String = "ANDROID_LOCATION_MANAGER" +
        when (locationProvider) {
            LocationManager.GPS_PROVIDER -> "_GPS"
            LocationManager.NETWORK_PROVIDER -> "_NETWORK"
            else -> ""
        } +
        "_PROVIDER"

    /**
     * This is evaluated on every access rather than cached, so a provider switched on or off
     * between calls is noticed.
     */
    private val isGpsEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

    private val isNetworkEnabled: Boolean
        get() = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): GeolocationData {
        return suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                continuation.resume(GeolocationData.fromError(NoLocationPermissionsException()))
                return@suspendCancellableCoroutine
            }

            // If both providers are off, this returns NoLocationProviderException at once, because
            // no listener could ever deliver a fix.
            if (!isGpsEnabled && !isNetworkEnabled) {
                continuation.resume(GeolocationData.fromError(NoLocationProviderException()))
                return@suspendCancellableCoroutine
            }

            // GPS and network share one listener and may both deliver a fix. This flag lets only
            // the first delivery resume the continuation, since resuming twice throws.
            val resumed: AtomicBoolean = AtomicBoolean(false)

            // Resumes the continuation only for the first delivered location
            fun resumeOnce(data: GeolocationData, listener: LocationListener) {
                // The isActive check skips resuming after cancellation. removeUpdates runs on
                // every delivery, so the first fix unregisters the listener from both providers.
                if (resumed.compareAndSet(false, true) && continuation.isActive) {
                    continuation.resume(data)
                }
                locationManager.removeUpdates(listener)
            }

            val locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    resumeOnce(
                        GeolocationData.fromLocation(
                            location,
                            getPermissions(mContext),
                            getProviderName(location.provider ?: "")
                        ),
                        this
                    )
                }
                override fun onProviderDisabled(provider: String) {}
                override fun onProviderEnabled(provider: String) {}
                @Suppress("OVERRIDE_DEPRECATION")
                override fun onStatusChanged(provider: String, status: Int, extras: Bundle?) {}
            }

            // Registration happens on the main looper, and callbacks are delivered there too. When
            // both providers are enabled, the same listener is requested from each.
            Handler(Looper.getMainLooper()).post {
                if (isGpsEnabled) locationManager.requestSingleUpdate(
                    LocationManager.GPS_PROVIDER,
                    locationListener,
                    Looper.getMainLooper()
                )

                if (isNetworkEnabled) locationManager.requestSingleUpdate(
                    LocationManager.NETWORK_PROVIDER,
                    locationListener,
                    Looper.getMainLooper()
                )
            }

            // Cancelling the caller's coroutine unregisters the listener, so no later fix tries to
            // resume it.
            continuation.invokeOnCancellation {
                locationManager.removeUpdates(locationListener)
            }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): GeolocationData {
        return suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                continuation.resume(GeolocationData.fromError(NoLocationPermissionsException()))
                return@suspendCancellableCoroutine
            }
            var currentLocation: Location? = null

            // A disabled provider is not queried, and its value is treated as null.
            val locationFromGps: Location? =
                if (isGpsEnabled) locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) else null
            val locationFromNetwork: Location? =
                if (isNetworkEnabled) locationManager.getLastKnownLocation(
                    LocationManager.NETWORK_PROVIDER
                ) else null

            // When both cached fixes exist, the newer one wins. For example, a GPS time of 1000
            // against a network time of 900 picks GPS, and equal times also pick GPS.
            if (locationFromNetwork != null && locationFromGps != null) {
                currentLocation =
                    if (locationFromGps.time >= locationFromNetwork.time)
                        locationFromGps
                    else
                        locationFromNetwork

            } else if (locationFromGps != null) {
                currentLocation = locationFromGps
            } else if (locationFromNetwork != null) {
                currentLocation = locationFromNetwork
            }

            // When neither provider has a cached fix, the failure is logged and the call resumes
            // with NullLocationException.
            currentLocation?.let { location ->
                continuation.resume(
                    GeolocationData.fromLocation(location, getPermissions(mContext), getProviderName(location.provider ?: ""))
                )
            } ?: run {
                TSLog.d(mContext, moduleInfo, "[location]: Failed to fetch last known location from both providers")
                continuation.resume(GeolocationData.fromError(NullLocationException()))
            }
        }
    }

    override fun getPermissions(context: Context): List<String> {
        return LocationPermissions.collectGranted(context)
    }

    /**
     * Either fine or coarse permission is enough for this to return true.
     */
    override fun isPermissionGranted(context: Context): Boolean {
        val granted = (
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
            ) || (
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            )

        return granted
    }
}
