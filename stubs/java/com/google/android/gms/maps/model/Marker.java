// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has. See com.google.android.gms.maps.GoogleMap.
package com.google.android.gms.maps.model;

import android.widget.ImageView;

/** A marker on the map: its place, icon and tag; its icon is the view the map shows it as. */
public final class Marker {
    private final LatLng position;
    private final float anchorU, anchorV;
    private final ImageView view;
    private Object tag;
    private Runnable onChange;

    /** Made by GoogleMap.addMarker. */
    public Marker(MarkerOptions options, ImageView view) {
        position = options.getPosition();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        this.view = view;
        view.setTag(this);
        setIcon(options.getIcon());
    }

    public LatLng getPosition() { return position; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }

    public void setIcon(BitmapDescriptor icon) {
        view.setImageBitmap(icon == null ? null : icon.bitmap);
        if (onChange != null) onChange.run();
    }

    /** For GoogleMap: the marker's view, its anchor, and a listener for icon changes. */
    public ImageView view() { return view; }
    public float anchorU() { return anchorU; }
    public float anchorV() { return anchorV; }
    public void setOnChange(Runnable listener) { onChange = listener; }
}
