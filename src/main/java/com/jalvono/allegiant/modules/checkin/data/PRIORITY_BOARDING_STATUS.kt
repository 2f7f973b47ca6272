/*
 * Defines the closed set of three priority boarding states a booking can have.
 */
package com.jalvono.allegiant.modules.checkin.data

enum class PRIORITY_BOARDING_STATUS {
    NORMAL,
    PRIORITY,
    PRIORITY_WITH_BOFA
}
