/*
 * Converts a PromoError GraphQL fragment, which holds a name and a list of error strings, between
 * an Apollo response and a data class. invoke reads the three fields by their RESPONSE_FIELDS
 * index, and Mapper wraps it as a ResponseFieldMapper. marshaller writes the fields back using the
 * same indexes.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

data class PromoError(
    val __typename: String = "PromoError",
    val name: String,
    val errors: List<String>
) {

    fun marshaller(): ResponseFieldMarshaller {
        return object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                writer.writeString(PromoError.RESPONSE_FIELDS[0], this@PromoError.__typename)
                writer.writeString(PromoError.RESPONSE_FIELDS[1], this@PromoError.name)
                // The writer passes back the list it was given, and each string is written as one
                // item. A null list writes no items.
                writer.writeList(PromoError.RESPONSE_FIELDS[2], this@PromoError.errors) { list, listItemWriter ->
                    if (list != null) {
                        for (error in list) {
                            listItemWriter.writeString(error)
                        }
                    }
                }
            }
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String =
            "fragment PromoError on PromoError {\n  __typename\n  name\n  errors\n}"

        /**
         * All three fields are non-nullable, and the order of this array fixes the indexes that
         * marshaller and invoke use.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forList("errors", "errors", null, false, null)
        )

        fun Mapper(): ResponseFieldMapper<*> {
            return object : ResponseFieldMapper<PromoError> {
                override fun map(responseReader: ResponseReader): PromoError {
                    return PromoError.invoke(responseReader)
                }
            }
        }

        /**
         * Every read is forced non-null, so a missing name, a missing errors list or a null
         * element in that list throws NullPointerException. map also builds a new List<String>
         * instead of keeping the reader's list.
         */
        operator fun invoke(reader: ResponseReader): PromoError {
            return PromoError(
                reader.readString(PromoError.RESPONSE_FIELDS.get(0))!!,
                reader.readString(PromoError.RESPONSE_FIELDS.get(1))!!,
                reader.readList<String>(PromoError.RESPONSE_FIELDS.get(2))
                { it.readString() }!!.map { it!! }
            )
        }
    }
}
