package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.GetMobileTranslationQuery
import com.jalvono.allegiant.GoogleAnalyticsDataQuery
import com.jalvono.allegiant.TravelInsuranceQuery
import com.jalvono.allegiant.fragment.MobileTranslation
import com.jalvono.allegiant.fragment.TravelInsuranceQuote
import com.jalvono.allegiant.modules.flightbooking.models.ContentDetails
import com.jalvono.allegiant.modules.flightbooking.models.FeatureSegment
import com.jalvono.allegiant.modules.flightbooking.models.GoogleAnalyticsData
import com.jalvono.allegiant.modules.flightbooking.models.Option
import com.jalvono.allegiant.modules.flightbooking.models.Quote
import com.jalvono.allegiant.modules.flightbooking.models.QuoteData
import com.jalvono.allegiant.modules.flightbooking.models.QuoteResponse
import com.jalvono.allegiant.modules.flightbooking.models.UpsellQuote
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CartScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ConfirmationScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.HotelDetailScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.HotelScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.MobileTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.PackageInformationScreenTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.ReviewAndPaymentScreenTranslations

import java.util.ArrayList

// Turns Apollo query results into the app's flight booking domain models: mobile
// translations, Google Analytics data, travel insurance quotes and their content
// details and options.
object ApolloToDomainMapper {

