package com.belnevio.sse.core.payload

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs

// Returns the first cached P2P address, or an all-zero address when none is cached.
internal suspend fun lookupMacAddress(core: IMMECore): String {
    val ids = core.ids
    // Sources are tried in listed order; the first one holding a cached value wins.
    return listOf(
        ids.get(IDs.P2PAddressFromOS),
        ids.get(IDs.P2PAddressFromIpCmd),
        ids.get(IDs.P2PAddressFromNetInterface),
        ids.get(IDs.P2PAddressFromFileLoc)
    ).firstOrNull { id ->
        id.idFromCacheOrNull() != null
    }?.idFromCacheOrNull() ?: "00:00:00:00:00:00"
}
