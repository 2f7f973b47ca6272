package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.GetDBPaymentPageTranslationsQuery
import com.jalvono.allegiant.GetDepartureFlightsQuery
import com.jalvono.allegiant.GetReturnFlightsQuery
import com.jalvono.allegiant.IdentityProtectionRecommendationQuery
import com.jalvono.allegiant.ModifyOrderMutation
import com.jalvono.allegiant.PackagedHotelsQuery
import com.jalvono.allegiant.PaymentPageTranslationsQuery
import com.jalvono.allegiant.UpdateTravelerAncillariesMutation
import com.jalvono.allegiant.fragment.LoyaltyHistoryInfo
import com.jalvono.allegiant.modules.flightbooking.models.FlightCalendarPrice
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarketPrices
import com.jalvono.allegiant.modules.flightbooking.models.HotelInformation
import com.jalvono.allegiant.modules.flightbooking.models.IdentityProtectionRecommendation
import com.jalvono.allegiant.modules.flightbooking.models.PaymentPageClaimPointsTranslations
import com.jalvono.allegiant.modules.flightbooking.models.Recommendation
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageConfigurations
import com.jalvono.allegiant.modules.flightbooking.results.PaymentPageTranslationsText
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory
import com.jalvono.allegiant.util.orDef

// Maps Apollo query results to domain models: orders, loyalty history, payment page,
// flight prices, hotels and identity protection recommendations.
object ApolloToDomainMapper {

    /**
     * Maps the Apollo mutation to the domain class.
     * @param data The Apollo mutation.
     * @return An Order domain class instance.
     */
    fun map(data: UpdateTravelerAncillariesMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        // A null at any step down to the order fragment returns null; otherwise the shared
        // map(findOrder) overload builds the Order.
        return data?.selectTravelerAncillaries?.order?.fragments?.findOrder?.let { map(it) }
    }

