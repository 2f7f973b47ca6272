/*
 * Defines one GraphQL mutation that sends a list of traveler inputs and reads back the server's
 * update result, built on Apollo's Mutation interface. The outer class supplies the query text,
 * operation id and name, and turns its travelers into request variables. Parsing goes to
 * SimpleOperationResponseParser, which calls responseFieldMapper and then works down through Data,
 * UpdateTravelerInfo, Order, Customer and the OrderCustomer fragment. Each companion's invoke
 * reads fields by index from its own RESPONSE_FIELDS array, and each marshaller writes those same
 * fields back through that array. Reading and writing share the arrays, so an index change must be
 * made on both paths.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.jalvono.allegiant.fragment.OrderCustomer
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.type.UpdateTravelerInfoInput
import com.jalvono.allegiant.type.UpdateTravelerInfoResponseError
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.ResponseReader
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * As a data class, equality and hashCode come from the travelers list alone, and toString is
 * overridden below to print that list in the same shape.
 */
data class UpdateKTNForTravelersMutation(val travelers: List<UpdateTravelerInfoInput>) :
    Mutation<UpdateKTNForTravelersMutation.Data, UpdateKTNForTravelersMutation.Data, Operation.Variables> {
    /**
     * This anonymous object captures the outer instance and reads travelers each time marshal or
     * valueMap runs, so it never holds its own copy of the list.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writes one array under the key travelers with one object per input, in list
                // order, each built by that input's own marshaller.
                writer.writeList("travelers") { listItemWriter: InputFieldWriter.ListItemWriter ->
                    travelers.forEach { traveler ->
                        listItemWriter.writeObject(traveler.marshaller())
                    }
                }
            }
        }

        // Exposes the same list under the same key as marshal, without converting it, so callers
        // see the input objects rather than their serialized form.
        override fun valueMap(): Map<String, Any?> {
            val builder = mutableMapOf<String, Any?>()
            builder["travelers"] = travelers
            return builder
        }
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The flags match the parameter names of the three-argument overload below: autoPersistQueries
     * is false and withQueryDocument is true, so the body carries the full query text.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun operationId(): String =
        OPERATION_ID

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Delegates to Data.invoke, the same path Data.Mapper takes, so both entry points build
     * identical results.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }

    /**
     * Data is both the raw and the wrapped type of this operation, so no conversion happens here.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    /**
     * Every parse overload ends here: the ByteString variants wrap the bytes in an okio Buffer,
     * and the variants without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun toString(): String = "UpdateKTNForTravelersMutation(travelers=$travelers)"

    /**
     * The root of the response. Because updateTravelerInfo is non-null, a response without it
     * fails inside invoke and produces no Data.
     */
    data class Data(val updateTravelerInfo: UpdateTravelerInfo) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], updateTravelerInfo.marshaller())
            }
        }

        companion object {
            /**
             * The argument map binds the field's travelers argument to the operation variable of
             * the same name. That name must match the key written by the variables marshaller and
             * valueMap.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("updateTravelerInfo", "updateTravelerInfo", mapOf("travelers" to mapOf("kind" to "Variable", "variableName" to "travelers")), false, emptyList())
            )
            /**
             * The !! turns a null or absent updateTravelerInfo object into a NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject<UpdateTravelerInfo>(RESPONSE_FIELDS[0]) { reader ->
                    UpdateTravelerInfo.invoke(reader)
                }!!)
            }

            fun Mapper(): ResponseFieldMapper<Data> {
                return object : ResponseFieldMapper<Data> {
                    override fun map(responseReader: ResponseReader): Data {
                        return Data.invoke(responseReader)
                    }

                }
            }
        }
    }

    /**
     * order may be null, while errors is always a non-null list. The __typename default applies
     * only when this class is built in code, because invoke always passes the string it read.
     */
    data class UpdateTravelerInfo(
        val __typename: String = "UpdateTravelerInfoResponse",
        val order: Order?,
        val errors: List<UpdateTravelerInfoResponseError>
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val responseWriter = writer as RealResponseWriter
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                responseWriter.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
                // Each error is written back as its rawValue string, which invoke then maps to the
                // enum again through safeValueOf.
                responseWriter.writeList(RESPONSE_FIELDS[2], errors) { value: List<UpdateTravelerInfoResponseError>?, listItemWriter: ResponseWriter.ListItemWriter ->
                    value?.forEach { error ->
                        listItemWriter.writeString(error.rawValue)
                    }
                }
            }
        }

        override fun toString(): String = "UpdateTravelerInfo(__typename=$__typename, order=$order, errors=$errors)"

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("order", "order", null, true, null),
                ResponseField.forList("errors", "errors", null, false, null)
            )

            /**
             * Reads the three fields in array order. The errors list and each of its items must be
             * present, because the !! after readList and the one inside map both throw on null.
             * Each error string becomes an enum through safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): UpdateTravelerInfo = UpdateTravelerInfo(reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject<Order>(RESPONSE_FIELDS[1]) { reader -> UpdateKTNForTravelersMutation.Order.invoke(reader) }, reader.readList<UpdateTravelerInfoResponseError>(RESPONSE_FIELDS[2]) { reader: ListItemReader -> UpdateTravelerInfoResponseError.safeValueOf(reader.readString()) }!!.map { it!! })

            fun Mapper(): ResponseFieldMapper<UpdateTravelerInfo> = object : ResponseFieldMapper<UpdateTravelerInfo> {
                override fun map(responseReader: ResponseReader): UpdateKTNForTravelersMutation.UpdateTravelerInfo = UpdateKTNForTravelersMutation.UpdateTravelerInfo.invoke(responseReader)

            }
        }
    }

    /**
     * status is required and is decoded from a string into OrderStatusType, while customer is
     * optional and stays null when absent.
     */
    data class Order(
        val __typename: String = "Order",
        val status: OrderStatusType,
        val customer: Customer?
    ) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val responseWriter = writer as RealResponseWriter
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The enum is written as its rawValue, the same string form that invoke reads and
                // converts.
                responseWriter.writeString(RESPONSE_FIELDS[1], status.rawValue)
                responseWriter.writeObject(RESPONSE_FIELDS[2], customer?.marshaller())
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forEnum("status", "status", null, false, null),
                ResponseField.forObject("customer", "customer", null, true, null)
            )

            /**
             * status is read as a plain string first; if it is missing, the !! throws before
             * safeValueOf ever sees it. A null customer object is passed through as null, not
             * treated as an error.
             */
            operator fun invoke(reader: ResponseReader): Order = Order(reader.readString(RESPONSE_FIELDS[0])!!, (reader.readString(RESPONSE_FIELDS[1])!!).let {
                OrderStatusType.safeValueOf(
                    it
                )
            }, reader.readObject<Customer>(RESPONSE_FIELDS[2]) { reader -> Customer.invoke(reader) })

            fun Mapper(): ResponseFieldMapper<Order> = object : ResponseFieldMapper<Order> {
                override fun map(responseReader: ResponseReader): UpdateKTNForTravelersMutation.Order = UpdateKTNForTravelersMutation.Order.invoke(responseReader)

            }
        }
    }

    /**
     * Pairs the customer's own __typename with the fields of the OrderCustomer fragment, which are
     * held in Fragments.
     */
    data class Customer(val __typename: String = "OrderCustomer", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val responseWriter = writer as RealResponseWriter
                responseWriter.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment writes into the same writer, so its fields land beside __typename
                // in one object instead of in a nested one.
                fragments.marshaller().marshal(responseWriter)
            }
        }

        /**
         * Wraps the one fragment spread on the customer selection, keeping its data separate from
         * the customer's own fields.
         */
        data class Fragments(val orderCustomer: OrderCustomer) {
            fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // Passes the fragment's marshaller to writeFragment on the writer it was
                    // given, so the fields are emitted at the current level.
                    orderCustomer.marshaller().let { (writer as RealResponseWriter).writeFragment(it) }
                }
            }

            companion object {
                /**
                 * A fragment field keyed on __typename with an empty condition list, which
                 * readFragment uses to read OrderCustomer from the current object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                /**
                 * If readFragment returns null, the !! throws a NullPointerException, so a
                 * Customer always carries an OrderCustomer.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<OrderCustomer>(RESPONSE_FIELDS[0]) { reader -> OrderCustomer.invoke(reader) }!!)

                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): UpdateKTNForTravelersMutation.Customer.Fragments = UpdateKTNForTravelersMutation.Customer.Fragments.invoke(responseReader)

                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            // The fragment fields are read from the same reader as the customer itself.
            operator fun invoke(reader: ResponseReader): Customer = Customer(reader.readString(RESPONSE_FIELDS[0])!!, Fragments.invoke(reader))

            /**
             * Like the other Mapper functions, this only wraps invoke as a ResponseFieldMapper for
             * callers that need the interface form.
             */
            fun Mapper(): ResponseFieldMapper<Customer> = object : ResponseFieldMapper<Customer> {
                override fun map(responseReader: ResponseReader): UpdateKTNForTravelersMutation.Customer = UpdateKTNForTravelersMutation.Customer.invoke(responseReader)

            }
        }
    }

    companion object {
        /**
         * Minified once, when the companion is initialized. It holds the mutation and every
         * fragment it spreads, directly or nested (OrderCustomer, Address, State, Country, Phone
         * and RegistrationStatus), so the server receives a self-contained document.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateKTNForTravelers(\$travelers: [UpdateTravelerInfoInput!]!) {\n  updateTravelerInfo(travelers: \$travelers) {\n    __typename\n    order {\n      __typename\n      status\n      customer {\n        __typename\n        ...OrderCustomer\n      }\n    }\n    errors\n  }\n}\nfragment OrderCustomer on OrderCustomer {\n  __typename\n  firstName\n  lastName\n  email\n  billingAddress {\n    __typename\n    ...Address\n  }\n  phone {\n    __typename\n    ...Phone\n  }\n  registrationStatus {\n    __typename\n    ...RegistrationStatus\n  }\n}\nfragment Address on Address {\n  __typename\n  line1\n  line2\n  city\n  state {\n    __typename\n    ...State\n  }\n  postalCode\n  country {\n    __typename\n    ...Country\n  }\n}\nfragment State on State {\n  __typename\n  name\n  code\n}\nfragment Country on Country {\n  __typename\n  name\n  code\n  phonePrefixCode\n  states {\n    __typename\n    ...State\n  }\n}\nfragment Phone on Phone {\n  __typename\n  number\n  type\n  countryPrefix\n  country {\n    __typename\n    name\n    code\n    phonePrefixCode\n  }\n}\nfragment RegistrationStatus on RegistrationStatus {\n  __typename\n  optedInForRegistration\n  isRegistered\n  errors\n}")

        /**
         * operationId() returns this same constant for every instance, whatever the travelers are.
         */
        const val OPERATION_ID: String = "c3f705fd9d976feb13e928012c286a6d82025a417424ce990368105cd7972e24"

        val OPERATION_NAME: OperationName = object : OperationName {
            // Matches the operation name declared at the start of QUERY_DOCUMENT.
            override fun name(): String = "updateKTNForTravelers"
        }
    }
}
