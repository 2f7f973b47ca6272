/*
 * Sets a selector's day and its shown time from one value, through setNewTime.
 */
@file:JvmName("CarsEditPickupTimeSelectorKt")

package com.jalvono.allegiant.modules.flightbooking.cars

import org.threeten.bp.LocalDateTime

fun CarsEditPickupTimeSelector.setupPicker(time: LocalDateTime) {
    pickupDate = time
    setNewTime(pickupDate)
}
