/*
 * Serializable wrapper; own has no default, so decoding fails without it.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackElements(
    val own: List<BasicStateStylingBlock<ZStackStyle>>
)
