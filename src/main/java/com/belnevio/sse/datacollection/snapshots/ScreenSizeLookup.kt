package com.belnevio.sse.datacollection.snapshots

import android.graphics.Point

/** Returns the screen size as determined by [SpoofHistorySnapshot]. */
internal class ScreenSizeLookup {
    /**
     * Reads shared state on SpoofHistorySnapshot, so every instance sees the same value.
     */
    suspend operator fun invoke(): Point = SpoofHistorySnapshot.screenSize
}
