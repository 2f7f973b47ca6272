/*
 * Hashes the DRM id and writes the hex digest to the core's secure storage, under the key the id
 * supplies, with the given boxes.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDeviceId
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.ISecureStorage
import com.belnevio.sse.ext.toSha256Hex

internal class DrmIdStorer(
    private val core: IMMECore,
    private val boxes: ColorBoxes,
) {
    // Stores the SHA-256 hex of the DRM id; any failure is silently ignored.
    suspend fun store() {
        val drmId: IDeviceId
        val storage: ISecureStorage
        val storageKey: String
        // The id, storage and key are all fetched before hashing, so a failure in any of them
        // returns before anything is written.
        try {
            drmId = core.ids[IDs.Drm]
            storage = core.storage
            storageKey = drmId.storageKey
        } catch (_: Exception) {
            return
        }
        val digest = try {
            drmId.id().toSha256Hex()
        } catch (_: Exception) {
            return
        }
        try {
            storage.putString(boxes, storageKey, digest)
        } catch (_: Exception) {
        }
    }
}
