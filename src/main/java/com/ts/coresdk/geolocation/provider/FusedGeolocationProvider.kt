/*
 * Gets the device's location through the Play services fused location client, using one lazily
 * built process-wide instance. Each call checks permission, starts a Task, and resumes the
 * suspended coroutine from success or failure listeners that run on a private single-thread
 * executor. A fix is wrapped with the granted permissions and the fixed name GMS_FUSED_PROVIDER. A
 * null location, a failed task, or an exception thrown while starting the request becomes an
 * error-carrying GeolocationData rather than an exception for the caller.
 */
package com.ts.coresdk.geolocation.provider

import androidx.core.content.ContextCompat

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.annotation.Keep

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.geolocation.model.GeolocationData
import com.ts.coresdk.geolocation.provider.TSGeolocationProvider.Companion.NoLocationPermissionsException
import com.ts.coresdk.geolocation.provider.TSGeolocationProvider.Companion.NullLocationException

import kotlinx.coroutines.suspendCancellableCoroutine

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.coroutines.resume

/**
 * A location provider that uses `com.google.android.gms.location.FusedLocationProviderClient` to get location data.
 * */
@Suppress("unused")
@Keep
internal class FusedGeolocationProvider private constructor(
    private val mContext: Context,
    private val moduleInfo: ITSModuleInfo
) : TSGeolocationProvider {

    companion object {
        @Volatile
        private var instance: TSGeolocationProvider? = null

        @JvmStatic
        fun getInstance(context: Context, info: ITSModuleInfo): TSGeolocationProvider {
            // Double-checked locking as in the platform provider: after the first call, the
            // context and info passed in are ignored.
            return instance ?: synchronized(this) {
                return@synchronized instance ?: FusedGeolocationProvider(context, info).also { instance = it }
            }
        }
    }

    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mContext.applicationContext)
    /**
     * Task listeners run on this one background thread instead of the main thread. It is created
     * once per singleton and shared by both location calls.
     */
    private val locationExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    private fun getProviderName(): String = "GMS_FUSED_PROVIDER"

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): GeolocationData {
        return suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                continuation.resume(GeolocationData.fromError(NoLocationPermissionsException()))
                return@suspendCancellableCoroutine
            }

            try {
                // This uses balanced power priority. No cancellation token is passed, so the
                // request is not tied to cancellation of the calling coroutine.
                fusedLocationClient
                    .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnSuccessListener(locationExecutor) { location: Location? ->
                        location?.let {
                            // A task can succeed with a null location, which falls through to
                            // NullLocationException.
                            val permissions = getPermissions(mContext)
                            val providerName = getProviderName()
                            continuation.resume(GeolocationData.fromLocation(it, permissions, providerName))
                        } ?: continuation.resume(GeolocationData.fromError(NullLocationException()))
                    }
                    .addOnFailureListener(locationExecutor) { exception ->
                        continuation.resume(GeolocationData.fromError(exception))
                    }

            } catch (e: Exception) {
                // This catches exceptions thrown synchronously while the request is being built,
                // before any listener could run.
                continuation.resume(GeolocationData.fromError(e))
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

            // This returns the client's cached fix without requesting a new one. The fix may be
            // null when none is cached, and that case becomes NullLocationException.
            fusedLocationClient.lastLocation
                .addOnSuccessListener(locationExecutor) { location: Location? ->
                    location?.let {
                        val permissions = getPermissions(mContext)
                        val providerName = getProviderName()
                        continuation.resume(GeolocationData.fromLocation(it, permissions, providerName))
                    } ?: continuation.resume(GeolocationData.fromError(NullLocationException()))
                }
                .addOnFailureListener(locationExecutor) { exception ->
                    continuation.resume(GeolocationData.fromError(exception))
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
