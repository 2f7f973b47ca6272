// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has (the served library never calls onMapReady); this package takes its place.
package com.google.android.gms.maps;

/** Told which renderer {@link MapsInitializer#initialize} started. */
public interface OnMapsSdkInitializedCallback {
    void onMapsSdkInitialized(MapsInitializer.Renderer renderer);
}
