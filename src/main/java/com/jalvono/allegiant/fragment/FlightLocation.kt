/*
 * Converts one GraphQL FlightLocation fragment between Apollo response data and Kotlin objects, in
 * both directions. Reading starts at the companion invoke, which pulls each field from a
 * ResponseReader in RESPONSE_FIELDS order and builds the nested Airport and Destination objects.
 * Each of those reads its __typename and then hands the same reader to its Fragments class, which
 * builds the shared Airport or FlightDestinataion fragment. Writing runs the other way through the
 * marshaller functions, which emit the same fields at the same indexes, with the destinations list
 * handed to FlightLocationDestinationsWriter. The index order in each RESPONSE_FIELDS array is the
 * only link between the two paths, so both must change together.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType

data class FlightLocation(
  val __typename: String = "FlightLocation",
  val id: String,
  val name: String,
  val airport: Airport,
  val destinations: List<Destination>
) {
  /**
   * Fields are written by index into RESPONSE_FIELDS, so index 0 is __typename and index 4 is
   * destinations; reordering that array without this block would pair values with the wrong
   * fields.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FlightLocation.RESPONSE_FIELDS[0], this@FlightLocation.__typename)
      // The cast holds because index 1 was built with forCustomType, which is the call that yields
      // a CustomTypeField.
      writer.writeCustom(FlightLocation.RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@FlightLocation.id)
      writer.writeString(FlightLocation.RESPONSE_FIELDS[2], this@FlightLocation.name)
      writer.writeObject(FlightLocation.RESPONSE_FIELDS[3], this@FlightLocation.airport.marshaller())
      // Each destination becomes one object item through its own marshaller, while the airport
      // above is written as a single object.
      writer.writeList(FlightLocation.RESPONSE_FIELDS[4], this@FlightLocation.destinations,
          FlightLocationDestinationsWriter)
    }

  data class Airport(
    val __typename: String = "Airport",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(FlightLocation.Airport.RESPONSE_FIELDS[0], this@Airport.__typename)
      // The fragment's fields go into the same writer right after __typename, not as a nested
      // object, matching how invoke reads them from the same reader.
      this@Airport.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val airport: com.jalvono.allegiant.fragment.Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this@Fragments.airport.marshaller())

      }

      companion object {
        private  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
          )

        /**
         * Reads the Airport fragment from the reader positioned on the airport object; the !!
         * makes a null fragment result throw a NullPointerException rather than build a Fragments
         * without an airport.
         */
        operator fun invoke(reader: ResponseReader): FlightLocation.Airport.Fragments {
          return FlightLocation.Airport.Fragments(
            airport = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
              com.jalvono.allegiant.fragment.Airport(reader = reader)
            }!!)
        }

        fun Mapper(): ResponseFieldMapper<FlightLocation.Airport.Fragments> = ResponseFieldMapper.invoke {
          FlightLocation.Airport.Fragments(it)
        }

      }
    }

    companion object {
      private  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename",
              null, false, null),
          ResponseField.forString("__typename", "__typename", null, false, null))

      /**
       * Only index 0 is read; the fragment data comes from the same reader via Fragments rather
       * than from a separate field.
       */
      operator fun invoke(reader: ResponseReader): FlightLocation.Airport {
        return FlightLocation.Airport(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<FlightLocation.Airport> = ResponseFieldMapper.invoke {
        FlightLocation.Airport(it)
      }

    }
  }

  data class Destination(
    val __typename: String = "FlightDestination",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller =  ResponseFieldMarshaller { writer ->
      writer.writeString(FlightLocation.Destination.RESPONSE_FIELDS[0], this.__typename)
      // Same flat layout as Airport: __typename first, then the FlightDestinataion fragment's
      // fields into the same writer.
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val flightDestinataion: FlightDestinataion
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(this.flightDestinataion.marshaller())
      }

      companion object {
        private  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        operator fun invoke(reader: ResponseReader): FlightLocation.Destination.Fragments {
          return FlightLocation.Destination.Fragments(flightDestinataion = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            FlightDestinataion(reader = reader)
          }!!)
        }

        fun Mapper(): ResponseFieldMapper<FlightLocation.Destination.Fragments> = ResponseFieldMapper.invoke {
          FlightLocation.Destination.Fragments(it)
        }

      }
    }

    companion object {
      private  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null,
          false, null),
          ResponseField.forString("__typename", "__typename", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): FlightLocation.Destination {
        return FlightLocation.Destination(__typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = FlightLocation.Destination.Fragments(reader))
      }

      fun Mapper(): ResponseFieldMapper<FlightLocation.Destination> = ResponseFieldMapper.invoke {
        FlightLocation.Destination(it)
      }

    }
  }

  companion object {

    /**
     * Every entry is declared non-optional by its false argument, and each read in invoke below
     * applies !!, so a missing value throws instead of falling back to a default.
     */
    private  val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forObject("airport", "airport", null, false, null),
        ResponseField.forList("destinations", "destinations", null, false,
        null))

    /**
     * trimMargin strips each line up to and including its leading |, which keeps the two-space
     * nesting of the fragment text.
     */
    val FRAGMENT_DEFINITION: String = """
      |fragment FlightLocation on FlightLocation {
      |  __typename
      |  id
      |  name
      |  airport {
      |    __typename
      |    ...Airport
      |  }
      |  destinations {
      |    __typename
      |    ...FlightDestinataion
      |  }
      |}
      """.trimMargin()


    /**
     * Any null field, including a null destinations list, throws NullPointerException; an empty
     * list yields an empty destinations list.
     */
    operator fun invoke(reader: ResponseReader): FlightLocation
    {
      return FlightLocation(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        name = reader.readString(RESPONSE_FIELDS[2])!!,
        airport = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          Airport(reader)
        }!!,
        destinations = reader.readList(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject {
            // A null item in the list is not skipped: the map below applies !! to each item and
            // throws.
            Destination(it)
          }
        }!!.map { it!! }
      )
    }

    /**
     * Wraps invoke so Apollo can build a FlightLocation from a reader it supplies.
     */
    fun Mapper(): ResponseFieldMapper<FlightLocation> = ResponseFieldMapper.invoke {
      FlightLocation(it)
    }

  }
}
