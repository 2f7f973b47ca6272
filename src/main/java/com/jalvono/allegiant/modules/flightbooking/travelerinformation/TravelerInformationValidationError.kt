/*
 * Closed set of traveler validation failures; the only case is an SSR-restricted seat.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation

sealed class TravelerInformationValidationError {
    object SsrRestrictedSeatSelected : TravelerInformationValidationError()
}
