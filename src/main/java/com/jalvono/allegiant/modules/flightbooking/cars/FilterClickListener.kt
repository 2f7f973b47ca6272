/*
 * Single-method callback; implementers decide what happens when car filtering is requested.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

interface FilterClickListener{

    fun onFilterCars()
}
