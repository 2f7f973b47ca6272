/*
 * Maps a GraphQL fragment with three required string fields to and from an Apollo response. The
 * marshaller writes and the reader-based factory reads these fields through the same shared field
 * array, indexed in matching positions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An operating flight details may be identified by a carrier code and a flight number
 */
data class OperatingFlightDetails(
  val __typename: String = "OperatingFlightDetails",
  /**
   * The airline code
   */
  val carrier: String,
  /**
   * The flight number
   */
  val flightNo: String
) {
  /**
   * The writes follow the index order of RESPONSE_FIELDS, which also matches the field order in
   * the fragment text.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], carrier)
    writer.writeString(RESPONSE_FIELDS[2], flightNo)
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        fragment OperatingFlightDetails on OperatingFlightDetails {
          __typename
          carrier
          flightNo
        }
        """.trimIndent()


    /**
     * Every field is declared non-null, with no arguments or conditions.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("carrier", "carrier", null, false, null),
      ResponseField.forString("flightNo", "flightNo", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): OperatingFlightDetails = reader.run {
      // A missing value throws NullPointerException here instead of yielding null.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val carrier = readString(RESPONSE_FIELDS[1])!!
      val flightNo = readString(RESPONSE_FIELDS[2])!!
      OperatingFlightDetails(__typename, carrier, flightNo)
    }

    /**
     * Wraps invoke so Apollo can call it as a field mapper.
     */
    fun Mapper(): ResponseFieldMapper<OperatingFlightDetails> = ResponseFieldMapper { reader ->
      invoke(reader)
    }
  }
}
