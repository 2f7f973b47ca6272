/*
 * Holds the 39 translated text strings for a payment page and converts them to and from an Apollo
 * GraphQL response. The companion's shared RESPONSE_FIELDS array is the single index table: invoke
 * reads each field by index into the constructor, and marshaller writes each property back under
 * the same index. FRAGMENT_DEFINITION is the GraphQL selection that asks the server for those same
 * fields. Apollo reaches the reading side through Mapper, so all three pieces must keep one field
 * order and one field set.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Translations for desktop booking path payment page
 */
data class DesktopBookingPathPaymentPageTranslations(
  val __typename: String = "DesktopBookingPathPaymentPageTranslations",
  /**
   * Payment page title
   */
  val paymentPageTitle: String,
  /**
   * Instant Credit total more than approved credit message
   */
  val instantCreditTotalMoreThanApprovedCreditMessage: String,
  /**
   * Instant Credit banner header
   */
  val instantCreditBannerHeader: String,
  /**
   * Instant Credit description
   */
  val instantCreditDescription: String,
  val applyToLoyaltyStepsDescription: String,
  /**
   * Instant Credit pay today
   */
  val instantCreditPayToday: String,
  /**
   * Instant Credit future card statement
   */
  val instantCreditFutureCardStatement: String,
  /**
   * Instant Credit total trip cost
   */
  val instantCreditTotalTripCost: String,
  /**
   * Instant Credit apply now
   */
  val instantCreditApplyNow: String,
  val applyToLoyaltyStepsFirstStep: String,
  val applyToLoyaltyStepsSecondStep: String,
  /**
   * Instant Credit overlay header
   */
  val instantCreditOverlayHeader: String,
  /**
   * Instant Credit overlay description
   */
  val instantCreditOverlayDescription: String,
  /**
   * Overlay description for applying to loyalty program
   */
  val applyToLoyaltyStepsOverlayDescription: String,
  val applyToLoyaltyStepsOverlayFirstStep: String,
  val applyToLoyaltyStepsOverlaySecondStep: String,
  val instantCreditOverlayPayToday: String,
  val instantCreditOverlayFutureCardStatement: String,
  val becomeAnAllwaysMember: String,
  val claimYourPointsTitle: String,
  val claimYourPointsDescription: String,
  val claimYourPointsCheckboxLabel: String,
  val estimatedEarningTitleAnonymous: String,
  val estimatedEarningDescriptionAnonymous: String,
  /**
   * Translation for Estimated earning title upon authentication
   */
  val estimatedEarningTitleAuthenticated: String,
  val allways: String,
  val allwaysLoyaltyPoints: String,
  val allegiantWorldMastercard: String,
  /**
   * Points redemption unavailable
   */
  val pointsRedemptionUnavailable: String,
  val allwaysRewardPointsNotAvailableMessage: String,
  val travelInsuranceAllwaysRewards: String,
  val travelInsuranceDisclaimer: String,
  val travelInsuranceBenefitsInclude: String,
  /**
   * Trip total price label
   */
  val tripTotalPriceLabel: String,
  /**
   * Trip Insurance price label
   */
  val travelInsurancePriceLabel: String,
  /**
   * Trip & Insurance total price label
   */
  val tripAndTravelInsuranceTotalPriceLabel: String,
  /**
   * Text in the total section
   */
  val totalSectionText: String,
  val paypalPaymentContent: String
) {
  // Builds a marshaller that serializes this object into Apollo's response writer. The lambda
  // captures this instance and writes every property at the RESPONSE_FIELDS index that invoke uses
  // to read it back. A round trip through invoke and marshaller therefore yields an equal data
  // class only while both sides use the same index for each property.
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], this.__typename)
    writer.writeString(RESPONSE_FIELDS[1], this.paymentPageTitle)
    writer.writeString(RESPONSE_FIELDS[2], this.instantCreditTotalMoreThanApprovedCreditMessage)
    writer.writeString(RESPONSE_FIELDS[3], this.instantCreditBannerHeader)
    writer.writeString(RESPONSE_FIELDS[4], this.instantCreditDescription)
    // Index 5 pairs with applyToLoyaltyStepsDescription, the sixth constructor parameter. The
    // constructor interleaves loyalty-step and instant-credit properties, so indexes follow
    // declaration order, not naming groups.
    writer.writeString(RESPONSE_FIELDS[5], this.applyToLoyaltyStepsDescription)
    writer.writeString(RESPONSE_FIELDS[6], this.instantCreditPayToday)
    writer.writeString(RESPONSE_FIELDS[7], this.instantCreditFutureCardStatement)
    writer.writeString(RESPONSE_FIELDS[8], this.instantCreditTotalTripCost)
    writer.writeString(RESPONSE_FIELDS[9], this.instantCreditApplyNow)
    // Indexes 10 and 11 are the two loyalty steps that sit between instantCreditApplyNow at 9 and
    // instantCreditOverlayHeader at 12, mirroring the constructor order.
    writer.writeString(RESPONSE_FIELDS[10], this.applyToLoyaltyStepsFirstStep)
    writer.writeString(RESPONSE_FIELDS[11], this.applyToLoyaltyStepsSecondStep)
    writer.writeString(RESPONSE_FIELDS[12], this.instantCreditOverlayHeader)
    writer.writeString(RESPONSE_FIELDS[13], this.instantCreditOverlayDescription)
    writer.writeString(RESPONSE_FIELDS[14], this.applyToLoyaltyStepsOverlayDescription)
    writer.writeString(RESPONSE_FIELDS[15], this.applyToLoyaltyStepsOverlayFirstStep)
    writer.writeString(RESPONSE_FIELDS[16], this.applyToLoyaltyStepsOverlaySecondStep)
    writer.writeString(RESPONSE_FIELDS[17], this.instantCreditOverlayPayToday)
    writer.writeString(RESPONSE_FIELDS[18], this.instantCreditOverlayFutureCardStatement)
    // From index 19 onward, the fields cover membership, points claiming and estimated earnings
    // before the insurance and total labels.
    writer.writeString(RESPONSE_FIELDS[19], this.becomeAnAllwaysMember)
    writer.writeString(RESPONSE_FIELDS[20], this.claimYourPointsTitle)
    writer.writeString(RESPONSE_FIELDS[21], this.claimYourPointsDescription)
    writer.writeString(RESPONSE_FIELDS[22], this.claimYourPointsCheckboxLabel)
    writer.writeString(RESPONSE_FIELDS[23], this.estimatedEarningTitleAnonymous)
    writer.writeString(RESPONSE_FIELDS[24], this.estimatedEarningDescriptionAnonymous)
    writer.writeString(RESPONSE_FIELDS[25], this.estimatedEarningTitleAuthenticated)
    writer.writeString(RESPONSE_FIELDS[26], this.allways)
    writer.writeString(RESPONSE_FIELDS[27], this.allwaysLoyaltyPoints)
    writer.writeString(RESPONSE_FIELDS[28], this.allegiantWorldMastercard)
    // Index 29 sits between allegiantWorldMastercard at 28 and
    // allwaysRewardPointsNotAvailableMessage at 30. Inserting a property anywhere in the
    // constructor shifts every later index, so this call, the array and the positional read in
    // invoke must all change together.
    writer.writeString(RESPONSE_FIELDS[29], this.pointsRedemptionUnavailable)
    writer.writeString(RESPONSE_FIELDS[30], this.allwaysRewardPointsNotAvailableMessage)
    writer.writeString(RESPONSE_FIELDS[31], this.travelInsuranceAllwaysRewards)
    writer.writeString(RESPONSE_FIELDS[32], this.travelInsuranceDisclaimer)
    writer.writeString(RESPONSE_FIELDS[33], this.travelInsuranceBenefitsInclude)
    writer.writeString(RESPONSE_FIELDS[34], this.tripTotalPriceLabel)
    writer.writeString(RESPONSE_FIELDS[35], this.travelInsurancePriceLabel)
    writer.writeString(RESPONSE_FIELDS[36], this.tripAndTravelInsuranceTotalPriceLabel)
    writer.writeString(RESPONSE_FIELDS[37], this.totalSectionText)
    // Index 38 is the last slot, so RESPONSE_FIELDS must hold exactly 39 entries. A shorter array
    // makes this write throw an index-out-of-bounds error.
    writer.writeString(RESPONSE_FIELDS[38], this.paypalPaymentContent)
  }

  // Members here are shared by every instance: one field table, the fragment text, and the read
  // entry points used by Apollo.
  companion object {
    /**
     * Each entry's response name and field name are identical, with no arguments and no
     * conditions. The fourth argument, false, marks the field as not optional. Array position is
     * the contract: invoke and marshaller address fields only by index, and every value is a
     * String, so a reordered entry would compile but silently swap translations.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forString("paymentPageTitle", "paymentPageTitle", null, false, null),
      ResponseField.forString("instantCreditTotalMoreThanApprovedCreditMessage",
          "instantCreditTotalMoreThanApprovedCreditMessage", null, false, null),
      ResponseField.forString("instantCreditBannerHeader", "instantCreditBannerHeader", null,
          false, null),
      ResponseField.forString("instantCreditDescription", "instantCreditDescription", null, false,
          null),
      ResponseField.forString("applyToLoyaltyStepsDescription",
          "applyToLoyaltyStepsDescription", null, false, null),
      ResponseField.forString("instantCreditPayToday", "instantCreditPayToday", null, false, null),
      ResponseField.forString("instantCreditFutureCardStatement",
          "instantCreditFutureCardStatement", null, false, null),
      ResponseField.forString("instantCreditTotalTripCost", "instantCreditTotalTripCost", null,
          false, null),
      ResponseField.forString("instantCreditApplyNow", "instantCreditApplyNow", null, false, null),
      ResponseField.forString("applyToLoyaltyStepsFirstStep",
          "applyToLoyaltyStepsFirstStep", null, false, null),
      ResponseField.forString("applyToLoyaltyStepsSecondStep",
          "applyToLoyaltyStepsSecondStep", null, false, null),
      ResponseField.forString("instantCreditOverlayHeader", "instantCreditOverlayHeader", null,
          false, null),
      ResponseField.forString("instantCreditOverlayDescription",
          "instantCreditOverlayDescription", null, false, null),
      ResponseField.forString("applyToLoyaltyStepsOverlayDescription",
          "applyToLoyaltyStepsOverlayDescription", null, false, null),
      ResponseField.forString("applyToLoyaltyStepsOverlayFirstStep",
          "applyToLoyaltyStepsOverlayFirstStep", null, false, null),
      ResponseField.forString("applyToLoyaltyStepsOverlaySecondStep",
          "applyToLoyaltyStepsOverlaySecondStep", null, false, null),
      ResponseField.forString("instantCreditOverlayPayToday", "instantCreditOverlayPayToday", null,
          false, null),
      ResponseField.forString("instantCreditOverlayFutureCardStatement",
          "instantCreditOverlayFutureCardStatement", null, false, null),
      ResponseField.forString("becomeAnAllwaysMember", "becomeAnAllwaysMember", null, false, null),
      ResponseField.forString("claimYourPointsTitle", "claimYourPointsTitle", null, false, null),
      ResponseField.forString("claimYourPointsDescription", "claimYourPointsDescription", null,
          false, null),
      ResponseField.forString("claimYourPointsCheckboxLabel", "claimYourPointsCheckboxLabel", null,
          false, null),
      ResponseField.forString("estimatedEarningTitleAnonymous",
          "estimatedEarningTitleAnonymous", null, false, null),
      ResponseField.forString("estimatedEarningDescriptionAnonymous",
          "estimatedEarningDescriptionAnonymous", null, false, null),
      ResponseField.forString("estimatedEarningTitleAuthenticated",
          "estimatedEarningTitleAuthenticated", null, false, null),
      ResponseField.forString("allways", "allways", null, false, null),
      ResponseField.forString("allwaysLoyaltyPoints", "allwaysLoyaltyPoints", null, false, null),
      ResponseField.forString("allegiantWorldMastercard", "allegiantWorldMastercard", null, false,
          null),
      ResponseField.forString("pointsRedemptionUnavailable",
          "pointsRedemptionUnavailable", null, false, null),
      ResponseField.forString("allwaysRewardPointsNotAvailableMessage",
          "allwaysRewardPointsNotAvailableMessage", null, false, null),
      ResponseField.forString("travelInsuranceAllwaysRewards",
          "travelInsuranceAllwaysRewards", null, false, null),
      ResponseField.forString("travelInsuranceDisclaimer", "travelInsuranceDisclaimer", null,
          false, null),
      ResponseField.forString("travelInsuranceBenefitsInclude",
          "travelInsuranceBenefitsInclude", null, false, null),
      ResponseField.forString("tripTotalPriceLabel", "tripTotalPriceLabel", null, false, null),
      ResponseField.forString("travelInsurancePriceLabel", "travelInsurancePriceLabel", null,
          false, null),
      ResponseField.forString("tripAndTravelInsuranceTotalPriceLabel",
          "tripAndTravelInsuranceTotalPriceLabel", null, false, null),
      ResponseField.forString("totalSectionText", "totalSectionText", null, false, null),
      ResponseField.forString("paypalPaymentContent", "paypalPaymentContent", null, false, null)
    )

    /**
     * Raw GraphQL text for the fragment, which trimIndent strips of its common leading
     * indentation. It must select every field in RESPONSE_FIELDS. A field read by invoke but
     * missing here would come back absent, and its non-null assertion would throw.
     */
    val FRAGMENT_DEFINITION: String =
        """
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

    /**
     * Builds an instance from a response reader by reading the 39 strings in index order.
     * Arguments are positional, so RESPONSE_FIELDS[0] fills __typename and RESPONSE_FIELDS[38]
     * fills paypalPaymentContent. Each `!!` turns a missing or null value into a
     * NullPointerException, so a single absent translation fails the whole object instead of
     * yielding a partial one. An empty string is accepted as is.
     */
    operator fun invoke(reader: ResponseReader): DesktopBookingPathPaymentPageTranslations =
        DesktopBookingPathPaymentPageTranslations(
      reader.readString(RESPONSE_FIELDS[0])!!,
      reader.readString(RESPONSE_FIELDS[1])!!,
      reader.readString(RESPONSE_FIELDS[2])!!,
      reader.readString(RESPONSE_FIELDS[3])!!,
      reader.readString(RESPONSE_FIELDS[4])!!,
      reader.readString(RESPONSE_FIELDS[5])!!,
      reader.readString(RESPONSE_FIELDS[6])!!,
      reader.readString(RESPONSE_FIELDS[7])!!,
      reader.readString(RESPONSE_FIELDS[8])!!,
      reader.readString(RESPONSE_FIELDS[9])!!,
      reader.readString(RESPONSE_FIELDS[10])!!,
      reader.readString(RESPONSE_FIELDS[11])!!,
      reader.readString(RESPONSE_FIELDS[12])!!,
      reader.readString(RESPONSE_FIELDS[13])!!,
      reader.readString(RESPONSE_FIELDS[14])!!,
      reader.readString(RESPONSE_FIELDS[15])!!,
      reader.readString(RESPONSE_FIELDS[16])!!,
      reader.readString(RESPONSE_FIELDS[17])!!,
      reader.readString(RESPONSE_FIELDS[18])!!,
      reader.readString(RESPONSE_FIELDS[19])!!,
      reader.readString(RESPONSE_FIELDS[20])!!,
      reader.readString(RESPONSE_FIELDS[21])!!,
      reader.readString(RESPONSE_FIELDS[22])!!,
      reader.readString(RESPONSE_FIELDS[23])!!,
      reader.readString(RESPONSE_FIELDS[24])!!,
      reader.readString(RESPONSE_FIELDS[25])!!,
      reader.readString(RESPONSE_FIELDS[26])!!,
      reader.readString(RESPONSE_FIELDS[27])!!,
      reader.readString(RESPONSE_FIELDS[28])!!,
      reader.readString(RESPONSE_FIELDS[29])!!,
      reader.readString(RESPONSE_FIELDS[30])!!,
      reader.readString(RESPONSE_FIELDS[31])!!,
      reader.readString(RESPONSE_FIELDS[32])!!,
      reader.readString(RESPONSE_FIELDS[33])!!,
      reader.readString(RESPONSE_FIELDS[34])!!,
      reader.readString(RESPONSE_FIELDS[35])!!,
      reader.readString(RESPONSE_FIELDS[36])!!,
      reader.readString(RESPONSE_FIELDS[37])!!,
      reader.readString(RESPONSE_FIELDS[38])!!
    )

    /**
     * Adapts invoke to Apollo's ResponseFieldMapper interface. The lambda forwards the reader it
     * receives to the companion's invoke, so parsing rules and null failures are exactly those of
     * invoke. Each call returns a new mapper object.
     */
    fun Mapper(): ResponseFieldMapper<DesktopBookingPathPaymentPageTranslations> =
        ResponseFieldMapper.invoke { invoke(it) }
  }
}
