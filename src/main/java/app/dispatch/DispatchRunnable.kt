package app.dispatch

import android.os.Looper
import app.location.LocationHolder
import app.location.SingleLocationListener

/**
 * Posted to the main looper by LocationHolder: asks every enabled provider (GPS, network) for
 * updates on the listener, which keeps only the first fix. kind is the case number the listener
 * type was registered under.
 */
class DispatchRunnable(
    val kind: Int,
    private val holder: LocationHolder,
    private val listener: SingleLocationListener,
) : Runnable {
    override fun run() {
        val locationManager = holder.locationManager
        for (provider in listOf("gps", "network")) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            }
        }
    }
}
