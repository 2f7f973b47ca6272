/*
 * Forwards a vehicle-vendor choice for a transaction to FlightBookingRepo.selectVehicle and passes
 * the repository's ResultWrapper<Order> unchanged to the caller's callback. execute suspends for
 * as long as the repository call does, and it adds no mapping or error handling of its own.
 */
package com.jalvono.allegiant.modules.flightbooking.repo.usecase

import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.modules.flightbooking.repo.FlightBookingRepo

class SelectVehicleUseCase(
    private val flightBookingRepo: FlightBookingRepo
) {

    suspend fun execute(
        transactionId: String,
        selectedVehicleVendorId: String,
        selectVehicleResponse: (ResultWrapper<Order>) -> Unit
    ) {
        flightBookingRepo.selectVehicle(
            transactionId,
            selectedVehicleVendorId,
            selectVehicleResponse = { selectVehicleResult ->
                selectVehicleResponse.invoke(selectVehicleResult)
            }
        )
    }
}
