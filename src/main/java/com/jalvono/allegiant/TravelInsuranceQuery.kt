/*
 * Defines a GraphQL query that asks the server for a travel insurance upsell quote for given
 * criteria, and turns the JSON reply into nested Kotlin data classes. The query object supplies
 * the document text, its operation id and its variables to Apollo's request body composer. Each
 * parse overload ends in SimpleOperationResponseParser, which calls Data.Mapper. From there the
 * readers go down in a fixed order, Data to UpsellQuote to Quote to Fragments, and each one reads
 * the fields listed in its own RESPONSE_FIELDS array. Each type's marshaller writes the same
 * fields back in the same order.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.TravelInsuranceQuote
import com.jalvono.allegiant.type.UpsellQuoteError
import com.jalvono.allegiant.type.UpsellQuoteInput
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import java.io.IOException

/**
 * The criteria value is the only input, and it is sent as the $criteria variable of the document.
 */
data class TravelInsuranceQuery(
  val criteria: UpsellQuoteInput
) : Query<TravelInsuranceQuery.Data, TravelInsuranceQuery.Data, Operation.Variables> {
  /**
   * Kept out of Java serialization. Both overrides read criteria at call time, so they always
   * reflect the constructor argument.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The single key must match the $criteria name declared in QUERY_DOCUMENT, or the server sees
    // no value for the variable.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["criteria"] = criteria
      return result
    }

    // Delegates to the input type's own marshaller, which writes the nested fields of the object
    // under "criteria".
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("criteria", criteria.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The data returned to callers is the parsed Data itself, with no wrapping.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun variables(): Operation.Variables = variables

  @Throws(IOException::class)
  public  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  public  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Throws(IOException::class)
  public  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an Okio Buffer so the BufferedSource overload can do the actual
    // parsing.
    val source: BufferedSource = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  /**
   * Root of the response. upsellQuote is null when the server returns null for that field.
   */
  data class Data(
    val upsellQuote: UpsellQuote?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], upsellQuote?.marshaller())
    }

    companion object {
      /**
       * The argument map tells Apollo that the criteria argument takes its value from the
       * operation variable of the same name, not from a literal.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          "upsellQuote", "upsellQuote",
          mapOf<String, Any?>("criteria" to mapOf<String, Any?>(
          "kind" to "Variable", "variableName" to "criteria")),
          true,  emptyList()
        )
      )

      /**
       * Reads the upsellQuote object and builds it with UpsellQuote.invoke. A JSON null yields
       * null without calling that builder.
       */
      public operator fun invoke(reader: ResponseReader): Data {
        val upsellQuote = reader.readObject<UpsellQuote>(RESPONSE_FIELDS[0]) {
          UpsellQuote.invoke(it)
        }
        return Data(
          upsellQuote = upsellQuote
        )
      }

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * The __typename default is used only when the class is built in code. Parsing always overwrites
   * it with the value read from the response.
   */
  data class UpsellQuote(
    val __typename: String = "UpsellQuoteResponse",
    val quote: Quote?,
    val errors: List<UpsellQuoteError>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], quote?.marshaller())
      // Each enum is written as its rawValue string, so the errors list goes back out in the same
      // form that the reader parses.
      it.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        if (value != null) {
          for (item in value) {
            listItemWriter.writeString(item.rawValue)
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("quote", "quote", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): UpsellQuote {
        // The field is declared non-optional, so a missing or null __typename throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val quote = reader.readObject(RESPONSE_FIELDS[1]) {
          Quote.invoke(it)
        }
        val errors = reader.readList(RESPONSE_FIELDS[2]) {
          // Each string is mapped through safeValueOf, and a null list is left as null.
          UpsellQuoteError.safeValueOf(it.readString())
        }?.map { it!! }
        return UpsellQuote(
          __typename = __typename,
          quote = quote,
          errors = errors
        )
      }

      public fun Mapper(): ResponseFieldMapper<UpsellQuote> = ResponseFieldMapper {
        UpsellQuote.invoke(it)
      }
    }
  }

  /**
   * The Quote fields come partly from __typename and partly from the fragment. Both are read from
   * the same JSON object, without an extra level of nesting.
   */
  data class Quote(
    val __typename: String = "UpsellQuote",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The fragment's marshaller writes into the same writer, which puts its fields at the same
      // level as __typename.
      fragments.marshaller().marshal(it)
    }

    data class Fragments(
      val travelInsuranceQuote: TravelInsuranceQuote?
    ) {
      public fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeFragment(this.travelInsuranceQuote?.marshaller())
        }
      }

      companion object {
        // The fragment is only read when the object's __typename is TravelInsuranceQuote
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("TravelInsuranceQuote")))))
        public  operator fun invoke(reader: ResponseReader): Fragments {
          // readFragment runs the builder only when the type condition matches. Otherwise
          // travelInsuranceQuote stays null.
          val travelInsuranceQuote = reader.readFragment<TravelInsuranceQuote>(RESPONSE_FIELDS[0]) {
            TravelInsuranceQuote.invoke(it)
          }
          return Fragments(
              travelInsuranceQuote
          )
        }
        public fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forString("__typename", "__typename", null, false, null))
      /**
       * Order matters: __typename is read first. Then the same reader is passed to Fragments,
       * which reads the fragment fields from this object.
       */
      public operator fun invoke(reader: ResponseReader): Quote {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments : Fragments = Fragments.invoke(reader)

        return Quote(
          __typename = __typename, fragments = fragments)
      }

      public fun Mapper(): ResponseFieldMapper<Quote> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Fixed id used to refer to the query when the request is sent without the document text.
     */
    const val OPERATION_ID: String =
        "7fe4e565676d49f28c70e78fe33eef02159a58a8000f6d423aae909f150e76b3"

    /**
     * ${'$'} puts a literal dollar sign into the raw string. trimMargin strips the bars, and
     * minify collapses the whitespace before sending.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |query travelInsurance(${'$'}criteria: UpsellQuoteInput!) {
        |  upsellQuote(criteria: ${'$'}criteria) {
        |    __typename
        |    quote {
        |      __typename
        |      ...TravelInsuranceQuote
        |    }
        |    errors
        |  }
        |}
        |fragment TravelInsuranceQuote on TravelInsuranceQuote {
        |  __typename
        |  quoteId
        |  totalPrice
        |  featureSegments {
        |    __typename
        |    code
        |    alternatives
        |    expirationDate
        |  }
        |  contentDetails {
        |    __typename
        |    header
        |    intro
        |    body
        |    callToAction
        |    footer
        |    disclaimer
        |    options {
        |      __typename
        |      text
        |      value
        |      type
        |    }
        |    disclaimerUri
        |  }
        |}
        """.trimMargin()
    )

    /**
     * This name must equal the name after "query" in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "travelInsurance"
    }
  }
}
