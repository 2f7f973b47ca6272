// Stand-in for play-services-analytics (com.google.android.gms.analytics.Tracker): no served version carries its classes.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Sends hits for one tracking id; here each hit, merged with the tracker's own values, is logged and kept. */
public class Tracker {
    private static final String TAG = "GAv4";

    private final Map<String, String> values = new LinkedHashMap<>();
    private final List<Map<String, String>> sentHits = new ArrayList<>();

    public Tracker(String trackingId) {
        values.put("&tid", trackingId);
    }

    public void set(String key, String value) {
        values.put(key, value);
    }

    public String get(String key) {
        return values.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new LinkedHashMap<>(values);
        if (params != null) {
            hit.putAll(params);
        }
        synchronized (sentHits) {
            sentHits.add(hit);
        }
        Log.v(TAG, "hit " + hit);
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getSentHits() {
        synchronized (sentHits) {
            return Collections.unmodifiableList(new ArrayList<>(sentHits));
        }
    }
}
