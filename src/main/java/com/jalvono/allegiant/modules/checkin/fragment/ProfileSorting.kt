/*
 * Orders saved travelers in two overloads, one per traveler model. Primary travelers come first in
 * input order, then the rest ordered by the DateUtils.captureFromUI value of their birth date,
 * with lowercase first name only breaking ties.
 */
package com.jalvono.allegiant.modules.checkin.fragment

import com.jalvono.allegiant.lib.util.DateUtils
import com.jalvono.allegiant.modules.flightbooking.models.SavedTraveler
import java.util.Locale

class ProfileSorting {

    fun sortSavedTraveler(savedTraveler: List<com.jalvono.allegiant.restservices.model.SavedTraveler>): List<com.jalvono.allegiant.restservices.model.SavedTraveler>{

        val primaryUser = savedTraveler.filter{it.isPrimary == true}

        // sortedWith is stable, so the earlier name sort survives only among equal dates; for
        // example, Cal and amy with the same birth date come out amy, Cal.
        val sorted2 = savedTraveler.filter{it.isPrimary!=true}.sortedBy { it.firstName.lowercase(Locale.ENGLISH) }.
            sortedWith(Comparator<com.jalvono.allegiant.restservices.model.SavedTraveler> { o1, o2 -> DateUtils.captureFromUI(o1?.dob).compareTo(DateUtils.captureFromUI(o2?.dob))})
        return primaryUser + sorted2
    }

    fun sortSavedTravelersList(savedTraveler: List<SavedTraveler>?): List<SavedTraveler>?{
        savedTraveler?.let {
            val primaryUser = savedTraveler.filter{it.isPrimary == true}
            val sorted2 = savedTraveler.filter{it.isPrimary!=true}.sortedBy { it.firstName?.lowercase(Locale.ENGLISH) }.
                sortedWith(Comparator<SavedTraveler> { o1, o2 -> DateUtils.captureFromUI(o1?.dateOfBirth.toString()).compareTo(DateUtils.captureFromUI(o2?.dateOfBirth.toString()))})
            return primaryUser + sorted2
        }
        return null
    }
}
