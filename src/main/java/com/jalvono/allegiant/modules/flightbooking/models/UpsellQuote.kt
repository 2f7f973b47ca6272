/*
 * Wraps a single Quote as one upsell value.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class UpsellQuote(val quote: Quote)
