/*
 * Singleton function object that maps a FlightAncillary to its name, usable wherever a
 * (FlightAncillary) -> CharSequence is expected.
 */
package com.jalvono.allegiant.util

import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary

object AncillaryNameSelector : (FlightAncillary) -> CharSequence {
    override fun invoke(ancillary: FlightAncillary): CharSequence {
        return ancillary.name
    }
}
