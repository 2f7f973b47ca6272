/*
 * Supplies device location from the Google Play services fused provider as LocationData, through a
 * process-wide singleton. Both queries first check the location permission and resume at once with
 * an error LocationData when it is missing. Otherwise they bridge the provider's Task callbacks
 * into a suspending call via listener objects that resume the continuation.
 */
package com.obridex.accountprotection.collection.utils.location

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.Keep
import app.location.LocationErrorListener
import app.location.LocationFailureListener
import app.location.LocationSuccessListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.obridex.accountprotection.collection.datamanagement.location.LocationError
import unnamed.LocationData
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * GMS Fused Location Provider implementation
 */
@Keep
class FusedLocationProvider(val mContext: Context) : LocationProvider {

    companion object {
        @JvmField
        @Volatile
        var instance: LocationProvider? = null

        /**
         * Double-checked locking on the volatile field builds one instance; later calls return it
         * whatever context they pass.
         */
        @JvmStatic
        fun getInstance(context: Context): LocationProvider {
            return instance ?: synchronized(this) {
                instance ?: FusedLocationProvider(context).also { instance = it }
            }
        }
    }

    val providerName: String
        get() = "GMS_FUSED_PROVIDER"

    /**
     * Created once per instance from the context it was built with.
     */
    private var fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mContext)

    override fun isPermissionGranted(context: Context): Boolean {
        return LocationPermissions.isGranted(context)
    }

    override fun getPermissions(context: Context): List<String> {
        return LocationPermissions.granted(context)
    }

    @SuppressLint("MissingPermission")
    override suspend fun getCurrentLocation(): LocationData {
        return suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                val error = LocationError.Permission.NotGranted()
                continuation.resume(
                    LocationData(
                        recordedAt = System.currentTimeMillis(),
                        error = error.message
                    )
                )
                // Returning here keeps the listeners from being registered, since resuming a
                // continuation twice throws.
                return@suspendCancellableCoroutine
            }

            try {
                // Balanced power accuracy with no cancellation token; the success and failure
                // listeners each resume the continuation.
                fusedLocationClient.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
                    .addOnSuccessListener(LocationSuccessListener(this, continuation))
                    .addOnFailureListener(LocationFailureListener(this, continuation))
            } catch (e: Exception) {
                // A synchronous throw from the client becomes an error LocationData carrying its
                // message instead of failing the coroutine.
                continuation.resume(
                    LocationData(
                        recordedAt = System.currentTimeMillis(),
                        error = e.message
                    )
                )
            }
        }
    }

    @SuppressLint("MissingPermission")
    override suspend fun getLastKnownLocation(): LocationData {
        return suspendCancellableCoroutine { continuation ->
            if (!isPermissionGranted(mContext)) {
                val error = LocationError.Permission.NotGranted()
                continuation.resume(
                    LocationData(
                        recordedAt = System.currentTimeMillis(),
                        error = error.message
                    )
                )
                return@suspendCancellableCoroutine
            }
            // Success goes through the same LocationSuccessListener as getCurrentLocation, while
            // failure uses LocationErrorListener; nothing here catches a synchronous throw, which
            // would reach the caller.
            fusedLocationClient.lastLocation.addOnSuccessListener { location ->
                LocationSuccessListener(this, continuation).onSuccess(location)
            }.addOnFailureListener(LocationErrorListener(continuation))
        }
    }
}
