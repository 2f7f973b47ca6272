/*
 * Holds the payment page's optional translated strings and turns some into display text, using
 * built-in English wording whenever a translation is null. Each accessor only reads constructor
 * values, so calls can come in any order.
 */
package com.jalvono.allegiant.modules.flightbooking.results

import android.text.Spanned
import com.jalvono.allegiant.modules.flightbooking.models.PaymentPageClaimPointsTranslations
import androidx.core.text.parseAsHtml

/**
 * Every text field is nullable, but the claim-points translations object is required and has no
 * fallback here.
 */
data class PaymentPageTranslationsText(
    val paymentPageTitle: String?,
    val instantCreditTotalMoreThanApprovedCreditMessage: String?,
    val instantCreditBannerHeader: String?,
    val instantCreditDescription: String?,
    val applyToLoyaltyStepsDescription: String?,
    val instantCreditPayToday: String?,
    val instantCreditFutureCardStatement: String?,
    val instantCreditTotalTripCost: String?,
    val instantCreditApplyNow: String?,
    val applyToLoyaltyStepsFirstStep: String?,
    val applyToLoyaltyStepsSecondStep: String?,
    val instantCreditOverlayHeader: String?,
    val instantCreditOverlayDescription: String?,
    val applyToLoyaltyStepsOverlayDescription: String?,
    val applyToLoyaltyStepsOverlayFirstStep: String?,
    val applyToLoyaltyStepsOverlaySecondStep: String?,
    val instantCreditOverlayPayToday: String?,
    val instantCreditOverlayFutureCardStatement: String?,
    val paymentPageClaimPointsTranslations: PaymentPageClaimPointsTranslations,
    val loyaltyMessageViva: String?,
    val paypalPaymentContent: String?,
    val travelInsuranceAllwaysRewards: String?,
    val travelInsuranceDisclaimer: String?,
    val travelInsuranceBenefitsInclude: String?,
    val tripTotalPriceLabel: String?,
    val travelInsurancePriceLabel: String?,
    val tripAndTravelInsuranceTotalPriceLabel: String?,
    val totalSectionText: String?
) {

    /**
     * A null label yields "Trip Total:", and a label such as "Total" becomes "Total:"; the colon
     * is added in both cases.
     */
    fun tripTotalPriceLabelWithColon(): String =
        "${tripTotalPriceLabel ?: "Trip Total"}:"

    fun travelInsurancePriceLabelWithColon(): String =
        "${travelInsurancePriceLabel ?: "Travel Insurance"}:"

    fun travelInsuranceDisclaimer(): String =
        travelInsuranceDisclaimer ?: "Plan & Pricing details, disclosures, Coverage Alerts"

    /**
     * The given or default text is parsed as HTML, so the sup tag around the registered sign
     * renders as superscript rather than literally.
     */
    fun travelInsuranceAllwaysRewardsSpanned(): Spanned =
        (travelInsuranceAllwaysRewards ?: "Please note that Allways Rewards<sup>\u00AE</sup> points cannot be earned from travel insurance purchases or redeemed to purchase travel insurance.").parseAsHtml()

    /**
     * Unlike the two price labels above, this label gets no trailing colon.
     */
    fun tripAndTravelInsuranceTotalPriceLabel(): String =
        tripAndTravelInsuranceTotalPriceLabel ?: "TOTAL DUE TODAY (USD)"
}
