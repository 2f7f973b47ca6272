/*
 * Response to a risk action event; only deviceId is non-null.
 */
package com.obridex.accountprotection.collection.configuration.providers.models

import androidx.annotation.Keep

@Keep
data class TSRiskActionEventResponse(
    val deviceId: String,
    val actionToken: String?,
    val sessionToken: String?,
    val userId: String?
)
