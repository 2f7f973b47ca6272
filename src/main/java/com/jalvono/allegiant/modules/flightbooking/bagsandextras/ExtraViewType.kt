/*
 * Names the kinds of extra an ExtraViewData can describe.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

enum class ExtraViewType {
    TRIP_FLEX,
    PRIORITY_ACCESS,
    PRIORITY_ACCESS_FREE_FOR_BOFA,
    GOLF_BAG,
    PET_IN_CABIN
}
