/*
 * Converts an OrderItem GraphQL selection to and from Apollo responses. The companion's invoke
 * reads __typename, id and type in RESPONSE_FIELDS order, then passes the same reader to
 * Fragments, which tries two fragments that are each gated on a type. marshaller writes those
 * fields back in the same order and then appends the fragment data. Reading and writing both rely
 * on the array indices, so any reordering must be mirrored in both.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemType

data class OrderItemForBookedOrder(
  val `__typename`: String = "OrderItem",
  val id: String,
  val type: OrderItemType,
  val fragments: Fragments
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], `__typename`)
      // id is a custom ID scalar, so the field must be cast to CustomTypeField before the writer
      // can use it.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // The enum is sent as its raw string, the same form invoke reads back.
      writer.writeString(RESPONSE_FIELDS[2], type.rawValue)
      fragments.marshaller().marshal(writer)
    }

  companion object {
    /**
     * Entries 0 to 2 are reached by index in invoke and marshaller, so their positions are part of
     * the contract.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forEnum("type", "type", null, false, null),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    val FRAGMENT_DEFINITION: String = """fragment OrderItemForBookedOrder on OrderItem {
    |  __typename
    |  id
    |  type
    |  ...TravelInsuranceOrderItem
    |  ...VehicleOrderItem
    |}""".trimMargin()


    operator fun invoke(reader: ResponseReader): OrderItemForBookedOrder {
      // The !! throws if the response lacks a field declared non-null above.
      val `__typename` = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
      // The enum arrives as a plain string and safeValueOf turns it into OrderItemType.
      val type = OrderItemType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      // Fragments reads from this same reader, because fragment fields sit at the item's own level
      // rather than in a nested object.
      val fragments = Fragments(
        reader
      )
      return OrderItemForBookedOrder(
        `__typename`,
        id,
        type,
        fragments
      )
    }

    /**
     * Adapts invoke to the ResponseFieldMapper interface that Apollo readers expect.
     */
    fun Mapper(): ResponseFieldMapper<OrderItemForBookedOrder> =
        ResponseFieldMapper.invoke<OrderItemForBookedOrder> {
      invoke(it)
    }
  }

  data class Fragments(
    val travelInsuranceOrderItem: TravelInsuranceOrderItem?,
    val vehicleOrderItem: VehicleOrderItem?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(travelInsuranceOrderItem?.marshaller())
        writer.writeFragment(vehicleOrderItem?.marshaller())
      }

    companion object {
      /**
       * Each condition names one concrete type, and a fragment whose type does not match
       * __typename is read as null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("TravelInsuranceOrderItem")))),
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.typeCondition(arrayOf("VehicleOrderItem"))))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        val travelInsuranceOrderItem = RESPONSE_FIELDS[0].let { field ->
          reader.readFragment<TravelInsuranceOrderItem>(field) { reader ->
              TravelInsuranceOrderItem(reader)
            }
        }
        val vehicleOrderItem = RESPONSE_FIELDS[1].let { field ->
          reader.readFragment<VehicleOrderItem>(field) { reader ->
              VehicleOrderItem(reader)
            }
        }
        return Fragments(
            travelInsuranceOrderItem, vehicleOrderItem)
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke<Fragments> {
        invoke(it)
      }
    }
  }
}
