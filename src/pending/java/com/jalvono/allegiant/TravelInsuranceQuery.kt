package com.jalvono.allegiant

import android.support.v4.media.session.ResponseParser
import bytes.io.Buffer
import bytes.io.BufferedSource
import bytes.io.ByteString
import com.jalvono.allegiant.fragment.TravelInsuranceQuote
import com.jalvono.allegiant.type.UpsellQuoteError
import com.jalvono.allegiant.type.UpsellQuoteInput
import composer.RequestBodyComposer
import fields.ResponseFieldFactory
import graphql.ApolloResponse
import graphql.FieldType2
import graphql.ListCondition
import graphql.OperationData
import graphql.OperationName
import graphql.Query
import graphql.ResponseField
import graphql.ScalarTypeAdapters
import graphql.Variables
import marshalling.InputFieldMarshaller
import marshalling.ResponseFieldMapper
import marshalling.ResponseFieldMarshaller
import marshalling.ResponseReader
import java.io.IOException

data class TravelInsuranceQuery(
  val criteria: UpsellQuoteInput
) : Query<TravelInsuranceQuery.Data, TravelInsuranceQuery.Data, Variables> {
  @Transient
  private val variables: Variables = object : Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["criteria"] = criteria
      return result
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeObject("criteria", criteria.marshaller())
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  override fun variables(): Variables = variables

  @Throws(IOException::class)
  public  fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      RequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  public  fun composeRequestBody(): ByteString = RequestBodyComposer.compose(this, false, true,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = RequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)

  @Throws(IOException::class)
  public  fun parse(source: BufferedSource): ApolloResponse<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public  fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      ApolloResponse<Data> = ResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  public  fun parse(byteString: ByteString): ApolloResponse<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  public  fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): ApolloResponse<Data> {
    val source: BufferedSource = Buffer().write(byteString)
    return parse(source, scalarTypeAdapters)
  }

  data class Data(
    val upsellQuote: UpsellQuote?
  ) : OperationData {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], upsellQuote?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseFieldFactory.forObject(
          "upsellQuote", "upsellQuote",
          mapOf<String, Any?>("criteria" to mapOf<String, Any?>(
          "kind" to "Variable", "variableName" to "criteria")),
          true,  emptyList()
        )
      )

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

  data class UpsellQuote(
    val __typename: String = "UpsellQuoteResponse",
    val quote: Quote?,
    val errors: List<UpsellQuoteError>?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeObject(RESPONSE_FIELDS[1], quote?.marshaller())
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
        ResponseFieldFactory.forString("__typename", "__typename", false),
        ResponseFieldFactory.forObject("quote", "quote", null, true, null),
        ResponseFieldFactory.forList("errors", "errors", null, true, null)
      )

      public operator fun invoke(reader: ResponseReader): UpsellQuote {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val quote = reader.readObject(RESPONSE_FIELDS[1]) {
          Quote.invoke(it)
        }
        val errors = reader.readList(RESPONSE_FIELDS[2]) {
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

  data class Quote(
    val __typename: String = "UpsellQuote",
    val fragments: Fragments
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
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
          ResponseField(FieldType2.FRAGMENT, "__typename",  "__typename", emptyMap(), false,
              listOf(ListCondition(listOf("TravelInsuranceQuote")))))
        public  operator fun invoke(reader: ResponseReader): Fragments {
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
        ResponseFieldFactory.forString("__typename", "__typename", false),
              ResponseFieldFactory.forString("__typename", "__typename", false))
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
    const val OPERATION_ID: String =
        "7fe4e565676d49f28c70e78fe33eef02159a58a8000f6d423aae909f150e76b3"

    val QUERY_DOCUMENT: String = ResponseFieldFactory.minify(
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

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "travelInsurance"
    }
  }
}
