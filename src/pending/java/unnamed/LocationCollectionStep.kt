package unnamed

import app.connection.LocationService
import com.obridex.accountprotection.collection.datamanagement.location.b

class LocationCollectionStep(
    private val collector: LocationService,
    private val request: b,
) {

    /**
     * Each run fetches again with the same request, and nothing is stored.
     */
    suspend fun run(): Any? = collector.fetcher.b(request)
}
