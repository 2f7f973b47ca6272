/*
 * Pairs a condition section with whether it is currently shown expanded.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

data class ConditionsData(
  val item: ConditionItem,
  val isExpanded: Boolean
)
