/*
 * Records a usage statistic, runs the list-update request through the shared MMECore controller,
 * then passes that call's result and error to the caller's callback, prepending code 7005 to any
 * error.
 */
package com.belnevio

import android.content.pm.PackageManager
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.ApiStats

internal suspend fun MMEControllerImplRequestListUpdateCoroutine(
    fields: List<String>,
    callback: InMobileStringObjectMapCallback,
    tag: String?,
    mode: String,
    ) {
    // A null tag is counted under the overloads statistic key, and any non-null tag is counted
    // under the plain requestListUpdate key.
    if (tag == null) {
        ApiStats.store(
                "a_apiStatsrequestListUpdateOverloads",
                "MMEController:Overloads:requestListUpdate:"
        )
    } else {
        ApiStats.store(
                "a_apiStatsMmeControllerRequestListUpdate",
                "MMEController:requestListUpdate:"
        )
    }

    Bio.trace()
    with(MMECore.instance.mmeController.requestListUpdate(
            fields,
            tag,
            mode
    )) {
        Bio.trace()

        try {
            // apply returns the same error object after prependCode, so the callback receives the
            // modified instance. A null error skips prependCode and stays null.
            callback.onComplete(
                result = result,
                error = error?.apply { prependCode("7005") }
            )
        } catch (e: PackageManager.NameNotFoundException) {
            // silently ignored
        } catch (e: Exception) {
            e.bio()
        }
    }
}
