package com.jalvono.allegiant.fragment

import fields.ResponseFieldFactory
import graphql.ResponseField
import response.Marshaller
import response.ResponseFieldMapper
import response.ResponseReader
import writer.RealResponseWriter

data class TripDays(
    val __typename: String = "TripDays",

    val daysUntilNextTrip: Int?,
    val daysSinceLastTrip: Int?
) {
    fun marshaller(): Marshaller {
        return Marshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], this@TripDays.__typename)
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
         * Indices 0 to 2 are fixed by marshaller() and invoke(). Reordering this array would pair
         * values with the wrong fields. Only __typename is marked non-optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseFieldFactory.forString("__typename", "__typename", false),
            ResponseFieldFactory.forInt("daysUntilNextTrip", "daysUntilNextTrip", true),
            ResponseFieldFactory.forInt("daysSinceLastTrip", "daysSinceLastTrip", true)
        )
        fun Mapper(): ResponseFieldMapper<TripDays> {
            return ResponseFieldMapper { invoke(it) }
        }

        operator fun invoke(reader: ResponseReader): TripDays {
            // The !! makes a missing __typename fail here with a NullPointerException. Both day
            // counts may stay null.
            return TripDays(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                daysUntilNextTrip = reader.readInt(RESPONSE_FIELDS[1]),
                daysSinceLastTrip = reader.readInt(RESPONSE_FIELDS[2])
            )
        }
    }
}
