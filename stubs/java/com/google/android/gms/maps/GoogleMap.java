// Stand-in for the Google Maps SDK (play-services-maps): its renderer runs in Google Play services,
// which no machine here has (the served library never calls onMapReady); this package takes its place.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * The map: it keeps the markers and circles added to it and the camera (centre and zoom), and draws
 * each marker's icon as a view at its place on a plain background (Web Mercator, 256 dp tiles, the
 * camera's centre in the middle). Pressing a marker's view tells the marker click listener.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();
        void onCancel();
    }

    private final FrameLayout view;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private int mapType = MAP_TYPE_NORMAL;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;

    GoogleMap(FrameLayout view) {
        this.view = view;
        view.setBackgroundColor(backgroundOf(mapType));
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot) v.post(this::place);
        });
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView icon = new ImageView(view.getContext());
        Marker marker = new Marker(options, icon);
        icon.setOnClickListener(v -> {
            if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
        });
        markers.add(marker);
        view.addView(icon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        marker.setOnChange(this::place);
        place();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        return circle;
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
        view.removeAllViews();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) target = update.target;
        zoom = update.zoom;
        place();
    }

    public void animateCamera(CameraUpdate update) { moveCamera(update); }

    /** Moves at once; the callback hears that the move finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    public int getMapType() { return mapType; }

    public void setMapType(int type) {
        mapType = type;
        view.setBackgroundColor(backgroundOf(type));
    }

    private static int backgroundOf(int type) {
        return type == MAP_TYPE_NORMAL ? Color.rgb(0xE8, 0xEE, 0xDD) : Color.rgb(0x9C, 0xB0, 0x8E);
    }

    /** Lays each marker's view at its projected place, its anchor on the point. */
    private void place() {
        float density = view.getResources().getDisplayMetrics().density;
        double worldPx = 256 * density * Math.pow(2, zoom);
        double cx = x(target.longitude) * worldPx, cy = y(target.latitude) * worldPx;
        for (Marker marker : markers) {
            View icon = marker.view();
            icon.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            double px = x(marker.getPosition().longitude) * worldPx - cx + view.getWidth() / 2.0;
            double py = y(marker.getPosition().latitude) * worldPx - cy + view.getHeight() / 2.0;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) icon.getLayoutParams();
            params.leftMargin = (int) Math.round(px - marker.anchorU() * icon.getMeasuredWidth());
            params.topMargin = (int) Math.round(py - marker.anchorV() * icon.getMeasuredHeight());
            icon.setLayoutParams(params);
        }
    }

    private static double x(double longitude) { return (longitude + 180) / 360; }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }
}
