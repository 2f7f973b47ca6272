/*
 * Reports which day in the ribbon was tapped, by its list index.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

interface DayCardClickListener {
    fun onDayClicked(index: Int)
}
