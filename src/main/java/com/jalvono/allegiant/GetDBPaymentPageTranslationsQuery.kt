/*
 * Builds the GraphQL request for an application's payment page translations and parses the
 * response into typed objects. The two enum arguments become operation variables, and the
 * composeRequestBody overloads pass this query to OperationRequestBodyComposer along with its
 * minified document, variables and operation ID. Every parse overload ends in
 * SimpleOperationResponseParser, which goes through responseFieldMapper into Data.invoke, then
 * Application.invoke, then Fragments.invoke, in nesting order. Each nested marshaller writes
 * fields back in the same order that its RESPONSE_FIELDS array lists them.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.jalvono.allegiant.fragment.DesktopBookingPath
import com.jalvono.allegiant.type.ApplicationName
import com.jalvono.allegiant.type.CustomType
import com.jalvono.allegiant.type.LanguageCode
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped result type because wrapData returns its input
 * unchanged; as a data class, equality depends only on name and language.
 */
data class GetDBPaymentPageTranslationsQuery(
  val name: ApplicationName,
  val language: LanguageCode
) : Query<GetDBPaymentPageTranslationsQuery.Data, GetDBPaymentPageTranslationsQuery.Data, Operation.Variables> {

  @Transient
  private val variables = object : Operation.Variables() {
    // Keys must match the $name and $language variables declared in QUERY_DOCUMENT; this map holds
    // the enum objects themselves, not their raw strings.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "name" to name,
      "language" to language
    )

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      // The request body receives each enum's rawValue string, because the server declares these
      // variables as ApplicationName! and LanguageCode!.
      override fun marshal(writer: InputFieldWriter) {
        writer.writeString("name", name.rawValue)
        writer.writeString("language", language.rawValue)
      }
    }
  }

  /**
   * Identifier sent with the request body when autoPersistQueries is requested.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables = variables

  /**
   * Entry point the response parser uses to build Data; same as Data.Mapper().
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data.invoke(it) }

  override fun wrapData(data: Data?): Data? = data

  /**
   * The parse overloads funnel into one another: ByteString is copied into a Buffer, and calls
   * without adapters use ScalarTypeAdapters.DEFAULT.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The parser hands the "data" object to responseFieldMapper and passes the scalar adapters on
    // to readCustomType.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(): ByteString {
    // false and true mean no automatic persisted query and include the full query document,
    // matching the parameter order of the three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)
  }

  /**
   * application is nullable because its ResponseField is marked optional, so a null "application"
   * in the response yields Data(null).
   */
  data class Data(
    @Deprecated("Use allegiantApplication")
    val application: Application?
  ) : Operation.Data {
    companion object {
      /**
       * The argument map marks "name" as a reference to the operation variable of that name rather
       * than a literal, so Apollo resolves it from valueMap.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("application", "application", mapOf<String, Any>(
          "name" to mapOf<String, Any>(
            "kind" to "Variable", 
            "variableName" to "name"
          )
        ), true, listOf())
      )

      /**
       * Reads the single field at RESPONSE_FIELDS[0] and delegates the nested object to
       * Application.invoke.
       */
      fun invoke(reader: ResponseReader): Data {
        return reader.run {
          Data(
            application = readObject<Application>(RESPONSE_FIELDS[0]) { reader ->
              Application.invoke(reader)
            }
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader ->
          Data.invoke(reader)
        }
      }
    }

    /**
     * When application is null, a null object marshaller is written for the field.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], application?.marshaller())
    }
  }

  data class Application(
    val __typename: String = "Application",
    val id: String,
    val fragments: Fragments
  ) {
    companion object {
      /**
       * __typename and id are flagged non-optional, which is why invoke applies !! and throws if
       * either is missing.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, listOf()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, listOf()),
        ResponseField.forString("__typename", "__typename", null, false, listOf())
      )

      /**
       * Fragments.invoke reuses this same reader, so fragment fields come from the application
       * object itself, not from a nested object.
       */
      fun invoke(reader: ResponseReader): Application {
        return reader.run {
          Application(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            fragments = Fragments.invoke(reader)
          )
        }
      }

      fun Mapper(): ResponseFieldMapper<Application> {
        return ResponseFieldMapper { reader ->
          Application.invoke(reader)
        }
      }
    }

    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      // Fragment fields are written into the same writer, which flattens them into the application
      // object to mirror how they were read.
      fragments.marshaller().marshal(writer)
    }

    /**
     * desktopBookingPath is null when the application's __typename does not satisfy the
     * DesktopBookingPath type condition.
     */
    data class Fragments(
      val desktopBookingPath: DesktopBookingPath?
    ) {
      companion object {
        /**
         * The type condition makes the reader parse the fragment only when __typename equals
         * "DesktopBookingPath"; for example, an application of another type gives Fragments(null).
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", listOf(
            ResponseField.Condition.typeCondition(arrayOf("DesktopBookingPath"))
          ))
        )

        fun invoke(reader: ResponseReader): Fragments {
          return reader.run {
            Fragments(
              desktopBookingPath = readFragment<DesktopBookingPath>(RESPONSE_FIELDS[0]) { reader ->
                DesktopBookingPath.invoke(reader)
              }
            )
          }
        }

        fun Mapper(): ResponseFieldMapper<Fragments> {
          return ResponseFieldMapper { reader ->
            Fragments.invoke(reader)
          }
        }
      }

      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(desktopBookingPath?.marshaller())
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "03bd6f99de31aa1adef5f79e29d2e9ea8c255ce590b34bc5db589744196df727"

    /**
     * Minified once when the companion initialises; ${'$'} places a literal dollar sign inside the
     * Kotlin raw string. $language is used only by the translations field inside the fragment, so
     * the server resolves it there.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
    query getDBPaymentPageTranslationsQuery(${'$'}name: ApplicationName!, ${'$'}language: LanguageCode!) {
      application(name: ${'$'}name) {
        __typename
        id
        ...DesktopBookingPath
      }
    }
    fragment DesktopBookingPath on DesktopBookingPath {
      __typename
      translations(language: ${'$'}language) {
        __typename
        paymentPage {
          __typename
          ...DesktopBookingPathPaymentPageTranslations
        }
      }
    }
    fragment DesktopBookingPathPaymentPageTranslations on DesktopBookingPathPaymentPageTranslations {
      __typename
      paymentPageTitle
      instantCreditTotalMoreThanApprovedCreditMessage
      instantCreditBannerHeader
      instantCreditDescription
      applyToLoyaltyStepsDescription
      instantCreditPayToday
      instantCreditFutureCardStatement
      instantCreditTotalTripCost
      instantCreditApplyNow
      applyToLoyaltyStepsFirstStep
      applyToLoyaltyStepsSecondStep
      instantCreditOverlayHeader
      instantCreditOverlayDescription
      applyToLoyaltyStepsOverlayDescription
      applyToLoyaltyStepsOverlayFirstStep
      applyToLoyaltyStepsOverlaySecondStep
      instantCreditOverlayPayToday
      instantCreditOverlayFutureCardStatement
      becomeAnAllwaysMember
      claimYourPointsTitle
      claimYourPointsDescription
      claimYourPointsCheckboxLabel
      estimatedEarningTitleAnonymous
      estimatedEarningDescriptionAnonymous
      estimatedEarningTitleAuthenticated
      allways
      allwaysLoyaltyPoints
      allegiantWorldMastercard
      pointsRedemptionUnavailable
      allwaysRewardPointsNotAvailableMessage
      travelInsuranceAllwaysRewards
      travelInsuranceDisclaimer
      travelInsuranceBenefitsInclude
      tripTotalPriceLabel
      travelInsurancePriceLabel
      tripAndTravelInsuranceTotalPriceLabel
      totalSectionText
      paypalPaymentContent
    }
    """.trimIndent()
    )

    /**
     * Must equal the operation name written in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "getDBPaymentPageTranslationsQuery"
    }
  }
}
