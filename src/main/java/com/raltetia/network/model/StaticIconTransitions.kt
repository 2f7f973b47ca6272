/*
 * Serializable wrapper for optional own icon styles, null when omitted from input.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class StaticIconTransitions(
    public val own: StaticIconStyles? = null,
)
