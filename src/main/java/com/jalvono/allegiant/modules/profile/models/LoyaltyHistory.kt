/*
 * Holds one loyalty entry: a ThreeTen LocalDateTime, a description, points in, points out and a
 * total, all nullable.
 */
package com.jalvono.allegiant.modules.profile.models

import org.threeten.bp.LocalDateTime

data class LoyaltyHistory (
    val date: LocalDateTime?,
    val description: String?,
    val inPoints: Int?,
    val outPoints: Int?,
    val total: Int?
)
