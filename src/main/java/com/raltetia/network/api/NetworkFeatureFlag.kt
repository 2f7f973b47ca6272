/*
 * Serializable holder for one boolean match flag, decoded through kotlinx.serialization.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
data class NetworkFeatureFlag(val match: Boolean)
