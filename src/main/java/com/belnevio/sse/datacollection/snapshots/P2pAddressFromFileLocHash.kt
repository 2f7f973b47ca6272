package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

/**
 * Returns the hex SHA-256 digest of the cached P2P address read from a file
 * location, or `null` when no address is cached.
 */
internal class P2pAddressFromFileLocHash(private val core: IMMECore) {
    /**
     * A missing cached address gives null rather than a placeholder digest, unlike the OS lookup.
     */
    suspend operator fun invoke(): String? =
        core.ids[IDs.P2PAddressFromFileLoc].idFromCacheOrNull()?.toSha256Hex()
}
