/*
 * Distinguishes a trip's outgoing flight from its returning one.
 */
package com.jalvono.allegiant.modules.flightbooking.seatselection

enum class FlightDirectionType {
  OUTGOING,
  RETURNING
}
