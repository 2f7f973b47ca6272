/*
 * Callback for a carry-on dropdown pick, taking the AdapterView item-click arguments.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import android.view.View
import android.widget.AdapterView

interface CarryOnDropdownClickListener {
    fun onSelectCarryOn(parent: AdapterView<*>, view: View, pos: Int, id: Long)
}
