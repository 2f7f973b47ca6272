/*
 * Converts a GraphQL OrderItem selection between Apollo response readers and writers and Kotlin
 * values. The companion invoke reads the typename, id and type scalars, then passes the same
 * reader to Fragments, which tries eight type-conditioned fragments and stores each result in a
 * nullable property. Writing runs the same path: marshaller writes the three scalars, then hands
 * off to the Fragments marshaller for the sub-fragments. Both RESPONSE_FIELDS arrays are read by
 * position, so reads and writes must keep the order of the array entries.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * __typename defaults to "OrderItem" only when the class is built directly; invoke passes the
 * value read from the response.
 */
data class OrderItem(
  val __typename: String = "OrderItem",
  val id: String,
  val type: OrderItemType,
  val fragments: Fragments
) {
  /**
   * The writer is cast to RealResponseWriter, so any other writer implementation makes marshal
   * throw ClassCastException.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    val responseWriter = writer as RealResponseWriter
    responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
    responseWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
    // The enum is written as its raw string, the same form invoke reads back and passes to
    // safeValueOf.
    responseWriter.writeString(RESPONSE_FIELDS[2], type.rawValue)
    // Sub-fragments are written last, after the scalars, which matches the read order in invoke.
    fragments.marshaller().marshal(responseWriter)
  }

  /**
   * Each property is filled from a fragment field that has its own type condition; a property
   * stays null when the reader returns nothing for that fragment.
   */
  data class Fragments(
    val flightOrderItem: FlightOrderItem?,
    val bundleOrderItem: BundleOrderItem?,
    val seatOrderItem: SeatOrderItem?,
    val travelerAncillaryOrderItem: TravelerAncillaryOrderItem?,
    val itineraryAncillaryOrderItem: ItineraryAncillaryOrderItem?,
    val vehicleOrderItem: VehicleOrderItem?,
    val hotelOrderItem: HotelOrderItem?,
    val travelInsuranceOrderItem: TravelInsuranceOrderItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val responseWriter = writer as RealResponseWriter
      // The safe call passes a null marshaller to writeFragment for each fragment that is absent.
      responseWriter.writeFragment(flightOrderItem?.marshaller())
      responseWriter.writeFragment(bundleOrderItem?.marshaller())
      responseWriter.writeFragment(seatOrderItem?.marshaller())
      responseWriter.writeFragment(travelerAncillaryOrderItem?.marshaller())
      responseWriter.writeFragment(itineraryAncillaryOrderItem?.marshaller())
      responseWriter.writeFragment(vehicleOrderItem?.marshaller())
      responseWriter.writeFragment(hotelOrderItem?.marshaller())
      responseWriter.writeFragment(travelInsuranceOrderItem?.marshaller())
    }

    companion object {
      /**
       * All eight entries share the response name __typename and differ only in their type
       * condition, so only the index ties an entry to its property in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("FlightOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("BundleOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("SeatOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("TravelerAncillaryOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("ItineraryAncillaryOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("VehicleOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("HotelOrderItem"))
        )),
        ResponseField.forFragment("__typename", "__typename", listOf(
          ResponseField.Condition.typeCondition(arrayOf("TravelInsuranceOrderItem"))
        ))
      )

      /**
       * Operator invoke lets callers write Fragments(reader) as if calling a constructor; the
       * casts only narrow each readFragment result to its nullable type.
       */
      operator fun invoke(reader: ResponseReader): Fragments {
        return Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { r -> FlightOrderItem(r) } as FlightOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[1]) { r -> BundleOrderItem(r) } as BundleOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[2]) { r -> SeatOrderItem(r) } as SeatOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[3]) { r -> TravelerAncillaryOrderItem(r) } as TravelerAncillaryOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[4]) { r -> ItineraryAncillaryOrderItem(r) } as ItineraryAncillaryOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[5]) { r -> VehicleOrderItem(r) } as VehicleOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[6]) { r -> HotelOrderItem(r) } as HotelOrderItem?,
                    reader.readFragment(RESPONSE_FIELDS[7]) { r -> TravelInsuranceOrderItem(r) } as TravelInsuranceOrderItem?
                )
      }

      /**
       * Wraps invoke in Apollo's ResponseFieldMapper interface for code that reads through
       * mappers.
       */
      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper<Fragments> { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Indices 0 to 2 are used by both invoke and marshaller, so these positions must stay in step
     * with those calls.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * Lists the same fields and fragment spreads that invoke and Fragments read, so adding a field
     * here also needs a matching read and write.
     */
    val FRAGMENT_DEFINITION: String = "fragment OrderItem on OrderItem {\n" +
        "  __typename\n" +
        "  id\n" +
        "  type\n" +
        "  ...FlightOrderItem\n" +
        "  ...BundleOrderItem\n" +
        "  ...SeatOrderItem\n" +
        "  ...TravelerAncillaryOrderItem\n" +
        "  ...ItineraryAncillaryOrderItem\n" +
        "  ...VehicleOrderItem\n" +
        "  ...HotelOrderItem\n" +
        "  ...TravelInsuranceOrderItem\n" +
        "}"

    operator fun invoke(reader: ResponseReader): OrderItem {
      // The non-null cast throws if the reader returns null for the typename.
      val __typename = reader.readString(RESPONSE_FIELDS[0]) as String
      // The ID custom type is read as Any and then cast to String, so any value that is not a
      // String fails here.
      val id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField) as String
      val type = OrderItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2]) as String)
      // Fragments reads from the same reader after the scalars, so it sees the same response
      // object.
      val fragments = Fragments(reader)
      return OrderItem(
                __typename,
                id,
                type,
                fragments
            )
    }

    fun Mapper(): ResponseFieldMapper<OrderItem> = ResponseFieldMapper<OrderItem> { reader -> invoke(reader) }
  }
}
