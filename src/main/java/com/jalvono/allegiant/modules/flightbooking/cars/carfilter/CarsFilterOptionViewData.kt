/*
 * Holds one named filter option, whose selection flag is a var and can change after construction.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

data class CarsFilterOptionViewData(val optionName: String, var optionSelected: Boolean)
