/*
 * Defines a GraphQL mutation that sends one customer account input and reads back the updated
 * customer along with a list of error codes. The mutation holds the input as its only variable. It
 * exposes that variable both as a plain map and through a marshaller that writes it as a nested
 * object. OperationRequestBodyComposer builds requests from the minified query document, the
 * operation name and the variables. SimpleOperationResponseParser parses responses through
 * responseFieldMapper, which builds Data, then UpdateMyAccount, then Customer, then its Fragments
 * wrapping the shared Customer fragment. Each nested type pairs an invoke reader with a marshaller
 * writer, and both use the same RESPONSE_FIELDS indexes.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomerAccountInformationInput
import com.jalvono.allegiant.type.UpdateMyAccountError
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter
import kotlin.jvm.Transient

/**
 * The update my account mutation.
 */
data class UpdateMyAccountMutation(val customerAccountInformation: CustomerAccountInformationInput) : Mutation<UpdateMyAccountMutation.Data, UpdateMyAccountMutation.Data, Operation.Variables> {
    /**
     * The variables for this operation.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Each call builds a fresh map holding one entry, keyed by the same name the query
        // document declares as $customerAccountInformation; the key has to match that name for the
        // value to bind to the variable.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            // The labelled this points to the enclosing mutation rather than to the map that apply
            // is filling, so the stored value is the constructor property.
            this["customerAccountInformation"] = this@UpdateMyAccountMutation.customerAccountInformation
        }
        // The marshaller writes the same input that valueMap exposes, but as a structured object
        // field instead of a map entry.
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Writing goes through the input type's own marshaller, so the input type decides
                // which of its fields go into the request variables, not this class.
                writer.writeObject("customerAccountInformation", this@UpdateMyAccountMutation.customerAccountInformation.marshaller())
            }
        }
    }
    @Override
    override fun variables(): Operation.Variables = variables
    /**
     * Returns the data that was deserialized from the server response as it is.
     */
    @Override
    override fun wrapData(data: Data?): Data? = data
    /**
     * The name comes from the shared companion object, so every instance reports
     * "updateMyAccount", matching the mutation header inside the query document.
     */
    @Override
    override fun name(): OperationName {
        return OPERATION_NAME
    }
    /**
     * The unique identifier for the operation.
     */
    @Override
    override fun operationId(): String {
        // This literal is the same string as OPERATION_ID in the companion, so both ways of
        // reading the identifier agree.
        return "7b037e232d41a1831b3520a6dd49c0f188be9bfc488e7deb37fe56e9040f888a"
    }
    /**
     * The query to run to make the update my account operation.
     */
    @Override
    override fun queryDocument(): String {
        // QUERY_DOCUMENT is minified once when the companion is initialised, so each call returns
        // the same already-minified string.
        return QUERY_DOCUMENT
    }
    /**
     * A new mapper object is created on each call. It delegates straight to Data.invoke, which
     * reads updateMyAccount and then works down through the nested types.
     */
    @Override
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
    }
    /**
     * With custom adapters, the body is composed with autoPersistQueries false and
     * withQueryDocument true, following the parameter order of the three-argument overload. The
     * full document is therefore sent.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    /**
     * Same flags as the overload above, but scalar values are converted with the default adapters.
     */
    override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    @Override
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Every composeRequestBody overload ends in this call. Passing this lets the composer take
        // the name, id, variables and document from the mutation itself.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
    }
    /**
     * Parses the response data from a byte string.
     *
     * @param byteString The byte string to parse.
     *
     * @return The parsed response.
     */
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
    
    /**
     * Parses the response data from a byte string.
     *
     * @param byteString The byte string to parse.
     * @param scalarTypeAdapters The adapters to use to parse scalar types.
     *
     * @return The parsed response.
     */
    // The byte string is turned into a buffered source before parsing.
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
    
    /**
     * Parses the response data from a buffered source.
     *
     * @param source The buffered source to parse.
     *
     * @return The parsed response.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
    
    /**
     * Parses the response data from a buffered source.
     *
     * @param source The buffered source to parse.
     * @param scalarTypeAdapters The adapters to use to parse scalar types.
     *
     * @return The parsed response.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // All four parse overloads arrive here; the byte-string overloads first copy their bytes
        // into an okio Buffer. Passing this lets the parser use this operation's
        // responseFieldMapper to build Data from the response data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }
    /**
     * Represents the response data of the mutation.
     */
    data class Data(val updateMyAccount: UpdateMyAccount) : Operation.Data {
        /**
         * Data writes its single field at index 0 of RESPONSE_FIELDS, the same entry invoke reads,
         * so reading and writing stay symmetric.
         */
        override fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                /**
                 * The writer must be a RealResponseWriter; any other ResponseWriter type fails the
                 * cast with a ClassCastException before anything is written.
                 */
                override fun marshal(writer: ResponseWriter) {
                    (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS.elementAt(0), this@Data.updateMyAccount.marshaller())
                }
            }
        }
        /**
         * The single field entry marks updateMyAccount as a non-null object. Its argument map
         * binds customerAccountInformation to the operation variable of that name through the kind
         * Variable and the variableName pair.
         */
        companion object {
            /**
             * The fields of this object in the response.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("updateMyAccount", "updateMyAccount", mapOf(Pair("customerAccountInformation", mapOf(Pair("kind", "Variable"), Pair("variableName", "customerAccountInformation")))), false, emptyList()))
            /**
             * Mapper returns a new mapper on each call that forwards to invoke, for callers that
             * need a ResponseFieldMapper object instead of the operator.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
            }
            operator fun invoke(reader: ResponseReader): Data {
                // readObject hands the lambda a reader limited to the nested updateMyAccount
                // object, and UpdateMyAccount.invoke builds the value from it.
                val updateMyAccount = reader.readObject(RESPONSE_FIELDS.elementAt(0)) { reader2 -> UpdateMyAccountMutation.UpdateMyAccount.invoke(reader2) }
                // The field is declared non-null, so if readObject yields null, the !! throws a
                // NullPointerException instead of building Data.
                return Data(
                    updateMyAccount = updateMyAccount!!
                )
            }
        }
    }
    /**
     * Represents the result of the update: the customer and the errors.
     */
    data class UpdateMyAccount(val __typename: String = "UpdateMyAccountResponse", val customer: Customer?, val errors: List<UpdateMyAccountError>) {
        /**
         * Fields are written in RESPONSE_FIELDS order: __typename at index 0, customer at index 1
         * and errors at index 2, the same indexes invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    // The cast is needed for writeString, writeObject and writeList; a writer of
                    // another type fails here with a ClassCastException.
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS.elementAt(0), this@UpdateMyAccount.__typename)
                    // When customer is null, the safe call passes a null marshaller for this
                    // nullable field instead of calling Customer's marshaller.
                    responseWriter.writeObject(RESPONSE_FIELDS.elementAt(1), this@UpdateMyAccount.customer?.marshaller())
                    // Each error is written as its rawValue string, the form invoke reads back
                    // through safeValueOf. The value parameter is nullable, so with a null list
                    // the forEach writes no items.
                    responseWriter.writeList(RESPONSE_FIELDS.elementAt(2), this@UpdateMyAccount.errors) { value, listItemWriter ->
                        value?.forEach { error ->
                            listItemWriter.writeString(error.rawValue)
                        }
                    }
                }
            }
        }
        /**
         * The field list marks customer as nullable (true) and both __typename and errors as
         * non-null, which matches where invoke does and does not apply !!.
         */
        companion object {
            /**
             * The fields of this object in the response.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forObject("customer", "customer", null, true, null), ResponseField.forList("errors", "errors", null, false, null))
            /**
             * Mapper wraps invoke in a new ResponseFieldMapper on each call, like the mappers of
             * Data and Customer.
             */
            fun Mapper(): ResponseFieldMapper<UpdateMyAccount> = object : ResponseFieldMapper<UpdateMyAccount> {
                override fun map(responseReader: ResponseReader): UpdateMyAccount = UpdateMyAccount.invoke(responseReader)
            }
            /**
             * A missing __typename or a missing errors list throws through !!. A null customer
             * stays null. Each error string goes through safeValueOf and each result is forced
             * with !!; for example, a two-item list whose second item comes back null fails on
             * that second item.
             */
            operator fun invoke(reader: ResponseReader): UpdateMyAccount = UpdateMyAccount(
                __typename = reader.readString(RESPONSE_FIELDS.elementAt(0))!!,
                customer = reader.readObject(RESPONSE_FIELDS.elementAt(1)) { reader2 -> UpdateMyAccountMutation.Customer.invoke(reader2) },
                errors = reader.readList(RESPONSE_FIELDS.elementAt(2)) { reader3 -> UpdateMyAccountError.safeValueOf(reader3.readString()) }!!.map { field: UpdateMyAccountError? ->
                    field!!
                }
            )
        }
    }
    /**
     * Represents the customer returned by the mutation.
     */
    data class Customer(val __typename: String = "Customer", val fragments: Fragments) {
        /**
         * Customer writes its __typename and then lets Fragments write into the same writer. The
         * fragment's fields therefore sit beside __typename in this object, not under a child
         * field.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return object : ResponseFieldMarshaller {
                override fun marshal(writer: ResponseWriter) {
                    val responseWriter = writer as RealResponseWriter
                    responseWriter.writeString(RESPONSE_FIELDS.elementAt(0), this@Customer.__typename)
                    // The fragment marshaller gets the already-cast responseWriter, which the cast
                    // in Fragments' marshaller also relies on.
                    this@Customer.fragments.marshaller().marshal(responseWriter)
                }
            }
        }
        /**
         * This class reads and writes only index 0 of this array; the fragment goes through the
         * field list that Fragments keeps.
         */
        companion object {
            /**
             * The fields of this object in the response. The first one is the '__typename' field, the second one is
             * used for the fragments.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()), ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()))
            /**
             * Mapper gives callers a ResponseFieldMapper that forwards to invoke, created fresh on
             * each call.
             */
            fun Mapper(): ResponseFieldMapper<Customer> = object : ResponseFieldMapper<Customer> {
                override fun map(responseReader: ResponseReader): Customer = Customer.invoke(responseReader)
            }
            /**
             * Fragments.invoke receives the same reader that Customer uses, so the fragment is
             * read from the customer object itself rather than from a nested field.
             */
            operator fun invoke(reader: ResponseReader): Customer = Customer(
                __typename = reader.readString(RESPONSE_FIELDS.elementAt(0))!!, 
                fragments = Fragments.invoke(reader)
            )
        }
        /**
         * Represents the fragments of the customer.
         */
        data class Fragments(val customer: com.jalvono.allegiant.fragment.Customer) {
            /**
             * The marshaller hands the shared Customer fragment's own marshaller to writeFragment
             * on the current writer, so that fragment controls which fields are written.
             */
            fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                        (writer as RealResponseWriter).writeFragment(this@Fragments.customer.marshaller())
                    }
                }
            }
            /**
             * The single forFragment entry carries an empty condition list and is what invoke
             * passes to readFragment.
             */
            companion object {
                /**
                 * The fields of this object in the response.
                 */
                private val RESPONSE_FIELDS = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))
                /**
                 * Mapper forwards to invoke, so reading through the mapper and through the
                 * operator gives the same result.
                 */
                fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
                    override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
                }
                /**
                 * The result of readFragment is forced with !!, so if the shared Customer fragment
                 * cannot be read, a NullPointerException is thrown instead of an empty Fragments
                 * being built.
                 */
                operator fun invoke(reader: ResponseReader): Fragments = Fragments(
                    customer = reader.readFragment(RESPONSE_FIELDS.elementAt(0)) { reader2 -> com.jalvono.allegiant.fragment.Customer.invoke(reader2) }!!
                )
            }
        }
    }
    /**
     * The companion holds constants shared by every instance: the minified document, the operation
     * id and the operation name object.
     */
    companion object {
        /**
         * The document holds the mutation and the definition of every fragment it spreads,
         * directly or through other fragments: Customer, Phone, Address, State, Country, Profile,
         * LoyaltyPoints, StoredCard, SavedTraveler and MoneyTotal. A document that spreads a
         * fragment without defining it is invalid GraphQL. The escaped \$ keeps the variable sign
         * literal instead of starting a Kotlin string template.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("mutation updateMyAccount(\$customerAccountInformation: CustomerAccountInformationInput!) {\n" +
                "  updateMyAccount(customerAccountInformation: \$customerAccountInformation) {\n" +
                "    __typename\n" +
                "    customer {\n" +
                "      __typename\n" +
                "      ...Customer\n" +
                "    }\n" +
                "    errors\n" +
                "  }\n" +
                "}\n" +
                "fragment Customer on Customer {\n" +
                "  __typename\n" +
                "  id\n" +
                "  loyaltyId\n" +
                "  userName\n" +
                "  firstName\n" +
                "  middleName\n" +
                "  lastName\n" +
                "  suffix\n" +
                "  gender\n" +
                "  dateOfBirth\n" +
                "  primaryPhoneNumber {\n" +
                "    __typename\n" +
                "    ...Phone\n" +
                "  }\n" +
                "  secondaryPhoneNumber {\n" +
                "    __typename\n" +
                "    ...Phone\n" +
                "  }\n" +
                "  primaryEmailAddress\n" +
                "  billingAddress {\n" +
                "    __typename\n" +
                "    ...Address\n" +
                "  }\n" +
                "  profile {\n" +
                "    __typename\n" +
                "    ...Profile\n" +
                "  }\n" +
                "  isFclubMember\n" +
                "  loyalty {\n" +
                "    __typename\n" +
                "    ...LoyaltyPoints\n" +
                "  }\n" +
                "  isLoyaltyCardLinked\n" +
                "  storedCards {\n" +
                "    __typename\n" +
                "    ...StoredCard\n" +
                "  }\n" +
                "  savedTravelers {\n" +
                "    __typename\n" +
                "    ...SavedTraveler\n" +
                "  }\n" +
                "  totalAvailableSpend {\n" +
                "    __typename\n" +
                "    ...MoneyTotal\n" +
                "  }\n" +
                "  forceResetPassword\n" +
                "}\n" +
                "fragment Phone on Phone {\n" +
                "  __typename\n" +
                "  number\n" +
                "  type\n" +
                "  countryPrefix\n" +
                "  country {\n" +
                "    __typename\n" +
                "    name\n" +
                "    code\n" +
                "    phonePrefixCode\n" +
                "  }\n" +
                "}\n" +
                "fragment Address on Address {\n" +
                "  __typename\n" +
                "  line1\n" +
                "  line2\n" +
                "  city\n" +
                "  state {\n" +
                "    __typename\n" +
                "    ...State\n" +
                "  }\n" +
                "  postalCode\n" +
                "  country {\n" +
                "    __typename\n" +
                "    ...Country\n" +
                "  }\n" +
                "}\n" +
                "fragment State on State {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "}\n" +
                "fragment Country on Country {\n" +
                "  __typename\n" +
                "  name\n" +
                "  code\n" +
                "  phonePrefixCode\n" +
                "  states {\n" +
                "    __typename\n" +
                "    ...State\n" +
                "  }\n" +
                "}\n" +
                "fragment Profile on Profile {\n" +
                "  __typename\n" +
                "  preferredDepartureAirport\n" +
                "  isReceivingNewsletter\n" +
                "  employeeId\n" +
                "  redressNumber\n" +
                "  emergencyContactFirstName\n" +
                "  emergencyContactLastName\n" +
                "  emergencyContactPhone {\n" +
                "    __typename\n" +
                "    ...Phone\n" +
                "  }\n" +
                "  knownTravelerNumber\n" +
                "}\n" +
                "fragment LoyaltyPoints on LoyaltyPoints {\n" +
                "  __typename\n" +
                "  status\n" +
                "  total\n" +
                "  pointsValue\n" +
                "}\n" +
                "fragment StoredCard on StoredCard {\n" +
                "  __typename\n" +
                "  id\n" +
                "  primary\n" +
                "  code\n" +
                "  token\n" +
                "  fullName\n" +
                "  expireMonth\n" +
                "  expireYear\n" +
                "  expired\n" +
                "  billingAddress {\n" +
                "    __typename\n" +
                "    ...Address\n" +
                "  }\n" +
                "}\n" +
                "fragment SavedTraveler on SavedTraveler {\n" +
                "  __typename\n" +
                "  id\n" +
                "  firstName\n" +
                "  middleName\n" +
                "  lastName\n" +
                "  suffix\n" +
                "  gender\n" +
                "  dateOfBirth\n" +
                "  knownTravelerNumber\n" +
                "  redressNumber\n" +
                "  email\n" +
                "  phone {\n" +
                "    __typename\n" +
                "    ...Phone\n" +
                "  }\n" +
                "}\n" +
                "fragment MoneyTotal on MoneyTotal {\n" +
                "  __typename\n" +
                "  amount\n" +
                "  currency\n" +
                "}")
        /**
         * This compile-time constant is the same string that operationId returns.
         */
        const val OPERATION_ID: String = "7b037e232d41a1831b3520a6dd49c0f188be9bfc488e7deb37fe56e9040f888a"
        /**
         * A single anonymous OperationName is created when the companion initialises, and name()
         * returns it for every instance.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "updateMyAccount"
        }
    }
}
