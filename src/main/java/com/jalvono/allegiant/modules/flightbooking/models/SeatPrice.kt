/*
 * Pairs a seat's subtotal and taxes; bundle-included taxes default to null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

class SeatPrice(val subtotal: Money, val taxes: Taxes, val taxesIncludedInBundle : Taxes? = null)
