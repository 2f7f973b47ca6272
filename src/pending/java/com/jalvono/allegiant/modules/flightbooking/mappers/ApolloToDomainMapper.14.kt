package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.AncillaryPageTranslationsQuery
import com.jalvono.allegiant.BeginCheckInMutation
import com.jalvono.allegiant.FindOrderForBoardingPassQuery
import com.jalvono.allegiant.PassengerCheckInMutation
import com.jalvono.allegiant.PaymentQuery
import com.jalvono.allegiant.ReviewPageTranslationsQuery
import com.jalvono.allegiant.SavePaymentCreditCardTypeMutation
import com.jalvono.allegiant.TravelInsuranceTranslationsQuery
import com.jalvono.allegiant.UpdateKTNMutation
import com.jalvono.allegiant.fragment.ConfirmationPageTranslations
import com.jalvono.allegiant.fragment.Document as DocumentFragment
import com.jalvono.allegiant.modules.flightbooking.models.AncillaryPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.BeginCheckIn
import com.jalvono.allegiant.modules.flightbooking.models.BeginCheckInFlightInfo
import com.jalvono.allegiant.modules.flightbooking.models.BeginCheckInResponse
import com.jalvono.allegiant.modules.flightbooking.models.BoardingPassResponse
import com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageConfigurations
import com.jalvono.allegiant.modules.flightbooking.models.Document
import com.jalvono.allegiant.modules.flightbooking.models.PayPalPaymentData
import com.jalvono.allegiant.modules.flightbooking.models.PaymentSettingsLoyalty
import com.jalvono.allegiant.modules.flightbooking.models.ReviewPageTranslations
import com.jalvono.allegiant.modules.flightbooking.models.TravelInsurance
import com.jalvono.allegiant.modules.flightbooking.models.Traveler
import com.jalvono.allegiant.modules.flightbooking.models.TravellerBoardingPassInfo
import com.jalvono.allegiant.type.OrderItemType
import com.jalvono.allegiant.type.OrderStatusType
import com.jalvono.allegiant.util.orDef

/**
 * Converts Apollo query and mutation results into the booking domain models. Absent branches
 * become nulls, empty strings or UNKNOWN__ defaults rather than errors.
 */
object ApolloToDomainMapper {

    // The order is mapped even when there is no check-in to wrap
    fun map(beginCheckIn: BeginCheckInMutation.BeginCheckIn?): BeginCheckIn? = map(beginCheckIn?.order)
        .let { response -> beginCheckIn?.let { BeginCheckIn(response, it.transactionId) } }

    /**
     * Returns null whenever settings or loyalty is missing, even if PayPal data is present. A
     * missing PayPal flag falls back to orDef() and a missing token to an empty string.
     */
    fun map(data: PaymentQuery.Data?) = data
        ?.settings
        ?.loyalty
        ?.run {
            PaymentSettingsLoyalty(
                isRedemptionEnabledForNavitaire,
                PayPalPaymentData(
                    data.settings?.paypal?.enabled.orDef(),
                    data.settings?.paypal?.clientToken.orEmpty()
                )
            )
        }

    /**
     * A ReviewPageTranslations is always returned. Both fields are null when any link of the chain
     * is missing.
     */
    fun map(data: ReviewPageTranslationsQuery.Data?) = data
        ?.application
        ?.fragments
        ?.reviewPageTranslations
        ?.translations
        .run {
            val errors = this?.errors

            ReviewPageTranslations(
                errors
                    ?.bookOrderError_RESERVATION_HOLD_EXPIRED_title,
                this
                    ?.errors
                    ?.bookOrderError_RESERVATION_HOLD_EXPIRED_message
            )
        }

    /**
     * A result object is always returned. Each bullet point is null when the chain or the page is
     * missing.
     */
    fun map(data: AncillaryPageTranslationsQuery.Data?) = data
        ?.application
        ?.fragments
        ?.ancillaryPageTranslations
        ?.translations
        .run {
            AncillaryPageTranslations(
                this
                    ?.ancillariesPage
                    ?.extrasPriorityAccessDescriptionBulletPointFirst,
                this
                    ?.ancillariesPage
                    ?.extrasPriorityAccessDescriptionBulletPointSecond,
                this
                    ?.ancillariesPage
                    ?.extrasPriorityAccessDescriptionBulletPointThird
            )
        }

    /**
     * Never returns null. Every missing string, whether a translation or a configuration value,
     * becomes an empty string.
     */
    fun map(data: TravelInsuranceTranslationsQuery.Data?): TravelInsurance {
        val config = data?.allegiantApplication?.asDesktopManageTravel?.configurations
        val translations = data?.mobileApplication?.asMobileAppBookingPath?.translations
        return TravelInsurance(
            translations?.tripSummaryPage?.travelInsuranceDescription ?: "",
            translations?.tripSummaryPage?.travelInsuranceViewDetailsButtonLabel ?: "",
            translations?.tripSummaryPage?.travelInsuranceCardDescription ?: "",
            translations?.tripSummaryPage?.travelInsuranceCustomerCareNumberLabel ?: "",
            translations?.tripSummaryPage?.travelInsuranceMoreInformationLabel ?: "",
            config?.travelInsuranceViewPlanLink ?: "",
            config?.travelInsuranceCustomerCareNumber ?: "",
            translations?.tripSummaryPage?.travelInsuranceWebsiteText ?: ""
        )
    }

