/*
 * Converts one traveler's ancillary quantity-and-price GraphQL fragment result into a data class
 * and back. Reading starts at invoke(reader), which reads RESPONSE_FIELDS by index and passes the
 * nested price object to Price. Price reads its own __typename and hands the same reader to
 * Fragments, which builds the MoneyTotal. Writing goes the same way in reverse, through the
 * marshaller chain. Each RESPONSE_FIELDS array has to keep the same order as the indices that the
 * readers and writers use.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter

data class TravelerAncillaryQuantityPrice(
    val __typename: String = "TravelerAncillaryQuantityPrice",
    val quantity: Int,
    val price: Price,
    val isIncludedInBundle: Boolean,
    val travelerId: String
) {
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            realWriter.writeInt(RESPONSE_FIELDS[1], quantity)
            realWriter.writeObject(RESPONSE_FIELDS[2], price.marshaller())
            realWriter.writeBoolean(RESPONSE_FIELDS[3], isIncludedInBundle)
            // travelerId is declared as the ID custom type, so it goes through writeCustom with
            // the CustomTypeField cast rather than writeString.
            realWriter.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, travelerId)
        }
    }

    companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("quantity", "quantity", null, false, null),
            ResponseField.forObject("price", "price", null, false, null),
            ResponseField.forBoolean("isIncludedInBundle", "isIncludedInBundle", null, false, null),
            ResponseField.forCustomType("travelerId", "travelerId", null, false, CustomType.ID, null)
        )
        /**
         * This is the GraphQL text for the selection. The price sub-selection spreads MoneyTotal,
         * which is why Price carries a Fragments holder instead of plain fields.
         */
        val FRAGMENT_DEFINITION: String = "fragment TravelerAncillaryQuantityPrice on TravelerAncillaryQuantityPrice {\n  " +
                "__typename\n  quantity\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  " +
                "isIncludedInBundle\n  travelerId\n}"

        fun Mapper(): ResponseFieldMapper<TravelerAncillaryQuantityPrice> {
            return ResponseFieldMapper { invoke(it) }
        }
        /**
         * Every read is non-null asserted because all fields are declared non-nullable, so a
         * missing or null field throws NullPointerException instead of producing a partial object.
         */
        operator fun invoke(reader: ResponseReader): TravelerAncillaryQuantityPrice {
            return TravelerAncillaryQuantityPrice(
                reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readInt(RESPONSE_FIELDS[1])!!,
        reader.readObject(RESPONSE_FIELDS[2]) { Price.invoke(it) }!!,
        reader.readBoolean(RESPONSE_FIELDS[3])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)!!
            )
        }
    }

    data class Price(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                val realWriter = writer as RealResponseWriter
                realWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into the same writer as __typename, not under
                // a nested object, so they stay flat like the fragment spread in the query.
                fragments.marshaller().marshal(realWriter)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Price> {
                return ResponseFieldMapper { invoke(it) }
            }
            /**
             * Fragments is built from this same reader rather than from a child reader, because
             * MoneyTotal's fields sit at the same level as this object's __typename.
             */
            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                Fragments.invoke(reader)
                )
            }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment lets MoneyTotal's own marshaller write its fields straight into
                // the enclosing price object.
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
                /**
                 * readFragment hands the reader to MoneyTotal.invoke, and a null result from it
                 * fails the non-null assertion.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                    reader.readFragment(RESPONSE_FIELDS[0]) { MoneyTotal.invoke(it)}!!
                        )
                }

            }
        }
    }


}
