/*
 * Builds and parses one Apollo GraphQL query that fetches an application's traveler-page
 * translation strings for a given application name and language. The query object exposes its two
 * enum arguments as variables, along with a minified query document and an operation id, and
 * composes request bodies from them through OperationRequestBodyComposer. Responses come back
 * through parse into SimpleOperationResponseParser, which drives the mapper chain Data, then
 * Application, then Fragments, then the TravelerPageTranslations fragment. Each nested class pairs
 * a reader-based invoke with a marshaller that writes the same RESPONSE_FIELDS entries back out,
 * so the two must stay aligned.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.TravelerPageTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
data class TravelerPageTranslationsQuery(val name: ApplicationName, val language: LanguageCode) :
        Query<TravelerPageTranslationsQuery.Data, TravelerPageTranslationsQuery.Data, Operation.Variables> {
  /**
   * Marked transient so Java serialization skips it. Because it is an anonymous object built at
   * construction, it reads name and language from this instance.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Keeps the enum objects themselves, keyed by the variable names $name and $language declared
    // in QUERY_DOCUMENT.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
      this["name"] = this@TravelerPageTranslationsQuery.name
      this["language"] = this@TravelerPageTranslationsQuery.language
    }

    // Unlike valueMap, this writes each enum as its rawValue string, which is the form sent in the
    // request's variables.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("name", this@TravelerPageTranslationsQuery.name.rawValue)
      writer.writeString("language", this@TravelerPageTranslationsQuery.language.rawValue)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data serves as both the raw type and the wrapped type here, so no conversion happens.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * This is the entry point the response parser uses. It hands the root reader to Data's invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data>  {
    return ResponseFieldMapper { responseReader -> Data(responseReader) }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that parsing shares the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Overloads without an adapters argument fall back to ScalarTypeAdapters.DEFAULT, so the custom
   * ID scalar is read with the default mapping.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * With these defaults, automatic persisted queries are off and the full query document is
   * included in the body.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  @Suppress("SyntheticAccessor", "ArraysAsListWithZeroOrOneArgument", "RedundantExplicitType",
      "LocalVariableName")
  data class Data(
    @Deprecated(message = "Use allegiantApplication")
    val application: Application?
  ) : Operation.Data {

    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
      }
    }

    companion object {
      /**
       * The name argument is a variable reference, so the value comes from the query variables
       * rather than a literal. The true flag marks the field as nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("application", "application", mapOf("name" to mapOf("kind" to "Variable",
                  "variableName" to "name")), true, null)

      )

      /**
       * Yields a Data whose application is null when the server sends null for that field.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val application = reader.readObject<Application>(RESPONSE_FIELDS[0]) { reader ->
          Application(reader)}
        return Data(application)
      }

      /**
       * Wraps invoke for callers that expect a ResponseFieldMapper instead of calling the operator
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }
  }

  @Suppress("SyntheticAccessor", "ArraysAsListWithZeroOrOneArgument", "RedundantExplicitType",
      "LocalVariableName")
  /**
   * __typename defaults to "Application" only for instances built by hand. invoke always passes
   * the value read from the response.
   */
  data class Application(
    val __typename: String = "Application",
    val id: String,
    val fragments: Fragments
  ) {

    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)

        // The cast is needed because the array is typed as plain ResponseField, while writeCustom
        // requires the custom-type field built by forCustomType at index 1.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)

        fragments.marshaller().marshal(writer)
      }
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, emptyList()),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
          ResponseField.forString("__typename", "__typename", null, false, emptyList())

      )

      operator fun invoke(reader: ResponseReader): Application {
        // The !! turns a null __typename or id into a NullPointerException rather than building a
        // partial Application. Both fields are declared non-nullable in RESPONSE_FIELDS.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Reads from the same reader, so the fragment's fields come from the same application
        // object as __typename and id.
        val fragments = Fragments.invoke(reader)
        return Application(__typename, id, fragments)
      }

      fun Mapper(): ResponseFieldMapper<Application> {
        return ResponseFieldMapper { reader -> invoke(reader) }
      }
    }

    /**
     * Holds the fragment spreads made on Application. Here there is just one, typed on
     * DesktopBookingPath.
     */
    data class Fragments(
      val travelerPageTranslations: TravelerPageTranslations?
    ) {

      fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          val `$travelerPageTranslations` = travelerPageTranslations
          writer.writeFragment(`$travelerPageTranslations`?.marshaller())
        }
      }

      companion object {
        /**
         * The type condition ties this fragment to objects whose __typename is DesktopBookingPath,
         * mirroring "on DesktopBookingPath" in the query. The property is nullable for cases where
         * the fragment is not read.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename",
                listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath")))))

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
              reader.readFragment<TravelerPageTranslations>(RESPONSE_FIELDS[0]) { responseReader ->
                TravelerPageTranslations(responseReader)
              }
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { responseReader -> invoke(responseReader) }
        }
      }
    }
  }

  companion object {
    /**
     * Returned by operationId(). It identifies the operation when a body is composed with
     * autoPersistQueries set to true.
     */
    const val OPERATION_ID: String =
        "973198b5b11a59a171cfc95022108ac0e9d112768b68c67b4c6e03f962870d6f"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query travelerPageTranslations($name: ApplicationName!, $language: LanguageCode!) {
     *   application(name: $name) {
     *     __typename
     *     id
     *     ... TravelerPageTranslations
     *   }
     * }
     * fragment TravelerPageTranslations on DesktopBookingPath {
     *   __typename
     *   translations(language: $language) {
     *     __typename
     *     travelersPage {
     *       __typename
     *       duplicateTravelerEditButtonText
     *       duplicateTravelerErrorMessage
     *       duplicateTravelerErrorTitle
     *     }
     *   }
     * }
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query travelerPageTranslations(\$name: ApplicationName!, " +
        "\$language: LanguageCode!) {\n" +
        "  application(name: \$name) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    ... TravelerPageTranslations\n" +
        "  }\n" +
        "}\n" +
        "fragment TravelerPageTranslations on DesktopBookingPath {\n" +
        "  __typename\n" +
        "  translations(language: \$language) {\n" +
        "    __typename\n" +
        "    travelersPage {\n" +
        "      __typename\n" +
        "      duplicateTravelerEditButtonText\n" +
        "      duplicateTravelerErrorMessage\n" +
        "      duplicateTravelerErrorTitle\n" +
        "    }\n" +
        "  }\n" +
        "}")

    /**
     * Supplies the value returned by name(), which matches the operation name declared in the
     * query document.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "travelerPageTranslations"
    }
  }

}
