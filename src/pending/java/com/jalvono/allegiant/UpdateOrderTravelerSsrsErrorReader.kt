package com.jalvono.allegiant

import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import e3.m_2

internal object UpdateOrderTravelerSsrsErrorReader : (m_2) -> UpdateOrderTravelerSsrsError {
  /**
   * Reads one list item as a raw value and converts it to the error enum.
   */
  override fun invoke(reader: m_2): UpdateOrderTravelerSsrsError =
      UpdateOrderTravelerSsrsError.safeValueOf(reader.a())
}
