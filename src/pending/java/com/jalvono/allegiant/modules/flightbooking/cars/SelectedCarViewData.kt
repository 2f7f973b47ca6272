package com.jalvono.allegiant.modules.flightbooking.cars

import com.jalvono.allegiant.modules.flightbooking.models.Vehicle
import com.jalvono.allegiant.modules.flightbooking.models.VehicleVendorOffer
import md.DateTime

/**
 * Id, dates and offer are var, so changing them changes equals and hashCode; selectedVehicle
 * cannot be reassigned.
 */
data class SelectedCarViewData(var id: String, var pickUpDate: DateTime, var dropOffDate: DateTime, val selectedVehicle: Vehicle,
                               var selectedVehicleVendorOffer: VehicleVendorOffer)
