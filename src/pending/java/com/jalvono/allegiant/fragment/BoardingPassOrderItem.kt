package com.jalvono.allegiant.fragment

import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.type.OrderItemType
import fieldfactory.ResponseFieldFactory
import response.Marshaller
import response.ResponseFieldMapper
import response.ResponseReader
import responsefield.FieldType2
import responsefield.ListCondition
import responsefield.ResponseField
import responsewriter.RealResponseWriter

data class BoardingPassOrderItem(
  val __typename: String = "OrderItem",
  val type: OrderItemType,
  val fragments: Fragments
) {
  fun marshaller(): Marshaller = Marshaller { writer ->
    (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], type.rawValue)
    // Fragment fields are written into the same writer after this object's own fields, so they
    // share one response object.
    fragments.marshaller().marshal(writer)
  }

  companion object {
    /**
     * This text spreads BoardingPassFlightOrderItem, so that fragment's definition has to be sent
     * with this one.
     */
    val FRAGMENT_DEFINITION: String =
        """fragment BoardingPassOrderItem on OrderItem {
  |  __typename
  |  type
  |  ...BoardingPassFlightOrderItem
  |}""".trimMargin()

    /**
     * Indexes 0 and 1 are the ones read and written for __typename and type; reordering them
     * breaks both marshaller and invoke.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseFieldFactory.forString("__typename", "__typename", false),
      ResponseFieldFactory.forEnum("type", "type", false),
      ResponseFieldFactory.forString("__typename", "__typename", false)
    )

    /**
     * Both fields are declared non-null, so a missing __typename or type throws on the !! rather
     * than building a partial item.
     */
    operator fun invoke(reader: ResponseReader): BoardingPassOrderItem = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val type = readString(RESPONSE_FIELDS[1])!!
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

  /**
   * Null when the object's __typename is not FlightOrderItem, because the spread is conditional on
   * that type.
   */
  data class Fragments(
    val boardingPassFlightOrderItem: BoardingPassFlightOrderItem?
  ) {
    fun marshaller(): Marshaller = Marshaller { writer ->
      (writer as RealResponseWriter).writeFragment(boardingPassFlightOrderItem?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        // the fragment spread applies only to the FlightOrderItem type
        ResponseField(FieldType2.FRAGMENT, "__typename", "__typename", emptyMap(), false,
            a_2.q(ListCondition(listOf("FlightOrderItem")), "__typename", "responseName",
            "__typename", "fieldName") ?: emptyList())
      )

      operator fun invoke(reader: ResponseReader): Fragments = reader.run {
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
