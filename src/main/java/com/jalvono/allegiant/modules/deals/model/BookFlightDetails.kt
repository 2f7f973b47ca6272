/*
 * Mutable, non-null record of two codes, outward and returning strings, and four Int passenger
 * counts.
 */
package com.jalvono.allegiant.modules.deals.model

data class BookFlightDetails(
    var origin_code: String,
    var destination_code: String,
    var outward: String,
    var returning: String,
    var adults: Int,
    var children: Int,
    var infantsSeated: Int,
    var infantsLap: Int,
    )
