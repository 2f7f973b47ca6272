/*
 * Checks billing details and returns every problem found instead of stopping at the first. Callers
 * set the billing information, payment types and update-card flag on a Builder, call build, then
 * validate. Errors come back in check order, card fields first and phone last. Updating a card
 * skips the CVV and name-on-card checks, and the CVV content check also needs a recognised card
 * type.
 */
package com.jalvono.allegiant.modules.upsell.logic;

import android.text.TextUtils;

import com.jalvono.allegiant.cards.models.PaymentType;
import com.jalvono.allegiant.modules.upsell.models.BillingError;
import com.jalvono.allegiant.modules.upsell.models.BillingInformation;
import com.jalvono.allegiant.modules.upsell.utils.BillingUtils;
import com.jalvono.allegiant.modules.upsell.utils.CreditCardType;
import com.jalvono.allegiant.util.EmailUtils;
import com.jalvono.allegiant.util.PhoneUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingInfoValidator {
    /**
     * These are inclusive bounds on CVV length: 3 and 4 digits pass, while 2 or 5 give
     * CVV_INVALID_SIZE.
     */
    private static final int MAX_ALLOWED_CVV_DIGITS = 4;
    private static final int MIN_ALLOWED_CVV_DIGITS = 3;

    private final BillingInformation billingInfo;
    private final List<PaymentType> paymentTypes;
    private boolean updateCard;

    private BillingInfoValidator(Builder builder) {
        this.billingInfo = Builder.getBillingInfo(builder);
        this.paymentTypes = Builder.getPaymentTypes(builder);
        this.updateCard = Builder.isUpdateCard(builder);
    }
    
    /**
     * Hands the card-specific CVV rule to BillingUtils along with the card type and payment types;
     * the CVV counts as valid when the result contains the text "true".
     */
    private boolean isValidCvv() {
        return BillingUtils.validateCVV(
            billingInfo.getCvv(), 
            billingInfo.getCardType(), 
            paymentTypes).contains("true");
    }
    
    private boolean isValidCvvSize() {
        String cvv = billingInfo.getCvv();
        return !TextUtils.isEmpty(cvv) && cvv.length() >= MIN_ALLOWED_CVV_DIGITS && cvv.length() <= MAX_ALLOWED_CVV_DIGITS;
    }

    /**
     * Validates a credit card using the stored payment types and reports
     * errors as necessary.
     *
     * @return list of errors if any; otherwise empty list
     */
    public List<BillingError> validate() {
        // Case when someone passes null info
        if (billingInfo == null) {
            // A null BillingInformation yields only this error, and no field checks run.
            return Collections.singletonList(BillingError.BILLING_INFO_MISSING);
        }
        List<BillingError> errors = new ArrayList<BillingError>();
        // Records whether the card type is usable, so the CVV content check below runs only then;
        // a missing or UNKNOWN card leaves nothing to check the CVV against.
        boolean cardTypeValid;
    
        // Credit card number validation
        if (TextUtils.isEmpty(billingInfo.getCreditCardNumber())) {
            errors.add(BillingError.CREDIT_CARD_MISSING);
            cardTypeValid = false;
        } else if (CreditCardType.UNKNOWN.equals(billingInfo.getCardType())) {
            errors.add(BillingError.CREDIT_CARD_UNKNOWN);
            cardTypeValid = false;
        } else {
            cardTypeValid = true;
        }

        // Expiry date validation
        if (!BillingUtils.isExpiryDateValid(billingInfo.getExpMonth(), billingInfo.getExpYear())) {
            // Runs whatever the card number result was, so a form with no card number and a bad
            // expiry reports both errors.
            errors.add(BillingError.EXPIRY_DATE_INVALID);
        }

        // Neither name nor CVV are required when updating an existing card
        if (!updateCard) {
            // CVV validation
            if (TextUtils.isEmpty(billingInfo.getCvv())) {
                errors.add(BillingError.CVV_MISSING);
            } else if (!isValidCvvSize()) {
                errors.add(BillingError.CVV_INVALID_SIZE);
            } else if (cardTypeValid && !isValidCvv()) {
                // Reached only with a 3 or 4 character CVV and a valid card type, so "12" stops at
                // CVV_INVALID_SIZE and never also gets CVV_INVALID.
                errors.add(BillingError.CVV_INVALID);
            }
    
            // Name on card validation
            if (TextUtils.isEmpty(billingInfo.getNameOnCard())) {
                errors.add(BillingError.NAME_ON_CARD_MISSING);
            }
        }

        // First name validation
        if (TextUtils.isEmpty(billingInfo.getFirstName())) {
            errors.add(BillingError.FIRST_NAME_MISSING);
        }

        // Last name validation
        if (TextUtils.isEmpty(billingInfo.getLastName())) {
            errors.add(BillingError.LAST_NAME_MISSING);
        }

        // Email validation
        if (TextUtils.isEmpty(billingInfo.getEmail())) {
            errors.add(BillingError.EMAIL_MISSING);
        } else if (!EmailUtils.isValidEmail(billingInfo.getEmail())) {
            // The format is checked only for a non-empty email, so this field gets at most one
            // error.
            errors.add(BillingError.EMAIL_INVALID);
        }

        // Country validation
        if (billingInfo.getCountry() == null) {
            // Only a null country is flagged; a Country with an empty code passes here, although
            // BillingInformation.isCountrySet would report false for it.
            errors.add(BillingError.COUNTRY_MISSING);
        }

        // Address validation
        if (TextUtils.isEmpty(billingInfo.getAddress())) {
            errors.add(BillingError.ADDRESS_MISSING);
        }

        // City validation
        if (TextUtils.isEmpty(billingInfo.getCity())) {
            errors.add(BillingError.CITY_MISSING);
        }

        // Postal code validation
        if (TextUtils.isEmpty(billingInfo.getZipCode())) {
            errors.add(BillingError.ZIP_CODE_MISSING);
        }

        // Phone number validation
        if (TextUtils.isEmpty(billingInfo.getPhoneNumber())) {
            errors.add(BillingError.PHONE_NUMBER_MISSING);
        } else if (!PhoneUtil.isValidNumber(billingInfo.getPhoneNumber())) {
            errors.add(BillingError.PHONE_NUMBER_INVALID);
        }

        // Empty when every check passed. This is a new ArrayList the caller may modify, unlike the
        // immutable singleton list returned for null info.
        return errors;
    }

    /**
     * Collects the constructor inputs. Unset fields stay null or false, and a null billing info is
     * handled later by validate.
     */
    public static class Builder {
        private BillingInformation billingInfo;
        private List<PaymentType> paymentTypes;
        private boolean updateCard;

        private static BillingInformation getBillingInfo(Builder builder) {
            return builder.billingInfo;
        }

        private static List getPaymentTypes(Builder builder) {
            return builder.paymentTypes;
        }

        private static boolean isUpdateCard(Builder builder) {
            return builder.updateCard;
        }

        /**
         * Each call creates a new validator from the builder's current values.
         */
        public BillingInfoValidator build() {
            return new BillingInfoValidator(this);
        }

        /**
         * Passing true skips the CVV and name-on-card checks.
         */
        public Builder toUpdateCard(boolean updateCard) {
            this.updateCard = updateCard;
            return this;
        }

        public Builder withBillingInfo(BillingInformation billingInfo) {
            this.billingInfo = billingInfo;
            return this;
        }

        public Builder withPaymentTypes(List<PaymentType> paymentTypes) {
            this.paymentTypes = paymentTypes;
            return this;
        }
    }
}
