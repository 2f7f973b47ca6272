package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

/**
 * Returns [SpoofHistorySnapshot.getCdmaInfo()].
 */
internal suspend fun captureCdmaInfo(scope: CoroutineScope): Pair<String?, String?> {
    // Every caller gets the same pair held by SpoofHistorySnapshot, returned as it is.
    return SpoofHistorySnapshot.getCdmaInfo()
}
