/*
 * Pairs each of two actions with its own lowercase string value.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.instantcredit

enum class Action(val action: String) {
    Download("download"),
    CloseWebView("closewebview")
}
