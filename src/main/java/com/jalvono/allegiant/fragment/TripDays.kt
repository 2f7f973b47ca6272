/*
 * Reads and writes a GraphQL fragment made of a type name and two nullable day counts. The
 * companion's RESPONSE_FIELDS array drives both directions, so the index used for each value in
 * marshaller and invoke must match its position there. Mapper hands invoke to Apollo as a
 * ResponseFieldMapper, and marshaller emits the same three fields in the same order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class TripDays(
    val __typename: String = "TripDays",

    val daysUntilNextTrip: Int?,
    val daysSinceLastTrip: Int?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], this@TripDays.__typename)
            // Both day counts are declared optional, so null values are passed to the writer as
            // they are.
            realWriter.writeInt(RESPONSE_FIELDS[1], this@TripDays.daysUntilNextTrip)
            realWriter.writeInt(RESPONSE_FIELDS[2], this@TripDays.daysSinceLastTrip)
        }
    }

    override fun toString(): String {
        return "TripDays(__typename=$__typename, daysUntilNextTrip=$daysUntilNextTrip, daysSinceLastTrip=$daysSinceLastTrip)"
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
              fragment TripDays on TripDays {
                __typename
                daysUntilNextTrip
                daysSinceLastTrip
              }
            """.trimIndent()
        /**
         * Index 0 is flagged non-optional, and indexes 1 and 2 are optional; arguments and
         * conditions are null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("daysUntilNextTrip", "daysUntilNextTrip", null, true, null),
            ResponseField.forInt("daysSinceLastTrip", "daysSinceLastTrip", null, true, null)
        )
        fun Mapper(): ResponseFieldMapper<TripDays> {
            return ResponseFieldMapper { invoke(it) }
        }

        /**
         * The !! throws if __typename comes back null, while a missing day count simply stays
         * null.
         */
        operator fun invoke(reader: ResponseReader): TripDays {
            return TripDays(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                daysUntilNextTrip = reader.readInt(RESPONSE_FIELDS[1]),
                daysSinceLastTrip = reader.readInt(RESPONSE_FIELDS[2])
            )
        }
    }
}
