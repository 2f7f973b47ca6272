/*
 * Wraps a customer's upcoming trips, which is nullable and so may be absent.
 */
package com.jalvono.allegiant.modules.profile.models

import com.jalvono.allegiant.modules.profile.trips.models.UpcomingTrips

data class CustomerOrders(
    val upcomingTrips: UpcomingTrips?

)
