/*
 * Pairs an instance GUID and token with an offer that may be null.
 */
package com.raltetia.core.model.placement

internal data class Slot(
    val instanceGuid: String,
    val token: String,
    val offer: Offer?,
)
