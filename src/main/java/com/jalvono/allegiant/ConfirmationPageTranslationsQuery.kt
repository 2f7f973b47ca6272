/*
 * Defines a GraphQL query that fetches an application's confirmation-page translation strings for
 * a given application name and language, built on the Apollo runtime. The query object hands
 * Apollo its variables, fixed document, operation id and name. composeRequestBody serializes
 * these, and every parse overload ends in SimpleOperationResponseParser, which builds the result
 * through responseFieldMapper. Reading goes Data to Application to Fragments to
 * ConfirmationPageTranslations, with each level's invoke reading its own RESPONSE_FIELDS by index.
 * The marshallers walk the same tree back out to a RealResponseWriter.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.ConfirmationPageTranslations
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ScalarTypeAdapters
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.internal.response.RealResponseWriter

/**
 * Being a data class, equality and hashing come only from name and language, so two queries with
 * the same pair compare equal.
 */
data class ConfirmationPageTranslationsQuery(
  val name: ApplicationName,
  val language: LanguageCode
) : Query<ConfirmationPageTranslationsQuery.Data, ConfirmationPageTranslationsQuery.Data, Operation.Variables> {
  /**
   * The anonymous Variables closes over name and language, so valueMap and marshaller always
   * reflect this instance's constructor values.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap exposes the enum objects themselves, while marshaller below writes their rawValue
    // strings, so the request body carries the schema's enum spellings.
    override fun valueMap(): Map<String, Any> = mapOf(
      "name" to name,
      "language" to language
    )

    override fun marshaller(): InputFieldMarshaller {
      // The keys written here must match the $name and $language variables declared in
      // QUERY_DOCUMENT, or the server sees unbound variables.
      return InputFieldMarshaller.invoke { writter ->
        writter.writeString("name", name.rawValue)
        writter.writeString("language", language.rawValue)
      }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data is both the raw and the wrapped type here, so wrapping is the identity.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * The response parser calls this mapper with the root reader to build Data from the JSON "data"
   * object.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
    Data.invoke(reader)
  }

  override fun name(): OperationName = OPERATION_NAME

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are copied into a fresh Buffer so this path shares the BufferedSource overload's
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(
        Buffer().write(byteString),
        scalarTypeAdapters
      )

  /**
   * These overloads use ScalarTypeAdapters.DEFAULT, under which the CustomType.ID field is read as
   * a plain String.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passing false, true means no auto-persisted query and the full minified document included, so
   * every request carries the query text.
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
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Data from the response after executing this GraphQL operation
   */
  data class Data(
    @Deprecated("Use brandApplication") val application: Application?
  ) : Operation.Data {
    // The writer must be a RealResponseWriter, since any other ResponseWriter fails the cast. A
    // null application is written as a null object.
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        (writer as RealResponseWriter).writeObject(RESPONSE_FIELDS[0], this@Data.application?.marshaller())
      }
    }

    companion object {
      /**
       * The application field takes its name argument from the query variable "name", and the true
       * flag marks the field nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("application", "application", mapOf("name" to mapOf(
              "kind" to "Variable",
              "variableName" to "name"
            )) ?: mapOf(), true, listOf())
      )

      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data = invoke(responseReader)
      }

      /**
       * readObject yields null when the response's application is null, and the lambda runs only
       * for a present object.
       */
      operator fun invoke(responseReader: ResponseReader): Data =
        Data(application = responseReader.readObject<Application>(RESPONSE_FIELDS[0]) { reader ->
          Application.invoke(reader)
        }
        )
    }
  }

  data class Application(
    val __typename: String = "Application",
    val id: String,
    val fragments: Fragments
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        // The writes follow RESPONSE_FIELDS order, index 0 then 1, matching the order invoke reads
        // them.
        val realWriter = writer as RealResponseWriter
        realWriter.writeString(RESPONSE_FIELDS[0], this@Application.__typename)
        realWriter.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, this@Application.id)
        // Fragment fields are written into this same object rather than under a nested key,
        // mirroring the inline spread in the query.
        this@Application.fragments.marshaller().marshal(realWriter)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      fun Mapper(): ResponseFieldMapper<Application> = object : ResponseFieldMapper<Application> {
        override fun map(responseReader: ResponseReader): Application = invoke(responseReader)
      }

      operator fun invoke(reader: ResponseReader): Application {
        // Both fields are declared non-optional (false), so a missing __typename or id throws a
        // NullPointerException here instead of building a partial Application.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!

        // Fragments reads from the same reader, because the fragment's fields sit beside
        // __typename and id in one JSON object.
        val fragments = com.jalvono.allegiant.ConfirmationPageTranslationsQuery.Application.Fragments.invoke(reader)
        return Application(
          __typename = __typename,
          id = id,
          fragments = fragments
        )
      }
    }

    data class Fragments(
      val confirmationPageTranslations: ConfirmationPageTranslations?
    ) {
      fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
        override fun marshal(writer: ResponseWriter) {
          (writer as RealResponseWriter).writeFragment(this@Fragments.confirmationPageTranslations?.marshaller())
        }
      }

      companion object {
        /**
         * The type condition restricts the fragment to DesktopBookingPath: a __typename of
         * "DesktopBookingPath" runs the lambda, and any other value leaves
         * confirmationPageTranslations null.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))) ?: listOf())
        )

        fun Mapper(): ResponseFieldMapper<Fragments> = object : ResponseFieldMapper<Fragments> {
          override fun map(responseReader: ResponseReader): Fragments = invoke(responseReader)
        }

        operator fun invoke(reader: ResponseReader): Fragments {
          val confirmationPageTranslations = reader.readFragment<ConfirmationPageTranslations>(
            RESPONSE_FIELDS[0]
          ) { confirmationPageTranslationsReader ->
            ConfirmationPageTranslations.invoke(confirmationPageTranslationsReader)
          }
          // Fragments is still returned when the condition fails, so callers must handle the null
          // translations field.
          return Fragments(
            confirmationPageTranslations = confirmationPageTranslations
          )
        }
      }
    }
  }

  companion object {
    /**
     * This id is sent as the operation's identifier alongside or in place of the document.
     */
    const val OPERATION_ID: String = "97216586a67dd1f912475295960422f79ebed1672d51fa0e633ea6a44a59a180"

    /**
     * The document is minified once, when the companion initializes, and the same string is reused
     * for every request.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query confirmationPageTranslations(\$name: ApplicationName!, \$language: LanguageCode!) {\n" +
      "  application(name: \$name) {\n" +
      "    __typename\n" +
      "    id\n" +
      "    ... ConfirmationPageTranslations\n" +
      "  }\n" +
      "}\n" +
      "fragment ConfirmationPageTranslations on DesktopBookingPath {\n" +
      "  __typename\n" +
      "  configurations {\n" +
      "    __typename\n" +
      "    travelInsuranceViewPlanLink\n" +
      "  }\n" +
      "  translations(language: \$language) {\n" +
      "    __typename\n" +
      "    confirmationPage {\n" +
      "      __typename\n" +
      "      confirmationPageAllwaysSectionDisclaimer\n" +
      "      allwaysConfirmationPageTitle\n" +
      "      allwaysConfirmationPageDescription\n" +
      "      resendEmailSuccessMessage\n" +
      "      resendEmailFailureMessage\n" +
      "      accountAlreadyExists\n" +
      "      helpWithYourAccount\n" +
      "      bookedHotelDisclaimerText\n" +
      "      carRentalDisclaimerText\n" +
      "      travelInsuranceLabel\n" +
      "      travelInsuranceCoverageCostLabel\n" +
      "      travelInsuranceConfirmationMessage\n" +
      "      travelInsuranceViewPlanButtonLabel\n" +
      "      importantNoticesBaggageLiabilityTitle\n" +
      "      importantNoticesBaggageLiabilityContent\n" +
      "      importantNoticesETicketExpirationTitle\n" +
      "      importantNoticesETicketExpirationContent\n" +
      "      importantNoticesTravelInsuranceTitle\n" +
      "      importantNoticesTravelInsuranceContent\n" +
      "      importantNoticesOverbookingTitle\n" +
      "      importantNoticesOverbookingContent\n" +
      "      importantNoticesIncorporatedTermsTitle\n" +
      "      importantNoticesIncorporatedTermsContent\n" +
      "      importantNoticesHotelPackageTitle\n" +
      "      importantNoticesHotelsPackageContent\n" +
      "      importantNoticesAddress\n" +
      "      importantNoticesFeedback\n" +
      "    }\n" +
      "  }\n" +
      "}"
    )

    /**
     * The name returned here matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "confirmationPageTranslations"
    }
  }
}
