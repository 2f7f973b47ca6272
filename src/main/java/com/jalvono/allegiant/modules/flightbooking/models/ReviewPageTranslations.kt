/*
 * Holds the review page's hold-expired error texts; fetchReservationMessage returns the supplied
 * message, or a built-in fallback when none is usable.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class ReviewPageTranslations(
    val bookOrderErrorReservationHoldExpiredTitle: String?,
    val bookOrderErrorReservationHoldExpiredMessage: String?,
) {

    companion object {
        const val LOCAL_RESERVATION_TITLE = "Your session has expired due to inactivity. Please try again."
    }

    fun fetchReservationMessage(): String {
        // Null and empty both count as missing, so a server text of "" yields the local fallback
        // instead of an empty message.
        return if ( bookOrderErrorReservationHoldExpiredMessage.isNullOrEmpty() ) {
            LOCAL_RESERVATION_TITLE
        } else {
            bookOrderErrorReservationHoldExpiredMessage ?: ""
        }
    }
}
