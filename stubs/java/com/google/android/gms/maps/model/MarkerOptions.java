// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has. See com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps.model;

/** What a new marker shows and where. */
public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;

    public MarkerOptions position(LatLng latLng) { position = latLng; return this; }
    public MarkerOptions icon(BitmapDescriptor descriptor) { icon = descriptor; return this; }
    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }
    public LatLng getPosition() { return position; }
    public BitmapDescriptor getIcon() { return icon; }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
}
