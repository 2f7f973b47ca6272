@file:JvmName("DateOfBirthEditTextKt")

package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import com.jalvono.allegiant.modules.flightbooking.models.TravelerType
import org.threeten.bp.LocalDate as d_2
import org.threeten.bp.LocalDateTime as e_2
import org.threeten.bp.LocalTime as f_2

fun DateOfBirthEditText.setDateOfBirth(localDate: d_2?, travelerType: TravelerType, departingDate: d_2?, isInternational: Boolean) {
    // ADULT gets a fixed floor and ADULT_WITH_INFANT gets none. CHILD and INFANT_IN_SEAT derive
    // their floor from departingDate, and a null departingDate leaves minDate null.
    minDate = when (travelerType) {
        TravelerType.ADULT -> e_2.of(1900, 1, 1, 12, 0)
        TravelerType.CHILD -> {
            if (departingDate != null) {
                // The child floor depends on whether the trip is international.
                val childMinimumBirthday = if (isInternational) {
                    departingDate.minusYears(18L)
                } else {
                    departingDate.minusYears(15L)
                }
                e_2.of(childMinimumBirthday.plusDays(1L), f_2.MIDNIGHT)
            } else {
                null
            }
        }
        TravelerType.ADULT_WITH_INFANT -> null
        TravelerType.INFANT_IN_SEAT -> {
            if (departingDate != null) {
                e_2.of(
                    departingDate.minusYears(2L).plusDays(1L),
                    f_2.MIDNIGHT
                )
            } else {
                null
            }
        }
    }
    date = localDate
}

fun DateOfBirthEditText.setDateOfBirth(localDate: d_2?, departingDate: d_2?, returningDate: d_2?) {
    // returningDate takes precedence over departingDate. With neither, minDate is null.
    minDate = if (returningDate != null) {
        e_2.of(returningDate.minusYears(2L).plusDays(1L), f_2.MIDNIGHT)
    } else if (departingDate != null) {
        e_2.of(departingDate.minusYears(2L).plusDays(1L), f_2.MIDNIGHT)
    } else {
        null
    }
    date = localDate
}
