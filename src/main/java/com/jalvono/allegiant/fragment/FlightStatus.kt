/*
 * Turns a flight-status GraphQL fragment response into typed Kotlin objects and writes those
 * objects back out. The companion's invoke reads __typename, id and the optional arrival and
 * departure objects using the RESPONSE_FIELDS entries, and hands each nested object to its own
 * reader. Each nested reader takes its __typename and then builds the FlightStatusInfo fragment
 * from the same reader. The marshaller methods follow the same path in reverse, using the same
 * array indexes, so reading and writing both depend on that array order.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class FlightStatus(
  val __typename: String = "FlightStatus",
  val id: String,
  val arrival: Arrival?,
  val departure: Departure?
) {
  /**
   * Each field is written by its index in RESPONSE_FIELDS. Index 1 is cast to CustomTypeField
   * because it was built with forCustomType. A null arrival or departure sends null to writeObject
   * rather than a nested marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val responseWriter = writer as RealResponseWriter
    responseWriter.writeString(RESPONSE_FIELDS[0], this@FlightStatus.__typename)
    responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    responseWriter.writeObject(RESPONSE_FIELDS[2], arrival?.marshaller())
    responseWriter.writeObject(RESPONSE_FIELDS[3], departure?.marshaller())
  }

  /**
   * Holds the arrival object's __typename together with the fragment data read from that same
   * object.
   */
  data class Arrival(
    val __typename: String = "FlightStatusInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], this@Arrival.__typename)
      // Fragment fields go into the same writer right after __typename, not into a nested object.
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val flightStatusInfo: FlightStatusInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(flightStatusInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        /**
         * Wraps invoke so the library can build Fragments from any ResponseReader it passes in.
         */
        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment throw a NullPointerException instead of leaving
          // flightStatusInfo null.
          val flightStatusInfo = reader.readFragment(RESPONSE_FIELDS[0]) { FlightStatusInfo(it) }!!

          return Fragments(
            flightStatusInfo = flightStatusInfo
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Arrival> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Arrival {
        // __typename was declared non-optional, and !! makes a null read fail at once.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        // Uses the same reader, so the fragment's fields are taken from the arrival object itself
        // and not from a child.
        val fragments = Fragments(reader)

        return Arrival(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  /**
   * Same shape and read/write order as Arrival, but applied to the departure object.
   */
  data class Departure(
    val __typename: String = "FlightStatusInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      responseWriter.writeString(RESPONSE_FIELDS[0], this@Departure.__typename)
      fragments.marshaller().marshal(responseWriter)
    }

    data class Fragments(
      val flightStatusInfo: FlightStatusInfo
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeFragment(flightStatusInfo.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments {
          val flightStatusInfo = reader.readFragment(RESPONSE_FIELDS[0]) { FlightStatusInfo(it) }!!

          return Fragments(
            flightStatusInfo = flightStatusInfo
          )
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Departure> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Departure {
        // A null __typename throws here before any fragment data is read.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!

        val fragments = Fragments(reader)

        return Departure(
          __typename = __typename,
          fragments = fragments
        )
      }
    }
  }

  public companion object {
    fun Mapper(): ResponseFieldMapper<FlightStatus> = ResponseFieldMapper { invoke(it) }

    operator fun invoke(reader: ResponseReader): FlightStatus {
      // Reads go in array order: __typename, id, arrival, departure.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!

      // id is read through the ID custom type and treated as a String, and a null id throws.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!

      // arrival was declared optional with true, so an absent object gives null and the lambda
      // never runs.
      val arrival = reader.readObject(RESPONSE_FIELDS[2]) { Arrival(it) }

      val departure = reader.readObject(RESPONSE_FIELDS[3]) { Departure(it) }

      return FlightStatus(
        __typename = __typename,
        id = id,
        arrival = arrival,
        departure = departure
      )
    }

    /**
     * invoke and marshaller both address these entries by position, so reordering or inserting one
     * means changing every index use.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forObject("arrival", "arrival", null, true, null),
      ResponseField.forObject("departure", "departure", null, true, null)
    )

    /**
     * trimMargin removes everything up to and including each leading pipe, which leaves the plain
     * fragment text.
     */
    public val FRAGMENT_DEFINITION: String =
        """
        |fragment FlightStatus on FlightStatus {
        |  __typename
        |  id
        |  arrival {
        |    __typename
        |    ...FlightStatusInfo
        |  }
        |  departure {
        |    __typename
        |    ...FlightStatusInfo
        |  }
        |}
        """.trimMargin()
  }
}
