/*
 * Converts a FlightDestination GraphQL fragment between Apollo response readers and writers. The
 * companion invoke reads typename, id, an optional name and a required airport object, and
 * marshaller writes them back. Airport reads its own typename, then passes the same reader to
 * Fragments, which reads the shared Airport fragment. Each level keeps a private RESPONSE_FIELDS
 * array addressed by index, so the read code and the write code must use the same positions.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class FlightDestinataion(
  val __typename: String = "FlightDestination",
  val id: String,
  val name: String?,
  val airport: Airport
) {
  /**
   * Each write uses a RESPONSE_FIELDS index, so this order must match the array and the reads in
   * invoke.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this@FlightDestinataion.__typename)
    // The cast succeeds because index 1 is declared with forCustomType and CustomType.ID.
    writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@FlightDestinataion.id)
    writer.writeString(RESPONSE_FIELDS[2], this@FlightDestinataion.name)
    // The airport's own marshaller is written as a fragment inside this object, so its fields stay
    // nested under airport.
    writer.writeObject(RESPONSE_FIELDS[3], ResponseFieldMarshaller { writer ->
      this@FlightDestinataion.airport.marshaller().let { marshaller -> writer.writeFragment(marshaller) }
    })
  }

  data class Airport(
    val __typename: String = "Airport",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Airport.__typename)
      // The fragment's fields go into the same writer as the typename, not into a further nested
      // object.
      this@Airport.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val airport: com.jalvono.allegiant.fragment.Airport
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        this@Fragments.airport.marshaller().let { marshaller -> writer.writeFragment(marshaller) }
      }

      companion object {
        private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {

          // The !! makes a missing Airport fragment throw instead of building Fragments without an
          // airport.
          val airport = reader.readFragment(RESPONSE_FIELDS[0]) { reader2 ->
            com.jalvono.allegiant.fragment.Airport(reader2)
          }!!
          return Fragments(airport)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader -> invoke(reader) }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Airport {

        // The typename is required, so a null value throws before Fragments reads the rest of this
        // object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return Airport(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Airport> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  companion object {
    /**
     * trimMargin removes each line's leading margin up to the '|', which leaves plain GraphQL
     * text.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment FlightDestinataion on FlightDestination {
        |  __typename
        |  id
        |  name
        |  airport {
        |    __typename
        |    ...Airport
        |  }
        |}
        """.trimMargin()

    private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = kotlin.arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forString("name", "name", null, true, null),
      ResponseField.forObject("airport", "airport", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): FlightDestinataion {

      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      // A missing id or airport throws because of !!, while name is read as nullable and may stay
      // null.
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val name = reader.readString(RESPONSE_FIELDS[2])
      val airport = reader.readObject(RESPONSE_FIELDS[3]) { reader2 ->
        Airport(reader2)
      }!!
      return FlightDestinataion(__typename, id, name, airport)
    }

    /**
     * This wraps invoke so Apollo can map each response object to a FlightDestinataion.
     */
    fun Mapper(): ResponseFieldMapper<FlightDestinataion> {
      return ResponseFieldMapper { reader -> invoke(reader) }
    }
  }
}
