/*
 * Reads a raw resource fully into a String through commons-io, closing the stream in every case;
 * it returns null and logs an error when reading fails.
 */
package com.jalvono.allegiant.lib.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.IOUtils;

public class ResourcesUtil {

    public static String getRawResourceAsString(Context context, int resource) {
        String result = null;
        InputStream inputStream = context.getResources().openRawResource(resource);
        if (inputStream != null) {
            try {
                // This overload decodes the bytes with the platform default charset.
                result = IOUtils.toString(inputStream);
            } catch (IOException e) {
                Log.e(ResourcesUtil.class.getSimpleName(), "Failed to convert InputStream to String: " +
                        e.getMessage());
            } finally {
                // Runs on both success and failure, so the stream is never left open.
                IOUtils.closeQuietly(inputStream);
            }
        }
        return result;
    }

}
