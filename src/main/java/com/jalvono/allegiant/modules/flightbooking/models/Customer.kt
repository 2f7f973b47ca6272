/*
 * Holds one customer's account snapshot as an immutable value: identity and names, contact and
 * billing details, loyalty data, stored cards, saved travelers, orders and program memberships.
 * Only id, userName, firstName, lastName and primaryEmailAddress must be non-null.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import com.jalvono.allegiant.modules.profile.models.CustomerOrders
import com.jalvono.allegiant.type.Gender
import com.jalvono.allegiant.type.NameSuffix
import org.threeten.bp.LocalDate

/**
 * customerProgram is the only parameter with a default, and forceResetPassword comes after it, so
 * a call that leaves it out must pass forceResetPassword by name.
 */
data class Customer(
    val id: String,
    val loyaltyId: String?,
    val userName: String,
    val firstName: String,
    val middleName: String?,
    val lastName: String,
    val suffix: NameSuffix?,
    val gender: Gender?,
    val dateOfBirth: LocalDate?,
    val primaryPhoneNumber: Phone?,
    val secondaryPhoneNumber: Phone?,
    val primaryEmailAddress: String,
    val billingAddress: Address?,
    val profile: Profile?,
    val isFclubMember: Boolean?,
    val loyaltyPoints: LoyaltyPoints?,
    val storedCards: List<StoredCard>?,
    val savedTravelers: List<SavedTraveler>?,
    val isLoyaltyCardLinked: Boolean?,
    val totalAvailableSpend: MoneyTotal?,
    val voucher: VoucherInfo?,
    val customerOrders: CustomerOrders?,
    val customerProgram: List<CustomerProgram>? = null,
    val forceResetPassword: Boolean?
)
