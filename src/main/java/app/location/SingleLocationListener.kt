/*
 * Turns LocationManager callbacks into one LocationData result for a suspended coroutine. A
 * location update builds the data from the fix, the provider key from LocationHolder and the
 * currently granted permissions. A disabled provider builds data that holds only the current time
 * and an error message. The AtomicBoolean passed in decides which callback wins. Anything else
 * that shares the same flag and sets it first stops this listener from resuming.
 */
package app.location

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.obridex.accountprotection.collection.datamanagement.location.LocationError
import com.obridex.accountprotection.collection.utils.location.LocationPermissions
import kotlinx.coroutines.CancellableContinuation
import unnamed.LocationData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers the first location update or provider-disabled error to [continuation], then stops listening.
 */
class SingleLocationListener(
    val locator: LocationHolder,
    val completed: AtomicBoolean,
    val continuation: CancellableContinuation<LocationData>,
) : LocationListener {


    override fun onLocationChanged(location: Location) {
        // Permissions are read when the fix arrives, not when the request began.
        val permissionList = LocationPermissions.granted(locator.context)
        val providerName = LocationHolder.getProviderKey(location.provider)

        val loc = LocationData(
            location.latitude.toString(),
            location.longitude.toString(),
            location.altitude.toString(),
            location.accuracy.toString(),
            location.time,
            providerName,
            permissionList
        )

        // Only the first caller to flip the flag from false to true can resume the continuation.
        // Later updates still build their data, but it is dropped.
        if (completed.compareAndSet(false, true)) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(loc))
                // The listener unregisters right after resuming, so the single result is not
                // followed by further updates.
                locator.locationManager.removeUpdates(this)
            }
        }
    }

    override fun onProviderDisabled(provider: String) {
        val exception = LocationError.Provider.Disabled()

        val loc = LocationData(recordedAt = System.currentTimeMillis(), error = exception.message)


        // This uses the same once-only guard, so a provider disabled after a fix has been
        // delivered changes nothing.
        if (completed.compareAndSet(false, true)) {
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(loc))
                locator.locationManager.removeUpdates(this)
            }
        }
    }

    /**
     * Enabling a provider or a status change has no effect; only a fix or a disable completes the
     * request.
     */
    override fun onProviderEnabled(provider: String) {

    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {

    }


}
