package com.jalvono.allegiant.cards.utils;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import java.util.Locale;

/**
 * Formats phone numbers for display.
 */
public class PhoneNumberHelperUtil {

    /**
     * The number in international form (country code first), read in the device's network country,
     * or the US when that is unknown.
     */
    public static String getPhoneInternationalFormatNormalized(String phoneNumber, Context context) throws NumberParseException {
        String countryIso = "US";
        TelephonyManager telephonyManager = context != null ? (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) : null;
        if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getNetworkCountryIso())) {
            countryIso = telephonyManager.getNetworkCountryIso().toUpperCase(Locale.US);
        }
        String e164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, countryIso);
        if (e164 == null) {
            throw new NumberParseException(NumberParseException.ErrorType.NOT_A_NUMBER, "Not a phone number: " + phoneNumber);
        }
        return PhoneNumberUtils.formatNumber(e164, "ZZ");
    }
}
