/*
 * Sends a bookOrder GraphQL mutation with customer, payment and registerUser variables, and turns
 * the JSON response into a tree of immutable data classes. The outer class gives the Apollo
 * runtime the query text, operation id, name and variables. The composeRequestBody and parse
 * overloads all lead to OperationRequestBodyComposer and SimpleOperationResponseParser, with each
 * shorter overload filling in defaults. Parsing goes down through responseFieldMapper to
 * Data.invoke, then BookOrder, Order, Traveler and Failure; each companion reads its fields by
 * index from a private RESPONSE_FIELDS array, and each marshaller writes them back at the same
 * indices. Traveler and Failure pass the reader they were given to their Fragments class, so
 * fragment fields come from the same response object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.OrderCustomerInput
import com.jalvono.allegiant.type.OrderPaymentInput
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The constructor values are the three mutation variables; equals and hashCode of this data class
 * cover only these, not the variables property declared in the body.
 */
data class KTNBookOrderMutation(val customer: OrderCustomerInput, val payment: OrderPaymentInput, val registerUser: Boolean) : Mutation<KTNBookOrderMutation.Data, KTNBookOrderMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds a new map on each call; the keys match the $customer, $payment and $registerUser
        // names declared in QUERY_DOCUMENT.
        override fun valueMap(): Map<String, Any> {
            val result = mutableMapOf<String, Any>()
            result["customer"] = customer
            result["payment"] = payment
            result["registerUser"] = registerUser
            return result
        }

        // Writes both input objects through their own marshallers and the flag as a plain boolean;
        // these names must stay equal to those in QUERY_DOCUMENT and in the bookOrder argument map
        // of Data.RESPONSE_FIELDS.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller {
                it.writeObject("customer", customer.marshaller())
                it.writeObject("payment", payment.marshaller())
                it.writeBoolean("registerUser", registerUser)
            }
        }
    }

    /**
     * Passes this operation to the composer, so the body is built from this object's query
     * document, operation id, name and variables.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }

    /**
     * Same result as the three-argument form with autoPersistQueries false and withQueryDocument
     * true, so the query text is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Chains to the three-argument overload with the same false/true flags and
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The parser calls this mapper with a reader on the data object, and Data.invoke builds the
     * whole tree from there.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { Data.invoke(it) }
    }

    /**
     * Data is both the parsed and the wrapped type, so the value passes through unchanged, null
     * included.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Copies the bytes into a new okio Buffer so that the BufferedSource overload does the actual
     * parsing.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<KTNBookOrderMutation.Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<KTNBookOrderMutation.Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Every parse overload ends here; the parser maps the data object through this operation's
     * responseFieldMapper.
     */
    override fun parse(bufferedSource: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<KTNBookOrderMutation.Data> {
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters)
    }

    override fun parse(bufferedSource: BufferedSource): Response<KTNBookOrderMutation.Data> {
        return parse(bufferedSource, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Root of the response, holding only the bookOrder result, which RESPONSE_FIELDS marks as not
     * optional.
     */
    data class Data(val bookOrder: BookOrder) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeObject(RESPONSE_FIELDS[0], bookOrder.marshaller())
            }
        }

        companion object {
            /**
             * The argument map ties each bookOrder argument to the mutation variable of the same
             * name (kind Variable) instead of storing literal values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("bookOrder", "bookOrder", mapOf<String, Any>("customer" to mapOf("kind" to "Variable", "variableName" to "customer"), "payment" to mapOf("kind" to "Variable", "variableName" to "payment"), "registerUser" to mapOf("kind" to "Variable", "variableName" to "registerUser")), false, null))
            fun Mapper(): ResponseFieldMapper<KTNBookOrderMutation.Data> {
                return ResponseFieldMapper {
                    Data.invoke(it)
                }
            }

            /**
             * A missing or null bookOrder makes the !! throw NullPointerException, in line with
             * the optional flag false in RESPONSE_FIELDS[0].
             */
            fun invoke(reader: ResponseReader): KTNBookOrderMutation.Data {
                val bookOrder = reader.readObject(RESPONSE_FIELDS[0]) { BookOrder.invoke(it) }!!
                return Data(bookOrder)
            }
        }
    }

    /**
     * errors is always present (it may be empty), while order and failures may be null; the
     * default __typename applies only to direct constructor calls, since invoke always passes the
     * value it read.
     */
    data class BookOrder(val __typename: String = "BookOrderResponse", val order: Order?, val errors: List<com.jalvono.allegiant.type.BookOrderError>, val failures: List<Failure>?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
                // Enum values are written back as their rawValue strings, the reverse of
                // safeValueOf in invoke.
                writer.writeList(RESPONSE_FIELDS[2], errors) { list, listItemWriter ->
                    list?.forEach { value -> listItemWriter.writeString(value.rawValue) }
                }
                writer.writeList(RESPONSE_FIELDS[3], failures) { list, listItemWriter ->
                    list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("order", "order", null, true, null), ResponseField.forList("errors", "errors", null, false, null), ResponseField.forList("failures", "failures", null, true, null))
            fun Mapper(): ResponseFieldMapper<BookOrder> {
                return ResponseFieldMapper {
                    BookOrder.invoke(it)
                }
            }

            fun invoke(reader: ResponseReader): BookOrder {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                val order = reader.readObject(RESPONSE_FIELDS[1]) { Order.invoke(it) }
                // Each string is mapped through BookOrderError.safeValueOf; the list and every
                // item are forced non-null with !!, so a null list or a null item throws.
                val errors = reader.readList(RESPONSE_FIELDS[2]) { listItemReader -> com.jalvono.allegiant.type.BookOrderError.safeValueOf(listItemReader.readString()) }!!.map { it!! }
                // failures may be absent: a null list stays null through ?.map, but a null element
                // inside a present list still throws.
                val failures = reader.readList(RESPONSE_FIELDS[3]) { listItemReader -> listItemReader.readObject { Failure.invoke(it) } }?.map { it!! }
                return BookOrder(__typename, order, errors, failures)
            }
        }
    }

    /**
     * __typename comes last here, matching the selection order in QUERY_DOCUMENT, where order
     * lists confirmationNumber, travelers, then __typename.
     */
    data class Order(val confirmationNumber: String?, val travelers: List<Traveler>, val __typename: String = "Order") {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], confirmationNumber)
                writer.writeList(RESPONSE_FIELDS[1], travelers) { list, listItemWriter -> list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
                writer.writeString(RESPONSE_FIELDS[2], __typename)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("confirmationNumber", "confirmationNumber", null, true, null), ResponseField.forList("travelers", "travelers", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            fun Mapper(): ResponseFieldMapper<Order> {
                return ResponseFieldMapper {
                    Order.invoke(it)
                }
            }

            fun invoke(reader: ResponseReader): Order {
                // confirmationNumber is optional, so a null here stays null instead of throwing.
                val confirmationNumber = reader.readString(RESPONSE_FIELDS[0])
                // travelers must be present; each element is read as an object through
                // Traveler.invoke and forced non-null.
                val travelers = reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject { Traveler.invoke(it) } }!!.map { it!! }
                val __typename = reader.readString(RESPONSE_FIELDS[2])!!
                return Order(confirmationNumber, travelers, __typename)
            }
        }
    }

    /**
     * Pairs the typename with the Traveler fragment's fields, which sit on the same JSON object
     * rather than under a nested key.
     */
    data class Traveler(val __typename: String = "Traveler", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The fragment marshaller writes into the same writer, so its fields land at the
                // same level as __typename.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            fun Mapper(): ResponseFieldMapper<Traveler> {
                return ResponseFieldMapper {
                    Traveler.invoke(it)
                }
            }

            fun invoke(reader: ResponseReader): Traveler {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Passes the same reader, not a nested one, so the fragment's fields are read from
                // this traveler object.
                val fragments = Fragments.invoke(reader)
                return Traveler(__typename, fragments)
            }
        }

        /**
         * Wraps the Traveler type from the fragment package, a different class from this nested
         * Traveler despite the same simple name.
         */
        data class Fragments(val traveler: com.jalvono.allegiant.fragment.Traveler) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(traveler.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
                fun Mapper(): ResponseFieldMapper<Traveler.Fragments> {
                    return ResponseFieldMapper {
                        Fragments.invoke(it)
                    }
                }

                fun invoke(reader: ResponseReader): Traveler.Fragments {
                    // readFragment is keyed on the __typename fragment field; if it yields null,
                    // the !! throws, so every traveler must produce a Traveler fragment.
                    val traveler = reader.readFragment(RESPONSE_FIELDS[0]) { com.jalvono.allegiant.fragment.Traveler.invoke(it) }!!
                    return Fragments(traveler)
                }
            }
        }
    }

    /**
     * Same shape as Traveler, but its fragment is Error, which selects __typename, title and
     * message in QUERY_DOCUMENT.
     */
    data class Failure(val __typename: String = "Error", val fragments: Fragments) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forString("__typename", "__typename", null, false, null))
            fun Mapper(): ResponseFieldMapper<Failure> {
                return ResponseFieldMapper {
                    Failure.invoke(it)
                }
            }

            fun invoke(reader: ResponseReader): Failure {
                val __typename = reader.readString(RESPONSE_FIELDS[0])!!
                // Reads the Error fragment from the same reader, so its fields come from this
                // failure object.
                val fragments = Fragments.invoke(reader)
                return Failure(__typename, fragments)
            }
        }

        data class Fragments(val error: com.jalvono.allegiant.fragment.Error) {
            fun marshaller(): ResponseFieldMarshaller {
                return ResponseFieldMarshaller { writer ->
                    writer.writeFragment(error.marshaller())
                }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", null))
                fun Mapper(): ResponseFieldMapper<Failure.Fragments> {
                    return ResponseFieldMapper {
                        Fragments.invoke(it)
                    }
                }

                fun invoke(reader: ResponseReader): Failure.Fragments {
                    // A null fragment result throws NullPointerException through the !!.
                    val error = reader.readFragment(RESPONSE_FIELDS[0]) { com.jalvono.allegiant.fragment.Error.invoke(it) }!!
                    return Fragments(error)
                }
            }
        }
    }

    companion object {
        /**
         * Returned by operationId() and so reaches the composer through this operation whenever a
         * request body is built.
         */
        const val OPERATION_ID: String = "fe7850de072926d1195c13bab35bfe7138f7eb49498a296bb97d8e6588f7c331"
        /**
         * Minified once when the companion is initialised; the text holds the mutation plus every
         * fragment it spreads directly or through nested spreads, for example Traveler pulls in
         * Phone, Ssr, Document and EmergencyContact, and Ssr pulls in MoneyTotal, ItemBalanceDue
         * and LapInfant.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation KTNBookOrderMutation(\$customer: OrderCustomerInput!, \$payment: OrderPaymentInput!, \$registerUser: Boolean!) {\n  bookOrder(customer: \$customer, payment: \$payment, registerUser: \$registerUser) {\n    __typename\n    order {\n      confirmationNumber\n      travelers {\n        __typename\n        ...Traveler\n      }\n      __typename\n    }\n    errors\n    failures {\n      __typename\n      ...Error\n    }\n  }\n}\nfragment Error on Error {\n  __typename\n  title\n  message\n}\nfragment Traveler on Traveler {\n  __typename\n  id\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  knownTravelerNumber\n  redressNumber\n  email\n  isEligibleForSubmittingResidencyDetails\n  phone {\n    __typename\n    ...Phone\n  }\n  isPrimary\n  ssrs {\n    __typename\n    status\n    ...Ssr\n  }\n  documents {\n    __typename\n    ...Document\n  }\n  emergencyContact {\n    __typename\n    ...EmergencyContact\n  }\n  nationality\n  countryOfResidence\n}\nfragment Phone on Phone {\n  __typename\n  number\n  type\n  countryPrefix\n  country {\n    __typename\n    name\n    code\n    phonePrefixCode\n  }\n}\nfragment Ssr on Ssr {\n  __typename\n  flightId\n  code\n  title\n  description\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  additionalInfo\n  infantOnLap {\n    __typename\n    ...LapInfant\n  }\n  display\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}\nfragment ItemBalanceDue on ItemBalanceDue {\n  __typename\n  total {\n    __typename\n    ...MoneyTotal\n  }\n  subTotal {\n    __typename\n    ...MoneyTotal\n  }\n  taxesAndFees\n  taxes {\n    __typename\n    ...Taxes\n  }\n  fees {\n    __typename\n    ...Fees\n  }\n}\nfragment Taxes on Taxes {\n  __typename\n  breakdown {\n    __typename\n    ...Tax\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Tax on Tax {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Fees on Fees {\n  __typename\n  breakdown {\n    __typename\n    ...Fee\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Fee on Fee {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment LapInfant on LapInfant {\n  __typename\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  documents {\n    __typename\n    ...Document\n  }\n  nationality\n  countryOfResidence\n}\nfragment Document on Document {\n  __typename\n  documentType\n  documentNumber\n  countryCode\n  expirationDate\n}\nfragment EmergencyContact on EmergencyContact {\n  __typename\n  firstName\n  lastName\n  phone {\n    __typename\n    ...Phone\n  }\n}")
        /**
         * name() returns this constant, whose string equals the operation name declared in
         * QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "KTNBookOrderMutation"
            }
        }
    }
}
