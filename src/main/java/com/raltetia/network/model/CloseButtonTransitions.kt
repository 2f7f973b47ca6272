/*
 * Holds the close button's own styles as a serializable value, null when absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class CloseButtonTransitions(
    val own: CloseButtonStyles? = null
)
