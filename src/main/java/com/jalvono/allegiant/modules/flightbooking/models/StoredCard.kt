/*
 * Describes a saved payment card with its expiry and billing address, and every field may be null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

data class StoredCard(
    val id: String?,
    val isPrimary: Boolean?,
    val code: String?,
    val token: String?,
    val fullName: String?,
    val expireMonth: Int?,
    val expireYear: Int?,
    val isExpired: Boolean?,
    val billingAddress: Address?
)
