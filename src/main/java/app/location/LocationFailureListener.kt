/*
 * Handles a failed location task by logging the exception message at error level through TSLog. It
 * then resumes the waiting coroutine with that exception.
 */
package app.location

import com.google.android.gms.tasks.OnFailureListener
import com.obridex.accountprotection.collection.utils.location.FusedLocationProvider
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.TSLog
import kotlinx.coroutines.CancellableContinuation
import unnamed.LocationData

class LocationFailureListener(
    val provider: FusedLocationProvider,
    val continuation: CancellableContinuation<LocationData>,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        TSLog.e(provider.mContext, TSModuleInfoRiskIDImp, "[location]: Location request failed with error: ${exception.message}")
        // The failure is resumed as an exception, so the coroutine that awaits this continuation
        // throws it.
        continuation.resumeWith(Result.failure(exception))
    }

}
