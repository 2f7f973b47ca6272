/*
 * Wraps the system LocationManager in suspend calls that each resume with a LocationData record,
 * either a fix or a timestamped error message. Both calls check location permission first.
 * getCurrentLocation posts a request to the main looper and registers a cancellation handler, both
 * built around one listener that holds the completion flag and continuation. getLastKnownLocation
 * reads cached fixes from the gps and network providers and keeps the newer one. getProviderKey
 * turns a provider name into the label stored in the result.
 */
package app.location

import android.content.Context
import android.location.LocationManager

import app.cancellation.CancellationHandler
import app.dispatch.DispatchRunnable
import com.obridex.accountprotection.collection.utils.location.LocationPermissions
import com.obridex.accountprotection.collection.utils.location.LocationProvider

import com.obridex.accountprotection.collection.datamanagement.location.LocationError

class LocationHolder(val context: Context) : LocationProvider {
  val locationManager: LocationManager =
    context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

  /**
   * getLastKnownLocation calls LocationPermissions directly, so changing this override only
   * affects getCurrentLocation.
   */
  override fun isPermissionGranted(context: Context): Boolean {
    return LocationPermissions.isGranted(context)
  }

  override suspend fun getCurrentLocation(): unnamed.LocationData {
    return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
      if (!isPermissionGranted(context)) {
        continuation.resumeWith(
          kotlin.Result.success(
            unnamed.LocationData(
              recordedAt = System.currentTimeMillis(),
              error = LocationError.Permission.NotGranted().message,
            )
          )
        )
      } else {
        // The error record is produced only when both providers are disabled; if either one is
        // enabled the request goes ahead.
        if (
          !locationManager.isProviderEnabled("gps") &&
            !locationManager.isProviderEnabled("network")
        ) {
          continuation.resumeWith(
            kotlin.Result.success(
              unnamed.LocationData(
                recordedAt = System.currentTimeMillis(),
                error = LocationError.Provider.Disabled().message,
              )
            )
          )
          // The if has no else, so without this return the code would post a location request
          // after the continuation had already been resumed.
          return@suspendCancellableCoroutine
        }
        // The flag and the continuation go into one listener, and both the posted runnable and the
        // cancellation handler receive that same listener.
        val isCompleted = java.util.concurrent.atomic.AtomicBoolean(false)
        val locationListener =
          SingleLocationListener(this, isCompleted, continuation)
        // Location updates are requested on the main looper
        android.os.Handler(android.os.Looper.getMainLooper())
          .post(
            DispatchRunnable(
              7,
              this,
              locationListener,
            ),
          )
        continuation.invokeOnCancellation(
          CancellationHandler(
            12,
            this,
            locationListener,
          ),
        )
      }
    }
  }

  override suspend fun getLastKnownLocation(): unnamed.LocationData {
    return kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
      if (!LocationPermissions.isGranted(context)) {
        continuation.resumeWith(
          kotlin.Result.success(
            unnamed.LocationData(
              recordedAt = System.currentTimeMillis(),
              error = LocationError.Permission.NotGranted().message,
            )
          )
        )
      } else {
        val locationGps: android.location.Location?
        val locationNet: android.location.Location?
        val lastWhere: android.location.Location?
        locationGps =
          if (locationManager.isProviderEnabled("gps"))
            // A disabled provider is never queried and counts as having no fix.
            locationManager.getLastKnownLocation("gps")
          else null
        locationNet =
          if (locationManager.isProviderEnabled("network"))
            locationManager.getLastKnownLocation("network")
          else null
        // When both fixes exist the newer one wins, so a gps fix at time 1000 and a network fix at
        // 1500 gives network, and equal times give gps. With one fix that one is used, and with
        // neither the result is null.
        lastWhere =
          if (locationGps != null && locationNet != null) {
            if (locationGps.time >= locationNet.time) locationGps else locationNet
          } else locationGps ?: locationNet

        if (lastWhere != null) {
          val lastKnownLocationPackageName =
            LocationPermissions.granted(context)
          val provider = getProviderKey(lastWhere.provider)
          // recordedAt carries the fix's own time, while the error records use the current time.
          continuation.resumeWith(
            kotlin.Result.success(
              unnamed.LocationData(
                latitude = lastWhere.latitude.toString(),
                longitude = lastWhere.longitude.toString(),
                altitude = lastWhere.altitude.toString(),
                accuracy = lastWhere.accuracy.toString(),
                recordedAt = lastWhere.time,
                provider = provider,
                permissions = lastKnownLocationPackageName,
              )
            )
          )
        } else {
          // Logs before resuming with a NoLocation error record.
          com.ts.coresdk.TSLog.d(
            context,
            com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp,
            "[location]: Failed to fetch last known location from both providers",
          )
          continuation.resumeWith(
            kotlin.Result.success(
              unnamed.LocationData(
                recordedAt = System.currentTimeMillis(),
                error = LocationError.Provider.NoLocation().message,
              )
            )
          )
        }
      }
    }
  }

  companion object {
    /**
     * For example, "network" gives "ANDROID_LOCATION_MANAGER_NETWORK_PROVIDER", and null or any
     * other name gives "ANDROID_LOCATION_MANAGER_PROVIDER".
     */
    fun getProviderKey(provider: String?): String {
      val prefix =
        when (provider) {
          "gps" -> "_GPS"
          "network" -> "_NETWORK"
          else -> ""
        }
      return "ANDROID_LOCATION_MANAGER" + prefix + "_PROVIDER"
    }
  }
}
