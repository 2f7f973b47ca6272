package com.raltetia.data.api

import com.raltetia.network.model.NetworkExperienceResponse

interface RoktLayoutRepository {
    /**
     * The experience of the view for these attributes, from the SDK cache when it holds one.
     */
    suspend fun getExperience(
        viewName: String,
        attributes: Map<String, String>,
        cacheAttributes: Map<String, String> = emptyMap(),
    ): NetworkExperienceResponse

    fun getSessionId(): String?
}
