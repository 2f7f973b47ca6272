/*
 * Converts the Order fragment spelled out in FRAGMENT_DEFINITION between Apollo's
 * ResponseReader/ResponseFieldMarshaller and immutable Kotlin data classes. The top-level invoke
 * reads six fields in a fixed order and hands the customer object and each item to their own
 * invoke. Each of those reads __typename and then passes the same reader to its Fragments.invoke,
 * which reads one nested fragment. The marshaller methods walk the same structure in the same
 * order. Each RESPONSE_FIELDS array is indexed by position from both the reading and the writing
 * code, so an entry must not move without updating both sides.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType

/**
 * Parsed order data. customer is the only nullable property; every other field is asserted
 * non-null while reading.
 */
data class FindOrderForCancelOrder (
		val __typename: String = "Order",
		val status: OrderStatusType,
		val orderNumber: String,
		val customer: Customer?,
		val items: List<Item>,
		val hasHotelOrVehicleOrder: Boolean
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum is written as its rawValue string, matching how invoke reads it back as a
            // string before converting it.
            writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
            // The cast works because index 2 is built with forCustomType and CustomType.ID;
            // building that entry with another factory would make this cast throw
            // ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, orderNumber)
            // A null customer writes a null object, which agrees with index 3 being declared
            // optional (true).
            writer.writeObject(RESPONSE_FIELDS[3], customer?.marshaller())
            // Each item is written as a nested object through its own marshaller, so the list
            // keeps the order of items.
            writer.writeList(RESPONSE_FIELDS[4], items) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
            writer.writeBoolean(RESPONSE_FIELDS[5], hasHotelOrVehicleOrder)
        }
    }

    /**
     * Wrapper for the customer object, which holds its __typename plus the data of the nested
     * fragment.
     */
    data class Customer(
        val __typename: String = "OrderCustomer",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields go into the same writer right after __typename, so they sit at
                // the customer level and not in a sub-object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val orderCustomerForFindOrderCancel: OrderCustomerForFindOrderCancel
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(orderCustomerForFindOrderCancel.marshaller())
                }
            }

			companion object {
                /**
                 * One fragment field; the reader uses it to read the nested fragment from the
                 * current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The trailing !! throws NullPointerException if the reader returns no
                    // fragment, so a customer cannot exist without this fragment's data.
                    val orderCustomerForFindOrderCancel = reader.readFragment<OrderCustomerForFindOrderCancel>(RESPONSE_FIELDS[0]!!) { reader ->
                        OrderCustomerForFindOrderCancel(reader)
                    }!!
                    return Fragments(
                            orderCustomerForFindOrderCancel = orderCustomerForFindOrderCancel
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments.invoke(reader)
                    }
                }
            }
        }

		companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Customer {
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                // Fragments reads from the same reader after __typename, which matches the flat
                // layout the marshaller writes.
                val fragments = Fragments.invoke(
                        reader = reader
                )
                return Customer(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Customer> {
                return ResponseFieldMapper { reader ->
                    Customer.invoke(reader)
                }
            }
        }
    }

    /**
     * Same shape as Customer, but for each element of items and the OrderItemForCancelOrder
     * fragment.
     */
    data class Item(
        val __typename: String = "OrderItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Same flat layout as Customer: fragment fields follow __typename at the item
                // level.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
            val orderItemForCancelOrder: OrderItemForCancelOrder
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(orderItemForCancelOrder.marshaller())
                }
            }

			companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    // As with the customer fragment, a missing fragment fails here through !!
                    // instead of producing an item without it.
                    val orderItemForCancelOrder = reader.readFragment<OrderItemForCancelOrder>(RESPONSE_FIELDS[0]!!) { reader ->
                        OrderItemForCancelOrder(reader)
                    }!!
                    return Fragments(
                            orderItemForCancelOrder = orderItemForCancelOrder
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader ->
                        Fragments.invoke(reader)
                    }
                }
            }
        }

		companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Item {
                // A missing __typename throws through !! before any fragment data is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
                val fragments = Fragments.invoke(
                        reader = reader
                )
                return Item(
                        __typename = __typename,
                        fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { reader ->
                    Item.invoke(reader)
                }
            }
        }
    }

	companion object {
        /**
         * Indices 0–5 are used by both invoke and marshaller; only customer (index 3) is marked
         * optional, and the rest are required.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forCustomType("orderNumber", "orderNumber", null, false, CustomType.ID, null),
                ResponseField.forObject("customer", "customer", null, true, null),
                ResponseField.forList("items", "items", null, false, null),
                ResponseField.forBoolean("hasHotelOrVehicleOrder", "hasHotelOrVehicleOrder", null, false, null)
        )

		/**
		 * The query text asks for fields in the same order as RESPONSE_FIELDS, with the two nested
		 * fragments spread into customer and items.
		 */
		val FRAGMENT_DEFINITION: String = "fragment FindOrderForCancelOrder on Order {\n" +
                "  __typename\n" +
                "  status\n" +
                "  orderNumber\n" +
                "  customer {\n" +
                "    __typename\n" +
                "    ...OrderCustomerForFindOrderCancel\n" +
                "  }\n" +
                "  items {\n" +
                "    __typename\n" +
                "    ...OrderItemForCancelOrder\n" +
                "  }\n" +
                "  hasHotelOrVehicleOrder\n" +
                "}"

        operator fun invoke(reader: ResponseReader): FindOrderForCancelOrder {
            val __typename = reader.readString(RESPONSE_FIELDS[0]!!)!!
            // Status comes in as a raw string and is turned into the enum by
            // OrderStatusType.safeValueOf.
            val status = OrderStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[1]!!)!!)
            // The ID custom type is read as a String, the same type marshaller writes back.
            val orderNumber = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
            // No !! here, so a missing customer becomes null instead of failing.
            val customer = reader.readObject<Customer>(RESPONSE_FIELDS[3]!!) { reader ->
                Customer.invoke(reader)
            }
            // Both the list and each element must be present: the outer !! rejects a missing list,
            // and map { it!! } turns List<Item?> into List<Item>. For example, elements [item,
            // null] throw at the second element.
            val items = reader.readList<Item>(RESPONSE_FIELDS[4]!!) { reader ->
                reader.readObject<Item> { reader ->
                    Item.invoke(reader)
                }
            }!!.map { it!! }
            // The boolean is required; a missing value throws NullPointerException through !!.
            val hasHotelOrVehicleOrder = reader.readBoolean(RESPONSE_FIELDS[5]!!)!!
            return FindOrderForCancelOrder(
                    __typename = __typename,
                    status = status,
                    orderNumber = orderNumber,
                    customer = customer,
                    items = items,
                    hasHotelOrVehicleOrder = hasHotelOrVehicleOrder
            )
        }

        /**
         * Wraps invoke so callers that expect a ResponseFieldMapper can parse this fragment.
         */
        fun Mapper(): ResponseFieldMapper<FindOrderForCancelOrder> {
            return ResponseFieldMapper { reader ->
                FindOrderForCancelOrder.invoke(reader)
            }
        }
    }
}
