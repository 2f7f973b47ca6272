/*
 * Serializable background image: a URL with optional position and scale.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class BackgroundImage(
    val url: ThemeUrl,
    val position: BackgroundImagePosition? = null,
    val scale: BackgroundImageScale? = null,
)
