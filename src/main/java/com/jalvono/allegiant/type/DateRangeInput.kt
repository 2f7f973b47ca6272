/*
 * GraphQL input for a date with optional day offsets: date is always written through the DATE
 * custom type, and each offset is written only when defined.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import org.threeten.bp.LocalDate

data class DateRangeInput(
  val date: LocalDate,
  val plusDays: Input<Int> = Input.absent(),
  val minusDays: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("date", CustomType.DATE, date)
    // An Input.absent() offset is left out of the payload, not sent as null.
    if (plusDays.defined) {
      writer.writeInt("plusDays", plusDays.value)
    }
    if (minusDays.defined) {
      writer.writeInt("minusDays", minusDays.value)
    }
  }
}
