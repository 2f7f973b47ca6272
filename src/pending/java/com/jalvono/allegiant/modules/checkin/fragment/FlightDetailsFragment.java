/*
 * Shows a flight's check-in details as an HTML template rendered in a web view, and handles the
 * page's choices to open boarding passes or baggage check. onCreate loads all stored journeys;
 * onActivityCreated restores saved state and asks the updater service to refresh those journeys,
 * and MyJourneyRequestReceiver reloads the page when the matching result is broadcast.
 * initializeWebView finds the flight by confirmation code and flight number, sorts its travelers,
 * stores it on the application object and fills the template. The boarding-pass path runs a
 * RestServiceTask whose handler stores one boarding pass per returned item and then opens
 * BoardingPassesActivity.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.inject.Inject;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.SelectArg;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.BaggageActivity;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.api.MyJourneyUpdaterServiceHelper;
import com.jalvono.allegiant.modules.checkin.data.JourneyDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CheckinCompleteDetailsJsonResponse;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SelectedPassengerJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.FlightDetailsJSInterface;
import com.jalvono.allegiant.modules.checkin.model.json.JsonFlightDetailsParam;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.util.LoggerManager;

import org.apache.http.HttpStatus;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FlightDetailsFragment extends ModernWebviewFragment<FlightDetailsActivity> {

	public static final String BUNDLE_FLIGHT_NUMBER = "flightNumber";
	public static final String BUNDLE_CONFIRMATION_CODE = "confirmationCode";
	public static final String JOURNEY_DETAILS_UPDATE_REQUEST_ID = "journeyDetailsUpdateRequestId";
	private static final String LOG_TAG = FlightDetailsFragment.class.getSimpleName();

	/**
	 * Id of the in-flight journey update; while it is non-null a progress dialog is showing and
	 * the fragment waits for a broadcast that carries this id.
	 */
	private Long journeyDetailsUpdateRequestId;

	private JourneyDetailsDao journeyDetailsDao;
	private FlightDetails flightDetails;
	private List<FlightDetails> flightList;
	private List<JourneyDetails> journeyList;
	private Dao<FlightDetails, Integer> flightDetailsDao;
	private Dao<BoardingPass, Integer> boardingPassDao;

	@Inject
	private MyJourneyUpdaterServiceHelper journeyUpdaterServiceHelper;

	private BroadcastReceiver myJourneyUpdaterRequestReceiver;

	/**
	 * The handler is set on the REST task in onResume and removed in onPause, so task messages
	 * reach this fragment only while it is resumed.
	 */
	RestServiceHandlerCompleteCheckin restServiceHandlerCompleteCheckin = new RestServiceHandlerCompleteCheckin();

	RestServiceTask restTaskCompleteCheckin = null;

	/**
	 * Used when the receiver is registered in onResume.
	 */
	private IntentFilter filter = new IntentFilter(MyJourneyUpdaterServiceHelper.ACTION_REQUEST_RESULT);

	@Override
	@SuppressLint("NewApi")
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.d(LOG_TAG, "onSaveInstanceState()");

		((AllegiantApplication) getActivity().getApplication()).saveCheckinApplicationState(outState);

		if (journeyDetailsUpdateRequestId != null) {
			outState.putLong(JOURNEY_DETAILS_UPDATE_REQUEST_ID, journeyDetailsUpdateRequestId);
		}
		// Flight number and confirmation code are what onActivityCreated turns back into a
		// JsonFlightDetailsParam, so initializeWebView can query the same flight again.
		if (flightDetails != null) {
			outState.putString(BUNDLE_FLIGHT_NUMBER, flightDetails.getFlightNumber());
			outState.putString(BUNDLE_CONFIRMATION_CODE, flightDetails.getJourneyDetails().getConfirmationCode());
		}
		else{
			// When no flight was resolved, the host activity is finished instead of saving keys
			// for it.
			getActivity().finish();
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onCreate(savedInstanceState exists? " + Boolean.toString(savedInstanceState != null) + ")");
		super.onCreate(savedInstanceState);

		// SQL errors are only printed, which leaves the DAOs null; initializeWebView fetches them
		// again in that case.
		try {
			journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
			flightDetailsDao = databaseHelper.getFlightDetailsDao();
			journeyList = journeyDetailsDao.queryForAll();
		} catch (SQLException e) {
			e.printStackTrace();
		}

		// Restored so onResume can check whether that request is still pending.
		if (savedInstanceState != null) {
			journeyDetailsUpdateRequestId = savedInstanceState.getLong(JOURNEY_DETAILS_UPDATE_REQUEST_ID);
		}

		// Created here, but registered only between onResume and onPause.
		myJourneyUpdaterRequestReceiver = new MyJourneyRequestReceiver();
	}

	/**
	 * Sends one passenger per stored journey and does nothing when there are none. The returned id
	 * is what the receiver matches against, and the dialog is shown only once the request was
	 * accepted; on IOException a toast appears and the id is left as it was.
	 */
	private void updateJourneysFromRestServices() {

		if (journeyList != null && journeyList.size() > 0) {
			List<JsonJourneyParam.Passenger> passengerList = createPassengerListFromJourneyList(this.journeyList);

			try {
				journeyDetailsUpdateRequestId = journeyUpdaterServiceHelper.updateJourneys(passengerList);
				showProgressDialog(true, R.string.checkin_myjourney_updating_journey_title, R.string.checkin_myjourney_updating_journey_message_simple, false);
			} catch (IOException e) {
				showToast(getString(R.string.checkin_myjourney_failed_to_update), Toast.LENGTH_LONG);
			}
		}

	}

	@Override
	public void onPause() {
		Log.d(LOG_TAG, "onPause()");
		super.onPause();
		// Mirrors the registration in onResume, so no broadcasts are received while paused.
		getActivity().unregisterReceiver(myJourneyUpdaterRequestReceiver);
		if (restTaskCompleteCheckin != null) {
			restTaskCompleteCheckin.setHandler(null);
		}
		
		super.goingToLockScreen();
	}

	@Override
	public void onResume() {
		Log.d(LOG_TAG, "onResume()");
		super.onResume();
		getActivity().registerReceiver(myJourneyUpdaterRequestReceiver, filter);

		// If the helper no longer reports the request as pending, no broadcast will be handled for
		// it, so the id is cleared and the dialog dismissed here instead.
		if (journeyDetailsUpdateRequestId != null && !journeyUpdaterServiceHelper.isRequestPending(journeyDetailsUpdateRequestId)) {
			journeyDetailsUpdateRequestId = null;
			showProgressDialog(false);
		}
		if (restTaskCompleteCheckin != null) {
			restTaskCompleteCheckin.setHandler(restServiceHandlerCompleteCheckin);
		}
		
	}

	@Override
	@SuppressLint("NewApi")
	public void onDestroy() {
		Log.d(LOG_TAG, "onDestroy()");
		if (restTaskCompleteCheckin != null) {
			// The REST task is cancelled so it does not outlive the fragment.
			restTaskCompleteCheckin.cancel(true);
		}
		super.onDestroy();
	}

	class MyJourneyRequestReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {

			// Defaults to 0 when the extra is absent, so an id-less broadcast matches only a
			// stored id of 0.
			long resultRequestId = intent.getLongExtra(MyJourneyUpdaterServiceHelper.EXTRA_REQUEST_ID, 0);
			Log.d(LOG_TAG, "Received intent " + intent.getAction() + ", request ID " + resultRequestId);

			// Compares the unboxed stored id; results for other requests leave the dialog and the
			// id untouched.
			if (journeyDetailsUpdateRequestId != null && resultRequestId == journeyDetailsUpdateRequestId) {
				journeyDetailsUpdateRequestId = null;
				showProgressDialog(false);

				Log.d(LOG_TAG, "Result is for our request ID");
				int resultCode = intent.getIntExtra(MyJourneyUpdaterServiceHelper.EXTRA_RESULT_CODE, 0);
				Log.d(LOG_TAG, "Result code = " + resultCode);
				// Only HTTP 200 counts as success; any other code, including 0 when the extra is
				// missing, shows an error and finishes the activity.
				if (resultCode == HttpStatus.SC_OK) {
					// success case

					LoggerManager.log(LOG_TAG, "Request Succeeded");
				} else {
					// failure case

					Log.w(LOG_TAG, "Error executing request:" + resultCode);

					((FlightDetailsActivity) getActivity()).showMessageAndFinish(R.string.checkin_myjourney_failed_to_update);

				}

			} else {
				Log.d(LOG_TAG, "Result is NOT for our request ID");
			}
			// The page is refreshed for every broadcast, whether or not it matched our request.
			refreshPage();

		}
	}

	/**
	 * The connectivity helper shows its own error message when offline, and then nothing is
	 * started. The flight sent to the service comes from the application object, where
	 * initializeWebView stored it.
	 */
	private void attemptToCompleteCheckin() {

		Activity activity = getActivity();

		boolean hasConnectivity = CheckinUtils.checkForConnectivityWithErrorMessage(activity, this);

		if (hasConnectivity) {
			showProgressDialog(true, R.string.checkin_generic_loading, R.string.checkin_generic_loading_msg, false);
			restTaskCompleteCheckin = new RestServiceTask();

			if (restTaskCompleteCheckin != null) {
				restTaskCompleteCheckin.setHandler(restServiceHandlerCompleteCheckin);
				FlightDetails flightDetails = ((AllegiantApplication) activity.getApplication()).getFlightDetails();

				CheckinUtils.attemptToCompleteCheckinRestService(checkinRestServiceUrl, restTaskCompleteCheckin, flightDetails, true);

			}

		}
	}

	/**
	 * Code 1 carries the response body under "result"; codes 2 and 3 are reported as error and
	 * cancellation. All three hide the progress dialog first.
	 */
	class RestServiceHandlerCompleteCheckin extends Handler {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case 1: {

				showProgressDialog(false);
				Bundle data = msg.getData();
				String checkinResult = data.getString("result");
				processCompleteCheckinResponse(true, checkinResult);
				break;
			}

			case 2: {
				showProgressDialog(false);

				processCompleteCheckinResponse(false, "eRSTM_Error");
				break;
			}
			case 3: {
				showProgressDialog(false);
				processCompleteCheckinResponse(false, "eRSTM_Cancelled");

				break;
			}
			}

			super.handleMessage(msg);
		}
	}

	/**
	 * On success, the JSON is parsed and each info item becomes a boarding pass linked to this
	 * fragment's flightDetails before BoardingPassesActivity starts. Any exception, including the
	 * RuntimeException from persistBoardingPass, shows the same toast as a failure, and passes
	 * stored before the exception remain.
	 */
	private void processCompleteCheckinResponse(Boolean success, String result) {


		try {

			if (success) {

				Gson gson = new Gson();
				CheckinCompleteDetailsJsonResponse checkinCompleteDetailsJsonResponse = gson.fromJson(result, CheckinCompleteDetailsJsonResponse.class);

				for (CheckinCompleteDetailsJsonResponse.CheckinCompleteInfoItem item : checkinCompleteDetailsJsonResponse.getInfo()) {
					persistBoardingPass(BoardingPass.jsonToEntity(item, flightDetails));
				}

				getActivity().startActivity(new Intent(getActivity(), BoardingPassesActivity.class));

			} else {
				Toast.makeText(getActivity(), R.string.checkin_error_complete_checkin_failed, Toast.LENGTH_LONG).show();
			}

		} catch (Exception e) {

			e.printStackTrace();
			Toast.makeText(getActivity(), R.string.checkin_error_complete_checkin_failed, Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Inserts or updates a pass, keyed on travelerId. For example, if traveler T1 already has a
	 * row with id 7, the new pass takes id 7 and update overwrites that row; otherwise a new row
	 * is created.
	 */
	private void persistBoardingPass(BoardingPass boardingPass) {

		try {

			boardingPassDao = databaseHelper.getBoardingPassDao();

			QueryBuilder<BoardingPass, Integer> qb = boardingPassDao.queryBuilder();
			qb.where().eq("travelerId", boardingPass.getTravelerId());
			PreparedQuery<BoardingPass> query = qb.prepare();
			BoardingPass previousBoardingPass = boardingPassDao.queryForFirst(query);

			if (previousBoardingPass != null) {
				boardingPass.setId(previousBoardingPass.getId());
				boardingPassDao.update(boardingPass);
			} else {
				boardingPassDao.create(boardingPass);
			}

		} catch (SQLException e) {
			e.printStackTrace();
			// Rethrown unchecked so processCompleteCheckinResponse's catch shows the failure
			// toast.
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void initializeWebView() {

		// Stays as an empty JSON array when no flight is found, so the template still gets valid
		// JSON.
		String flightDetailsJsonData = "[]";
		// initiate velocity data
		androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());
		AllegiantApplication allegiantApp = (AllegiantApplication) getActivity().getApplication();
		JsonFlightDetailsParam jsonFlightDetailsParam = allegiantApp.getJsonFlightDetailsParam();
		try {
			// Fetches the DAOs again in case they failed to load in onCreate.
			if (journeyDetailsDao == null || flightDetailsDao == null) {
				journeyDetailsDao = databaseHelper.getJourneyDetailsDao();
				flightDetailsDao = databaseHelper.getFlightDetailsDao();
			}
			QueryBuilder<JourneyDetails, Integer> journeyDetailsQueryBuilder = journeyDetailsDao.queryBuilder();
			// Without a param, journeyList keeps the value from onCreate and no flight search is
			// done.
			if (jsonFlightDetailsParam != null) {
				journeyList = journeyDetailsQueryBuilder.where().eq("confirmationCode", jsonFlightDetailsParam.getConfirmationCode()).query();
				// A SelectArg lets one prepared query be run again for each journey with a
				// different journey id.
				SelectArg customJourneyIdArg = new SelectArg();
				PreparedQuery<FlightDetails> getCustomQuery = flightDetailsDao.queryBuilder().where()
						.eq("journeyDetails_id", customJourneyIdArg).and().eq("flightNumber", jsonFlightDetailsParam.getFlightNumber()).prepare();
				for (JourneyDetails journey : journeyList) {

					customJourneyIdArg.setValue(journey.getId());
					flightList = flightDetailsDao.query(getCustomQuery);

					// The first journey that has a flight with this number wins and is stored on
					// the application.
					if (!flightList.isEmpty()) {
						allegiantApp.setJourneyDetails(journey);
						break;
					}
				}

			}
		} catch (SQLException e) {
			e.printStackTrace();
		}

		if (flightList != null && !flightList.isEmpty()) {
			// The first matching flight is used. Its selected travelers are reset, and
			// navigateToBaggageCheck sets them again.
			flightDetails = flightList.get(0);
			flightDetails.setSelectedTravelerIdList(null);

			// Make sure travelers are sorted
			List<TravelerDetails> travelerDetails = new ArrayList<TravelerDetails>(flightDetails.getTravelers());
			Collections.sort(travelerDetails);
			flightDetails.setTravelers(travelerDetails);
			allegiantApp.setFlightDetails(flightDetails);
			flightDetailsJsonData = gson.toJson(flightDetails.flightDetailsEntityToJson());
		}

		// The template is filled only when both initial data and the engine exist; it reads the
		// keys "flight" and "confirmationCode".
		if ((initialJsonData != null) && (androidVelocityEngine != null)) {
			androidVelocityEngine.addToContext("flight", flightDetailsJsonData);
			if (jsonFlightDetailsParam != null) {
				androidVelocityEngine.addToContext("confirmationCode", jsonFlightDetailsParam.getConfirmationCode());
			}
			htmlData = androidVelocityEngine.generate();
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onActivityCreated()");
		super.onActivityCreated(savedInstanceState);

		AllegiantApplication application = ((AllegiantApplication) getActivity().getApplication());
		// Rebuilds the lookup param from the keys that onSaveInstanceState wrote, so
		// initializeWebView can find the same flight after recreation.
		if (savedInstanceState != null) {
			try {
				application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
			}
			JsonFlightDetailsParam jsonFlightDetailsParam = new JsonFlightDetailsParam();
			jsonFlightDetailsParam.setFlightNumber(savedInstanceState.getString(BUNDLE_FLIGHT_NUMBER));
			jsonFlightDetailsParam.setConfirmationCode(savedInstanceState.getString(BUNDLE_CONFIRMATION_CODE));
			application.setJsonFlightDetailsParam(jsonFlightDetailsParam);

		}

		// The journey refresh starts before the page loads, and the receiver calls refreshPage
		// again when the result arrives.
		updateJourneysFromRestServices();
		loadEmptyPage();
		refreshPage();
	}

	/**
	 * The argument is a JSON object with a travelerId field. It is parsed into SelectedTravelerId,
	 * and that id is stored on the application before check-in completes.
	 */
	public void navigateToBoardingPasses(String travelerId) {
		Log.d(LOG_TAG, "navigateToBoardingPasses(" + travelerId + ")");

		Activity activity = getActivity();
		AllegiantApplication application = (AllegiantApplication) activity.getApplication();

		SelectedTravelerId selectedTravelerId = gson.fromJson(travelerId, SelectedTravelerId.class);

		application.setSelectedBoardingPassTravelerId(selectedTravelerId.getTravelerId());
		
		attemptToCompleteCheckin();

	}
	
	/**
	 * Parses the selected traveler ids from JSON, stores them on both the flight and the
	 * application, cancels the seat expiration service, builds a default cart, and opens
	 * BaggageActivity through the check-in window check.
	 */
	public void navigateToBaggageCheck(String selectedPassengerArray) {

		Log.d(LOG_TAG, "navigateToBaggageCheck(" + selectedPassengerArray + ")");

		// Set the travelerArray in the flightDetail object before we navigate
		// in order to let baggage check activity
		// do its work correctly.

		Activity activity = getActivity();
		AllegiantApplication application = (AllegiantApplication) activity.getApplication();

		SelectedPassengerJson selectedPassengerList = gson.fromJson(selectedPassengerArray, SelectedPassengerJson.class);

		// Relies on flightDetails having been set by initializeWebView; without it this line
		// throws.
		flightDetails.setSelectedTravelerIdList(selectedPassengerList.getSelectedTravellerIDs());

		CheckinUtils.cancelSeatExpirationService(activity);
		HashMap<String, CartItemJson> cart = FlightDetails.createDefaultCartItems(flightDetails);
		application.setCart(cart);

		application.setSelectedTravelerIdList(selectedPassengerList.getSelectedTravellerIDs());

		Intent intent = new Intent(activity, BaggageActivity.class);
		CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);

	}
	
	

	/**
	 * Gson target for the JSON that navigateToBoardingPasses receives.
	 */
	class SelectedTravelerId {
		String travelerId;

		public String getTravelerId() {
			return travelerId;
		}

		public void setTravelerId(String travelerId) {
			this.travelerId = travelerId;
		}

	}

	@Override
	public String getFilename() {
		// Together with getSubPath, names the template the base class loads.
		return "flightdetails.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}

	@Override
	public AbstractJSInterface<FlightDetailsActivity> getJSInterface() {
		return new FlightDetailsJSInterface(getActivity());
	}

	/**
	 * One passenger per journey, in list order; journeys that share a confirmation code are not
	 * merged.
	 */
	private List<JsonJourneyParam.Passenger> createPassengerListFromJourneyList(List<JourneyDetails> journeyDetailsList) {
		List<JsonJourneyParam.Passenger> passengerList = new ArrayList<JsonJourneyParam.Passenger>(journeyDetailsList.size());
		JsonJourneyParam.Passenger passenger;

		for (JourneyDetails journeyDetail : journeyDetailsList) {
			passenger = new JsonJourneyParam.Passenger();
			passenger.setConfirmationCode(journeyDetail.getConfirmationCode());
			passenger.setFirstName(journeyDetail.getFirstName());
			passenger.setLastName(journeyDetail.getLastName());

			passengerList.add(passenger);
		}

		return passengerList;
	}

}
