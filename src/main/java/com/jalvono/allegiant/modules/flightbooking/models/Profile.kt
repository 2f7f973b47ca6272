/*
 * Traveler profile holding airport, newsletter, travel ID and emergency contact fields, every one
 * nullable with no default.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class Profile(
    val preferredDepartureAirport: String?,
    val isReceivingNewsletter: Boolean?,
    val employeeId: String?,
    val redressNumber: String?,
    val emergencyContactFirstName: String?,
    val emergencyContactLastName: String?,
    val emergencyContactPhoneNumber: String?,
    val knownTravelerNumber: String?,
)
