package com.jalvono.allegiant.modules.flightbooking.seatselection

/**
 * This class enumerates the kinds of validation errors that may occur when seats in a booking are
 * validated.
 */
sealed class SeatSelectionValidationError {
    /**
     * This validation error occurs when a traveler has a seat that has an SSR that they are not
     * eligible to select.
     */
    object SeatSsrRestricted : SeatSelectionValidationError()
}
