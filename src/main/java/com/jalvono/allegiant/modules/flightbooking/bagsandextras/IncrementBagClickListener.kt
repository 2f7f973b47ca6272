/*
 * Callback a bag row fires on an increment tap; the controller then raises that traveler's count.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

interface IncrementBagClickListener {
    fun onIncrementBagClicked()
}
