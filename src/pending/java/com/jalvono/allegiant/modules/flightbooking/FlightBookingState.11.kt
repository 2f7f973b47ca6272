package com.jalvono.allegiant.modules.flightbooking

import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ConfirmationScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentScreenTranslations

/**
 * Every field defaults to null, so FlightBookingState() is a valid empty state and readers must
 * handle absent data.
 */
data class FlightBookingState(
    val bookingFlightDetails: BookingFlightDetails? = null,
    val allSelectedCarDetailsLocal: SelectCarDetails? = null,
    val mobileTranslations: MobileTranslations? = null
) {
    // Car fees and taxes label from the review-and-payment translations, with a fallback sentence when missing or empty.
    fun totalSectionCarFeesAndTaxesLabelMD(): String {
        val value: String? = mobileTranslations?.reviewAndPaymentScreenTranslations?.totalSectionCarFeesAndTaxesLabelMD
        // A whitespace-only value is not empty, so it is returned instead of the fallback.
        return if (value.isNullOrEmpty()) "Does not include mandatory fees and applicable taxes collected at site(s)." else value
    }

    // Car fees and taxes label from the confirmation translations, with a fallback sentence when missing or empty.
    fun totalSectionCarFeesAndTaxesLabelMDConfirmationPage(): String {
        val value: String? =
            mobileTranslations?.confirmationScreenTranslations?.totalSectionCarFeesAndTaxesLabelMD
        return if (value.isNullOrEmpty()) "Does not include mandatory fees and applicable taxes collected at site(s)." else value
    }

    fun getSelectedOnlyTicketedBaggageBundle(): FlightBundleBaggage? {
        val ticketedBaggageBundles =
            bookingFlightDetails?.getBaggageBundles(ProductCode.PAID_TICKETED)
        // Only the first selected bundle is returned. The result is null when bookingFlightDetails
        // is null or no PAID_TICKETED bundle is selected.
        return ticketedBaggageBundles?.firstOrNull { it.selected }
    }

}
