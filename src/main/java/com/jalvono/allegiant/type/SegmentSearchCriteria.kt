/*
 * Holds the four required strings that pick out a segment and serializes them as a GraphQL input
 * object.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Criteria used for searching a segment
 */
data class SegmentSearchCriteria(
    val firstName: String,
    val lastName: String,
    val orderNumber: String,
    val segmentId: String
) : InputType {
  /**
   * All four fields are non-null, so every key is always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("firstName", firstName)
    writer.writeString("lastName", lastName)
    writer.writeString("orderNumber", orderNumber)
    writer.writeString("segmentId", segmentId)
  }
}
