/*
 * Hosts the manage-itinerary screen, swapping option fragments in a single container and keeping
 * the booking's flights and travelers loaded from the local timeline database. onCreate needs a
 * current flight from the application. Without one, it only shows an error dialog whose
 * confirmation navigates to the timeline. initData reads flights and travelers for the
 * application's confirmation number, links them to the selected travelers, and keeps the active
 * flights that fragments read back. Saving special service requests sends the non-empty ones to
 * the order service. On success, updateJourney fetches the timeline again, and the updateTimeline
 * callback stores it, reloads the data and shows the options menu again.
 */
package com.jalvono.allegiant.modules.options_menu.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.database.CardsDataSource;
import com.jalvono.allegiant.cards.database.FlightDataSource;
import com.jalvono.allegiant.cards.database.TravelerDataSource;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.models.Traveler;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.cards.utils.TimelineUtils;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.UpdateDetailsActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.Ssr;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.options_menu.fragment.KtnFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.OptionsMenuFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialAssistanceFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.SpecialServicesFragment;
import com.jalvono.allegiant.modules.options_menu.fragment.WheelchairAssistanceFragment;
import com.jalvono.allegiant.modules.upsell.activity.ChangeFlightDateCityActivity;
import com.jalvono.allegiant.modules.upsell.utils.FlightUtils;
import com.jalvono.allegiant.modules.upsell.utils.TravelerUtils;
import com.jalvono.allegiant.restservices.OrderRestService;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.restservices.model.UpdateSSR;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OptionsMenuActivity extends BaseActivity implements CardsRestTask.CardsRestCallFinished {

    /**
     * Back stack name popped inclusively in onCreate. If no entry carries this name, nothing is
     * popped.
     */
    private static final String BACK_STACK_ROOT_TAG = "root_fragment";

    /**
     * Static, so its value is shared by every instance and outlives any single activity.
     */
    public static Boolean isCancelCompleted = false;
    /**
     * Active flights that initData derives from flightList and the selected travelers.
     * getActiveFlights returns this list.
     */
    private List<Flight> flights;

    public static final String OptionsMenuFragmentTAG = "OptionsMenuFragmentTAG";
    public static final String SpecialAssistanceTAG = "SpecialAssistanceTAG";
    public static final String WheelchairAssistanceTAG = "WheelchairAssistanceTAG";
    public static final String SpecialServiceFragmentTAG = "SpecialServiceFragmentTAG";
    /**
     * Server error codes for which manageErrorMessage shows a resource text as the title and
     * strips that same text from the front of the message.
     */
    public static final String SSR_ERROR_CODE_SELECTION = "1060R";
    public static final String SSR_ERROR_CODE_SELECTION_MULTIPLE = "1061R";

    @BindView(R.id.tv_main_toolbar_title)
    TextView titleText;

    private OrderRestService orderRestService;
    private ImageView closeIcon;
    /**
     * Holds the most recent SSR update request while it runs asynchronously.
     */
    private Call<Void> ssrCall;
    /**
     * Analytics dimension 6 in sendGAEvent. onCreate sets it to Check-in when the check-in window
     * is open and to Modify Order otherwise.
     */
    private String flowType;
    /**
     * Every flight stored for the confirmation number, before any filtering by traveler.
     */
    private List<Flight> flightList;
    private List<Traveler> travelers;
    private FragmentManager fragmentManager;
    private CardsDataSource cardsDataSource;
    private List<Traveler> selectedTravelerList;
    private AllegiantApplication application;
    private Flight flight;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_options_menu);

        // Injection and view binding run before any field is read, so dependencies and the bound
        // title exist before the flight check.
        AllegiantApplication.component().inject(this);
        ButterKnife.bind(this);
        application = super.getAllegiantApplication();
        this.flight = application.getFlight();
        // On this path nothing else is set up: fragmentManager, closeIcon and flowType stay null,
        // and the dialog's button leads to navigateConfirmed.
        if (this.flight == null) {
            showError(null, getString(R.string.error_long_message_no_flight_found), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    navigateConfirmed(dialog, which);
                }
            });
            return;
        }
        // initData runs before the first fragment is added, so the flight and traveler lists that
        // fragments ask for are already filled.
        initData();
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.layout_scrollable_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Read again after the custom title layout is set, so titleText refers to whatever view
        // with this id findViewById finds now.
        titleText = findViewById(R.id.tv_main_toolbar_title);
        findViewById(R.id.tv_main_toolbar_subtitle).setVisibility(View.GONE);
        titleText.setText(R.string.manage_itinerary);
        titleText.setTextSize(17);
        fragmentManager = getSupportFragmentManager();
        // Clears back stack entries up to and including the root name, so the screen starts from
        // the options menu.
        fragmentManager.popBackStack(BACK_STACK_ROOT_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        orderRestService = this.getRetrofit().create(OrderRestService.class);
        closeIcon = findViewById(R.id.iv_header_close);
        closeIcon.setBackground(null);
        application.getDefaultTracker().setScreenName(getString(R.string.lbl_options_menu_screen_name));

        // Custom dimension 1 carries the flight's confirmation code on the screen-view hit.
        application.getDefaultTracker().send(new HitBuilders.ScreenViewBuilder()
                .setCustomDimension(1, flight.getConfirmationCode())
                .build());

        addOptionsMenuFragment();
        // The chosen label is sent as dimension 6 with every later tap event.
        if (TimelineUtils.isCheckinWindowOpen(flight)) {
            flowType = "Check-in";
        } else {
            flowType = "Modify Order";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // closeIcon is null when onCreate stopped at the missing-flight error. In that case no
        // listener is attached.
        if (closeIcon != null) {
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit traces wrap the close, and finally records the exit even
                    // if finishing throws.
                    ClickTracer.enter(v);
                    try {
                        closeActivity(v);
                    } finally {
                        TraceEndTracer.exit(1);
                    }
                }
            });
        }

        // SpecialServicesFragment sets this flag to ask for a local reload and a fresh journey
        // fetch from the server.
        if (SpecialServicesFragment.refreshTimeline) {
            initData();
            updateJourney();
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation reuses the back logic, so pressing Up on the options menu finishes the
        // activity.
        onBackPressed();
        return true;
    }

    public void sendGAEvent(String category, String label) {
        // Records a tapped event with the confirmation number as dimension 1 and flowType as
        // dimension 6.
        getAllegiantApplication().getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setLabel(label)
                .setAction("tapped")
                .setCustomDimension(1,
                        getAllegiantApplication().getConfirmationNumber())
                .setCustomDimension(6, flowType).build());
    }

    /**
     * Replaces the container without adding a back stack entry. commitAllowingStateLoss lets this
     * run after state is saved, for example from updateTimeline, but the change is lost if the
     * activity is later restored.
     */
    public void addOptionsMenuFragment() {
        OptionsMenuFragment optionsMenuFragment = OptionsMenuFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content
                        , optionsMenuFragment, OptionsMenuFragmentTAG)
                .commitAllowingStateLoss();
    }

    /**
     * Pushed under the name OptionsMenuFragmentTAG, so back returns to the options menu.
     */
    public void addSpecialServicesFragment() {
        SpecialServicesFragment view = SpecialServicesFragment.newInstance(null);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content
                        , view, SpecialServiceFragmentTAG)
                .addToBackStack(OptionsMenuFragmentTAG)
                .commitAllowingStateLoss();
    }

    /**
     * Added without a tag and with commit(), which throws if called after the activity state is
     * saved.
     */
    public void addKtnFragment() {
        KtnFragment ktnFragment = KtnFragment.newInstance(null);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, ktnFragment)
                .addToBackStack(OptionsMenuFragmentTAG)
                .commit();
    }

    /**
     * Pushed on top of the special services screen, so back returns there.
     */
    public void addSpecialAssistance(Traveler traveler) {
        SpecialAssistanceFragment view = SpecialAssistanceFragment.newInstance(traveler);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, view, SpecialAssistanceTAG)
                .addToBackStack(SpecialServiceFragmentTAG)
                .commit();
    }

    /**
     * Same placement as addSpecialAssistance, but tagged for the wheelchair screen.
     */
    public void addWheelchairAssistance(Traveler traveler) {
        WheelchairAssistanceFragment view = WheelchairAssistanceFragment.newInstance(traveler);
        fragmentManager.beginTransaction()
                .replace(R.id.fl_content, view, WheelchairAssistanceTAG)
                .addToBackStack(SpecialServiceFragmentTAG)
                .commit();
    }

    @Override
    public void onBackPressed() {
        // While the options menu is showing, back always finishes the activity. It does not pop
        // entries that can remain after updateTimeline replaced a pushed screen with the menu.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_content);
        if(fragment instanceof OptionsMenuFragment){
            finish();
        }else{
            super.onBackPressed();
        }
    }

    public ImageView getCloseIcon() {
        return closeIcon;
    }

    /**
     * Callback for the missing-flight dialog. The dialog and the button index are not used.
     */
    public void navigateConfirmed(DialogInterface dialog, int which) {
        navigateToTimeline();
    }

    void closeActivity(View view) {
        this.finish();
    }

    /**
     * Returns every stored flight for the booking, unlike getActiveFlights, which returns the
     * filtered list.
     */
    public List<Flight> getFlights() {
        return this.flightList;
    }

    @Override
    public AllegiantApplication getAllegiantApplication() {
        return application;
    }

    public List<Traveler> getSelectedTravelerList() {
        return this.selectedTravelerList;
    }

    /**
     * Builds the passenger query from the selected journey's code and traveler names, so the
     * application must hold a selected journey. CardsRestTask reports back to this activity as its
     * CardsRestCallFinished listener.
     */
    public void updateJourney() {
        JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
        Journey journey = application.getSelectedJourney();
        passenger.setConfirmationCode(journey.getConfirmationCode());
        passenger.setFirstName(journey.getTravelerFirstName());
        passenger.setLastName(journey.getTravelerLastName());
        CardsRestTask cardsRestCall = new CardsRestTask(this);
        cardsRestCall.getCardsByPassenger(passenger);
    }


    @Override
    public void updateTrips(List<Timeline> timelineList) {
    }

    @Override
    public void updateTimeline(Timeline newTimeline) {
        // A null timeline, or one without cards, is not stored. The data is still reloaded and the
        // menu shown again.
        if (newTimeline != null && !newTimeline.getCards().isEmpty()) {
            final String confirmationNumber = newTimeline.getConfirmationNumber();
            // Before the timeline is stored, it is given a journey that carries only its own
            // confirmation number.
            newTimeline.setJourney(Journey.createJourney().confirmationCode(confirmationNumber));
            // Uses the data source built by the latest initData, and initialises it before
            // writing.
            cardsDataSource.init();
            cardsDataSource.insertOrUpdateTimeline(newTimeline);
            // The selected travelers are refreshed before initData, because initData reads them
            // back from the application.
            refreshTravelersInformation(newTimeline);
        }

        initData();
        navigateToProperScreen();

    }

    /**
     * All three data sources share the one database handle that the timeline helper opens. Flights
     * and travelers are read by the application's confirmation number and linked to each other and
     * to the selected travelers. The result is then filtered to active flights, so the selected
     * list must be current before this runs.
     */
    private void initData() {
        final SQLiteDatabase database = application.getTimelineDBHelper().open();

        final FlightDataSource flightDataSource = new FlightDataSource(database);
        final TravelerDataSource travelerDataSource = new TravelerDataSource(database);
        cardsDataSource = new CardsDataSource(database);
        flightDataSource.init();
        selectedTravelerList = application.getSelectedTravelerList();
        flightList = flightDataSource.getFlightsByConfCode(application.getConfirmationNumber());
        travelers = travelerDataSource.getTravelersByConfCode(application.getConfirmationNumber());
        TravelerUtils.linkTravelerToFlights(flightList, travelers, selectedTravelerList);
        flights = FlightUtils.getActiveFlights(flightList, selectedTravelerList);
    }

    private void navigateToProperScreen() {
        addOptionsMenuFragment();
    }

    /**
     * Keeps the timeline's travelers whose id appears in the application's selected id list, in
     * timeline order, and stores them as the new selected list. Example: timeline travelers A, B,
     * C with ids [C, A] give [A, C]. With no ids the list becomes empty. A traveler matched by two
     * equal ids is added twice, and a null traveler id throws.
     */
    private void refreshTravelersInformation(Timeline newTimeline){
        List<Traveler> travelers = newTimeline.getCardData().getTravelers();
        List<Traveler> refreshedTravelers = new ArrayList<Traveler>();
        List<String>  selectedTravelerIds = application.getSelectedTravelerIdList();
        for(Traveler traveler: travelers){
            for(String id: selectedTravelerIds){
                if(traveler.getId().equals(id)){
                    refreshedTravelers.add(traveler);
                }
            }
        }
        application.setSelectedTravelerList(refreshedTravelers);
    }

    /**
     * Starts the activity with no extras, because its state comes from the application object.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, OptionsMenuActivity.class);
        context.startActivity(intent);
    }

    public void openFAQSURL() {
        // Opens the FAQ address from getMdotFaqsUrl in whichever app handles a view intent.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getMdotFaqsUrl()));
        startActivity(intent);
    }

    public void redirectToAdWeatherAlert() {
        // The "from" extra tells UpdateDetailsActivity to open its weather alert screen.
        Intent intent = new Intent(this, UpdateDetailsActivity.class);
        intent.putExtra("from", UpdateDetailsActivity.Screen.WEATHER_ALERT);
        startActivity(intent);
    }

    /**
     * Takes a View so it can serve as a click handler.
     */
    public void clickEventForFAQ(View view) {
        openFAQSURL();
    }

    /**
     * Passes the selected journey's code and traveler names to ChangeFlightDateCityActivity.
     * Redirect flags from the current flight and from the application go along with the four
     * caller flags.
     */
    public void startChangeFlightDateCityActivity(boolean redirectTochangeFlightDate, boolean makeChanges, boolean changeFlightCity, boolean eswapChanges) {
        Journey journey = application.getSelectedJourney();
        Intent intent = new Intent(this, ChangeFlightDateCityActivity.class);
        intent.putExtra("confirmationNumber",
                journey.getConfirmationCode());
        intent.putExtra("firstName", journey.getTravelerFirstName());
        intent.putExtra("lastName", journey.getTravelerLastName());
        intent.putExtra("redirectToReturnSegment", flight.isRedirectToReturnSegment());
        intent.putExtra("makeChangesRedirectToReturnSegment", flight.isMakeChangesRedirectToReturnSegment());
        intent.putExtra("isForChangeFlightDate", redirectTochangeFlightDate);
        intent.putExtra("makeChanges", makeChanges);
        intent.putExtra("eswapChanges", eswapChanges);
        intent.putExtra("changeFlightCity", changeFlightCity);
        intent.putExtra("redirectToSpecialServiceFragment", application.isRedirectToSpecialServiceFragment());
        intent.putExtra("redirectToCancelTripFragment", application.isRedirectToCancelTripFragment());
        startActivity(intent);
    }

    public List<Flight> getActiveFlights() {
        return this.flights;
    }

    /**
     * When some entry has changes and there are at least two entries, entry 1's add and remove
     * sets are rebuilt as copies of entry 0's. The adapter is notified in every case. Example:
     * entry 0 adds {X}, and entry 1 adds {Y} and removes {Z}. Afterwards entry 1 adds a copy of X
     * and removes nothing.
     */
    public void resetData(List<UpdateSSR> updateSSRList, BaseExpandableListAdapter listAdapter) {
        if (hasChangedSsr(updateSSRList) && updateSSRList.size() > 1) {
            updateSSRList.get(1).getSsrAdd().clear();
            updateSSRList.get(1).getSsrRemove().clear();
            final Set<Ssr> addSet = updateSSRList.get(0).getSsrAdd();
            final Set<Ssr> removeSet = updateSSRList.get(0).getSsrRemove();
            for (Ssr ssr : addSet) {
                // New Ssr objects are built from each source, so the two entries never hold the
                // same instances.
                updateSSRList.get(1).getSsrAdd().add(new Ssr(ssr));
            }
            for (Ssr ssr : removeSet) {
                updateSSRList.get(1).getSsrRemove().add(new Ssr(ssr));
            }
        }
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true at the first entry with a non-empty add or remove set, and false for an empty
     * list.
     */
    public boolean hasChangedSsr(List<UpdateSSR> updateSSRList) {
        boolean result = false;
        for (UpdateSSR updateSSR : updateSSRList) {
            if (updateSSR.getSsrRemove().size() != 0 || updateSSR.getSsrAdd().size() != 0) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Only entries with changes are sent, and the progress dialog is hidden in both callbacks.
     * Success refreshes the journey. A server error is logged and passed to manageErrorMessage. A
     * network failure is logged and shown as a generic special-services error.
     */
    public void saveSSrs(List<UpdateSSR> ssrList) {
        ssrList = getNonEmptySSRList(ssrList);
        ssrCall = orderRestService.updateSSr(ssrList);
        showCustomDialog(true);
        ssrCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showCustomDialog(false);
                if (response.isSuccessful()) {
                    updateJourney();
                } else {
                    // Code for error - Unsuccessful response
                    ServerException serverException = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), serverException);
                    manageErrorMessage(serverException);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                showCustomDialog(false);
                String message = getResources().getString(R.string.error_special_services_failed);
                showError(message);
            }
        });
    }

    /**
     * Keeps, in order, the entries that have a non-empty add or remove set, without changing the
     * input list.
     */
    public List<UpdateSSR> getNonEmptySSRList(List<UpdateSSR> updateSSRList) {
        List<UpdateSSR> modifiedSSRList = new ArrayList<>();
        for (UpdateSSR updateSSR : updateSSRList) {
            if (updateSSR.getSsrAdd().size() != 0 || updateSSR.getSsrRemove().size() != 0) {
                modifiedSSRList.add(updateSSR);
            }
        }
        return modifiedSSRList;
    }

    public TextView getTitleText() {
        return titleText;
    }

    /*
     * This method is used to remove extra text present in front of actual message.
     */
    private String makeErrorMessage(String message, String wordToRemove) {
        // Example: the message "Error: seat taken" with the prefix "Error:" becomes "seat taken"
        // once six characters are cut and the rest is trimmed.
        if (message.contains(wordToRemove)) {
            return message.substring(wordToRemove.length()).trim();
        } else {
            return message;
        }
    }

    /*
     * This method manages message to be displayed to user as per error code returned. This is required as for 2 particular
     * codes 1060R and 1061R, we need to remove extra text present in error message which otherwise
     * needs to be displayed to user.
     */
    private void manageErrorMessage(ServerException serverException) {
        String errorCode = serverException.getCode();
        String message = serverException.getMessage();
        // A null code throws here, because a String switch dereferences its value.
        switch (errorCode) {

            case SSR_ERROR_CODE_SELECTION:
                // Removing extra text which is present in starting of message
                String errorPrefix = getString(R.string.error_message_1060R);
                String newMessageIn1060R = makeErrorMessage(message, errorPrefix);
                String errorTitle1060R = errorPrefix;
                String errorMessage1060R = newMessageIn1060R;
                showError(errorTitle1060R, errorMessage1060R, null);
                break;
            case SSR_ERROR_CODE_SELECTION_MULTIPLE:
                // Removing extra text which is present in starting of message
                String errorPrefixOneOn1061R = getString(R.string.error_message_1060R);
                String newMessageIn1061R = makeErrorMessage(message, errorPrefixOneOn1061R);
                String errorTitle1061R = errorPrefixOneOn1061R;
                String errorMessage1061R = newMessageIn1061R;
                showError(errorTitle1061R, errorMessage1061R, null);
                break;
            default:
                // Show error message returned by server to user
                showError(serverException, null);
        }
    }
}
