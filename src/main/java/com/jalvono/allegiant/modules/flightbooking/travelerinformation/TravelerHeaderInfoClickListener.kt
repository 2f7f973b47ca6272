/*
 * Callback receiving the text and target of a tapped header link.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

interface TravelerHeaderInfoClickListener {
    fun onHeaderClicked(hyperLinkText: String, hyperLink: String)
}
