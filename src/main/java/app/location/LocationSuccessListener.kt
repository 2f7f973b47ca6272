/*
 * Turns a successful location task result into LocationData for a waiting coroutine. A non-null
 * Location supplies its coordinates, altitude and accuracy as strings, along with its fix time.
 * The provider supplies the provider name and the granted permissions. A null result does not fail
 * the coroutine; it resumes with LocationData that holds the current time and a no-location error
 * message.
 */
package app.location

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import com.obridex.accountprotection.collection.datamanagement.location.LocationError
import com.obridex.accountprotection.collection.utils.location.FusedLocationProvider
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CancellableContinuation
import unnamed.LocationData

class LocationSuccessListener(
    val provider: FusedLocationProvider,
    val continuation: CancellableContinuation<LocationData>,
) : OnSuccessListener<Any> {


    override fun onSuccess(result: Any?) {
        // The result is typed Any, so anything other than a Location or null makes this cast throw
        // before the continuation is resumed.
        val locationResult = result as Location?
        if (locationResult != null) {
            val permissionList = provider.getPermissions(provider.mContext)
            val providerName = provider.providerName
            // The positional arguments are latitude, longitude, altitude, accuracy, the fix's own
            // timestamp in milliseconds, the provider name and the permission list.
            val loc = LocationData(
                locationResult.latitude.toString(),
                locationResult.longitude.toString(),
                locationResult.altitude.toString(),
                locationResult.accuracy.toString(),
                locationResult.time,
                providerName,
                permissionList
            )

            continuation.resumeWith(Result.success(loc))
        } else {
            TSLog.d(provider.mContext, TSModuleInfoRiskIDImp, "[location]: No location received, resuming with error")
            // No fix is reported as data rather than as a failure. The current time stands in for
            // a fix time, and the error field records the reason.
            continuation.resumeWith(Result.success(LocationData(recordedAt = System.currentTimeMillis(), error = LocationError.Provider.NoLocation().message)))
        }
    }

}
