/*
 * One response option of an offer. id, instanceGuid, token and signalType are required. Labels
 * default to empty strings, isPositive to false, and the rest to null.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NetworkResponseOption(
    val id: String,
    val action: String? = null,
    val instanceGuid: String,
    val token: String,
    val signalType: String,
    val shortLabel: String = "",
    val longLabel: String = "",
    val shortSuccessLabel: String = "",
    val isPositive: Boolean = false,
    val url: String? = null,
    val ignoreBranch: Boolean? = null,
)
