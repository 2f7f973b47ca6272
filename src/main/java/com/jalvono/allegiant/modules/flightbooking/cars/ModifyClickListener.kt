/*
 * Single-method callback; implementers decide what happens when changing the pick-up time is
 * requested.
 */
package com.jalvono.allegiant.modules.flightbooking.cars

interface ModifyClickListener {

    fun onModifyPickupTime()
}
