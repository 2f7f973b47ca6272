package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import org.threeten.bp.LocalDate

/**
 * All name fields are nullable. documentsList is the only reassignable property, and each instance
 * gets its own new empty list by default.
 */
data class LapInfant(
    val id: String?,
    val assignedToTraveler: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val suffix: NameSuffix?,
    val gender: Gender?,
    val dateOfBirth: LocalDate?,
    var documentsList: MutableList<Document>? = mutableListOf<Document>(),
    val nationality: String? = "",
    val countryOfResidence: String? = ""
) {
    // " - <first name>" (only when a first name is set), then a space and the last name
    val infantDisplayName: String
        get() = (if (firstName.isNullOrEmpty()) "" else " - $firstName") + " " + lastName.orEmpty()
}
