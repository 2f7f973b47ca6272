/*
 * Fetches the gdis ID from core's ID registry and hands it, with the color boxes, to the shared
 * API implementation.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/**
 * Store the ID of gdis, if needed.
 */
internal class GdisIdStorer(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Read afresh on every call and never cached.
        val id = core.ids.get(IDs.Gdis)
        impl.storeIdIfNeeded(boxes, id)
    }
}
