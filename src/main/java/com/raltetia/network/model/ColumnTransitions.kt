/*
 * Holds an optional ColumnStyle under own, null when not supplied.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ColumnTransitions(val own: ColumnStyle? = null)
