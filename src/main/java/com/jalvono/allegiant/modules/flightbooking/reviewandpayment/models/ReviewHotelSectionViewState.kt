/*
 * Immutable display state for the hotel section of a review screen; every text field may be null
 * except childrenCount, and isHotelPresent is kept apart from the visibility flags.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

data class ReviewHotelSectionViewState(
        val isHotelSectionVisible: Boolean,
        val isHotelSectionExpandable: Boolean,
        val isHotelSectionExpanded: Boolean,
        val hotelName: String?,
        val checkIN: String?,
        val checkOUT: String?,
        val roomName: String?,
        val roomQuantity: String?,
        val guestInfo: String?,
        val childrenCount: String,
        val isHotelPresent: Boolean

)
