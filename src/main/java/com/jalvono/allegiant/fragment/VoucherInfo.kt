/*
 * Converts a GraphQL VoucherInfo fragment between Apollo response readers or writers and immutable
 * data classes. Reading starts at VoucherInfo.invoke, which reads the type name and passes the
 * nullable totalAmount object to TotalAmount.invoke. That call reads its own type name, then uses
 * Fragments.invoke to build the nested MoneyTotal from the same reader. Writing mirrors this, with
 * each marshaller nesting its child's marshaller. Each level has its own private RESPONSE_FIELDS
 * array, read by position.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

data class VoucherInfo (
    val __typename: String = "VoucherInfo",
    val totalAmount: TotalAmount?
) {
    data class TotalAmount (
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        data class Fragments (
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // All writing is handed to MoneyTotal's own marshaller, so this level adds no
                // fields of its own.
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { responseReader ->
                    invoke(responseReader)
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // MoneyTotal is read from the object the reader is already on, not from a
                    // child field; the !! throws if the reader gives back null.
                    val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader -> MoneyTotal.invoke(reader) }!!

                    return Fragments(
                        moneyTotal = moneyTotal
                    )
                }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)

                // The fragment's fields go into the same writer after __typename, so the
                // MoneyTotal content sits flat inside the totalAmount object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, emptyList())
            ,
                ResponseField.forString("__typename", "__typename", null, false, emptyList()))

            fun Mapper(): ResponseFieldMapper<TotalAmount> = ResponseFieldMapper { responseReader ->
                invoke(responseReader)
            }

            operator fun invoke(reader: ResponseReader): TotalAmount {
                // The field is declared non-optional, and the !! throws if no type name was read.
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!

                // Passing the same reader means the fragment's fields come from the totalAmount
                // object itself.
                val fragments = Fragments.invoke(reader)

                return TotalAmount(
                    __typename = __typename,
                    fragments = fragments
                )
            }
        }
    }

    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)

            // A null totalAmount passes a null marshaller, which fits the optional flag set on
            // RESPONSE_FIELDS[1].
            writer.writeObject(RESPONSE_FIELDS[1], totalAmount?.marshaller())
        }
    }

    companion object {
        /**
         * The field order in this query text matches the order of RESPONSE_FIELDS below.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment VoucherInfo on VoucherInfo {\n" +
                "  __typename\n" +
                "  totalAmount {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}"

        private val RESPONSE_FIELDS: kotlin.Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, emptyList())
        ,
            ResponseField.forObject("totalAmount", "totalAmount", emptyMap(), true, emptyList())
        )

        fun Mapper(): ResponseFieldMapper<VoucherInfo> = ResponseFieldMapper { responseReader ->
            invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): VoucherInfo {
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!

            // The lambda runs only when a totalAmount object is present; otherwise totalAmount
            // stays null.
            val totalAmount = reader.readObject<TotalAmount>(RESPONSE_FIELDS[1]) { reader -> TotalAmount.invoke(reader) }

            return VoucherInfo(
                __typename = __typename,
                totalAmount = totalAmount
            )
        }
    }
}
