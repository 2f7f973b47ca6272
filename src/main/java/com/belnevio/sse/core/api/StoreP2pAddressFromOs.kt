/*
 * Reads the P2PAddressFromOS value from core.ids and hands it, with the given boxes, to the shared
 * ApiCoreImpl's storeIdIfNeeded.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class StoreP2pAddressFromOs(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {
    suspend operator fun invoke() {
        val ip = core.ids.get(IDs.P2PAddressFromOS)
        impl.storeIdIfNeeded(boxes, ip)
    }
}
