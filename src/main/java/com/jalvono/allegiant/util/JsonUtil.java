package com.jalvono.allegiant.util;

import android.content.Context;

import com.google.gson.Gson;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Builds JSON members by hand for the web views, and reads JSON from response headers and assets.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * One member whose value is already JSON: "key":value.
     */
    public static String jsonData(String key, String jsonValue) {
        return "\"" + key + "\":" + jsonValue;
    }

    /**
     * One member whose value is a plain string, quoted and escaped: "key":"value".
     */
    public static String jsonStringData(String key, String value) {
        return "\"" + key + "\":" + new Gson().toJson(value);
    }

    /**
     * The object passed to the web view's nativeRequest(): {"data":data}.
     */
    public static String wrapNativeRequest(String data) {
        return "{" + jsonData("data", data) + "}";
    }

    /**
     * The object passed to the web view's nativeRequest() with its base data:
     * {"data":data,"baseData":baseData}.
     */
    public static String wrapNativeRequest(String data, String baseData) {
        return "{" + jsonData("data", data) + "," + jsonData("baseData", baseData) + "}";
    }

    /**
     * The value of the first header with the given name, or null when the response has none.
     */
    public static String extractJsonFromHttpResponseHeaders(HttpResponse response, String headerName) {
        if (response == null) {
            return null;
        }
        Header header = response.getFirstHeader(headerName);
        return header != null ? header.getValue() : null;
    }

    /**
     * The text of an asset file, or null when it cannot be read.
     */
    public static String getJsonFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            CrashLoggingHelper.logHandledException(e);
            return null;
        }
    }

    /**
     * contentConfiguration.defaultBundleTier of an app configuration document, as a string; empty
     * when the document or the value is missing.
     */
    public static String getDefaultBundleValue(String appConfigurationJson) {
        if (appConfigurationJson == null) {
            return "";
        }
        try {
            JSONObject content = new JSONObject(appConfigurationJson).optJSONObject("contentConfiguration");
            if (content == null || content.isNull("defaultBundleTier")) {
                return "";
            }
            return String.valueOf(content.get("defaultBundleTier"));
        } catch (JSONException e) {
            CrashLoggingHelper.logHandledException(e);
            return "";
        }
    }
}
