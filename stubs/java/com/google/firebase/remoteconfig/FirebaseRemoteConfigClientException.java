// Stand-in for firebase-config (com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException): no version is served.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** A remote config error on the client side, such as bad metadata. */
public class FirebaseRemoteConfigClientException extends FirebaseException {
    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
