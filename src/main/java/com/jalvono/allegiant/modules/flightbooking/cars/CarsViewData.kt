/*
 * Groups the inputs for showing rental cars: pick-up and drop-off times, the filters, the vehicles
 * and the vendors, all as read-only properties set at construction.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.modules.flightbooking.models.VehicleFilters
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopItem
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendor
import org.threeten.bp.LocalDateTime

data class CarsViewData(val pickUpDate: LocalDateTime, val dropOffDate: LocalDateTime, val filters: VehicleFilters,
                        val vehicles: List<VehicleShopItem>, val vendors: List<VehicleVendor>)
