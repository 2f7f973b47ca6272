package com.jalvono.allegiant.modules.flightbooking.mappers

import com.jalvono.allegiant.GetFlightBundleMobileTranslationQuery
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.AncillaryBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.BundleSeatPageTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.BundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CommonTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightBundleTranslations
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.FlightInformationTranslations

/**
 * Holds no state, so one instance can be shared or reused across calls.
 */
class ApolloToDomainMapper {

    // Maps the flight bundle translations from the Apollo query data into the domain
    // translation models, replacing missing labels with empty strings.
    fun map(data: GetFlightBundleMobileTranslationQuery.Data?) = data?.allegiantApplication?.fragments?.flightBundleMobileTranslations?.translations.let {

        // The block is entered with plain .let rather than ?.let, so it runs even when data or any
        // link in the chain above is null. That is why it is nullable here and every read below
        // goes through ?. instead. Changing the call to ?.let would make map return null for a
        // missing response instead of a fully built result.
        val flightItemWithBundle = it?.flightItemWithBundle
        // Each section is pulled out once and checked on its own. If one section, such as common,
        // is null, only its fields fall back to empty strings, and the other sections still map
        // their real values.
        val common = it?.common
        val ancillariesPage = it?.ancillariesPage
        val seatsPage = it?.seatsPage
        // Several domain properties below have names that differ from their source fields, for
        // example departFrom from departureLabelMD and flightNumberLabel from flightLabelMD. Each
        // pairing is set by hand, so renaming a query field or a domain property means updating
        // the matching line here.
        val flightInformation = it?.flightInformation

        // Always returns a non-null FlightBundleTranslations with every sub-model present. With
        // null data, or a response that has no translations, every label is an empty string.
        // Callers therefore cannot tell a missing translation from one the server sent as empty.
        FlightBundleTranslations(
            bundleTranslations = BundleTranslations(
                bundleAndSaveDepartingFlightLabel = flightItemWithBundle?.bundleAndSaveDepartingFlightLabelMD.orEmpty(),
                bundleAndSaveReturningFlightLabel = flightItemWithBundle?.bundleAndSaveReturningFlightLabelMD.orEmpty(),
                noBundleLabel = flightItemWithBundle?.noBundleLabelMD.orEmpty(),
                bagsIncludeLabel = flightItemWithBundle?.bagsIncludeLabelMD.orEmpty(),
                personalItemLabel = flightItemWithBundle?.personalItemLabelMD.orEmpty(),
                carryOnBag = flightItemWithBundle?.carryOnLabelMD.orEmpty(),
                checkedBagLabel = flightItemWithBundle?.checkedBagLabelMD.orEmpty(),
                totalBundleSeatOptionsLabel = flightItemWithBundle?.totalBundleSeatOptionsLabelMD.orEmpty(),
                bonusBundleSeatOptionsLabel = flightItemWithBundle?.bonusBundleSeatOptionsLabelMD.orEmpty(),
                basicBundleSeatOptionsLabel = flightItemWithBundle?.basicBundleSeatOptionsLabelMD.orEmpty(),
                priorityBoardingLabel = flightItemWithBundle?.priorityBoardingLabelMD.orEmpty(),
                tripFlexLabel = flightItemWithBundle?.tripFlexLabelMD.orEmpty(),
                seatOptionsLabel = flightItemWithBundle?.seatOptionsLabelMD.orEmpty(),
                noThanksSkipBundleLabel = flightItemWithBundle?.noThanksSkipBundleLabelMD.orEmpty(),
                personalItemIncludeLabel = flightItemWithBundle?.personalItemIncludedLabelMD.orEmpty(),
                addButtonLabel = flightItemWithBundle?.addButtonLabelMD.orEmpty(),
                allSeatOptionsLabel = flightItemWithBundle?.allSeatOptionsLabelMD.orEmpty(),
                mainSeatOptionLabel = flightItemWithBundle?.mainSeatOptionLabelMD.orEmpty(),
                priorityBoardingTooltipContentLabel = flightItemWithBundle?.priorityBoardingTooltimeMessageMD.orEmpty(),
                tripFlexTooltipContentLabel = flightItemWithBundle?.tripFlexTooltimeMessageMD.orEmpty(),
                tripFlexInfoLabel = flightItemWithBundle?.tripFlexCollapseContentMessageMD.orEmpty(),
                priorityAccessInfoLabel = flightItemWithBundle?.priorityAccessCollapseContentMessageMD.orEmpty()
            ),
            commonTranslations = CommonTranslations(
                taxesContentLabel = common?.taxesChargesFeesPopupContent.orEmpty(),
                termsContentLabel = common?.termsAndConditionsPopupContent.orEmpty(),
                includedLabel = common?.includedMD.orEmpty(),
                perPersonPerFlightLabel = common?.perPersonPerFlightMD.orEmpty(),
                addToCartLabel = common?.addToCartMD.orEmpty(),
                editLabel = common?.editMD.orEmpty(),
                removeLabel = common?.removeMD.orEmpty(),
                departureLabel = common?.departureMD.orEmpty(),
                returnLabel = common?.returnMD.orEmpty(),
                includedLabelLowerCase = common?.includedLowercaseMD.orEmpty()
            ),
            ancillaryBundleTranslations = AncillaryBundleTranslations(
                departingBagsLabel = ancillariesPage?.departingBagsLabelMD.orEmpty(),
                returningBagsLabel = ancillariesPage?.returningBagsLabelMD.orEmpty(),
                personalItemLabel = ancillariesPage?.personalItemLabelMD.orEmpty(),
                personalItemIncludedLabel = ancillariesPage?.personalItemIncludedTextMD.orEmpty(),
                includedLabel = ancillariesPage?.includedLabelMD.orEmpty(),
                personalItemDimensions = ancillariesPage?.personalItemDimensionsMD.orEmpty(),
                personalItemExamples = ancillariesPage?.personalItemExamplesMD.orEmpty(),
                bagTotalsLabel = ancillariesPage?.bagTotalsLabelMD.orEmpty(),
                atAirportLabel = ancillariesPage?.atAirportLabelMD.orEmpty(),
                afterFlightPurchaseLabel = ancillariesPage?.afterFlightPurchaseLabelMD.orEmpty(),
                payNowLabel = ancillariesPage?.payNowLabelMD.orEmpty(),
                perBagLabel = ancillariesPage?.perBagLabelMD.orEmpty(),
                carryOnBagLabel = ancillariesPage?.carryOnLabelMD.orEmpty(),
                packagePricingText = ancillariesPage?.pricesPerPackageTextMD.orEmpty(),
                carryOnBagDimensions = ancillariesPage?.carryOnDimensionsMD.orEmpty(),
                checkedBagLabel = ancillariesPage?.checkedBagLabelMD.orEmpty(),
                checkedBagWeight = ancillariesPage?.checkedBagWeightMD.orEmpty(),
                priorityAccessLabel = ancillariesPage?.priorityAccessLabelMD.orEmpty(),
                tripFlexLabel = ancillariesPage?.tripFlexLabelMD.orEmpty(),
                tripFlexDescription = ancillariesPage?.tripFlexDescriptionMD.orEmpty(),
                priorityAccessDescription = ancillariesPage?.priorityAccessDescriptionMD.orEmpty(),
                changeFeesLabel = ancillariesPage?.changeFeesLabelMD.orEmpty(),
                changeFeesPackageNotUsedLabel = ancillariesPage?.changesFlightOnlyTextMD.orEmpty(),
                changeFeesPackageUsedLabel = ancillariesPage?.changesPackageTextMD.orEmpty(),
                changeFeesApplicableBookingsLabel = ancillariesPage?.applicableBookingsTextMD.orEmpty(),
                priorityAccessSameLabel = ancillariesPage?.priorityAccessMD.orEmpty(),
                priorityAccessForOnlyLabel = ancillariesPage?.forOnlyMD.orEmpty(),
                departureFlightLabel = ancillariesPage?.departingFlightMD.orEmpty(),
                returnFlightLabel = ancillariesPage?.returningFlightMD.orEmpty(),
                tripFlexInfoLabelReturnSegment = ancillariesPage?.tripFlexReturnSegmentMD.orEmpty(),
                extrasTripFlexDescriptionMD = ancillariesPage?.extrasTripFlexDescriptionMD.orEmpty()
            ),
            bundleSeatPageTranslations = BundleSeatPageTranslations(
                bonusOptionsLabel = seatsPage?.bonusSeatOptionsLabelMD.orEmpty(),
                defaultOptionLabel = seatsPage?.basicSeatOptionsLabelMD.orEmpty(),
                totalBundleOptionsLabel = seatsPage?.totalSeatOptionsLabelMD.orEmpty(),
                bundledPopupContentLabel = seatsPage?.seatsPageBundledPopupContentMD.orEmpty(),
                skipBundledPopupContentLabel = seatsPage?.seatsPageSkipBundledPopupContentMD.orEmpty(),
            ),
            flightInformationTranslations = FlightInformationTranslations(
                bagsLabel = flightInformation?.bagsLabelMD.orEmpty(),
                departFrom = flightInformation?.departureLabelMD.orEmpty(),
                extrasLabel = flightInformation?.extrasLabelMD.orEmpty(),
                flightNumberLabel = flightInformation?.flightLabelMD.orEmpty(),
                returnToLabel = flightInformation?.returnLabelMD.orEmpty(),
                seatsLabel = flightInformation?.specialServicesLabelMD.orEmpty()
            )
        )
    }

}
