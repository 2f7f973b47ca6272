/*
 * Lists the journeys stored in the local timeline database and removes the ones the user checks,
 * both on the server and on the device. onCreate opens one data source per table on the activity's
 * database and builds availableTripItems: one item per journey with its flights sorted, plus an
 * "all" item in front. onViewCreated attaches the list adapter. The remove button sends one
 * unsubscribe request per checked journey. Only a successful response deletes that journey's local
 * rows, rebuilds the list, and switches to the home tab once nothing is left. A progress dialog
 * stays up while any request in pendingUnSubscribeCalls is still outstanding.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.database.BundleDataSource;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.GroundTransportationDataSource;
import com.jalvono.allegiant.cards.database.HotelReservationDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.database.RoomDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.database.TripFlexDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.gcm.GCMRegistrationData;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;
import com.jalvono.allegiant.modules.checkin.custom.RemoveTripItem;
import com.jalvono.allegiant.modules.checkin.custom.RemoveTripListAdapter;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.upsell.comparators.FlightComparator;
import com.jalvono.allegiant.modules.upsell.comparators.RemoveTripComparator;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.SubscribeForGcmRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoveTripFragment extends Fragment {

    /**
     * Injected by ButterKnife in onCreateView and set back to null by the unbind in onDestroyView,
     * so touch it only while the view exists.
     */
    @BindView(R.id.list_view_09a9) ListView listView;
    @BindView(R.id.remove_button) AppCompatButton removeButton;
    private SQLiteDatabase timelineDb;
    private FlightDataSource flightDataSource;
    private TravelerDataSource travelerDataSource;
    private BundleDataSource bundleDataSource;
    private TripFlexDataSource tripFlexDataSource;
    private JourneyDataSource journeyDataSource;
    private CardsDataSource cardsDataSource;
    private HotelReservationDataSource hotelReservationDataSource;
    private RoomDataSource roomDataSource;
    private GroundTransportationDataSource groundTransportationDataSource;
    /**
     * The same list object is passed to the adapter in onViewCreated. init clears and refills this
     * object rather than replacing it.
     */
    private List<RemoveTripItem> availableTripItems = new ArrayList();
    /**
     * Rebuilt on every remove tap from the checked items. reportToGA later uses its size.
     */
    private List<RemoveTripItem> tripsToBeRemoved = new ArrayList();
    /**
     * Snapshot of journeyDataSource.read(), refreshed on each init. removeButton matches checked
     * items against it.
     */
    private List<Journey> journeyList;
    private Unbinder unbinder;
    /**
     * SharedPreferences key, under the literal "REMOVED_ITNS", for a string set of confirmation
     * codes the user removed while logged in.
     */
    public static final String REMOVED_ITNS = "REMOVED_ITNS";
    private SharedPreferences sharedPreferences;
    /**
     * Holds only the most recently created call. Every call in flight is tracked in
     * pendingUnSubscribeCalls.
     */
    private Call<Void> unSubscribeCall;
    private final List<Call<Void>> pendingUnSubscribeCalls = new ArrayList();
    private RemoveTripListAdapter adapter;
    private MainActivity activity;
    private static final String TAG = RemoveTripFragment.class.getSimpleName();

    /**
     * Example: journeys with codes B and A give [all, A, B] if RemoveTripComparator orders by
     * code. Sorting happens before the "all" item is inserted, so it always stays at index 0. With
     * zero journeys the list stays empty and no "all" item is added.
     */
    private void init() {
        this.availableTripItems.clear();
        this.journeyList = this.journeyDataSource.read();
        Iterator journeyIterator = this.journeyList.iterator();

        while(journeyIterator.hasNext()) {
            Journey journey = (Journey)journeyIterator.next();
            RemoveTripItem removeTripItem = new RemoveTripItem();
            // The flights are sorted before being stored so that each item carries them in
            // FlightComparator order. sendUnRegistrationToServer later sends them in that order.
            List<Flight> flights = this.flightDataSource.getFlightsByConfCode(journey.getConfirmationCode());
            Collections.sort(flights, new FlightComparator());
            removeTripItem.setConfirmationCode(journey.getConfirmationCode());
            removeTripItem.setFlights(flights);
            removeTripItem.setAll(false);
            this.availableTripItems.add(removeTripItem);
        }

        Collections.sort(this.availableTripItems, new RemoveTripComparator());
        if(this.journeyList.size() > 0) {
            // The "all" item is created without setConfirmationCode. removeButton's null check is
            // what keeps items without a code out of the removal.
            RemoveTripItem removeTripItem = new RemoveTripItem();
            removeTripItem.setAll(true);
            this.availableTripItems.add(0, removeTripItem);
        }

    }

    /**
     * The flights are read before deleteByConfirmationCode because the per-flight deletes need
     * each flight's data id and journey id, which are gone once the flight rows are deleted. The
     * rows keyed by confirmation code are deleted next, then boarding passes through the
     * activity's helper, and the journey row last.
     */
    private void removeTrip(Journey journey) {
        String conf = journey.getConfirmationCode();
        List<Flight> flights = this.flightDataSource.getFlightsByConfCode(conf);
        Iterator flightIterator = flights.iterator();

        while(flightIterator.hasNext()) {
            Flight flight = (Flight)flightIterator.next();
            this.cardsDataSource.deleteByFlightReference(flight.getDataId());
            // Hotel reservations are deleted by journey id, and roomDataSource is passed along to
            // that call.
            this.hotelReservationDataSource.deleteByJourneyId(this.roomDataSource, flight.getJourneyId());
            this.groundTransportationDataSource.deleteByJourneyId(flight.getJourneyId());
        }

        this.flightDataSource.deleteByConfirmationCode(conf);
        this.travelerDataSource.deleteByConfirmationCode(conf);
        this.bundleDataSource.deleteByConfirmationCode(conf);
        this.tripFlexDataSource.deleteByConfirmationCode(conf);
        this.activity.getDatabaseHelper().deleteBoardingPassesByConfNumber(journey.getConfirmationCode());
        this.journeyDataSource.delete(journey);
        this.checkRemoveButton();
        // Records the code only after the local delete, for logged-in users, in the REMOVED_ITNS
        // set.
        this.preventJourneyToBeAddedBackForLoggedUser(journey);
    }

    private void preventJourneyToBeAddedBackForLoggedUser(Journey journey) {
        if(this.activity.getAllegiantApplication().isLoggedIn()) {
            // The stored set is copied before add because Android forbids modifying the instance
            // returned by getStringSet. A missing key starts from an empty set.
            Set<String> removedItineraries = new HashSet<String>(this.sharedPreferences.getStringSet("REMOVED_ITNS", new HashSet()));
            removedItineraries.add(journey.getConfirmationCode());
            this.sharedPreferences.edit().putStringSet("REMOVED_ITNS", removedItineraries).apply();
        }

    }

    /**
     * Enables the button exactly when the adapter reports a checked item. This needs adapter and
     * removeButton to be set, so call it only between onViewCreated and onDestroyView.
     */
    public void checkRemoveButton() {
        if(this.adapter.isAnyChecked) {
            this.removeButton.setEnabled(true);
        } else {
            this.removeButton.setEnabled(false);
        }

    }

    /**
     * Every data source wraps the same timelineDb. This must run before init, which reads through
     * journeyDataSource and flightDataSource.
     */
    public void initDbs() {
        this.flightDataSource = new FlightDataSource(this.timelineDb);
        this.travelerDataSource = new TravelerDataSource(this.timelineDb);
        this.bundleDataSource = new BundleDataSource(this.timelineDb);
        this.tripFlexDataSource = new TripFlexDataSource(this.timelineDb);
        this.journeyDataSource = new JourneyDataSource(this.timelineDb);
        this.cardsDataSource = new CardsDataSource(this.timelineDb);
        this.hotelReservationDataSource = new HotelReservationDataSource(this.timelineDb);
        this.roomDataSource = new RoomDataSource(this.timelineDb);
        this.groundTransportationDataSource = new GroundTransportationDataSource(this.timelineDb);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity.getFakeActionBar().setVisibility(View.VISIBLE);
        this.activity.getTitleText().setText("Remove Trips");
        this.activity.getAllegiantApplication().getDefaultTracker().setScreenName("Remove Trips");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        // Every later use of activity depends on it.
        this.activity = (MainActivity)this.getActivity();
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.activity);
        this.timelineDb = this.activity.getDatabase();
        this.initDbs();
        // The list is built here, before any view exists, so onViewCreated can hand it straight to
        // the adapter.
        this.init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.remove_trip_fragment_01ca, container, false);
        // Kept so onDestroyView can release the bindings.
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every pending unsubscribe call is held here. Cancelling them keeps their callbacks
        // from running against views that are about to be unbound.
        for(Call<Void> call : new ArrayList<Call<Void>>(this.pendingUnSubscribeCalls)) {
            call.cancel();
        }

        // Unbinding after cancelling means no pending callback can reach the view fields once they
        // are null.
        this.unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, not only once in onActivityCreated.
        this.activity.getTitleText().setText("Remove Trips");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter gets this fragment as well as the list. Showing the button state right after
        // attaching reflects any items already checked.
        this.adapter = new RemoveTripListAdapter(this, this.availableTripItems);
        this.listView.setAdapter(this.adapter);
        this.checkRemoveButton();
    }

    @OnClick({R.id.remove_button})
    public void removeButton() {
        // Shown before any request is sent. It is hidden by onUnSubscribeFinished once the last
        // pending call finishes.
        this.activity.showProgressDialog(true);
        this.tripsToBeRemoved.clear();
        Iterator iterator = this.availableTripItems.iterator();

        RemoveTripItem removeTripItem;
        while(iterator.hasNext()) {
            removeTripItem = (RemoveTripItem)iterator.next();
            // Only checked items with a confirmation code qualify, which excludes the codeless
            // "all" item.
            if(removeTripItem.getConfirmationCode() != null && removeTripItem.isChecked()) {
                this.tripsToBeRemoved.add(removeTripItem);
            }
        }

        iterator = this.tripsToBeRemoved.iterator();

        // Each checked item is compared with every journey. Example: checked item B against
        // journeys [A, B, C] sends one request, for B. Two journeys sharing a code would each get
        // their own request.
        while(iterator.hasNext()) {
            removeTripItem = (RemoveTripItem)iterator.next();
            Iterator journeyIterator = this.journeyList.iterator();

            while(journeyIterator.hasNext()) {
                Journey journey = (Journey)journeyIterator.next();
                if(removeTripItem.getConfirmationCode().equals(journey.getConfirmationCode())) {
                    this.sendUnRegistrationToServer(journey, removeTripItem);
                }
            }
        }

    }

    private void sendUnRegistrationToServer(final Journey journey, RemoveTripItem removeTripItem) {
        // The push token is read from the "tokenValue" preference, with a literal fallback when
        // that key is absent.
        String token = this.sharedPreferences.getString("tokenValue", "DEFAULT");
        ArrayList<FlightDetailsJson> flightDetailsJsonList = Flight.convertFlightsToJson(removeTripItem.getFlights());
        SubscribeForGcmRestService subscribeForGcmRestService = (SubscribeForGcmRestService)this.activity.getRetrofit().create(SubscribeForGcmRestService.class);
        GCMRegistrationData gcmRegistrationData = new GCMRegistrationData(token, flightDetailsJsonList);
        this.unSubscribeCall = subscribeForGcmRestService.unSubscribeForFlight(gcmRegistrationData);
        // The call is registered before enqueue so that onUnSubscribeFinished always finds it to
        // remove, and onDestroyView can cancel it.
        this.pendingUnSubscribeCalls.add(this.unSubscribeCall);
        this.unSubscribeCall.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Bookkeeping runs first so the dialog can close even for cancelled calls.
                // Cancellation comes from onDestroyView, so a cancelled call returns without
                // logging or showing an error.
                RemoveTripFragment.this.onUnSubscribeFinished(call);
                if(call.isCanceled()) {
                    return;
                }
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                SafeLogger.v(RemoveTripFragment.TAG, "Failed to unregistered for GCM");
                RemoveTripFragment.this.activity.showError(RemoveTripFragment.this.getString(R.string.edit_contact_info_fragment_0259));
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                RemoveTripFragment.this.onUnSubscribeFinished(call);
                // Local data is deleted only after the server confirms. init then rebuilds the
                // list from the database, and an empty journeyList sends the user to the home tab.
                if(response.isSuccessful()) {
                    RemoveTripFragment.this.removeTrip(journey);
                    RemoveTripFragment.this.init();
                    RemoveTripFragment.this.resetDataAfterChange(RemoveTripFragment.this.journeyList.size() == 0);
                    RemoveTripFragment.this.reportToGA();
                } else {
                    // On a non-2xx response the journey stays both locally and in the list, and
                    // the server error is parsed and logged.
                    RemoveTripFragment.this.activity.showError(RemoveTripFragment.this.getString(R.string.remove_trip_fragment_0642));
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                }

            }
        });
    }

    /**
     * remove(Object) drops the call by equality. Example: three enqueued calls hide the dialog
     * only when the third one finishes, whether it succeeds, fails or is cancelled.
     */
    private void onUnSubscribeFinished(Call<Void> call) {
        this.pendingUnSubscribeCalls.remove(call);
        if(this.pendingUnSubscribeCalls.isEmpty()) {
            this.activity.showProgressDialog(false);
        }
    }

    private void reportToGA() {
        // The value is the number of trips checked in this tap, and one event goes out per
        // successful response. Example: removing two trips sends two events, each with value 2.
        this.activity.getAllegiantApplication().getDefaultTracker().send((new HitBuilders.EventBuilder()).setCategory("Features").setLabel("Remove Trips button").setAction("tapped").setValue((long)this.tripsToBeRemoved.size()).build());
    }

    private void resetDataAfterChange(boolean isListViewEmpty) {
        // The flag is cleared because init rebuilt the items, and the button is disabled until the
        // user checks something again.
        this.adapter.isAnyChecked = false;
        this.adapter.notifyDataSetChanged();
        this.checkRemoveButton();
        if(isListViewEmpty) {
            // Leaves the screen by simulating a tap on the home tab of the activity's bottom
            // navigation.
            this.activity.getBottomNavigationView().findViewById(R.id.tab_home).performClick();
        }

    }

}
