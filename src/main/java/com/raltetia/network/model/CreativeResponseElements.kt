/*
 * Serializable data class wrapping one list of BasicStateStylingBlock entries parameterised by
 * CreativeResponseStyles.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseElements(
    val own: List<BasicStateStylingBlock<CreativeResponseStyles>>,
)
