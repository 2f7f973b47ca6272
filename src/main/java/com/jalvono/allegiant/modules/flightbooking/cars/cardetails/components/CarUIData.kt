/*
 * Holds fixed English strings for the car details screen as compile-time constants in one object.
 */
package com.jalvono.allegiant.modules.flightbooking.cars.cardetails.components

object CarUIData {
    // Car Details
    const val FEES_AND_TAXES_LABEL = "Mandatory fees and taxes due at rental site*"
    const val DUE_AT_RENTAL_SITE_LABEL = "Due at Rental  Site:"
    const val TOTAL_DUE_TODAY_LABEL = "Total Due Today for Rental:"
    const val TOTAL_PRICE_LABEL = "Total Price:"
    /**
     * The {{vendor}} token is literal text, and nothing in this object fills it in.
     */
    const val VENDOR_PRICE_LABEL = "{{vendor}} Price"
    /**
     * The text is stored raw. It contains runs of asterisks and a \n\n blank line that splits it
     * into two paragraphs, so it only shows as intended through a renderer that handles these
     * marks, such as the markdown TextView path in CarTextAndAmountLineItem.
     */
    const val CARS_DETAIL_DISCLAIMER = "***Please note: The rental fees reflected in your package include all mandatory charges due at pickup**.Additional, optional fees not included in the rate, such as fuel surcharge, concession recoupment, damage, drop off, prepaid gas, and other applicable charges, may be collected by the auto rental company based on the customer\u2019s selected options at the time of rental.\n\nDrivers must be at least 21 years of age with a clean driving record. Drivers aged 21-25 may be charged an underage rental fee. A valid major credit or debit card, and a valid driver's license in the name of the renter will be required at the time of rental. Payment by debit card may require proof of return travel and an additional deposit at the time of auto rental pick-up. There may be certain restrictions on the types of vehicles permitted using a debit card. A passport is required for all non-U.S. citizens."

}
