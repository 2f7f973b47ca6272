package com.jalvono.allegiant.modules.flightbooking

/**
 * Product code of a flight bundle's baggage item.
 */
enum class ProductCode {
    PAID_TICKETED
}
