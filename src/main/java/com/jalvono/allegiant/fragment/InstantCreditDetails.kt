/*
 * Maps the InstantCreditDetails GraphQL fragment from an Apollo response into Kotlin objects and
 * back. Reading starts at the companion invoke, which pulls each field from a ResponseReader by
 * its position in RESPONSE_FIELDS. When cardDetails is present, it descends into CardDetails,
 * which reads the embedded InstantCreditCardInfo fragment through Fragments. The marshaller
 * methods walk the same tree to write the object out. At each level, the RESPONSE_FIELDS array is
 * the shared index that reads and writes both rely on, so its order must match both.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * __typename defaults to the fragment's type name, but invoke always replaces it with the value
 * read from the response.
 */
data class InstantCreditDetails(
    val __typename: String = "InstantCreditDetails",
    val available: Boolean,
    val limitError: Boolean,
    val tokenName: String,
    val token: String,
    val cardDetails: CardDetails?
) {
    /**
     * Fields are written in RESPONSE_FIELDS order, and a null cardDetails is still written as a
     * null object because the safe call yields null instead of skipping the write.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { responseWriter ->
            responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
            responseWriter.writeBoolean(RESPONSE_FIELDS[1], available)
            responseWriter.writeBoolean(RESPONSE_FIELDS[2], limitError)
            responseWriter.writeString(RESPONSE_FIELDS[3], tokenName)
            responseWriter.writeString(RESPONSE_FIELDS[4], token)
            responseWriter.writeObject(RESPONSE_FIELDS[5], cardDetails?.marshaller())
        }
    }

    data class CardDetails(
        val __typename: String = "InstantCreditCardInfo",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { responseWriter ->
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment is written through the same writer as __typename, so its fields
                // land flat in the cardDetails object rather than in a nested one.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        data class Fragments(
            val instantCreditCardInfo: InstantCreditCardInfo
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { responseWriter ->
                    responseWriter.writeFragment(instantCreditCardInfo.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { responseReader -> invoke(responseReader) }
                }

                /**
                 * This uses the reader handed to CardDetails, not a child reader, so the
                 * fragment's fields come from the same object, and the !! throws
                 * NullPointerException if no fragment is returned.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        instantCreditCardInfo = reader.readFragment(RESPONSE_FIELDS[0]) { reader1 ->
                                InstantCreditCardInfo(reader1)
                        }!!
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<CardDetails> {
                return ResponseFieldMapper { responseReader -> invoke(responseReader) }
            }

            /**
             * __typename is read from index 0, then Fragments.invoke reads from the same reader,
             * mirroring the order the marshaller writes in.
             */
            operator fun invoke(reader: ResponseReader): CardDetails {
                return CardDetails(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    fragments = Fragments.invoke(reader)
                )
            }
        }
    }

    companion object {
        /**
         * These positions are the contract with marshaller and invoke, and index 5, cardDetails,
         * is the only entry marked optional (true), matching its nullable property.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("available", "available", null, false, null),
            ResponseField.forBoolean("limitError", "limitError", null, false, null),
            ResponseField.forString("tokenName", "tokenName", null, false, null),
            ResponseField.forString("token", "token", null, false, null),
            ResponseField.forObject("cardDetails", "cardDetails",
                null,
                true,
                null
            )
        )

        /**
         * trimMargin removes everything up to each leading | so the text has no source
         * indentation, and the ...InstantCreditCardInfo spread needs that fragment's definition
         * sent in the same document.
         */
        val FRAGMENT_DEFINITION = """fragment InstantCreditDetails on InstantCreditDetails {
              |  __typename
              |  available
              |  limitError
              |  tokenName
              |  token
              |  cardDetails {
              |    __typename
              |    ...InstantCreditCardInfo
              |  }
              |}""".trimMargin()

        /**
         * Wraps invoke so this fragment can be passed wherever the library expects a
         * ResponseFieldMapper.
         */
        fun Mapper(): ResponseFieldMapper<InstantCreditDetails> {
            return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }

        /**
         * Every non-null field uses !!, so a response missing any of them throws
         * NullPointerException, while cardDetails is left null when readObject returns nothing.
         */
        operator fun invoke(reader: ResponseReader): InstantCreditDetails {
            return InstantCreditDetails(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                // shared helper that reads a boolean field from the reader
                available = reader.readBoolean(RESPONSE_FIELDS[1])!!,
                limitError = reader.readBoolean(RESPONSE_FIELDS[2])!!,
                tokenName = reader.readString(RESPONSE_FIELDS[3])!!,
                token = reader.readString(RESPONSE_FIELDS[4])!!,
                cardDetails = reader.readObject(RESPONSE_FIELDS[5]) { reader1 ->
                        CardDetails(reader1)
                }
            )
        }
    }
}
