/*
 * Maps one order item in a GraphQL response to and from a Kotlin value using the Apollo runtime.
 * Parsing enters through Mapper or invoke, which read the common __typename, id and type fields
 * and then pass the same reader to Fragments. Fragments tries each of seven item-kind fragments
 * against the object's type name. Serialisation runs the other way: marshaller writes the three
 * common fields, then delegates to Fragments.marshaller for whichever fragment values are present.
 * Each RESPONSE_FIELDS array holds field descriptors that both directions address by index.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * __typename defaults to "OrderItem", but invoke always passes the value read from the response,
 * which may name a concrete kind such as "SeatOrderItem".
 */
data class OrderItemForFindOrder(
  val __typename: String = "OrderItem",
  val id: String,
  val type: OrderItemType,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val responseWriter = writer as RealResponseWriter
    responseWriter.writeString(RESPONSE_FIELDS[0], this@OrderItemForFindOrder.__typename)
    // id is written as a custom ID scalar, so its descriptor must be cast to CustomTypeField; the
    // cast holds because index 1 is built with forCustomType.
    responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField,
        this@OrderItemForFindOrder.id)
    // The enum goes out as its rawValue string, the reverse of the safeValueOf conversion in
    // invoke.
    responseWriter.writeString(RESPONSE_FIELDS[2], this@OrderItemForFindOrder.type.rawValue)
    this@OrderItemForFindOrder.fragments.marshaller().marshal(responseWriter)
  }

  companion object {
    /**
     * trimMargin strips each line's indentation up to and including the bar, leaving plain GraphQL
     * text; its selections should stay in step with the fields read by invoke and Fragments.
     */
    val FRAGMENT_DEFINITION: String = """fragment OrderItemForFindOrder on OrderItem {
        |  __typename
        |  id
        |  type
        |  ...FlightOrderItemForFindOrder
        |  ...BundleOrderItem
        |  ...SeatOrderItem
        |  ...HotelOrderItem
        |  ...TravelerAncillaryOrderItem
        |  ...ItineraryAncillaryOrderItem
        |  ...VehicleOrderItem
        |}""".trimMargin()

    /**
     * Indexes 0 to 2 are used by invoke and marshaller, and each is declared non-optional through
     * the false argument.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): OrderItemForFindOrder {
      // Each !! throws NullPointerException when the reader yields null, so a response missing
      // __typename, id or type fails the whole parse instead of building a partial object.
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
      val type = OrderItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      // Fragments reads from this same reader, so its fragment values come from the same response
      // object as the common fields.
      val fragments = Fragments(reader)
      return OrderItemForFindOrder(
        __typename = __typename,
        id = id,
        type = type,
        fragments = fragments
      )
    }

    /**
     * Mapper adapts invoke to the ResponseFieldMapper interface; Fragments.Mapper does the same
     * for the nested type.
     */
    fun Mapper(): ResponseFieldMapper<OrderItemForFindOrder> = ResponseFieldMapper { reader ->
      OrderItemForFindOrder.invoke(reader)
    }
  }

  /**
   * A property is null unless the object's __typename satisfies its fragment's type condition; for
   * "HotelOrderItem", only hotelOrderItem is filled.
   */
  data class Fragments(
    val flightOrderItemForFindOrder: FlightOrderItemForFindOrder?,
    val bundleOrderItem: BundleOrderItem?,
    val seatOrderItem: SeatOrderItem?,
    val hotelOrderItem: HotelOrderItem?,
    val travelerAncillaryOrderItem: TravelerAncillaryOrderItem?,
    val itineraryAncillaryOrderItem: ItineraryAncillaryOrderItem?,
    val vehicleOrderItem: VehicleOrderItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      // An absent fragment is handed to the writer as a null marshaller; the seven calls follow
      // the property order of Fragments.
      responseWriter.writeFragment(if (flightOrderItemForFindOrder !=
          null) flightOrderItemForFindOrder.marshaller() else null)
      responseWriter.writeFragment(if (bundleOrderItem != null) bundleOrderItem.marshaller() else null)
      responseWriter.writeFragment(if (seatOrderItem != null) seatOrderItem.marshaller() else null)
      responseWriter.writeFragment(if (hotelOrderItem != null) hotelOrderItem.marshaller() else null)
      responseWriter.writeFragment(if (travelerAncillaryOrderItem !=
          null) travelerAncillaryOrderItem.marshaller() else null)
      responseWriter.writeFragment(if (itineraryAncillaryOrderItem !=
          null) itineraryAncillaryOrderItem.marshaller() else null)
      responseWriter.writeFragment(if (vehicleOrderItem != null) vehicleOrderItem.marshaller() else null)
    }

    companion object {
      /**
       * Every descriptor uses the __typename key and differs only in the type condition naming the
       * concrete item kind.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FlightOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("BundleOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("SeatOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("HotelOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TravelerAncillaryOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("ItineraryAncillaryOrderItem")))),
        ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("VehicleOrderItem"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // readFragment runs the lambda only when the object's type matches the descriptor's
        // condition, otherwise yielding null; each index here must pair with the matching type
        // name in RESPONSE_FIELDS.
        val flightOrderItemForFindOrder = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
          FlightOrderItemForFindOrder(reader)
        }
        val bundleOrderItem = reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
          BundleOrderItem(reader)
        }
        val seatOrderItem = reader.readFragment(RESPONSE_FIELDS[2]) { reader ->
          SeatOrderItem(reader)
        }
        val hotelOrderItem = reader.readFragment(RESPONSE_FIELDS[3]) { reader ->
          HotelOrderItem(reader)
        }
        val travelerAncillaryOrderItem =
            reader.readFragment(RESPONSE_FIELDS[4]) { reader ->
          TravelerAncillaryOrderItem(reader)
        }
        val itineraryAncillaryOrderItem =
            reader.readFragment(RESPONSE_FIELDS[5]) { reader ->
          ItineraryAncillaryOrderItem(reader)
        }
        val vehicleOrderItem = reader.readFragment(RESPONSE_FIELDS[6]) { reader ->
          VehicleOrderItem(reader)
        }
        return Fragments(
          flightOrderItemForFindOrder = flightOrderItemForFindOrder,
          bundleOrderItem = bundleOrderItem,
          seatOrderItem = seatOrderItem,
          hotelOrderItem = hotelOrderItem,
          travelerAncillaryOrderItem = travelerAncillaryOrderItem,
          itineraryAncillaryOrderItem = itineraryAncillaryOrderItem,
          vehicleOrderItem = vehicleOrderItem
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader ->
        Fragments.invoke(reader)
      }
    }
  }
}
