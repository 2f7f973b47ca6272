/*
 * Callback a filter section title row invokes when tapped, toggling that section.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

interface CarFilterOptionListener {
    fun onFilterOptionClicked()
}
