package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.models.Order

// Ignores the result of the order update.
object OrderResultHandler : (ResultWrapper<Order>) -> Unit {
    /**
     * Success and failure are both discarded, so nothing is reported back.
     */
    override fun invoke(it: ResultWrapper<Order>) {
    }
}
