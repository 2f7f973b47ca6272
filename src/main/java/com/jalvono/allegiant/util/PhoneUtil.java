package com.jalvono.allegiant.util;

/**
 * Phone numbers as the services take them: digits only.
 */
public final class PhoneUtil {

    private static final int MIN_DIGITS = 10;
    private static final int MAX_DIGITS = 15;

    private PhoneUtil() {
    }

    /**
     * Drops every character that is not a digit, e.g. "(702) 555-0100" gives "7025550100".
     */
    public static String escapedPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return null;
        }
        return phoneNumber.replaceAll("[^0-9]", "");
    }

    /**
     * A number is valid when it has 10 to 15 digits once its formatting is dropped.
     */
    public static boolean isValidNumber(String phoneNumber) {
        String digits = escapedPhoneNumber(phoneNumber);
        return digits != null && digits.length() >= MIN_DIGITS && digits.length() <= MAX_DIGITS;
    }
}
