/*
 * Creates a whitebox item through the core controller and returns its string result, recording a
 * stats entry and trace points on the way. A successful call with a non-null result returns that
 * result as a String. A failed call, or a success with a null result, throws the controller's
 * error after prefixing it with code 7011.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats
import kotlinx.coroutines.CoroutineScope

internal suspend fun whiteboxCreateItem(
    scope: CoroutineScope,
    packageName: String,
    initItemData: ByteArray,
    policies: Array<WhiteboxPolicy>
): String {
    var bioNoiseIdx2 = getValue84()
    val bioPathSelector = (getValue1() + bioNoiseIdx2) * bioNoiseIdx2 % getValue2()
    bioNoiseIdx2 = getValue0()
    var v: Int = getValue84()
    bioNoiseIdx2 = (getValue84() + getValue1()) * getValue84() % getValue2()
    bioNoiseIdx2 = getValue84()
    ApiStats.store("a_apiStatsMMEControllerwhiteBoxCreateItem", "MMEController:whiteBoxCreateItem:")
    Bio.trace()
    val controller = MMECore.instance.mmeController
    // The controller is read from the MMECore singleton on each call, and the three arguments are
    // passed to it unchanged.
    val result = controller.whiteBoxCreateItem(packageName, initItemData, policies)
    return if (result.isSuccess) {
        v = getValue84()
        if (result.result != null) {
            Bio.trace()
            // The cast throws ClassCastException if the controller returns a non-String result.
            result.result as String
        } else {
            Bio.trace()
            val exception = result.error?.apply { prependCode("7011") }
            // If the result carries no error, exception is null and the !! throws
            // NullPointerException instead of a coded error.
            throw exception!!
        }
    } else {
        Bio.trace()
        val exception = result.error?.apply { prependCode("7011") }
        throw exception!!
    }
}

private fun getValue84() : Int {
    return 84
}

private fun getValue1() : Int {
    return 1
}

private fun getValue2() : Int {
    return 2
}

private fun getValue0() : Int {
    return 0
}
