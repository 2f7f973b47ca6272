/*
 * Serializable holder for an optional background colour and image, both null unless given.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BackgroundStylingProperties(
    val backgroundColor: ThemeColor? = null,
    val backgroundImage: BackgroundImage? = null
)
