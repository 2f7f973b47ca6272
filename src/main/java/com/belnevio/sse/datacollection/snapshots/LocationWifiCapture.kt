package com.belnevio.sse.datacollection.snapshots

import android.location.Location
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.sources.values.GpsValues
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureLocationWifi(gpsSource: IDataSource): Location? {
    // 81 * 82 = 6642 is even, so this test never holds.
    if (constant81() * (constant81() + constant1()) % constant2() != constant0()) {
        return gpsSource.getOrNull(GpsValues.LAST_KNOWN_NETWORK) as Location?
    }
    // A non-Location value under LAST_KNOWN_NETWORK makes this cast throw.
    return gpsSource.getOrNull(GpsValues.LAST_KNOWN_NETWORK) as Location?
}

private fun constant81(): Int = 81
private fun constant2(): Int = 2
private fun constant0(): Int = 0
private fun constant1(): Int = 1
