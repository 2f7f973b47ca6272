/*
 * Converts one GraphQL Flight object between a ResponseReader and an immutable Kotlin value, and
 * writes it back out through a ResponseFieldMarshaller. Reading and writing both index into the
 * same RESPONSE_FIELDS array, so the position of each field must stay the same in the array, in
 * invoke and in marshaller. Origin, Destination, Aircraft and OperatedBy each pair a __typename
 * with a Fragments holder that reads or writes a shared fragment model (Airport, Aircraft,
 * OperatingFlightDetails) from the same JSON object. FRAGMENT_DEFINITION is the query text these
 * fields mirror.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import org.threeten.bp.LocalDateTime

/**
 * Only isOvernight, aircraft and operatedBy may be null, matching the three RESPONSE_FIELDS
 * entries flagged optional; every other property is forced non-null when read.
 */
data class Flight(
  val __typename: String = "Flight", 
  val id: String, 
  val number: String, 
  val departingTime: LocalDateTime, 
  val arrivalTime: LocalDateTime, 
  val isOvernight: Boolean?, 
  val providerId: String, 
  val origin: Origin, 
  val destination: Destination, 
  val aircraft: Aircraft?, 
  val operatedBy: OperatedBy?
) {
  /**
   * Writes the fields in RESPONSE_FIELDS order. The casts to CustomTypeField succeed only because
   * entries 1, 3 and 4 were built with forCustomType, and writeCustom needs that subtype.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // id is held as a String here but declared in RESPONSE_FIELDS as the custom ID scalar, so it
    // goes through writeCustom rather than writeString.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], number)
    // Both timestamps are LocalDateTime values tagged with CustomType.DATETIME, so they are
    // written as that custom scalar.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, departingTime)
    writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, arrivalTime)
    writer.writeBoolean(RESPONSE_FIELDS[5], isOvernight)
    writer.writeString(RESPONSE_FIELDS[6], providerId)
    writer.writeObject(RESPONSE_FIELDS[7], origin.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], destination.marshaller())
    // The safe calls hand writeObject a null marshaller when aircraft or operatedBy is null, for
    // example when includeAircraft was false and the field was never read.
    writer.writeObject(RESPONSE_FIELDS[9], aircraft?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], operatedBy?.marshaller())
  }

  companion object {
    val FRAGMENT_DEFINITION: String = """
        |fragment Flight on Flight {
        |  __typename
        |  id
        |  number
        |  departingTime
        |  arrivalTime
        |  isOvernight
        |  providerId
        |  origin {
        |    __typename
        |    ...Airport
        |  }
        |  destination {
        |    __typename
        |    ...Airport
        |  }
        |  aircraft @include(if: ${'$'}includeAircraft) {
        |    __typename
        |    ...Aircraft
        |  }
        |  operatedBy {
        |    __typename
        |    ...OperatingFlightDetails
        |  }
        |}""".trimMargin()

    /**
     * Index order is fixed: 0 __typename through 10 operatedBy. The fourth argument marks a field
     * optional, and it is true only for entries 5, 9 and 10.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("number", "number", null, false, null),
      ResponseField.forCustomType("departingTime", "departingTime", null, false, CustomType.DATETIME, null),
      ResponseField.forCustomType("arrivalTime", "arrivalTime", null, false, CustomType.DATETIME, null),
      ResponseField.forBoolean("isOvernight", "isOvernight", null, true, null),
      ResponseField.forString("providerId", "providerId", null, false, null),
      ResponseField.forObject("origin", "origin", null, false, null),
      ResponseField.forObject("destination", "destination", null, false, null),
      ResponseField.forObject("aircraft", "aircraft", null, true, listOf(
        ResponseField.Condition.booleanCondition("includeAircraft", false)
         )),
      ResponseField.forObject("operatedBy", "operatedBy", null, true, null)
    )

    /**
     * Reads each field by its array index. A !! throws NullPointerException when a required field
     * comes back null, so a response missing id, number, either time, providerId, origin or
     * destination fails here instead of producing a partial Flight.
     */
    operator fun invoke(reader: ResponseReader): Flight {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      val number = reader.readString(RESPONSE_FIELDS[2])!!
      val departingTime = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val arrivalTime = reader.readCustomType<LocalDateTime>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
      // Left nullable with no !!, so an absent isOvernight becomes null rather than an error.
      val isOvernight = reader.readBoolean(RESPONSE_FIELDS[5])
      val providerId = reader.readString(RESPONSE_FIELDS[6])!!
      // Each nested object is parsed by that type's own invoke with the sub-reader passed in the
      // lambda. That inner parameter shadows the outer reader.
      val origin = reader.readObject<Origin>(RESPONSE_FIELDS[7]) { reader -> Origin.invoke(reader) }!!
      val destination = reader.readObject<Destination>(RESPONSE_FIELDS[8]) { reader -> Destination.invoke(reader) }!!
      // aircraft and operatedBy stay null when the response has no value for them, which includes
      // aircraft being skipped because includeAircraft was false.
      val aircraft = reader.readObject<Aircraft>(RESPONSE_FIELDS[9]) { reader -> Aircraft.invoke(reader) }
      val operatedBy = reader.readObject<OperatedBy>(RESPONSE_FIELDS[10]) { reader -> OperatedBy.invoke(reader) }
      return Flight(__typename, id, number, departingTime, arrivalTime, isOvernight,
          providerId, origin, destination, aircraft, operatedBy)
    }

    /**
     * Wraps invoke so callers that expect a ResponseFieldMapper can parse a Flight.
     */
    fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { reader -> invoke(reader) }
  }

  /**
   * Holds the aircraft selection. The spread fragment sits in Fragments, which uses the fully
   * qualified fragment.Aircraft because this nested class has the same simple name.
   */
  data class Aircraft(
    val __typename: String = "Aircraft", 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment is written into the same writer right after __typename, so its fields merge
      // into this object instead of nesting under a new key.
      fragments.marshaller().marshal(writer)
    }

    companion object {
      /**
       * Index 0 is the __typename field that invoke reads and marshaller writes.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()))

      operator fun invoke(reader: ResponseReader): Aircraft {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader, so the fragment fields come from the same JSON
        // object that supplied __typename.
        val fragments = Fragments.invoke(reader)
        return Aircraft(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Aircraft> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    /**
     * Wraps the one fragment spread into the aircraft selection.
     */
    data class Fragments(
      val aircraft: com.jalvono.allegiant.fragment.Aircraft
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(aircraft.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The forFragment entry is keyed on __typename. !! makes a null fragment result throw
          // rather than yield an empty holder.
          val aircraft = reader.readFragment<com.jalvono.allegiant.fragment.Aircraft>(RESPONSE_FIELDS[0]) { reader -> com.jalvono.allegiant.fragment.Aircraft.invoke(reader) }!!
          return Fragments(aircraft)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(
            reader) }
      }
    }
  }

  /**
   * Has the same shape as Origin. The Airport fragment is read from the destination object, and
   * __typename defaults to "Airport".
   */
  data class Destination(
    val __typename: String = "Airport", 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()))

      operator fun invoke(reader: ResponseReader): Destination {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Parsing the Airport fragment after __typename keeps reads in the same order as
        // marshaller's writes.
        val fragments = Fragments.invoke(reader)
        return Destination(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val airport: Airport
    ) {
      /**
       * writeFragment hands Airport's own marshaller the current writer, so airport fields sit
       * beside __typename.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(airport.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Fails with NullPointerException if the Airport fragment cannot be read.
          val airport = reader.readFragment<Airport>(RESPONSE_FIELDS[0]) { reader -> Airport.invoke(reader) }!!
          return Fragments(airport)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(
            reader) }
      }
    }
  }

  /**
   * Wraps the operatedBy selection and holds an OperatingFlightDetails fragment. Flight marks this
   * field optional, so a whole OperatedBy may be absent, but once present its fragment is
   * required.
   */
  data class OperatedBy(
    val __typename: String = "OperatingFlightDetails", 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()))

      operator fun invoke(reader: ResponseReader): OperatedBy {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same JSON object as __typename.
        val fragments = Fragments.invoke(reader)
        return OperatedBy(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<OperatedBy> = ResponseFieldMapper { reader -> invoke(reader)
          }
    }

    data class Fragments(
      val operatingFlightDetails: OperatingFlightDetails
    ) {
      /**
       * Delegates every field to OperatingFlightDetails' marshaller through writeFragment.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(operatingFlightDetails.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! enforces that a present operatedBy object always carries its fragment data.
          val operatingFlightDetails = reader.readFragment<OperatingFlightDetails>(RESPONSE_FIELDS[0]) { reader -> OperatingFlightDetails.invoke(reader) }!!
          return Fragments(operatingFlightDetails)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(
            reader) }
      }
    }
  }

  /**
   * Wraps the origin airport in the same way as Destination, using its own Fragments holder with
   * an Airport inside.
   */
  data class Origin(
    val __typename: String = "Airport", 
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
        ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()))

      operator fun invoke(reader: ResponseReader): Origin {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read after __typename, mirroring the write order in marshaller.
        val fragments = Fragments.invoke(reader)
        return Origin(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Origin> = ResponseFieldMapper { reader -> invoke(reader) }
    }

    data class Fragments(
      val airport: Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(airport.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // Throws if the Airport fragment is missing, so Origin.fragments.airport is never null.
          val airport = reader.readFragment<Airport>(RESPONSE_FIELDS[0]) { reader -> Airport.invoke(reader) }!!
          return Fragments(airport)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> invoke(
            reader) }
      }
    }
  }
}
