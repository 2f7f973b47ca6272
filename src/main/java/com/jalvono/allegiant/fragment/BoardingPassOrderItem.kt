/*
 * Converts the BoardingPassOrderItem GraphQL fragment between Apollo response data and a Kotlin
 * object. invoke reads __typename and type by their positions in RESPONSE_FIELDS and then hands
 * the same reader to Fragments.invoke for the nested BoardingPassFlightOrderItem spread.
 * marshaller writes the same fields in the same order and then the nested fragment. Reading and
 * writing share RESPONSE_FIELDS indexes, so moving an entry changes both paths.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.OrderItemType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.internal.response.RealResponseWriter

data class BoardingPassOrderItem(
  val __typename: String = "OrderItem",
  val type: OrderItemType,
  val fragments: Fragments
) {
  /**
   * The cast throws ClassCastException if the writer is any ResponseWriter other than
   * RealResponseWriter.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
    // The enum is written as its rawValue wire string, the form that invoke reads back with
    // readString.
    writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
    fragments.marshaller().marshal(writer)
  }

  companion object {
    /**
     * trimMargin drops everything up to and including each leading "|", which leaves plain query
     * text.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment BoardingPassOrderItem on OrderItem {
  |  __typename
  |  type
  |  ...BoardingPassFlightOrderItem
  |}""".trimMargin()

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): BoardingPassOrderItem = reader.run {
      // Both fields are non-null in the schema, so a missing value fails here with
      // NullPointerException instead of producing a partial object.
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val type = readString(RESPONSE_FIELDS[1])!!
      // This reads from the same reader, so it sees the same response object as the fields above.
      val fragments = Fragments.invoke(reader)
      BoardingPassOrderItem(
        __typename = __typename,
        type = OrderItemType.safeValueOf(type), 
        fragments = fragments
      )
    }

    fun Mapper(): ResponseFieldMapper<BoardingPassOrderItem> = ResponseFieldMapper { reader ->
      BoardingPassOrderItem.invoke(reader)
    }
  }

  data class Fragments(
    val boardingPassFlightOrderItem: BoardingPassFlightOrderItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeFragment(boardingPassFlightOrderItem?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        // the fragment spread applies only to the FlightOrderItem type
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FlightOrderItem"))) ?: emptyList())
      )

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
        // The result is nullable because the spread is conditional, so this value is null when the
        // response object does not match the type condition.
        val boardingPassFlightOrderItem = readFragment<BoardingPassFlightOrderItem>(
          RESPONSE_FIELDS[0]) { reader ->
          BoardingPassFlightOrderItem.invoke(reader)
        }
        Fragments(
          boardingPassFlightOrderItem = boardingPassFlightOrderItem
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        Fragments.invoke(reader)
      }
    }
  }
}
