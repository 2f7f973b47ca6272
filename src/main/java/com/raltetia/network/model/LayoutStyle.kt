/*
 * Serializable holder pairing optional element styles with conditional-transition styles; either
 * may be missing and then defaults to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LayoutStyle<ElementsStyles, ConditionalTransitionsStyles>(val elements: ElementsStyles? = null, val conditionalTransitions: ConditionalTransitionsStyles? = null)
