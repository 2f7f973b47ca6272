/*
 * Pairs bag rows and extra rows; extras can be replaced wholesale.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

data class BagsAndExtrasViewData(val bags: MutableList<BagViewData>, var extras: MutableList<ExtraViewData>)
