/*
 * Plain data holder for three display strings: a header, a description and a cost-or-applied text.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

data class SummaryPromo(
        val header: String,
        val description: String,
        val costOrApplied: String
)
