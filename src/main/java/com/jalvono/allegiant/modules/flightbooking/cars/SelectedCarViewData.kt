/*
 * Holds one chosen car with its vendor offer, an id and rental times; every property but the
 * vehicle is var, so it can change after creation.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.modules.flightbooking.models.Vehicle
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOffer
import org.threeten.bp.LocalDateTime

data class SelectedCarViewData(var id: String, var pickUpDate: LocalDateTime, var dropOffDate: LocalDateTime, val selectedVehicle: Vehicle,
                               var selectedVehicleVendorOffer: VehicleVendorOffer)
