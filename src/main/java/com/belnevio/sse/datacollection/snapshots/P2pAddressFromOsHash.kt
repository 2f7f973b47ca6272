package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

/**
 * Returns the hex SHA-256 digest of the cached P2P address reported by the OS.
 * When no address is cached, the placeholder `"00:00:00:00:00:00"` is hashed instead.
 */
internal class P2pAddressFromOsHash(private val core: IMMECore) {
    suspend operator fun invoke(): String {
        // Unlike the other P2P lookups, a missing address is still hashed, so this never returns
        // null and every such device gets the same digest.
        val raw = core.ids[IDs.P2PAddressFromOS].idFromCacheOrNull() ?: "00:00:00:00:00:00"
        return raw.toSha256Hex()
    }
}
