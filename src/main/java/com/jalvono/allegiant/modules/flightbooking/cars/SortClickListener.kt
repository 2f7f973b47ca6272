/*
 * Single-method callback; implementers decide what happens when car sorting is requested.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

interface SortClickListener{

    fun onSortCars()
}
