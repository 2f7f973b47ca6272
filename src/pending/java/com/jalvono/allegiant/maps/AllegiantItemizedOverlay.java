package com.jalvono.allegiant.maps;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.jalvono.allegiant.DealDetailsFragmentActivity;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.mapviewballoons.BalloonItemizedOverlay;
import com.jalvono.mapviewballoons.BalloonOverlayView;

import java.util.ArrayList;
import java.util.List;

/**
 * Deal markers on the map. Deals at the same address share one marker that carries a deal count.
 */
public class AllegiantItemizedOverlay extends BalloonItemizedOverlay<AllegiantOverlayItem> {

    private List<AllegiantOverlayItem> mOverlays = new ArrayList<AllegiantOverlayItem>();

    private Context mContext;

    /**
     * Create a new item overlay from the given default marker.
     * 
     * @param defaultMarker
     *            the default overlay marker drawable
     * @param mapView
     *            the mapView in which the overlay will be displayed.
     * @param balloonBottomOffset
     *            the offset between the overlayed item and the balloon tip.
     */
    public AllegiantItemizedOverlay(Drawable defaultMarker, MapView mapView, int balloonBottomOffset) {
        // boundCenterBottom anchors the bottom centre of the marker on the point.
        super(boundCenterBottom(defaultMarker), mapView);

        setBalloonBottomOffset(balloonBottomOffset);
        mContext = mapView.getContext();
        // ItemizedOverlay needs populate() after every change to the item list; it runs here even
        // while the list is empty.
        populate();
    }

    /**
     * Add a {@link AllegiantOverlayItem} to the map to display a new marker.
     * 
     * @param allegiantDeal
     *            the deal for which a marker will be added to the map.
     */
    public void addOverlayItemFromDeal(Deal allegiantDeal) {
        // Get the address of the deal
        Address address = allegiantDeal.getLocationAddress();

        // Deals without an address are skipped and get no marker.
        if (address != null) {
            // Transform the coordinates in a latitude and longitude point.
            int lat = (int) (address.getLatitude() * 1000000);
            // GeoPoint takes microdegrees, e.g. 45.5017 becomes 45501700. The cast truncates
            // toward zero.
            int lng = (int) (address.getLongitude() * 1000000);
            GeoPoint point = new GeoPoint(lat, lng);

            // Get the information associate with this this deal
            long id = allegiantDeal.getId();
            String dealTitle = allegiantDeal.getTitle();
            String street = address.getStreet();
            String city = address.getCity();
            String state = address.getState();
            String country = address.getCountry();
            String zipCode = address.getZipCode();
            
            // Create the associate overlay
            AllegiantOverlayItem allegiantOverlayItem = new AllegiantOverlayItem(id, dealTitle, street, city, state, country, zipCode, point);

            // Check for a redundant deal.
            AllegiantOverlayItem redundantDeal = null;
            // Two items match when country, city, state, street and zip are equal, ignoring case
            // and outer whitespace. Title and coordinates are ignored, and all five fields must be
            // non-null on both sides. The last match wins.
            for (AllegiantOverlayItem ol : mOverlays) {
                String OverlayItemCountry = normalizeField(ol.getCountry());
                String OverlayItemCity = normalizeField(ol.getCity());
                String OverlayItemState = normalizeField(ol.getState());
                String OverlayItemStreet = normalizeField(ol.getStreet());
                String OverlayItemZipCode = normalizeField(ol.getZipCode());
                
                Boolean SameCountry = sameField(OverlayItemCountry, normalizeField(country));
                Boolean SameCity = sameField(OverlayItemCity, normalizeField(city)); 
                Boolean SameState = sameField(OverlayItemState, normalizeField(state));
                Boolean SameStreet = sameField(OverlayItemStreet, normalizeField(street));
                Boolean SameZipCode = sameField(OverlayItemZipCode, normalizeField(zipCode));
                if(SameCountry && SameCity && SameState && SameStreet && SameZipCode){
                	redundantDeal = ol;
                }
            }

            if (redundantDeal != null) {
                // A duplicate only raises the existing marker's count and the new item is dropped,
                // so the marker keeps the first deal's id and title.
                redundantDeal.addToNumberOfDealAtThisLocation();
            } else {
                mOverlays.add(allegiantOverlayItem);
            }

            // Rebuilds the overlay's items after the list or a count changed.
            populate();
        }
    }

    private static String normalizeField(String value) {
        return value == null ? null : value.toLowerCase().trim();
    }

    private static boolean sameField(String a, String b) {
        return a != null && b != null && a.compareTo(b) == 0;
    }

    @Override
    protected AllegiantOverlayItem createItem(int i) {
        // Item indices follow insertion order in mOverlays.
        return mOverlays.get(i);
    }

    @Override
    public int size() {
        return mOverlays.size();
    }

    /**
     * Get the center point from this set of deal add to this overlay.
     * 
     * @return the center point from this set of deal add to this overlay.
     */
    public GeoPoint getCenter() {
        // Center of the bounding box of all overlay points

        int latMin = Integer.MAX_VALUE;
        int latMax = Integer.MIN_VALUE;
        int lngMin = Integer.MAX_VALUE;
        int lngMax = Integer.MIN_VALUE;
        for (AllegiantOverlayItem overlay : mOverlays) {
            int curLat = overlay.getPoint().getLatitudeE6();
            int curLng = overlay.getPoint().getLongitudeE6();
            latMax = Math.max(curLat, latMax);
            latMin = Math.min(curLat, latMin);
            lngMax = Math.max(curLng, lngMax);
            lngMin = Math.min(curLng, lngMin);
        }

        // With no items the extremes stay untouched and sum to -1, which halves to 0, so the
        // centre is (0,0).
        int finalLat = (latMax + latMin) / 2;
        int finalLng = (lngMax + lngMin) / 2;

        return new GeoPoint(finalLat, finalLng);
    }

    @Override
    protected boolean onBalloonTap(int index, AllegiantOverlayItem item) {
        Intent detailsIntent = new Intent(mContext, DealDetailsFragmentActivity.class);
        // The extra is a long, so the receiving activity must read "dealId" as a long.
        detailsIntent.putExtra("dealId", item.getId());
        mContext.startActivity(detailsIntent);
        return true;
    }

    @Override
    protected BalloonOverlayView<AllegiantOverlayItem> createBalloonOverlayView() {
        // The balloon uses the map's context and the offset given to the constructor.
        return new AllegiantBalloonOverlayView(getMapView().getContext(), getBalloonBottomOffset());
    }
}
