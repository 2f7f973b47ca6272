/*
 * Passes the P2P address ID for the network interface entry to impl.storeIdIfNeeded along with the
 * color boxes.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/**
 * Store the ID of the net interface p2pid, if needed.
 */
internal class P2pNetInterfaceIdStorer(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {

    suspend fun invoke(scope: CoroutineScope) {
        // Fetched anew on each invoke rather than held in a field.
        val id = core.ids.get(IDs.P2PAddressFromNetInterface)
        impl.storeIdIfNeeded(boxes, id)
    }
}