    /**
     * Never returns null. Any missing level of the query result turns every label below into an
     * empty string, so screens get blank text instead of a crash.
     */
    fun map(data: GetMobileTranslationQuery.Data?): MobileTranslations {
        val translations = data?.allegiantApplication?.fragments?.mobileTranslation?.translations
        // Images are passed on unchanged and stay null when the query result or fragment is
        // missing; no empty default is applied here, unlike the strings.
        val images = data?.allegiantApplication?.fragments?.mobileTranslation?.images

        // Feeds the ssr field of MobileTranslations; falls back to "" like every other label.
        val travelierRequestAssistanceInfo = translations?.ssr?.travelerRequestAssistanceInfo ?: ""
        val hotelsPageDisclaimerMD = translations?.hotelsPage?.hotelsPageDisclaimerMD ?: ""
        val resortFeesPerNightLabelMD = translations?.hotelsPage?.resortFeesPerNightLabelMD ?: ""
        val totalDueTodayLabelMD = translations?.hotelsPage?.totalDueTodayLabelMD ?: ""
        val hotelsDueAtHotelLabelMD = translations?.hotelsPage?.dueAtHotelLabelMD ?: ""

        // The room labels fill HotelDetailScreenTranslations, not HotelScreenTranslations. The
        // hotel screen reads its labels from hotelsPage above.
        val roomBreakdownTotalFeesCollectedAtHotelLabelMD = translations?.room?.breakdownTotalFeesCollectedAtHotelLabelMD ?:""
        val roomBreakdownResortFeePerNightLabelMD = translations?.room?.breakdownResortFeePerNightLabelMD ?:""
        val roomResortFeesPerNightLabelMD = translations?.room?.resortFeesPerNightLabelMD ?:""
        val roomTotalPriceLabelMD = translations?.room?.totalPriceLabelMD ?:""
        val roomTotalDueTodayLabelMD = translations?.room?.totalDueTodayLabelMD ?:""
        val roomDueAtHotelLabelMD = translations?.room?.dueAtHotelLabelMD ?:""


        val cartDueAtHotelLabelMD = translations?.cart?.dueAtHotelLabelMD ?: ""
        val cartResortFeesTotalLabelMD = translations?.cart?.resortFeesTotalLabelMD ?: ""

        val confirmationDueAtHotelLabelMD = translations?.confirmationPage?.dueAtHotelLabelMD ?: ""
        val confirmationTotalSectionCarFeesAndTaxesLabelMD = translations?.confirmationPage?.totalSectionCarFeesAndTaxesLabelMD ?: ""
        val confirmationPaidWithPaypalHtml = translations?.confirmationPage?.paidWithPaypalHtml ?: ""
        val confirmationPaidWithHtml = translations?.confirmationPage?.paidWithHtml ?: ""

        val packageResortFeesTotalLabelMD = translations?.packageinformationPage?.resortFeesTotalLabelMD ?: ""
        val packageCarFeesAndTaxesTextMD = translations?.packageinformationPage?.carFeesAndTaxesTextMD ?: ""


        // The paymentPage labels go to ReviewAndPaymentScreenTranslations.
        val paymentDueAtHotelLabelMD = translations?.paymentPage?.dueAtHotelLabelMD ?: ""
        val paymentResortFeesTotalLabelMD = translations?.paymentPage?.resortFeesTotalLabelMD ?: ""
        val paymentTotalDueTodayLabelMD = translations?.paymentPage?.totalDueTodayLabelMD ?: ""
        val paymentTotalLabelMD = translations?.paymentPage?.totalLabelMD ?: ""
        val paymentPayLaterHtml = translations?.paymentPage?.payLaterHtml ?: ""
        val paymentPayPalcheckoutHtml = translations?.paymentPage?.payPalcheckoutHtml ?: ""
        val paymentTotalSectionCarFeesAndTaxesLabelMD = translations?.paymentPage?.totalSectionCarFeesAndTaxesLabelMD ?: ""
        val paymentContractOfCarriageLinkMD = translations?.paymentPage?.contractOfCarriageLinkMD ?: ""
        val paymentTermsAndConditionsSectionLabelMD = translations?.paymentPage?.termsAndConditionsSectionLabelMD ?: ""
        val paymentTermsAndConditionsCheckboxLabelMD = translations?.paymentPage?.termsAndConditionsCheckboxLabelMD ?: ""
        val paymentCarFeesAndTaxesTextMD = translations?.paymentPage?.carFeesAndTaxesTextMD ?: ""
        val paymentDepartingLabelMD = translations?.paymentPage?.departingLabelMD ?: ""
        val paymentReturningLabelMD = translations?.paymentPage?.returningLabelMD ?: ""

        return MobileTranslations(
            ssr = travelierRequestAssistanceInfo,
            images = images,
            hotelScreenTranslations = HotelScreenTranslations(
                hotelsPageDisclaimerMD = hotelsPageDisclaimerMD,
                resortFeesPerNightLabelMD = resortFeesPerNightLabelMD,
                totalDueTodayLabelMD = totalDueTodayLabelMD,
                dueAtHotelLabelMD = hotelsDueAtHotelLabelMD
            ),
            hotelDetailScreenTranslations = HotelDetailScreenTranslations(
                roomBreakdownTotalFeesCollectedAtHotelLabelMD = roomBreakdownTotalFeesCollectedAtHotelLabelMD,
                roomBreakdownResortFeePerNightLabelMD = roomBreakdownResortFeePerNightLabelMD,
                roomResortFeesPerNightLabelMD = roomResortFeesPerNightLabelMD,
                roomTotalPriceLabelMD = roomTotalPriceLabelMD,
                roomTotalDueTodayLabelMD = roomTotalDueTodayLabelMD,
                roomDueAtHotelLabelMD = roomDueAtHotelLabelMD
            ),
            cartScreenTranslations = CartScreenTranslations(
                dueAtHotelLabelMD = cartDueAtHotelLabelMD,
                resortFeesTotalLabelMD = cartResortFeesTotalLabelMD
            ),
            confirmationScreenTranslations = ConfirmationScreenTranslations(
                dueAtHotelLabelMD = confirmationDueAtHotelLabelMD,
                totalSectionCarFeesAndTaxesLabelMD = confirmationTotalSectionCarFeesAndTaxesLabelMD,
                paidWithPaypalHtml = confirmationPaidWithPaypalHtml,
                paidWithHtml = confirmationPaidWithHtml
            ),
            packageInformationScreenTranslations = PackageInformationScreenTranslations(
                resortFeesTotalLabelMD = packageResortFeesTotalLabelMD,
                carFeesAndTaxesTextMD = packageCarFeesAndTaxesTextMD
            ),
            reviewAndPaymentScreenTranslations = ReviewAndPaymentScreenTranslations(
                dueAtHotelLabelMD = paymentDueAtHotelLabelMD,
                resortFeesTotalLabelMD = paymentResortFeesTotalLabelMD,
                totalDueTodayLabelMD = paymentTotalDueTodayLabelMD,
                totalLabelMD = paymentTotalLabelMD,
                payLaterHtml = paymentPayLaterHtml,
                payPalcheckoutHtml = paymentPayPalcheckoutHtml,
                totalSectionCarFeesAndTaxesLabelMD = paymentTotalSectionCarFeesAndTaxesLabelMD,
                contractOfCarriageLinkMD = paymentContractOfCarriageLinkMD,
                termsAndConditionsSectionLabelMD = paymentTermsAndConditionsSectionLabelMD,
                termsAndConditionsCheckboxLabelMD = paymentTermsAndConditionsCheckboxLabelMD,
                carFeesAndTaxesTextMD = paymentCarFeesAndTaxesTextMD,
                departingLabelMD = paymentDepartingLabelMD,
                returningLabelMD = paymentReturningLabelMD
            )
        )
    }

