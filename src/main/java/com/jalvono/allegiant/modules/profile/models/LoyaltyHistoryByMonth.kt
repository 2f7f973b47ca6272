/*
 * Groups loyalty entries under a month-and-year label, and either the label or the list may be
 * null.
 */
package com.jalvono.allegiant.modules.profile.models

data class LoyaltyHistoryByMonth(
    val monthAndYear: String?,
    val loyaltyHistory : List<LoyaltyHistory>?
)
