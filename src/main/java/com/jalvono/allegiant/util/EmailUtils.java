package com.jalvono.allegiant.util;

import android.util.Patterns;

/**
 * Checks the form of an email address.
 */
public final class EmailUtils {

    private EmailUtils() {
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.toString().trim()).matches();
    }
}
