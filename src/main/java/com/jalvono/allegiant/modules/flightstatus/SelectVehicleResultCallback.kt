/*
 * Private file-level singleton that can be passed wherever a (ResultWrapper<Order>) -> Unit
 * callback is expected.
 */
package com.jalvono.allegiant.modules.flightstatus

import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.Order

private object SelectVehicleResultCallback : (ResultWrapper<Order>) -> Unit {
    override fun invoke(orderResultWrapper: ResultWrapper<Order>) {
    }
}
