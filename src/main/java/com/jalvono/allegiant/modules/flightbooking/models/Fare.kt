/*
 * Holds a fare's sales total and its strikethrough amount as Money.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class Fare(
    val salesTotal: Money,
    val strikethrough: Money
)
