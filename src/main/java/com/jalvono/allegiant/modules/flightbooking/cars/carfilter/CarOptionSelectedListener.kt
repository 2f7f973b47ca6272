/*
 * Callback an option row invokes when tapped to flip its selection.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

interface CarOptionSelectedListener {

    fun onItemSelected()
}
