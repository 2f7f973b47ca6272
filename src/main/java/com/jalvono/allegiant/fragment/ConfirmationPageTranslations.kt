/*
 * Maps one GraphQL fragment's JSON response into immutable Kotlin data classes and writes those
 * classes back out through Apollo's reader and writer interfaces. The root type holds an optional
 * configurations object and an optional translations object, and the translations object holds a
 * confirmation page made up of many required text fields. Reading starts at the root companion's
 * invoke, which asks the ResponseReader for each field and hands nested objects to the nested
 * companions' invoke. Writing goes the other way: each marshaller writes its own scalars and then
 * calls the nested marshallers. Every class keeps a private RESPONSE_FIELDS array, and both the
 * reader and the marshaller find a field by its position in that array.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Type.OBJECT
import com.apollographql.apollo.api.ResponseField.Type.STRING
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The three properties line up with RESPONSE_FIELDS 0, 1 and 2 of the outer companion. The
 * __typename default applies only when the class is built by hand, because invoke always passes
 * the value it reads.
 */
data class ConfirmationPageTranslations (
  val __typename: String = "DesktopBookingPath",
  val configurations: Configurations?,
  val translations: Translations?
) {
  /**
   * The returned marshaller reads the properties when it runs, not when it is created. A null
   * configurations or translations is passed to writeObject as a null marshaller, so the field is
   * written as null instead of being skipped.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], configurations?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[2], translations?.marshaller())
    }
  }

  /**
   * Holds one required link string beside its typename, read from the configurations selection of
   * the fragment.
   */
  data class Configurations (
    val __typename: String = "DesktopBookingPathConfigurations",
    val travelInsuranceViewPlanLink: String
  ) {
    /**
     * Writes in RESPONSE_FIELDS order: the typename at index 0, then the link at index 1.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], travelInsuranceViewPlanLink)
      }
    }

    companion object {
      /**
       * Both entries pass false as the optional flag, which matches the !! in invoke: neither
       * value may be missing from a response.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("travelInsuranceViewPlanLink", "travelInsuranceViewPlanLink", emptyMap(), false, emptyList())
      )

      /**
       * Wraps invoke so callers that need a ResponseFieldMapper, rather than a direct function
       * call, can build this class.
       */
      fun Mapper(): ResponseFieldMapper<Configurations> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * The arguments are positional, so the first read value fills __typename and the second
       * fills travelInsuranceViewPlanLink. A null from either read makes !! throw a
       * NullPointerException, which stops parsing of the whole response.
       */
      operator fun invoke(reader: ResponseReader): Configurations =
        Configurations(reader.readString(RESPONSE_FIELDS[0])!!, reader.readString(RESPONSE_FIELDS[1])!!)
    }
  }

  /**
   * Wraps the confirmation page strings. confirmationPage is non-nullable here, although the
   * translations object that contains it may itself be absent from the root.
   */
  data class Translations (
    val __typename: String = "DesktopBookingPathTranslations",
    val confirmationPage: ConfirmationPage
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // No safe call is needed because confirmationPage can never be null. That differs from the
        // root marshaller, which uses ?. on both of its objects.
        writer.writeObject(RESPONSE_FIELDS[1], confirmationPage.marshaller())
      }
    }

    companion object {
      /**
       * The confirmationPage entry is an object field marked non-optional, so invoke asserts that
       * its result is non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forObject("confirmationPage", "confirmationPage", emptyMap(), false, emptyList())
      )

      fun Mapper(): ResponseFieldMapper<Translations> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * readObject hands a nested reader positioned on the confirmationPage object to
       * ConfirmationPage.invoke. If the object is absent, the lambda result is null and !! throws.
       */
      operator fun invoke(reader: ResponseReader): Translations =
        Translations(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject(RESPONSE_FIELDS[1]){ ConfirmationPage.invoke(it) }!!)
    }
  }

  /**
   * Holds 28 properties, __typename plus 27 strings. Each one sits at the same index in
   * RESPONSE_FIELDS, in the marshaller and in invoke. For example, helpWithYourAccount is the
   * eighth property, so it uses index 7 in all three places.
   */
  data class ConfirmationPage (
    val __typename: String = "DesktopBookingPathConfirmationPageTranslations",
    val confirmationPageAllwaysSectionDisclaimer: String,
    val allwaysConfirmationPageTitle: String,
    val allwaysConfirmationPageDescription: String,
    val resendEmailSuccessMessage: String,
    val resendEmailFailureMessage: String,
    val accountAlreadyExists: String,
    val helpWithYourAccount: String,
    val bookedHotelDisclaimerText: String,
    val carRentalDisclaimerText: String,
    val travelInsuranceLabel: String,
    val travelInsuranceCoverageCostLabel: String,
    val travelInsuranceConfirmationMessage: String,
    val travelInsuranceViewPlanButtonLabel: String,
    val importantNoticesBaggageLiabilityTitle: String,
    val importantNoticesBaggageLiabilityContent: String,
    val importantNoticesETicketExpirationTitle: String,
    val importantNoticesETicketExpirationContent: String,
    val importantNoticesTravelInsuranceTitle: String,
    val importantNoticesTravelInsuranceContent: String,
    val importantNoticesOverbookingTitle: String,
    val importantNoticesOverbookingContent: String,
    val importantNoticesIncorporatedTermsTitle: String,
    val importantNoticesIncorporatedTermsContent: String,
    val importantNoticesHotelPackageTitle: String,
    val importantNoticesHotelsPackageContent: String,
    val importantNoticesAddress: String,
    val importantNoticesFeedback: String
  ) {
    /**
     * Each write uses a fixed array index. Reordering the properties alone has no effect, but
     * reordering RESPONSE_FIELDS without updating these indexes would write values under the wrong
     * field names.
     */
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Indexes 1 through 27 follow the property order exactly, so a new string field must be
        // added to RESPONSE_FIELDS, to this marshaller and to invoke at the same position.
        writer.writeString(RESPONSE_FIELDS[1], confirmationPageAllwaysSectionDisclaimer)
        writer.writeString(RESPONSE_FIELDS[2], allwaysConfirmationPageTitle)
        writer.writeString(RESPONSE_FIELDS[3], allwaysConfirmationPageDescription)
        writer.writeString(RESPONSE_FIELDS[4], resendEmailSuccessMessage)
        writer.writeString(RESPONSE_FIELDS[5], resendEmailFailureMessage)
        writer.writeString(RESPONSE_FIELDS[6], accountAlreadyExists)
        writer.writeString(RESPONSE_FIELDS[7], helpWithYourAccount)
        writer.writeString(RESPONSE_FIELDS[8], bookedHotelDisclaimerText)
        writer.writeString(RESPONSE_FIELDS[9], carRentalDisclaimerText)
        writer.writeString(RESPONSE_FIELDS[10], travelInsuranceLabel)
        writer.writeString(RESPONSE_FIELDS[11], travelInsuranceCoverageCostLabel)
        writer.writeString(RESPONSE_FIELDS[12], travelInsuranceConfirmationMessage)
        writer.writeString(RESPONSE_FIELDS[13], travelInsuranceViewPlanButtonLabel)
        writer.writeString(RESPONSE_FIELDS[14], importantNoticesBaggageLiabilityTitle)
        writer.writeString(RESPONSE_FIELDS[15], importantNoticesBaggageLiabilityContent)
        writer.writeString(RESPONSE_FIELDS[16], importantNoticesETicketExpirationTitle)
        writer.writeString(RESPONSE_FIELDS[17], importantNoticesETicketExpirationContent)
        writer.writeString(RESPONSE_FIELDS[18], importantNoticesTravelInsuranceTitle)
        writer.writeString(RESPONSE_FIELDS[19], importantNoticesTravelInsuranceContent)
        writer.writeString(RESPONSE_FIELDS[20], importantNoticesOverbookingTitle)
        writer.writeString(RESPONSE_FIELDS[21], importantNoticesOverbookingContent)
        writer.writeString(RESPONSE_FIELDS[22], importantNoticesIncorporatedTermsTitle)
        writer.writeString(RESPONSE_FIELDS[23], importantNoticesIncorporatedTermsContent)
        writer.writeString(RESPONSE_FIELDS[24], importantNoticesHotelPackageTitle)
        writer.writeString(RESPONSE_FIELDS[25], importantNoticesHotelsPackageContent)
        writer.writeString(RESPONSE_FIELDS[26], importantNoticesAddress)
        writer.writeString(RESPONSE_FIELDS[27], importantNoticesFeedback)
      }
    }

    companion object {
      /**
       * The array has 28 entries, indexes 0 to 27. The response name and the field name are
       * identical for each entry, because the fragment uses no aliases. None of the entries takes
       * arguments or conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
        ResponseField.forString("confirmationPageAllwaysSectionDisclaimer", "confirmationPageAllwaysSectionDisclaimer", emptyMap(), false, emptyList()),
        ResponseField.forString("allwaysConfirmationPageTitle", "allwaysConfirmationPageTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("allwaysConfirmationPageDescription", "allwaysConfirmationPageDescription", emptyMap(), false, emptyList()),
        ResponseField.forString("resendEmailSuccessMessage", "resendEmailSuccessMessage", emptyMap(), false, emptyList()),
        ResponseField.forString("resendEmailFailureMessage", "resendEmailFailureMessage", emptyMap(), false, emptyList()),
        ResponseField.forString("accountAlreadyExists", "accountAlreadyExists", emptyMap(), false, emptyList()),
        ResponseField.forString("helpWithYourAccount", "helpWithYourAccount", emptyMap(), false, emptyList()),
        ResponseField.forString("bookedHotelDisclaimerText", "bookedHotelDisclaimerText", emptyMap(), false, emptyList()),
        ResponseField.forString("carRentalDisclaimerText", "carRentalDisclaimerText", emptyMap(), false, emptyList()),
        ResponseField.forString("travelInsuranceLabel", "travelInsuranceLabel", emptyMap(), false, emptyList()),
        ResponseField.forString("travelInsuranceCoverageCostLabel", "travelInsuranceCoverageCostLabel", emptyMap(), false, emptyList()),
        ResponseField.forString("travelInsuranceConfirmationMessage", "travelInsuranceConfirmationMessage", emptyMap(), false, emptyList()),
        ResponseField.forString("travelInsuranceViewPlanButtonLabel", "travelInsuranceViewPlanButtonLabel", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesBaggageLiabilityTitle", "importantNoticesBaggageLiabilityTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesBaggageLiabilityContent", "importantNoticesBaggageLiabilityContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesETicketExpirationTitle", "importantNoticesETicketExpirationTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesETicketExpirationContent", "importantNoticesETicketExpirationContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesTravelInsuranceTitle", "importantNoticesTravelInsuranceTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesTravelInsuranceContent", "importantNoticesTravelInsuranceContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesOverbookingTitle", "importantNoticesOverbookingTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesOverbookingContent", "importantNoticesOverbookingContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesIncorporatedTermsTitle", "importantNoticesIncorporatedTermsTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesIncorporatedTermsContent", "importantNoticesIncorporatedTermsContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesHotelPackageTitle", "importantNoticesHotelPackageTitle", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesHotelsPackageContent", "importantNoticesHotelsPackageContent", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesAddress", "importantNoticesAddress", emptyMap(), false, emptyList()),
        ResponseField.forString("importantNoticesFeedback", "importantNoticesFeedback", emptyMap(), false, emptyList())
      )

      /**
       * Adapter that lets Apollo build a ConfirmationPage through the ResponseFieldMapper
       * interface by calling invoke.
       */
      fun Mapper(): ResponseFieldMapper<ConfirmationPage> = ResponseFieldMapper { reader ->
        invoke(reader)
      }

      /**
       * Named arguments keep each read tied to its property, even though the reads still depend on
       * the array indexes. Any single missing string makes !! throw, so a partial page never
       * yields an object.
       */
      operator fun invoke(reader: ResponseReader): ConfirmationPage =
        ConfirmationPage(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          confirmationPageAllwaysSectionDisclaimer = reader.readString(RESPONSE_FIELDS[1])!!,
          allwaysConfirmationPageTitle = reader.readString(RESPONSE_FIELDS[2])!!,
          allwaysConfirmationPageDescription = reader.readString(RESPONSE_FIELDS[3])!!,
          resendEmailSuccessMessage = reader.readString(RESPONSE_FIELDS[4])!!,
          resendEmailFailureMessage = reader.readString(RESPONSE_FIELDS[5])!!,
          accountAlreadyExists = reader.readString(RESPONSE_FIELDS[6])!!,
          helpWithYourAccount = reader.readString(RESPONSE_FIELDS[7])!!,
          bookedHotelDisclaimerText = reader.readString(RESPONSE_FIELDS[8])!!,
          carRentalDisclaimerText = reader.readString(RESPONSE_FIELDS[9])!!,
          travelInsuranceLabel = reader.readString(RESPONSE_FIELDS[10])!!,
          travelInsuranceCoverageCostLabel = reader.readString(RESPONSE_FIELDS[11])!!,
          travelInsuranceConfirmationMessage = reader.readString(RESPONSE_FIELDS[12])!!,
          travelInsuranceViewPlanButtonLabel = reader.readString(RESPONSE_FIELDS[13])!!,
          importantNoticesBaggageLiabilityTitle = reader.readString(RESPONSE_FIELDS[14])!!,
          importantNoticesBaggageLiabilityContent = reader.readString(RESPONSE_FIELDS[15])!!,
          importantNoticesETicketExpirationTitle = reader.readString(RESPONSE_FIELDS[16])!!,
          importantNoticesETicketExpirationContent = reader.readString(RESPONSE_FIELDS[17])!!,
          importantNoticesTravelInsuranceTitle = reader.readString(RESPONSE_FIELDS[18])!!,
          importantNoticesTravelInsuranceContent = reader.readString(RESPONSE_FIELDS[19])!!,
          importantNoticesOverbookingTitle = reader.readString(RESPONSE_FIELDS[20])!!,
          importantNoticesOverbookingContent = reader.readString(RESPONSE_FIELDS[21])!!,
          importantNoticesIncorporatedTermsTitle = reader.readString(RESPONSE_FIELDS[22])!!,
          importantNoticesIncorporatedTermsContent = reader.readString(RESPONSE_FIELDS[23])!!,
          importantNoticesHotelPackageTitle = reader.readString(RESPONSE_FIELDS[24])!!,
          importantNoticesHotelsPackageContent = reader.readString(RESPONSE_FIELDS[25])!!,
          importantNoticesAddress = reader.readString(RESPONSE_FIELDS[26])!!,
          importantNoticesFeedback = reader.readString(RESPONSE_FIELDS[27])!!
        )
    }
  }

  companion object {
    /**
     * The raw string writes ${'$'} to produce a literal dollar sign, so the text contains the
     * GraphQL variable reference $language and Kotlin does not try to interpolate it. trimMargin
     * removes everything up to and including each leading pipe, which leaves the indented GraphQL
     * selection.
     */
    val FRAGMENT_DEFINITION: String = """fragment ConfirmationPageTranslations on DesktopBookingPath {
  |  __typename
  |  configurations {
  |    __typename
  |    travelInsuranceViewPlanLink
  |  }
  |  translations(language: ${'$'}language) {
  |    __typename
  |    confirmationPage {
  |      __typename
  |      confirmationPageAllwaysSectionDisclaimer
  |      allwaysConfirmationPageTitle
  |      allwaysConfirmationPageDescription
  |      resendEmailSuccessMessage
  |      resendEmailFailureMessage
  |      accountAlreadyExists
  |      helpWithYourAccount
  |      bookedHotelDisclaimerText
  |      carRentalDisclaimerText
  |      travelInsuranceLabel
  |      travelInsuranceCoverageCostLabel
  |      travelInsuranceConfirmationMessage
  |      travelInsuranceViewPlanButtonLabel
  |      importantNoticesBaggageLiabilityTitle
  |      importantNoticesBaggageLiabilityContent
  |      importantNoticesETicketExpirationTitle
  |      importantNoticesETicketExpirationContent
  |      importantNoticesTravelInsuranceTitle
  |      importantNoticesTravelInsuranceContent
  |      importantNoticesOverbookingTitle
  |      importantNoticesOverbookingContent
  |      importantNoticesIncorporatedTermsTitle
  |      importantNoticesIncorporatedTermsContent
  |      importantNoticesHotelPackageTitle
  |      importantNoticesHotelsPackageContent
  |      importantNoticesAddress
  |      importantNoticesFeedback
  |    }
  |  }
  |}""".trimMargin()

    /**
     * The configurations and translations entries pass true as the optional flag, which matches
     * their nullable Kotlin types. The translations entry carries an argument map in which
     * language refers to the operation variable named language rather than a literal value,
     * mirroring translations(language: $language) in FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
      ResponseField.forObject("configurations", "configurations", emptyMap(), true, emptyList()),
      ResponseField.forObject("translations", "translations", mapOf("language" to mapOf(
              "kind" to "Variable",
              "variableName" to "language"
          )), true, emptyList())
    )

    /**
     * Entry point for embedding this fragment in a larger response mapping. It delegates to
     * invoke, so both paths build the object the same way.
     */
    fun Mapper(): ResponseFieldMapper<ConfirmationPageTranslations> =
        ResponseFieldMapper { reader ->
          invoke(reader)
    }

    /**
     * Only the typename is asserted non-null. If configurations or translations is absent,
     * readObject returns null without running its lambda, and the root object is still built with
     * a null in that slot. Any null inside a present nested object still throws from that nested
     * invoke.
     */
    operator fun invoke(reader: ResponseReader): ConfirmationPageTranslations =
        ConfirmationPageTranslations(reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readObject(RESPONSE_FIELDS[1]){ Configurations.invoke(it) },
            reader.readObject(RESPONSE_FIELDS[2]){ Translations.invoke(it) })
  }
}
