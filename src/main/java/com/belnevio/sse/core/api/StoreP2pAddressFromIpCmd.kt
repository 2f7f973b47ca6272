/*
 * Reads the P2PAddressFromIpCmd value from core.ids and passes it, along with the given boxes, to
 * storeIdIfNeeded on the shared ApiCoreImpl.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes

internal class StoreP2pAddressFromIpCmd(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {
    suspend operator fun invoke() {
        val ip = core.ids.get(IDs.P2PAddressFromIpCmd)
        impl.storeIdIfNeeded(boxes, ip)
    }
}
