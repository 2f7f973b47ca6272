package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

/**
 * Enum for priority access traveler item type
 */
enum class PriorityAccessTravelerItemType {
    /**
     * In the controller, DEPARTING uses the "D" bundle key and RETURNING uses "R".
     */
    DEPARTING, RETURNING
}
