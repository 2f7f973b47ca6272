package com.raltetia.data.api

interface RoktSignalViewedRepository {
    /**
     * Sends the viewed signal of a placement or offer, once per instance.
     */
    suspend fun setSignalViewed(
        sessionId: String,
        parentGuid: String,
        token: String,
        pageInstanceGuid: String,
    )
}
