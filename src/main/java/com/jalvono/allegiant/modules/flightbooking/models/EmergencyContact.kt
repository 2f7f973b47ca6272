/*
 * Emergency contact name and Phone; every field is nullable, so partial entries are allowed.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class EmergencyContact(
        val firstName: String?,
        val lastName: String?,
        val phone: Phone?)
