/*
 * Builds a GraphQL login request from a user name, password and claim-order flag, and turns the
 * server's reply into typed Kotlin objects. The three constructor values reach the request through
 * the private variables object, which offers them both as a map and through an
 * InputFieldMarshaller, and composeRequestBody hands the whole operation to
 * OperationRequestBodyComposer. Replies go the other way: every parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper so that Data reads a Login, Login
 * reads an optional Viewer, and Viewer reads the Customer fragment through Fragments. Each nested
 * class also has a marshaller that writes its fields back in the order of its own RESPONSE_FIELDS
 * array.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Mutation
import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Customer
import com.jalvono.allegiant.type.LoginError
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * Equality and hashCode come only from the three constructor values, because the variables field
 * is declared in the body.
 */
data class LoginMutation(
  val userName: String,
  val password: String,
  val attemptClaimOrder: Boolean
) : Mutation<LoginMutation.Data, LoginMutation.Data, Operation.Variables> {
  /**
   * Returns the same companion constant for every instance, whatever the variable values are.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type parameter of Mutation, so the parsed value passes
   * through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Delegates to Data.invoke, so the parser builds the object tree from the top down, starting at
   * the login field.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Every other parse overload ends here, so this is the single place where the reply is read with
   * a chosen set of scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // turns the bytes into a readable source before parsing
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters; the same default applies
   * to the ByteString overload below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With false and true, the body is built without automatic persisted queries and with the full
   * query document included.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets the caller set both flags, for example autoPersistQueries true and withQueryDocument
   * false to send only what the composer puts in for a persisted query.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Created once for each instance. It reads the constructor vals, so the map and the marshaller
   * always report the same three values.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Builds a fresh map on each call. Its keys must match the $-variable names declared in
    // QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("userName", userName)
          put("password", password)
          put("attemptClaimOrder", attemptClaimOrder)
        }

    // Writes the same three values as valueMap: the two credentials as strings and the flag as a
    // boolean.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("userName", userName)
          writer.writeString("password", password)
          writer.writeBoolean("attemptClaimOrder", attemptClaimOrder)
        }
  }

  /**
   * Root of the reply. Its one login field is declared non-null, so a reply without it cannot
   * produce a Data.
   */
  data class Data(
    val login: Login
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], login.marshaller())
    }

    companion object {
      /**
       * Entries of kind Variable name a request variable rather than holding a value. application
       * is a fixed literal, matching the MYALLEGIANT argument written into QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("login", "login", mapOf(
            "userName" to mapOf(
              "kind" to "Variable",
              "variableName" to "userName"
            ),
            "password" to mapOf(
              "kind" to "Variable",
              "variableName" to "password"
            ),
            "application" to "MYALLEGIANT",
            "attemptClaimOrder" to mapOf(
              "kind" to "Variable",
              "variableName" to "attemptClaimOrder"
            )
          ), false, listOf())
        )

      /**
       * Offers the same reading logic as invoke, wrapped as a ResponseFieldMapper for callers that
       * need one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.run {
            // The !! turns a null login into a NullPointerException instead of a Data holding
            // null.
            readObject<Login>(RESPONSE_FIELDS[0]){ reader -> Login.invoke(reader)}!!
          }
        )
    }
  }

  /**
   * Only __typename and errors are required in a reply. A failed login can therefore arrive with
   * viewer and token null and the reasons listed in errors.
   */
  data class Login(
    val __typename: String = "LoginResponse",
    val viewer: Viewer?,
    val token: String?,
    val errors: List<LoginError>,
    val authSessionId: String?,
    val authSessionExpiryTimestamp: String?,
    val tokenExpiryTimestamp: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
          it.writeString(RESPONSE_FIELDS[2], token)
          // Each LoginError is written as its rawValue string. The null-safe forEach writes
          // nothing for a null list.
          it.writeList(RESPONSE_FIELDS[3], errors) { value, listItemWriter ->
            value?.forEach { 
                listItemWriter.writeString(it.rawValue)
            }}

          it.writeString(RESPONSE_FIELDS[4], authSessionId)
          it.writeString(RESPONSE_FIELDS[5], authSessionExpiryTimestamp)
          it.writeString(RESPONSE_FIELDS[6], tokenExpiryTimestamp)
        }

    companion object {
      /**
       * Both marshaller and invoke address fields by index, so reordering this array means
       * changing both of them.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("viewer", "viewer", null, true, null),
          ResponseField.forString("token", "token", null, true, null),
          ResponseField.forList("errors", "errors", null, false, null),
          ResponseField.forString("authSessionId", "authSessionId", null, true, null),
          ResponseField.forString("authSessionExpiryTimestamp", "authSessionExpiryTimestamp", null, true, null),
          ResponseField.forString("tokenExpiryTimestamp", "tokenExpiryTimestamp", null, true, null)
        )

      fun Mapper(): ResponseFieldMapper<Login> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Login = reader.run {
          Login(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            viewer = readObject<Viewer>(RESPONSE_FIELDS[1]){ reader -> Viewer.invoke(reader)},
            token = readString(RESPONSE_FIELDS[2]),
            errors = readList<LoginError>(RESPONSE_FIELDS[3]) { reader -> LoginError.safeValueOf(reader.readString()) }!!.map { it!! },
            authSessionId = readString(RESPONSE_FIELDS[4]),
            authSessionExpiryTimestamp = readString(RESPONSE_FIELDS[5]),
            tokenExpiryTimestamp = readString(RESPONSE_FIELDS[6])
          )
        }
    }
  }

  /**
   * Holds the logged-in customer. Its data sits in fragments rather than in separate fields.
   */
  data class Viewer(
    val __typename: String = "Customer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes into the same writer, so the Customer fields end up beside
          // __typename rather than nested under a key.
          fragments.marshaller().marshal(it)
        }

    companion object {
      /**
       * Only index 0 is read here, for __typename.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
          ResponseField.forString("__typename", "__typename", null, false, listOf()),
          ResponseField.forString("__typename", "__typename", null, false, listOf())
        )

      fun Mapper(): ResponseFieldMapper<Viewer> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): Viewer = reader.run {
          Viewer(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            fragments = Fragments.invoke(reader)
          )
        }
    }

    /**
     * Wraps the one fragment spread on viewer, ...Customer.
     */
    data class Fragments(
      val customer: Customer
    ) { // fragment Customer
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
            it.writeFragment(customer.marshaller())
          }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf<ResponseField>(
            ResponseField.forFragment("__typename", "__typename", listOf())
          )

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }

        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
            Fragments(
              customer = readFragment(RESPONSE_FIELDS[0]) { reader -> Customer.invoke(reader) }!!
            )
          }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "e330ef40102e32f5bebaf2c89f9aac44f52a9feaa5c90299d8220868b8011bcc"

    /**
     * Reports the operation name login, which matches the mutation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "login"
    }

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ in a raw string starts a template.
     * trimMargin cuts each line up to its | before minify compacts the text. The document must
     * define every fragment it spreads, including nested ones such as Phone inside Profile and
     * State inside Country.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
	 |mutation login(${'$'}userName: String!, ${'$'}password: String!, ${'$'}attemptClaimOrder: Boolean!) {
	 |  login(userName: ${'$'}userName, password: ${'$'}password, application: MYALLEGIANT, attemptClaimOrder: ${'$'}attemptClaimOrder) {
	 |    __typename
	 |    viewer {
	 |      __typename
	 |      ...Customer
	 |    }
	 |    token
	 |    errors
	 |    authSessionId
	 |    authSessionExpiryTimestamp
	 |    tokenExpiryTimestamp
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
	 """.trimMargin())
  }
}
