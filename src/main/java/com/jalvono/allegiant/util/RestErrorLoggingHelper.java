/*
 * Writes failed REST calls to the Android warning log under one tag. describe names each request
 * by its method and URL, followed by either a client-side message or the server's error code and
 * message.
 */
package com.jalvono.allegiant.util;

import android.util.Log;

import com.jalvono.allegiant.restservices.model.ServerException;

import okhttp3.Request;

/**
 * Logs failed REST calls: client-side failures and errors returned by the server.
 */
public final class RestErrorLoggingHelper {

    private static final String TAG = "RestError";

    private RestErrorLoggingHelper() {
    }

    public static void logClientError(Request request, String message) {
        Log.w(TAG, "Client error on " + describe(request) + ": " + message);
    }

    public static void logErrorsFromServer(Request request, ServerException serverException) {
        // A null ServerException is still logged, with both parts printed as null, e.g. "(null)
        // null".
        String code = serverException != null ? serverException.getCode() : null;
        String message = serverException != null ? serverException.getMessage() : null;
        Log.w(TAG, "Server error on " + describe(request) + ": (" + code + ") " + message);
    }

    private static String describe(Request request) {
        // A null request is logged as "unknown request" instead of failing.
        return request != null ? request.method() + " " + request.url() : "unknown request";
    }
}
