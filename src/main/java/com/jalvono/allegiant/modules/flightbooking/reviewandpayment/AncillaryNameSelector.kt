/*
 * Function object that maps each FlightAncillary to its name, for code taking a (FlightAncillary)
 * -> CharSequence selector.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment

import com.jalvono.allegiant.modules.flightbooking.models.FlightAncillary

internal object AncillaryNameSelector : (FlightAncillary) -> CharSequence {
    override fun invoke(it: FlightAncillary): CharSequence {
        return it.name
    }
}
