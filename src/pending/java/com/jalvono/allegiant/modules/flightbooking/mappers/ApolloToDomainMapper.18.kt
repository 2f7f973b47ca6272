package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.WeatherAlertTranslationsQuery
import com.jalvono.allegiant.modules.flightbooking.models.WeatherAlert

/**
 * Holds no state, so one instance can be reused across calls.
 */
class ApolloToDomainMapper {

    // Collects the weather alert and IROP popup texts from the translations; any missing level yields null.
    fun map(data: WeatherAlertTranslationsQuery.Data?): WeatherAlert {
        // A null data, or any null link in this chain, leaves every field null, yet a WeatherAlert
        // is still returned, never null.
        val translations = data?.allegiantApplication?.asDesktopManageTravel?.translations
        val weatherAlertOptions = translations?.tripSummaryPage?.weatherAlertOptions
        val weatherAlertOptionsForNonRev = translations?.tripSummaryPage?.weatherAlertOptionsForNonRev
        val weatherAlertOptionsForPackageItns = translations?.tripSummaryPage?.weatherAlertOptionsForPackageItns
        val nonRevIropMessage = translations?.tripSummaryPage?.nonRevIropMessage
        val cancelQuoteNoRefund = translations?.cancelItineraryIropPopup?.cancelQuoteNoRefund
        val cancelQuoteRefundToOriginalFop = translations?.cancelItineraryIropPopup?.cancelQuoteRefundToOriginalFop
        val cancelQuoteRefundToVoucherWithTripflex =
            translations?.cancelItineraryIropPopup?.cancelQuoteRefundToVoucherWithTripflex
        val cancelQuoteRefundToVoucherWithoutTripflex =
            translations?.cancelItineraryIropPopup?.cancelQuoteRefundToVoucherWithoutTripflex
        val customerAction = translations?.flightCanceledIropPopup?.customerAction
        val customerCareMessage = translations?.flightCanceledIropPopup?.customerCareMessage
        val customerGuide = translations?.flightCanceledIropPopup?.customerGuide
        val rescheduledFlightCustomerCareMessage =
            translations?.flightScheduleChangePopup?.rescheduledFlightCustomerCareMessage
        val rescheduledFlightOptions = translations?.flightScheduleChangePopup?.rescheduledFlightOptions
        val rescheduledFlightOptionsForPackageItns =
            translations?.flightScheduleChangePopup?.rescheduledFlightOptionsForPackageItns
        // Arguments are positional, so this order must follow WeatherAlert's parameter order, not
        // the order of the locals above. If two of these values share a type, a swapped pair still
        // compiles and silently shows the wrong text.
        return WeatherAlert(
            weatherAlertOptionsForPackageItns,
            weatherAlertOptionsForNonRev,
            weatherAlertOptions,
            nonRevIropMessage,
            cancelQuoteNoRefund,
            cancelQuoteRefundToOriginalFop,
            cancelQuoteRefundToVoucherWithTripflex,
            cancelQuoteRefundToVoucherWithoutTripflex,
            customerAction,
            customerCareMessage,
            customerGuide,
            rescheduledFlightCustomerCareMessage,
            rescheduledFlightOptions,
            rescheduledFlightOptionsForPackageItns
        )
    }
}
