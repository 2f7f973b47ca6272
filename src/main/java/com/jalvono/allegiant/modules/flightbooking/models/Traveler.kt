/*
 * Holds one traveler's names, birth date, gender, contact details, documents and SSR list, and
 * derives display strings, a duplicate-check key and completeness checks from them. The name
 * getters rebuild their text from the nullable name fields on every read. The sameAsSavedTraveler
 * overloads compare against saved travelers: names ignore case, while gender and birth date must
 * match exactly. The traveler numbers, documents and emergency contact are vars and can be
 * replaced after construction.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import android.annotation.SuppressLint
import com.jalvono.allegiant.modules.checkin.data.SuffixType
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import com.jalvono.allegiant.util.orDef
import org.threeten.bp.LocalDate
import java.util.ArrayList
import java.util.Locale

data class Traveler(
    val id: String,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val suffix: NameSuffix?,
    val gender: Gender?,
    val dateOfBirth: LocalDate?,
    val allegiantNumber: String?,
    var knownTravelerNumber: String?,
    var redressNumber: String?,
    val email: String?,
    val phone: Phone?,
    val isPrimary: Boolean,
    val ssrs: MutableList<Ssr>,
    var documentsList: List<Document>? = ArrayList(),
    var emergencyContact: EmergencyContact? = null,
    val nationality: String? = "",
    val countryOfResidence: String? = "",
    val isEligibleForSubmittingResidencyDetails: Boolean
) {

    private val suffixInfo: String
        get() {
            // A NOT_SELECTED suffix adds nothing to the duplication key; any other suffix adds its
            // toString text.
            return if ((suffix?.equals(NameSuffix.NOT_SELECTED)).orDef()) "" else suffix.toString()
        }

    val firstNameTruncated: String
        get() =
            if ((this.firstName?.length ?: 0) > 8) {
                val firstEight = this.firstName?.substring(0, 8)
                firstEight + "..."
            } else {
                this.firstName ?: ""
            }

    val fullNameAbbreviated: String
        get() {
            val firstNameOrDash = firstNameTruncated
            val lastNameInitials = lastName?.firstOrNull() ?: ""
            val dot = if (lastName.isNullOrBlank()) "" else "."
            // Parts are joined by two spaces. "Maria" and "Lopez" give "Maria  L.", and a null
            // last name leaves "Maria  " with no dot.
            return "$firstNameOrDash  $lastNameInitials$dot"
        }

    /**
     * The suffix is lowercased in the default locale before SuffixType maps it to display text.
     * Without a first name, this falls back to "Traveler" plus the id.
     */
    @get:SuppressLint("DefaultLocale")
    val fullNameWithSuffix: String
        get() = if (firstName != null) {
            "$firstName $lastName ${SuffixType.getInputToDisplay(suffix?.toString()?.lowercase(Locale.getDefault()))}"
        } else {
            "Traveler $id"
        }

    /*This property is used for comparing that 2 travelers are different or not.*/
    val fullNameToCheckDuplication: String
        get() {
            // Null parts become empty, but the single-space separators stay. Uppercasing makes the
            // comparison ignore case, so "ann", no middle name, "lee" and NOT_SELECTED give "ANN
            // LEE ".
            return "${firstName ?: ""} ${middleName ?: ""} ${lastName ?: ""} $suffixInfo"
                .uppercase(Locale.getDefault())
        }

    /**
     * A null dateOfBirth is passed to the check as the text "null".
     */
    fun isAdult() = TravelerUtils.isAdultByDOB(dateOfBirth.toString())

    fun isComplete(): Boolean {
        return firstName.orEmpty().isNotBlank() &&
                lastName.orEmpty().isNotBlank() &&
                dateOfBirth != null &&
                gender != null
    }

    fun isInfantInLapComplete(): Boolean {
        // A lap infant only needs a birth date, unlike the full check above.
        return (dateOfBirth != null)
    }

    fun hasLapInfant(): Boolean {
        if (ssrs.isEmpty()) return false
        for (ssr in ssrs) {
            // Returns true at the first SSR whose code equals the INFT code.
            if (ssr.code == SsrCode.INFT.code) return true
        }
        return false
    }

    fun sameAsSavedTraveler(savedTraveler: SavedTraveler): Boolean {
        return savedTraveler.firstName.equals(
            firstName,
            true
        ) && savedTraveler.lastName.equals(
            lastName,
            true
        ) && savedTraveler.gender == gender && savedTraveler.dateOfBirth == dateOfBirth
    }

    fun sameAsSavedTraveler(savedTraveler: List<SavedTraveler>?): Boolean {
        // A null or empty list never matches. Otherwise this returns true at the first saved
        // traveler that passes the same test as the single-traveler overload.
        if (savedTraveler.isNullOrEmpty())
            return false

        for (traveler in savedTraveler) {
            if (traveler.firstName.equals(
                    firstName,
                    true
                ) && traveler.lastName.equals(
                    lastName,
                    true
                ) && traveler.gender == gender && traveler.dateOfBirth == dateOfBirth
            )
                return true
        }
        return false
    }

    override fun toString(): String {
        return if (firstName != null) "$firstName $lastName" else "Traveler $id"
    }

    fun getFullName(): String = "$firstName $lastName"

    /**
     * take(1) means a null last name leaves only the first name and a trailing space.
     */
    fun getFullNameWithLatNameInitial(): String = "$firstName ${lastName.orEmpty().take(1)}"

    /**
     * Requires non-null, non-empty first and last names. Each name gets an uppercase first letter
     * and a lowercase rest, so "mARY" becomes "Mary".
     */
    fun getTravelerFirstLastName(): String =
        "${firstName!!.substring(0, 1).uppercase(Locale.getDefault())}${firstName!!.substring(1).lowercase(Locale.getDefault())} ${
            lastName!!.substring(0, 1).uppercase(Locale.getDefault())
        }${lastName!!.substring(1).lowercase(Locale.getDefault())}"

    fun getTravelerInitial() = "T$id"
    fun getTravelerEmail() =
        if (email.isNullOrBlank() || this.email == "null") "" else email
    /**
     * For id 2 and "Ann Lee" this gives "T2 Ann L".
     */
    fun getTravelerNumberFirstNameLastInitial() = "T$id $firstName ${lastName?.firstOrNull()}"
}
