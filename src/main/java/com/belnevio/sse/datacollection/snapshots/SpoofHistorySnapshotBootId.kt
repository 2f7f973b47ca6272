package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.ext.stripIsoControlChars
import kotlinx.coroutines.CoroutineScope

/**
 * Returns [SpoofHistorySnapshot.bootId] with ISO control characters stripped.
 */
internal suspend fun captureBootId(scope: CoroutineScope): String? {
    // Stripping runs on every call; the shared bootId string itself stays unchanged.
    return SpoofHistorySnapshot.bootId.stripIsoControlChars()
}
