/*
 * Holds three lists of ancillary picks: itinerary-level, per-traveler and SSR selections. Each
 * defaults to an empty ArrayList. The data-class copy() reuses the same list objects.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection

data class BagsAndExtrasSelections(
        val itinerarySelections: ArrayList<ItineraryAncillarySelection> = ArrayList(),
        val travelerSelections: ArrayList<TravelerAncillarySelection> = ArrayList(),
        val ssrSelections: ArrayList<SsrSelection> = ArrayList()
)
