/*
 * Turns one payment card's raw fields into display strings for the review-and-payment screen. Each
 * display method branches on methodOfFieldPopulation, taking the card type either from code via
 * BillingUtils or from regex tables matched against token, and showing the token's last four
 * characters behind a mask. The LiveData fields hold edited expiry and CVV input.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.Year

/**
 * Calling copy() without new values for the three MutableLiveData fields makes both copies share
 * the same LiveData instances.
 */
data class PaymentMethodViewState(
    val id: String?,
    val methodOfFieldPopulation: MethodOfFieldPopulation,
    val isPrimary: Boolean?,
    val code: String?,
    val token: String?,
    val fullName: String?,
    val expireMonth: Int?,
    val expireYear: Int?,
    val shouldStoreCard: Boolean?,
    val cardExpired: Boolean?,
    val associatedBillingAddressId: String?,
    val updatedMonth: MutableLiveData<String> = MutableLiveData(""),
    val updatedYear: MutableLiveData<String> = MutableLiveData(""),
    val updatedCVV: MutableLiveData<String> = MutableLiveData(""),
    ) {

    /**
     * Computed once at construction from code, by exact match on the brand name BillingUtils
     * returns.
     */
    val isAllegiantMasterCardHolder: Boolean = "Allegiant World Mastercard" == BillingUtils.getCreditCardTypeByCode(code)

    /**
     * Each key must match the whole number as a regex, and the first match in iteration order
     * wins. The fallback table is tried only after that, and an empty string is returned if
     * neither table matches.
     */
    fun getCardTypeForFromCardNumber(cardNumber: String?): String {
        // if we don't have a card, return an empty string
        if (cardNumber == null) return ""

        // obtain the credit card type from the patterns contained in constants
        return cardToCodePatterns.entries.firstOrNull {
            it.key.toRegex().matches(cardNumber)
        }?.value ?: fallbackCardToCodePatterns.entries.firstOrNull {
            it.key.toRegex().matches(cardNumber)
        }?.value ?: ""
    }

    /**
     * Same two-stage lookup over cardPatterns and fallbackCardPatterns; the display methods apply
     * it to token, not code.
     */
    fun getCardTypeForNonSavedCard(cardNumber: String?): String {
        if (cardNumber == null) return ""
        return (cardPatterns.entries.firstOrNull {
            it.key.toRegex().matches(cardNumber)
        }?.value ?: fallbackCardPatterns.entries.firstOrNull {
            it.key.toRegex().matches(cardNumber)
        }?.value ?: "")
    }

    /**
     * ICE-applied cards expose code itself, with "***" only if it is null; the other sources
     * always mask.
     */
    fun getMaskedCVV(): String {
        return when (methodOfFieldPopulation) {
            MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                code ?: "***"
            }
            MethodOfFieldPopulation.STORED_CARD, MethodOfFieldPopulation.MANUAL_ENTRY -> {
                "***"
            }
        }
    }

     /**
      * Non-ICE cards show twelve asterisks plus the token's last four characters, e.g.
      * ************1234.
      */
     fun getMaskedCardNumber(): String {
        return when (methodOfFieldPopulation) {
            MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                "$token"
            }
            MethodOfFieldPopulation.STORED_CARD, MethodOfFieldPopulation.MANUAL_ENTRY -> {
                "************${token?.let { it.substring(it.length - 4) }}"
            }
        }
    }

    /**
     * Here the ICE branch matches the token for the brand, while stored and manual cards use code.
     */
    fun getMaskedCardNumberWithCCBrand(): String {
        return when (methodOfFieldPopulation) {
            MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                val cardBrand = getCardTypeForNonSavedCard(token)
                "$cardBrand ****${token?.let { it.substring(it.length - 4) }}"
            }
            MethodOfFieldPopulation.STORED_CARD, MethodOfFieldPopulation.MANUAL_ENTRY -> {
                val cardBrand = BillingUtils.getCreditCardTypeByCode(code)
                "$cardBrand ****${token?.let { it.substring(it.length - 4) }}"
            }
        }
    }

    /**
     * The split differs from getMaskedCardNumberWithCCBrand: ICE and stored cards use code, and
     * only manual entry matches the token.
     */
    fun getMaskedCardNumberWithCCBrandEndingIn(context: Context): String {
        return when (methodOfFieldPopulation) {
            MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                val cardBrand = BillingUtils.getCreditCardTypeByCode(code)
                "$cardBrand " + context.getString(R.string.ending_in, token?.let { it.substring(it.length - 4) })
            }
            MethodOfFieldPopulation.STORED_CARD -> {
                val cardBrand = BillingUtils.getCreditCardTypeByCode(code)
                "$cardBrand " + context.getString(R.string.ending_in, token?.let { it.substring(it.length - 4) })
            }

            MethodOfFieldPopulation.MANUAL_ENTRY -> {
                val cardBrand = getCardTypeForNonSavedCard(token)
                "$cardBrand " + context.getString(R.string.ending_in, token?.let { it.substring(it.length - 4) })
            }
        }
    }

    /**
     * Same code-versus-token split as getMaskedCardNumberWithCCBrandEndingIn.
     */
    fun getPaymentCardType(context: Context): String {
        return when (methodOfFieldPopulation) {
            MethodOfFieldPopulation.CARD_APPLIED_VIA_ICE -> {
                BillingUtils.getCreditCardTypeByCode(code)
            }

            MethodOfFieldPopulation.STORED_CARD -> {
                BillingUtils.getCreditCardTypeByCode(code)
            }

            MethodOfFieldPopulation.MANUAL_ENTRY -> {
                getCardTypeForNonSavedCard(token)
            }
        }
    }

    /**
     * A missing month or year counts as not expired. Month 2 of a leap year yields day 29, so the
     * card expires from the next day. The month must lie in 1..12, or Month.of throws.
     */
    fun isExpired(): Boolean {
        val expireYear = expireYear
        val expireMonth = expireMonth
        if (expireMonth == null || expireYear == null) {
            return false
        }
        // the card is valid through the last day of its expiry month
        val expirationDate = LocalDate.of(
            expireYear,
            expireMonth,
            Month.of(expireMonth).length(Year.isLeap(expireYear.toLong()))
        )
        // LocalDate.now() uses the system default zone, so the expiry day itself still counts as
        // valid.
        return expirationDate.isBefore(LocalDate.now())
    }
}
