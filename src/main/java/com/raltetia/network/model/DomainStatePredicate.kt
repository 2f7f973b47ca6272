/*
 * Serializable predicate: an orderable condition comparing a generic key's state against an
 * integer value.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public data class DomainStatePredicate<DomainStateKey>(
    val key: DomainStateKey,
    val condition: OrderableWhenCondition,
    val value: Int
)
