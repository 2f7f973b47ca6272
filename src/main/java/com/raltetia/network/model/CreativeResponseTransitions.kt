/*
 * Wraps one optional styles value under own, which decodes to null when that key is absent.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseTransitions(
    val own: CreativeResponseStyles? = null
)
