// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has (the served library never calls onMapReady); this package takes its place.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Starts the maps renderer: this stand-in's renderer is the map view of {@link GoogleMap}. */
public final class MapsInitializer {
    public enum Renderer { LEGACY, LATEST }

    private MapsInitializer() {}

    /** Reports the renderer on the main thread, as the SDK does; 0 is success. */
    public static synchronized int initialize(Context context, Renderer preferred, OnMapsSdkInitializedCallback callback) {
        Renderer renderer = preferred == null ? Renderer.LATEST : preferred;
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onMapsSdkInitialized(renderer));
        return 0;
    }
}
