// Stand-in for firebase-storage (com.google.firebase.storage.StorageReference): no version is served.
package com.google.firebase.storage;

import android.net.Uri;

/** A path in the storage bucket. */
public class StorageReference {
    private final String bucketUrl;
    private final String path;

    StorageReference(String bucketUrl, String path) {
        this.bucketUrl = bucketUrl;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(bucketUrl, path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** Downloads this object into the file the Uri names. */
    public FileDownloadTask getFile(Uri destinationUri) {
        return FileDownloadTask.start(bucketUrl, path, destinationUri);
    }
}
