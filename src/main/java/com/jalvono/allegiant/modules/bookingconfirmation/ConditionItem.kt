/*
 * Lists the condition sections, each tied to a fixed string key held in item.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

enum class ConditionItem(val item: String) {
  THINGS_TO_KNOW("things_to_know_item"),
  SEAT_ASSIGNMENTS("seat_assignments"),
  BAGS("bags"),
  IMPORTANT_NOTICES("important_notices")
}
