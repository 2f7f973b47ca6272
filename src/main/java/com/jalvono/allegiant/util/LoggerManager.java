package com.jalvono.allegiant.util;

/**
 * Logs a tagged message through {@link SafeLogger}.
 */
public final class LoggerManager {

    private LoggerManager() {
    }

    public static void log(String tag, String message) {
        SafeLogger.d(tag, message);
    }
}
