/*
 * Converts a GraphQL Flight fragment between Apollo response readers and writers and Kotlin data
 * objects. Reading goes top-down: the outer invoke reads the typename and the travelers list,
 * builds each item with Traveler.invoke, and that reads its own typename and then hands the same
 * reader to Fragments.invoke to parse the embedded FlightTraveler fragment. Writing mirrors this
 * through nested marshallers. The index order in each RESPONSE_FIELDS array is what ties reads and
 * writes to the right fields.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

data class BoardingPassFlight(
  val __typename: String = "Flight",
  val travelers: List<Traveler>?
) {
  fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      // The cast throws ClassCastException if the writer passed in is any other ResponseWriter
      // implementation.
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], this@BoardingPassFlight.__typename)
      // A null travelers list reaches the lambda as null, so value?.forEach writes no items;
      // otherwise each traveler writes itself as a nested object.
      realWriter.writeList(RESPONSE_FIELDS[1], this@BoardingPassFlight.travelers) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }
  }

  data class Traveler(
    val __typename: String = "FlightTraveler",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], this@Traveler.__typename)
        // The fragment's fields are written into this same traveler object rather than a nested
        // one, matching the read side where Fragments.invoke consumes the same reader.
        this@Traveler.fragments.marshaller().marshal(realWriter)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Traveler> = object : ResponseFieldMapper<Traveler> {
        override fun map(responseReader: ResponseReader): Traveler = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Traveler {
        // The typename field is declared non-optional, so a null here fails with
        // NullPointerException instead of producing a Traveler.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments.invoke(reader)
        return Traveler(__typename, fragments)
      }
    }

    data class Fragments(
      val flightTraveler: FlightTraveler
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(this@Fragments.flightTraveler.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! means a traveler without FlightTraveler data cannot be parsed and throws
          // NullPointerException.
          val flightTraveler = reader.readFragment<FlightTraveler>(RESPONSE_FIELDS[0]) { fragmentReader ->
            FlightTraveler.invoke(fragmentReader)
          }!!
          return Fragments(flightTraveler)
        }
      }
    }
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forList("travelers", "travelers", emptyMap(), true, emptyList())
    )

    /**
     * The text spreads ...FlightTraveler, so under GraphQL rules a query using it must also
     * include that fragment's definition.
     */
    val FRAGMENT_DEFINITION: String = "fragment BoardingPassFlight on Flight {\n  __typename\n  travelers {\n    __typename\n    ...FlightTraveler\n  }\n}"

    fun Mapper(): ResponseFieldMapper<BoardingPassFlight> = object : ResponseFieldMapper<BoardingPassFlight> {
      override fun map(responseReader: ResponseReader): BoardingPassFlight = invoke(responseReader)
    }

    operator fun invoke(reader: ResponseReader): BoardingPassFlight {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val travelers = reader.readList<Traveler>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Traveler> { objectReader ->
          Traveler.invoke(objectReader)
        }
      }?.map { it!! }
      return BoardingPassFlight(__typename, travelers)
    }
  }
}
