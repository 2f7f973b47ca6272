package app.cancellation

import app.location.LocationHolder
import app.location.SingleLocationListener

/**
 * Run when the waiting coroutine is cancelled: stops the listener's location updates. kind is the
 * case number the listener type was registered under.
 */
class CancellationHandler(
    val kind: Int,
    private val holder: LocationHolder,
    private val listener: SingleLocationListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        holder.locationManager.removeUpdates(listener)
    }
}
