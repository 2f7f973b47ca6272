/*
 * Holds one traveller row's display values; all but travellerName and isLastItem default to empty.
 */
package com.jalvono.allegiant.modules.packageinfo

data class TravellerListViewData(
  val travellerName: String,
  val travellerSeat: String = "",
  val checkedCount: String = "",
  val carryOnCount: String = "",
  val ssrList: List<String> = ArrayList(),
  val extrasList: List<String> = ArrayList(),
  val isLastItem: Boolean,
)
