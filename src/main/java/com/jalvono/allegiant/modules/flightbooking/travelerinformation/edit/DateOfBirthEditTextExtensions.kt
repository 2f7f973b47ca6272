/*
 * Derives the earliest birth date a traveler may pick from the traveler type and trip dates and
 * stores it as minDate. It then assigns date, which rebuilds the picker.
 */
@file:JvmName("DateOfBirthEditTextKt")

package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

fun DateOfBirthEditText.setDateOfBirth(localDate: LocalDate?, travelerType: TravelerType, departingDate: LocalDate?, isInternational: Boolean) {
    minDate = when (travelerType) {
        TravelerType.ADULT -> LocalDateTime.of(1900, 1, 1, 12, 0)
        TravelerType.CHILD -> {
            if (departingDate != null) {
                // A child must be under 18 on the departure date for an international trip, and
                // under 15 otherwise. With departure D, the floor is D minus 15 years plus one
                // day, so someone who turns 15 on D can't be picked.
                val childMinimumBirthday = if (isInternational) {
                    departingDate.minusYears(18L)
                } else {
                    departingDate.minusYears(15L)
                }
                LocalDateTime.of(childMinimumBirthday.plusDays(1L), LocalTime.MIDNIGHT)
            } else {
                null
            }
        }
        TravelerType.ADULT_WITH_INFANT -> null
        // An infant in a seat must still be under 2 on the departure date, using the same
        // plus-one-day rule.
        TravelerType.INFANT_IN_SEAT -> {
            if (departingDate != null) {
                LocalDateTime.of(
                    departingDate.minusYears(2L).plusDays(1L),
                    LocalTime.MIDNIGHT
                )
            } else {
                null
            }
        }
    }
    date = localDate
}

fun DateOfBirthEditText.setDateOfBirth(localDate: LocalDate?, departingDate: LocalDate?, returningDate: LocalDate?) {
    // The return date takes priority over the departure date, so the traveler must still be under
    // 2 when the trip ends. With no trip dates there is no floor.
    minDate = if (returningDate != null) {
        LocalDateTime.of(returningDate.minusYears(2L).plusDays(1L), LocalTime.MIDNIGHT)
    } else if (departingDate != null) {
        LocalDateTime.of(departingDate.minusYears(2L).plusDays(1L), LocalTime.MIDNIGHT)
    } else {
        null
    }
    date = localDate
}
