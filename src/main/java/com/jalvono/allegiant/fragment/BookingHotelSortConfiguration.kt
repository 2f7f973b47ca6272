/*
 * Converts a BookingHotelSortConfigurations response object, which holds a default HotelSort and a
 * list of available HotelSort values, to and from Apollo response data. invoke reads each value as
 * a raw string and turns it into an enum with HotelSort.safeValueOf. marshaller writes each enum
 * back as its rawValue, using the same RESPONSE_FIELDS positions.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.HotelSort
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class BookingHotelSortConfiguration(
  val __typename: String = "BookingHotelSortConfigurations",
  val default_: HotelSort,
  val available: List<HotelSort>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], default_.rawValue)
    // The lambda gets the whole list and writes each element as its rawValue string.
    writer.writeList(RESPONSE_FIELDS[2], available) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeString(value.rawValue)
      }
    }
  }

  companion object {
    val FRAGMENT_DEFINITION: String =
        """fragment BookingHotelSortConfiguration on BookingHotelSortConfigurations {
  |  __typename
  |  default
  |  available
  |}""".trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("default", "default", null, false, null),
      ResponseField.forList("available", "available", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): BookingHotelSortConfiguration = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val default = readString(RESPONSE_FIELDS[1])!!
      // Each list element is read as a string and converted. The !! on the list and the !! on each
      // element make a null list or a null element throw NullPointerException.
      val available = readList<HotelSort>(RESPONSE_FIELDS[2]) { reader ->
        HotelSort.safeValueOf(reader.readString())
      }!!.map { it!! }
      BookingHotelSortConfiguration(
        __typename = __typename,
        default_ = HotelSort.safeValueOf(default), 
        available = available 
      )
    }

    /**
     * This wraps invoke so the fragment can be passed to Apollo calls that expect a
     * ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<BookingHotelSortConfiguration> = ResponseFieldMapper { reader
        ->
      BookingHotelSortConfiguration.invoke(reader)
    }
  }
}
