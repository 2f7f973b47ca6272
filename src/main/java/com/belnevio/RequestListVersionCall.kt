/*
 * Fetches the version of a named list from the shared controller, records an API-stats entry and
 * trace points, and returns the version string or throws the controller's error.
 */
package com.belnevio

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal suspend fun requestListVersionCall(listName: String): String {
    ApiStats.store(
        "a_apiStatsMmeControllerRequestListVersion",
        "MMEController:requestListVersion:"
    )
    Bio.trace()
    val result = MMECore.instance.mmeController.requestListVersion(listName)
    // A successful result with a null value also takes the throwing branch.
    if (result.isSuccess && result.result != null) {
        Bio.trace()
        return result.result as String
    } else {
        Bio.trace()
        // Failures are rethrown with the 7004 prefix
        val error = result.error
        error?.prependCode("7004")
        throw error!!
    }
}
