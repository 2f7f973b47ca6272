/*
 * Converts a GraphQL FlightStatus fragment between response data and Kotlin objects, in both
 * directions. The companion's invoke reads __typename and then the optional arrival and departure
 * objects. Each of those reads its own __typename and then hands the same reader to a nested
 * Fragments holder for the spread FlightStatusInfoFindOrder data. The marshallers walk the same
 * tree back out through a RealResponseWriter. At each level, indexes into a private
 * RESPONSE_FIELDS array tie the reads and writes to field names.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The default __typename applies only when the class is constructed directly; invoke always passes
 * the value read from the response.
 */
data class FlightStatusFindOrder (
        val __typename: String = "FlightStatus",
        val arrival: Arrival?,
        val departure: Departure?
) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        // Because of the cast, marshal accepts only a RealResponseWriter; any other ResponseWriter
        // fails with ClassCastException before anything is written.
        override fun marshal(writer: ResponseWriter) {
            // Writing goes through the concrete response writer
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            // A null arrival or departure passes null instead of a marshaller, so no nested writes
            // happen for it; indexes 1 and 2 must stay aligned with those entries in
            // RESPONSE_FIELDS.
            realWriter.writeObject(RESPONSE_FIELDS[1], arrival?.marshaller())
            realWriter.writeObject(RESPONSE_FIELDS[2], departure?.marshaller())
        }
    }

    companion object {
        /**
         * The arrival and departure selections spread FlightStatusInfoFindOrder, which is why
         * their classes read it through a Fragments holder rather than as named fields.
         */
        val FRAGMENT_DEFINITION: String = "fragment FlightStatusFindOrder on FlightStatus {\n" +
                "  __typename\n" +
                "  arrival {\n" +
                "    __typename\n" +
                "    ...FlightStatusInfoFindOrder\n" +
                "  }\n" +
                "  departure {\n" +
                "    __typename\n" +
                "    ...FlightStatusInfoFindOrder\n" +
                "  }\n" +
                "}"
        /**
         * The fourth argument is the optional flag: only __typename is non-optional, matching the
         * nullable arrival and departure properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("arrival", "arrival", null, true, null), ResponseField.forObject("departure", "departure", null, true, null))
        operator fun  invoke(reader: ResponseReader): FlightStatusFindOrder {
            // The !! turns a missing __typename into a NullPointerException, so a response object
            // without it cannot be mapped.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // readObject gives each nested object its own reader; for example, a response whose
            // departure is null yields departure = null while arrival is still built.
            return FlightStatusFindOrder(
                    __typename = __typename,
                    arrival = reader.readObject<Arrival>(RESPONSE_FIELDS[1]) { reader ->
                        Arrival(reader)
                    },
                    departure = reader.readObject<Departure>(RESPONSE_FIELDS[2]) { reader ->
                        Departure(reader)
                    }
            )
        }

        /**
         * Adapter for callers that need a ResponseFieldMapper; it does nothing beyond calling
         * invoke.
         */
        fun Mapper(): ResponseFieldMapper<FlightStatusFindOrder> = object : ResponseFieldMapper<FlightStatusFindOrder> {
            override fun map(responseReader: ResponseReader): FlightStatusFindOrder = invoke(responseReader)
        }
    }

    /**
     * One end of the flight status: its own __typename plus the FlightStatusInfoFindOrder data
     * spread into the same object.
     */
    data class Arrival (
            val __typename: String = "FlightStatusInfo",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment is written with the same writer as __typename, so its fields land
                // in this object rather than in a nested one.
                fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
            operator fun  invoke(reader: ResponseReader): Arrival {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments gets the same reader, not a child reader, because the spread
                // fragment's fields sit beside __typename in this object.
                return Arrival(
                        __typename = __typename,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Arrival> = object : ResponseFieldMapper<Arrival> {
                override fun map(responseReader: ResponseReader): Arrival = invoke(responseReader)
            }
        }

        data class Fragments (
                val flightStatusInfoFindOrder: FlightStatusInfoFindOrder
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                // writeFragment hands the fragment's own marshaller to the writer, so
                // FlightStatusInfoFindOrder writes its fields itself; the same RealResponseWriter
                // cast applies.
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeFragment(flightStatusInfoFindOrder.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
                operator fun  invoke(reader: ResponseReader): Fragments {
                    
                    // The !! makes a null fragment result a NullPointerException, so an Arrival
                    // never holds a missing FlightStatusInfoFindOrder.
                    return Fragments(
                            flightStatusInfoFindOrder = reader.readFragment<FlightStatusInfoFindOrder>(RESPONSE_FIELDS[0]){r -> FlightStatusInfoFindOrder(r)}!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }
            }
        }
    }

    /**
     * Same shape and rules as Arrival, applied to the departure field; it is a separate type with
     * its own copies of the parsing code, so changes to Arrival's reading or writing do not reach
     * it.
     */
    data class Departure (
            val __typename: String = "FlightStatusInfo",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Same writer precondition as the outer marshaller: a non-Real writer throws
                // before __typename is written.
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
            operator fun  invoke(reader: ResponseReader): Departure {
                // As in Arrival, a missing __typename throws here, before Fragments is read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                return Departure(
                        __typename = __typename,
                        fragments = Fragments(reader)
                )
            }

            fun Mapper(): ResponseFieldMapper<Departure> = object : ResponseFieldMapper<Departure> {
                override fun map(responseReader: ResponseReader): Departure = invoke(responseReader)
            }
        }

        data class Fragments (
                val flightStatusInfoFindOrder: FlightStatusInfoFindOrder
        ) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeFragment(flightStatusInfoFindOrder.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
                operator fun  invoke(reader: ResponseReader): Fragments {
                    
                    // Throws if the fragment read yields null, so every Departure carries a
                    // FlightStatusInfoFindOrder.
                    return Fragments(
                            flightStatusInfoFindOrder = reader.readFragment<FlightStatusInfoFindOrder>(RESPONSE_FIELDS[0]){r -> FlightStatusInfoFindOrder(r)}!!
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
                }
            }
        }
    }
}
