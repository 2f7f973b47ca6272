/*
 * Fetches the anomaly id from the core's ids and passes it with the boxes to the API core's
 * storeIdIfNeeded.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class AnomalyIdStorer(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {
    suspend fun store() {
        val id = core.ids[IDs.Anomaly]
        impl.storeIdIfNeeded(boxes, id)
    }
}
