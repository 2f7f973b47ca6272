/*
 * Converts the SsrWithAllowedPax fragment between an Apollo response and a Kotlin data class. The
 * companion invoke pulls each field from a ResponseReader by its RESPONSE_FIELDS index, and
 * marshaller writes the same fields back in that order. Price and InfantOnLap each read their own
 * __typename, then hand the same reader to a Fragments holder, which reads the MoneyTotal or
 * LapInfant fragment whose fields sit beside that __typename. Each Mapper() wraps its invoke as a
 * ResponseFieldMapper, and every required field is forced non-null with !!, so a missing value
 * throws NullPointerException while reading.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Model of the Ssr fragment. Nullable properties match the entries flagged optional in
 * RESPONSE_FIELDS; the rest are required.
 */
data class SsrWithAllowedPax(
    val __typename: String = "Ssr",
    val flightId: String?,
    val code: String,
    val title: String,
    val description: String?,
    val price: Price,
    val additionalInfo: String?,
    val infantOnLap: InfantOnLap?,
    val display: Boolean,
    val allowedPax: List<String>
) {
    /**
     * Writes fields in RESPONSE_FIELDS index order. Each index must name the entry for the value
     * beside it, or the wrong field key is written.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds only while index 1 is built with forCustomType. Changing that entry's
        // kind throws ClassCastException here and in invoke.
        writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, flightId)
        // code and description also go through custom-type adapters, for SSRCODE and MARKDOWN,
        // while title is a plain string.
        writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, code)
        writer.writeString(RESPONSE_FIELDS[3], title)
        writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, description)
        // Price writes itself as a nested object with its own marshaller; the field is required,
        // so price is never null here.
        writer.writeObject(RESPONSE_FIELDS[5], price.marshaller())
        writer.writeString(RESPONSE_FIELDS[6], additionalInfo)
        // With no infant, the safe call passes a null marshaller for the optional infantOnLap
        // field.
        writer.writeObject(RESPONSE_FIELDS[7], infantOnLap?.marshaller())
        writer.writeBoolean(RESPONSE_FIELDS[8], display)
        // The lambda's value is nullable only because of the writeList signature; here it is
        // always allowedPax, whose strings are written one by one in list order.
        writer.writeList(RESPONSE_FIELDS[9], allowedPax) { value, listItemWriter ->
            value?.forEach { listItemWriter.writeString(it) }
        }
    }

    /**
     * Holds the MoneyTotal fragment. The "MoneyTotal" default applies only when a Price is built
     * in code, because invoke passes the typename it read.
     */
    data class Price(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as __typename, flat rather than nested,
            // which matches the ...MoneyTotal spread in FRAGMENT_DEFINITION.
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            /**
             * MoneyTotal's own marshaller writes its fields at the price level, not under a key of
             * their own.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                /**
                 * The one entry here is the key for the readFragment call in invoke.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                            "__typename",
                            "__typename", listOf()
                    )
                )

                /**
                 * Same adapter pattern as the other Mapper functions: it defers to invoke.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    // Throws NullPointerException if the reader yields no MoneyTotal for this
                    // object, so every Price must carry that fragment.
                    val moneyTotal = reader.readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) {
                        // Builds MoneyTotal from the fragment reader through MoneyTotal's
                        // companion invoke.
                        MoneyTotal(it)
                    }!!
                    return Fragments(
                            moneyTotal = moneyTotal
                    )
                }
            }
        }

        companion object {
            /**
             * Both entries are identical; only index 0 is read or written.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("__typename", "__typename", null, false, listOf())
                    )

            fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper { invoke(it) }

        /**
         * Reads __typename first, then passes the same reader to Fragments, since the MoneyTotal
         * fields are siblings of __typename within the price object.
         */
        operator fun invoke(reader: ResponseReader): Price {
            // __typename is required; a null here throws.
            val typename = reader.readString(RESPONSE_FIELDS[0])!!
            val fragments = Fragments(reader)
            return Price(
                    typename, fragments)
        }
        }
    }

    /**
     * Optional at the SsrWithAllowedPax level, but when present it must carry a LapInfant
     * fragment, because Fragments forces that fragment with !!. Otherwise it mirrors Price field
     * for field.
     */
    data class InfantOnLap(
        val __typename: String = "LapInfant",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            fragments.marshaller().marshal(writer)
        }

        data class Fragments(
            val lapInfant: LapInfant
        ) {
            /**
             * As in Price, the LapInfant fields are written flat into the writer that holds
             * __typename.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(lapInfant.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                            "__typename",
                            "__typename", listOf()
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

                operator fun invoke(reader: ResponseReader): Fragments {
                    val lapInfant = reader.readFragment<LapInfant>(RESPONSE_FIELDS[0]) {
                        LapInfant(it)
                    }!!
                    return Fragments(
                            lapInfant = lapInfant
                    )
                }
            }
        }

        companion object {
            /**
             * Same two identical entries as in Price; only index 0 is used.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forString("__typename", "__typename", null, false, listOf())
                    )

            fun Mapper(): ResponseFieldMapper<InfantOnLap> = ResponseFieldMapper { invoke(it) }

        /**
         * The order matches Price.invoke: typename first, then the LapInfant fragment from the
         * same reader.
         */
        operator fun invoke(reader: ResponseReader): InfantOnLap {
            val typename = reader.readString(RESPONSE_FIELDS[0])!!
            val fragments = Fragments(reader)
            return InfantOnLap(
                    typename, fragments)
        }
        }
    }

    companion object {
        /**
         * Index order is shared with marshaller and invoke. Inserting or reordering an entry means
         * updating both, along with FRAGMENT_DEFINITION's selection.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, listOf()),
                ResponseField.forCustomType("flightId", "flightId", mapOf(), true, CustomType.ID, listOf()),
                ResponseField.forCustomType("code", "code", mapOf(), false, CustomType.SSRCODE, listOf()),
                ResponseField.forString("title", "title", null, false, listOf()),
                ResponseField.forCustomType("description", "description", mapOf(), true, CustomType.MARKDOWN, listOf()),
                ResponseField.forObject("price", "price", null, false, null),
                ResponseField.forString("additionalInfo", "additionalInfo", null, true, listOf()),
                ResponseField.forObject("infantOnLap", "infantOnLap", null, true, null),
                ResponseField.forBoolean("display", "display", null, false, listOf()),
                ResponseField.forList("allowedPax", "allowedPax", null, false, listOf())
        )
        /**
         * Query text sent with operations using this fragment. Each field here must have a
         * matching RESPONSE_FIELDS entry, and the MoneyTotal and LapInfant
         * definitions must be sent alongside it.
         */
        val FRAGMENT_DEFINITION: String = """fragment SsrWithAllowedPax on Ssr {
  __typename
  flightId
  code
  title
  description
  price {
    __typename
    ...MoneyTotal
  }
  additionalInfo
  infantOnLap {
    __typename
    ...LapInfant
  }
  display
  allowedPax
}"""

        /**
         * Entry point for callers that need a ResponseFieldMapper rather than the operator invoke.
         */
        fun Mapper(): ResponseFieldMapper<SsrWithAllowedPax> = ResponseFieldMapper { invoke(it) }
        operator fun invoke(reader: ResponseReader): SsrWithAllowedPax {
            // Each read uses the index that marshaller writes with; required reads end in !!.
            val __typename = reader.readString(RESPONSE_FIELDS[0])!!
            // flightId is optional, so a missing ID is kept as null instead of throwing.
            val flightId = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)
            // Casts to String without conversion, so the adapter registered for SSRCODE must
            // return a String.
            val code = reader.readCustomType<String>(RESPONSE_FIELDS[2] as CustomTypeField)!!
            val title = reader.readString(RESPONSE_FIELDS[3])!!
            val description = reader.readCustomType<String>(RESPONSE_FIELDS[4] as CustomTypeField)
            // readObject hands the lambda a reader scoped to the nested price object.
            val price = reader.readObject<Price>(RESPONSE_FIELDS[5]) {
                Price(it)
            }!!
            val additionalInfo = reader.readString(RESPONSE_FIELDS[6])
            // Left null when the response has no infantOnLap object.
            val infantOnLap = reader.readObject<InfantOnLap>(RESPONSE_FIELDS[7]) {
                InfantOnLap(it)
            }
            val display = reader.readBoolean(RESPONSE_FIELDS[8])!!
            // Both the list and each entry are forced non-null: a missing list throws, and so does
            // a list such as ["a", null] when it reaches its second item.
            val allowedPax = reader.readList<String>(RESPONSE_FIELDS[9]) { it.readString() }!!.map { it!! }
            // The arguments are positional and must follow the constructor's parameter order.
            return SsrWithAllowedPax(
                    __typename, flightId, code, title, description, price, additionalInfo, infantOnLap, display, allowedPax)
        }
    }

}
