package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.toSha256Hex

/**
 * Returns the hex SHA-256 digest of the cached P2P address obtained from the
 * network interface, or `null` when no address is cached.
 */
internal class P2pAddressFromNetInterfaceHash(private val core: IMMECore) {
    /**
     * No placeholder is hashed here, unlike the OS lookup, so a missing address stays null.
     */
    suspend operator fun invoke(): String? =
        core.ids[IDs.P2PAddressFromNetInterface].idFromCacheOrNull()?.toSha256Hex()
}
