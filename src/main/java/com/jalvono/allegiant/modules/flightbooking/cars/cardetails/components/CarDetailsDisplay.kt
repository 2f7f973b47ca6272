/*
 * Builds the car details screen as one vertical Compose column that reads every value straight
 * from CarDetailsViewModel. It shows the rental company logo, the car type with its capacities,
 * the extra details, the car image, a price breakdown and a disclaimer. Labels come from the
 * optional carDetailsScreenTranslations, and each one falls back to a built-in English string when
 * the translations or that field are missing. The price amounts come from only three view-model
 * values, so the due-today and due-at-site rows repeat figures shown earlier in the breakdown.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isContainer
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.material3.Text
import androidx.compose.material3.Divider
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.unit.sp

import com.jalvono.allegiant.modules.flightbooking.cars.cardetails.CarDetailsViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.CarDetailsScreenTranslations
import com.jalvono.allegiant.util.AppColors
import com.jalvono.allegiant.util.AppFonts
import com.jalvono.allegiant.util.ImageLoader
import com.jalvono.allegiant.util.capitalized

@Composable
fun CarDetailsDisplay(
    carDetailsViewModel: CarDetailsViewModel
) {
    // Marking the outer column as a semantics container groups its children for accessibility
    // services. Without it they are treated as unrelated nodes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .semantics { isContainer = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is null both when the translations value is absent and when it has no car details
        // entry. Every label below handles that with its own Elvis default.
        val carDetailsScreenTranslations: CarDetailsScreenTranslations? =
            carDetailsViewModel.carsMobileTranslations.value?.carDetailsScreenTranslations
        val vendor = carDetailsViewModel.companyImageUrl.value
        // The logo is composed only when replaceDomainIfDebug returns a non-null URL. Otherwise
        // the screen starts directly with the car type row.
        ImageLoader.replaceDomainIfDebug(vendor, carDetailsViewModel.assetsBaseUrl)?.let {
            CarLogoDisplay(
                carLogoUrl = it,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(16.dp, 16.dp, 0.dp, 0.dp)
                    .testTag("companyImage")
            )
        }
        // The capacity display comes after the text and uses fillMaxSize, so it takes the width
        // the car type text leaves over. Its 16dp end padding mirrors the text's 16dp start
        // padding.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp, 16.dp, 0.dp, 0.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = carDetailsViewModel.carTypeCarDetails.value,
                modifier = Modifier
                    .padding(16.dp, 0.dp, 0.dp, 0.dp)
                    .testTag("carTypeCarDetails"),
                color = AppColors.textBlack,
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFonts.montserratFont
            )
            CarAndBagCapacityDisplay(
                carCapacityValue = carDetailsViewModel.carCapacityDetails.value,
                bagCapacityValue = carDetailsViewModel.bagsCapacityDetails.value,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(0.dp, 0.dp, 16.dp, 0.dp)
            )
        }

        // The text is lowercased with the current locale before capitalized() runs, so the shown
        // casing does not depend on how the source data was cased.
        Text(
            text = carDetailsViewModel.carExtraDetails.value.toLowerCase(Locale.current)
                .capitalized(),
            modifier = Modifier
                .padding(16.dp, 0.dp, 0.dp, 0.dp)
                .testTag("carExtraDetails"),
            color = AppColors.textBlack,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.montserratFont
        )

        CarImageDisplay(
            carImageUrl = carDetailsViewModel.carImageUrl.value,
            modifier = Modifier
                .fillMaxSize()
                .testTag("carImage")
        )

        // The template holds a literal {{vendor}} placeholder. The next line substitutes the
        // vendor name, lowercased and then passed through capitalized(). A translated template
        // without the placeholder is shown unchanged.
        val vendorPriceCarDetailsScreenTranslationsMd = carDetailsScreenTranslations?.vendorPriceLabelMD ?: "{{vendor}} Price"
        val vendorPriceText = vendorPriceCarDetailsScreenTranslationsMd.replace("{{vendor}}", carDetailsViewModel.vendorName.value.toLowerCase(Locale.current).capitalized())
        // Each line-item test tag joins the label key and the amount key with a pipe, so tests can
        // find the row by both.
        CarTextAndAmountLineItem(
            textTitle = vendorPriceText,
            amount = carDetailsViewModel.carPriceAmount.value,
            isTextBold = false,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp, 0.dp, 0.dp, 0.dp)
                .testTag("vendorPriceLabelMD|vendorPriceAmt")
        )
        // The 12dp side insets keep the divider slightly wider than the 20dp-indented line items
        // it separates.
        Divider(
            modifier = Modifier
                .padding(12.dp, 10.dp, 12.dp, 0.dp),
            color = AppColors.dividerColor,
            thickness = 1.dp
        )

        val feesAndTaxesTranslationMd = carDetailsScreenTranslations?.feesAndTaxesLabelMD ?: "Mandatory fees and taxes due at rental site*"
        // The fees amount shown here is the same carTaxesAndFees value that the due-at-rental-site
        // row repeats below.
        CarTextAndAmountLineItem(
            textTitle = feesAndTaxesTranslationMd,
            amount = carDetailsViewModel.carTaxesAndFees.value,
            isTextBold = false,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp, 14.dp, 0.dp, 0.dp)
                .testTag("feesAndTaxesLabelMD|feesAndTaxesAmt")
        )

        Divider(
            modifier = Modifier
                .padding(12.dp, 10.dp, 12.dp, 0.dp),
            color = AppColors.dividerColor,
            thickness = 1.dp
        )

        val totalPriceTranslationMd = carDetailsScreenTranslations?.totalPriceLabelMD ?: "Total Price:"
        // This is the only bold row outside the shaded block. That sets the total apart from the
        // two component lines above it.
        CarTextAndAmountLineItem(
            textTitle = totalPriceTranslationMd,
            amount = carDetailsViewModel.carTotalAmount.value,
            isTextBold = true,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp, 10.dp, 0.dp, 0.dp)
                .testTag("totalPriceLabalMD|totalPriceAmt")
        )

        // The background is applied after the padding, so the 16dp top gap stays unshaded and only
        // the two due rows sit on the divider-coloured band.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(0.dp, 16.dp, 0.dp, 0.dp)
                .background(AppColors.dividerColor),
        ) {
            val totalDueTodayRentalTranslation = carDetailsScreenTranslations?.totalDueTodayLabelMD ?: "Total Due Today for Rental:"
            // The due-today amount reuses carPriceAmount, the same value as the vendor price row.
            // isDueTodayText is set only on this row.
            CarTextAndAmountLineItem(
                textTitle = totalDueTodayRentalTranslation,
                amount = carDetailsViewModel.carPriceAmount.value,
                isTextBold = true,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp, 14.dp, 0.dp, 0.dp)
                    .testTag("totalDueTodayLabelMD|totalDueTodayAmt"),
                isDueTodayText = true,
            )

            val dueAtRentalSiteTourTranslation = carDetailsScreenTranslations?.dueAtRentalSiteLabelMD ?: "Due at Rental  Site:"
            // The bottom padding of 16dp is the only bottom inset among the line items. It keeps
            // this row off the lower edge of the shaded band.
            CarTextAndAmountLineItem(
                textTitle = dueAtRentalSiteTourTranslation,
                amount = carDetailsViewModel.carTaxesAndFees.value,
                isTextBold = false,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp, 4.dp, 0.dp, 16.dp)
                    .testTag("dueAtRentalSiteLabelMD|dueAtRentalSiteAmt")
            )
        }

        // The fallback text has asterisk markers that are left as is here. CarDisclaimerDisplay
        // renders them through its markdown setter.
        CarDisclaimerDisplay(
            modifier = Modifier
                .padding(20.dp, 14.dp, 20.dp, 8.dp)
                .testTag("carsDetailsDisclaimerTextMD"),
            carDisclaimerText = carDetailsScreenTranslations?.carsDetailsDisclaimerTextMD ?:
                    "***Please note: The rental fees reflected in your package include all mandatory charges due at pickup**." +
                    "Additional, optional fees not included in the rate, such as fuel surcharge, concession recoupment, damage, " +
                    "drop off, prepaid gas, and other applicable charges, may be collected by the auto rental company " +
                    "based on the customer’s selected options at the time of rental.\n\n" +
                    "Drivers must be at least 21 years of age with a clean driving record. Drivers aged 21-25 may be charged an underage rental fee. " +
                    "A valid major credit or debit card, and a valid driver's license in the name of " +
                    "the renter will be required at the time of rental. Payment by debit card may require proof of return travel and an " +
                    "additional deposit at the time of auto rental pick-up. There may be certain restrictions on the types of vehicles permitted using " +
                    "a debit card. A passport is required for all non-U.S. citizens."
        )
    }
}
