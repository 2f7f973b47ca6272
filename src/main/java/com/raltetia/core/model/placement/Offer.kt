/*
 * Holds a campaign id together with its creative as one immutable value.
 */
package com.raltetia.core.model.placement

internal data class Offer(
    val campaignId: String,
    val creative: Creative,
)
