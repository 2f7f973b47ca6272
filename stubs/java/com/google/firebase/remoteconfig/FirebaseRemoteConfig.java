// Stand-in for firebase-config (com.google.firebase.remoteconfig.FirebaseRemoteConfig): no version is served.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * Key/value configuration of the app. Values are the in-app defaults overlaid by the activated
 * fetched values. A fetch reads a JSON object of values over HTTP from the address the system
 * property "firebase.remoteconfig.url" names and activates them; without one it activates nothing
 * and reads give the defaults, or "", false and 0 for unknown keys.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> activated = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (this) {
            // The settings are only stored and no fetch reads them, so unlike the library, the
            // minimum fetch interval never throttles fetchAndActivate.
            this.settings = settings;
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        synchronized (this) {
            defaults.clear();
            for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
                defaults.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetches and activates new values; true when new values were activated. */
    public Task<Boolean> fetchAndActivate() {
        final String url = System.getProperty("firebase.remoteconfig.url");
        if (url == null || url.isEmpty()) {
            synchronized (this) {
                activated.clear();
            }
            return Tasks.forResult(false);
        }
        final TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    JSONObject values = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    synchronized (this) {
                        activated.clear();
                        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            activated.put(key, String.valueOf(values.get(key)));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                // Success gives true even when the fetched values equal those already active,
                // where the library gives false when no new values were activated.
                source.setResult(true);
            } catch (Exception e) {
                source.setException(e);
            }
        }, "remote-config-fetch").start();
        return source.getTask();
    }

    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        // Accepts true, 1, yes and on in any case, but the library also takes t and y as true.
        return value != null && ("true".equalsIgnoreCase(value) || "1".equals(value)
                || "yes".equalsIgnoreCase(value) || "on".equalsIgnoreCase(value));
    }

    public long getLong(String key) {
        String value = value(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private synchronized String value(String key) {
        String value = activated.get(key);
        return value != null ? value : defaults.get(key);
    }
}
