/*
 * Receives the list index of a tapped row from CancelTripEpoxyController.
 */
package com.jalvono.allegiant.modules.options_menu.fragment

interface ClickListener {
    fun onClick(index: Int)
}
