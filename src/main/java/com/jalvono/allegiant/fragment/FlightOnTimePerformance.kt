/*
 * Holds a flight's on-time performance figures as read from and written to an Apollo GraphQL
 * response. The companion's invoke builds an instance from a reader, and marshaller writes it
 * back. Both use the RESPONSE_FIELDS descriptors by index, so the two directions stay in step only
 * while that array's order holds.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class FlightOnTimePerformance (
  val __typename: String = "FlightOnTimePerformance",
  val onTimeArrival: Double,
  val thirtyMinuteLate: Double,
  val cancellations: Double,
  val disclaimer: String
) {
  fun marshaller(): ResponseFieldMarshaller {
    // The writer is used through its interface, so any writer implementation can serialize this
    // fragment.
    return ResponseFieldMarshaller { writer ->
      val responseWriter = writer
      responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
      responseWriter.writeDouble(RESPONSE_FIELDS[1], onTimeArrival)
      responseWriter.writeDouble(RESPONSE_FIELDS[2], thirtyMinuteLate)
      responseWriter.writeDouble(RESPONSE_FIELDS[3], cancellations)
      responseWriter.writeString(RESPONSE_FIELDS[4], disclaimer)
    }
  }

  companion object {
    /**
     * Fragment text whose selected fields match the five RESPONSE_FIELDS entries.
     */
    val FRAGMENT_DEFINITION: String = kotlin.run {
      "fragment FlightOnTimePerformance on FlightOnTimePerformance {\n"+
      "  __typename\n"+
      "  onTimeArrival\n"+
      "  thirtyMinuteLate\n"+
      "  cancellations\n"+
      "  disclaimer\n"+
      "}"
    }

    /**
     * Wraps invoke so the fragment can be passed wherever Apollo expects a ResponseFieldMapper.
     */
    fun Mapper(): ResponseFieldMapper<FlightOnTimePerformance> = ResponseFieldMapper {
      invoke(it)
    }

    operator fun invoke(reader: ResponseReader): FlightOnTimePerformance {
      // A missing or null value in any of the five fields makes its !! throw NullPointerException,
      // so no partly filled instance is returned.
      return FlightOnTimePerformance(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        onTimeArrival = reader.readDouble(RESPONSE_FIELDS[1])!!,
        thirtyMinuteLate = reader.readDouble(RESPONSE_FIELDS[2])!!,
        cancellations = reader.readDouble(RESPONSE_FIELDS[3])!!,
        disclaimer = reader.readString(RESPONSE_FIELDS[4])!!
      )
    }

    /**
     * Every descriptor is marked non-optional. Reordering entries would pair values with the wrong
     * field names in both invoke and marshaller.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forDouble("onTimeArrival", "onTimeArrival", null, false, null),
      ResponseField.forDouble("thirtyMinuteLate", "thirtyMinuteLate", null, false, null),
      ResponseField.forDouble("cancellations", "cancellations", null, false, null),
      ResponseField.forString("disclaimer", "disclaimer", null, false, null)
    )
  }
}
