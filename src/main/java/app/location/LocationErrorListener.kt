/*
 * Turns a failed location task into a successful LocationData that carries the current time and
 * the exception's message, so the waiting coroutine never throws.
 */
package app.location

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import unnamed.LocationData

class LocationErrorListener (
    val continuation: CancellableContinuation<LocationData>
): OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.success(LocationData(recordedAt = System.currentTimeMillis(), error = exception.message) ))
    }
}
