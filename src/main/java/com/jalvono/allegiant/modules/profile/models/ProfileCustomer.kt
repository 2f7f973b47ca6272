/*
 * Groups a customer, their trip-day counts and their loyalty history, and any of these may be
 * null.
 */
package com.jalvono.allegiant.modules.profile.models

import com.jalvono.allegiant.modules.flightbooking.models.Customer

data class ProfileCustomer(
    val customer: Customer?,
    val tripDays: TripDays?,
    val loyaltyHistory: LoyaltyHistoryInfo?
)
