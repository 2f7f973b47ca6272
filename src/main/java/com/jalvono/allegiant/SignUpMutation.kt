/*
 * Defines the GraphQL signUp mutation as an Apollo operation: it holds the two input values,
 * exposes them as variables, and supplies the query document, operation id and name. To send the
 * request, composeRequestBody hands the operation itself to OperationRequestBodyComposer. On the
 * way back, every parse overload ends in SimpleOperationResponseParser with this operation, and
 * responseFieldMapper builds Data. Data builds RegisterCustomer, which builds Account and its
 * Fragments, and each reads fields by index from its own RESPONSE_FIELDS array. The marshallers
 * walk the same nesting in reverse, so the order of each array must match the indices used by both
 * the reader and the marshaller of its class.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Customer
import com.jalvono.allegiant.type.RegisterCustomerError
import com.jalvono.allegiant.type.RegisterCustomerInput
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * The two constructor values are the only inputs to the mutation. Because this is a data class,
 * equals and hashCode compare just these two, so the variables object below plays no part in them.
 */
data class SignUpMutation(val customerAccountt: RegisterCustomerInput, val attemptClaimOrder: kotlin.Boolean) :
    Mutation<SignUpMutation.Data, SignUpMutation.Data, Operation.Variables> {
  /**
   * Marked transient so that Java serialization of the operation leaves out the anonymous
   * variables object. That object captures this instance and reads its properties each time it is
   * asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        // The input object is written through its own marshaller, so the nested fields of
        // RegisterCustomerInput are serialized by that type. The key here has to match the
        // customerAccountt variable declared in QUERY_DOCUMENT.
        writer.writeObject("customerAccountt", this@SignUpMutation.customerAccountt.marshaller())
        writer.writeBoolean("attemptClaimOrder", this@SignUpMutation.attemptClaimOrder)
      }
    }

    // LinkedHashMap keeps insertion order, so customerAccountt always comes before
    // attemptClaimOrder. Unlike the marshaller, this map holds the raw input object rather than
    // its serialized form.
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
      this["customerAccountt"] = this@SignUpMutation.customerAccountt
      this["attemptClaimOrder"] = this@SignUpMutation.attemptClaimOrder
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw type and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: SignUpMutation.Data?): SignUpMutation.Data? = data

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Builds a new mapper on each call. It delegates to Data.invoke, which reads the whole result
   * tree.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<SignUpMutation.Data> =
      object : ResponseFieldMapper<SignUpMutation.Data> {
        override fun map(responseReader: ResponseReader): SignUpMutation.Data =
            SignUpMutation.Data(responseReader)
      }

  /**
   * Every parse overload ends here. The ByteString overloads first copy the bytes into a new okio
   * Buffer, and the overloads without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SignUpMutation.Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<SignUpMutation.Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<SignUpMutation.Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<SignUpMutation.Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes false for autoPersistQueries and true for withQueryDocument, so this overload and the
   * no-argument one always include the full document. The three-argument overload lets the caller
   * choose both flags.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: kotlin.Boolean,
    withQueryDocument: kotlin.Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response: a single registerCustomer object that must be present.
   */
  data class Data(val registerCustomer: RegisterCustomer) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      // The cast requires the writer to be a RealResponseWriter; any other ResponseWriter
      // implementation fails with a ClassCastException.
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], registerCustomer.marshaller())
      }
    }

    companion object {
      /**
       * Index 0 is the only entry. Its argument map binds the GraphQL argument customerAccount to
       * the variable customerAccountt, and attemptClaimOrder to the variable of the same name,
       * mirroring the call in QUERY_DOCUMENT. The false flag marks the field as non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("registerCustomer", "registerCustomer", mapOf<kotlin.String,
              kotlin.Any>("customerAccount" to mapOf<kotlin.String, kotlin.Any>("kind" to "Variable",
              "variableName" to "customerAccountt"), "attemptClaimOrder" to mapOf<kotlin.String,
              kotlin.Any>("kind" to "Variable", "variableName" to "attemptClaimOrder")), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data(responseReader)
      }

      /**
       * readObject may return null. The !! turns a missing or null registerCustomer into a
       * NullPointerException instead of producing a Data without a payload.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val registerCustomer = reader.readObject<RegisterCustomer>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
          RegisterCustomer(reader)
        }!!
        return Data(registerCustomer)
      }
    }
  }

  /**
   * __typename defaults to the schema type name for instances built by hand; when read from a
   * response it holds the string the server sent. account and token may be null, but errors may
   * not.
   */
  data class RegisterCustomer(
    val __typename: kotlin.String = "RegisterCustomerResponse",
    val account: Account?,
    val errors: List<RegisterCustomerError>,
    val token: kotlin.String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // When account is null, the safe call skips its marshaller and null is written for the
        // field.
        realWriter.writeObject(RESPONSE_FIELDS[1], account?.marshaller())
        // Each enum item is written as its rawValue string. The lambda tolerates a null list,
        // although errors itself is non-null.
        realWriter.writeList(RESPONSE_FIELDS[2], errors) { value: List<RegisterCustomerError>?,
            listItemWriter: ListItemWriter ->
          value?.forEach { listItemWriter.writeString(it.rawValue) }
        }
        realWriter.writeString(RESPONSE_FIELDS[3], token)
      }
    }

    companion object {
      /**
       * This order fixes the indices used by both invoke and marshaller: 0 is __typename, 1 is
       * account, 2 is errors and 3 is token. Only account and token are flagged optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("account", "account", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null),
          ResponseField.forString("token", "token", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<RegisterCustomer> = object : ResponseFieldMapper<RegisterCustomer> {
        override fun map(responseReader: ResponseReader): RegisterCustomer = RegisterCustomer(responseReader)
      }

      operator fun invoke(reader: ResponseReader): RegisterCustomer {
        // __typename is required, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val account = reader.readObject<Account>(RESPONSE_FIELDS[1]) { reader: ResponseReader ->
          Account(reader)
        }
        // safeValueOf turns each list item string into an enum. The list itself is forced
        // non-null, and then every element is forced non-null as well, so one null entry aborts
        // the read. For example, a response with two error strings yields a two-element list in
        // the same order.
        val errors = reader.readList<RegisterCustomerError>(RESPONSE_FIELDS[2]) { reader: ListItemReader ->
          RegisterCustomerError.safeValueOf(reader.readString())
        }!!.map { it!! }
        // token stays null when it is absent, which matches its optional field.
        val token = reader.readString(RESPONSE_FIELDS[3])
        return RegisterCustomer(__typename, account, errors, token)
      }
    }
  }

  /**
   * Holds only its __typename; the fields selected by the Customer fragment live in Fragments
   * instead of being properties here.
   */
  data class Account(
    val __typename: kotlin.String = "Customer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], __typename)
        // The fragment writes into the same writer after the __typename. Its fields therefore sit
        // flat inside the account object instead of under a nested key.
        fragments.marshaller().marshal(realWriter)
      }
    }

    companion object {
      // The __typename field is listed twice on purpose, once for the fragment spread.
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
          ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      /**
       * Builds a new mapper on each call, and it reads the same way as invoke.
       */
      fun Mapper(): ResponseFieldMapper<Account> = object : ResponseFieldMapper<Account> {
        override fun map(responseReader: ResponseReader): Account = Account(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Account {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Fragments reads from the same reader as __typename, because a fragment spread adds
        // fields at this level rather than in a child object.
        val fragments = Fragments(reader)
        return Account(__typename, fragments)
      }
    }

    /**
     * Holds the one fragment spread on this selection. customer is non-null, so the fragment is
     * always expected to apply.
     */
    data class Fragments(val customer: Customer) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(customer.marshaller())
        }
      }

      companion object {
        /**
         * The single fragment entry is keyed on __typename and carries no type conditions.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment hands the reader to Customer.invoke, and the !! turns a null result into
          // a NullPointerException.
          val customer = reader.readFragment<Customer>(RESPONSE_FIELDS[0]) { reader: ResponseReader ->
            Customer.invoke(reader)
          }!!
          return Fragments(customer)
        }
      }
    }
  }

  companion object {
    /**
     * Fixed string returned by operationId(). Nothing in this class derives it from
     * QUERY_DOCUMENT, so editing the document leaves it unchanged.
     */
    const val OPERATION_ID: kotlin.String =
        "ea8f118971d781189c5c224f7321eb3b7da63869a3600ca1a739516bc61850ce"

    /**
     * Built once, when the companion is initialized. Inside the raw string, ${'$'} yields a
     * literal dollar sign, because a bare dollar would start a Kotlin template. trimMargin then
     * strips each line up to its leading bar, and the minifier shortens the result. The document
     * carries the mutation plus every fragment reachable from Customer, since a GraphQL request
     * must define each fragment it spreads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |mutation signUp(${'$'}customerAccountt: RegisterCustomerInput!, ${'$'}attemptClaimOrder: Boolean!) {
        |  registerCustomer(customerAccount: ${'$'}customerAccountt, attemptClaimOrder: ${'$'}attemptClaimOrder) {
        |    __typename
        |    account {
        |      __typename
        |      ...Customer
        |    }
        |    errors
        |    token
        |  }
        |}
        |fragment Customer on Customer {
        |  __typename
        |  id
        |  loyaltyId
        |  userName
        |  firstName
        |  middleName
        |  lastName
        |  suffix
        |  gender
        |  dateOfBirth
        |  primaryPhoneNumber {
        |    __typename
        |    ...Phone
        |  }
        |  secondaryPhoneNumber {
        |    __typename
        |    ...Phone
        |  }
        |  primaryEmailAddress
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |  profile {
        |    __typename
        |    ...Profile
        |  }
        |  isFclubMember
        |  loyalty {
        |    __typename
        |    ...LoyaltyPoints
        |  }
        |  isLoyaltyCardLinked
        |  storedCards {
        |    __typename
        |    ...StoredCard
        |  }
        |  savedTravelers {
        |    __typename
        |    ...SavedTraveler
        |  }
        |  totalAvailableSpend {
        |    __typename
        |    ...MoneyTotal
        |  }
        |  forceResetPassword
        |}
        |fragment Phone on Phone {
        |  __typename
        |  number
        |  type
        |  countryPrefix
        |  country {
        |    __typename
        |    name
        |    code
        |    phonePrefixCode
        |  }
        |}
        |fragment Address on Address {
        |  __typename
        |  line1
        |  line2
        |  city
        |  state {
        |    __typename
        |    ...State
        |  }
        |  postalCode
        |  country {
        |    __typename
        |    ...Country
        |  }
        |}
        |fragment State on State {
        |  __typename
        |  name
        |  code
        |}
        |fragment Country on Country {
        |  __typename
        |  name
        |  code
        |  phonePrefixCode
        |  states {
        |    __typename
        |    ...State
        |  }
        |}
        |fragment Profile on Profile {
        |  __typename
        |  preferredDepartureAirport
        |  isReceivingNewsletter
        |  employeeId
        |  redressNumber
        |  emergencyContactFirstName
        |  emergencyContactLastName
        |  emergencyContactPhone {
        |    __typename
        |    ...Phone
        |  }
        |  knownTravelerNumber
        |}
        |fragment LoyaltyPoints on LoyaltyPoints {
        |  __typename
        |  status
        |  total
        |  pointsValue
        |}
        |fragment StoredCard on StoredCard {
        |  __typename
        |  id
        |  primary
        |  code
        |  token
        |  fullName
        |  expireMonth
        |  expireYear
        |  expired
        |  billingAddress {
        |    __typename
        |    ...Address
        |  }
        |}
        |fragment SavedTraveler on SavedTraveler {
        |  __typename
        |  id
        |  firstName
        |  middleName
        |  lastName
        |  suffix
        |  gender
        |  dateOfBirth
        |  knownTravelerNumber
        |  redressNumber
        |  email
        |  phone {
        |    __typename
        |    ...Phone
        |  }
        |}
        |fragment MoneyTotal on MoneyTotal {
        |  __typename
        |  amount
        |  currency
        |}
        """.trimMargin()
    )

    /**
     * Returns signUp, the same name the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): kotlin.String = "signUp"
    }
  }
}
