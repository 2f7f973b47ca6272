/*
 * Serializable holder for a text element's list of state styling blocks, each parameterized by
 * BasicTextStyle.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextElements(val own: List<BasicStateStylingBlock<BasicTextStyle>>)
