/*
 * Maps a flight ancillary to its name, for any code that needs a label function returning
 * CharSequence.
 */
package com.jalvono.allegiant.modules.flightbooking.cart

import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary

internal object AncillaryNameTransform : (FlightAncillary) -> CharSequence {
    override fun invoke(it: FlightAncillary): CharSequence = it.name

}
