/*
 * The top-level response shape, with the upsell quote at data.upsellQuote.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class QuoteResponse(val data: QuoteData)
