/*
 * Carries optional padding, margin and offset strings; absent fields deserialize to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class SpacingStylingProperties(
    val padding: String? = null,
    val margin: String? = null,
    val offset: String? = null,
)
