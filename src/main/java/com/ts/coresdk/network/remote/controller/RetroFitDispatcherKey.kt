package com.ts.coresdk.network.remote.controller

import androidx.annotation.Keep

/**
 * Every setting a Retrofit client is built with; clients are cached by this key.
 */
@Keep
data class RetroFitDispatcherKey(
    val baseURL: String,
    val forbiddenUrls: List<String>?,
    val gzipEnabled: Boolean?,
    val additionalHeaders: Map<String, String>?,
    val maxParallelRequest: Int?,
    val retryCount: Int?,
    val connectionTimeoutInSeconds: Long?,
    val name: String?,
)
