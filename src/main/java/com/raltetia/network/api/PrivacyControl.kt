/*
 * Serializable holder for four nullable privacy flags, where null stays distinct from false.
 */
package com.raltetia.network.api

import kotlinx.serialization.Serializable

@Serializable
public data class PrivacyControl(
    val noFunctional: Boolean?,
    val noTargeting: Boolean?,
    val doNotShareOrSell: Boolean?,
    val gpcEnabled: Boolean?,
)
