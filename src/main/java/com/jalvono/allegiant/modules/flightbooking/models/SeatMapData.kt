/*
 * Immutable triple whose data-class equality and copy cover all three fields.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class SeatMapData(val name:String, val dataValue:String,val colorCode:Int)
