package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the cached DRM id, or null if no id is cached.
 */
internal suspend fun captureDrmId(scope: CoroutineScope, core: IMMECore): String? {
    // Only the cached value is used; a null passes straight to the caller with no fallback.
    return core.ids[IDs.Drm].idFromCacheOrNull()
}
