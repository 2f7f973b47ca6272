package com.belnevio.sse.datacollection.snapshots

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureNumOfCameras(): Int {
    val base = SpoofHistorySnapshot.numberOfCameras

    // 9 * 10 = 90 is even, so this test never holds; base is returned either way.
    if (constant9() * (constant9() + constant1()) % constant2() != constant0()) {
        return base
    }
    return base
}

private fun constant1(): Int = 1
private fun constant9(): Int = 9
private fun constant0(): Int = 0
private fun constant2(): Int = 2
