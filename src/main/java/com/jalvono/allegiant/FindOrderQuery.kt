/*
 * Defines a GraphQL query that sends an order search criteria and two optional boolean flags, then
 * maps the JSON reply into nested Kotlin data classes Data, FindOrder, Order and Order.Fragments.
 * Requests are built by OperationRequestBodyComposer from the query document and the variables
 * object. Replies go through SimpleOperationResponseParser, which starts from responseFieldMapper
 * and reads each class in turn. Every class keeps a RESPONSE_FIELDS array whose index order must
 * match both its reader (invoke) and its marshaller.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.jalvono.allegiant.fragment.FindOrderForCancelOrder
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.FindOrderError
import com.jalvono.allegiant.type.OrderSearchCriteria
import java.io.IOException
import kotlin.jvm.Transient
import okio.BufferedSource
import okio.ByteString

/**
 * GraphQL query that looks up an order together with the details needed to cancel it.
 *
 * @param orderSearchCriteria Parameter that lists the exact information needed for an order retrieval
 */
data class FindOrderQuery(
        val orderSearchCriteria: OrderSearchCriteria,
        val includeAircraft: Input<Boolean> = Input.absent(),
        val skipFindOrder: Input<Boolean> = Input.absent()
) : Query<FindOrderQuery.Data, FindOrderQuery.Data, Operation.Variables> {
    /**
     *  Transient variable that represents the variables being used for this query
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Always contains orderSearchCriteria. The two flags are added only when the caller
        // defined them. An absent flag takes the document's default: includeAircraft false,
        // skipFindOrder true.
        override fun valueMap(): Map<String, Any?> =
                linkedMapOf<String, Any?>(
                        "orderSearchCriteria" to orderSearchCriteria
                ).also { map ->
                    if (includeAircraft.defined) {
                        // Because linkedMapOf keeps insertion order, the map lists its keys in the
                        // same order that marshal() writes them.
                        map["includeAircraft"] = includeAircraft.value
                    }

                    // With skipFindOrder left absent the server applies its default of true, so
                    // findOrder.order is skipped and parses as null; callers must pass
                    // Input.fromNullable(false) to get the order back.
                    if (skipFindOrder.defined) {
                        map["skipFindOrder"] = skipFindOrder.value
                    }
                }

        // Writes the same keys as valueMap() into the request's variables object, using the same
        // "defined" checks so that both views stay in step.
        override fun marshaller() =
                object : InputFieldMarshaller {
                    override fun marshal(writer_: InputFieldWriter) {
                        // The criteria is written as a nested input object through its own
                        // marshaller; it is the only variable that is always sent.
                        writer_.writeObject("orderSearchCriteria", orderSearchCriteria.marshaller())
                        // An Input that is defined but holds null still passes this check, so the
                        // key is written with a null value rather than left out.
                        if (includeAircraft.defined) {
                            writer_.writeBoolean("includeAircraft", includeAircraft.value)
                        }

                        // Mirrors the includeAircraft branch; leaving the flag out lets the
                        // document default of true apply.
                        if (skipFindOrder.defined) {
                            writer_.writeBoolean("skipFindOrder", skipFindOrder.value)
                        }
                    }
                }
    }

    /**
     * Parses Okio [ByteString] response to [Data]
     * @param byteString response data
     * @param scalarTypeAdapters [ScalarTypeAdapters]
     * @return [Response] with the parsed [Data]
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            this.parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Parses Okio [ByteString] response to [Data]
     * @param byteString response data
     * @return [Response] with the parsed [Data]
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
            this.parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Parses Okio [BufferedSource] response to [Data]
     * @param source response data
     * @return [Response] with the parsed [Data]
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
            this.parse(source, ScalarTypeAdapters.DEFAULT)


    /**
     * Parses Okio [BufferedSource] response to [Data]
     * @param source response data
     * @param scalarTypeAdapters [ScalarTypeAdapters]
     * @return [Response] with the parsed [Data]
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
            SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Composes the request body of this query
     * @param autoPersistQueries the flag to enable the usage of auto persisted query extensions
     * @param withQueryDocument the flag to enable query document serialization
     * @param scalarTypeAdapters [ScalarTypeAdapters]
     * @return [ByteString] with composed request body
     */
    @Throws(IOException::class)
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Composes the request body of this query, including the query document
     * @param scalarTypeAdapters [ScalarTypeAdapters]
     * @return [ByteString] with composed request body
     */
    @Throws(IOException::class)
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    /**
     * Composes the request body of this query, including the query document
     * @return [ByteString] with composed request body
     */
    @Throws(IOException::class)
    override fun composeRequestBody(): ByteString =
            OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Returns the [Data] extracted from the response unchanged
     * @param data The [Data] object
     * @return The same [Data] object
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * The document holds the operation plus every fragment it spreads, so the request carries one
     * self-contained query string.
     */
    override fun queryDocument() =
            QUERY_DOCUMENT

    /**
     * This is the entry point SimpleOperationResponseParser uses to build Data from the root of
     * the response.
     */
    override fun responseFieldMapper() =
            ResponseFieldMapper<Data>({ responseReader_ -> Data(responseReader_) })

    /**
     * Returns a fixed constant; it is not derived from QUERY_DOCUMENT at runtime, so editing the
     * document does not change it.
     */
    override fun operationId() =
            OPERATION_ID

    /**
     * Must match the operation name written inside QUERY_DOCUMENT ("findOrder").
     */
    override fun name(): OperationName =
            OPERATION_NAME

    /**
     * Returns the single variables instance held in the field above, so valueMap() and
     * marshaller() always reflect this query's constructor values.
     */
    override fun variables(): Operation.Variables =
            variables

    /**
     * Root of the reply: transactionId is a required custom ID scalar, while findOrder may be
     * null.
     */
    data class Data(val transactionId: String, val findOrder: FindOrder?) : Operation.Data {
        override fun marshaller() =
                object : ResponseFieldMarshaller {
                    override fun marshal(writer_: ResponseWriter) {
                        // The cast is needed because writeCustom takes a CustomTypeField, and
                        // index 0 was built with forCustomType.
                        writer_.writeCustom(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField, transactionId)
                        // If findOrder is null, null is passed as the marshaller, which writes the
                        // field as null.
                        writer_.writeObject(RESPONSE_FIELDS[1], findOrder?.marshaller())
                    }
                }

        companion object {
            /**
             * Index 0 is transactionId and index 1 is findOrder. The findOrder entry binds its
             * orderSearchCriteria argument to the variable of the same name rather than to a
             * literal value.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forCustomType("transactionId", "transactionId", emptyMap(), false, CustomType.ID, emptyList()),
                ResponseField.forObject("findOrder", "findOrder", mapOf("orderSearchCriteria" to mapOf("kind" to "Variable", "variableName" to "orderSearchCriteria")) ?: emptyMap(), true, emptyList())
            )

            fun Mapper() =
                    ResponseFieldMapper<Data>({ responseReader_ -> Data(responseReader_) })

            /**
             * Reads the fields in array order. The !! on transactionId throws a
             * NullPointerException if the reply lacks it, while a missing findOrder simply becomes
             * null.
             */
            operator fun invoke(
                responseReader_: ResponseReader): Data =
                Data(
                    responseReader_.readCustomType<String>(RESPONSE_FIELDS[0] as ResponseField.CustomTypeField)!!, responseReader_.readObject<FindOrder>(RESPONSE_FIELDS[1]) { responseReader__ ->
                FindOrder(responseReader__)
            })
        }
    }

    /**
     * The __typename default applies only when the class is built directly; when parsed, the value
     * is always taken from the reply.
     */
    data class FindOrder(val __typename: String = "FindOrderResponse", val order: Order?, val errors: List<FindOrderError?>?) {
        fun marshaller() =
                object : ResponseFieldMarshaller {
                    override fun marshal(writer_: ResponseWriter) {
                        writer_.writeString(RESPONSE_FIELDS[0], __typename)
                        writer_.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
                        // Each FindOrderError is written back as its rawValue string. A null list
                        // element writes a null string because of the value?. call.
                        writer_.writeList(RESPONSE_FIELDS[2], errors) { values, listItemWriter_ ->
                            values?.forEach { value ->
                                listItemWriter_.writeString(value?.rawValue)
                            }
                        }
                    }
                }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("order", "order", null, true, listOf(ResponseField.Condition.booleanCondition("skipFindOrder", true))),
                ResponseField.forList("errors", "errors", null, true, null)
            )

            fun Mapper() =
                    ResponseFieldMapper<FindOrder>({ responseReader_ -> FindOrder(responseReader_) })

            /**
             * Reads __typename as required (!! throws if it is missing), order as an optional
             * nested object and errors as an optional list. Each error string is converted with
             * FindOrderError.safeValueOf.
             */
            operator fun invoke(
                responseReader_: ResponseReader): FindOrder =
                FindOrder(
                    responseReader_.readString(RESPONSE_FIELDS[0])!!, responseReader_.readObject<Order>(RESPONSE_FIELDS[1]) { responseReader__ ->
                Order(responseReader__)
            }, responseReader_.readList<FindOrderError>(RESPONSE_FIELDS[2]) { listItemReader_ ->
                FindOrderError.safeValueOf(listItemReader_.readString())
            })
        }
    }

    /**
     * Order exposes no scalar fields of its own; its data sits entirely in the
     * FindOrderForCancelOrder fragment held in fragments.
     */
    data class Order(val __typename: String = "Order", val fragments: Fragments) {
        fun marshaller() =
                object : ResponseFieldMarshaller {
                    override fun marshal(writer_: ResponseWriter) {
                        writer_.writeString(RESPONSE_FIELDS[0], __typename)
                        // The fragment writes its fields into the same writer as __typename, so
                        // they appear flattened in the Order JSON object rather than nested under
                        // a key.
                        fragments.marshaller().marshal(writer_)
                    }
                }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
            )

            fun Mapper() =
                    ResponseFieldMapper<Order>({ responseReader_ -> Order(responseReader_) })

            /**
             * Only RESPONSE_FIELDS[0] is read here. Fragments then reads from the same reader,
             * because the fragment's fields live on the same JSON object.
             */
            operator fun invoke(
                responseReader_: ResponseReader): Order =
                Order(
                    responseReader_.readString(RESPONSE_FIELDS[0])!!, Order.Fragments(responseReader_))
        }

        /**
         * Wraps the single fragment that is always spread on Order; a reply without it fails when
         * parsed, as shown below.
         */
        data class Fragments(val findOrderForCancelOrder: FindOrderForCancelOrder) {
            fun marshaller() =
                    object : ResponseFieldMarshaller {
                        override fun marshal(writer_: ResponseWriter) {
                            writer_.writeFragment(findOrderForCancelOrder.marshaller())
                        }
                    }

            companion object {
                /**
                 * The fragment entry is keyed on __typename, which lets the reader decide whether
                 * the fragment applies to the object's type.
                 */
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", emptyList())
                )

                fun Mapper() =
                        ResponseFieldMapper<Order.Fragments>({ responseReader_ -> Order.Fragments(responseReader_) })

                /**
                 * The !! makes a missing or non-matching fragment throw a NullPointerException, so
                 * an Order cannot be built without FindOrderForCancelOrder data.
                 */
                operator fun invoke(
                    responseReader_: ResponseReader): Fragments =
                    Fragments(
                        responseReader_.readFragment<FindOrderForCancelOrder>(RESPONSE_FIELDS[0]) { responseReader__ ->
                    FindOrderForCancelOrder(responseReader__)
                }!!)
            }
        }
    }

    companion object {
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
                query findOrder(${'$'}orderSearchCriteria:OrderSearchCriteria!, ${'$'}includeAircraft: Boolean = false, ${'$'}skipFindOrder: Boolean = true) {
                  transactionId
                  findOrder(orderSearchCriteria:${'$'}orderSearchCriteria) {
                    __typename
                    order @skip(if: ${'$'}skipFindOrder) {
                      __typename
                      ...FindOrderForCancelOrder
                    }
                    errors
                  }
                }
                fragment FindOrderForCancelOrder on Order {
                  __typename
                  status
                  orderNumber
                  customer {
                    __typename
                    ...OrderCustomerForFindOrderCancel
                  }
                  items {
                    __typename
                    ...OrderItemForCancelOrder
                  }
                  hasHotelOrVehicleOrder
                }
                fragment OrderCustomerForFindOrderCancel on OrderCustomer {
                  __typename
                  firstName
                  lastName
                  email
                }
                fragment OrderItemForCancelOrder on OrderItem {
                  __typename
                  id
                  type
                  ...FlightOrderItemForCancelOrder
                }
                fragment FlightOrderItemForCancelOrder on FlightOrderItem {
                  __typename
                  id
                  canBeCanceled
                  flight {
                    __typename
                    ...FlightForFindOrder
                  }
                }
                fragment FlightForFindOrder on Flight {
                  __typename
                  id
                  number
                  status {
                    __typename
                    ...FlightStatusFindOrder
                  }
                  departingTime
                  arrivalTime
                  isOvernight
                  origin {
                    __typename
                    ...Airport
                  }
                  destination {
                    __typename
                    ...Airport
                  }
                  aircraft @include(if: ${'$'}includeAircraft) {
                    __typename
                    ...Aircraft
                  }
                  operatedBy {
                    __typename
                    ...OperatingFlightDetails
                  }
                }
                fragment FlightStatusFindOrder on FlightStatus {
                  __typename
                  arrival {
                    __typename
                    ...FlightStatusInfoFindOrder
                  }
                  departure {
                    __typename
                    ...FlightStatusInfoFindOrder
                  }
                }
                fragment FlightStatusInfoFindOrder on FlightStatusInfo {
                  __typename
                  status
                }
                fragment Airport on Airport {
                  __typename
                  code
                  title
                  displayName
                  city
                  country
                  state
                  geoPoint {
                    __typename
                    ...GeoPoint
                  }
                }
                fragment GeoPoint on GeoPoint {
                  __typename
                  latitude
                  longitude
                }
                fragment Aircraft on Aircraft {
                  __typename
                  make
                  model
                }
                fragment OperatingFlightDetails on OperatingFlightDetails {
                  __typename
                  carrier
                  flightNo
                }
        """.trimIndent())

        /**
         * A single shared instance is returned by name() for every query object.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name() = "findOrder"
        }

        /**
         * This is what operationId() returns. It is kept as a literal, so it has to be updated by
         * hand if the document's identity changes.
         */
        const val OPERATION_ID = "4935aeb33789725bab3ca2ce5356b51567fd215f64c47b0e82020f6352115ea3"
    }
}
