/*
 * Wraps the upsell quote carried in a QuoteResponse's data field.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class QuoteData(val upsellQuote: UpsellQuote)
