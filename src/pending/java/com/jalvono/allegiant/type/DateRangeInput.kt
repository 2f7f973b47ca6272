package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import md.LocalDate

data class DateRangeInput(
  val date: LocalDate,
  val plusDays: Input<Int> = Input.absent(),
  val minusDays: Input<Int> = Input.absent()
) : InputType {
  /**
   * The date goes through the DATE custom type; plusDays and minusDays are written only when
   * defined.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeCustom("date", CustomType.DATE, date)
    if (plusDays.defined) {
      writer.writeInt("plusDays", plusDays.value)
    }
    if (minusDays.defined) {
      writer.writeInt("minusDays", minusDays.value)
    }
  }
}
