/*
 * Validation failures that BillingInfoValidator can report; the validator adds them in its own
 * check order, not in declaration order.
 */
package com.jalvono.allegiant.modules.upsell.models;

public enum BillingError {

    CREDIT_CARD_MISSING,
    CREDIT_CARD_UNKNOWN,
    EXPIRY_DATE_INVALID,
    CVV_INVALID_SIZE,
    CVV_MISSING,
    CVV_INVALID,
    NAME_ON_CARD_MISSING,
    FIRST_NAME_MISSING,
    LAST_NAME_MISSING,
    EMAIL_MISSING,
    EMAIL_INVALID,
    COUNTRY_MISSING,
    ADDRESS_MISSING,
    CITY_MISSING,
    ZIP_CODE_MISSING,
    PHONE_NUMBER_MISSING,
    PHONE_NUMBER_INVALID,
    BILLING_INFO_MISSING
}
