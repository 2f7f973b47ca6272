package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.ext.xorWithPattern
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the cached ANDROID_ID, XOR-ed with a fixed pattern,
 * or null if no id is cached.
 */
internal suspend fun captureAndroidId(scope: CoroutineScope, core: IMMECore): String? {
    // Without a cached id the capture ends here with null, and the pattern is never applied.
    val androidId = core.ids[IDs.Android].idFromCacheOrNull() ?: return null
    val androidIdPtr = intArrayOf(0, 0, 0, 0)
    val obfuscatedAndroidId = androidId.xorWithPattern(androidIdPtr)
    return obfuscatedAndroidId
}
