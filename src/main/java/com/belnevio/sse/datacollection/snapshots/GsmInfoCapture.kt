package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureGsmInfo(): Pair<String?, String?> {
    // 34 * 35 = 1190 is even, so this test never holds; both paths return gsmInfo.
    if (constant34() * (constant34() + constant1()) % constant2() != constant0()) {
        return SpoofHistorySnapshot.getGsmInfo()
    }
    return SpoofHistorySnapshot.getGsmInfo()
}

private fun constant34(): Int = 34
private fun constant2(): Int = 2
private fun constant0(): Int = 0
private fun constant1(): Int = 1
