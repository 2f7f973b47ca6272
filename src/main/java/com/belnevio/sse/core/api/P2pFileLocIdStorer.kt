/*
 * Same flow as the gdis storer, but for the P2P address tied to a file location.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/**
 * Store the ID of a file location p2pid, if needed.
 */
internal class P2pFileLocIdStorer(
    private val impl: ApiCoreImpl,
    private val boxes: ColorBoxes,
    private val core: IMMECore,
) {

    suspend fun invoke(scope: CoroutineScope) {
        val id = core.ids.get(IDs.P2PAddressFromFileLoc)
        // The lookup result and this instance's boxes go to storeIdIfNeeded unchanged.
        impl.storeIdIfNeeded(boxes, id)
    }
}
