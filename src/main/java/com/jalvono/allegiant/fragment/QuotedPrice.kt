/*
 * Converts the QuotedPrice GraphQL fragment between Apollo response readers and writers and a tree
 * of immutable Kotlin data classes. The companion invoke reads eighteen fields, indices 0 to 17 of
 * RESPONSE_FIELDS. Each nested object or list element is built by a small wrapper class: its
 * invoke reads __typename and then passes the same reader to its Fragments class, which reads one
 * full shared fragment (MoneyTotal, QuotedFee, QuotedTax, UsedByTraveler or Fee). marshaller()
 * walks the same indices to write the data back, and each wrapper writes __typename and then its
 * fragment through the same writer. RESPONSE_FIELDS, the reads, the writes and FRAGMENT_DEFINITION
 * must list the same fields, or a value ends up paired with the wrong field name.
 */
package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.FlightAncillaryType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ResponseField

/**
 * Holds one parsed QuotedPrice. Only __typename is non-null, and it defaults to "QuotedPrice" for
 * instances built by hand. Every other property is nullable because its RESPONSE_FIELDS entry is
 * marked optional, so an absent or null field in the response simply becomes null here. List
 * properties may also hold null elements.
 */
data class QuotedPrice(
    val __typename: String = "QuotedPrice",
    val bookedTotalPrice: BookedTotalPrice?,
    val modifyTotalPrice: ModifyTotalPrice?,
    val price: Price?,
    val oldPrice: OldPrice?,
    val balanceDue: BalanceDue?,
    val fees: List<Fee?>?,
    val extraPaidtaxes: List<ExtraPaidtax?>?,
    val bundletaxes: List<Bundletax?>?,
    val taxes: List<Tax?>?,
    val itemType: String?,
    val journeyId: Int?,
    val ancillaryType: FlightAncillaryType?,
    val quantity: Int?,
    val travelerId: Int?,
    val flightId: String?,
    val usedByTravelers: List<UsedByTraveler?>?,
    val changeFee: ChangeFee?
) {
    /**
     * Writes this instance through the writer in index order 0 to 17, the same order in which
     * invoke reads it, so a value read and then marshalled keeps its shape. Each nested value
     * supplies its own marshaller. Null values are passed to the writer as null instead of being
     * left out.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // With bookedTotalPrice null, the safe call hands writeObject a null marshaller, so the
        // field is written as null. The same pattern covers indices 2 to 5 and 17.
        writer.writeObject(RESPONSE_FIELDS[1], bookedTotalPrice?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[2], modifyTotalPrice?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[3], price?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[4], oldPrice?.marshaller())
        writer.writeObject(RESPONSE_FIELDS[5], balanceDue?.marshaller())
        // The callback receives the list itself. If fees is null, forEach is skipped. A null
        // element is passed on as writeObject(null) instead of being skipped. For example, [a,
        // null] makes two writeObject calls: a.marshaller() and then null.
        writer.writeList(RESPONSE_FIELDS[6], fees) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
        // extraPaidtaxes, bundletaxes and taxes all hold QuotedTax data, but each has its own
        // wrapper type and its own index (7, 8 and 9). Changing one list's element type or
        // position means editing RESPONSE_FIELDS, the matching readList and this writer together.
        writer.writeList(RESPONSE_FIELDS[7], extraPaidtaxes) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[8], bundletaxes) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
        writer.writeList(RESPONSE_FIELDS[9], taxes) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
        // Indices 10 to 15 are scalars written straight from the properties. A null property
        // writes a null value for that field.
        writer.writeString(RESPONSE_FIELDS[10], itemType)
        writer.writeInt(RESPONSE_FIELDS[11], journeyId)
        // The enum goes out as its rawValue string, and invoke turns that string back into the
        // enum on read. A null ancillaryType writes null instead of calling rawValue.
        writer.writeString(RESPONSE_FIELDS[12], ancillaryType?.rawValue)
        writer.writeInt(RESPONSE_FIELDS[13], quantity)
        writer.writeInt(RESPONSE_FIELDS[14], travelerId)
        writer.writeString(RESPONSE_FIELDS[15], flightId)
        // Uses the same null-list and null-element handling as fees. Each element delegates to its
        // wrapper's marshaller, which writes __typename and then the UsedByTraveler fragment.
        writer.writeList(RESPONSE_FIELDS[16], usedByTravelers) { value, listItemWriter ->
            value?.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
        // changeFee is the last descriptor, index 17. A field appended to the data class needs a
        // new index here, in invoke and in RESPONSE_FIELDS.
        writer.writeObject(RESPONSE_FIELDS[17], changeFee?.marshaller())
    }

    /**
     * Wraps the bookedTotalPrice selection. It keeps the __typename the server returned next to
     * the MoneyTotal fragment read from that same object. The default "MoneyTotal" only applies
     * when the class is built by hand, because invoke always passes the value it read.
     */
    data class BookedTotalPrice(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        /**
         * Writes __typename first and then lets the fragment write its own fields through the same
         * writer. The fragment's fields therefore sit beside __typename in one object instead of
         * under a nested key.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BookedTotalPrice.__typename)
            // fragments is non-null, so no null check is needed here. The fragment marshaller
            // writes into the current object, not into a child object.
            this@BookedTotalPrice.fragments.marshaller().marshal(writer)
        }

        companion object {
            /**
             * Index 0 describes the required __typename string that this wrapper reads and writes.
             * It is marked non-optional (false), with empty arguments and conditions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads __typename and then builds Fragments from the very same reader, because the
             * fragment's fields belong to the current object. The reader passed in is the child
             * reader that the top-level readObject opened for bookedTotalPrice.
             */
            operator fun invoke(reader: ResponseReader): BookedTotalPrice = reader.run {
                // The non-null assertion throws NullPointerException if the response object has no
                // __typename, which matches the descriptor marking it required.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BookedTotalPrice(__typename, fragments)
            }

            /**
             * Adapts invoke to Apollo's ResponseFieldMapper interface for callers that take a
             * mapper instead of calling invoke directly.
             */
            fun Mapper(): ResponseFieldMapper<BookedTotalPrice> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Holds exactly one MoneyTotal fragment. The fragment is non-null, so reading fails if it
         * cannot be produced.
         */
        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            /**
             * writeFragment lets MoneyTotal's own marshaller write its fields into the enclosing
             * object.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                /**
                 * A fragment descriptor keyed on __typename with null type conditions. The spread
                 * is therefore read without any type condition here.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // readFragment runs the MoneyTotal reader on the current object. The !! turns
                    // a null result into a NullPointerException instead of a Fragments holding
                    // null.
                    val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal(reader)
                    }!!
                    Fragments(moneyTotal)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Wraps modifyTotalPrice (top-level index 2) with the same structure as BookedTotalPrice. It
     * is a separate type so each price field has a distinct Kotlin class.
     */
    data class ModifyTotalPrice(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ModifyTotalPrice.__typename)
            this@ModifyTotalPrice.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Opened by the top-level readObject at index 2. It reads __typename, which must be
             * present, then the MoneyTotal fragment from the same object.
             */
            operator fun invoke(reader: ResponseReader): ModifyTotalPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ModifyTotalPrice(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<ModifyTotalPrice> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            /**
             * Delegates to MoneyTotal's marshaller. The wrapper's own marshaller has already
             * written __typename.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal(reader)
                    }!!
                    Fragments(moneyTotal)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Wraps the price field (index 3) around a MoneyTotal fragment, with the same read and write
     * order as the other money wrappers.
     */
    data class Price(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Price.__typename)
            this@Price.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Throws if __typename is missing. Otherwise it returns a Price whose fragment came
             * from the same object reader.
             */
            operator fun invoke(reader: ResponseReader): Price = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Price(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Price> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // A missing MoneyTotal fragment makes the !! throw, so a Price never holds a
                    // null fragment.
                    val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal(reader)
                    }!!
                    Fragments(moneyTotal)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Wraps oldPrice (index 4), again around MoneyTotal. Keeping it structurally identical to
     * Price lets both be handled through their fragments.moneyTotal.
     */
    data class OldPrice(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@OldPrice.__typename)
            this@OldPrice.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * The reader here is scoped to the oldPrice object. Fragments reads from that same
             * scope.
             */
            operator fun invoke(reader: ResponseReader): OldPrice = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                OldPrice(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<OldPrice> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal(reader)
                    }!!
                    Fragments(moneyTotal)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Wraps balanceDue (index 5) around a MoneyTotal fragment. It is the last of the five money
     * wrappers read at indices 1 to 5.
     */
    data class BalanceDue(
        val __typename: String = "MoneyTotal",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BalanceDue.__typename)
            this@BalanceDue.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads __typename, which must be present, and then the MoneyTotal fragment. A null
             * balanceDue never reaches this method, because readObject returns null for it first.
             */
            operator fun invoke(reader: ResponseReader): BalanceDue = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                BalanceDue(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<BalanceDue> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val moneyTotal: MoneyTotal
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(moneyTotal.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val moneyTotal = readFragment<MoneyTotal>(RESPONSE_FIELDS[0]) { reader ->
                        MoneyTotal(reader)
                    }!!
                    Fragments(moneyTotal)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Element type of the fees list. It keeps the element's __typename (default "QuotedFee")
     * together with the QuotedFee fragment read from that element.
     */
    data class Fee(
        val __typename: String = "QuotedFee",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Fee.__typename)
            this@Fee.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Called once per non-null list element through reader.readObject in the top-level
             * invoke. The reader is scoped to that single element.
             */
            operator fun invoke(reader: ResponseReader): Fee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Fee(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Fee> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Holds the QuotedFee fragment. The name QuotedFee is not shadowed inside this class, so
         * it refers to the fragment type without qualification.
         */
        data class Fragments(
            val quotedFee: QuotedFee
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(quotedFee.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! throws if the element yields no QuotedFee, so one bad element fails
                    // the whole read instead of producing a partial Fee.
                    val quotedFee = readFragment<QuotedFee>(RESPONSE_FIELDS[0]) { reader ->
                        QuotedFee(reader)
                    }!!
                    Fragments(quotedFee)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Element type of extraPaidtaxes (index 7). It wraps the QuotedTax fragment with a default
     * __typename of "QuotedTax".
     */
    data class ExtraPaidtax(
        val __typename: String = "QuotedTax",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ExtraPaidtax.__typename)
            this@ExtraPaidtax.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads one extraPaidtaxes element: __typename first, then the QuotedTax fragment from
             * the same element.
             */
            operator fun invoke(reader: ResponseReader): ExtraPaidtax = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ExtraPaidtax(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<ExtraPaidtax> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val quotedTax: QuotedTax
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(quotedTax.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Requires a non-null QuotedTax, the same rule that applies to the other tax
                    // lists.
                    val quotedTax = readFragment<QuotedTax>(RESPONSE_FIELDS[0]) { reader ->
                        QuotedTax(reader)
                    }!!
                    Fragments(quotedTax)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Element type of bundletaxes (index 8). Its structure matches ExtraPaidtax and Tax, but its
     * type is distinct.
     */
    data class Bundletax(
        val __typename: String = "QuotedTax",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Bundletax.__typename)
            this@Bundletax.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads one bundletaxes element. It throws if __typename or the QuotedTax fragment is
             * missing.
             */
            operator fun invoke(reader: ResponseReader): Bundletax = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Bundletax(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Bundletax> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val quotedTax: QuotedTax
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(quotedTax.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val quotedTax = readFragment<QuotedTax>(RESPONSE_FIELDS[0]) { reader ->
                        QuotedTax(reader)
                    }!!
                    Fragments(quotedTax)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Element type of the taxes list (index 9), wrapping QuotedTax like the other two tax lists.
     */
    data class Tax(
        val __typename: String = "QuotedTax",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Tax.__typename)
            this@Tax.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads one taxes element. The wrapper's __typename comes from the element, not from
             * the default.
             */
            operator fun invoke(reader: ResponseReader): Tax = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                Tax(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<Tax> = ResponseFieldMapper.invoke { invoke(it) }
        }

        data class Fragments(
            val quotedTax: QuotedTax
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(quotedTax.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val quotedTax = readFragment<QuotedTax>(RESPONSE_FIELDS[0]) { reader ->
                        QuotedTax(reader)
                    }!!
                    Fragments(quotedTax)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Element type of usedByTravelers (index 16). Its name matches the top-level UsedByTraveler
     * fragment class, which is why its Fragments must spell that class out in full.
     */
    data class UsedByTraveler(
        val __typename: String = "UsedByTraveler",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@UsedByTraveler.__typename)
            this@UsedByTraveler.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads one usedByTravelers element: __typename, then the UsedByTraveler fragment from
             * the same element.
             */
            operator fun invoke(reader: ResponseReader): UsedByTraveler = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                UsedByTraveler(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<UsedByTraveler> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * Inside QuotedPrice, the bare name UsedByTraveler resolves to this nested wrapper. The
         * property therefore names the package-level fragment class by its full path to hold the
         * fragment and not another wrapper.
         */
        data class Fragments(
            val usedByTraveler: com.jalvono.allegiant.fragment.UsedByTraveler
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(usedByTraveler.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Both the type argument and the constructor call are qualified for the same
                    // reason. Dropping the package would recurse into the wrapper's own invoke.
                    val usedByTraveler = readFragment<com.jalvono.allegiant.fragment.UsedByTraveler>(RESPONSE_FIELDS[0]) { reader ->
                        com.jalvono.allegiant.fragment.UsedByTraveler(reader)
                    }!!
                    Fragments(usedByTraveler)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Wraps changeFee (index 17) around the Fee fragment. Its default __typename is "Fee", unlike
     * the QuotedFee used by the fees list.
     */
    data class ChangeFee(
        val __typename: String = "Fee",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChangeFee.__typename)
            this@ChangeFee.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads the changeFee object's __typename and Fee fragment. A null changeFee is
             * handled earlier by readObject returning null.
             */
            operator fun invoke(reader: ResponseReader): ChangeFee = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ChangeFee(__typename, fragments)
            }

            fun Mapper(): ResponseFieldMapper<ChangeFee> = ResponseFieldMapper.invoke { invoke(it) }
        }

        /**
         * QuotedPrice declares its own nested Fee class for fees elements, so the bare name Fee
         * here would mean that wrapper. The fully qualified type selects the package-level Fee
         * fragment.
         */
        data class Fragments(
            val fee: com.jalvono.allegiant.fragment.Fee
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
                writer.writeFragment(fee.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", null))

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The qualified readFragment and constructor build the package-level Fee
                    // fragment. The !! requires it to be present.
                    val fee = readFragment<com.jalvono.allegiant.fragment.Fee>(RESPONSE_FIELDS[0]) { reader ->
                        com.jalvono.allegiant.fragment.Fee(reader)
                    }!!
                    Fragments(fee)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * Shared, immutable descriptors and parsers for the top-level fragment. invoke and Mapper are
     * the entry points for reading a QuotedPrice.
     */
    companion object {
        /**
         * The position of each descriptor is the index used by both invoke and marshaller. Index 0
         * (__typename) is required (optional false), and indices 1 to 17 are optional (true). The
         * null arguments and conditions mean these fields take no arguments and have no skip or
         * include conditions.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("bookedTotalPrice", "bookedTotalPrice", null, true, null),
            ResponseField.forObject("modifyTotalPrice", "modifyTotalPrice", null, true, null),
            ResponseField.forObject("price", "price", null, true, null),
            ResponseField.forObject("oldPrice", "oldPrice", null, true, null),
            ResponseField.forObject("balanceDue", "balanceDue", null, true, null),
            ResponseField.forList("fees", "fees", null, true, null),
            ResponseField.forList("extraPaidtaxes", "extraPaidtaxes", null, true, null),
            ResponseField.forList("bundletaxes", "bundletaxes", null, true, null),
            ResponseField.forList("taxes", "taxes", null, true, null),
            ResponseField.forString("itemType", "itemType", null, true, null),
            ResponseField.forInt("journeyId", "journeyId", null, true, null),
            ResponseField.forEnum("ancillaryType", "ancillaryType", null, true, null),
            ResponseField.forInt("quantity", "quantity", null, true, null),
            ResponseField.forInt("travelerId", "travelerId", null, true, null),
            ResponseField.forString("flightId", "flightId", null, true, null),
            ResponseField.forList("usedByTravelers", "usedByTravelers", null, true, null),
            ResponseField.forObject("changeFee", "changeFee", null, true, null)
        )

        /**
         * The GraphQL text of this fragment. Each object or list selection requests __typename and
         * spreads a named fragment (MoneyTotal, QuotedFee, QuotedTax, UsedByTraveler, Fee), so any
         * document that includes it must also carry those fragment definitions. The selections
         * should stay in line with RESPONSE_FIELDS.
         */
        val FRAGMENT_DEFINITION: String = "fragment QuotedPrice on QuotedPrice {\n" +
                "  __typename\n" +
                "  bookedTotalPrice {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  modifyTotalPrice {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  price {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  oldPrice {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  balanceDue {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  fees {\n" +
                "    __typename\n" +
                "    ...QuotedFee\n" +
                "  }\n" +
                "  extraPaidtaxes {\n" +
                "    __typename\n" +
                "    ...QuotedTax\n" +
                "  }\n" +
                "  bundletaxes {\n" +
                "    __typename\n" +
                "    ...QuotedTax\n" +
                "  }\n" +
                "  taxes {\n" +
                "    __typename\n" +
                "    ...QuotedTax\n" +
                "  }\n" +
                "  itemType\n" +
                "  journeyId\n" +
                "  ancillaryType\n" +
                "  quantity\n" +
                "  travelerId\n" +
                "  flightId\n" +
                "  usedByTravelers {\n" +
                "    __typename\n" +
                "    ...UsedByTraveler\n" +
                "  }\n" +
                "  changeFee {\n" +
                "    __typename\n" +
                "    ...Fee\n" +
                "  }\n" +
                "}"

        /**
         * Builds a QuotedPrice by reading every descriptor in index order. Nested objects and list
         * elements are delegated to the wrapper classes' invoke, and the result is assembled at
         * the end.
         */
        operator fun invoke(reader: ResponseReader): QuotedPrice = reader.run {
            // __typename is the only top-level value asserted non-null. A response without it
            // throws before any other field is read.
            val __typename = readString(RESPONSE_FIELDS[0])!!
            // readObject passes the lambda a reader scoped to the bookedTotalPrice object and
            // returns null without calling it when the field is null. The shadowed name reader
            // inside the lambda is that child reader.
            val bookedTotalPrice = readObject<BookedTotalPrice>(RESPONSE_FIELDS[1]) { reader ->
                BookedTotalPrice(reader)
            }
            val modifyTotalPrice = readObject<ModifyTotalPrice>(RESPONSE_FIELDS[2]) { reader ->
                ModifyTotalPrice(reader)
            }
            val price = readObject<Price>(RESPONSE_FIELDS[3]) { reader ->
                Price(reader)
            }
            val oldPrice = readObject<OldPrice>(RESPONSE_FIELDS[4]) { reader ->
                OldPrice(reader)
            }
            val balanceDue = readObject<BalanceDue>(RESPONSE_FIELDS[5]) { reader ->
                BalanceDue(reader)
            }
            // The outer lambda gets a list-item reader for each element, and readObject on it
            // opens that element as an object for the wrapper. The result is typed List<Fee?>?, so
            // both the list and its elements may be null.
            val fees = readList<Fee>(RESPONSE_FIELDS[6]) { reader ->
                reader.readObject<Fee> { reader ->
                    Fee(reader)
                }
            }
            // Reads extraPaidtaxes, bundletaxes and taxes the same way, each into its own wrapper
            // type at indices 7, 8 and 9.
            val extraPaidtaxes = readList<ExtraPaidtax>(RESPONSE_FIELDS[7]) { reader ->
                reader.readObject<ExtraPaidtax> { reader ->
                    ExtraPaidtax(reader)
                }
            }
            val bundletaxes = readList<Bundletax>(RESPONSE_FIELDS[8]) { reader ->
                reader.readObject<Bundletax> { reader ->
                    Bundletax(reader)
                }
            }
            val taxes = readList<Tax>(RESPONSE_FIELDS[9]) { reader ->
                reader.readObject<Tax> { reader ->
                    Tax(reader)
                }
            }
            // Scalars come back nullable with no assertion, so a missing itemType, journeyId,
            // quantity, travelerId or flightId simply stays null.
            val itemType = readString(RESPONSE_FIELDS[10])
            val journeyId = readInt(RESPONSE_FIELDS[11])
            // unknown raw values are mapped by the enum's own lookup
            val ancillaryType = readString(RESPONSE_FIELDS[12])?.let { FlightAncillaryType.safeValueOf(it) }
            // quantity and travelerId are read as Int at indices 13 and 14, matching the forInt
            // descriptors and the writeInt calls in marshaller.
            val quantity = readInt(RESPONSE_FIELDS[13])
            val travelerId = readInt(RESPONSE_FIELDS[14])
            val flightId = readString(RESPONSE_FIELDS[15])
            // Each usedByTravelers element goes to the nested wrapper, which in turn reads the
            // package-level UsedByTraveler fragment.
            val usedByTravelers = readList<UsedByTraveler>(RESPONSE_FIELDS[16]) { reader ->
                reader.readObject<UsedByTraveler> { reader ->
                    UsedByTraveler(reader)
                }
            }
            // changeFee is read last, at index 17, and yields null when the response has none.
            val changeFee = readObject<ChangeFee>(RESPONSE_FIELDS[17]) { reader ->
                ChangeFee(reader)
            }
            // Named arguments match values to properties by name, so reordering the data class
            // parameters would not change this construction.
            QuotedPrice(
                __typename = __typename,
                bookedTotalPrice = bookedTotalPrice,
                modifyTotalPrice = modifyTotalPrice,
                price = price,
                oldPrice = oldPrice,
                balanceDue = balanceDue,
                fees = fees,
                extraPaidtaxes = extraPaidtaxes,
                bundletaxes = bundletaxes,
                taxes = taxes,
                itemType = itemType,
                journeyId = journeyId,
                ancillaryType = ancillaryType,
                quantity = quantity,
                travelerId = travelerId,
                flightId = flightId,
                usedByTravelers = usedByTravelers,
                changeFee = changeFee
            )
        }

        /**
         * Gives Apollo a ResponseFieldMapper that parses a whole QuotedPrice by delegating to
         * invoke.
         */
        fun Mapper(): ResponseFieldMapper<QuotedPrice> = ResponseFieldMapper.invoke { invoke(it) }
    }
}
