/*
 * Lists the user's trips in a WebView and lets them pick one to browse deals for it. onResume
 * reads the journeys with more than one flight from the check-in database, expands each into
 * MyTripsDto entries and renders my_trips.mustache. A page script calls chooseTrip through
 * MyTripsJsInterface with a confirmation code. That builds a DealFilter from the matching journey
 * and syncs deals for it. On success the filter is stored and the deal listing opens in TRIP mode;
 * on failure a toast is shown.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.jalvono.allegiant.lib.data.Metadata;
import com.jalvono.allegiant.lib.fragments.RoboWebViewFragment;
import com.jalvono.allegiant.lib.mustache.util.MustacheUtil;
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.deals.activity.DealListingActivity;
import com.jalvono.allegiant.modules.deals.dto.html.MyTripsDto;
import com.jalvono.allegiant.modules.deals.jsinterface.MyTripsJsInterface;
import com.jalvono.allegiant.modules.deals.service.rest.DealSyncHelper;
import com.jalvono.allegiant.modules.deals.util.DealFilter;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.modules.deals.util.MyTripsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTripsFragment extends RoboWebViewFragment {
    private static final String LOG_TAG = MyTripsFragment.class.getSimpleName();

    private static final String FILE_PATH = "webcontent/deals/";
    private static final String FILE_NAME = "my_trips.mustache";

    /**
     * onCreate reads databaseHelper right after super.onCreate, so injection must have happened by
     * then.
     */
    @Inject DatabaseHelper databaseHelper;
    @Inject Metadata metadata;

    JourneyDetailsDao journeyDetailsDao;
    List<MyTripsDto> myTrips;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.v(LOG_TAG, "onCreate");

        // The DAO is taken only once; one that is already set is kept.
        if (journeyDetailsDao == null) {
            journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // We'll assume that the type returned is actually a WebView...
        WebView webView = (WebView) super.onCreateView(inflater, container, savedInstanceState);

        MustacheUtil.tweakWebView(webView);

        // Added before the view is returned, so scripts can reach it as "allegiant" when onResume
        // loads the page.
        webView.addJavascriptInterface(new MyTripsJsInterface(this), "allegiant");

        return webView;
    }

    @Override
    public void onResume() {
        super.onResume();
      
        // Trips are rebuilt on every resume, so journeys stored while away appear when the user
        // returns.
        myTrips = prepareTrips();
        
        Map<String, Object> data = new HashMap<String, Object>();

        data.put("trips", myTrips);
        
        MustacheUtil.displayMustachePage(getActivity().getAssets(), getWebView(), FILE_PATH, FILE_NAME, data);
    }
    
    private List<MyTripsDto> prepareTrips() {

        // Go get all journeys with more than one leg (these represent trips)
        List<JourneyDetails> journeyDetailsList = journeyDetailsDao.retrieveTripsWithMultipleFlights();
        
        List<MyTripsDto> myTrips = new ArrayList<MyTripsDto>();
         
         for (JourneyDetails journeyDetails : journeyDetailsList) {
             
         	 // One journey can yield several DTOs, hence addAll.
         	 myTrips.addAll(MyTripsUtils.fromJourneyDetails(journeyDetails));
         }
                 
         return myTrips;
    }
    
    /**
     * Called from the page script; the confirmation code selects the journey whose details become
     * the deal filter.
     */
    public void chooseTrip(String confirmationCode) {
    	
    	JourneyDetails journeyDetails = journeyDetailsDao.getByConfirmationCode(confirmationCode);
        
        final DealFilter dealFilter = DealFilterUtil.createFilterFromJourneyDetails(journeyDetails);
        
        syncDeals(dealFilter);
    }
    
    private void syncDeals(final DealFilter dealFilter) {
        
        final Context context = getActivity();

        // Create the sync helper, overriding the onSuccess method to launch the next activity, and onFailure
        // to show a toast to the user. Then, sync our filtered deals.
        DealSyncHelper syncHelper = new DealSyncHelper(context) {
            @Override protected void onSuccess() {
                // The filter is stored only after a successful sync, so DealListingFragment's TRIP
                // subtitle and DealMapFragment's geozone fit use the trip just synced.
                DealFilterUtil.setFilter(dealFilter);

                Intent intent = new Intent(MyTripsFragment.this.getActivity(), DealListingActivity.class);
                intent.putExtra(DealListingFragment.EXTRA_LISTING_TYPE, DealListingFragment.ListingType.TRIP);
                MyTripsFragment.this.startActivity(intent);
            }
            @Override protected void onFailure() {
                Toast.makeText(context, "We apologize, there are no deals available for this trip.", Toast.LENGTH_SHORT).show();
            }
        };

        syncHelper.syncDeals(dealFilter, true);
    }
}
