/*
 * Loyalty history request with offset/limit paging, a date range whose end may be null, and a
 * filter-options flag.
 */
package com.jalvono.allegiant.modules.profile.models

data class LoyaltyHistoryInput(
    val offset: Int,
    val limit: Int,
    val fromDate: String,
    val toDate: String?,
    val computeFilterOptions: Boolean
)
