/*
 * Describes one GraphQL query operation for the Apollo runtime that fetches translation strings
 * and PayPal images for an application name and a language. The two constructor values feed the
 * variables object, which the Apollo request body composer reads to build the request. On the way
 * back, SimpleOperationResponseParser calls responseFieldMapper, and the companion invoke
 * operators read the response in order: Data, then AllegiantApplication, then Fragments, then the
 * MobileTranslation fragment. The marshaller methods walk that same tree to write it out again.
 */
package com.jalvono.allegiant

import okio.Buffer
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField.TypeNameCondition
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.BufferedSource
import okio.ByteString
import com.jalvono.allegiant.fragment.MobileTranslation
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.LanguageCode
import java.io.IOException
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Equality and hashCode use only name and language, so two queries with the same arguments compare
 * equal even though each has its own variables object.
 */
data class GetMobileTranslationQuery(
  val name: ApplicationName,
  val language: LanguageCode
) : Query<GetMobileTranslationQuery.Data, GetMobileTranslationQuery.Data, Operation.Variables> {
  /**
   * The field is skipped by Java serialization. The anonymous object reads name and language from
   * the enclosing query each time it is called.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // valueMap holds the enum values themselves, while the marshaller below writes their rawValue
    // strings, so the request carries raw strings such as the language's rawValue.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String,
        Any>().apply {
      put("name", name)
      put("language", language)
    }

    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeString("name", name.rawValue)
      writer.writeString("language", language.rawValue)
    }
  }

  /**
   * Returns a fixed identifier for this exact query text; it is not derived from the variables.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data is already the result type, so no wrapping is needed and null passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  /**
   * Delegates to Data's companion invoke, which starts the nested read of the response.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a new okio Buffer so that both inputs share the BufferedSource path.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The no-adapter overloads use ScalarTypeAdapters.DEFAULT, which is enough here because every
   * field read in this file is a string, object or fragment.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries = false and withQueryDocument = true, so the full QUERY_DOCUMENT
   * text is sent along with the variables.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  /**
   * Lets callers pick the persisted-query flags, for example sending only the operation ID without
   * the document.
   */
  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Root of the response. allegiantApplication is null when the server returns null for that
   * field.
   */
  data class Data(
    val allegiantApplication: AllegiantApplication?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0],allegiantApplication?.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's name argument to the $name variable. The true flag
       * marks the field as optional. $language is not used here; it is consumed by translations
       * inside the fragment.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forObject("allegiantApplication", "allegiantApplication", mapOf<String, Any>(
              "name" to mapOf<String, Any>(
                  "kind" to "Variable",
                  "variableName" to "name"
              )), true, listOf())
          )

      /**
       * readObject calls the nested lambda only for a non-null object, so a null field gives
       * Data(null).
       */
      operator fun invoke(reader: ResponseReader): Data = Data(reader.readObject<AllegiantApplication>(RESPONSE_FIELDS[0]) {
        AllegiantApplication(it)
      })

      /**
       * Returns the same reader as invoke, wrapped as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AllegiantApplication(
    val __typename: String = "AllegiantApplication",
    val fragments: Fragments
  ) {
    /**
     * Writes __typename and then lets the fragment write its own fields into the same writer,
     * keeping them at the same object level instead of nesting them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, listOf()),
          ResponseField.forString("__typename", "__typename", null, false, listOf())
          )

      /**
       * The !! throws NullPointerException if __typename is missing. Fragments then reads from the
       * same reader, because fragment fields sit beside __typename in one JSON object.
       */
      operator fun invoke(reader: ResponseReader): AllegiantApplication =
          AllegiantApplication(reader.readString(RESPONSE_FIELDS[0])!!,
          Fragments(reader))

      fun Mapper(): ResponseFieldMapper<AllegiantApplication> = ResponseFieldMapper { invoke(it) }
    }

    /**
     * Holds the fragment spread, which is null when the object's type does not match the
     * fragment's type condition.
     */
    data class Fragments(
      val mobileTranslation: MobileTranslation?
    ) {
      /**
       * Writing a null fragment marshaller writes nothing.
       */
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(mobileTranslation?.marshaller())
      }

      companion object {
        /**
         * The type condition limits the fragment to objects whose __typename is
         * MobileAppBookingPath. For any other type, readFragment skips the mapper and
         * mobileTranslation stays null.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forFragment("__typename", "__typename", listOf(ResponseField.Condition.typeCondition(arrayOf("MobileAppBookingPath"))))
            )

        /**
         * MobileTranslation.invoke parses the fragment's fields (translations sections and images)
         * from this reader.
         */
        operator fun invoke(reader: ResponseReader): Fragments = Fragments(reader.readFragment<MobileTranslation>(RESPONSE_FIELDS[0]) {
          MobileTranslation.invoke(it)
        })

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "9edd1212402169d313c3dd2b9a334a5c645910a6006212d64fcb84a5d7e6ba61"

    /**
     * ${'$'} puts a literal dollar sign into the text, so $name and $language reach the server as
     * GraphQL variables instead of being treated as Kotlin string templates. The text is minified
     * once, when the companion object is initialised.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query getMobileTranslationQuery(${'$'}name: ApplicationName!, ${'$'}language: LanguageCode!) {\n" +
        "  allegiantApplication(name: ${'$'}name) {\n" +
        "    __typename\n" +
        "    ...MobileTranslation\n" +
        "  }\n" +
        "}\n" +
        "fragment MobileTranslation on MobileAppBookingPath {\n" +
        "  __typename\n" +
        "  translations(language: ${'$'}language) {\n" +
        "    __typename\n" +
        "    ssr {\n" +
        "      __typename\n" +
        "      travelerRequestAssistanceInfo\n" +
        "    }\n" +
        "    hotelsPage {\n" +
        "      __typename\n" +
        "      resortFeesPerNightLabelMD\n" +
        "      totalDueTodayLabelMD\n" +
        "      dueAtHotelLabelMD\n" +
        "      hotelsPageDisclaimerMD\n" +
        "    }\n" +
        "    room {\n" +
        "      __typename\n" +
        "      breakdownTotalFeesCollectedAtHotelLabelMD\n" +
        "      breakdownResortFeePerNightLabelMD\n" +
        "      resortFeesPerNightLabelMD\n" +
        "      totalPriceLabelMD\n" +
        "      totalDueTodayLabelMD\n" +
        "      dueAtHotelLabelMD\n" +
        "    }\n" +
        "    cart {\n" +
        "      __typename\n" +
        "      dueAtHotelLabelMD\n" +
        "      resortFeesTotalLabelMD\n" +
        "    }\n" +
        "    confirmationPage {\n" +
        "      __typename\n" +
        "      paidWithPaypalHtml\n" +
        "      paidWithHtml\n" +
        "      dueAtHotelLabelMD\n" +
        "      totalSectionCarFeesAndTaxesLabelMD\n" +
        "    }\n" +
        "    packageinformationPage {\n" +
        "      __typename\n" +
        "      resortFeesTotalLabelMD\n" +
        "      carFeesAndTaxesTextMD\n" +
        "    }\n" +
        "    paymentPage {\n" +
        "      __typename\n" +
        "      payLaterHtml\n" +
        "      payPalcheckoutHtml\n" +
        "      dueAtHotelLabelMD\n" +
        "      resortFeesTotalLabelMD\n" +
        "      totalDueTodayLabelMD\n" +
        "      totalLabelMD\n" +
        "      totalSectionCarFeesAndTaxesLabelMD\n" +
        "      carFeesAndTaxesTextMD\n" +
        "      contractOfCarriageLinkMD\n" +
        "      termsAndConditionsSectionLabelMD\n" +
        "      termsAndConditionsCheckboxLabelMD\n" +
        "      departingLabelMD\n" +
        "      returningLabelMD\n" +
        "    }\n" +
        "  }\n" +
        "  images(section: \"paypal\") {\n" +
        "    id\n" +
        "    path\n" +
        "    __typename\n" +
        "  }\n" +
        "}")

    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getMobileTranslationQuery"
    }
  }
}
