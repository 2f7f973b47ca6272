/*
 * Converts a GraphQL fragment, a flight order item with its flight, between a response reader or
 * writer and immutable data classes. Reading works top-down. The outer invoke reads __typename and
 * then passes the nested flight object to Flight.invoke. That reads the flight's own __typename
 * and lets Fragments read the BoardingPassFlight fragment from the same reader. Writing follows
 * the same order through the nested marshaller methods.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class BoardingPassFlightOrderItem(
    val __typename: String = "FlightOrderItem",
    val flight: Flight
) {
    /**
     * The writer is cast to RealResponseWriter, so any other writer type makes this lambda throw
     * ClassCastException.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], flight.marshaller())
    }

    data class Flight(
        val __typename: String = "Flight",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
            // The fragment's fields go into this same writer, not into a nested object, which
            // matches how invoke reads them from one reader.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val boardingPassFlight: BoardingPassFlight
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(boardingPassFlight.marshaller())
            }

            companion object {
                /**
                 * Fragments reads and writes only through index 0.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", listOf()))

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    Fragments.invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // The !! means a null fragment result throws NullPointerException instead of
                    // building a Flight without boarding-pass data.
                    val boardingPassFlight = reader.readFragment<BoardingPassFlight>(
                        RESPONSE_FIELDS[0]
                    ) { reader -> BoardingPassFlight.invoke(reader) }!!
                    return Fragments(boardingPassFlight)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()), ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            fun Mapper(): ResponseFieldMapper<Flight> = ResponseFieldMapper { responseReader ->
                Flight.invoke(responseReader)
            }

            operator fun invoke(reader: ResponseReader): Flight {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Fragments.invoke reuses the same reader after __typename has been read, so both
                // values come from the one flight object.
                val fragments = Fragments.invoke(reader)
                return Flight(__typename, fragments)
            }
        }
    }

    companion object {
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()), ResponseField.forObject("flight", "flight", mapOf(), false, listOf())
        )
        /**
         * Field order in this text matches RESPONSE_FIELDS: __typename at index 0 and flight at
         * index 1.
         */
        val FRAGMENT_DEFINITION: String = "fragment BoardingPassFlightOrderItem on FlightOrderItem {\n  __typename\n  flight {\n    __typename\n    ...BoardingPassFlight\n  }\n}"

        fun Mapper(): ResponseFieldMapper<BoardingPassFlightOrderItem> = ResponseFieldMapper { responseReader ->
            BoardingPassFlightOrderItem.invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): BoardingPassFlightOrderItem {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // readObject hands the nested flight's reader to Flight.invoke, and a null flight
            // fails at the !! below.
            val flight =
                reader.readObject<Flight>(
                    RESPONSE_FIELDS[1]
                ) { reader -> Flight.invoke(reader) }!!
            return BoardingPassFlightOrderItem(__typename, flight)
        }
    }
}
