/*
 * Declares one callback that receives a page position as a String.
 */
package com.jalvono.allegiant.modules.flightbooking.hotels

interface onItemClickListeners {
    fun onPageClick(positon: String)
}
