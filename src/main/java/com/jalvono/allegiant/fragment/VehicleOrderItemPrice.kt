/*
 * Converts the price breakdown of a vehicle order item between a GraphQL response and Kotlin
 * objects, in both directions. Reading starts at the outer companion invoke, which reads
 * __typename and then four required objects. Each of those reads its own __typename and passes the
 * same reader to its Fragments holder, which parses the MoneyTotal fragment. Writing mirrors this
 * path through the marshaller methods, which need a RealResponseWriter. The four nested classes
 * have the same shape and differ only in which parent field holds them.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.internal.response.RealResponseWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Every property is non-null, and invoke rejects a response that lacks any of them. The default
 * __typename applies only when the constructor is called without it; invoke always passes the
 * value it read.
 */
data class VehicleOrderItemPrice(
        val __typename: String = "VehicleOrderItemPrice",
        val subtotal: Subtotal,
        val taxesAndFees: TaxesAndFees,
        val taxesAndFeesDueAtRentalSite: TaxesAndFeesDueAtRentalSite,
        val total: Total
) {
    /**
     * Writes fields in the same order and at the same RESPONSE_FIELDS positions that invoke reads,
     * so a written object can be read back into an equal one. Any writer that is not a
     * RealResponseWriter fails the cast with a ClassCastException.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer as RealResponseWriter
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Each nested object supplies its own marshaller, so its fields are written inside the
            // subtotal object rather than at this level.
            writer.writeObject(RESPONSE_FIELDS[1], subtotal.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], taxesAndFees.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], taxesAndFeesDueAtRentalSite.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], total.marshaller())
        }
    }

    /**
     * Wraps one money amount: its __typename plus the MoneyTotal fragment data, which is read from
     * the same response object.
     */
    data class Subtotal(
            val __typename: String = "MoneyTotal",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields are written into this same object, after __typename, with
                // no nested level of their own.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the MoneyTotal fragment parsed from the enclosing object's fields. The fragment is
         * required, so it is never null.
         */
        data class Fragments(
                val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                /**
                 * Only the entry at index 0 is used, and it is passed to readFragment.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // The lambda receives a reader for the fragment's fields and builds a
                        // MoneyTotal from it. The !! throws NullPointerException if readFragment
                        // returns null.
                        val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                            MoneyTotal.invoke(reader)
                        }!!
                        Fragments(moneyTotal)
                    }
                }

                /**
                 * Wraps invoke so Apollo can call it as a mapper; Subtotal.invoke calls
                 * Fragments.invoke directly instead.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        companion object {
            /**
             * invoke and marshaller both use index 0 for __typename.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun invoke(reader: ResponseReader): Subtotal {
                return reader.run {
                    // A missing or null __typename throws NullPointerException here.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // The same reader is passed on because the fragment's fields sit beside
                    // __typename in one JSON object. This call must come after __typename is read.
                    val fragments = Fragments.invoke(reader)
                    Subtotal(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Subtotal> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Same shape and parsing steps as Subtotal, held by the parent's taxesAndFees field.
     */
    data class TaxesAndFees(
            val __typename: String = "MoneyTotal",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // As in Subtotal, the fragment fields follow __typename within one object.
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // Throws NullPointerException when the MoneyTotal fragment is absent.
                        val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                            MoneyTotal.invoke(reader)
                        }!!
                        Fragments(moneyTotal)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun invoke(reader: ResponseReader): TaxesAndFees {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Reads the MoneyTotal fragment from this object's own fields.
                    val fragments = Fragments.invoke(reader)
                    TaxesAndFees(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<TaxesAndFees> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Same shape as Subtotal, held by the parent's taxesAndFeesDueAtRentalSite field.
     */
    data class TaxesAndFeesDueAtRentalSite(
            val __typename: String = "MoneyTotal",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // A null fragment result stops parsing with NullPointerException.
                        val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                            MoneyTotal.invoke(reader)
                        }!!
                        Fragments(moneyTotal)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun invoke(reader: ResponseReader): TaxesAndFeesDueAtRentalSite {
                return reader.run {
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    // Shares the reader so the fragment sees this object's fields.
                    val fragments = Fragments.invoke(reader)
                    TaxesAndFeesDueAtRentalSite(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<TaxesAndFeesDueAtRentalSite> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    /**
     * Same shape as Subtotal, held by the parent's total field.
     */
    data class Total(
            val __typename: String = "MoneyTotal",
            val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer as RealResponseWriter
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(
                val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    (writer as RealResponseWriter).writeFragment(moneyTotal.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun invoke(reader: ResponseReader): Fragments {
                    return reader.run {
                        // Throws NullPointerException if the fragment data is missing.
                        val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                            MoneyTotal.invoke(reader)
                        }!!
                        Fragments(moneyTotal)
                    }
                }

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { invoke(it) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun invoke(reader: ResponseReader): Total {
                return reader.run {
                    // __typename is required, so null fails here.
                    val __typename = readString(RESPONSE_FIELDS[0])!!
                    val fragments = Fragments.invoke(reader)
                    Total(__typename, fragments)
                }
            }

            fun Mapper(): ResponseFieldMapper<Total> {
                return ResponseFieldMapper { invoke(it) }
            }
        }
    }

    companion object {
        /**
         * GraphQL text of this fragment. It selects __typename and spreads MoneyTotal into each of
         * the four money fields, so any document that includes it must also define MoneyTotal. The
         * selections match the fields invoke reads.
         */
        val FRAGMENT_DEFINITION: String = "fragment VehicleOrderItemPrice on VehicleOrderItemPrice {\n" +
                "  __typename\n" +
                "  subtotal {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  taxesAndFees {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  taxesAndFeesDueAtRentalSite {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  total {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}"

        /**
         * Index order is fixed: 0 is __typename, and 1 to 4 are subtotal, taxesAndFees,
         * taxesAndFeesDueAtRentalSite and total. invoke and marshaller both index this array by
         * position, so a reordering must change both. Every field is non-nullable and takes no
         * arguments.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("subtotal", "subtotal", null, false, null),
                ResponseField.forObject("taxesAndFees", "taxesAndFees", null, false, null),
                ResponseField.forObject("taxesAndFeesDueAtRentalSite", "taxesAndFeesDueAtRentalSite", null, false, null),
                ResponseField.forObject("total", "total", null, false, null)
        )

        /**
         * As an operator, this lets callers write VehicleOrderItemPrice(reader). Fields are read
         * in array order, and any missing field stops parsing with NullPointerException instead of
         * producing a partial object.
         */
        operator fun invoke(reader: ResponseReader): VehicleOrderItemPrice {
            return reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readObject hands the lambda a reader for the subtotal object. Subtotal.invoke
                // then reads __typename and the MoneyTotal fragment from it.
                val subtotal = readObject<Subtotal>(RESPONSE_FIELDS[1]) { reader ->
                    Subtotal.invoke(reader)
                }!!
                val taxesAndFees = readObject<TaxesAndFees>(RESPONSE_FIELDS[2]) { reader ->
                    TaxesAndFees.invoke(reader)
                }!!
                val taxesAndFeesDueAtRentalSite = readObject<TaxesAndFeesDueAtRentalSite>(RESPONSE_FIELDS[3]) { reader ->
                    TaxesAndFeesDueAtRentalSite.invoke(reader)
                }!!
                val total = readObject<Total>(RESPONSE_FIELDS[4]) { reader ->
                    Total.invoke(reader)
                }!!
                // Arguments are positional and follow the constructor order, which is the same as
                // the RESPONSE_FIELDS order.
                VehicleOrderItemPrice(__typename, subtotal, taxesAndFees, taxesAndFeesDueAtRentalSite, total)
            }
        }

        /**
         * Gives Apollo a mapper that parses a response object into this class by calling invoke.
         */
        fun Mapper(): ResponseFieldMapper<VehicleOrderItemPrice> {
            return ResponseFieldMapper { invoke(it) }
        }
    }
}
