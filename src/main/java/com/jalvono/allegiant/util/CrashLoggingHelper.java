package com.jalvono.allegiant.util;

import android.util.Log;

/**
 * Records exceptions that were caught and handled, so they are not lost.
 */
public final class CrashLoggingHelper {

    private static final String TAG = "CrashLoggingHelper";

    private CrashLoggingHelper() {
    }

    public static void logHandledException(Throwable throwable) {
        if (throwable == null) {
            return;
        }
        Log.w(TAG, "Handled exception: " + throwable, throwable);
    }
}
