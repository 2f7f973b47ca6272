package com.jalvono.allegiant.util;

import android.content.Context;
import android.util.Log;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.io.IOUtils;

/**
 * Utils class to deal with image downloads.
 */
public class ImageDownloader {

    /**
     * The tag comes from CategoryTask, so these messages appear under that class name.
     */
    public static final String LOG_TAG = "CategoryTask";

    /**
     * Downloads a file from a URL and puts it in the application's files directory.
     *
     * @param urlString URL of the file to download.
     * @param mContext  Context of the application.
     * @return File URI, the existing file's path if already saved, or null on error.
     */
    public static String saveFile(String urlString, Context mContext) {
        String saveDirectory = "file://" + mContext.getFilesDir().getPath() + "/";
        String filenameAndPath = null;
        if (urlString != null) {
            String filename;
            boolean success = false;
            FileOutputStream fos = null;
            URL url = null;
            filename = getFileNameFromUrl(urlString);
            LoggerManager.log(LOG_TAG, "Attempting to save '" + saveDirectory + filename);

            try {
                url = new URL(urlString);
            } catch (MalformedURLException e) {
                Log.w(LOG_TAG, "Cannot save image at url: '" + urlString + "', error: " + e.getMessage());
            }

            if (url != null) {
                try {
                    File file = new File(mContext.getFilesDir().getPath() + "/" + filename);
                    if (file.exists()) {
                        Log.e(LOG_TAG, "FILE ALREADY EXISTS ******************************");
                        return file.getPath();
                    }
                    // MODE_PRIVATE creates or truncates the file in the app's files directory, the
                    // same directory checked above.
                    fos = mContext.openFileOutput(filename
                            , Context.MODE_PRIVATE);
                } catch (FileNotFoundException e) {
                    Log.w(LOG_TAG, "Cannot save image at url: '" + urlString + "', error: " + e.getMessage());
                }
            }

            // fos stays null when the URL was malformed or the file could not be opened, so each
            // stage runs only if the one before it succeeded.
            if (fos != null) {
                InputStream is = null;
                try {
                    is = url.openStream();
                    IOUtils.copy(is, fos);
                    fos.close();
                    success = true;
                } catch (IOException e) {
                    Log.w(LOG_TAG, "Cannot save image at url: '" + urlString + "', error: " + e.getMessage());
                } finally {
                    IOUtils.closeQuietly(is);
                    IOUtils.closeQuietly(fos);
                }
                if (!success) {
                    mContext.deleteFile(filename);
                }
            }

            // Only a finished copy yields a URI. A null urlString, a malformed URL, or an open or
            // copy error all return null.
            if (success) {
                filenameAndPath = saveDirectory + filename;
            }
        }
        return filenameAndPath;
    }

    /**
     * Extracts the filename from a URL, taking everything after the last slash.</br>
     * Ex: http://images.example/getMe.jpg is really just 'getMe.jpg'
     *
     * @param url String represents the URL to pull the filename from.
     * @return The filename from the end of the URL with the file format.
     */
    private static String getFileNameFromUrl(String url) {
        // With no slash the index is -1 and the whole string is returned. A trailing slash gives
        // an empty name.
        int slashIndex = url.lastIndexOf('/');
        return url.substring(slashIndex + 1);
    }

}
