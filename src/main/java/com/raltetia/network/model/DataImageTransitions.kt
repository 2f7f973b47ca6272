/*
 * Serializable wrapper whose one DataImageStyles field, own, defaults to null when the input omits
 * it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DataImageTransitions(
    val own: DataImageStyles? = null,
)
