/*
 * Writes a list of UpdateOrderTravelerSsrsError values as list items, one string per entry taken
 * from its rawValue.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object UpdateOrderTravelerSsrsErrorsWriter : (List<UpdateOrderTravelerSsrsError>?, ListItemWriter) -> Unit {
  override fun invoke(value: List<UpdateOrderTravelerSsrsError>?, listItemWriter: ListItemWriter) {
    // A null list writes no items, and an empty list also writes none.
    value?.forEach { entry ->
      listItemWriter.writeString(entry.rawValue)
    }
  }
}