    private fun map(data: ConfirmationPageTranslations.Configurations?) = ConfirmationPageConfigurations(data?.travelInsuranceViewPlanLink)

    /**
     * The result is always built. Each field is null when the confirmation page is absent.
     */
    private fun map(data: ConfirmationPageTranslations.Translations?) = data?.confirmationPage
        .run {
            com.jalvono.allegiant.modules.flightbooking.models.ConfirmationPageTranslations(
                this?.confirmationPageAllwaysSectionDisclaimer,
                this?.accountAlreadyExists,
                this?.helpWithYourAccount,
                this?.allwaysConfirmationPageTitle,
                this?.allwaysConfirmationPageDescription,
                this?.resendEmailSuccessMessage,
                this?.resendEmailFailureMessage,
                this?.bookedHotelDisclaimerText,
                this?.carRentalDisclaimerText,
                this?.travelInsuranceLabel,
                this?.travelInsuranceCoverageCostLabel,
                this?.travelInsuranceConfirmationMessage,
                this?.travelInsuranceViewPlanButtonLabel,
                this?.importantNoticesBaggageLiabilityTitle,
                this?.importantNoticesBaggageLiabilityContent,
                this?.importantNoticesETicketExpirationTitle,
                this?.importantNoticesETicketExpirationContent,
                this?.importantNoticesTravelInsuranceTitle,
                this?.importantNoticesTravelInsuranceContent,
                this?.importantNoticesOverbookingTitle,
                this?.importantNoticesOverbookingContent,
                this?.importantNoticesIncorporatedTermsTitle,
                this?.importantNoticesIncorporatedTermsContent,
                this?.importantNoticesHotelPackageTitle,
                this?.importantNoticesHotelsPackageContent,
                this?.importantNoticesAddress,
                this?.importantNoticesFeedback
            )
        }

    fun map(data: DocumentFragment): Document = Document(
        data.documentType,
        data.documentNumber,
        data.countryCode,
        data.expirationDate
    )

    /**
     * Null when any step from the mutation result down to the order fragment is missing.
     */
    fun map(data: SavePaymentCreditCardTypeMutation.Data?): com.jalvono.allegiant.modules.flightbooking.models.Order? = data
        ?.savePaymentCreditCardType
        ?.order
        ?.fragments
        ?.order
        ?.let { map(it) }

    /**
     * Null, not an empty list, when the order or its traveler list is absent.
     */
    fun map(data: UpdateKTNMutation.Data?): List<Traveler>? = data
        ?.updateOrderTravelers
        ?.order
        ?.travelers
        ?.map { map(it.fragments.traveler) }

    fun map(order: BeginCheckInMutation.Order?): BeginCheckInResponse {
        val items = mutableListOf<BeginCheckInFlightInfo>()
        order?.items.orEmpty().forEach {
            // A null fragment still yields an entry: the id becomes empty and the journey id
            // becomes the text "null".
            val item = it.fragments.checkInFlightOrderItem
            // The item type is always UNKNOWN__, whatever the order item holds.
            items.add(
                BeginCheckInFlightInfo(
                    item?.journeyId.toString(),
                    item?.id.orEmpty(),
                    OrderItemType.UNKNOWN__
                )
            )
        }
        // Missing order data gives an empty order number, an UNKNOWN__ status and no items.
        return BeginCheckInResponse(order?.orderNumber.orEmpty(), order?.status ?: OrderStatusType.UNKNOWN__, items)
    }

    /**
     * Only FLIGHT items produce travellers. The checked-in travellers and flight are left null.
     */
    fun map(order: PassengerCheckInMutation.Order?) = BoardingPassResponse(
        order?.confirmationNumber.orEmpty(),
        mutableListOf<TravellerBoardingPassInfo>().apply {
            order?.items.orEmpty().forEach {
                when (it.fragments.boardingPassOrderItem.type) {
                    OrderItemType.FLIGHT -> addAll(processFlightItem(it.fragments.boardingPassOrderItem))
                    else -> { }
                }
            }
        },
        null,
        null
    )

    fun map(
        order: FindOrderForBoardingPassQuery.Order?,
        checkedInTraveller: List<com.jalvono.allegiant.cards.models.Traveler>?,
        flight: com.jalvono.allegiant.cards.models.Flight?
    ): BoardingPassResponse {
        // Items are handled in list order.
        val travellers = mutableListOf<TravellerBoardingPassInfo>()
        order?.items.orEmpty().forEach {
            when (it.fragments.boardingPassOrderItem.type) {
                OrderItemType.FLIGHT -> travellers.addAll(processFlightItem(it.fragments.boardingPassOrderItem))
                // An ancillary item only tags travellers added by earlier FLIGHT items. If it
                // comes before its flight item, it is dropped.
                OrderItemType.FLIGHT_ANCILLARY -> {
                    val ancillaryInfo = it.fragments.travelerAncillaryOrderItem
                    travellers.forEach { item ->
                        if (ancillaryInfo != null && item.travellerId == ancillaryInfo.travelerId) {
                            // The enum is stored by name. A later ancillary for the same traveller
                            // overwrites an earlier one.
                            item.ancillaryType = ancillaryInfo.ancillaryType.toString()
                        }
                    }
                }
                else -> {}
            }
        }
        // No confirmation number is read from this query, so it stays empty.
        return BoardingPassResponse("", travellers, checkedInTraveller, flight)
    }
}
