/*
 * Logs analytics events through a FirebaseAnalytics instance passed in at construction.
 * setScreenName logs a "view_item" event whose item_category is "screen" and whose item_name is
 * the given name. send copies a HitBuilder's flattened string map into a Bundle and logs it under
 * that builder's event name. setUserId sends the id to Firebase and also keeps it for getUserId.
 */
package com.jalvono.allegiant.analytics;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

public class FirebaseHelper2 {
    private final FirebaseAnalytics firebaseAnalytics;
    private String userId;

    public FirebaseHelper2(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.firebaseAnalytics.setUserId(userId);
        this.userId = userId;
    }

    public void setScreenName(String screenName) {
        this.firebaseAnalytics.logEvent("view_item", BundleKt.bundleOf(new Pair<>("item_category", "screen"), new Pair<>("item_name", screenName)));
    }

    public void send(HitBuilders2.HitBuilder hitBuilder) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> next : hitBuilder.getValues().entrySet()) {
            // getValues already returns string keys and values, so each entry is copied one-to-one
            // into the Bundle as a string extra.
            bundle.putString(String.valueOf(next.getKey()), String.valueOf(next.getValue()));
        }
        this.firebaseAnalytics.logEvent(hitBuilder.getEventName(), bundle);
    }
}
