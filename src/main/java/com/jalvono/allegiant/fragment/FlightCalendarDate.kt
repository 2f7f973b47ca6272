/*
 * Holds one GraphQL FlightCalendarDate fragment (a type name plus a LocalDate) and converts it to
 * and from a response: invoke reads the two fields through RESPONSE_FIELDS, and marshaller writes
 * them back through the same descriptors.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter
import org.threeten.bp.LocalDate

data class FlightCalendarDate(
  val __typename: String = "FlightCalendarDate",
  val date: LocalDate
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val responseWriter = writer
    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds because index 1 was built with forCustomType, and the DATE custom type
    // decides how the LocalDate is written.
    responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, date)
  }

  companion object {
    /**
     * Position matters here: index 0 is __typename and index 1 is date, and both reading and
     * writing look fields up by these indexes.
     */
    private val RESPONSE_FIELDS = arrayOf(
       ResponseField.forString("__typename", "__typename", mapOf(), false, emptyList()),
       ResponseField.forCustomType("date", "date", mapOf(), false, CustomType.DATE, emptyList())
    )


    val FRAGMENT_DEFINITION: String = "fragment FlightCalendarDate on FlightCalendarDate {\n" +
        "  __typename\n" +
        "  date\n" +
        "}"

    /**
     * Wraps invoke so the fragment can be handed to Apollo wherever a ResponseFieldMapper is
     * expected.
     */
    fun Mapper(): ResponseFieldMapper<FlightCalendarDate> = ResponseFieldMapper<FlightCalendarDate> { reader ->
      invoke(reader)
    }

    /**
     * Both fields are declared non-null, so each !! throws a NullPointerException if the response
     * lacks that value.
     */
    operator fun invoke(reader: ResponseReader): FlightCalendarDate {
      return FlightCalendarDate(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        date = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      )
    }
  }
}