    /**
     * Maps the Apollo mutation to the domain class.
     * @param data The Apollo mutation.
     * @return An Order domain class instance.
     */
    fun map(data: ModifyOrderMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? {
        // Same null chain as the ancillaries mutation, read from bookOrder instead.
        return data?.bookOrder?.order?.fragments?.findOrder?.let { map(it) }
    }


    /**
     * Mapper method to create a [com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInfo] object.
     */
    fun map(loyaltyHistoryInfo: LoyaltyHistoryInfo?): com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInfo {
        // Always returns an object; a null input gives null list, filters and count rather than a
        // null result.
        return com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryInfo(
                listByMonth = loyaltyHistoryInfo?.listByMonth?.let { mapLoyalty(it) },
                filterOptions = loyaltyHistoryInfo?.filterOptions,
                totalCount = loyaltyHistoryInfo?.totalCount
        )
    }

    /**
     * Mapper method to create a [LoyaltyHistory] list object.
     */
    fun map(loyaltyHistoryByMonth: com.jalvono.allegiant.fragment.LoyaltyHistoryByMonth): List<LoyaltyHistory>? =
            loyaltyHistoryByMonth.list?.map {
                // A null item still yields an entry with all fields null, so the output has the
                // same size and order as the input list; a null list gives null.
                LoyaltyHistory(
                        date = it?.fragments?.loyaltyHistory?.date,
                        description = it?.fragments?.loyaltyHistory?.description,
                        in_ = it?.fragments?.loyaltyHistory?.in_,
                        out = it?.fragments?.loyaltyHistory?.out,
                        total = it?.fragments?.loyaltyHistory?.total
                )
            }

    /**
     * Never returns null, and a null query gives all defaults: insurance off, the fixed plan link,
     * "US" when the country list is null or empty, and empty pet warning strings.
     */
    fun map(configurations: PaymentPageTranslationsQuery.Data?) =
            PaymentPageConfigurations(travelInsuranceEnabled = configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.travelInsuranceEnabled ?: false,
                    travelInsuranceViewPlanLink = configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.travelInsuranceViewPlanLink
                            ?: "https://www.trip-cover.example/plan",
                    travelInsuranceCountries = if (configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.travelInsuranceCountriesList.isNullOrEmpty()) "US" else configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.travelInsuranceCountriesList.toString(),
                    displaySkipLinkSeatsPage =  configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.displaySkipLinkSeatsPage.orDef(),
                    petcWarningAircrafts = configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.petcWarningAircrafts ?: "",
                    petcWarningAircraftSeats = configurations?.application?.fragments?.paymentPageConfiguration?.configurations?.petcWarningAircraftSeats ?: "")

    /**
     * Returns null when any step of the chain down to the payment page fragment is null; otherwise
     * every text field is copied as it is.
     */
    fun map(translations: GetDBPaymentPageTranslationsQuery.Data?) =
            translations?.application?.fragments?.desktopBookingPath?.translations?.paymentPage?.fragments?.desktopBookingPathPaymentPageTranslations?.let {
                // PaymentPageClaimPointsTranslations takes its twelve values by position, so they
                // must stay in the order of its constructor parameters.
                PaymentPageTranslationsText(paymentPageTitle = it.paymentPageTitle,
                        instantCreditTotalMoreThanApprovedCreditMessage = it.instantCreditTotalMoreThanApprovedCreditMessage,
                        instantCreditBannerHeader = it.instantCreditBannerHeader,
                        instantCreditDescription = it.instantCreditDescription,
                        applyToLoyaltyStepsDescription = it.applyToLoyaltyStepsDescription,
                        instantCreditPayToday = it.instantCreditPayToday,
                        instantCreditFutureCardStatement = it.instantCreditFutureCardStatement,
                        instantCreditTotalTripCost = it.instantCreditTotalTripCost,
                        instantCreditApplyNow = it.instantCreditApplyNow,
                        applyToLoyaltyStepsFirstStep = it.applyToLoyaltyStepsFirstStep,
                        applyToLoyaltyStepsSecondStep = it.applyToLoyaltyStepsSecondStep,
                        instantCreditOverlayHeader = it.instantCreditOverlayHeader,
                        instantCreditOverlayDescription = it.instantCreditOverlayDescription,
                        applyToLoyaltyStepsOverlayDescription = it.applyToLoyaltyStepsOverlayDescription,
                        applyToLoyaltyStepsOverlayFirstStep = it.applyToLoyaltyStepsOverlayFirstStep,
                        applyToLoyaltyStepsOverlaySecondStep = it.applyToLoyaltyStepsOverlaySecondStep,
                        instantCreditOverlayPayToday = it.instantCreditOverlayPayToday,
                        instantCreditOverlayFutureCardStatement = it.instantCreditOverlayFutureCardStatement,
                        paymentPageClaimPointsTranslations = PaymentPageClaimPointsTranslations(
                                it.becomeAnAllwaysMember,
                                it.claimYourPointsTitle,
                                it.claimYourPointsDescription,
                                it.claimYourPointsCheckboxLabel,
                                it.estimatedEarningTitleAnonymous,
                                it.estimatedEarningDescriptionAnonymous,
                                it.estimatedEarningTitleAuthenticated,
                                it.allways,
                                it.allwaysLoyaltyPoints,
                                it.allegiantWorldMastercard,
                                it.pointsRedemptionUnavailable,
                                it.allwaysRewardPointsNotAvailableMessage
                        ),
                        protectYourTripTitle = "",
                        saveTitle = "",
                        protectYourTripSubtitle = it.travelInsuranceAllwaysRewards,
                        protectYourTripCoverageDetailsLink = it.travelInsuranceDisclaimer,
                        protectYourTripBenefitsTitle = it.travelInsuranceBenefitsInclude,
                        tripTotalPriceLabel = it.tripTotalPriceLabel,
                        travelInsurancePriceLabel = it.travelInsurancePriceLabel,
                        tripAndTravelInsuranceTotalPriceLabel = it.tripAndTravelInsuranceTotalPriceLabel,
                        totalSectionText = it.totalSectionText
                )
            }

    /**
     * Mapper method to create an [FlightCalendarPrice] list object.
     */
    fun map(data: GetDepartureFlightsQuery.Data?): FlightMarketPrices {
        // Returns an empty FlightMarketPrices, never null, when data or departing is null.
        val priceList = arrayListOf<FlightCalendarPrice>()

        // Results are added in server order, one map() result per departing option.
        data?.flights?.departing?.forEach { prices ->
            priceList += prices.fragments.flightOption.map()
        }

        return FlightMarketPrices(priceList)
    }

    /**
     * Mapper method to create an [FlightCalendarPrice] list object.
     */
    fun map(data: GetReturnFlightsQuery.Data?): FlightMarketPrices {
        val priceList = arrayListOf<FlightCalendarPrice>()
        // Same rule as the departing mapper: null data or returning gives an empty
        // FlightMarketPrices, and order is kept.
        data?.flights?.returning?.forEach { prices ->
            priceList += prices.fragments.flightOption.map()
        }

        return FlightMarketPrices(priceList)
    }

    fun map(packagedHotelsQuery: PackagedHotelsQuery.Result): HotelInformation {
        // The null is passed by position between named arguments, so it must stay the third
        // constructor argument.
        return HotelInformation(hotels = packagedHotelsQuery.list.map { it.fragments.hotel.map() },
                totalCount = packagedHotelsQuery.totalCount,
                null,
                filters = packagedHotelsQuery.filters.map())
    }

    fun map(identityProtectionRecommendationQuery: IdentityProtectionRecommendationQuery.Data):  IdentityProtectionRecommendation {
        // If recommendation is null, Kotlin's toString on null makes recommendationType the text
        // "null", not a null value, while riskScore stays null.
        return IdentityProtectionRecommendation(
                recommendation = Recommendation(
                        recommendationType = identityProtectionRecommendationQuery.identityProtectionRecommendation.recommendation?.recommendationType?.rawValue.toString(),
                        riskScore = identityProtectionRecommendationQuery.identityProtectionRecommendation.recommendation?.riskScore
                ),
                errors = identityProtectionRecommendationQuery.identityProtectionRecommendation.errors.map {
                    // Errors reach the domain model as their raw strings.
                    it.rawValue
                }
        )

    }



}
