/*
 * Shows the stored check-in journeys in a web page, refreshes them from the check-in REST service,
 * and starts check-in for a chosen flight. On first creation, a stack of passengers is built from
 * the saved journeys and fetched one at a time. startJourneyRestCall runs a RestServiceTask, and
 * its RestServiceHandler saves or removes the journey before popping the next passenger; when the
 * stack is empty the page reloads. getFlightDetails looks up the journey and flight, keeping the
 * flight in the flightDetails field, then either calls beginCheckin or opens the flight details
 * directly. Handlers are detached in onPause and reattached in onResume, and a journey request
 * cancelled by a pause is started again.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.MyJourneyActivity;
import com.jalvono.allegiant.modules.checkin.api.MyJourneyUpdaterServiceHelper;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BaggageMetadataDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.JourneyDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.MyJourneyJSInterface;
import com.jalvono.allegiant.modules.checkin.model.json.JsonFlightDetailsParam;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.util.DialogUtil;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * The DAO fields are filled once by getDaos in onCreate; the other fields carry request state
 * between the lifecycle callbacks and the two handlers.
 */
public class MyJourneyFragment extends ModernWebviewFragment<MyJourneyActivity> {

    protected static final String LOG_TAG = MyJourneyFragment.class.getSimpleName();

    /**
     * Bundle key under which journeyDetailsUpdateRequestId is saved and restored.
     */
    public static final String JOURNEY_DETAILS_UPDATE_REQUEST_ID = "journeyDetailsUpdateRequestId";

    private JourneyDetailsDao journeyDetailsDao;
    private Dao<FlightDetails, Integer> flightDetailsDao;
    private Dao<TravelerDetails, Integer> travelerDetailsDao;
    private Dao<CheckinOptionItem, Integer> checkinOptionItemDao;
    private Dao<BaggageMetadataDetails, Integer> baggageMetadataDetailsDao;
    private Dao<CartItem, Integer> cartItemDao;
    /**
     * Flight picked by prepareCurrentJourneyAndFlight, replaced by the server copy in
     * processBeginCheckinResponse; it is only assigned when a journey matches, so it can still
     * hold an earlier flight.
     */
    private FlightDetails flightDetails;
    /**
     * Only restored from saved state here; onResume clears it and closes the progress dialog once
     * the helper reports the request is no longer pending.
     */
    private Long journeyDetailsUpdateRequestId;

    @Inject
    private MyJourneyUpdaterServiceHelper journeyUpdaterServiceHelper;

    /**
     * Last passenger handed to startJourneyRestCall, kept so onResume can resend the same request.
     */
    JsonJourneyParam.Passenger passenger;
    /**
     * Passengers still to fetch during a refresh; null until updateJourneysFromRestServices finds
     * journeys.
     */
    Stack<JsonJourneyParam.Passenger> passengers;

    /**
     * Most recent journey request; the handler reads its id and result code when a request fails.
     */
    RestServiceTask restServiceTask;
    /**
     * True from the start of a journey request until the handler receives result 1, 2 or 3.
     */
    boolean journeyRequestPending;
    /**
     * Set in onPause from journeyRequestPending, so only a request still running when the fragment
     * paused is restarted.
     */
    boolean restartJourneyRequest;
    RestServiceTask restTaskBeginCheckin;
    /**
     * A single instance, so onResume can reattach the same handler to a begin-checkin task created
     * earlier.
     */
    final RestServiceHandlerBeginCheckin restServiceBeginCheckinHandler = new RestServiceHandlerBeginCheckin();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // A failure here is only printed; the DAO fields then stay null and later queries
            // would fail.
            getDaos();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        if (savedInstanceState != null) {
            journeyDetailsUpdateRequestId = savedInstanceState.getLong(JOURNEY_DETAILS_UPDATE_REQUEST_ID);
        }

