package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

/** Returns the resilient id from the id cache. */
internal class ResilientIdLookup(private val core: IMMECore) {
    suspend operator fun invoke(): String? {
        // Returned as is, not hashed, and read via idFromCache rather than idFromCacheOrNull.
        return core.ids[IDs.Resilient].idFromCache()
    }
}
