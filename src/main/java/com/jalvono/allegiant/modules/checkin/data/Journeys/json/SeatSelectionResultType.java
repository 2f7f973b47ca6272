/*
 * Lists the possible outcomes of a seat selection: success, available, or one of four failure
 * reasons.
 */
package com.jalvono.allegiant.modules.checkin.data.Journeys.json;

public enum SeatSelectionResultType {
    SUCCESS,
    FAILED_TAKEN,
    FAILED_INVALID_EXITROW,
    FAILED_INVALID_SSR,
    FAILED_VALIDATION,
    AVAILABLE

}
