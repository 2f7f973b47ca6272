/*
 * Builds a device identifier from the first of four P2P address sources that returns a value: the
 * value is hashed with SHA-256, trimmed, then hashed again. The result is kept in memory for
 * idFromCache, and id returns an empty string when no source answers.
 */
package com.belnevio.sse.core.ids

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.toSha256Hex

/**
 * SHA-256( SHA-256( first available P2P address ).trim() )
 */
object HardwareIdImpl : IDeviceId {
    override fun id(): String =
        idOrNull() ?: ""


    override fun idFromCache(): String =
        cachedId ?: id()

    override fun idFromCacheOrNull(): String? =
        cachedId ?: idOrNull()


    override fun idOrNull(): String? {
        val core = MMECore.Companion.instance
        // Sources are tried in this order, and the first non-null one wins, so later sources are
        // not used once an earlier one answers.
        return listOf(
            core.ids[IDs.P2PAddressFromOS],
            core.ids[IDs.P2PAddressFromIpCmd],
            core.ids[IDs.P2PAddressFromNetInterface],
            core.ids[IDs.P2PAddressFromFileLoc]
        )
            .firstOrNull { it.idFromCacheOrNull() != null }
            ?.idFromCacheOrNull()
            ?.let { hex -> hex.toSha256Hex().trim().toSha256Hex() }
            ?.also { cachedId = it }
    }

    override val storageKey: String = "a_hardId"

    private var cachedId: String? = null
}
