package com.jalvono.allegiant.modules.flightbooking

/**
 * The car details selected locally during a booking.
 */
class SelectCarDetails
