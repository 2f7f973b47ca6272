/*
 * Generic serializable wrapper that nests a single value under child.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class AccessibilityGroupedModel<Child>(
    val child: Child,
)
