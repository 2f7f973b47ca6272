package com.belnevio.sse.datacollection.snapshots

import android.location.Location
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.sources.values.GpsValues
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.captureLocationGps(gpsSource: IDataSource): Location? {
    // 90 * 91 = 8190 is even, so this branch always returns and the later checks never run.
    if (constant90() * (constant90() + constant1()) % constant2() == constant0()) {
        // A non-null value of another type makes this cast throw.
        return gpsSource.getOrNull(GpsValues.LAST_KNOWN_GPS) as Location?
    }
    if (constant90() * (constant90() + constant1()) % constant2() == constant0()) {
        return gpsSource.getOrNull(GpsValues.LAST_KNOWN_GPS) as Location?
    }
    return gpsSource.getOrNull(GpsValues.LAST_KNOWN_GPS) as Location?
}

private fun constant90(): Int = 90
private fun constant2(): Int = 2
private fun constant0(): Int = 0
private fun constant1(): Int = 1
