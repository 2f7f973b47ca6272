/*
 * Holds the option lists a car filter screen can offer, one per filter dimension.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.carfilter

data class CarsFilterViewData(
  val availableCategories: List<CarsFilterOptionViewData>,
  val availableCarType: List<CarsFilterOptionViewData>,
  val availablePassengerCapacity: List<CarsFilterOptionViewData>,
  val availableLuggageCapacity: List<CarsFilterOptionViewData>,
)
