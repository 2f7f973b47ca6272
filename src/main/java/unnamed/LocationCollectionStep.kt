/*
 * Runs one location fetch for the stored request through the manager's fetcher and returns its
 * untyped result.
 */
package unnamed

import com.obridex.accountprotection.collection.datamanagement.location.TSLocationManager

class LocationCollectionStep(
    private val collector: TSLocationManager,
    private val request: LocationSource,
) {

    suspend fun run(): Any? = collector.fetcher.fetchLocation(request)
}