        // trigger call off to update saved journey
        if (savedInstanceState == null) {
            // Runs only on a fresh start, so recreation after a configuration change does not
            // download every journey again.
            updateJourneysFromRestServices();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (restServiceTask != null) {
            // The handler is cleared before cancelling so no result reaches the paused fragment;
            // the request is resent in onResume instead.
            restServiceTask.setHandler(null);
            restServiceTask.cancel(true);
            restartJourneyRequest = journeyRequestPending;
        }
        if (restTaskBeginCheckin != null) {
            // The begin-checkin task keeps running while paused and is only cancelled in
            // onDestroy; its result waits for the handler to be reattached.
            restTaskBeginCheckin.setHandler(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new handler is attached, but the restart below replaces this task whenever the request
        // had been cancelled.
        if (restServiceTask != null)
            restServiceTask.setHandler(new RestServiceHandler());

        // A journey request cancelled in onPause is started again for the same passenger.
        if (restartJourneyRequest) {
            restartJourneyRequest = false;
            startJourneyRestCall(passenger);
        }

        if (restTaskBeginCheckin != null)
            restTaskBeginCheckin.setHandler(restServiceBeginCheckinHandler);

        if (journeyDetailsUpdateRequestId != null) {
            // While the helper still reports the request as pending, the id is kept and the
            // progress dialog stays open.
            final boolean requestPending = journeyUpdaterServiceHelper.isRequestPending(journeyDetailsUpdateRequestId);
            if (!requestPending) {
                journeyDetailsUpdateRequestId = null;
                showProgressDialog(false);
            }
        }

        // Reload page
        loadEmptyPage();
        // The page is rebuilt on every resume so it reflects any changes saved to the database
        // meanwhile.
        refreshPage();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Check-in state saved in onSaveInstanceState is read back only after recreation; the
        // flight DAO is passed to the application for that.
        if (savedInstanceState != null) {
            AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
            try {
                application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        // Saves the application's check-in state so onActivityCreated can restore it after
        // recreation.
        application.saveCheckinApplicationState(outState);

        if (journeyDetailsUpdateRequestId != null) {
            outState.putLong(JOURNEY_DETAILS_UPDATE_REQUEST_ID, journeyDetailsUpdateRequestId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (restTaskBeginCheckin != null) {
            restTaskBeginCheckin.cancel(true);
        }
    }

    /**
     * Returns null if the query fails, otherwise the journeys sorted with the departure
     * comparator.
     */
    private List<JourneyDetails> getLocalJourneyList() {
        List<JourneyDetails> journeyList = null;
        try {
            journeyList = journeyDetailsDao.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        if (journeyList != null)
            Collections.sort(journeyList, new JourneyDetails.JourneyFlightDepartureComparator());

        return journeyList;
    }

    public void getJourney(JsonJourneyParam.Passenger passenger) {

        // A confirmation code already stored only shows a message; no request is sent and no
        // progress dialog opens.
        if (journeyDetailsDao.isJourneyPresent(passenger.getConfirmationCode())) {
            Activity activity = getActivity();
            CheckinUserMessage userMessage = new CheckinUserMessage();
            userMessage.showMessage(activity.getApplicationContext(), CheckinUserMessage.Message.JOURNEY_ALREADY_PRESENT);
        } else {
            showProgressDialog(true);
            startJourneyRestCall(passenger);
        }
    }

    private void startJourneyRestCall(JsonJourneyParam.Passenger passenger) {

        // Kept for a restart from onResume. The names and code are then upper-cased on the
        // caller's object, so the stored values are also upper case.
        this.passenger = passenger;
        passenger.setFirstName(passenger.getFirstName().toUpperCase());
        passenger.setLastName(passenger.getLastName().toUpperCase());
        passenger.setConfirmationCode(passenger.getConfirmationCode().toUpperCase());

        // Assigned to both the field and a local; the handler reads the field, which always points
        // to the newest request.
        RestServiceTask restTask = this.restServiceTask = new RestServiceTask();
        journeyRequestPending = true;
        RestServiceHandler handler = new RestServiceHandler();
        restTask.setHandler(handler);
        // The confirmation code becomes the task id, which handleCancelledItinerary later uses to
        // find the journey to delete.
        restTask.setId(passenger.getConfirmationCode());
        // For code abc123, first name Ann and last name Lee, the path before encoding is
        // journey/ABC123/ANN/LEE/details, appended to checkinRestServiceUrl.
        String url = String.format("journey/%s/%s/%s/details", CheckinUtils.urlEncode(passenger.getConfirmationCode()),
                                   CheckinUtils.urlEncode(passenger.getFirstName()), CheckinUtils.urlEncode(passenger.getLastName()));
        restTask.setRequestType(0);
        restTask.execute(checkinRestServiceUrl + url);
    }

    /**
     * If no journeys are found either way, nothing is requested and no progress dialog is shown.
     */
    private void updateJourneysFromRestServices() {
        // first simply grab the list of the already downloaded journeys directly from the DB
        List<JourneyDetails> journeyList = journeyDetailsDao.getSavedjourneyList();
        // if there were no journeys gotten at the beginning, then we need to use this call to populate them
        if (journeyList == null)
            journeyList = getLocalJourneyList();
        // Reduce the list of journeys to a list of Passengers and add it to the stack
        if (journeyList != null && journeyList.size() > 0) {
            // Passengers are pushed in list order, so the last journey in the list is fetched
            // first.
            passengers = createPassengerStackFromJourneyList(journeyList);
            showProgressDialog(true);
            // Only the first request starts here; each further one is started by
            // RestServiceHandler after the previous answer.
            addJourneyRecursively();
        }
    }

    /**
     * Starts one request per call; the chain continues because the handler calls this again until
     * the stack is empty.
     */
    private void addJourneyRecursively() {
        if (passengers != null && !passengers.empty()) {
            JsonJourneyParam.Passenger passenger = passengers.pop();
            startJourneyRestCall(passenger);
        }
    }

    /**
     * For journeys [A, B, C] the stack pops C, then B, then A; each passenger carries only code,
     * first name and last name.
     */
    private Stack<JsonJourneyParam.Passenger> createPassengerStackFromJourneyList(List<JourneyDetails> journeyDetailsList) {
        Stack<JsonJourneyParam.Passenger> passengers = new Stack<>();

        for (JourneyDetails journeyDetail : journeyDetailsList) {
            JsonJourneyParam.Passenger passenger = new JsonJourneyParam.Passenger();
            passenger.setConfirmationCode(journeyDetail.getConfirmationCode());
            passenger.setFirstName(journeyDetail.getFirstName());
            passenger.setLastName(journeyDetail.getLastName());
            passengers.push(passenger);
        }
        return passengers;
    }

    @Override
    protected void initializeWebView() {

        // Builds the HTML from the template, passing the stored journeys as JSON under the name
        // journeys.
        androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());

        List<JourneyDetails> journeyList = getLocalJourneyList();
        // If the query fails, initialJsonData keeps whatever value it already had.
        if (journeyList != null) {
            initialJsonData = JourneyDetails.journeysListToJson(journeyList);
        }

        // Without JSON or an engine, htmlData is left unchanged.
        if (initialJsonData != null && androidVelocityEngine != null) {
            androidVelocityEngine.addToContext("journeys", initialJsonData);
            htmlData = androidVelocityEngine.generate();
        }
    }

    /**
     * The server JSON leads to one of three outcomes: save or update the journey, delete the
     * stored journey when it has no flights, or show EMPTY_JOURNEY when there is nothing to
     * delete.
     */
    private void persistJourney(final String json) {
        try {
            Gson gson = new Gson();
            JourneyDetailsJson journeyDetailsJson = gson.fromJson(json, new TypeToken<JourneyDetailsJson>() {}.getType());
            JourneyDetails journeyDetails;
            if (journeyDetailsJson != null) {
                journeyDetails = JourneyDetails.JSonToEntity(journeyDetailsJson);
                // A journey with no flights is taken as gone: the stored copy and its children are
                // deleted.
                if (journeyDetails.getFlights().isEmpty()) {
                    List<JourneyDetails> journeyDetailsList = journeyDetailsDao.queryForEq("confirmationCode", journeyDetailsJson.getConfirmationCode());
                    if (!journeyDetailsList.isEmpty()) {
                        JourneyDetails journeyDetailsToDelete = journeyDetailsList.get(0);
                        journeyDetailsDao.cascadeDelete(journeyDetailsToDelete);
                    } else {
                        CheckinUserMessage userMessage = new CheckinUserMessage();
                        userMessage.showMessage(getActivity().getApplicationContext(), CheckinUserMessage.Message.EMPTY_JOURNEY);
                    }
                } else {
                    for (FlightDetails flightDetails : journeyDetails.getFlights()) {
                        // Prices are multiplied per flight before saving, so the stored prices are
                        // the adjusted ones.
                        flightDetails.multiplyPricesByRemainingFlights();
                    }
                    List<JourneyDetails> journeyDetailsList = journeyDetailsDao.queryForEq("confirmationCode", journeyDetailsJson.getConfirmationCode());
                    if (!journeyDetailsList.isEmpty()) {
                        JourneyDetails existingJourney = journeyDetailsList.get(0);
                        // Reusing the stored id makes createOrUpdate update the existing row
                        // instead of inserting a second journey with the same code.
                        journeyDetails.setId(existingJourney.getId());
                    }

                    saveJourney(journeyDetails);
                }
            } else {
                Log.w(LOG_TAG, "Unable to display the current page. Reason: " + "journeyDetailsJson == null");
            }
        } catch (Exception e) {
            // Every failure, including SQL errors from saveJourney, is only printed, and the
            // handler then moves on to the next passenger.
            e.printStackTrace();
        }
    }

    private void getDaos() throws SQLException {
        journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
        flightDetailsDao = databaseHelper.getFlightDetailsDao();
        travelerDetailsDao = databaseHelper.getTravelerDetailsDao();
        checkinOptionItemDao = databaseHelper.getCheckinOptionItemDao();
        baggageMetadataDetailsDao = databaseHelper.getBaggageMetadataDetailsDao();
        cartItemDao = databaseHelper.getCartItemDao();
    }

    /**
     * After the database write, the journey is also set as the application's current journey.
     */
    private void saveJourney(JourneyDetails journeyDetails) throws SQLException {
        journeyDetailsDao.createOrUpdate(journeyDetails);

        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        application.setJourneyDetails(journeyDetails);
    }

    private void attemptToBeginCheckin(JsonFlightDetailsParam flightDetailsParam) {
        String url;
        JourneyDetails journeyDetails;

        // Also sets the flightDetails field when the journey is found.
        journeyDetails = prepareCurrentJourneyAndFlight(flightDetailsParam);

        // if any of the lookups failed, invalid save state, abort
        if (journeyDetails == null || flightDetails == null) {
            Log.w(LOG_TAG, "Invalid Journey during Begin Checkin!");
            return;
        }

        // Outside the check-in window, no server call is made and the stored flight details open
        // directly.
        if (flightDetails.isWithinCheckinWindow()) {
            showProgressDialog(true, R.string.checkin_generic_loading, R.string.checkin_generic_loading_msg, false);

            // The path uses the flight id and the confirmation code, for example
            // journey/<flightId>/<code>/beginCheckin.
            url = String.format("journey/%s/%s/beginCheckin", flightDetails.getFlightId(), journeyDetails.getConfirmationCode());
            // rest call to begin checkin
            restTaskBeginCheckin = new RestServiceTask();
            restTaskBeginCheckin.setHandler(restServiceBeginCheckinHandler);
            restTaskBeginCheckin.setRequestType(0);
            // The task is told to expect HTTP 200 as success.
            restTaskBeginCheckin.setExpectedSuccessCode(200);
            restTaskBeginCheckin.execute(checkinRestServiceUrl + url);
        } else {
            navigateToFlightDetails();
        }

    }


    /**
     * Looks up the stored journey for the given confirmation code and sets the matching flight as current.
     *
     * @param flightDetailsParam the confirmation code and flight number to look up
     * @return the stored journey, or null if the lookup failed
     */
    private JourneyDetails prepareCurrentJourneyAndFlight(JsonFlightDetailsParam flightDetailsParam) {
        JourneyDetails journeyDetails = null;

        try {
            List<JourneyDetails> journeyDetailsList = journeyDetailsDao.queryForEq("confirmationCode", flightDetailsParam.getConfirmationCode());
            if (!journeyDetailsList.isEmpty()) {
                journeyDetails = journeyDetailsList.get(0);
                // If no journey matches, flightDetails is not touched, but the null return still
                // makes the caller abort.
                flightDetails = journeyDetails.getFlight(flightDetailsParam.getFlightNumber());
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return journeyDetails;
    }

    /**
     * Stores the updated flight returned by the begin checkin call and opens the flight details.
     *
     * @param updatedFlight The updated flight as JSON
     */
    private void processBeginCheckinResponse(String updatedFlight) {
        try {
            Activity activity = getActivity();
            // Uses the gson field from the superclass, unlike persistJourney, which creates its
            // own.
            FlightDetailsJson updatedFlightDetailsJson = gson.fromJson(updatedFlight, FlightDetailsJson.class);

            FlightDetails updatedFlightDetails = FlightDetails.jsonToEntity(updatedFlightDetailsJson);
            // Deep copy set flightDetails primary key and journeyDetailsForeignKey on updated flightDetails before applying pricing
            updatedFlightDetails.setJourneyDetails(flightDetails.getJourneyDetails());
            updatedFlightDetails.setId(flightDetails.getId());
            updatedFlightDetails.setRemainingFlights(flightDetails.getRemainingFlights());

            updateFlightDetails(flightDetails, updatedFlightDetails);
            // The field now refers to the server copy, which is also set on the application for
            // the next screen.
            flightDetails = updatedFlightDetails;

            AllegiantApplication application = (AllegiantApplication) activity.getApplication();
            application.setFlightDetails(flightDetails);

            navigateToFlightDetails();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void navigateToFlightDetails() {
        Activity activity = getActivity();
        // The activity starts only if the connectivity check returns true.
        boolean hasConnectivity = CheckinUtils.checkForConnectivityWithErrorMessage(activity, this);

        if (hasConnectivity) {
            Intent intent = new Intent(activity, FlightDetailsActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * The order matters: travelers are updated first, then the flight's old child rows are deleted
     * and the options recreated, and the flight row is updated last.
     */
    private void updateFlightDetails(FlightDetails flightDetails, FlightDetails updatedFlightDetails) {

        try {
            // The traveler DAO is fetched again here, even though getDaos set it in onCreate.
            travelerDetailsDao = databaseHelper.getTravelerDetailsDao();
            updatedFlightDetails.setId(flightDetails.getId());
            updatedFlightDetails.setRemainingFlights(flightDetails.getRemainingFlights());
            //Update price for available Traveler Details and remove traveler selected checkin item objects
            DeleteBuilder<CartItem, Integer> deleteBuilder;
            // Travelers are matched by travelerId; those not found in the database are skipped,
            // not created.
            for (TravelerDetails traveler : updatedFlightDetails.getTravelers()) {
                List<TravelerDetails> dbTravelers = travelerDetailsDao.queryForEq("travelerId", traveler.getTravelerId());
                if (!dbTravelers.isEmpty()) {
                    TravelerDetails dbTraveler = dbTravelers.get(0);
                    // Each matched traveler's cart items are deleted before the traveler row is
                    // overwritten with the server copy.
                    deleteBuilder = cartItemDao.deleteBuilder();
                    Where<CartItem, Integer> where = deleteBuilder.where();
                    where.eq("travelerDetails_id", dbTraveler.getId());
                    cartItemDao.delete(deleteBuilder.prepare());
                    traveler.setId(dbTraveler.getId());
                    traveler.setFlightDetails(updatedFlightDetails);
                    travelerDetailsDao.update(traveler);
                }
            }
            // Delete everything currently in child objects so we can still keep the primary flightDetail data
            DeleteBuilder deleteBuilder1;
            // Baggage metadata for the old flight id is deleted here and not recreated in this
            // method.
            deleteBuilder1 = baggageMetadataDetailsDao.deleteBuilder();
            Where where1 = deleteBuilder1.where();
            where1.eq("flightDetails_id", flightDetails.getId());
            baggageMetadataDetailsDao.delete(deleteBuilder1.prepare());

            // All check-in options are deleted, and only the updated flight's baggage options are
            // written back below.
            deleteBuilder1 = checkinOptionItemDao.deleteBuilder();
            where1 = deleteBuilder1.where();
            where1.eq("flightDetails_id", flightDetails.getId());
            checkinOptionItemDao.delete(deleteBuilder1.prepare());

            for (CheckinOptionItem coi : updatedFlightDetails.getBaggageCheckinOptions()) {
                coi.setFlightDetails(updatedFlightDetails);
                checkinOptionItemDao.create(coi);

            }
            // Writes the flight row last, under the id copied from the stored flight.
            flightDetailsDao.update(updatedFlightDetails);


        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getFilename() {
        // Together with getSubPath, the page loaded is checkin/index.html.
        return "index.html";
    }

    @Override
    public String getSubPath() {
        return "checkin/";
    }

    @Override
    public AbstractJSInterface<MyJourneyActivity> getJSInterface() {
        // Each call creates a new interface bound to the current activity.
        return new MyJourneyJSInterface(getActivity());
    }

    public void getFlightDetails(String flightDetailsParamJson) {
        AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
        // The parameter is stored on the application before the attempt, so it is set even when
        // the lookup aborts.
        JsonFlightDetailsParam flightDetailsParam = gson.fromJson(flightDetailsParamJson, JsonFlightDetailsParam.class);
        application.setJsonFlightDetailsParam(flightDetailsParam);
        attemptToBeginCheckin(flightDetailsParam);
    }

    private void handleCancelledItinerary(String confirmationCode) {
        JourneyDetails journeyDetails = journeyDetailsDao.getByConfirmationCode(confirmationCode);
        if (journeyDetails != null) {
            // Removes the journey with its children, as in persistJourney; the alert is shown
            // even if no journey was stored.
            journeyDetailsDao.cascadeDelete(journeyDetails);
        }
        // Shown whether or not a journey was found and deleted.
        DialogUtil.showAlert(getActivity(), getString(R.string.checkin_itinerary_cancelled), getString(R.string.generic_OK));
    }

    class RestServiceHandlerBeginCheckin extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Code 1 carries the updated flight under "result". Codes 2 and 3 both close the
            // progress dialog and still open the flight details with the stored flight. Other
            // codes do nothing here.
            switch (msg.what) {
                case 1: {
                    // Close progress
                    showProgressDialog(false);

                    String updatedFlight = msg.getData().getString("result");

                    processBeginCheckinResponse(updatedFlight);
                    break;
                }

                case 2: {
                    // Close progress
                    showProgressDialog(false);
                    navigateToFlightDetails();
                    break;
                }

                case 3: {
                    // Close progress
                    showProgressDialog(false);
                    navigateToFlightDetails();
                    break;
                }
            }


            // The superclass call runs last, after the switch, for every code.
            super.handleMessage(msg);
        }
    }

    class RestServiceHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Code 0 is ignored and leaves journeyRequestPending set; unknown codes return before
            // the chain continues.
            switch (msg.what) {
                case 0:
                    break;

                case 1:
                    Bundle bundle = msg.getData();
                    persistJourney(bundle.getString("result"));
                    break;

                case 2:
                case 3:
                    // result code "004" means the itinerary was cancelled
                    if (restServiceTask.getResultCode() != null && restServiceTask.getResultCode().equals("004")) {
                        handleCancelledItinerary(restServiceTask.getId());
                    } else {
                        displayCheckinMessageToUserFromRestTask(restServiceTask, CheckinUserMessage.Message.RETRIEVING_TRAVEL_JOURNEYS_FAILED);

                    }
                    break;
                default:
                    return;
            }
            // Reached only for codes 1, 2 and 3, so a request that got any answer is not restarted
            // after a pause.
            journeyRequestPending = false;
            // if the passenger stack is not empty, then continue on with the processing
            if (passengers == null || passengers.empty()) {
                // all journeys have been retrieved
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showProgressDialog(false);
                        // Reload page
                        loadEmptyPage();
                        refreshPage();
                    }
                });
            } else {
                // Failures do not stop the chain; the next passenger is requested anyway.
                addJourneyRecursively();
            }
        }
    }
}
