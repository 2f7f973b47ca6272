/*
 * Pairs a nullable front-end server domain with a nullable merchant identifier.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class PaymentSettings(
    val frontEndServerDomain: String?,
    val merchantId: String?
)
