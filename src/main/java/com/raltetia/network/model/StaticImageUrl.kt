/*
 * Pairs a required light URL string with an optional dark one, which is null when omitted.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticImageUrl(
    val light: String,
    val dark: String? = null,
)
