/*
 * Maps one GraphQL "Order" fragment result to and from Kotlin objects for the Apollo runtime.
 * Order's companion holds a RESPONSE_FIELDS table of field descriptors. invoke(reader) walks that
 * table by index to build an Order, and marshaller() writes the same indexes back out, so index i
 * in the table, in invoke and in marshaller must always name the same property. Each nested object
 * field has its own small class with the same trio of table, invoke and marshaller; most carry
 * only __typename plus a Fragments holder that hands off to a separately defined fragment class
 * reading the same response object. FRAGMENT_DEFINITION is the query text whose shape these
 * classes mirror.
 */
package com.jalvono.allegiant.fragment

import pricing.Money
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.ResponseField
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderStatusType
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import org.threeten.bp.LocalDateTime
import java.util.Collections

/**
 * Immutable result of the Order fragment. Nullable properties line up with descriptors flagged
 * optional (true) in RESPONSE_FIELDS, and non-null ones with descriptors flagged false; for
 * example customer is Customer? and its descriptor at index 2 passes true. The "Order" default for
 * __typename only applies when an instance is built directly in code, because invoke passes the
 * value read from the response.
 */
data class Order(
    val __typename: String = "Order",
    val status: OrderStatusType,
    val customer: Customer?,
    val travelers: List<Traveler>,
    val bookingDate: LocalDateTime?,
    val confirmationNumber: String?,
    val payments: List<Payment>?,
    val items: List<Item>,
    val price: Price,
    val ancillaryShop: List<AncillaryShop>,
    val isInternational: Boolean,
    val loyalty: Loyalty?,
    val promoError: PromoError?
) {
    /**
     * Nothing is written when marshaller() is called; the returned lambda runs only when the
     * runtime calls marshal with a writer, and it then writes every property under its descriptor
     * in index order 0 to 12.
     */
    fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // The enum goes out as its raw string, the same text that invoke reads back and passes
            // to OrderStatusType.safeValueOf, so a write followed by a read carries the same
            // status string.
            writer.writeString(RESPONSE_FIELDS[1], status.rawValue)
            // A null customer passes a null marshaller, so the field is written as null;
            // descriptor 2 is declared optional, which matches this case.
            writer.writeObject(RESPONSE_FIELDS[2], customer?.marshaller())
            // Each traveler is written as its own object through the list item writer, and an
            // empty list writes no items. The callback types values as nullable, hence the safe
            // call, even though travelers itself is non-null here.
            writer.writeList(RESPONSE_FIELDS[3], travelers) { values, listItemWriter ->
                values?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
            }
            // The cast is needed because writeCustom takes a CustomTypeField; descriptor 4 is
            // built with forCustomType and CustomType.DATETIME, so the cast holds. Turning the
            // LocalDateTime into response data depends on the adapter the Apollo client has for
            // DATETIME.
            writer.writeCustom(RESPONSE_FIELDS[4] as CustomTypeField, bookingDate)
            writer.writeString(RESPONSE_FIELDS[5], confirmationNumber)
            // payments is the only nullable list in Order: a null list is passed through as null,
            // while an empty list writes no items. items and ancillaryShop below use the same
            // per-item pattern but are never null.
            writer.writeList(RESPONSE_FIELDS[6], payments) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeList(RESPONSE_FIELDS[7], items) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            // price is required, so its marshaller is called directly with no safe call, matching
            // descriptor 8, which is declared non-optional.
            writer.writeObject(RESPONSE_FIELDS[8], price.marshaller())
            // Each element's marshaller writes its own __typename and whichever branch it holds,
            // so a list that mixes ancillary shop types keeps each element's type.
            writer.writeList(RESPONSE_FIELDS[9], ancillaryShop) { value, listItemWriter ->
              value?.forEach { listItemWriter.writeObject(it.marshaller()) }
            }
            writer.writeBoolean(RESPONSE_FIELDS[10], isInternational)
            // loyalty and promoError are both optional objects; either one being null writes a
            // null in its own slot and does not affect the other fields.
            writer.writeObject(RESPONSE_FIELDS[11], loyalty?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[12], promoError?.marshaller())
        }

    }

    companion object {
        /**
         * Descriptors by position: 0 __typename, 1 status, 2 customer, 3 travelers, 4 bookingDate,
         * 5 confirmationNumber, 6 payments, 7 items, 8 price, 9 ancillaryShop, 10 isInternational,
         * 11 loyalty, 12 promoError. Each factory takes response name, field name, arguments (none
         * here), the optional flag and conditions (none); forCustomType also takes the scalar
         * type. Inserting or reordering an entry shifts every later index, so invoke and
         * marshaller must be changed in the same edit.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forEnum("status", "status", null, false, Collections.emptyList()),
            ResponseField.forObject(
                "customer",
                "customer",
                null,
                true,
                Collections.emptyList()
            ),
            ResponseField.forList(
                "travelers",
                "travelers",
                null,
                false,
                Collections.emptyList()
            ),
            ResponseField.forCustomType(
                "bookingDate",
                "bookingDate",
                null,
                true,
                CustomType.DATETIME,
                Collections.emptyList()
            ),
            ResponseField.forString(
                "confirmationNumber",
                "confirmationNumber",
                null,
                true,
                Collections.emptyList()
            ),
            ResponseField.forList("payments", "payments", null, true, Collections.emptyList()),
            ResponseField.forList("items", "items", null, false, Collections.emptyList()),
            ResponseField.forObject(
                "price",
                "price",
                null,
                false,
                Collections.emptyList()
            ),
            ResponseField.forList("ancillaryShop", "ancillaryShop", null, false, Collections.emptyList()),
            ResponseField.forBoolean(
                "isInternational",
                "isInternational",
                null,
                false,
                Collections.emptyList()
            ),
            ResponseField.forObject(
                "loyalty",
                "loyalty",
                null,
                true,
                Collections.emptyList()
            ),
            ResponseField.forObject(
                "promoError",
                "promoError",
                null,
                true,
                Collections.emptyList()
            )
        )
        /**
         * GraphQL text of the fragment, joined from pieces separated by newlines. Its selection
         * set has to stay in step with RESPONSE_FIELDS and the nested classes: each "...Name"
         * spread is read by the matching Fragments holder, and the two inline "... on" branches
         * under ancillaryShop correspond to AncillaryShop's conditional descriptors. The spreads
         * refer to other fragments by name, so a document that uses this text also has to carry
         * those fragment definitions, as GraphQL requires every spread fragment to be defined.
         */
        val FRAGMENT_DEFINITION =
            "fragment Order on Order {\n" + "  __typename\n" + "  status\n" + "  customer {\n" + "    __typename\n" + "    ...OrderCustomer\n" + "  }\n" + "  travelers {\n" + "    __typename\n" + "    ...Traveler\n" + "  }\n" + "  bookingDate\n" + "  confirmationNumber\n" + "  payments {\n" + "    __typename\n" + "    ...OrderPayment\n" + "  }\n" + "  items {\n" + "    __typename\n" + "    ...OrderItem\n" + "  }\n" + "  price {\n" + "    __typename\n" + "    ...OrderPrice\n" + "  }\n" + "  ancillaryShop {\n" + "    __typename\n" + "    ... on AncillaryShopItem {\n" + "      ...AncillaryShopItem\n" + "    }\n" + "    ... on TripflexAncillaryShopItem {\n" + "      ...AncillaryShopItemTripFlex\n" + "    }\n" + "  }\n" + "  isInternational\n" + "  loyalty {\n" + "    __typename\n" + "    id\n" + "    totalPoints\n" + "    totalAmount {\n" + "      __typename\n" + "      ...MoneyTotal\n" + "    }\n" + "    applicableAmount {\n" + "      __typename\n" + "      amount\n" + "      currency\n" + "    }\n" + "    applicablePoints\n" + "    futureStatementCredit {\n" + "      __typename\n" + "      ...MoneyTotal\n" + "    }\n" + "    rewardPoints\n" + "    earningPoints {\n" + "      __typename\n" + "      ...RewardPointsBreakdown\n" + "    }\n" + "    dueAmount {\n" + "      __typename\n" + "      ...MoneyTotal\n" + "    }\n" + "    bonusPoints\n" + "    enrolled\n" + "    eligible\n" + "    bonusAndRewardPoints\n" + "    totalDueAmount {\n" + "      __typename\n" + "      ...MoneyTotal\n" + "    }\n" + "  }\n" + "  promoError {\n" + "    __typename\n" + "    ...PromoError\n" + "  }\n" + "}"

        /**
         * Wraps invoke in a ResponseFieldMapper so the Apollo runtime or an enclosing query can
         * parse an Order from its own reader; each call returns a new mapper that keeps no state.
         * The nested classes repeat this pattern.
         */
        fun Mapper(): ResponseFieldMapper<Order> {
            return ResponseFieldMapper { reader -> Order(reader) }
        }

        /**
         * Reads each descriptor in table order and assembles an Order. Required values are forced
         * with !!, so a null where the descriptor is non-optional throws NullPointerException
         * instead of yielding a partial object. Lists take two steps: the item callback reads each
         * element as an object, then map { it!! } turns List<T?> into List<T>, throwing on any
         * null element. Example: travelers [] gives an empty list, travelers null throws at the !!
         * before map, and payments null stays null because of ?.map.
         */
        operator fun invoke(reader: ResponseReader): Order {
            // bookingDate is cast from whatever the DATETIME adapter returns: a null stays null,
            // but a value of another type fails the cast with ClassCastException. status is read
            // as a required string and handed to OrderStatusType.safeValueOf, which decides how
            // the text maps to a constant.
            return Order(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                status = OrderStatusType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!),
                customer = reader.readObject(RESPONSE_FIELDS[2]) { reader1 ->
                    Customer(reader1)
                },
                travelers = reader.readList(RESPONSE_FIELDS[3]
                ) { travelersReader -> (travelersReader!!.readObject { reader1 -> Traveler(reader1) }) }!!.map { it!! },
                bookingDate = reader.readCustomType(RESPONSE_FIELDS[4] as CustomTypeField) as LocalDateTime?,
                confirmationNumber = reader.readString(RESPONSE_FIELDS[5]),
                payments = reader.readList(RESPONSE_FIELDS[6]) { paymentsReader -> paymentsReader!!.readObject { reader2 -> Payment(reader2) } }?.map { it!! },
                items = reader.readList(RESPONSE_FIELDS[7]) { itemsReader -> itemsReader!!.readObject { reader3 -> Item(reader3) } }!!.map { it!! },
                price = reader.readObject(RESPONSE_FIELDS[8]) { reader1 ->
                    Price(reader1)
                }!!,
                ancillaryShop = reader.readList(RESPONSE_FIELDS[9]) { reader1 -> reader1!!.readObject { reader1 -> AncillaryShop(reader1) } }!!.map { it!! },
                isInternational = reader.readBoolean(RESPONSE_FIELDS[10])!!,
                loyalty = reader.readObject(RESPONSE_FIELDS[11]) { reader1 ->
                    Loyalty(reader1)
                },
                promoError = reader.readObject(RESPONSE_FIELDS[12]) { reader1 ->
                    PromoError(reader1)
                },
            )
        }
    }

    /**
     * Wrapper for each element of travelers. It keeps only the concrete __typename and a Fragments
     * holder. The remaining traveler fields belong to the separate Traveler fragment class, which
     * is named here by its full package because it has the same simple name as this nested class.
     */
    data class Traveler(val __typename: String = "Traveler", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment's fields go through the same writer, so they land in the same
                // object as __typename rather than in a nested object.
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the parsed Traveler fragment. It is required, because its reader forces the result
         * with !!.
         */
        data class Fragments(val traveler: com.jalvono.allegiant.fragment.Traveler) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(traveler.marshaller()) }
            }

            companion object {
                /**
                 * Descriptor keyed on __typename with no type conditions; passed to readFragment,
                 * it makes the reader build the fragment from this same response object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * readFragment returns what the block builds, here a Traveler fragment; !! turns a
                 * null result into a NullPointerException, so a parsed traveler object always
                 * carries its fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(traveler = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> com.jalvono.allegiant.fragment.Traveler(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Traveler> {
                return ResponseFieldMapper { reader -> Traveler(reader) }
            }

            /**
             * Reads __typename at index 0 first and then builds Fragments from the same reader.
             * Both steps read one response object, because the fragment has no nested object of
             * its own.
             */
            operator fun invoke(reader: ResponseReader): Traveler {
                return Traveler(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    fragments = Fragments(reader),
                )
            }
        }
    }

    /**
     * Wrapper for the optional customer object, following the Traveler pattern with the
     * OrderCustomer fragment. Order holds it as Customer?, so only the object as a whole may be
     * absent; once it is present, its fragment is required.
     */
    data class Customer(val __typename: String = "OrderCustomer", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * Holds the required OrderCustomer fragment; marshaller writes its fields into the
         * enclosing writer through writeFragment.
         */
        data class Fragments(val orderCustomer: OrderCustomer) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(orderCustomer.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * Same read as the other fragment holders: a fragment descriptor with no
                 * conditions, a block that builds OrderCustomer from the reader, and !! to reject
                 * a null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(
                        orderCustomer = reader.readFragment(
                            RESPONSE_FIELDS[0]
                        ) { reader1 -> OrderCustomer(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Customer> {
                return ResponseFieldMapper { reader -> Customer(reader) }
            }

            /**
             * The "OrderCustomer" default is replaced by the type name read from the response, and
             * the code does not compare the two.
             */
            operator fun invoke(reader: ResponseReader): Customer {
                return Customer(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    fragments = Fragments(reader),
                )
            }
        }
    }

    /**
     * Wrapper for each element of the nullable payments list, holding the required OrderPayment
     * fragment. A null element inside the list throws in Order.invoke, even though the list as a
     * whole may be null.
     */
    data class Payment(val __typename: String = "OrderPayment", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val orderPayment: OrderPayment) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(orderPayment.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * !! works as it does for Traveler: a payment object that yields no OrderPayment
                 * fragment throws.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(orderPayment = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> OrderPayment(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Payment> {
                return ResponseFieldMapper { reader -> Payment(reader) }
            }

            operator fun invoke(reader: ResponseReader): Payment {
                return Payment(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    fragments = Fragments(reader)
                )
            }
        }
    }

    /**
     * Wrapper for each element of items, holding the required OrderItem fragment. items itself is
     * required, and Order.invoke rejects null elements.
     */
    data class Item(val __typename: String = "OrderItem", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val orderItem: OrderItem) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(orderItem.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(orderItem = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> OrderItem(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Item> {
                return ResponseFieldMapper { reader -> Item(reader) }
            }

            operator fun invoke(reader: ResponseReader): Item {
                return Item(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    fragments = Fragments(reader)

                )
            }
        }
    }

    /**
     * Wrapper for the required price object, holding the OrderPrice fragment. Order.invoke forces
     * price with !!, so a response without price throws before any Order is built.
     */
    data class Price(val __typename: String = "OrderPrice", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val orderPrice: OrderPrice) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(orderPrice.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(orderPrice = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> OrderPrice(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<Price> {
                return ResponseFieldMapper { reader -> Price(reader) }
            }

            operator fun invoke(reader: ResponseReader): Price {
                return Price(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * One element of ancillaryShop, whose concrete type decides which optional branch is filled.
     * With __typename "AncillaryShopItem" only asAncillaryShopItem is set, with
     * "TripflexAncillaryShopItem" only asTripflexAncillaryShopItem is set, and with any other type
     * name both are null and only __typename is kept.
     */
    data class AncillaryShop(
        val __typename: String = "AncillaryShopItemInterface",
        val asAncillaryShopItem: AsAncillaryShopItem?,
        val asTripflexAncillaryShopItem: AsTripflexAncillaryShopItem?
    ) {
        /**
         * Writes __typename and then each branch's fields into the same object; for the absent
         * branch the safe call passes null to writeFragment.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeFragment(asAncillaryShopItem?.marshaller())
                writer.writeFragment(asTripflexAncillaryShopItem?.marshaller())
            }
        }

        companion object {
            /**
             * Indexes 1 and 2 are fragment descriptors whose type conditions each name one
             * concrete type. The reader compares the object's __typename against the condition and
             * returns null from readFragment when the name is not listed, which keeps the two
             * branches apart.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem")))
                ),
                ResponseField.forFragment(
                    "__typename",
                    "__typename",
                    listOf(ResponseField.Condition.typeCondition(arrayOf("TripflexAncillaryShopItem")))
                )
            )

            fun Mapper(): ResponseFieldMapper<AncillaryShop> {
                return ResponseFieldMapper { reader -> AncillaryShop(reader) }
            }

            /**
             * Neither branch uses !!, so a branch whose condition fails stays null instead of
             * throwing. Example: __typename "TripflexAncillaryShopItem" fails the condition at
             * index 1, leaving asAncillaryShopItem null, and passes the one at index 2, which then
             * parses the whole object again as AsTripflexAncillaryShopItem.
             */
            operator fun invoke(reader: ResponseReader): AncillaryShop {
                return AncillaryShop(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    asAncillaryShopItem = reader.readFragment(
                        RESPONSE_FIELDS[1]
                    ) { reader1 -> AsAncillaryShopItem(reader1) },
                    asTripflexAncillaryShopItem = reader.readFragment(
                        RESPONSE_FIELDS[2]
                    ) { reader1 -> AsTripflexAncillaryShopItem(reader1) }
                )
            }
        }
    }

    /**
     * Common type of the two ancillary shop branches; it only requires a marshaller, which
     * AsAncillaryShopItem and AsTripflexAncillaryShopItem both provide.
     */
    interface AncillaryShopAncillaryShopItemInterface {

        fun marshaller(): ResponseFieldMarshaller
    }

    /**
     * Branch built when the element's __typename is "AncillaryShopItem". It reads __typename again
     * and holds the required AncillaryShopItem fragment.
     */
    data class AsAncillaryShopItem(val __typename: String = "AncillaryShopItem", val fragments: Fragments) : AncillaryShopAncillaryShopItemInterface {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * The fragment is required here, unlike in the tripflex branch, where the fragment may be
         * null.
         */
        data class Fragments(val ancillaryShopItem: AncillaryShopItem) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(ancillaryShopItem.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(ancillaryShopItem = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> AncillaryShopItem(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AsAncillaryShopItem> {
                return ResponseFieldMapper { reader -> AsAncillaryShopItem(reader) }
            }

            operator fun invoke(reader: ResponseReader): AsAncillaryShopItem {
                return AsAncillaryShopItem(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Branch built when the element's __typename is "TripflexAncillaryShopItem". Unlike the other
     * branch, its Fragments holder may hold null.
     */
    data class AsTripflexAncillaryShopItem(val __typename: String = "TripflexAncillaryShopItem", val fragments: Fragments) : AncillaryShopAncillaryShopItemInterface {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * ancillaryShopItemTripFlex is nullable; marshaller passes null to writeFragment when it
         * is absent.
         */
        data class Fragments(val ancillaryShopItemTripFlex: AncillaryShopItemTripFlex?) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(ancillaryShopItemTripFlex?.marshaller()) }
            }

            companion object {
                /**
                 * The condition lists both ancillary shop type names, so the fragment is read for
                 * either of them; for a __typename outside this list, readFragment yields null.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment(
                        "__typename",
                        "__typename",
                        listOf(
                            ResponseField.Condition.typeCondition(arrayOf("AncillaryShopItem", "TripflexAncillaryShopItem"))
                        )
                    )
                )

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * There is no !! here, so a failed type condition leaves ancillaryShopItemTripFlex
                 * null instead of throwing.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(ancillaryShopItemTripFlex = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> AncillaryShopItemTripFlex(reader1) })
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<AsTripflexAncillaryShopItem> {
                return ResponseFieldMapper { reader -> AsTripflexAncillaryShopItem(reader) }
            }

            operator fun invoke(reader: ResponseReader): AsTripflexAncillaryShopItem {
                return AsTripflexAncillaryShopItem(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Loyalty block of the order, read field by field rather than through a named fragment. Point
     * counts use the POINTS custom scalar and are held as Int or Int?. Money values come either
     * from the MoneyTotal fragment (TotalAmount, FutureStatementCredit, DueAmount, TotalDueAmount)
     * or, for applicableAmount, from inline amount and currency fields. Both rewardPoints and
     * earningPoints are optional.
     */
    data class Loyalty(
        val __typename: String = "OrderLoyalty",
        val id: String,
        val totalPoints: Int?,
        val totalAmount: TotalAmount?,
        val applicableAmount: ApplicableAmount,
        val applicablePoints: Int?,
        val futureStatementCredit: FutureStatementCredit,
        @Deprecated("start using earningPoints.totalEarning")
        val rewardPoints: Int?,
        val earningPoints: EarningPoints?,
        val dueAmount: DueAmount,
        val bonusPoints: Int,
        val enrolled: Boolean,
        val eligible: Boolean,
        val bonusAndRewardPoints: Int,
        val totalDueAmount: TotalDueAmount
    ) {
        /**
         * Uses the same indexes as invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            // Write order 0 to 14 mirrors the table in the companion. Points go through
            // writeCustom with the descriptor cast to CustomTypeField, because the POINTS scalar
            // is encoded by the client's adapter; id and the two Booleans are written directly.
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], id)
                // The optional point counts may be null here, and writeCustom receives that null
                // unchanged; bonusPoints at index 10 and bonusAndRewardPoints at index 13 are
                // non-null Ints.
                writer.writeCustom(RESPONSE_FIELDS[2] as CustomTypeField, totalPoints)
                writer.writeObject(RESPONSE_FIELDS[3], totalAmount?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[4], applicableAmount.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[5] as CustomTypeField, applicablePoints)
                writer.writeObject(RESPONSE_FIELDS[6], futureStatementCredit.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[7] as CustomTypeField, rewardPoints)
                writer.writeObject(RESPONSE_FIELDS[8], earningPoints?.marshaller())
                writer.writeObject(RESPONSE_FIELDS[9], dueAmount.marshaller())
                writer.writeCustom(RESPONSE_FIELDS[10] as CustomTypeField, bonusPoints)
                writer.writeBoolean(RESPONSE_FIELDS[11], enrolled)
                writer.writeBoolean(RESPONSE_FIELDS[12], eligible)
                writer.writeCustom(RESPONSE_FIELDS[13] as CustomTypeField, bonusAndRewardPoints)
                writer.writeObject(RESPONSE_FIELDS[14], totalDueAmount.marshaller())
            }
        }

        companion object {
            /**
             * Indexes: 0 __typename, 1 id, 2 totalPoints, 3 totalAmount, 4 applicableAmount, 5
             * applicablePoints, 6 futureStatementCredit, 7 rewardPoints, 8 earningPoints, 9
             * dueAmount, 10 bonusPoints, 11 enrolled, 12 eligible, 13 bonusAndRewardPoints, 14
             * totalDueAmount. Every index cast to CustomTypeField (2, 5, 7, 10, 13) is built with
             * forCustomType, so those casts hold; building one of them with another factory would
             * make the cast throw at run time.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("id", "id", null, false, Collections.emptyList()),
                ResponseField.forCustomType(
                    "totalPoints",
                    "totalPoints",
                    null,
                    true,
                    CustomType.POINTS,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "totalAmount",
                    "totalAmount",
                    null,
                    true,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "applicableAmount",
                    "applicableAmount",
                    null,
                    false,
                    Collections.emptyList()
                ),
                ResponseField.forCustomType(
                    "applicablePoints",
                    "applicablePoints",
                    null,
                    true,
                    CustomType.POINTS,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "futureStatementCredit",
                    "futureStatementCredit",
                    null,
                    false,
                    Collections.emptyList()
                ),
                ResponseField.forCustomType(
                    "rewardPoints",
                    "rewardPoints",
                    null,
                    true,
                    CustomType.POINTS,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "earningPoints",
                    "earningPoints",
                    null,
                    true,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "dueAmount",
                    "dueAmount",
                    null,
                    false,
                    Collections.emptyList()
                ),
                ResponseField.forCustomType(
                    "bonusPoints",
                    "bonusPoints",
                    null,
                    false,
                    CustomType.POINTS,
                    Collections.emptyList()
                ),
                ResponseField.forBoolean("enrolled", "enrolled", null, false, Collections.emptyList()),
                ResponseField.forBoolean("eligible", "eligible", null, false, Collections.emptyList()),
                ResponseField.forCustomType(
                    "bonusAndRewardPoints",
                    "bonusAndRewardPoints",
                    null,
                    false,
                    CustomType.POINTS,
                    Collections.emptyList()
                ),
                ResponseField.forObject(
                    "totalDueAmount",
                    "totalDueAmount",
                    null,
                    false,
                    Collections.emptyList()
                )
            )

            fun Mapper(): ResponseFieldMapper<Loyalty> {
                return ResponseFieldMapper { reader -> Loyalty(reader) }
            }

            /**
             * Optional POINTS values are cast with as Int?, so null stays null, but an adapter
             * result that is not an Int throws ClassCastException. The required bonusPoints and
             * bonusAndRewardPoints are read as Any, forced with !! and then cast to Int, so a null
             * throws NullPointerException first. The required objects applicableAmount,
             * futureStatementCredit, dueAmount and totalDueAmount are forced with !!, while
             * totalAmount and earningPoints may come back null.
             */
            operator fun invoke(reader: ResponseReader): Loyalty {
                return Loyalty(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    id = reader.readString(RESPONSE_FIELDS[1])!!,
                    totalPoints = reader.readCustomType(RESPONSE_FIELDS[2] as CustomTypeField) as Int?,
                    totalAmount = reader.readObject(RESPONSE_FIELDS[3]) { reader1 ->
                        TotalAmount(reader1)
                    },
                    applicableAmount = reader.readObject(RESPONSE_FIELDS[4]) { reader1 ->
                        ApplicableAmount(reader1)
                    }!!,
                    applicablePoints = reader.readCustomType(RESPONSE_FIELDS[5] as CustomTypeField) as Int?,
                    futureStatementCredit = reader.readObject(RESPONSE_FIELDS[6]) { reader1 ->
                        FutureStatementCredit(reader1)
                    }!!,
                    rewardPoints = reader.readCustomType(RESPONSE_FIELDS[7] as CustomTypeField) as Int?,
                    earningPoints = reader.readObject(RESPONSE_FIELDS[8]) { reader1 ->
                        EarningPoints(reader1)
                    },
                    dueAmount = reader.readObject(RESPONSE_FIELDS[9]) { reader1 ->
                        DueAmount(reader1)
                    }!!,
                    bonusPoints = (reader.readCustomType<Any>(RESPONSE_FIELDS[10] as CustomTypeField)!! as Int),
                    enrolled = reader.readBoolean(RESPONSE_FIELDS[11])!!,
                    eligible = reader.readBoolean(RESPONSE_FIELDS[12])!!,
                    bonusAndRewardPoints = (reader.readCustomType<Any>(RESPONSE_FIELDS[13] as CustomTypeField)!!
                            as Int),
                    totalDueAmount = reader.readObject(RESPONSE_FIELDS[14]) { reader1 ->
                        TotalDueAmount(reader1)
                    }!!
                )
            }
        }
    }

    /**
     * Wrapper for the optional earningPoints object, holding the required RewardPointsBreakdown
     * fragment. Its "RewardPointsBreakdown" default type name is only used for instances built in
     * code.
     */
    data class EarningPoints(val __typename: String = "RewardPointsBreakdown", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val rewardPointsBreakdown: RewardPointsBreakdown) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(rewardPointsBreakdown.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(rewardPointsBreakdown = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> RewardPointsBreakdown(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<EarningPoints> {
                return ResponseFieldMapper { reader -> EarningPoints(reader) }
            }

            operator fun invoke(reader: ResponseReader): EarningPoints {
                return EarningPoints(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    fragments = Fragments(reader)
                )
            }
        }
    }

    /**
     * Wrapper for the required totalDueAmount, holding a MoneyTotal fragment. TotalDueAmount,
     * DueAmount, FutureStatementCredit and TotalAmount share this exact shape and differ only in
     * class name, so a change to how MoneyTotal is embedded has to be made in all four.
     */
    data class TotalDueAmount(val __typename: String = "MoneyTotal", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val moneyTotal: MoneyTotal) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(moneyTotal.marshaller()) }
            }

            /**
             * Prints as Fragments(moneyTotal=...), using MoneyTotal's own toString for the inner
             * value.
             */
            override fun toString(): String {
                return "Fragments(moneyTotal=$moneyTotal)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * The block builds MoneyTotal from the same reader, and !! makes the result
                 * required for every object of this type that is present.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(moneyTotal = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> MoneyTotal(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<TotalDueAmount> {
                return ResponseFieldMapper { reader -> TotalDueAmount(reader) }
            }

            /**
             * The type name is passed positionally as the first constructor argument, which is
             * __typename, and fragments is passed by name; the result is the same as with the
             * fully named calls in the sibling classes.
             */
            operator fun invoke(reader: ResponseReader): TotalDueAmount {
                return TotalDueAmount(reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Wrapper for the required dueAmount, with the same MoneyTotal shape as TotalDueAmount;
     * Loyalty.invoke forces it with !!.
     */
    data class DueAmount(val __typename: String = "MoneyTotal", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val moneyTotal: MoneyTotal) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(moneyTotal.marshaller()) }
            }

            override fun toString(): String {
                return "Fragments(moneyTotal=$moneyTotal)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(moneyTotal = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> MoneyTotal(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<DueAmount> {
                return ResponseFieldMapper { reader -> DueAmount(reader) }
            }

            operator fun invoke(reader: ResponseReader): DueAmount {
                return DueAmount(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Wrapper for the required futureStatementCredit, with the same MoneyTotal shape; a null in
     * the response throws in Loyalty.invoke.
     */
    data class FutureStatementCredit(val __typename: String = "MoneyTotal", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val moneyTotal: MoneyTotal) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(moneyTotal.marshaller()) }
            }

            override fun toString(): String {
                return "Fragments(moneyTotal=$moneyTotal)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(moneyTotal = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> MoneyTotal(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<FutureStatementCredit> {
                return ResponseFieldMapper { reader -> FutureStatementCredit(reader) }
            }

            operator fun invoke(reader: ResponseReader): FutureStatementCredit {
                return FutureStatementCredit(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Wrapper for totalAmount, the only one of the four MoneyTotal wrappers that Loyalty holds as
     * nullable.
     */
    data class TotalAmount(val __typename: String = "MoneyTotal", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        data class Fragments(val moneyTotal: MoneyTotal) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(moneyTotal.marshaller()) }
            }

            override fun toString(): String {
                return "Fragments(moneyTotal=$moneyTotal)"
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * Optionality in Loyalty applies only to the totalAmount object as a whole: once
                 * it is present, !! still requires its MoneyTotal fragment.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(moneyTotal = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> MoneyTotal(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<TotalAmount> {
                return ResponseFieldMapper { reader -> TotalAmount(reader) }
            }

            operator fun invoke(reader: ResponseReader): TotalAmount {
                return TotalAmount(reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }

    /**
     * Money value read inline instead of through MoneyTotal, matching the amount and currency
     * selections under applicableAmount in FRAGMENT_DEFINITION. Both fields are required.
     */
    data class ApplicableAmount(val __typename: String = "MoneyTotal", val amount: Money, val currency: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // amount goes through writeCustom with the MONEY scalar descriptor, so its
                // encoding depends on the Money adapter the client uses; currency is a plain
                // string.
                writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, amount)
                writer.writeString(RESPONSE_FIELDS[2], currency)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType(
                    "amount",
                    "amount",
                    null,
                    false,
                    CustomType.MONEY,
                    Collections.emptyList()
                ),
                ResponseField.forString("currency", "currency", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<ApplicableAmount> {
                return ResponseFieldMapper { reader -> ApplicableAmount(reader) }
            }

            /**
             * amount is read as Any and cast to Money without a null check. A null value fails the
             * cast to the non-null type and throws, and an adapter result that is not a Money
             * throws ClassCastException. currency is forced with !!.
             */
            operator fun invoke(reader: ResponseReader): ApplicableAmount {
                return ApplicableAmount(
                    __typename = reader.readString(
                        RESPONSE_FIELDS[0]
                    )!!,
                    amount = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as CustomTypeField) as Money,
                    currency = reader.readString(RESPONSE_FIELDS[2])!!
                )
            }
        }
    }

    /**
     * Wrapper for the optional promoError object, holding the required PromoError fragment, which
     * is a separate class with the same simple name as this wrapper.
     */
    data class PromoError(val __typename: String = "PromoError", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        /**
         * The fully qualified type points at the separate fragment class; inside this wrapper the
         * simple name PromoError would resolve to the wrapper itself.
         */
        data class Fragments(val promoError: com.jalvono.allegiant.fragment.PromoError) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer -> writer.writeFragment(promoError.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> =
                    arrayOf(ResponseField.forFragment("__typename", "__typename", Collections.emptyList()))

                fun Mapper(): ResponseFieldMapper<Fragments> {
                    return ResponseFieldMapper { reader -> Fragments(reader) }
                }

                /**
                 * !! makes the fragment required whenever promoError is present, even though Order
                 * allows promoError itself to be null.
                 */
                operator fun invoke(reader: ResponseReader): Fragments {
                    return Fragments(promoError = reader.readFragment(
                        RESPONSE_FIELDS[0]
                    ) { reader1 -> com.jalvono.allegiant.fragment.PromoError(reader1) }!!)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
            )

            fun Mapper(): ResponseFieldMapper<PromoError> {
                return ResponseFieldMapper { reader -> PromoError(reader) }
            }

            operator fun invoke(reader: ResponseReader): PromoError {
                return PromoError(__typename = reader.readString(RESPONSE_FIELDS[0])!!, fragments = Fragments(reader))
            }
        }
    }
}
