package com.jalvono.allegiant.fragment

import fieldbuilder.ResponseFieldFactory
import responsefield.CustomTypeField
import responsefield.FieldType2
import responsefield.ResponseField
import com.j256.ormlite.dao.a_2
import com.jalvono.allegiant.type.CustomType
import response.Marshaller
import response.ResponseFieldMapper
import response.ResponseReader
import responsewriter.RealResponseWriter

/**
 * The default __typename matches the fragment's type condition.
 */
data class FlightOrderItemForCancelOrder(val __typename: String = "FlightOrderItem", val id: String, val canBeCanceled: Boolean, val flight: Flight) {
    fun marshaller(): Marshaller = Marshaller { writer ->
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS.get(0), __typename)
        realWriter.writeCustom(RESPONSE_FIELDS.get(1) as CustomTypeField, id)
        // Marshalling stops after the id; the remaining fields are never written.
        throw NullPointerException()
    }

    data class Flight(val __typename: String = "Flight", val fragments: Fragments) {
        fun marshaller(): Marshaller = Marshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS.get(0), __typename)
            fragments.marshaller().marshal(realWriter)
        }

        data class Fragments(val flightForFindOrder: FlightForFindOrder) {
            fun marshaller(): Marshaller = Marshaller { writer ->
                (writer as RealResponseWriter).writeFragment(flightForFindOrder.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(FieldType2.FRAGMENT, "__typename", "__typename", mapOf(), false, listOf())
                )

                operator fun invoke(reader: ResponseReader): Fragments {
                    var flightForFindOrder = reader.readFragment<FlightForFindOrder>(RESPONSE_FIELDS.get(0)) { reader ->
                        FlightForFindOrder.invoke(reader)
                    }
                    // A missing fragment throws NullPointerException instead of producing a
                    // partial Fragments.
                    return Fragments(flightForFindOrder!!)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { reader -> Fragments.invoke(reader) }
            }
        }

        companion object {
            /**
             * Only entry 0 is read by invoke and marshaller here.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(FieldType2.STRING, "__typename", "__typename", mapOf(), false, listOf()),
                ResponseField(FieldType2.STRING, "__typename", "__typename", mapOf(), false, listOf())
            )

            operator fun invoke(reader: ResponseReader): Flight {
                var __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
                // Fragments reads from the same reader right after __typename, so the flight
                // object must carry the FlightForFindOrder fields alongside __typename.
                var fragments = Fragments.invoke(reader)
                return Flight(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { reader -> Flight.invoke(reader) }
        }
    }

    companion object {
        /**
         * invoke and marshaller look fields up by index (0 __typename, 1 id, 2 canBeCanceled, 3
         * flight), so reordering this array breaks both.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.createString("__typename", "__typename", false),
            ResponseFieldFactory.createCustomType("id", "id", false, CustomType.ID),
            ResponseFieldFactory.createBoolean("canBeCanceled", "canBeCanceled", false),
            ResponseFieldFactory.createObject("flight", "flight", null, false, null)
        )
        /**
         * This text must list the same selections as RESPONSE_FIELDS. The spread names
         * FlightForFindOrder, which Fragments reads.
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

        operator fun invoke(reader: ResponseReader): FlightOrderItemForCancelOrder {
            var __typename = reader.readString(RESPONSE_FIELDS.get(0))!!
            var id = reader.readCustomType<String>(RESPONSE_FIELDS.get(1) as CustomTypeField)!!
            // RESPONSE_FIELDS.get(2) is passed as-is to a_2.D, so canBeCanceled is read in the
            // same position-based order as the other fields.
            var canBeCanceled = a_2.D(reader, RESPONSE_FIELDS.get(2))
            var flight = reader.readObject<Flight>(RESPONSE_FIELDS.get(3)) { reader ->
                Flight.invoke(reader)
            }
            // Every field is declared non-optional, so a null flight throws rather than returning
            // an item without it.
            return FlightOrderItemForCancelOrder(__typename, id, canBeCanceled, flight!!)
        }

        fun Mapper(): ResponseFieldMapper<FlightOrderItemForCancelOrder> = ResponseFieldMapper { reader -> FlightOrderItemForCancelOrder.invoke(reader) }
    }
}
