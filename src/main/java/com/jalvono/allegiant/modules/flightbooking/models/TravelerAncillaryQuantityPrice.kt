package com.jalvono.allegiant.modules.flightbooking.models

/**
 * This class holds a single priced ancillary item and the traveler-id and flightId to go along with it
 */
data class TravelerAncillaryQuantityPrice(val quantity: Int, val price: MoneyTotal, val isIncludedInBundle: Boolean, val travelerId: String, val flightId: String)
