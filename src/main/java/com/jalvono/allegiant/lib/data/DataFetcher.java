package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.restservices.AllegiantException;

import java.util.zip.ZipInputStream;

/**
 * Callers must treat a null result as nothing to save and skip the store step.
 */
public interface DataFetcher {
    /**
     * A job that fetches images.
     *
     * @return The data fetched, wrapped into a {@link ZipInputStream}. Or <code>null</code> if there is no
     *         new images bundle to fetch.
     */
    ZipInputStream fetchImagesBundle() throws AllegiantException;
}
