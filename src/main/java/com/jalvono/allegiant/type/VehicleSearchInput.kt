/*
 * Carries the required location and time window for a vehicle search and always writes all three
 * fields as custom scalars.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.threeten.bp.LocalDateTime

data class VehicleSearchInput(
  val locationCode: String,
  val from: LocalDateTime,
  val to: LocalDateTime
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("locationCode", CustomType.IATACODE, locationCode)
    // Both timestamps go through CustomType.DATETIME, so whatever adapter is registered for it
    // does the formatting.
    writer.writeCustom("from", CustomType.DATETIME, from)
    writer.writeCustom("to", CustomType.DATETIME, to)
  }
}
