/*
 * Runs the seat-selection screen as a web view. Once the activity exists, it restores any saved
 * check-in state. It then either downloads the seat map on a background REST task or, if the
 * check-in window has closed, sends the user back to flight details. The downloaded map is kept on
 * the application object and, together with the flight and cart JSON, is filled into the page
 * template by initializeWebView. The page calls back through the JS interface to soft-select
 * seats, whose results are written into the shared application cart, or to move on to checkout.
 * The two result handlers are detached from their tasks in onPause and reattached in onResume.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.lib.util.SeatExpirationService;
import com.jalvono.allegiant.modules.checkin.activity.CheckoutActivity;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.SeatSelectionActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightAndCartsJsonResponse;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatJsonRest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatRequestType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionRequestDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatSelectionResultType;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.SeatSelectionJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("unchecked")
public class SeatSelectionFragment extends ModernWebviewFragment<SeatSelectionActivity> {

	private static final String LOG_TAG = SeatSelectionFragment.class.getSimpleName();
	/**
	 * Handler for seat-map download results; it is a field so onResume can give it back to
	 * restTask after a pause.
	 */
	RestServiceHandler restServiceHandler = new RestServiceHandler();
	/**
	 * Current seat-map task, null until the first download starts, which is why every lifecycle
	 * method checks it for null.
	 */
	RestServiceTask restTask = null;
	/**
	 * Handler for soft-selection results, reattached to restTaskSoftSelect in onResume in the same
	 * way.
	 */
	RestServiceHandlerSoftSeatSelect restServiceHandlerSoftSelect = new RestServiceHandlerSoftSeatSelect();
	RestServiceTask restTaskSoftSelect = null;
	/**
	 * Last cart payload sent for soft selection; processRequestSoftSelectResults reads each
	 * successful traveler's seat from it, so it must be set before the request goes out.
	 */
	FlightAndCartsJsonResponse flightAndCartsJsonResponse;
	/**
	 * Taken from the application in onActivityCreated; the seat-map path, the soft-select request
	 * and the reset all read from it.
	 */
	FlightDetails flightDetails;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Either task may still be running while paused; clearing its handler means a result
		// arriving now is not routed to this fragment until onResume sets the handler again.
		if (restTask != null) {
			restTask.setHandler(null);
		}
		if (restTaskSoftSelect != null) {
			restTaskSoftSelect.setHandler(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (restTask != null) {
			restTask.setHandler(restServiceHandler);
		}
		if (restTaskSoftSelect != null) {
			restTaskSoftSelect.setHandler(restServiceHandlerSoftSelect);
		}
		// The page is rebuilt on every resume, after both handlers are back in place.
		refreshPage();
	}

	@Override
	public AbstractJSInterface<SeatSelectionActivity> getJSInterface() {
		return new SeatSelectionJSInterface(getActivity());
	}

	/**
	 * Builds the seat-map path from the URL-encoded flight number, fixed carrier and direction
	 * values, the local departure date and the count of selected travelers. For example, two
	 * travelers give seats/<flight>/G4/DEPARTING/<date>/2/map. The path runs on a fresh task whose
	 * result goes to restServiceHandler.
	 */
	private void retrieveSeatMapDataWithRestServices() {
		showProgressDialog(true);
		restTask = new RestServiceTask();
		restTask.setHandler(restServiceHandler);
		String flightNumber = CheckinUtils.urlEncode(flightDetails.getFlightNumber());
		String carrierCode = "G4";
		String rph = "DEPARTING";
		String departureDate = flightDetails.getDepartureDateLocal();
		String numberOfTravelers = String.valueOf(flightDetails.getSelectedTravelers().size());

		String url = String.format("seats/%s/%s/%s/%s/%s/map", flightNumber, carrierCode, rph, departureDate,
				numberOfTravelers);
		// This read uses request type 0, while the soft-select call uses type 2 with a body.
		restTask.setRequestType(0);
		restTask.execute(checkinRestServiceUrl + url);
	}

	/**
	 * Each call creates a new task and overwrites restTaskSoftSelect, so only the newest request
	 * is reattached, cancelled, or asked for its input data by the handler.
	 */
	private void requestSoftSelectionWithRestServices(SeatSelectionRequestDetails seatSelectionRequestDetails) {
		showProgressDialog(true);
		String seatSelectionRequestDetailsString = gson.toJson(seatSelectionRequestDetails,
				SeatSelectionRequestDetails.class);
		restTaskSoftSelect = new RestServiceTask();
		restTaskSoftSelect.setHandler(restServiceHandlerSoftSelect);
		String url = "seats/select";
		restTaskSoftSelect.setRequestType(2);
		restTaskSoftSelect.setInputData(seatSelectionRequestDetailsString);
		restTaskSoftSelect.execute(checkinRestServiceUrl + url);
	}

	/**
	 * Parses the server reply into per-seat results. For each SUCCESS, it writes the seat label
	 * (row then column, so row 12 and column C give 12C) and the seat object from the submitted
	 * carts into that traveler's shared cart entry. Any other result code only marks a failure.
	 */
	private void processRequestSoftSelectResults(String softSelectResult, String inputData) {
		Activity activity = getActivity();
		AllegiantApplication application = (AllegiantApplication) activity.getApplication();
		HashMap<String, CartItemJson> cart = application.getCart();
		
		SeatSelectionRequestDetails seatSelectionRequestDetails = gson.fromJson(softSelectResult,
				SeatSelectionRequestDetails.class);
		
		boolean atLeastOneSeatReservationFailed = false;
		boolean atLeastOneSeatReservationSuccessful = false;
		
		List<SeatSelectionDetails> selectedSeats = new ArrayList<SeatSelectionDetails>();
		for (SeatSelectionDetails seatSelectionDetails : seatSelectionRequestDetails.getSeats()) {
			String seatRow = String.valueOf(seatSelectionDetails.getRow());
			String seatColumn = seatSelectionDetails.getColumn();
			SeatSelectionResultType seatSelectionResultType = seatSelectionDetails.getResultCode();
			if (seatSelectionResultType == SeatSelectionResultType.SUCCESS) {
				atLeastOneSeatReservationSuccessful = true;
				selectedSeats.add(seatSelectionDetails);
				// The flight traveler id is the same key used in the submitted carts, so both
				// lookups refer to the same traveler.
				CartItemJson item = cart.get(seatSelectionDetails.getFlightTravelerId());
				item.setSelectedSeat((seatRow.concat(seatColumn)));
				
				// Copy the requested seat from the submitted cart into the application cart
				String travelerId = seatSelectionDetails.getFlightTravelerId();
				CartItemJson cartItemJson = flightAndCartsJsonResponse.getCarts().get(travelerId);
				item.setSeat(cartItemJson.getSeat());
			}
			else {
				atLeastOneSeatReservationFailed = true;
			}
		}
		
		// The whole cart is sent, including entries this reply did not touch, so the page redraws
		// every traveler's selection.
		String cartJson = gson.toJson(cart);
		callJavascriptWithFunction("refreshSelection", cartJson);

		// A mixed reply takes both branches below. At least one success saves the sent request
		// body on the application and starts SeatExpirationService, while any failure shows the
		// review message.
		if (atLeastOneSeatReservationSuccessful) {
			application.setSeatSelectionInputData(inputData);
			getActivity().startService(new Intent(getActivity(), SeatExpirationService.class));
		}

		if (atLeastOneSeatReservationFailed) {					
			String errorMessage = "Some seats could not be selected.  Please review your current selection.";
			displayCheckinMessageToUserFromRestTask(restTaskSoftSelect, errorMessage, CheckinUserMessage.Message.SEAT_SOFT_SELECTION_FAILED);
		}
	}

	@Override
	public void onDestroy() {
		// Both tasks are cancelled with interruption before the fragment is torn down.
		if (restTask != null) {
			restTask.cancel(true);
		}
		if (restTaskSoftSelect != null) {
			restTaskSoftSelect.cancel(true);
		}
		super.onDestroy();
	}

	@Override
	protected void initializeWebView() {
		// Fills the page template with the flight JSON, the seat map stored by the download
		// handler, the cart JSON and the passengerNumber extra from the activity's intent. Any
		// exception is only printed, and htmlData is then not assigned.
		try {
			androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());

			// Sort travelers before sending to the page
			List<TravelerDetails> travelerDetailsList = new ArrayList<TravelerDetails>(flightDetails.getTravelers());
			// Sorting a copy and setting it back changes the order held by flightDetails itself,
			// so later callers of getTravelers also see the sorted list.
			Collections.sort(travelerDetailsList);
			flightDetails.setTravelers(travelerDetailsList);

			initialJsonData = gson.toJson(flightDetails.flightDetailsEntityToJson());
			AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
			ArrayList<SeatJson> seatMap = application.getSeatMap();

			String cartsJsonString = flightDetails.cartToJson(application.getCart());

			String passengerNumber = getActivity().getIntent().getExtras().getString("passengerNumber");

			androidVelocityEngine.addToContext("flight", initialJsonData);
			// The TypeToken gives Gson the generic list type, which it cannot infer from the
			// erased ArrayList.
			androidVelocityEngine.addToContext("seats",
					gson.toJson(seatMap, new TypeToken<List<SeatJson>>() {
					}.getType()));
			androidVelocityEngine.addToContext("carts", cartsJsonString);
			androidVelocityEngine.addToContext("passengerNumber", passengerNumber);
			htmlData = androidVelocityEngine.generate();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the shared check-in state into the bundle so onActivityCreated can reload it when the
	 * fragment is recreated.
	 */
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		application.saveCheckinApplicationState(savedInstanceState);
	}

	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

		// An empty page is shown first; the real page is generated only after the seat map arrives
		// and refreshPage runs.
		loadEmptyPage();

		SeatSelectionActivity activity = (SeatSelectionActivity) getActivity();

		// State is reloaded only on recreation. A SQLException closes the activity only when no
		// flight details could be restored; otherwise it carries on with what was loaded.
		if (savedInstanceState != null) {
			try {
				application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
				if (application.getFlightDetails() == null) {
					getActivity().finish();
					return;
				}
			}
		}
		
		flightDetails = application.getFlightDetails();
		// An expired window skips the download, shows a message and goes to flight details with
		// FLAG_ACTIVITY_CLEAR_TOP, which clears the activities above an existing instance of it.
		if (!flightDetails.isCheckinWindowEndExpired()) {
			retrieveSeatMapDataWithRestServices();
		} else {
			CheckinUserMessage userMessage = new CheckinUserMessage();
			userMessage.showMessage(activity.getApplicationContext(), CheckinUserMessage.Message.CHECKIN_WINDOW_EXPIRED);
			Intent intent = new Intent(activity, FlightDetailsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);		
		}
	}

	/**
	 * Every outcome hides the progress dialog. Only success also refreshes the page. Error and
	 * cancel pass non-blank marker strings, so processSeatMapDownloadResult relies on the false
	 * flag to take its failure branch.
	 */
	class RestServiceHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {

			// 1: success, 2: error, 3: cancelled
			switch (msg.what) {
			case 1: {
				showProgressDialog(false);

				String seatMapResult = msg.getData().getString("result");
				processSeatMapDownloadResult(true, seatMapResult);
				refreshPage();
				break;
			}

			case 2: {
				showProgressDialog(false);
				processSeatMapDownloadResult(false, "eRSTM_Error");
				break;
			}

			case 3: {
				showProgressDialog(false);
				processSeatMapDownloadResult(false, "eRSTM_Cancelled");
				break;
			}
			}

			super.handleMessage(msg);
		}
	}

	/**
	 * Converts each REST seat into a SeatJson and stores the list on the application, where
	 * initializeWebView reads it. A false flag or a blank result (null, empty or whitespace) shows
	 * the download failure message and finishes the activity, so a failed download closes the
	 * screen.
	 */
	private void processSeatMapDownloadResult(Boolean success, String seatMapResult) {
		Activity activity = getActivity();
		if (success && StringUtils.isNotBlank(seatMapResult)) {
			Type typeToken = new TypeToken<List<SeatJsonRest>>() {}.getType();
			ArrayList<SeatJsonRest> seatMapRest = gson.fromJson(seatMapResult, typeToken);
			ArrayList<SeatJson> seatMap = new ArrayList<SeatJson>();
			for (SeatJsonRest seatJsonRest : seatMapRest) {
				seatMap.add(new SeatJson(seatJsonRest));
			}
			((AllegiantApplication) activity.getApplication()).setSeatMap(seatMap);
		} else {
			displayCheckinMessageToUserFromRestTask(restTask, CheckinUserMessage.Message.SEAT_MAP_DOWNLOAD_FAILED);
			activity.finish();
		}

	}

	@Override
	public String getFilename() {
		return "seatselection.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}

	/**
	 * Error and cancel are handled alike: the dialog is hidden, the failure message is shown with
	 * empty text, and the cart is left unchanged. On success, the current task's input data, which
	 * is the JSON that was sent, is passed along with the reply.
	 */
	class RestServiceHandlerSoftSeatSelect extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// 1: success, 2: error, 3: cancelled
			switch (msg.what) {
			case 1: {
				showProgressDialog(false);

				String softSelectResult = msg.getData().getString("result");
				processRequestSoftSelectResults(softSelectResult, restTaskSoftSelect.getInputData());
				break;
			}
			case 2:
			case 3: {
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTaskSoftSelect, "", CheckinUserMessage.Message.SEAT_SOFT_SELECTION_FAILED);
				break;
			}
			}
		}
	}

	/**
	 * Replaces the application cart with the carts from the page's JSON before navigating. The
	 * local variable shadows the field, so the payload kept by softSelectSeats is not changed
	 * here.
	 */
	public void attemptToNavigateToCheckout(String flightAndCartsJsonData) {
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

		FlightAndCartsJsonResponse flightAndCartsJsonResponse = gson.fromJson(flightAndCartsJsonData,
				FlightAndCartsJsonResponse.class);
		application.setCart(flightAndCartsJsonResponse.getCarts());
		navigateToCheckout();
	}

	private void navigateToCheckout() {
		Activity activity = getActivity();
		// Without connectivity nothing navigates; the helper is given the activity and this
		// fragment for its error message.
		boolean hasConnectivity = CheckinUtils.checkForConnectivityWithErrorMessage(activity, this);

		if (hasConnectivity) {
			Intent intent = new Intent(activity, CheckoutActivity.class);
			CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);	
		}
	}

	/**
	 * Stores the parsed payload in the field before sending, because the success handler later
	 * reads each traveler's seat from it.
	 */
	public void softSelectSeats(String flightAndCartsJsonData) {
		flightAndCartsJsonResponse = gson.fromJson(flightAndCartsJsonData, FlightAndCartsJsonResponse.class);
		SeatSelectionRequestDetails softSeatSelectRequest = prepareSoftSeatSelectQueue(flightAndCartsJsonResponse.getCarts());
		requestSoftSelectionWithRestServices(softSeatSelectRequest);
	}

	/**
	 * Adds one SOFT_REQUEST entry, marked AVAILABLE, for each traveler whose cart holds a seat.
	 * For example, traveler A with seat 12C and traveler B with no seat yield a single entry for
	 * A. An empty map gives an empty seat list, and the entry order follows the map's key
	 * iteration.
	 */
	private SeatSelectionRequestDetails prepareSoftSeatSelectQueue(Map<String, CartItemJson> carts) {
		SeatSelectionRequestDetails seatSelectionRequestDetails = new SeatSelectionRequestDetails();
        List<SeatSelectionDetails> seats = new ArrayList<SeatSelectionDetails>();
        for (String travelerId : carts.keySet()) {
			CartItemJson cartItemJson = carts.get(travelerId);
			SeatJson seatJson = cartItemJson.getSeat();
			if (seatJson != null) {
				SeatSelectionDetails seatSelectionDetails = new SeatSelectionDetails();
				seatSelectionDetails.setColumn(seatJson.getColumn());
				seatSelectionDetails.setRow(seatJson.getRowString());
				seatSelectionDetails.setFlightTravelerId(travelerId);
				seatSelectionDetails.setSeatRequestType(SeatRequestType.SOFT_REQUEST);
				seatSelectionDetails.setResultCode(SeatSelectionResultType.AVAILABLE);
				seats.add(seatSelectionDetails);
			}
        }
		seatSelectionRequestDetails.setSeats(seats);
		// This request uses getDepartureDate, while the seat-map path uses the local departure
		// date.
		seatSelectionRequestDetails.setDepartureDate(flightDetails.getDepartureDate());
		seatSelectionRequestDetails.setFlightNumber(flightDetails.getFlightNumber());
		return seatSelectionRequestDetails;
	}

    /**
     * Cancels the seat expiration service, then clears the seat label and seat object for each
     * traveler of this flight that has a cart entry. Travelers missing from the cart are skipped,
     * and no page refresh is triggered here.
     */
    public void resetSeatSelection() {
    	Log.d(LOG_TAG, "resetSeatSelection()");
    	CheckinUtils.cancelSeatExpirationService(getActivity());
    	AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
    	HashMap<String, CartItemJson> cart = application.getCart();
    	for (TravelerDetails travelerDetails: flightDetails.getTravelers()) {
    		CartItemJson item = cart.get(travelerDetails.getTravelerId());
    		if (item != null) {
	    		item.setSelectedSeat("");
				item.setSeat(null);
    		}
    	}
    }

}
