package com.belnevio.sse.datacollection.snapshots

import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.CoroutineScope

/**
 * Returns the advertising id stored in the grey color box of the secure storage,
 * or null if none is stored.
 */
internal suspend fun captureAdvertisingId(scope: CoroutineScope, core: IMMECore): String? {
    // Any key other than the one the id is stored under finds nothing in the grey box, so this
    // returns null.
    return core.storage.getString(ColorBoxes.COLORBOX_GREY, "a_advertId")
}
