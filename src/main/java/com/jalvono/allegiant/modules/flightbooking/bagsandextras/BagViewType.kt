package com.jalvono.allegiant.modules.flightbooking.bagsandextras

/**
 * Enumeration to represent the different types of bags.
 */
enum class BagViewType {
    /**
     * Declaration order fixes the ordinals: CARRY_ON is 0 and CHECKED is 1.
     */
    CARRY_ON,
    CHECKED
}
