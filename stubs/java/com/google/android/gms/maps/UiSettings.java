// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has (the served library never calls onMapReady); this package takes its place.
package com.google.android.gms.maps;

/** The map's control switches; the stand-in's map view draws no controls. */
public final class UiSettings {
    private boolean zoomControlsEnabled;
    private boolean indoorLevelPickerEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setIndoorLevelPickerEnabled(boolean enabled) { indoorLevelPickerEnabled = enabled; }
    public boolean isIndoorLevelPickerEnabled() { return indoorLevelPickerEnabled; }
}
