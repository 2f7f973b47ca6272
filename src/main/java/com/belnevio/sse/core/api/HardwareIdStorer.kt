/*
 * Passes the core's hardware id with the boxes to storeIdIfNeeded; errors from the id lookup are
 * not caught here.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class HardwareIdStorer(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore
) {
    suspend fun store() {
        val hwId = core.ids[IDs.Hardware]
        impl.storeIdIfNeeded(boxes, hwId)
    }
}
