/*
 * Defines a GraphQL query with no arguments that fetches the current viewer as a Customer record,
 * and converts between its JSON response and Kotlin objects. Requests are built by handing this
 * operation, with its minified document and id, to OperationRequestBodyComposer. Responses go
 * through SimpleOperationResponseParser, which calls responseFieldMapper, so Data, then Viewer,
 * then Viewer.Fragments are built from one ResponseReader. Writing runs the reverse way: Data's
 * marshaller writes viewer, and Viewer's marshaller writes __typename and then the Customer
 * fragment's fields into the same object. The RESPONSE_FIELDS arrays fix field names for both
 * directions.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Customer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state and takes no variables, so every instance sends the same request; all behaviour
 * comes from the companion constants and the nested types.
 */
class GetCustomerQuery() : Query<GetCustomerQuery.Data, GetCustomerQuery.Data, Operation.Variables> {
  /**
   * Delegates through the one-argument overload so that both overloads end in the same composer
   * call.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  /**
   * Sends the full query text and no persisted-query hash, because autoPersistQueries is false and
   * withQueryDocument is true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Callers using automatic persisted queries can pass withQueryDocument false, which leaves out
   * the text and relies on OPERATION_ID alone.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Each parse overload without adapters falls back to ScalarTypeAdapters.DEFAULT and ends in the
   * BufferedSource version with adapters.
   */
  override fun parse(byteString: ByteString): Response<GetCustomerQuery.Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun parse(source: BufferedSource): Response<GetCustomerQuery.Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  // Turns the byte string into a source and parses that
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerQuery.Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The parser reads the response envelope, builds Data from its data field through
   * responseFieldMapper, and collects any errors into the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<GetCustomerQuery.Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Data is returned unchanged, so the wrapped type and the data type are the same class.
   */
  override fun wrapData(data: GetCustomerQuery.Data?): GetCustomerQuery.Data? = data

  /**
   * The query declares no arguments, so the request carries an empty variables object.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun operationId(): String = OPERATION_ID

  /**
   * The parser uses this mapper. Each call returns a new object that builds Data from the reader,
   * the same work Data.Mapper does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): GetCustomerQuery.Data = Data(responseReader)
  }

  /**
   * viewer is nullable because its field is marked optional in RESPONSE_FIELDS, so a response with
   * a null viewer parses to Data(null) instead of failing.
   */
  data class Data(
    val viewer: Viewer?
  ) : Operation.Data {
    /**
     * When viewer is null, the writer gets a null marshaller and writes null for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
      )

      /**
       * readObject gives the lambda a reader scoped to the viewer object and returns null without
       * calling it when the JSON value is null.
       */
      operator fun invoke(reader: ResponseReader): GetCustomerQuery.Data {
        val viewer = reader.readObject<Viewer>(RESPONSE_FIELDS[0]) { reader ->
          Viewer(reader)
        }
        return Data(
          viewer = viewer
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): GetCustomerQuery.Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * The Customer default applies only to code that builds a Viewer by hand; parsing always takes
   * __typename from the response.
   */
  data class Viewer(
    val __typename: String = "Customer",
    val fragments: Fragments
  ) {
    /**
     * The type name is written first and the fragment's fields follow into the same object, in the
     * same order that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Viewer {
        // __typename is declared non-null, so the !! turns a null value into a
        // NullPointerException that aborts the parse.
        val __typename = reader.readString(Viewer.RESPONSE_FIELDS[0])!!
        // Fragments reads from this same reader, not a nested one, because the Customer fields sit
        // beside __typename in the viewer object.
        val fragments = Fragments(reader)
        return Viewer(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<Viewer> = object : ResponseFieldMapper<Viewer> {
        override fun map(responseReader: ResponseReader): GetCustomerQuery.Viewer = Viewer.invoke(responseReader)
      }
    }

    data class Fragments(
      val customer: com.jalvono.allegiant.fragment.Customer
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(customer.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
        )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The fragment field lists no type conditions, so no type name check skips this block
          // and customer is read for every viewer; the !! turns a null result into a
          // NullPointerException.
          val customer = reader.readFragment<Customer>(RESPONSE_FIELDS[0]) { reader ->
            Customer.invoke(reader)
          }!!
          return Fragments(
            customer = customer
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): GetCustomerQuery.Viewer.Fragments = Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Identifies this exact query text when persisted queries are used, so it has to change
     * whenever QUERY_DOCUMENT changes; a stale id would point the server at a different stored
     * query or at none.
     */
    const val OPERATION_ID: String = "f2c961233c98eaaa599fce7d112a697e484e1ce25909e9e9d20cb252091d0d4c"

    /**
     * Minified once when the companion loads. The document holds the query plus every fragment
     * that Customer pulls in directly or through other fragments, such as Phone inside Profile and
     * SavedTraveler, and State inside Address and Country, because a GraphQL document must define
     * each fragment it spreads.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getCustomer {\n" +
        "  viewer {\n" +
        "    __typename\n" +
        "    ...Customer\n" +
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
     * Returned by name() and matches the getCustomer header at the top of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name() = "getCustomer"
    }
  }
}
