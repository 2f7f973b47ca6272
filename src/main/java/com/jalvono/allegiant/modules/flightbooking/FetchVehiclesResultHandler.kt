package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.VehicleShopOffer

// Ignores the result of the vehicle fetch.
object FetchVehiclesResultHandler : (ResultWrapper<VehicleShopOffer>) -> Unit {
    /**
     * Success and failure alike are dropped, so callers get no feedback.
     */
    override fun invoke(it: ResultWrapper<VehicleShopOffer>) {
    }
}
