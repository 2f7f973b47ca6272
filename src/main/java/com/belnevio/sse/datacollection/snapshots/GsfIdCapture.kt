package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureGsfId(core: IMMECore): String? {
    // 42 * 43 = 1806 is even, so this branch always runs; either path returns the cached Gsf id.
    if (constant42() * (constant42() + constant1()) % constant2() == constant0()) {
        return core.ids[IDs.Gsf].idFromCacheOrNull()
    }
    return core.ids[IDs.Gsf].idFromCacheOrNull()
}

private fun constant42(): Int = 42
private fun constant1(): Int = 1
private fun constant2(): Int = 2
private fun constant0(): Int = 0
