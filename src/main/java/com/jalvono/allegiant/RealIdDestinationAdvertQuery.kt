/*
 * Defines a GraphQL query for the Apollo Android runtime. It sends one destination-advert filter
 * variable and reads back an allegiantApplication object, which carries adverts only when its
 * runtime type is MobileAppBookingPath. To build a request, the operation is handed to
 * OperationRequestBodyComposer, which pulls the query document, the operation id and the variables
 * marshaller from the overrides below. To read a response, SimpleOperationResponseParser calls
 * responseFieldMapper to build Data, which reads AllegiantApplication, then the type-conditioned
 * AsMobileAppBookingPath fragment, then each DestinationAdvert. Each nested type keeps its own
 * RESPONSE_FIELDS array, indexed in the same order by its reader and its marshaller.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.DestinationAdvertFiltersInput
import com.jalvono.allegiant.type.DestinationAdvertPosition
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * As a data class, two queries are equal and hash alike when their filter inputs are equal; the
 * variables object is a body property, so it plays no part in equality.
 */
public data class RealIdDestinationAdvertQuery(
  public val destinationAdvertFilters: DestinationAdvertFiltersInput
) : Query<RealIdDestinationAdvertQuery.Data, RealIdDestinationAdvertQuery.Data, Operation.Variables>
    {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Writes the filter under the same variable name the query document declares, delegating
        // the nested input fields to the input type's own marshaller.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
            writer.writeObject("destinationAdvertFilters", destinationAdvertFilters.marshaller())
        }

        // Builds a fresh map on each call, holding the raw input object rather than its marshalled
        // form.
        override fun valueMap(): Map<String, Any> = mutableMapOf<String, Any>().apply {
            put("destinationAdvertFilters", destinationAdvertFilters)
        }
    }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is both the raw and the wrapped result type, so nothing is converted here.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }
  override fun variables(): Operation.Variables = variables

  /**
   * Both short overloads send the full query document with automatic persisted queries off.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so no caller-supplied adapter is available for the MARKDOWN
   * scalar.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes the caller's flags straight through; this is the only overload that can turn on
   * persisted queries or leave out the query document.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      // turns the byte string into a source and parses that
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  /**
   * Every other parse overload ends here; the parser uses responseFieldMapper to turn the
   * response's data object into Data.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  public data class Data(
    val allegiantApplication: AllegiantApplication?
  ) : Operation.Data {
    public override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], allegiantApplication?.marshaller())
    }

    public companion object {
      /**
       * The field carries the fixed argument name = MOBILEAPPBOOKINGPATH, matching the query
       * document, and is marked optional, so a null object yields Data(null).
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf(
                              "name" to "MOBILEAPPBOOKINGPATH"
                      ), true, emptyList())
      )

      public fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }

      /**
       * The lambda's reader is scoped to the nested object, so AllegiantApplication reads its own
       * fields rather than the root's.
       */
      public operator fun invoke(reader: ResponseReader): Data = Data(allegiantApplication = reader.readObject(
              RESPONSE_FIELDS[0]) { reader ->
        AllegiantApplication(reader)
      }
      )
    }
  }

  /**
   * AsMobileAppBookingPath implements this so a fragment can be marshalled through its interface.
   */
  public interface AllegiantApplicationAllegiantApplication {
    public fun marshaller(): ResponseFieldMarshaller
  }

  public data class DestinationAdvert(
    public val __typename: String = "DestinationAdvert",
    public val content: String,
    public val position: DestinationAdvertPosition
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // content is a MARKDOWN custom scalar, so it goes through the custom-type path, and its
      // field entry must be cast to CustomTypeField.
      realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, content)
      // The enum is written back as its raw string, the same form the reader accepts.
      realWriter.writeString(RESPONSE_FIELDS[2], position.rawValue)
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", null, false, null),
              ResponseField.forCustomType("content", "content", null, false, CustomType.MARKDOWN, null),
              ResponseField.forEnum("position", "position", null, false, null)
      )

      public fun Mapper(): ResponseFieldMapper<DestinationAdvert> = ResponseFieldMapper { invoke(it) }

      /**
       * All three fields are declared non-optional and each read is asserted with !!, so a null in
       * any of them throws instead of producing an advert.
       */
      public operator fun invoke(reader: ResponseReader): DestinationAdvert = DestinationAdvert(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!, reader.readString(RESPONSE_FIELDS[2])!!.let { DestinationAdvertPosition.safeValueOf(it) })
    }
  }

  public data class AsMobileAppBookingPath(
    public val __typename: String = "MobileAppBookingPath",
    public val destinationAdverts: List<DestinationAdvert>
  ) : AllegiantApplicationAllegiantApplication {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // The outer list is written with one object entry per advert, each serialized through that
      // advert's own marshaller.
      realWriter.writeList(RESPONSE_FIELDS[1], destinationAdverts) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    public companion object {
      /**
       * The filters argument is a variable reference rather than a literal: kind Variable with
       * variableName destinationAdvertFilters points at this query's variables.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forList("destinationAdverts", "destinationAdverts", mapOf(
                              "filters" to mapOf(
                                      "kind" to "Variable",
                              "variableName" to "destinationAdvertFilters"
                      )
              ), false, emptyList())
      )

      public fun Mapper(): ResponseFieldMapper<AsMobileAppBookingPath> = ResponseFieldMapper { invoke(it) }

      /**
       * Both the list and every item are asserted non-null; for example, destinationAdverts: []
       * gives an empty list, while a null list or a null item throws.
       */
      public operator fun invoke(reader: ResponseReader): AsMobileAppBookingPath =
          AsMobileAppBookingPath(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<DestinationAdvert>(RESPONSE_FIELDS[1]) { reader ->
        reader.readObject<DestinationAdvert> { reader ->
          DestinationAdvert(reader)
        }
      }!!.map { it!! })
    }
  }

  public data class AllegiantApplication(
    public val __typename: String = "AllegiantApplication",
    public val asMobileAppBookingPath: AsMobileAppBookingPath?
  ) {
    public fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      val realWriter = writer as RealResponseWriter
      realWriter.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the fragment's fields at the same object level as __typename, and writes nothing
      // when the fragment is null.
      realWriter.writeFragment(asMobileAppBookingPath?.marshaller())
    }

    public companion object {
      /**
       * The fragment entry holds a type condition on MobileAppBookingPath, so readFragment builds
       * AsMobileAppBookingPath only when __typename matches, and leaves it null for any other
       * type.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
              ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
              ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MobileAppBookingPath"))))
      )

      public fun Mapper(): ResponseFieldMapper<AllegiantApplication> = ResponseFieldMapper { invoke(it) }

      public operator fun invoke(reader: ResponseReader): AllegiantApplication =
          AllegiantApplication(reader.readString(RESPONSE_FIELDS[0])!!, reader.readFragment(RESPONSE_FIELDS[1]) { reader ->
        AsMobileAppBookingPath(reader)
      })
    }
  }

  public companion object {
    /**
     * Returned by operationId() and read by OperationRequestBodyComposer when it composes a
     * request.
     */
    public const val OPERATION_ID: String = "ad2e58cab6a8084e22d7532276fdfe5f34f56ba3b5fa5677dfa124fd373b7a65"

    /**
     * The ${'$'} escape stops Kotlin from interpolating the variable name. trimMargin strips the
     * bars and minify compacts the text, and this happens once, when the companion is initialized.
     */
    public val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("""
        |query realIdDestinationAdvert(${'$'}destinationAdvertFilters: DestinationAdvertFiltersInput!) {
        |  allegiantApplication(name: MOBILEAPPBOOKINGPATH) {
        |    __typename
        |    ... on MobileAppBookingPath {
        |      destinationAdverts(filters: ${'$'}destinationAdvertFilters) {
        |        __typename
        |        content
        |        position
        |      }
        |    }
        |  }
        |}
        """.trimMargin())

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    public val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "realIdDestinationAdvert"
    }
  }
}
