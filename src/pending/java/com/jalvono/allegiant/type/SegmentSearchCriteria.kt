package com.jalvono.allegiant.type

import c3.r
import e3.c_2

/**
 * Criteria used for searching a segment
 */
data class SegmentSearchCriteria(
    val firstName: String,
    val lastName: String,
    val orderNumber: String,
    val segmentId: String
) : r {
  /**
   * All four fields are non-null and are always written under their own names, with no optional
   * checks.
   */
  override fun marshaller(): c_2 = c_2 { writer ->
    writer.n("firstName", firstName)
    writer.n("lastName", lastName)
    writer.n("orderNumber", orderNumber)
    writer.n("segmentId", segmentId)
  }
}
