/*
 * Converts a flight market GraphQL fragment between Apollo response readers and writers. The
 * companion's invoke reads the top-level fields in the index order of RESPONSE_FIELDS and hands
 * the origin, destination and calendar objects to their nested types. Each nested type first reads
 * its own __typename, then passes the same reader to its Fragments type, which reads a spread
 * fragment (Airport or FlightCalendar). Every marshaller() walks the same tree in the same index
 * order, so reading and writing stay symmetric. The Mapper() functions wrap invoke so Apollo can
 * call it as a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.FlightRouteType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every property except calendar is non-null, so parsing fails unless the response carries all of
 * them.
 */
data class FlightMarket(
    val __typename: String = "FlightMarket",
    val origin: Origin,
    val destination: Destination,
    val type: FlightRouteType,
    val calendar: Calendar?
) {
    /**
     * Writes fields by the indices that invoke reads them with, so the order of RESPONSE_FIELDS
     * has to stay the same for both. The cast succeeds only when the writer passed in is a
     * RealResponseWriter, and any other writer throws ClassCastException.
     */
    fun marshaller() = ResponseFieldMarshaller {
        val writer = it as RealResponseWriter
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], origin.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], destination.marshaller())
        // The enum is written as its rawValue, which is the same string invoke turns back into a
        // FlightRouteType with safeValueOf.
        writer.writeString(RESPONSE_FIELDS[3], type.rawValue)
        // When calendar is null, the safe call passes a null marshaller for that field.
        writer.writeObject(RESPONSE_FIELDS[4], calendar?.marshaller())
    }
    data class Calendar(
        val __typename: String = "FlightCalendar",
        val fragments: Fragments
    ) {
        fun marshaller() = ResponseFieldMarshaller {
            val writer = it as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment fields are written into the same writer instead of a nested object,
            // just as Fragments.invoke reads from the reader Calendar.invoke was given.
            fragments.marshaller().marshal(writer)
        }
        data class Fragments(
            val flightCalendar: FlightCalendar
        ) {
            fun marshaller() = ResponseFieldMarshaller {
                (it as RealResponseWriter).writeFragment(flightCalendar.marshaller())
            }
            companion object {
                /**
                 * Holds the single fragment entry that readFragment and the index-0 lookup use.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
                /**
                 * The !! throws NullPointerException when readFragment returns null, so a calendar
                 * object must always include FlightCalendar data.
                 */
                operator fun invoke(reader: ResponseReader) =
                    Fragments(flightCalendar = reader.readFragment(RESPONSE_FIELDS[0]) {
                        FlightCalendar.invoke(it)
                    }!!)
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments.invoke(it)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
            /**
             * Reads __typename before the fragment data, and both come from the same reader. A
             * missing __typename throws through !!.
             */
            operator fun invoke(reader: ResponseReader): Calendar {
                return Calendar(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
            fun Mapper(): ResponseFieldMapper<Calendar> = ResponseFieldMapper { Calendar.invoke(it) }
        }
    }
    data class Destination(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {
        /**
         * Uses the same pattern as Calendar.marshaller, except that the embedded fragment is an
         * Airport.
         */
        fun marshaller() = ResponseFieldMarshaller {
            val writer = it as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        data class Fragments(
            val airport: Airport
        ) {
            fun marshaller() = ResponseFieldMarshaller {
                (it as RealResponseWriter).writeFragment(airport.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
                /**
                 * The airport fragment is required, and a null from readFragment throws through
                 * !!.
                 */
                operator fun invoke(reader: ResponseReader) =
                    Fragments(airport = reader.readFragment(RESPONSE_FIELDS[0]) {
                        Airport.invoke(it)
                    }!!)
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments.invoke(it)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
            /**
             * Uses the same two-step read as Calendar.invoke: __typename from index 0, then the
             * Airport fragment from the same reader.
             */
            operator fun invoke(reader: ResponseReader): Destination {
                return Destination(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
            fun Mapper(): ResponseFieldMapper<Destination> = ResponseFieldMapper { Destination.invoke(it) }
        }
    }
    data class Origin(
        val __typename: String = "Airport",
        val fragments: Fragments
    ) {
        /**
         * Has the same shape as Destination, because both sides of a market are Airport
         * selections.
         */
        fun marshaller() = ResponseFieldMarshaller {
            val writer = it as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }
        data class Fragments(
            val airport: Airport
        ) {
            fun marshaller() = ResponseFieldMarshaller {
                (it as RealResponseWriter).writeFragment(airport.marshaller())
            }
            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )
                operator fun invoke(reader: ResponseReader) =
                    Fragments(airport = reader.readFragment(RESPONSE_FIELDS[0]) {
                        Airport.invoke(it)
                    }!!)
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper {
                    Fragments.invoke(it)
                }
            }
        }
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )
            /**
             * A missing origin __typename or Airport fragment throws NullPointerException, so a
             * partial origin never gets built.
             */
            operator fun invoke(reader: ResponseReader): Origin {
                return Origin(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
            fun Mapper(): ResponseFieldMapper<Origin> = ResponseFieldMapper { Origin.invoke(it) }
        }
    }
    companion object {
        /**
         * Position is meaningful here, because invoke and marshaller both address these entries by
         * index (0 typename, 1 origin, 2 destination, 3 type, 4 calendar). Only calendar is
         * declared optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("origin", "origin", null, false, null),
            ResponseField.forObject("destination", "destination", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forObject("calendar", "calendar", null, true, null)
        )
        /**
         * For origin and destination, readObject's nullable result is asserted with !!. For
         * calendar it is kept as is, so a missing or null calendar gives calendar = null rather
         * than an exception.
         */
        operator fun invoke(reader: ResponseReader): FlightMarket {
            return FlightMarket(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                origin = reader.readObject(RESPONSE_FIELDS[1]) {
                    Origin.invoke(it)
                }!!,
                destination = reader.readObject(RESPONSE_FIELDS[2]) {
                    Destination.invoke(it)
                }!!,
                type = FlightRouteType.safeValueOf(reader.readString(RESPONSE_FIELDS[3])!!),
                calendar = reader.readObject(RESPONSE_FIELDS[4]) {
                    Calendar.invoke(it)
                }
            )
        }
        /**
         * Lists the same selection that invoke parses: __typename; origin and destination, each
         * with __typename plus the Airport spread; type; and calendar, with __typename plus the
         * FlightCalendar spread. Changing one without the other leaves the reader asking for
         * fields the query never selected.
         */
        val FRAGMENT_DEFINITION: String = "fragment FlightMarket on FlightMarket {\n" +
                    "  __typename\n" +
                    "  origin {\n" +
                    "    __typename\n" +
                    "    ...Airport\n" +
                    "  }\n" +
                    "  destination {\n" +
                    "    __typename\n" +
                    "    ...Airport\n" +
                    "  }\n" +
                    "  type\n" +
                    "  calendar {\n" +
                    "    __typename\n" +
                    "    ...FlightCalendar\n" +
                    "  }\n" +
                    "}"
        /**
         * Returns a mapper that simply delegates to invoke, so parsing behaves the same whether it
         * is called directly or through Apollo.
         */
        fun Mapper(): ResponseFieldMapper<FlightMarket> = ResponseFieldMapper { FlightMarket.invoke(it) }
    }
}
