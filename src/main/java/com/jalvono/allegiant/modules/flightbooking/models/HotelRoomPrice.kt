/*
 * Groups a room's price figures: Doubles for the rates and Money for the mandatory fee.
 */
package com.jalvono.allegiant.modules.flightbooking.models

import pricing.Money

data class HotelRoomPrice(
  val lowestRoom: Double?,
  val dailyAverageRate: Double?,
  val strikeThroughRate: Double?,
  val dailyAverageMandatoryFee: Money?,
)
