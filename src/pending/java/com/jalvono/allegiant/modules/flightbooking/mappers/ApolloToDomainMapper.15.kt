package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.GetCarsMobileTranslationQuery
import com.jalvono.allegiant.GetSeatsPageTranslationsQuery
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarDealScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarDetailsScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarsMobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.RateDetailsPopupTranslations
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatsPageTranslations

/**
 * Turns generated Apollo query data into domain translation models, one overload per query type.
 */
class ApolloToDomainMapper {
    fun map(data: GetSeatsPageTranslationsQuery.Data?): SeatsPageTranslations? {
        // Any null link from the response down to seatsPage makes the whole result null, unlike
        // the cars mapping, which falls back to empty strings.
        val seatsPage = data?.application?.fragments?.desktopBookingPathSeatsPage?.translations?.seatsPage
            ?: return null
        return SeatsPageTranslations(
            aircraft319 = seatsPage.aircraft319,
            aircraft320 = seatsPage.aircraft320,
            aircraft7M2 = seatsPage.aircraft7M2,
            aircraft7M7 = seatsPage.aircraft7M7,
            aircraft7M3 = seatsPage.aircraft7M3
        )
    }

    /**
     * Never returns null: a null response or any missing node or field becomes an empty string, so
     * callers always get all three screen groups, possibly with blank labels.
     */
    fun map(data: GetCarsMobileTranslationQuery.Data?): CarsMobileTranslations {
        val carsPage = data?.allegiantApplication?.fragments
            ?.carsMobileTranslation?.translations?.carsPage
        // carsPage and rateDetailsPopup sit under this same translations node, so when it is null
        // all three values are null and every label below is empty.
        val translations = data?.allegiantApplication?.fragments
            ?.carsMobileTranslation?.translations
        val rateDetailsPopup = data?.allegiantApplication?.fragments
            ?.carsMobileTranslation?.translations?.rateDetailsPopup

        val carDealsScreenTranslations = CarDealScreenTranslations(
            taxesDisclaimerMD = carsPage?.taxesDisclaimerMD ?: "",
            carsPageDisclaimerTextMD = carsPage?.carsPageDisclaimerTextMD ?: "",
            selectedCarPriceButtonLabel = carsPage?.selectedCarPriceButtonLabel ?: "",
            removeCarButtonLabel = carsPage?.removeCarButtonLabel ?: "",
            continueButtonLabel = carsPage?.continueButtonLabel ?: "",
            skipCarsButtonLabel = carsPage?.skipCarsButtonLabel ?: "",
            rentalCarDealsLabel = carsPage?.rentalCarDealsLabel ?: "",
            vendorDailyAvgPriceLabelMD = carsPage?.vendorDailyAvgPriceLabelMD ?: "",
            vendorTotalPriceLabelMD = carsPage?.vendorTotalPriceLabelMD ?: "",
            selectButtonLabelMD = carsPage?.selectButtonLabelMD ?: "",
            rateDetailsPopupLinkMD = carsPage?.rateDetailsPopupLinkMD ?: ""
        )

        // Unlike the other two groups, each field here walks carDetailsPage from translations, so
        // a missing carDetailsPage blanks this whole group.
        val carDetailsPage = CarDetailsScreenTranslations(
            vendorPriceLabelMD = translations?.carDetailsPage?.vendorPriceLabelMD ?: "",
            feesAndTaxesLabelMD = translations?.carDetailsPage?.feesAndTaxesLabelMD ?: "",
            totalPriceLabelMD = translations?.carDetailsPage?.totalPriceLabelMD ?: "",
            totalDueTodayLabelMD = translations?.carDetailsPage?.totalDueTodayLabelMD ?: "",
            dueAtRentalSiteLabelMD = translations?.carDetailsPage?.dueAtRentalSiteLabelMD ?: "",
            carsPageDisclaimerTextMD = translations?.carDetailsPage?.carsPageDisclaimerTextMD ?: "",
            selectedCarButtonLabel = translations?.carDetailsPage?.selectCarButtonLabel ?: "",
            continueButtonLabel = translations?.carDetailsPage?.continueButtonLabel ?: "",
            rentalCarDetailsLabel = translations?.carDetailsPage?.rentalCarDetailsLabel ?: "",
            removeCarButtonLabel = translations?.carDetailsPage?.removeCarButtonLabel ?: "",
        )

        val rateDetailsPopupTranslations = RateDetailsPopupTranslations(
            selectedButtonLabelMD = rateDetailsPopup?.selectedButtonLabelMD ?: "",
            rateDetailsTitleLabelMD = rateDetailsPopup?.rateDetailsTitleLabelMD ?: "",
            dueTodayLabelMD = rateDetailsPopup?.dueTodayLabelMD ?: "",
            numberOfDaysLabelMD = rateDetailsPopup?.numberOfDaysLabelMD ?: "",
            mandatoryFeesAndTaxesTextMD = rateDetailsPopup?.mandatoryFeesAndTaxesTextMD ?: "",
            totalRentalEstimatePriceLabelMD = rateDetailsPopup?.totalRentalEstimatePriceLabelMD ?: "",
            disclaimerTextMD = rateDetailsPopup?.disclaimerTextMD ?: ""
        )

        return CarsMobileTranslations(
            carDealScreenTranslations = carDealsScreenTranslations,
            carDetailsScreenTranslations = carDetailsPage,
            rateDetailsPopupTranslations = rateDetailsPopupTranslations,
        )

    }

}
