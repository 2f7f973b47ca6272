/*
 * Creates a single FusedLocationProvider lazily, keeps it in the class's static instance field and
 * returns it for every context after that.
 */
package app.location

import android.content.Context
import com.obridex.accountprotection.collection.utils.location.LocationProvider
import com.obridex.accountprotection.collection.utils.location.FusedLocationProvider

class LocationProviderFactory {
    /**
     * Returns the shared [FusedLocationProvider], creating it on first use.
     */
    fun getLocationProvider(context: Context): LocationProvider {
        // Once the instance exists, it is returned without taking the lock.
        if (FusedLocationProvider.instance != null) {
            return FusedLocationProvider.instance!!
        }
        // The check is repeated under the lock so that two calls racing on first use build only
        // one provider. Only the first call's context reaches the constructor.
        synchronized(FusedLocationProvider) {
            if (FusedLocationProvider.instance == null) {
                FusedLocationProvider.instance = FusedLocationProvider(context)
            }
            return FusedLocationProvider.instance!!
        }
    }
}
