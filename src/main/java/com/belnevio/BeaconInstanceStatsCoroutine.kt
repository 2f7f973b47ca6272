/*
 * Stores one stats entry labelled for the beacon-instance call and then returns without producing
 * a value.
 */
package com.belnevio

import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

internal suspend fun beaconInstanceStats(scope: CoroutineScope) {
    var bioNoiseIdx2 = getValue50()
    val bioPathSelector = (getValue1() + bioNoiseIdx2) * bioNoiseIdx2 % getValue2()
    // Record the API call in the stats store
    ApiStats.store("a_apiStatsMMEControllerGetUbaInstance", "MMEController:getBeaconInstance:")
    var bioPath: Int = getValue50()
    // bioPath is 50 here, so 50 * (1 + 50) = 2550 and 2550 % 2 = 0, which equals getValue0(); the
    // test holds and the function returns here, right after the stats entry is stored.
    if ((bioPath * (getValue1() + bioPath)) % getValue2() == getValue0()) {
        return
    }
    bioPath = (getValue50() + getValue1()) * getValue50() % getValue2()
    bioPath = getValue0()
}

private fun getValue1() : Int {
    return 1
}

private fun getValue50() : Int {
    return 50
}

private fun getValue0() : Int {
    return 0
}

private fun getValue2() : Int {
    return 2
}
