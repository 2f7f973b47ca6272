package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

/**
 * Returns the hex SHA-256 digest of the cached P2P address obtained from the
 * ip command, or `null` when no address is cached.
 */
internal class P2pAddressFromIpCmdHash(private val core: IMMECore) {
    /**
     * The safe call skips hashing when nothing is cached, so callers must handle null.
     */
    suspend operator fun invoke(): String? =
        core.ids[IDs.P2PAddressFromIpCmd].idFromCacheOrNull()?.toSha256Hex()
}
