/*
 * Describes one GraphQL mutation, updateKTN, that sends a list of TravelerInput values and reads
 * back the updated order's travelers and a list of errors. The outer class meets the Apollo
 * operation contract: it exposes the minified query text, the operation id and name, and a
 * Variables object that writes the travelers list. composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. Responses come back through parse, which delegates to
 * SimpleOperationResponseParser; that parser calls responseFieldMapper to build Data, and each
 * nested class then reads its fields in the order of its own RESPONSE_FIELDS array. Each nested
 * class also has a marshaller that writes the same fields back out, using that same array.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.TravelerInput
import com.jalvono.allegiant.type.UpdateOrderTravelersError
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer

data class UpdateKTNMutation(val travelers: List<TravelerInput>) : Mutation<UpdateKTNMutation.Data, UpdateKTNMutation.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            // Writes travelers as a list under the variable name travelers, one object per
            // TravelerInput in list order, each from that input's own marshaller; an empty list is
            // written as an empty list.
            return InputFieldMarshaller { writer ->
                writer.writeList("travelers") { listItemWriter -> travelers.forEach { it: TravelerInput -> listItemWriter.writeObject(it.marshaller()) } }
            }
        }

        // Holds the raw TravelerInput objects rather than their marshalled form; LinkedHashMap
        // keeps insertion order for the keys.
        override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
            put("travelers", travelers)
        }
    }

    /**
     * Both convenience overloads send the full query text (withQueryDocument true) with automatic
     * persisted queries off; the no-argument form also falls back to ScalarTypeAdapters.DEFAULT.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data is also the wrapped type here, so the parsed result passes through unchanged, null
     * included.
     */
    override fun wrapData(t: Data?) = t

    override fun variables(): Operation.Variables = variables

    /**
     * The response parser uses this to turn the root reader into Data via Data.invoke.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = OPERATION_ID

    /**
     * Passes this operation itself, so the composer reads the query document, operation id, name
     * and variables through the overrides above.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ) = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
    )

    /**
     * Every parse overload funnels into this one: missing adapters default to
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    /**
     * Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource.
     */
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Payload of the updateOrderTravelers field: order may be null, matching its optional field,
     * while errors must be present, though it may be empty.
     */
    data class UpdateOrderTravelers(val __typename: String = "UpdateOrderTravelersResponse", val order: Order?, val errors: List<UpdateOrderTravelersError>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null order writes a null object rather than leaving the field out.
                writer.writeObject(RESPONSE_FIELDS[1], order?.marshaller())
                // Errors are written back as their raw enum strings, in list order.
                writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
                    value?.forEach { listItemWriter.writeString(it.rawValue) }
                }
            }
        }

        companion object {
            /**
             * Position matters: invoke and marshaller both address fields by index, 0 for
             * __typename, 1 for order and 2 for errors.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = null),
                    ResponseField.forObject(responseName = "order", fieldName = "order", arguments = null, optional = true, conditions = null),
                    ResponseField.forList(responseName = "errors", fieldName = "errors", arguments = null, optional = false, conditions = null)

            )

            /**
             * A missing __typename or errors list throws NullPointerException through !!, and so
             * does a null entry in the list; each error string is mapped through
             * UpdateOrderTravelersError.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader) = UpdateOrderTravelers(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                order = reader.readObject(RESPONSE_FIELDS[1]) { Order(it) },
                errors = reader.readList(RESPONSE_FIELDS[2]) { UpdateOrderTravelersError.safeValueOf(it.readString()) }!!.map { it!! }
            )

            /**
             * Wraps invoke so this type can be passed where a ResponseFieldMapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<UpdateOrderTravelers> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * The order as returned by the mutation, holding only its typename and traveler list.
     */
    data class Order(val __typename: String = "Order", val travelers: List<Traveler>) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeList(RESPONSE_FIELDS[1], travelers) { value, listItemWriter -> value?.forEach { listItemWriter.writeObject(it.marshaller()) } }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = listOf()),
                    ResponseField.forList(responseName = "travelers", fieldName = "travelers", arguments = null, optional = false, conditions = listOf())

            )

            /**
             * Each list entry is read as a nested object and built by Traveler(reader); a null
             * list or a null entry throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader) = Order(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                travelers = reader.readList(RESPONSE_FIELDS[1]) { listItemReader -> listItemReader.readObject<Traveler> { reader -> Traveler(reader) } }!!.map { it!! }
            )

            fun Mapper(): ResponseFieldMapper<Order> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * One traveler entry: its typename plus Fragments, which carries the traveler fields selected
     * by the Traveler fragment.
     */
    data class Traveler(val __typename: String = "Traveler", val fragments: Fragments) {
        data class Fragments(val traveler: com.jalvono.allegiant.fragment.Traveler) {
            fun marshaller(): ResponseFieldMarshaller {
                // writeFragment lets the fragment's marshaller write its fields into the current
                // object instead of a nested one.
                return ResponseFieldMarshaller { writer -> writer.writeFragment(traveler.marshaller()) }
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                        ResponseField.forFragment(responseName = "__typename", fieldName = "__typename", conditions = null)

                )

                /**
                 * Reads the fragment from the reader it was given; a null result throws
                 * NullPointerException.
                 */
                operator fun invoke(reader: ResponseReader) = Fragments(
                    traveler = reader.readFragment(RESPONSE_FIELDS[0]) { com.jalvono.allegiant.fragment.Traveler(it) }!!
                )

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
            }
        }

        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Fragment fields are written onto the same writer right after __typename, so they
                // land in the same object.
                fragments.marshaller().marshal(writer)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = listOf()),
                    ResponseField.forString(responseName = "__typename", fieldName = "__typename", arguments = null, optional = false, conditions = listOf())

            )

            /**
             * Fragments(reader) gets the same reader as the parent, so the fragment is read from
             * this traveler's own object, not from a child field.
             */
            operator fun invoke(reader: ResponseReader) = Traveler(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                fragments = run {
                    Fragments(reader)
                }
            )

            fun Mapper(): ResponseFieldMapper<Traveler> = ResponseFieldMapper { invoke(it) }
        }
    }

    /**
     * Root of the response; updateOrderTravelers is required, so a missing value fails when it is
     * read.
     */
    data class Data(val updateOrderTravelers: UpdateOrderTravelers) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], updateOrderTravelers.marshaller()) }
        }

        companion object {
            /**
             * The arguments map binds the field argument travelers to the operation variable
             * travelers, matching the query text.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    responseName = "updateOrderTravelers",
                    fieldName = "updateOrderTravelers",
                    arguments = mapOf("travelers" to mapOf("kind" to "Variable", "variableName" to "travelers")),
                    optional = false,
                    conditions = listOf()
                )

            )

            /**
             * Throws NullPointerException if updateOrderTravelers is absent or null.
             */
            operator fun invoke(reader: ResponseReader) = Data(
                updateOrderTravelers = reader.readObject(RESPONSE_FIELDS[0]) { UpdateOrderTravelers(it) }!!
            )

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(), so the request body composer reads it from here.
         */
        const val OPERATION_ID: String = "b8d9d0b8af264168cf6bb4142998a7ac576398a829d4a1de99a41ca2bb96facf"

        /**
         * Minified once, when the companion object initializes; the text carries every fragment
         * the mutation selects, including nested ones such as Phone, Ssr, Document and
         * EmergencyContact, so the request is complete on its own.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateKTN(\$travelers: [TravelerInput!]!) {\n  updateOrderTravelers(travelers: \$travelers) {\n    __typename\n    order {\n      __typename\n      travelers {\n        __typename\n        ...Traveler\n      }\n    }\n    errors\n  }\n}\nfragment Traveler on Traveler {\n  __typename\n  id\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  knownTravelerNumber\n  redressNumber\n  email\n  isEligibleForSubmittingResidencyDetails\n  phone {\n    __typename\n    ...Phone\n  }\n  isPrimary\n  ssrs {\n    __typename\n    status\n    ...Ssr\n  }\n  documents {\n    __typename\n    ...Document\n  }\n  emergencyContact {\n    __typename\n    ...EmergencyContact\n  }\n  nationality\n  countryOfResidence\n}\nfragment Phone on Phone {\n  __typename\n  number\n  type\n  countryPrefix\n  country {\n    __typename\n    name\n    code\n    phonePrefixCode\n  }\n}\nfragment Ssr on Ssr {\n  __typename\n  flightId\n  code\n  title\n  description\n  price {\n    __typename\n    ...MoneyTotal\n  }\n  balanceDue {\n    __typename\n    ...ItemBalanceDue\n  }\n  additionalInfo\n  infantOnLap {\n    __typename\n    ...LapInfant\n  }\n  display\n}\nfragment MoneyTotal on MoneyTotal {\n  __typename\n  amount\n  currency\n}\nfragment ItemBalanceDue on ItemBalanceDue {\n  __typename\n  total {\n    __typename\n    ...MoneyTotal\n  }\n  subTotal {\n    __typename\n    ...MoneyTotal\n  }\n  taxesAndFees\n  taxes {\n    __typename\n    ...Taxes\n  }\n  fees {\n    __typename\n    ...Fees\n  }\n}\nfragment Taxes on Taxes {\n  __typename\n  breakdown {\n    __typename\n    ...Tax\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Tax on Tax {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Fees on Fees {\n  __typename\n  breakdown {\n    __typename\n    ...Fee\n  }\n  total {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment Fee on Fee {\n  __typename\n  name\n  code\n  value {\n    __typename\n    ...MoneyTotal\n  }\n}\nfragment LapInfant on LapInfant {\n  __typename\n  firstName\n  middleName\n  lastName\n  suffix\n  gender\n  dateOfBirth\n  documents {\n    __typename\n    ...Document\n  }\n  nationality\n  countryOfResidence\n}\nfragment Document on Document {\n  __typename\n  documentType\n  documentNumber\n  countryCode\n  expirationDate\n}\nfragment EmergencyContact on EmergencyContact {\n  __typename\n  firstName\n  lastName\n  phone {\n    __typename\n    ...Phone\n  }\n}")

        /**
         * name() returns updateKTN, the same name the operation has in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateKTN"
        }
    }
}
