/*
 * Time on site is recorded as two calls keyed by parentGuid. The suspending start takes the full
 * event context, and the non-suspending end takes only the guid and the browser flag.
 */
package com.raltetia.data.api

import com.raltetia.core.model.event.EventNameValueModel

interface RoktSignalTimeOnSiteRepository {
    fun recordTimeOnSiteEndTime(
        parentGuid: String,
        isExternalBrowser: Boolean,
    )

    suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
        isExternalBrowser: Boolean,
    )
}
