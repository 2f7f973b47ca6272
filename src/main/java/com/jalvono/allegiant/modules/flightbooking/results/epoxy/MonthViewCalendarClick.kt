/*
 * Callback contract a calendar header invokes when its month view is tapped.
 */
package com.jalvono.allegiant.modules.flightbooking.results.epoxy

interface MonthViewCalendarClick {

  fun monthViewClicked()
}
