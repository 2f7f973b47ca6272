/*
 * Serializable initialization response with two required millisecond timeouts, plus an optional
 * session timeout, font list and string-keyed feature flags.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

/**
 * When absent, featureFlags decodes to an empty map, while the session timeout and fonts decode to
 * null.
 */
@Serializable
public class NetworkInitResponse(
    public val defaultLaunchDelayMilliseconds: Int,
    public val clientTimeoutMilliseconds: Int,
    public val clientSessionTimeoutMilliseconds: Int? = null,
    public val fonts: List<NetworkFontItem>? = null,
    public val featureFlags: Map<String, NetworkFeatureFlag> = emptyMap(),
)
