/*
 * Updates an existing whitebox item through the MMECore controller and returns the resulting
 * string. Only a successful call with a non-null result returns normally. Every other outcome
 * falls through and throws the controller's error, tagged with code 7013 by prependCode.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

internal suspend fun whiteboxUpdateItem(
    scope: CoroutineScope,
    packageName: String,
    updateItem: ByteArray,
    policies: Array<WhiteboxPolicy>
): String {
    var bioNoiseIdx5 = getValue1()
    val bioPathSelector = (getValue27() + bioNoiseIdx5) * getValue27() % getValue2()
    val whiteboxUpdateItemStats = getValue0()
    ApiStats.store("a_apiStatsMMEControllerwhiteBoxUpdateItem", "MMEController:whiteBoxUpdateItem:")
    Bio.trace()
    val controller = MMECore.instance.mmeController
    val result = controller.whiteBoxUpdateItem(packageName, updateItem, policies)
    bioNoiseIdx5 = (getValue27() + getValue1()) * getValue27() % getValue2()
    if (result.isSuccess) {
        // A success whose result is null skips this return and is handled like a failure below.
        result.result?.let {
            Bio.trace()
            return result.result as String
        }
    }
    Bio.trace()
    val exception = result.error?.apply {
        bioNoiseIdx5 = (getValue27() + getValue1()) * getValue27() % getValue2()
        bioNoiseIdx5 = getValue0()
        prependCode("7013")
    }
    // When result.error is null the apply block never runs, exception stays null and !! throws
    // NullPointerException.
    throw exception!!
}

private fun getValue1() : Int {
    return 1
}

private fun getValue27() : Int {
    return 27
}

private fun getValue0() : Int {
    return 0
}

private fun getValue2() : Int {
    return 2
}
