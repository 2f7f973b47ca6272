/*
 * Defines a GraphQL query for the Apollo client that fetches the signed-in viewer as a Customer,
 * plus a paged, date-filtered loyalty history, and maps the JSON reply into nested data classes.
 * The four optional Input arguments flow through variables(), which writes only the defined ones
 * into the request body built by OperationRequestBodyComposer. On reply,
 * SimpleOperationResponseParser calls responseFieldMapper, which reads Data, then Viewer, then
 * LoyaltyHistory and their fragment wrappers. Each class picks its fields by index from its
 * companion's RESPONSE_FIELDS array. The marshaller methods walk the same tree in the same order
 * to write it back out.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.Customer
import com.jalvono.allegiant.fragment.LoyaltyHistoryInfo
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Every argument defaults to Input.absent(), whose defined flag is false, so an argument left out
 * is dropped from the variables entirely rather than sent as null.
 */
data class TilesSectionQuery(val offset: Input<Int> = Input.absent(), val limit: Input<Int> = Input.absent(),
        val fromDate: Input<String> = Input.absent(), val toDate: Input<String> = Input.absent()) :
    Query<TilesSectionQuery.Data, TilesSectionQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      // LinkedHashMap keeps insertion order, so keys come out as offset, limit, fromDate, toDate.
      // For example, TilesSectionQuery(limit = Input.fromNullable(10)) yields just {limit=10}.
      val map = LinkedHashMap<String, Any?>()
      // The defined check separates an absent argument from one set explicitly to null. A defined
      // null still adds the key, with a null value.
      if (offset.defined) {
        map["offset"] = offset.value
      }

      if (limit.defined) {
        map["limit"] = limit.value
      }

      if (fromDate.defined) {
        map["fromDate"] = fromDate.value
      }

      if (toDate.defined) {
        map["toDate"] = toDate.value
      }

      return map
    }

    // Uses the same defined checks as valueMap, so the serialized variables carry the same keys.
    // writeInt and writeString match the Int and String types declared for the variables in
    // QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (offset.defined) {
          writer.writeInt("offset", offset.value)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
        if (fromDate.defined) {
          writer.writeString("fromDate", fromDate.value)
        }
        if (toDate.defined) {
          writer.writeString("toDate", toDate.value)
        }
      }
    }
  }

  /**
   * Returns the same literal as OPERATION_ID, but as a separate string, so editing one does not
   * change the other.
   */
  override fun operationId() = "4b59287fc54f8d2cbdbcbadd4d646233892b67582009e3759f26726e88aba0ad"

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type of this query, so the parsed value is passed through
   * as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Parsing starts here. Each reader handed in is turned into Data by Data.invoke, which recurses
   * into Viewer and below.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader -> Data.invoke(responseReader) }

  /**
   * Overloads that take no adapters fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this,
      scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * Copies the bytes into a new okio Buffer, which is a BufferedSource, and hands off to the
   * source-based parse.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters
      ): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The two shorter overloads below fix autoPersistQueries to false and withQueryDocument to true,
   * so their body carries the full query text.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * viewer is nullable because its response field is declared optional (true in forObject).
   */
  data class Data(val viewer: Viewer?) : Operation.Data {
    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("viewer", "viewer", emptyMap(), true, emptyList())
         )

      operator fun invoke(reader: ResponseReader): Data {
        // readObject yields null when the viewer value is null. Otherwise it passes a reader
        // scoped to the viewer object to Viewer.invoke.
        return Data(reader.readObject(RESPONSE_FIELDS[0], { reader ->
          Viewer.invoke(reader)
        }))
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }

    // Casts to RealResponseWriter to reach writeObject, so any other writer type would throw
    // ClassCastException. A null viewer passes a null marshaller.
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], viewer?.marshaller())
      }
    }
  }

  /**
   * Pairs the concrete __typename with a wrapper holding the LoyaltyHistoryInfo fragment, which
   * carries the actual history fields.
   */
  data class LoyaltyHistory(
    val __typename: String = "LoyaltyHistoryInfo",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        // Fragment fields are written after __typename, matching the order in which invoke reads
        // them.
        fragments.marshaller().marshal(writer)
      }
    }

    data class Fragments(
      val loyaltyHistoryInfo: LoyaltyHistoryInfo
    ) {
      /**
       * Delegates wholly to the fragment's own marshaller. The fragment's fields are written at
       * this object's level, not nested.
       */
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          (writer as RealResponseWriter).writeFragment(loyaltyHistoryInfo.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // The !! makes a missing fragment throw NullPointerException, so a reply without
          // LoyaltyHistoryInfo data fails the whole parse instead of giving a partial object.
          val loyaltyHistoryInfo = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            LoyaltyHistoryInfo.invoke(reader)
          }!!
          return Fragments(loyaltyHistoryInfo)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      /**
       * Both entries are identical, and only index 0 is read or written in this class.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList())
         )

      operator fun invoke(reader: ResponseReader): LoyaltyHistory {
        // __typename is declared non-optional (false), so a null here is treated as a malformed
        // reply and throws.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The fragment is read from the same reader, not a nested one, because fragment fields sit
        // beside __typename in the same JSON object.
        val fragments = Fragments.invoke(reader)
        return LoyaltyHistory(__typename, fragments)
      }

      fun Mapper(): ResponseFieldMapper<LoyaltyHistory> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Holds the viewer's __typename, the optional loyalty history fetched with the query arguments,
   * and the Customer fragment fields.
   */
  data class Viewer(
    val __typename: String = "Customer",
    val loyaltyHistory: LoyaltyHistory?,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        (writer as RealResponseWriter).writeString(RESPONSE_FIELDS[0], __typename)
        // A null loyaltyHistory gives a null marshaller, which writes the field as null.
        writer.writeObject(RESPONSE_FIELDS[1], loyaltyHistory?.marshaller())
        fragments.marshaller().marshal(writer)
      }
    }

    /**
     * Wraps the Customer fragment so the viewer's profile fields are parsed by the fragment's own
     * invoke.
     */
    data class Fragments(
      val customer: Customer
    ) {
      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          (writer as RealResponseWriter).writeFragment(customer.marshaller())
        }
      }

      companion object {
        private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forFragment("__typename", "__typename", emptyList())
          )

        operator fun invoke(reader: ResponseReader): Fragments {
          // As with LoyaltyHistory, the !! turns a missing Customer fragment into a
          // NullPointerException during parsing.
          val customer = reader.readFragment(RESPONSE_FIELDS[0]) { reader ->
            Customer.invoke(reader)
          }!!
          return Fragments(customer)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { invoke(it) }
        }
      }
    }

    companion object {
      /**
       * Index order here is relied on by invoke and marshaller: 0 is __typename, 1 is
       * loyaltyHistory. The loyaltyHistory arguments map each name to a Variable reference, so the
       * reader resolves them against this query's variables rather than literal values.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("loyaltyHistory", "loyaltyHistory", mapOf<String, Any>("offset" to
                mapOf<String, Any>("kind" to "Variable", "variableName" to "offset"),
             "limit" to mapOf<String, Any>("kind" to "Variable", "variableName" to "limit"),
             "fromDate" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                 "fromDate"),
             "toDate" to mapOf<String, Any>("kind" to "Variable", "variableName" to
                 "toDate")), true, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
         )

      operator fun invoke(reader: ResponseReader): Viewer {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The field is optional (true), so a null loyaltyHistory in the reply gives null here
        // rather than an error.
        val loyaltyHistory = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          LoyaltyHistory.invoke(
              reader)
        }
        // Read last, from the viewer-level reader, because the Customer fragment's fields are
        // spread into the viewer object itself.
        val fragments = Fragments.invoke(reader)
        return Viewer(__typename, loyaltyHistory, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Viewer> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "4b59287fc54f8d2cbdbcbadd4d646233892b67582009e3759f26726e88aba0ad"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ in a Kotlin raw string starts a template.
     * The text is trimmed by trimIndent and then minified once, when the companion is initialized.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        query tilesSectionQuery(${'$'}offset: Int, ${'$'}limit: Int, ${'$'}fromDate: String, ${'$'}toDate: String) {
          viewer {
            __typename
            ...Customer
            loyaltyHistory(offset: ${'$'}offset, limit: ${'$'}limit, fromDate: ${'$'}fromDate, toDate: ${'$'}toDate) {
              __typename
              ...LoyaltyHistoryInfo
            }
          }
        }
        fragment Customer on Customer {
          __typename
          id
          loyaltyId
          userName
          firstName
          middleName
          lastName
          suffix
          gender
          dateOfBirth
          primaryPhoneNumber {
            __typename
            ...Phone
          }
          secondaryPhoneNumber {
            __typename
            ...Phone
          }
          primaryEmailAddress
          billingAddress {
            __typename
            ...Address
          }
          profile {
            __typename
            ...Profile
          }
          isFclubMember
          loyalty {
            __typename
            ...LoyaltyPoints
          }
          isLoyaltyCardLinked
          storedCards {
            __typename
            ...StoredCard
          }
          savedTravelers {
            __typename
            ...SavedTraveler
          }
          totalAvailableSpend {
            __typename
            ...MoneyTotal
          }
          forceResetPassword
        }
        fragment Phone on Phone {
          __typename
          number
          type
          countryPrefix
          country {
            __typename
            name
            code
            phonePrefixCode
          }
        }
        fragment Address on Address {
          __typename
          line1
          line2
          city
          state {
            __typename
            ...State
          }
          postalCode
          country {
            __typename
            ...Country
          }
        }
        fragment State on State {
          __typename
          name
          code
        }
        fragment Country on Country {
          __typename
          name
          code
          phonePrefixCode
          states {
            __typename
            ...State
          }
        }
        fragment Profile on Profile {
          __typename
          preferredDepartureAirport
          isReceivingNewsletter
          employeeId
          redressNumber
          emergencyContactFirstName
          emergencyContactLastName
          emergencyContactPhone {
            __typename
            ...Phone
          }
          knownTravelerNumber
        }
        fragment LoyaltyPoints on LoyaltyPoints {
          __typename
          status
          total
          pointsValue
        }
        fragment StoredCard on StoredCard {
          __typename
          id
          primary
          code
          token
          fullName
          expireMonth
          expireYear
          expired
          billingAddress {
            __typename
            ...Address
          }
        }
        fragment SavedTraveler on SavedTraveler {
          __typename
          id
          firstName
          middleName
          lastName
          suffix
          gender
          dateOfBirth
          knownTravelerNumber
          redressNumber
          email
          phone {
            __typename
            ...Phone
          }
        }
        fragment MoneyTotal on MoneyTotal {
          __typename
          amount
          currency
        }
        fragment LoyaltyHistoryInfo on LoyaltyHistoryInfo {
          __typename
          listByMonth {
            __typename
            ...LoyaltyHistoryByMonth
          }
          filterOptions
          totalCount
        }
        fragment LoyaltyHistoryByMonth on LoyaltyHistoryByMonth {
          __typename
          monthAndYear
          list {
            __typename
            ... LoyaltyHistory
          }
        }
        fragment LoyaltyHistory on LoyaltyHistory {
          __typename
          date
          description
          in
          out
          total
        }
      """.trimIndent())

    /**
     * The returned name matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName =
        object : OperationName {
      override fun name() = "tilesSectionQuery"
    }
  }
}
