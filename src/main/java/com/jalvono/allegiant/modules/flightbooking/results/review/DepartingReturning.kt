/*
 * Pairs each flight direction with a one-letter id, a category name and a display label.
 */
package com.jalvono.allegiant.modules.flightbooking.results.review

enum class DepartingReturning(val id: String, val category: String, val label: String) {
    DEPARTING("D", "Departing Flight", " Departing Flight"),
    RETURNING("R", "Returning Flight", " Returning Flight")
}
