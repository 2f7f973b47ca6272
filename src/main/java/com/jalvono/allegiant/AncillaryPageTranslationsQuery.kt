/*
 * Wraps one GraphQL query, which takes an application name and a language code, in Apollo's Query
 * contract so a client can build the request body and turn the JSON reply back into typed objects.
 * The two constructor values reach the request through the variables object, which writes them as
 * raw strings and also lists them in a map. A reply goes from parse into
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, then Application,
 * then its Fragments, each reading its own fields from the same reader. Each data class can also
 * write itself back out through its marshaller.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.AncillaryPageTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class AncillaryPageTranslationsQuery(
  val name: ApplicationName,
  val language: LanguageCode
) : Query<AncillaryPageTranslationsQuery.Data, AncillaryPageTranslationsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Enums are sent as their rawValue strings, under the same names as the $name and $language
    // variables in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      it.writeString("name", name.rawValue)
      it.writeString("language", language.rawValue)
    }

    // Unlike the marshaller, this map holds the enum objects themselves rather than their raw
    // strings.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["name"] = name
      result["language"] = language
      return result
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Both flags go straight to the composer; the shorter overloads below fix them to false and
   * true, so by default the full query text goes in the body.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data is returned unchanged because the wrapped type and the data type are the same class.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Every other parse overload ends here; when no adapters are given, ScalarTypeAdapters.DEFAULT
   * is used.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  // The helper checks both arguments and wraps the bytes in a readable source
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString),
          scalarTypeAdapters)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun variables(): Operation.Variables = variables

  /**
   * Each call makes a new mapper that builds Data from the reader, the same as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
  }

  /**
   * application is nullable because its response field is declared optional (true in forObject),
   * so a null in the reply gives Data(null) rather than an error.
   */
  data class Data(
    /**
     * Use allegiantApplication
     */
    @Deprecated(message = "Use allegiantApplication")
    val application: Application?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeObject(RESPONSE_FIELDS[0], this.application?.marshaller())
    }

    companion object {
      /**
       * The argument map says the field's name argument comes from the query variable called name,
       * not from a literal value.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("application", "application", mapOf<String, Any?>(
        "name" to mapOf<String, Any?>(
            "kind" to "Variable",
            "variableName" to "name"
        )
    ), true, listOf())
      )

      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
          application = readObject<Application>(RESPONSE_FIELDS[0]) { Application.invoke(it) }
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = Data.invoke(responseReader)
      }
    }
  }

  /**
   * __typename defaults to Application, but the reader always sets it from the reply; the fragment
   * data is held in fragments.
   */
  data class Application(
    val __typename: String = "Application",
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], this.__typename)

      this.fragments.marshaller().marshal(it)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf()),
        ResponseField.forString("__typename", "__typename", null, false, listOf())
      )

      /**
       * The typename read is forced non-null with !!, so a reply without __typename throws here;
       * Fragments then reads from the same reader.
       */
      operator fun invoke(reader: ResponseReader): Application = reader.run {
        Application(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(this)
        )
      }

      fun Mapper(): ResponseFieldMapper<Application> = object : ResponseFieldMapper<Application> {
        override fun map(responseReader: ResponseReader): Application = Application.invoke(responseReader)
      }
    }

    /**
     * ancillaryPageTranslations is null when the object's type does not match the fragment's type
     * condition.
     */
    data class Fragments(
      val ancillaryPageTranslations: AncillaryPageTranslations?
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller {
        it.writeFragment(this.ancillaryPageTranslations?.marshaller())
      }

      companion object {
        /**
         * The type condition limits the fragment to objects whose __typename is
         * DesktopBookingPath, matching "on DesktopBookingPath" in the query text.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment(
          "__typename",
          "__typename",
          listOf(
          ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))
      ))
      )

        /**
         * readFragment runs the lambda only when the type condition holds; otherwise the fragment
         * is null.
         */
        operator fun invoke(reader: ResponseReader): Fragments = reader.run {
          Fragments(
            ancillaryPageTranslations = readFragment(RESPONSE_FIELDS[0]) { AncillaryPageTranslations.invoke(it) }
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = Fragments.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ancillaryPageTranslations"
    }

    const val OPERATION_ID: String = "ef60f277ceea0998e5031c69f9fca9c92ea91c530a8ca9dbf1060c6ee9890d3d"

    /**
     * Minified once, when the companion loads; translations(language:) sits under application, so
     * the reply's leaf values are the three priority-access bullet point strings.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query ancillaryPageTranslations(\$name : ApplicationName!, \$language: LanguageCode!) {\n  application(name: \$name) {\n    __typename\n    ...ancillaryPageTranslations\n  }\n}\nfragment ancillaryPageTranslations on DesktopBookingPath {\n  __typename\n  translations(language: \$language) {\n    __typename\n    ancillariesPage {\n      __typename\n      extrasPriorityAccessDescriptionBulletPointFirst\n      extrasPriorityAccessDescriptionBulletPointSecond\n      extrasPriorityAccessDescriptionBulletPointThird\n    }\n  }\n}")
  }
}
