/*
 * Holds an order's cancel and modify flags and its optional flight disposition as a GraphQL
 * fragment result, read from and written back to an Apollo response. The companion's invoke reads
 * each field through a ResponseReader by index into RESPONSE_FIELDS and hands the nested
 * flightDisposition object to FlightDisposition's own invoke. Each marshaller writes the same
 * fields by the same indices. Reading and writing both rely on RESPONSE_FIELDS order matching the
 * constructor arguments, so reordering the array without changing the indices would swap values.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.FlightDispositionType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class OrderPolicy(
  val __typename: String = "OrderPolicy",
  val canBeCanceled: Boolean,
  val canBeModified: Boolean,
  val flightDisposition: FlightDisposition?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], canBeCanceled)
    writer.writeBoolean(RESPONSE_FIELDS[2], canBeModified)
    writer.writeObject(RESPONSE_FIELDS[3], flightDisposition?.marshaller())
  }

  data class FlightDisposition(
    val __typename: String = "FlightDisposition",
    val type: FlightDispositionType?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum goes out as its rawValue string, so a null type writes null, and reading turns
      // the string back through safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], type?.rawValue)
    }

    companion object {
      fun Mapper(): ResponseFieldMapper<FlightDisposition> = ResponseFieldMapper<FlightDisposition> {
        OrderPolicy.FlightDisposition.invoke(it)
      }

      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forEnum("type", "type", null, true, emptyList())
      )

      /**
       * __typename is declared non-null, so !! throws if it is missing; type is nullable and only
       * a present string reaches FlightDispositionType.safeValueOf.
       */
      operator fun invoke(reader: ResponseReader): FlightDisposition = FlightDisposition(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])?.let(FlightDispositionType.Companion::safeValueOf))
    }
  }

  companion object {
    /**
     * This query text selects the same fields as RESPONSE_FIELDS, so adding a field means changing
     * both together.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment OrderPolicy on OrderPolicy {
        |  __typename
        |  canBeCanceled
        |  canBeModified
        |  flightDisposition {
        |    __typename
        |    type
        |  }
        |}
        """.trimMargin()
    fun Mapper(): ResponseFieldMapper<OrderPolicy> = ResponseFieldMapper<OrderPolicy> { invoke(it) }
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, emptyList()),
      ResponseField.forBoolean("canBeCanceled", "canBeCanceled", null, false, emptyList()),
      ResponseField.forBoolean("canBeModified", "canBeModified", null, false, emptyList()),
      ResponseField.forObject("flightDisposition", "flightDisposition", null, true, emptyList())
    )
    /**
     * Each !! throws when the response holds null for __typename or either flag; flightDisposition
     * stays null when the object is absent, otherwise the lambda parses it.
     */
    operator fun invoke(reader: ResponseReader): OrderPolicy = OrderPolicy(reader.readString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.readBoolean(RESPONSE_FIELDS[2])!!, reader.readObject<FlightDisposition>(RESPONSE_FIELDS[3]) { reader ->
            FlightDisposition(reader) })
  }
}
