package com.jalvono.allegiant

import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import e3.o_2
import api.response.c_2

internal object UpdateOrderTravelerSsrsErrorsWriter : (List<UpdateOrderTravelerSsrsError>?, o_2) -> Unit {
  override fun invoke(value: List<UpdateOrderTravelerSsrsError>?, listItemWriter: o_2) {
    // A null list writes no items; errors are written in list order, each by its rawValue.
    value?.forEach { entry ->
      // The writer is always the concrete list item writer implementation.
      (listItemWriter as c_2).c(entry.rawValue)
    }
  }
}
