/*
 * Maps one flight ancillary object in a GraphQL response to and from a typed Kotlin value, using
 * the Apollo response reader and writer API. Reading starts at the companion invoke (or Mapper).
 * It pulls the eight top-level fields by their position in RESPONSE_FIELDS and passes the three
 * nested objects to their own invoke functions. Each of those reads its __typename and then a
 * fragment from the same reader. Writing runs the same path in reverse through marshaller, using
 * the same positional order. FRAGMENT_DEFINITION holds the GraphQL selection that these field
 * lists mirror.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FlightAncillaryType
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every property is non-null, so a response missing any of these fields fails during reading
 * rather than producing a partial object. icon is typed Any because it holds whatever value the
 * reader returns for the URI custom scalar.
 */
data class FlightAncillary(
    val __typename: String = "FlightAncillary",
    val type: FlightAncillaryType,
    val name: String,
    val icon: Any,
    val strikethruPrice: StrikethruPrice,
    val price: Price,
    val discount: Discount,
    val numberOfIncludedItems: Int
) {
    /**
     * Pairs the object's own __typename with the MoneyTotal fragment fields that were selected at
     * the same level.
     */
    data class StrikethruPrice(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        /**
         * Holds the fragment spread separately from the object's own fields, so reading and
         * writing it can be delegated to MoneyTotal.
         */
        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            /**
             * writeFragment writes MoneyTotal's fields into the current object instead of under a
             * nested key, matching how the fragment was spread in the query.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                /**
                 * readFragment gets the reader positioned on the enclosing object, so MoneyTotal
                 * reads its fields from the same level as __typename. If it yields null, the !!
                 * throws NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val moneyTotal = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal.invoke(reader)
                    }!!
                    Fragments(
                        moneyTotal = moneyTotal
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        /**
         * The __typename is written first and the fragment fields second, into the same writer.
         * This mirrors invoke, which reads them in that order from the same object.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(realWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
            )

            /**
             * Passing this rather than a child reader is what lets the fragment's fields come from
             * the same JSON object as __typename.
             */
            operator fun invoke(reader: ResponseReader): StrikethruPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(this)
                StrikethruPrice(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            /**
             * Wraps invoke so the type can be handed to APIs that expect a ResponseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<StrikethruPrice> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same structure as StrikethruPrice: a MoneyTotal fragment plus its __typename, read from and
     * written to the same object.
     */
    data class Price(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val moneyTotal = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal.invoke(reader)
                    }!!
                    Fragments(
                        moneyTotal = moneyTotal
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(realWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
            )

            operator fun invoke(reader: ResponseReader): Price = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(this)
                Price(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Same structure as the two price types, except that the spread fragment is FlatDiscount.
     */
    data class Discount(
        val __typename: String = "FlatDiscount",
        val fragments: Fragments
    ) {
        data class Fragments(
            val flatDiscount: FlatDiscount
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                (writer as RealResponseWriter).writeFragment(flatDiscount.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf())
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val flatDiscount = readFragment(RESPONSE_FIELDS[0]) { reader ->
                        FlatDiscount.invoke(reader)
                    }!!
                    Fragments(
                        flatDiscount = flatDiscount
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            val realWriter = writer as RealResponseWriter
            realWriter.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(realWriter)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf<String, Any>(), false, listOf())
            )

            operator fun invoke(reader: ResponseReader): Discount = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(this)
                Discount(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Discount> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The writes follow RESPONSE_FIELDS index by index. Because index 3 is cast to
     * CustomTypeField, the array order and this code have to change together.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        // Fields are written through the concrete response writer
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The enum is written as its rawValue string, which is the same form that invoke passes to
        // safeValueOf.
        realWriter.writeString(RESPONSE_FIELDS[1], type.rawValue)
        realWriter.writeString(RESPONSE_FIELDS[2], name)
        // The cast works only because index 3 was built with forCustomType. Moving another field
        // into that slot would make this line throw ClassCastException.
        realWriter.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, icon)
        // Each nested object is written through writeObject under its own key, and the lambda's
        // writer is scoped to that child object.
        realWriter.writeObject(RESPONSE_FIELDS[4], ResponseFieldMarshaller { writer ->
            strikethruPrice.marshaller().marshal(writer)
        })
        realWriter.writeObject(RESPONSE_FIELDS[5], ResponseFieldMarshaller { writer ->
            price.marshaller().marshal(writer)
        })
        realWriter.writeObject(RESPONSE_FIELDS[6], ResponseFieldMarshaller { writer ->
            discount.marshaller().marshal(writer)
        })
        realWriter.writeInt(RESPONSE_FIELDS[7], numberOfIncludedItems)
    }

    companion object {
        /**
         * The GraphQL text sent for this fragment. Its top-level fields appear in the same order
         * as RESPONSE_FIELDS, and each nested selection pairs __typename with one fragment spread,
         * which is the shape the nested classes read.
         */
        val FRAGMENT_DEFINITION: String =
            "fragment FlightAncillary on FlightAncillary {\n" +
                    "  __typename\n" +
                    "  type\n" +
                    "  name\n" +
                    "  icon\n" +
                    "  strikethruPrice {\n" +
                    "    __typename\n" +
                    "    ...MoneyTotal\n" +
                    "  }\n" +
                    "  price {\n" +
                    "    __typename\n" +
                    "    ...MoneyTotal\n" +
                    "  }\n" +
                    "  discount {\n" +
                    "    __typename\n" +
                    "    ...FlatDiscount\n" +
                    "  }\n" +
                    "  numberOfIncludedItems\n" +
                    "}"

        /**
         * Positional schema shared by invoke and marshaller, for example 0 is __typename, 3 is
         * icon as CustomType.URI, and 7 is numberOfIncludedItems. Inserting an entry shifts every
         * later index in both functions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forEnum("type", "type", null, false, null),
            ResponseField.forString("name", "name", null, false, null),
            ResponseField.forCustomType("icon", "icon", null, false, CustomType.URI, null),
            ResponseField.forObject("strikethruPrice", "strikethruPrice", null, false, null),
            ResponseField.forObject("price", "price", null, false, null),
            ResponseField.forObject("discount", "discount", null, false, null),
            ResponseField.forInt("numberOfIncludedItems", "numberOfIncludedItems", null, false, null)
        )

        /**
         * Every read ends in !!, so the first absent or null field stops parsing with
         * NullPointerException before a FlightAncillary is built.
         */
        operator fun invoke(reader: ResponseReader): FlightAncillary = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // The enum arrives as a raw string and is converted through
            // FlightAncillaryType.safeValueOf; how unknown values are handled is up to that
            // function.
            val type = FlightAncillaryType.safeValueOf(readString(RESPONSE_FIELDS[1])!!)
            val name = readString(RESPONSE_FIELDS[2])!!
            // The reader resolves the URI scalar through whatever custom type adapter it has for
            // CustomType.URI; the result is kept untyped as Any.
            val icon = readCustomType<Any>(RESPONSE_FIELDS[3] as CustomTypeField)!!
            // readObject opens a child reader on the nested object and passes it to the type's own
            // invoke, which then reads __typename and the MoneyTotal fragment from it.
            val strikethruPrice = readObject<StrikethruPrice>(RESPONSE_FIELDS[4]) { reader ->
                StrikethruPrice.invoke(reader)
            }!!
            val price = readObject<Price>(RESPONSE_FIELDS[5]) { reader ->
                Price.invoke(reader)
            }!!
            val discount = readObject<Discount>(RESPONSE_FIELDS[6]) { reader ->
                Discount.invoke(reader)
            }!!
            // readInt returns a nullable Int, and the !! turns a missing count into an exception
            // instead of defaulting it to 0.
            val numberOfIncludedItems = readInt(RESPONSE_FIELDS[7])!!
            FlightAncillary(
                __typename = __typename,
                type = type,
                name = name,
                icon = icon,
                strikethruPrice = strikethruPrice,
                price = price,
                discount = discount,
                numberOfIncludedItems = numberOfIncludedItems
            )
        }

        /**
         * Lets callers that need a ResponseFieldMapper parse this fragment through the same invoke
         * path.
         */
        fun Mapper(): ResponseFieldMapper<FlightAncillary> = ResponseFieldMapper { invoke(it) }
    }
}