    /**
     * Returns null when the data, upsell quote, quote or quote fragment is missing. Otherwise it
     * wraps the result in QuoteResponse, which holds QuoteData, which holds UpsellQuote, which
     * holds Quote.
     */
    fun map(data: TravelInsuranceQuery.Data?): QuoteResponse?{
        val data = map(data?.upsellQuote)
        return data?.let { QuoteResponse(it) }
    }

    /**
     * Always returns an object. Flight markets and errors come from the same path, so both are
     * null when any level of it is missing.
     */
    fun map(data: GoogleAnalyticsDataQuery.Data?): GoogleAnalyticsData{
        return GoogleAnalyticsData(
            data?.application?.fragments?.googleAnalyticsData?.googleAnalytics?.flightMarkets?.flightMarkets,
            data?.application?.fragments?.googleAnalyticsData?.googleAnalytics?.flightMarkets?.errors
        )
    }

    /**
     * Null in, or a null quote below, gives null out, and the wrapper is then skipped.
     */
    private fun map(upsellQuote: TravelInsuranceQuery.UpsellQuote?): QuoteData?{
        val data = map(upsellQuote?.quote)
        return data?.let { QuoteData(it) }
    }

    /**
     * Unwraps the travel insurance quote fragment. A missing fragment yields null, not an empty
     * quote.
     */
    private fun map(quote: TravelInsuranceQuery.Quote?): UpsellQuote?{
        val data = map(quote?.fragments?.travelInsuranceQuote)
        return data?.let { UpsellQuote(it) }
    }

    /**
     * Segments are collected before the null check. For a null quote the list stays empty and is
     * dropped, because the result is null.
     */
    private fun map(travelInsuranceQuote: TravelInsuranceQuote?): Quote?{
        val list = ArrayList<FeatureSegment>()

        // Null featureSegments give the quote an empty segment list. Segment order is kept.
        travelInsuranceQuote?.featureSegments?.forEach{
            // Null alternatives become an empty list. toList() gives each FeatureSegment its own
            // list rather than the query's list.
            list.add(FeatureSegment(it.code, (it.alternatives ?: listOf()).toList(), it.expirationDate))
        }

        return travelInsuranceQuote?.let {
                Quote(
                    it.quoteId,
                    it.totalPrice,
                    map(it.contentDetails),
                    list
                )
            }
    }

    /**
     * The return inside let leaves this function with the built ContentDetails. A null
     * contentDetails gives null.
     */
    private fun map(contentDetails: TravelInsuranceQuote.ContentDetails?): ContentDetails?{
        return contentDetails?.let {
            val options = ArrayList<Option>()

            // Options are read without a null check, so this path expects a non-null options list.
            // Every non-null option is mapped and kept in order.
            it.options.forEach{ option: TravelInsuranceQuote.Option ->
                map(option)?.let { options.add(it) }
            }

            // The disclaimer URI is stored in its string form.
            return ContentDetails(
                it.header,
                it.intro,
                it.body,
                it.callToAction,
                it.footer,
                it.disclaimer,
                it.disclaimerUri.toString(),
                options
            )
        }
    }

    /**
     * Null in gives null out. Text, value and type are copied field for field.
     */
    private fun map(option: TravelInsuranceQuote.Option?): Option?{
        return option?.let {
            Option(
                it.text,
                it.value,
                it.type
            )
        }
    }

}
