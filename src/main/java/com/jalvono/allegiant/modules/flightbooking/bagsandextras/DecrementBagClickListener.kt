/*
 * Callback a bag row fires on a decrement tap; the controller then lowers that traveler's count.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

interface DecrementBagClickListener {
    fun onDecrementBagClicked()
}
