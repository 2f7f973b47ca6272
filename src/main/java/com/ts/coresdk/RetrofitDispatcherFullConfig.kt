/*
 * Groups dispatcher settings that are all nullable and null by default, so a caller passes only
 * the ones it sets, such as retries, timeouts, headers and forbidden URLs.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
data class RetrofitDispatcherFullConfig(
    val maxParallelRequest: Int? = null,
    val name: String? = null,
    val retryCount: Int? = null,
    val connectionTimeoutInSeconds: Long? = null,
    val forbiddenUrls: List<String>? = null,
    val gzipEnabled: Boolean? = null,
    val additionalHeaders: Map<String, String>? = null,
)
