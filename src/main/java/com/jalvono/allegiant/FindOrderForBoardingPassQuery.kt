/*
 * Defines a GraphQL query for Apollo's runtime that looks up an order by search criteria and reads
 * back its items with boarding-pass and traveler-ancillary fragment data. The query class supplies
 * the variables, the document text, the request body and the parsing entry points. Parsing hands a
 * ResponseReader to Data's invoke, which descends through FindOrder, Order, Item and Fragments,
 * and each of these reads its fields by index into its own RESPONSE_FIELDS array. Each nested type
 * also has a marshaller that writes the same fields back in the same order, so reading and writing
 * mirror each other.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.BoardingPassOrderItem
import com.jalvono.allegiant.fragment.TravelerAncillaryOrderItem
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.OrderSearchCriteria
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Because this is a data class, equality and hashCode come only from orderSearchCriteria, since
 * variables is declared in the body. The three type arguments make the parsed data and the wrapped
 * data the same Data type.
 */
data class FindOrderForBoardingPassQuery(val orderSearchCriteria: OrderSearchCriteria) :
    Query<FindOrderForBoardingPassQuery.Data, FindOrderForBoardingPassQuery.Data, Operation.Variables> {
    /**
     * Marked transient so the anonymous Variables object, which refers back to this query, is left
     * out of Java serialization. It is built once per query instance.
     */
    @Transient
    private val variables = object : Operation.Variables() {
        // LinkedHashMap keeps insertion order, and with a single entry the map always holds
        // exactly the orderSearchCriteria key.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            this["orderSearchCriteria"] = this@FindOrderForBoardingPassQuery.orderSearchCriteria
        }

        override fun marshaller(): InputFieldMarshaller =
            object : InputFieldMarshaller {
                // Writes the criteria as a nested input object under the same name that the
                // document declares as $orderSearchCriteria. The key and that name have to match
                // for the variable to bind.
                override fun marshal(writer: InputFieldWriter) {
                    writer.writeObject("orderSearchCriteria", this@FindOrderForBoardingPassQuery.orderSearchCriteria.marshaller())
                }
            }
    }

    /**
     * Root of the response: transactionId is required, while findOrder may be null.
     */
    data class Data(val transactionId: String, val findOrder: FindOrder?) : Operation.Data {
        companion object {
            /**
             * Entry order matters because invoke and marshaller address fields by index: index 0
             * is transactionId and index 1 is findOrder. The argument map for findOrder says its
             * value comes from the orderSearchCriteria variable rather than a literal, and the
             * true flag marks the field optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forCustomType("transactionId", "transactionId", mapOf(), false, CustomType.ID, listOf()),
                ResponseField.forObject("findOrder", "findOrder", mapOf(
                        "orderSearchCriteria" to mapOf("kind" to "Variable", "variableName" to "orderSearchCriteria"),
                    ), true, listOf())
            )

            operator fun invoke(reader: ResponseReader): Data = reader.run {
                // The ID custom scalar is read through the scalar adapters as a String. The !!
                // throws NullPointerException if transactionId is missing or null, because the
                // field is declared non-optional.
                val transactionId = readCustomType<String>(RESPONSE_FIELDS[0] as CustomTypeField)!!
                // readObject gives null when findOrder is null in the response. In that case the
                // lambda does not run and FindOrder parsing is skipped.
                val findOrder = readObject<FindOrder>(RESPONSE_FIELDS[1]) { reader ->
                    FindOrder.invoke(reader)
                }
                Data(
                    transactionId = transactionId,
                    findOrder = findOrder
                )
            }

            /**
             * Wraps invoke so the runtime can parse Data through the ResponseFieldMapper
             * interface; responseFieldMapper() returns this mapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }

        /**
         * Writes the same fields in the same order as invoke reads them. A null findOrder is
         * written as a null object.
         */
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeCustom(RESPONSE_FIELDS[0] as CustomTypeField, transactionId)
            it.writeObject(RESPONSE_FIELDS[1], findOrder?.marshaller())
        }
    }

    /**
     * __typename defaults to the schema type name, so instances built in code carry the same value
     * the server reports.
     */
    data class FindOrder(
        val __typename: String = "FindOrderResponse",
        val order: Order?
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forObject("order", "order", mapOf(), true, listOf())
            )

            /**
             * Reads the required __typename first, where !! throws if it is absent, and then reads
             * the optional order.
             */
            operator fun invoke(reader: ResponseReader): FindOrder = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val order = readObject<Order>(RESPONSE_FIELDS[1]) { reader ->
                    Order.invoke(reader)
                }
                FindOrder(
                    __typename = __typename,
                    order = order
                )
            }

            fun Mapper(): ResponseFieldMapper<FindOrder> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            it.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
        }
    }

    /**
     * Both the items list and every element in it are non-null.
     */
    data class Order(
        val __typename: String = "Order",
        val items: List<Item>
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forList("items", "items", mapOf(), false, listOf())
            )

            operator fun invoke(reader: ResponseReader): Order = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each list element is read as an object through Item.invoke. The !! after
                // readList throws if the list itself is null, and map { it!! } throws if any
                // element is null; for example, [item, null] fails instead of giving a one-item
                // list. An empty list yields an empty items list.
                val items = readList<Item>(RESPONSE_FIELDS[1]) { reader ->
                    reader.readObject<Item> { reader ->
                        Item.invoke(reader)
                    }
                }!!.map { it!! }
                Order(
                    __typename = __typename,
                    items = items
                )
            }

            fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // writeList passes the list and an item writer to the lambda, and each Item is written
            // as an object through its own marshaller, in list order. The _list?. guard only
            // serves the nullable parameter type, since items itself is non-null.
            it.writeList(RESPONSE_FIELDS[1], items) { _list, _listItemWriter ->
                _list?.forEach { _item ->
                    _listItemWriter.writeObject(_item.marshaller())
                }
            }
        }
    }

    data class Item(
        val __typename: String = "OrderItem",
        val fragments: Fragments
    ) {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf()),
                ResponseField.forString("__typename", "__typename", mapOf(), false, listOf())
            )

            /**
             * Reads __typename, then passes the same reader to Fragments.invoke. Fragment fields
             * are therefore read from this same item object, not from a nested one.
             */
            operator fun invoke(reader: ResponseReader): Item = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments.invoke(reader)

                Item(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<Item> = ResponseFieldMapper { invoke(it) }
        }

        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeString(RESPONSE_FIELDS[0], __typename)
            // Fragment fields go into the same writer as __typename, which flattens them into the
            // item object and mirrors how invoke reads them.
            fragments.marshaller().marshal(it)
        }

        /**
         * boardingPassOrderItem is present for every item, while travelerAncillaryOrderItem is
         * present only for items whose type is TravelerAncillaryOrderItem.
         */
        data class Fragments(
            val boardingPassOrderItem: BoardingPassOrderItem,
            val travelerAncillaryOrderItem: TravelerAncillaryOrderItem?
        ) {
            companion object {
                /**
                 * The first entry has no condition, matching the query's spread of
                 * BoardingPassOrderItem on OrderItem, which every item is. The second entry
                 * carries a type condition, so the reader applies it only when the item's
                 * __typename is TravelerAncillaryOrderItem.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", listOf()),
                    ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TravelerAncillaryOrderItem"))))
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // The !! throws if the unconditional fragment is not produced.
                    val boardingPassOrderItem = readFragment<BoardingPassOrderItem>(RESPONSE_FIELDS[0]) { reader ->
                        BoardingPassOrderItem.invoke(reader)
                    }!!
                    // Yields null when the type condition fails. For example, an item whose
                    // __typename is "FlightOrderItem" gets travelerAncillaryOrderItem = null,
                    // while an item of type "TravelerAncillaryOrderItem" has it filled.
                    val travelerAncillaryOrderItem = readFragment<TravelerAncillaryOrderItem>(RESPONSE_FIELDS[1]) { reader ->
                        TravelerAncillaryOrderItem.invoke(reader)
                    }
                    Fragments(
                        boardingPassOrderItem = boardingPassOrderItem,
                        travelerAncillaryOrderItem = travelerAncillaryOrderItem
                    )
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }

            /**
             * writeFragment receives null for a missing ancillary fragment, so only the fragments
             * that are present end up written.
             */
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
                it.writeFragment(boardingPassOrderItem.marshaller())
                it.writeFragment(travelerAncillaryOrderItem?.marshaller())
            }
        }
    }

    override fun operationId(): String =
        OPERATION_ID

    override fun queryDocument(): String =
        QUERY_DOCUMENT

    /**
     * With false and true, the body carries the full query document and is not sent as an
     * automatic persisted query.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Builds the same body using ScalarTypeAdapters.DEFAULT, so the ID scalar relies on the
     * built-in mapping.
     */
    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags; the two overloads above are fixed cases of this one.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun variables(): Operation.Variables =
        variables

    /**
     * SimpleOperationResponseParser reads the JSON response and builds Data through this
     * operation's field mapper.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Delegates with the default scalar adapters.
     */
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Goes through the ByteString overload below with the default adapters.
     */
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Copies the bytes into an okio Buffer, which is a BufferedSource, so the ByteString
        // overloads end in the same parser path as the stream overloads.
        val buffer = Buffer().write(byteString)
        return parse(buffer, scalarTypeAdapters)
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        Data.Mapper()

    /**
     * Returns its input unchanged because Data is also the wrapped type; a null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun name(): OperationName = OPERATION_NAME

    companion object {

        /**
         * Constant identifier returned by operationId() for this operation, kept alongside
         * QUERY_DOCUMENT.
         */
        const val OPERATION_ID = "7c08fc42354ec8da590bd866bbdce7abecd4e0888063b466e14001f9e938e905"

        /**
         * Minified once, when the companion is initialized. Each \$ escapes a Kotlin string
         * template so a literal $ reaches GraphQL. The document defines every fragment that is
         * spread anywhere within it, because GraphQL rejects a spread of an undefined fragment.
         * Under items, the spreads match what Item reads: __typename followed by the two
         * fragments.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query findOrderForBoardingPass(\$orderSearchCriteria:OrderSearchCriteria!) {\n" +
                "  transactionId\n" +
                "  findOrder(orderSearchCriteria:\$orderSearchCriteria) {\n" +
                "    __typename\n" +
                "    order {\n" +
                "      __typename\n" +
                "      items {\n" +
                "        __typename\n" +
                "        ...BoardingPassOrderItem\n" +
                "        ...TravelerAncillaryOrderItem\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}\n" +
                "fragment BoardingPassOrderItem on OrderItem {\n" +
                "  __typename\n" +
                "  type\n" +
                "  ...BoardingPassFlightOrderItem\n" +
                "}\n" +
                "fragment TravelerAncillaryOrderItem on TravelerAncillaryOrderItem {\n" +
                "  __typename\n" +
                "  id\n" +
                "  flightId\n" +
                "  travelerId\n" +
                "  ancillaryType\n" +
                "  quantity\n" +
                "  price {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  bundledAncillaryPrice {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  isBundledAncillaryIncluded\n" +
                "  balanceDue {\n" +
                "    __typename\n" +
                "    ...ItemBalanceDue\n" +
                "  }\n" +
                "  orderItemStatus\n" +
                "  isRemovable\n" +
                "}\n" +
                "fragment BoardingPassFlightOrderItem on FlightOrderItem {\n" +
                "  __typename\n" +
                "  flight {\n" +
                "    __typename\n" +
                "    ...BoardingPassFlight\n" +
                "  }\n" +
                "}\n" +
                "fragment BoardingPassFlight on Flight {\n" +
                "  __typename\n" +
                "  travelers {\n" +
                "    __typename\n" +
                "    ...FlightTraveler\n" +
                "  }\n" +
                "}\n" +
                "fragment FlightTraveler on FlightTraveler {\n" +
                "  __typename\n" +
                "  id\n" +
                "  status\n" +
                "  boardingPass {\n" +
                "    __typename\n" +
                "    ...BoardingPass\n" +
                "  }\n" +
                "}\n" +
                "fragment BoardingPass on BoardingPass {\n" +
                "  __typename\n" +
                "  barCode\n" +
                "  boardingZone\n" +
                "  preCheckIndicator\n" +
                "  departureGate\n" +
                "  seatNumber\n" +
                "  boardingSequence\n" +
                "  exitRowSeat\n" +
                "  selecteeIndicator\n" +
                "}\n" +
                "fragment MoneyTotal on MoneyTotal {\n" +
                "  __typename\n" +
                "  amount\n" +
                "  currency\n" +
                "}\n" +
                "fragment ItemBalanceDue on ItemBalanceDue {\n" +
                "  __typename\n" +
                "  total {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  subTotal {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  taxesAndFees\n" +
                "  taxes {\n" +
                "    __typename\n" +
                "    ...Taxes\n" +
                "  }\n" +
                "  fees {\n" +
                "    __typename\n" +
                "    ...Fees\n" +
                "  }\n" +
                "}\n" +
                "fragment Taxes on Taxes {\n" +
                "  __typename\n" +
                "  breakdown {\n" +
                "    __typename\n" +
                "    ...Tax\n" +
                "  }\n" +
                "  total {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}\n" +
                "fragment Tax on Tax {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}\n" +
                "fragment Fees on Fees {\n" +
                "  __typename\n" +
                "  breakdown {\n" +
                "    __typename\n" +
                "    ...Fee\n" +
                "  }\n" +
                "  total {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}\n" +
                "fragment Fee on Fee {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "  value {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "}"
        )

        /**
         * Returned by name(), this matches the operation name declared at the start of
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "findOrderForBoardingPass"
        }
    }
}
