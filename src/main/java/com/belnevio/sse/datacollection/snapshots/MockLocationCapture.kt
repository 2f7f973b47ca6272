package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.ext.detectMockLocation
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureMockLocation(core: IMMECore): Boolean {
    // 18 * 19 = 342 is even, so this outer test never holds and its nested branches never run.
    if (constant18() * (constant18() + constant1()) % constant2() != constant0()) {
        if (constant18() * (constant18() + constant1()) % constant2() == constant0()) {
            return core.appContext.detectMockLocation()
        }
        return core.appContext.detectMockLocation()
    }
    // Always true for the same reason; every path calls detectMockLocation.
    if (constant18() * (constant18() + constant1()) % constant2() == constant0()) {
        return core.appContext.detectMockLocation()
    }
    return core.appContext.detectMockLocation()
}

private fun constant18(): Int = 18
private fun constant2(): Int = 2
private fun constant0(): Int = 0
private fun constant1(): Int = 1
