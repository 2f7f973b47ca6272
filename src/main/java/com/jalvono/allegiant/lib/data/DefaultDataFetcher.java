/*
 * Produces a zip stream over the images bundle when the Data service reports a newer one, and null
 * otherwise.
 */
package com.jalvono.allegiant.lib.data;

import android.content.Context;

import com.google.inject.Inject;
import com.jalvono.allegiant.restservices.AllegiantException;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

public class DefaultDataFetcher implements DataFetcher {
    private static final String LOG_TAG = DefaultDataFetcher.class.getSimpleName();

    private Data dataService;
    private Metadata metadata;
    private Context context;

    @Inject
    public DefaultDataFetcher(Data dataService) {
        this.dataService = dataService;
    }

    @Override
    public ZipInputStream fetchImagesBundle() throws AllegiantException {
        ZipInputStream zis = null;
        // The check runs first, so downloadImagesBundle is only called when an update is due;
        // exceptions from either call pass straight to the caller.
        if (dataService.shouldDownloadNewImagesBundle()) {
            byte[] data = dataService.downloadImagesBundle();
            // A null download also yields null, the same result as having no update.
            if (data != null)
                zis = new ZipInputStream(new ByteArrayInputStream(data));
        }
        return zis;
    }
}
