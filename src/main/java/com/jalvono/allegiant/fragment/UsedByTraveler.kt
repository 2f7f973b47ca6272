/*
 * Reads and writes a GraphQL fragment holding a type name and a nullable rph value. The
 * companion's RESPONSE_FIELDS array backs both directions: invoke reads index 0 then 1 from a
 * ResponseReader, Mapper wraps invoke as a ResponseFieldMapper, and marshaller writes the same two
 * fields back. Reordering the array would swap which value each slot reads or writes.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

data class UsedByTraveler(
    val __typename: String = "UsedByTraveler",
    val rph: Int?
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], this@UsedByTraveler.__typename)
            realWriter.writeInt(RESPONSE_FIELDS[1], this@UsedByTraveler.rph)
        }
    }

    override fun toString(): String {
        return "UsedByTraveler(__typename=$__typename, rph=$rph)"
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
              fragment UsedByTraveler on UsedByTraveler {
                __typename
                rph
              }
            """.trimIndent()
        /**
         * Here arguments and conditions are empty collections rather than null; __typename is
         * required and rph is optional.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forInt("rph", "rph", emptyMap(), true, emptyList())
        )
        fun Mapper(): ResponseFieldMapper<UsedByTraveler> {
            return ResponseFieldMapper { invoke(it) }
        }

        operator fun invoke(reader: ResponseReader): UsedByTraveler {
            return UsedByTraveler(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                rph = reader.readInt(RESPONSE_FIELDS[1])
            )
        }
    }
}
