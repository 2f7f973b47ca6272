/*
 * Turns one flight object from a GraphQL response into an immutable Kotlin value, and turns that
 * value back into response fields. Reading starts at the companion's invoke(reader), which pulls
 * fields in the order of RESPONSE_FIELDS and hands each nested object to its nested class. Each
 * nested class reads its own __typename and then passes the same reader to its Fragments class,
 * which parses the shared fragment the object spreads. Writing mirrors this: marshaller() writes
 * the same indexed fields, and each nested object writes __typename followed by its fragment's
 * fields. Reading and writing both use the array positions, so the array, invoke and marshaller()
 * must stay in step.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField.BooleanCondition
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDateTime

/**
 * The non-null properties match fields marked non-optional in RESPONSE_FIELDS, and invoke enforces
 * them with !!. __typename defaults to "Flight" only when the class is built by hand, because
 * invoke always passes the value read from the response.
 */
data class FlightForFindOrder(
  val __typename: String = "Flight",
  val id: String,
  val number: String,
  val status: Status?,
  val departingTime: LocalDateTime,
  val arrivalTime: LocalDateTime,
  val isOvernight: Boolean?,
  val origin: Origin,
  val destination: Destination,
  val aircraft: Aircraft?,
  val operatedBy: OperatedBy?
) {
  /**
   * Writes the fields in array order. The nullable objects (status, aircraft, operatedBy) pass
   * null instead of a marshaller when they are absent, while origin and destination are always
   * present.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast to CustomTypeField holds only because index 1 was created with forCustomType;
    // moving an entry in the array would make this cast fail at runtime.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    writer.writeString(RESPONSE_FIELDS[2], number)
    writer.writeObject(RESPONSE_FIELDS[3], status?.marshaller())
    // Both times go through whatever adapter the client has for CustomType.DATETIME, which
    // converts between LocalDateTime and the wire value.
    writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, departingTime)
    writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, arrivalTime)
    writer.writeBoolean(RESPONSE_FIELDS[6], isOvernight)
    writer.writeObject(RESPONSE_FIELDS[7], origin.marshaller())
    writer.writeObject(RESPONSE_FIELDS[8], destination.marshaller())
    // Aircraft can be null because the server returned null or because the @include condition left
    // the field out of the query.
    writer.writeObject(RESPONSE_FIELDS[9], aircraft?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[10], operatedBy?.marshaller())
  }

  companion object {
    /**
     * ${'$'} is Kotlin's way to put a literal dollar sign in a string, so the text contains
     * $includeAircraft as a GraphQL variable rather than a template expression. Each ...Name
     * spread in this text names a fragment whose definition has to travel with the operation that
     * uses this one.
     */
    val FRAGMENT_DEFINITION: String = "fragment FlightForFindOrder on Flight {\n  __typename\n  id\n  number\n  status {\n    __typename\n    ...FlightStatusFindOrder\n  }\n  departingTime\n  arrivalTime\n  isOvernight\n  origin {\n    __typename\n    ...Airport\n  }\n  destination {\n    __typename\n    ...Airport\n  }\n  aircraft @include(if: ${'$'}includeAircraft) {\n    __typename\n    ...Aircraft\n  }\n  operatedBy {\n    __typename\n    ...OperatingFlightDetails\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("number", "number", null, false, null),
      ResponseField.forObject("status", "status", null, true, null),
      ResponseField.forCustomType("departingTime", "departingTime", null, false, CustomType.DATETIME,
          null),
      ResponseField.forCustomType("arrivalTime", "arrivalTime", null, false, CustomType.DATETIME,
          null),
      ResponseField.forBoolean("isOvernight", "isOvernight", null, true, null),
      ResponseField.forObject("origin", "origin", null, false, null),
      ResponseField.forObject("destination", "destination", null, false, null),
      ResponseField.forObject("aircraft", "aircraft", null, true,
          listOf(ResponseField.Condition.booleanCondition("includeAircraft", false))),
      ResponseField.forObject("operatedBy", "operatedBy", null, true, null)
    )

    /**
     * Reads every field in array order. For a required field that comes back null, the !! throws
     * NullPointerException, so one missing origin fails the whole flight. For an optional object
     * that comes back null, its lambda is not called and the property stays null. For example,
     * status: null gives status == null without building a Status.
     */
    operator fun invoke(reader: ResponseReader): FlightForFindOrder = reader.run {
      FlightForFindOrder(
        __typename = readString(RESPONSE_FIELDS[0])!!,
        id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!,
        number = readString(RESPONSE_FIELDS[2])!!,
        status = readObject<Status>(RESPONSE_FIELDS[3]) { reader ->
          Status(reader)
        },
        departingTime = readCustomType<LocalDateTime>(RESPONSE_FIELDS[4] as CustomTypeField)!!,
        arrivalTime = readCustomType<LocalDateTime>(RESPONSE_FIELDS[5] as CustomTypeField)!!,
        isOvernight = readBoolean(RESPONSE_FIELDS[6]),
        origin = readObject<Origin>(RESPONSE_FIELDS[7]) { reader ->
          Origin(reader)
        }!!,
        destination = readObject<Destination>(RESPONSE_FIELDS[8]) { reader ->
          Destination(reader)
        }!!,
        aircraft = readObject<Aircraft>(RESPONSE_FIELDS[9]) { reader ->
          Aircraft(reader)
        },
        operatedBy = readObject<OperatedBy>(RESPONSE_FIELDS[10]) { reader ->
          OperatedBy(reader)
        }
      )
    }

    /**
     * Wraps invoke in a ResponseFieldMapper for Apollo calls that take a mapper instead of a
     * function.
     */
    fun Mapper(): ResponseFieldMapper<FlightForFindOrder> = ResponseFieldMapper { reader ->
      FlightForFindOrder(reader)
    }
  }

  /**
   * Holds the flight status as its __typename plus the fields of the FlightStatusFindOrder
   * fragment, which sit on the same JSON object rather than under a child key.
   */
  data class Status(
    val __typename: String = "FlightStatus",
    val fragments: Fragments
  ) {
    /**
     * The fragment's fields are written into the same writer right after __typename, so they land
     * beside it in one object.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * The same reader goes to Fragments, so the fragment is parsed from this object's level and
       * not from a nested one.
       */
      operator fun invoke(reader: ResponseReader): Status = reader.run {
        Status(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Status> = ResponseFieldMapper { reader ->
        Status(reader)
      }
    }

    /**
     * Holds the parsed FlightStatusFindOrder fragment for the surrounding Status.
     */
    data class Fragments(
      val flightStatusFindOrder: FlightStatusFindOrder
    ) {
      /**
       * writeFragment merges the fragment's fields into the current object instead of creating a
       * child object.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(flightStatusFindOrder.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The forFragment entry keyed on __typename lets readFragment decide whether the fragment
         * applies. If it yields null, the !! throws, so a status object that fails to match its
         * fragment fails the read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            flightStatusFindOrder = readFragment<FlightStatusFindOrder>(RESPONSE_FIELDS[0]) {
                reader ->
              FlightStatusFindOrder(reader)
          }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Has the same shape as Destination, since both wrap the Airport fragment. They stay separate
   * types so that each property keeps its own class.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then parses the Airport fragment from the same object through
       * Fragments.
       */
      operator fun invoke(reader: ResponseReader): Origin = reader.run {
        Origin(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Origin> = ResponseFieldMapper { reader ->
        Origin(reader)
      }
    }

    data class Fragments(
      val airport: Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(airport.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * A null result from readFragment turns into NullPointerException here, so an origin that
         * does not match Airport cannot be built.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            airport = readFragment<Airport>(RESPONSE_FIELDS[0]) { reader ->
              Airport(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Wraps the Airport fragment for the arrival airport in the same way Origin does for departure.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Destination = reader.run {
        Destination(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper { reader ->
        Destination(reader)
      }
    }

    data class Fragments(
      val airport: Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(airport.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Uses the same !! rule as Origin: a destination that does not match Airport fails the
         * whole read.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            airport = readFragment<Airport>(RESPONSE_FIELDS[0]) { reader ->
              Airport(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Present only when includeAircraft was true and the server returned an aircraft; it wraps the
   * Aircraft fragment.
   */
  data class Aircraft(
    val __typename: String = "Aircraft",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Aircraft = reader.run {
        Aircraft(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<Aircraft> = ResponseFieldMapper { reader ->
        Aircraft(reader)
      }
    }

    /**
     * The property type is fully qualified because, inside FlightForFindOrder, the simple name
     * Aircraft would resolve to this nested class rather than the top-level fragment class.
     */
    data class Fragments(
      val aircraft: com.jalvono.allegiant.fragment.Aircraft
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(aircraft.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The fully qualified name is needed again here, for both the type argument and the
         * constructor call, so that the top-level fragment is built instead of this wrapper.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            aircraft = readFragment<com.jalvono.allegiant.fragment.Aircraft>(RESPONSE_FIELDS[0]) {
                reader ->
              com.jalvono.allegiant.fragment.Aircraft(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }

  /**
   * Wraps the OperatingFlightDetails fragment that describes who operates the flight; the whole
   * object may be null.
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
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OperatedBy = reader.run {
        OperatedBy(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments(reader)
        )
      }

      fun Mapper(): ResponseFieldMapper<OperatedBy> = ResponseFieldMapper { reader ->
        OperatedBy(reader)
      }
    }

    data class Fragments(
      val operatingFlightDetails: OperatingFlightDetails
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(operatingFlightDetails.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * Parses the OperatingFlightDetails fragment from the same object level, and !! rejects an
         * object that does not match it.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            operatingFlightDetails = readFragment<OperatingFlightDetails>(RESPONSE_FIELDS[0]) {
                reader ->
              OperatingFlightDetails(reader)
            }!!
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
          Fragments(reader)
        }
      }
    }
  }
}
