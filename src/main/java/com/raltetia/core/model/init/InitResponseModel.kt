/*
 * Holds initialization settings and feature flags; session timeout and fonts default to null when
 * omitted.
 */
package com.raltetia.core.model.init

data class InitResponseModel(
    val defaultLaunchDelayMilliseconds: Int,
    val clientTimeoutMilliseconds: Int,
    val clientSessionTimeoutMilliseconds: Int? = null,
    val fonts: List<FontItemModel>? = null,
    val featureFlags: Map<String, Boolean>
)
