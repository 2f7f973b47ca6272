package com.jalvono.allegiant.fragment

import c3.CustomTypeField
import c3.FieldType
import c3.ResponseField
import com.jalvono.allegiant.type.CustomType
import e3.Marshaller
import e3.ResponseFieldMapper
import e3.ResponseReader
import f8.RealResponseWriter
import md.LocalDate

data class FlightCalendarDate(
  val __typename: String = "FlightCalendarDate",
  val date: LocalDate
) {
  fun marshaller(): Marshaller = Marshaller { writer ->
    val responseWriter = writer as RealResponseWriter
    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
    responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, date)
    throw NullPointerException()
  }

  companion object {
    /**
     * Marshaller and invoke address fields by index, so index 0 must stay __typename and index 1
     * must stay date.
     */
    private val RESPONSE_FIELDS = arrayOf(
       ResponseField(FieldType.STRING, "__typename", "__typename", mapOf(), false, emptyList()),
       CustomTypeField("date", "date", mapOf(), false, emptyList(), CustomType.DATE)
    )


    /**
     * Selects the same two fields that RESPONSE_FIELDS lists.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightCalendarDate on FlightCalendarDate {\n" +
        "  __typename\n" +
        "  date\n" +
        "}"

    fun Mapper(): ResponseFieldMapper<FlightCalendarDate> = ResponseFieldMapper<FlightCalendarDate> { reader ->
      invoke(reader)
    }

    /**
     * Both fields are declared non-null, so a missing value from the reader throws
     * NullPointerException through !! rather than yielding a partial object.
     */
    operator fun invoke(reader: ResponseReader): FlightCalendarDate {
      return FlightCalendarDate(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      )
    }
  }
}
