/*
 * Maps a failed promo-code or voucher result to a localized message for display. The result is
 * carried as an error kind plus a raw message string. Depending on errorType, that string is
 * matched against the constant names of PromoErrorType or VoucherErrorType, and each matched
 * constant picks a string resource. Unmatched text falls back to a default resource for that kind,
 * and any other ErrorType yields an empty string.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models

import android.content.Context
import com.jalvono.allegiant.R

data class PromoOrVoucherErrorViewState(
    val errorMessage: String = "",
    val errorType: ErrorType
) {
    /**
     * Uses the Context only to resolve string resources. Example: errorType PROMOERROR with
     * errorMessage "PROMO_EXPIRED" returns promo_code_expired, while the default empty
     * errorMessage matches no name and returns promo_code_purchase_qualifies.
     */
    fun getUIMessageForPromoError(context: Context): String {
        when (errorType) {
            ErrorType.PROMOERROR -> {
                // The name is checked first because valueOf throws IllegalArgumentException for
                // text that is not a constant name; the comparison is case-sensitive.
                if(PromoErrorType.values().firstOrNull { it.name == errorMessage } != null) {
                    return when (PromoErrorType.valueOf(errorMessage)) {
                        PromoErrorType.INVALID_PROMO -> context.getString(R.string.promo_code_invalid)
                        PromoErrorType.PROMO_EXPIRED -> context.getString(R.string.promo_code_expired)
                        PromoErrorType.PROMO_LESS_THAN_AUTO -> context.getString(R.string.promo_code_not_applied)
                        PromoErrorType.PROMO_NOT_APPLIED -> context.getString(R.string.promo_code_purchase_qualifies)
                        PromoErrorType.PAYMENT_NOT_ALLEGIANT_CARD -> context.getString(R.string.promo_code_purchase_qualifies)
                        else -> context.getString(
                            R.string.promo_code_not_applied
                        )
                    }
                }
                else
                    return context.getString(R.string.promo_code_purchase_qualifies)
            }

            ErrorType.VOUCHERERROR -> {
                // This is the same guard as in the promo branch; unknown voucher text falls back
                // to invalid_voucher_number.
                if(VoucherErrorType.values().firstOrNull { it.name == errorMessage } != null) {
                    return when (VoucherErrorType.valueOf(errorMessage)) {
                        VoucherErrorType.INVALID_VOUCHER -> context.getString(R.string.invalid_voucher_number)
                        VoucherErrorType.VOUCHER_EXPIRED -> context.getString(R.string.voucher_expired)
                        VoucherErrorType.VOUCHER_NOT_TRANSFERABLE -> context.getString(
                            R.string.voucher_not_transferable
                        )
                        VoucherErrorType.VOUCHER_BALANCE_ZERO -> context.getString(R.string.voucher_balance_zero)
                        VoucherErrorType.VOUCHER_EXPIRE_PRIOR_TO_TRAVEL -> context.getString(
                            R.string.voucher_expire_prior_travel
                        )
                        else -> context.getString(R.string.invalid_voucher_number)
                    }
                }
                else
                    return context.getString(R.string.invalid_voucher_number)
            }

            else -> return ""
        }
    }
}
