/*
 * Maps an order item, as needed for cancelling an order, between GraphQL response data and a
 * Kotlin data class, and writes it back out. The companion's invoke reads __typename, id and type
 * from the shared RESPONSE_FIELDS table by index, then hands the same reader to Fragments to read
 * the optional flight fragment. marshaller walks the same fields in the same order and then
 * delegates to the fragment's marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderItemType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class OrderItemForCancelOrder(
    val __typename: String = "OrderItem",
    val id: String,
    val type: OrderItemType,
    val fragments: Fragments
) {
    /**
     * Writes index 0, 1 and 2 in the order invoke reads them, then the nested fragment. Any writer
     * other than RealResponseWriter fails the cast with a ClassCastException.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
            realWriter.writeString(RESPONSE_FIELDS[2], type.rawValue)
            fragments.marshaller().marshal(realWriter)
        }
    }

    /**
     * Holds the flight-specific fragment, which is nullable. When it is null, writeFragment
     * receives a null marshaller.
     */
    data class Fragments(val flightOrderItemForCancelOrder: FlightOrderItemForCancelOrder?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(flightOrderItemForCancelOrder?.marshaller())
            }
        }

        companion object {
            fun Mapper(): ResponseFieldMapper<Fragments> {
                return ResponseFieldMapper { __responseReader ->
                    invoke(__responseReader)
                }
            }

            /**
             * Reads through a fragment field whose type condition names FlightOrderItem, and
             * builds the result with FlightOrderItemForCancelOrder.invoke on the fragment reader.
             */
            operator fun invoke(reader: ResponseReader): Fragments {
                return Fragments(
                    flightOrderItemForCancelOrder = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { fragmentReader: ResponseReader ->
                        FlightOrderItemForCancelOrder.invoke(fragmentReader)
                    } as FlightOrderItemForCancelOrder?
                )
            }

            // A fragment field that only applies to FlightOrderItem results.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("FlightOrderItem"))) ?: emptyList())
            )
        }
    }

    companion object {
        fun Mapper(): ResponseFieldMapper<OrderItemForCancelOrder> {
            return ResponseFieldMapper { __responseReader ->
                invoke(__responseReader)
            }
        }

        /**
         * Each !! turns a missing __typename, id or type into a NullPointerException. id is read
         * as Any and then cast, so a custom ID adapter that returns a non-String fails here.
         */
        operator fun invoke(reader: ResponseReader): OrderItemForCancelOrder {
            return OrderItemForCancelOrder(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField)!! as String,
                type = OrderItemType.safeValueOf(
                    reader.readString(
                        RESPONSE_FIELDS[2]
                    )!!
                ),
                fragments = Fragments.invoke(reader)
            )
        }

        /**
         * The text spreads FlightOrderItemForCancelOrder, so any operation that uses it must also
         * include that fragment's definition.
         */
        val FRAGMENT_DEFINITION: String = """fragment OrderItemForCancelOrder on OrderItem {
          |  __typename
          |  id
          |  type
          |  ...FlightOrderItemForCancelOrder
          |}""".trimMargin()

        /**
         * Only indices 0 to 2 are read or written here; type is declared as an enum field and
         * carried as its raw string.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
        )
    }
}
