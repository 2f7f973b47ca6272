// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has (the served library never calls onMapReady); this package takes its place.
package com.google.android.gms.maps;

/** Called once the map of a {@link SupportMapFragment} can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
