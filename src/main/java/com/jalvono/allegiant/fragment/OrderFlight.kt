/*
 * Converts one flight of an order between a GraphQL response and a Kotlin value, in both
 * directions. Reading starts at the companion's invoke or Mapper, which pulls each field from a
 * ResponseReader by its position in RESPONSE_FIELDS. Origin, destination and flight status go
 * through nested wrappers: each reads its __typename, then passes the same reader to its
 * Fragments, which reads the shared Airport or FlightStatus fragment. marshaller() reverses this
 * path, writing the fields in the same index order. RESPONSE_FIELDS, FRAGMENT_DEFINITION and the
 * read and write code must list fields in the same order, or a value lands under the wrong key.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDate

/**
 * A single flight within an order.
 */
data class OrderFlight(
  val __typename: String = "OrderFlight",
  val id: String,
  /**
   * Flight number
   */
  val number: String,
  val origin: Origin,
  val destination: Destination,
  val flightStatus: FlightStatus?,
  /**
   * The departure date and time. (Local)
   */
  val departureDate: LocalDate?,
  /**
   * The departure date and time. (UTC)
   */
  val utcDepartureDate: LocalDate?,
  /**
   * Amount of time before the flight can be checked in
   */
  val checkInOpenIn: Any?,
  val canceled: Boolean?,
  val reaccom: Boolean?,
  val isInternational: Boolean?,
  val checkinCompleted: Boolean?,
  val isFlightFlown: Boolean?
) {
  /**
   * Each writer call uses the same RESPONSE_FIELDS index that invoke reads from. Nullable
   * properties are passed through as null. Indices 1, 6, 7 and 8 are cast to CustomTypeField
   * because they were built with forCustomType. Casting any other index would throw
   * ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], number)
      // origin and destination are non-null, so their marshallers are called directly.
      writer.writeObject(RESPONSE_FIELDS[3], origin.marshaller())
      writer.writeObject(RESPONSE_FIELDS[4], destination.marshaller())
      // flightStatus uses a safe call, so a null status writes a null object.
      writer.writeObject(RESPONSE_FIELDS[5], flightStatus?.marshaller())
      writer.writeCustom(RESPONSE_FIELDS[6] as CustomTypeField, departureDate)
      writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, utcDepartureDate)
      writer.writeCustom(RESPONSE_FIELDS[8] as CustomTypeField, checkInOpenIn)
      writer.writeBoolean(RESPONSE_FIELDS[9], canceled)
      writer.writeBoolean(RESPONSE_FIELDS[10], reaccom)
      writer.writeBoolean(RESPONSE_FIELDS[11], isInternational)
      writer.writeBoolean(RESPONSE_FIELDS[12], checkinCompleted)
      writer.writeBoolean(RESPONSE_FIELDS[13], isFlightFlown)
    }
  }

  /**
   * Holds the origin airport: the __typename the server sent plus the parsed Airport fragment.
   */
  data class Origin(
    val __typename: String = "Airport",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment is written into the same writer rather than as a nested object, which
        // mirrors how invoke reads it from the same reader.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val airport: Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(airport.marshaller())
        }
      }

      companion object {
        /**
         * The single entry is a fragment field under the __typename key, and invoke reads the
         * Airport fragment through it.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment returns a nullable value. The !! throws NullPointerException when no
          // Airport is produced, so that fails the whole OrderFlight parse.
          val airport = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Airport.invoke(reader)
          }!!
          return Fragments(airport )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      /**
       * Only index 0 is read by invoke and written by marshaller.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Origin {
        // __typename is required, and a null here throws through !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the typename is read first and the airport
        // fragment fields second.
        val fragments = Fragments.invoke(reader)
        return Origin(__typename, fragments )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so the reader can be handed in by the caller.
       */
      fun Mapper(): ResponseFieldMapper<Origin> =
          ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Holds the destination airport, with the same read and write path as Origin.
   */
  data class Destination(
    val __typename: String = "Airport",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val airport: Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(airport.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          val airport = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Airport.invoke(reader)
          }!!
          return Fragments(airport )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): Destination {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Destination(__typename, fragments )
      }

      fun Mapper(): ResponseFieldMapper<Destination> =
          ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  /**
   * Wraps the nested status object. It shares its simple name with the top-level fragment class,
   * which is why Fragments names that class in full.
   */
  data class FlightStatus(
    val __typename: String = "FlightStatus",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val flightStatus: com.jalvono.allegiant.fragment.FlightStatus
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(flightStatus.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null))

        operator fun invoke(reader: ResponseReader): Fragments {
          // The outer flightStatus field is optional, but once the object is present its fragment
          // is required, and the !! throws if it is missing.
          val flightStatus = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            com.jalvono.allegiant.fragment.FlightStatus.invoke(reader)
          }!!
          return Fragments(flightStatus )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> =
            ResponseFieldMapper { responseReader -> invoke(responseReader) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      operator fun invoke(reader: ResponseReader): FlightStatus {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return FlightStatus(__typename, fragments )
      }

      fun Mapper(): ResponseFieldMapper<FlightStatus> =
          ResponseFieldMapper { responseReader -> invoke(responseReader) }
    }
  }

  companion object {
    /**
     * GraphQL text for this fragment. trimIndent strips the common leading indentation. Its fields
     * appear in the same order as RESPONSE_FIELDS.
     */
    val FRAGMENT_DEFINITION: String = """
        fragment OrderFlight on OrderFlight {
          __typename
          id
          number
          origin {
            __typename
            ...Airport
          }
          destination {
            __typename
            ...Airport
          }
          flightStatus {
            __typename
            ...FlightStatus
          }
          departureDate
          utcDepartureDate
          checkInOpenIn
          canceled
          reaccom
          isInternational
          checkinCompleted
          isFlightFlown
        }
      """.trimIndent()

    /**
     * The fourth argument marks a field optional. It is false for indices 0 to 4 (__typename, id,
     * number, origin, destination) and true for the rest. Custom types bind id to ID, both dates
     * to DATE and checkInOpenIn (index 8) to MILLISECONDS.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("number", "number", null, false, null),
        ResponseField.forObject("origin", "origin", null, false, null),
        ResponseField.forObject("destination", "destination", null, false, null),
        ResponseField.forObject("flightStatus", "flightStatus", null, true, null),
        ResponseField.forCustomType("departureDate", "departureDate", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("utcDepartureDate", "utcDepartureDate", null, true, CustomType.DATE, null),
        ResponseField.forCustomType("checkInOpenIn", "checkInOpenIn", null, true, CustomType.MILLISECONDS, null),
        ResponseField.forBoolean("canceled", "canceled", null, true, null),
        ResponseField.forBoolean("reaccom", "reaccom", null, true, null),
        ResponseField.forBoolean("isInternational", "isInternational", null, true, null),
        ResponseField.forBoolean("checkinCompleted", "checkinCompleted", null, true, null),
        ResponseField.forBoolean("isFlightFlown", "isFlightFlown", null, true, null))

    operator fun invoke(reader: ResponseReader): OrderFlight {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // id is read as Any and then cast to String. A null throws through !!, and a non-String
      // value throws ClassCastException.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as String
      val number = reader.readString(RESPONSE_FIELDS[2])!!
      // origin and destination are required, so a missing object throws through !!.
      val origin = reader.readObject<Origin>(RESPONSE_FIELDS[3]) { reader ->
        Origin.invoke(reader)
      }!!
      val destination = reader.readObject<Destination>(RESPONSE_FIELDS[4]) { reader ->
        Destination.invoke(reader)
      }!!
      // No !! here, so a missing status stays null and is stored that way.
      val flightStatus = reader.readObject<FlightStatus>(RESPONSE_FIELDS[5]) { reader ->
        FlightStatus.invoke(reader)
      }
      // The dates are typed as LocalDate, which has no time-of-day part.
      val departureDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[6] as CustomTypeField)
      val utcDepartureDate = reader.readCustomType<LocalDate>(RESPONSE_FIELDS[7] as CustomTypeField)
      // checkInOpenIn is kept as Any without a cast, holding whatever the MILLISECONDS custom type
      // yields.
      val checkInOpenIn = reader.readCustomType<Any>(RESPONSE_FIELDS[8] as CustomTypeField)
      // The five flags are nullable, so an absent or null boolean stays null rather than
      // defaulting to false.
      val canceled = reader.readBoolean(RESPONSE_FIELDS[9])
      val reaccom = reader.readBoolean(RESPONSE_FIELDS[10])
      val isInternational = reader.readBoolean(RESPONSE_FIELDS[11])
      val checkinCompleted = reader.readBoolean(RESPONSE_FIELDS[12])
      val isFlightFlown = reader.readBoolean(RESPONSE_FIELDS[13])
      // Arguments are positional and must follow the data class's property order. For example,
      // swapping canceled and reaccom would compile yet store each in the other's property.
      return OrderFlight(__typename, id, number, origin, destination, flightStatus,
          departureDate, utcDepartureDate, checkInOpenIn, canceled, reaccom, isInternational,
          checkinCompleted, isFlightFlown)
    }

    /**
     * Gives callers a ResponseFieldMapper that builds an OrderFlight through invoke.
     */
    fun Mapper(): ResponseFieldMapper<OrderFlight> =
        ResponseFieldMapper { responseReader -> invoke(responseReader) }
  }
}
