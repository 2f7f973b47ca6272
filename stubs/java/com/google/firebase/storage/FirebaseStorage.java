// Stand-in for firebase-storage (com.google.firebase.storage.FirebaseStorage): no version is served.
package com.google.firebase.storage;

/**
 * The app's storage bucket. Objects are fetched over HTTP from the bucket URL given by the system
 * property "firebase.storage.url"; without one, every download fails (callers fall back to their
 * bundled copy).
 */
public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final String bucketUrl;

    private FirebaseStorage(String bucketUrl) {
        this.bucketUrl = bucketUrl;
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage(System.getProperty("firebase.storage.url"));
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(bucketUrl, "");
    }
}
