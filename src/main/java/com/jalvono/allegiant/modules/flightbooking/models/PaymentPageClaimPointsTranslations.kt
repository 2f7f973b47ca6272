/*
 * Holds translated strings for the payment page's points-claiming section, with separate earning
 * texts for anonymous and authenticated users.
 */
package com.jalvono.allegiant.modules.flightbooking.models

/**
 * Every field is nullable, so any string may be absent and callers need their own fallback text.
 */
data class PaymentPageClaimPointsTranslations(
    val becomeAnAllwaysMember: String?,
    val claimYourPointsTitle: String?,
    val claimYourPointsDescription: String?,
    val claimYourPointsCheckboxLabel: String?,
    val estimatedEarningTitleAnonymous: String?,
    val estimatedEarningDescriptionAnonymous: String?,
    val estimatedEarningTitleAuthenticated: String?,
    val allways: String?,
    val allwaysLoyaltyPoints: String?,
    val allegiantWorldMastercard: String?,
    val pointsRedemptionUnavailable: String?,
    val allwaysRewardPointsNotAvailableMessage: String?
)
