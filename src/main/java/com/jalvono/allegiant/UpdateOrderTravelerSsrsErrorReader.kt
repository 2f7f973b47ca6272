/*
 * Reads each error list item as a raw string and converts it to an UpdateOrderTravelerSsrsError
 * through that type's safeValueOf.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object UpdateOrderTravelerSsrsErrorReader : (ListItemReader) -> UpdateOrderTravelerSsrsError {
  override fun invoke(reader: ListItemReader): UpdateOrderTravelerSsrsError =
      UpdateOrderTravelerSsrsError.safeValueOf(reader.readString())
}
