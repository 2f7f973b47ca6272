/*
 * Holds the four fare label texts, already rendered for display.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

data class FareLabels(
    val main: CharSequence,
    val newFare: CharSequence,
    val newFareAdded: CharSequence,
    val notAvailable: CharSequence
)
