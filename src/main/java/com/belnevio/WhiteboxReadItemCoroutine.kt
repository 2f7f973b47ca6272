package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

/**
 * Returns the white box item's bytes. Any failure is thrown as the controller's own error with
 * code 7012 prepended.
 */
internal suspend fun whiteboxReadItem(name: String, policies: Array<WhiteboxPolicy>): ByteArray {
    ApiStats.store("a_apiStatsMMEControllerwhiteBoxReadItem", "MMEController:whiteBoxReadItem:")
    Bio.trace()
    val result = MMECore.instance.mmeController.whiteBoxReadItem(name, policies)
    if (result.isSuccess && result.result != null) {
        return result.result
    }
    throw result.error?.apply { prependCode("7012") }
        ?: InMobileException("ERROR_READING_FILE", "7012", "Failed to read white box item")
}
