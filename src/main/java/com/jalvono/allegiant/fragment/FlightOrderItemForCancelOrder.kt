/*
 * Converts a GraphQL FlightOrderItem fragment between Apollo response readers and writers and
 * immutable Kotlin data classes. Reading starts at the top-level invoke, which reads __typename,
 * id, canBeCanceled and flight in array order. It hands the flight object to Flight.invoke, which
 * reads its own __typename and passes the same reader to Fragments.invoke to build a
 * FlightForFindOrder. Writing runs the same path through the nested marshallers. Each class keeps
 * a private RESPONSE_FIELDS array, and the indexes used in marshal and invoke must match the
 * positions in that array.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class FlightOrderItemForCancelOrder(val __typename: String = "FlightOrderItem", val id: String, val canBeCanceled: Boolean, val flight: Flight) {
    /**
     * The writer is cast to RealResponseWriter, so any other ResponseWriter implementation fails
     * with ClassCastException when this marshaller runs.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS.get(0), __typename)
        // Index 1 is declared with forCustomType, which is why the cast to CustomTypeField holds;
        // id goes through the CustomType.ID mapping.
        realWriter.writeCustom(RESPONSE_FIELDS.get(1) as CustomTypeField, id)
        realWriter.writeBoolean(RESPONSE_FIELDS.get(2), canBeCanceled)
        realWriter.writeObject(RESPONSE_FIELDS.get(3), flight.marshaller())
    }

    data class Flight(val __typename: String = "Flight", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS.get(0), __typename)
            // The fragment's fields go into the same writer as the flight's __typename, not into a
            // nested object, which mirrors how invoke reads them.
            fragments.marshaller().marshal(realWriter)
        }

        data class Fragments(val flightForFindOrder: FlightForFindOrder) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(flightForFindOrder.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                /**
                 * If readFragment returns null, the !! throws NullPointerException instead of
                 * building Fragments without FlightForFindOrder data.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    var flightForFindOrder = reader.readFragment<FlightForFindOrder>(RESPONSE_FIELDS.get(0)) { reader ->
                        FlightForFindOrder.invoke(reader)
                    }
                    return Fragments(flightForFindOrder!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments.invoke(reader) }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            /**
             * Flight.invoke reads __typename first and then reuses the same reader for
             * Fragments.invoke, so the fragment's fields are taken from the flight object itself.
             */
            operator fun invoke(reader: ResponseReader): Flight {
                var __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                var fragments = Fragments.invoke(reader)
                return Flight(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { reader -> Flight.invoke(reader) }
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
            ResponseField.forBoolean("canBeCanceled", "canBeCanceled", null, false, null),
            ResponseField.forObject("flight", "flight", null, false, null)
        )
        /**
         * GraphQL text of this fragment. Its field list must stay in step with RESPONSE_FIELDS and
         * the classes above.
         */
        val FRAGMENT_DEFINITION: String = "fragment FlightOrderItemForCancelOrder on FlightOrderItem {\n" +
            "  __typename\n" +
            "  id\n" +
            "  canBeCanceled\n" +
            "  flight {\n" +
            "    __typename\n" +
            "    ...FlightForFindOrder\n" +
            "  }\n" +
            "}"

        /**
         * No field here is nullable, so each !! turns a missing value into NullPointerException
         * rather than a partially built object.
         */
        operator fun invoke(reader: ResponseReader): FlightOrderItemForCancelOrder {
            var __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
            var id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as CustomTypeField)!!
            // RESPONSE_FIELDS.get(2) is passed as-is to readBoolean, so canBeCanceled is read in
            // the same position-based order as the other fields.
            var canBeCanceled = reader.readBoolean(RESPONSE_FIELDS.get(2))!!
            var flight = reader.readObject<Flight>(RESPONSE_FIELDS.get(3)) { reader ->
                Flight.invoke(reader)
            }
            return FlightOrderItemForCancelOrder(__typename, id, canBeCanceled, flight!!)
        }

        /**
         * Wraps invoke so that it can be passed wherever a ResponseFieldMapper is expected.
         */
        fun Mapper(): ResponseFieldMapper<FlightOrderItemForCancelOrder> = ResponseFieldMapper { reader -> FlightOrderItemForCancelOrder.invoke(reader) }
    }
}
