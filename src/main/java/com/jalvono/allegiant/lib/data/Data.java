/*
 * Contract for checking whether new HTML or image bundles are available and for downloading the
 * image bundle as raw bytes.
 */
package com.jalvono.allegiant.lib.data;

import com.jalvono.allegiant.restservices.AllegiantException;

public interface Data {
    boolean shouldDownloadNewHtmlBundle() throws AllegiantException;

    boolean shouldDownloadNewImagesBundle() throws AllegiantException;
    
    byte[] downloadImagesBundle() throws AllegiantException;
}
