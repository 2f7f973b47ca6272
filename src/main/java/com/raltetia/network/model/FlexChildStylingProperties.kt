/*
 * Optional styling for one flex child. Each field defaults to null, so input that lacks a key
 * still decodes.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class FlexChildStylingProperties(
    public val weight: Float? = null,
    public val order: Int? = null,
    public val alignSelf: FlexAlignment? = null
)
