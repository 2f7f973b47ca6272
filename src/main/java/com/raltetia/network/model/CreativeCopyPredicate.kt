/*
 * Serializable data class pairing an ExistenceWhenCondition with a string value; equality compares
 * both fields.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeCopyPredicate(
    val condition: ExistenceWhenCondition,
    val value: String,
)
