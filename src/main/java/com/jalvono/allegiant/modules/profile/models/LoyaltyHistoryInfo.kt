/*
 * Holds loyalty history grouped by month, with filter choices and a total count, all nullable.
 */
package com.jalvono.allegiant.modules.profile.models

data class LoyaltyHistoryInfo(
    val listByMonth: List<LoyaltyHistoryByMonth>?,
    val filterOptions: List<String>?,
    val totalCount: Int?
)
