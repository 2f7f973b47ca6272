/*
 * Serializable light color string with an optional dark one; decoding accepts input without dark
 * and leaves it null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ThemeColor(
    val light: String,
    val dark: String? = null,
)
