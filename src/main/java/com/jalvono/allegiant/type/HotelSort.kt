/*
 * Sort orders for hotel results, each raw value spelled like its constant; safeValueOf does an
 * exact, case-sensitive search and falls back to UNKNOWN__, so "price_asc" yields UNKNOWN__.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.EnumValue

enum class HotelSort(
  override val rawValue: String
) : EnumValue {
  FEATURED_ASC("FEATURED_ASC"),
  FEATURED_DESC("FEATURED_DESC"),
  PRICE_ASC("PRICE_ASC"),
  PRICE_DESC("PRICE_DESC"),
  RATING_ASC("RATING_ASC"),
  RATING_DESC("RATING_DESC"),
  NAME_ASC("NAME_ASC"),
  NAME_DESC("NAME_DESC"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun safeValueOf(rawValue: String): HotelSort = values().find { it.rawValue == rawValue } ?:
        UNKNOWN__
  }
}
