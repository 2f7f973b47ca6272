/*
 * Wraps android.util.Log one level at a time, and each method writes only when BuildConfig.DEBUG
 * is true. Every message goes through String.valueOf, so a null message is written as the text
 * "null".
 */
package com.jalvono.allegiant.util;

import android.util.Log;

import com.jalvono.allegiant.BuildConfig;

/**
 * Writes to the Android log only in debug builds, so release builds log nothing.
 */
public final class SafeLogger {

    private SafeLogger() {
    }

    /**
     * The tag and message are passed as given; only the build flag decides whether anything is
     * written.
     */
    public static void v(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.v(tag, String.valueOf(message));
        }
    }

    public static void d(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message));
        }
    }

    /**
     * The Throwable overloads also write the throwable's stack trace after the message.
     */
    public static void d(String tag, String message, Throwable t) {
        if (BuildConfig.DEBUG) {
            Log.d(tag, String.valueOf(message), t);
        }
    }

    public static void i(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void w(String tag, String message, Throwable t) {
        if (BuildConfig.DEBUG) {
            Log.w(tag, String.valueOf(message), t);
        }
    }

    public static void e(String tag, String message) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void e(String tag, String message, Throwable t) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, String.valueOf(message), t);
        }
    }
}
