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
import com.jalvono.allegiant.type.LoginApplication
import com.jalvono.allegiant.type.LoginWithAuthCodeError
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
 * Signs in with the one-time code the sign-in page hands back, for the given application; the
 * response carries the customer and the session tokens, like the password login. Variable names
 * here must match the $-names declared in QUERY_DOCUMENT.
 */
data class LoginWithAuthCodeMutation(
  val authCode: String,
  val application: LoginApplication
) : Mutation<LoginWithAuthCodeMutation.Data, LoginWithAuthCodeMutation.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The response data needs no conversion, so it is returned as received.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // turns the bytes into a readable source before parsing
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Kept out of Java serialization of this data class, so the variables object is rebuilt from the
   * three constructor properties.
   */
  @Transient
  private val variables = object : Operation.Variables() {
    // Each entry is a fresh map built from the current property values, keyed by the GraphQL
    // variable names.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
          put("authCode", authCode)
          put("application", application.rawValue)
        }

    // Writes the same two variables as valueMap, in the same order. Keep both lists in sync when
    // a variable is added.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
          writer.writeString("authCode", authCode)
          writer.writeString("application", application.rawValue)
        }
  }

  data class Data(
    val loginWithAuthCode: LoginWithAuthCode
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], loginWithAuthCode.marshaller())
    }

    companion object {
      /**
       * Both arguments are bound to the operation variables of the same names.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("loginWithAuthCode", "loginWithAuthCode", mapOf(
            "authCode" to mapOf(
              "kind" to "Variable",
              "variableName" to "authCode"
            ),
            "application" to mapOf(
              "kind" to "Variable",
              "variableName" to "application"
            )
          ), false, listOf())
        )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * A response without the non-null loginWithAuthCode object fails here with a NullPointerException
       * instead of producing a Data with an empty loginWithAuthCode.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
        reader.run {
            readObject<LoginWithAuthCode>(RESPONSE_FIELDS[0]){ reader -> LoginWithAuthCode.invoke(reader)}!!
          }
        )
    }
  }

  data class LoginWithAuthCode(
    val __typename: String = "LoginWithAuthCodeResponse",
    val viewer: Viewer?,
    val token: String?,
    val errors: List<LoginWithAuthCodeError>,
    val authSessionId: String?,
    val authSessionExpiryTimestamp: String?,
    val tokenExpiryTimestamp: String?
  ) {
    /**
     * Writes the fields in the same indexed order used for reading. Each error goes out as its
     * rawValue, and a null viewer is written as null.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          it.writeObject(RESPONSE_FIELDS[1], viewer?.marshaller())
          it.writeString(RESPONSE_FIELDS[2], token)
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
       * The index order is shared by marshaller() and invoke(). Reordering entries without
       * updating both makes fields read or write under the wrong name.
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

      fun Mapper(): ResponseFieldMapper<LoginWithAuthCode> = ResponseFieldMapper { invoke(it) }

      operator fun invoke(reader: ResponseReader): LoginWithAuthCode = reader.run {
          // Only __typename and the errors list are required. A missing __typename, a null list or
          // a null list item throws a NullPointerException here, while the other fields may be
          // null.
          LoginWithAuthCode(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            viewer = readObject<Viewer>(RESPONSE_FIELDS[1]){ reader -> Viewer.invoke(reader)},
            token = readString(RESPONSE_FIELDS[2]),
            errors = readList<LoginWithAuthCodeError>(RESPONSE_FIELDS[3]) { reader -> LoginWithAuthCodeError.safeValueOf(reader.readString()) }!!.map { it!! },
            authSessionId = readString(RESPONSE_FIELDS[4]),
            authSessionExpiryTimestamp = readString(RESPONSE_FIELDS[5]),
            tokenExpiryTimestamp = readString(RESPONSE_FIELDS[6])
          )
        }
    }
  }

  data class Viewer(
    val __typename: String = "Customer",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
          it.writeString(RESPONSE_FIELDS[0], __typename)
          // The fragment writes its fields into the same writer as __typename, so the Customer
          // fields sit beside it rather than nested under a key.
          fragments.marshaller().marshal(it)
        }

    companion object {
      /**
       * Only index 0 is read or written by this class.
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
            // The viewer object must satisfy the Customer fragment. If readFragment yields null,
            // the non-null assertion throws.
            Fragments(
              customer = readFragment(RESPONSE_FIELDS[0]) { reader -> Customer.invoke(reader) }!!
            )
          }
      }
    }
  }

  companion object {
    /**
     * Identifies this exact document. Keep it paired with QUERY_DOCUMENT whenever the query or its
     * fragments change.
     */
    const val OPERATION_ID: String = "a62ebffd46fbd39f7e3a1c29d37520dae7b9eef92e9d8072e4e672111f829133"

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "loginWithAuthCode"
    }

    /**
     * trimMargin strips everything up to each "|", and minifyDocument then compacts the text.
     * Every fragment spread used in the mutation must be defined below it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
	 |mutation loginWithAuthCode(${'$'}authCode: String!, ${'$'}application: LoginApplication!) {
	 |  loginWithAuthCode(authCode: ${'$'}authCode, application: ${'$'}application) {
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
