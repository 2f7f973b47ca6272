/*
 * Destroys a whitebox item through the shared MMECore controller and returns the result as a
 * String; otherwise it throws the controller's error with 7014 prepended to its code.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

/**
 * Coroutine implementation of whiteBoxDestroyItem.
 */
internal class WhiteboxDestroyItemSuspend(
    private val itemId: String,
    private val policys: Array<WhiteboxPolicy>
) {
    suspend operator fun invoke(): String {
        ApiStats.store("a_apiStatsMMEControllerwhiteBoxDestroyItem", "MMEController:whiteBoxDestroyItem:")
        Bio.trace()
        val mmeController = MMECore.instance.mmeController
        val store = policys
        val result = mmeController.whiteBoxDestroyItem(itemId, store)
        // Both success and a non-null result are required before the cast to String.
        if (result.isSuccess && result.result != null) {
            Bio.trace()
            return result.result as String
        }
        Bio.trace()
        val error = result.error?.apply { prependCode("7014") }
        throw error!!
    }
}
