/*
 * Models a stored traveler profile used in booking, with a display-name builder and a UI selection
 * flag. equals and hashCode are written by hand over the twelve constructor properties in the same
 * order, so they agree with each other and both ignore isSelected. Selecting a traveler therefore
 * never changes its equality or hash.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.modules.checkin.data.SuffixType
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix

import java.util.Locale

import org.threeten.bp.LocalDate

data class SavedTraveler(
    val id: String?,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val suffix: NameSuffix?,
    var gender: Gender,
    val dateOfBirth: LocalDate,
    val knownTravelerNumber: String?,
    val redressNumber: String?,
    val email: String?,
    val phone: Phone?,
    val isPrimary: Boolean?,
) {
    /**
     * Declared in the body, so copy() resets it to false and it takes no part in equals or
     * hashCode.
     */
    var isSelected: Boolean = false

    fun computeFullName(): String {
        // A null or empty middle name is skipped, so no double space appears. The suffix is
        // lowercased with the English locale before SuffixType maps it. When that mapping yields
        // null, the text still ends in a space, e.g. "Ann Lee ".
        return if (middleName.isNullOrEmpty()) {
            "$firstName $lastName ${SuffixType.getInputToDisplay(suffix?.toString()?.lowercase(Locale.ENGLISH)) ?: ""}"
        } else {
            "$firstName $middleName $lastName ${SuffixType.getInputToDisplay(suffix?.toString()?.lowercase(Locale.ENGLISH)) ?: ""}"
        }
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold, where each null field adds 0, in step with the
        // null-safe comparisons in equals.
        var result = id?.hashCode() ?: 0
        result = 31 * result + firstName.hashCode()
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + lastName.hashCode()
        result = 31 * result + (suffix?.hashCode() ?: 0)
        result = 31 * result + gender.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + (knownTravelerNumber?.hashCode() ?: 0)
        result = 31 * result + (redressNumber?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (phone?.hashCode() ?: 0)
        result = 31 * result + (isPrimary?.hashCode() ?: 0)

        return result
    }

    /**
     * Gives only first and last name, unlike computeFullName.
     */
    override fun toString(): String {
        return "$firstName $lastName"
    }

    override fun equals(other: Any?): Boolean
    {
        if (this === other) { return true }
        // Data classes are final, so only SavedTraveler instances pass this check.
        if (other !is SavedTraveler ) { return false }
        if (id != other.id) return false
        if (firstName != other.firstName) return false
        if (middleName != other.middleName) return false
        if (lastName != other.lastName) return false
        if (suffix != other.suffix) return false
        if (gender != other.gender) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (knownTravelerNumber != other.knownTravelerNumber) return false
        if (redressNumber != other.redressNumber) return false
        if (email != other.email) return false
        if (phone != other.phone) return false
        if (isPrimary != other.isPrimary) return false
        return true
    }
}
