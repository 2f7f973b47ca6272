/*
 * Shows a check-in baggage page in a web view, fetching the flight's baggage metadata over REST
 * and storing it in the local database. onActivityCreated restores application state if needed,
 * takes the current flight, loads an empty page and starts a RestServiceTask whose result reaches
 * the inner handler. The handler stores the JSON as BaggageMetadataDetails rows linked to the
 * flight, then refreshes the page; initializeWebView renders that page from a template with sorted
 * flight JSON and cart JSON. onPause and onResume detach and reattach the handler so a result that
 * finishes while paused is delivered on resume, and onDestroy cancels the task.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.BaggageActivity;
import com.jalvono.allegiant.modules.checkin.activity.SeatSelectionActivity;
import com.jalvono.allegiant.modules.checkin.data.FlightDetailsDao;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BaggageMetadataDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BaggageMetadataDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightAndCartsJsonResponse;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTaskMessages;
import com.jalvono.allegiant.modules.checkin.jsinterface.BaggageJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.lang.reflect.Type;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class BaggageFragment extends ModernWebviewFragment<BaggageActivity>
{

	protected static final String LOG_TAG = BaggageFragment.class.getSimpleName();

	// Uses RestServices
	RestServiceHandler restServiceHandler = new RestServiceHandler();
	RestServiceTask restTask = null;

	FlightDetails flightDetails;
	private Dao<BaggageMetadataDetails, Integer> baggageMetadataDetailsDao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onCreate()");
		super.onCreate(savedInstanceState);
		try {
			baggageMetadataDetailsDao = this.databaseHelper.getBaggageMetadataDetailsDao();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPause()
	{
		Log.d(LOG_TAG, "onPause()");
		super.onPause();
		// Detaching makes the task park its result instead of sending it to the handler while the
		// fragment is paused.
		if ( restTask != null ) {
			restTask.setHandler(null);
		}
	}

	@Override
	public void onResume()
	{
		Log.d(LOG_TAG, "onResume()");
		super.onResume();

		if ( restTask != null ) {
			// Reattaching queues any result parked while paused; refreshPage runs right away, and
			// runs again once that message is processed.
			restTask.setHandler(restServiceHandler);
		}

		refreshPage();
	}

	@Override
	public String loadData()
	{
		return super.loadData();
	}

	private void retrieveBaggageMetadataWithRestServices()
	{
		try
		{
			showProgressDialog(true);
			restTask = new RestServiceTask();
			// The handler is attached before execute, so the result message goes straight to it
			// rather than being parked.
			restTask.setHandler(restServiceHandler);
			restTask.setRequestType(0);
			// Builds a path such as "metadata/123/D/baggage/" from flight number "123"
			// (URL-encoded) and departure date D (trimmed), then appends it to
			// checkinRestServiceUrl; request type 0 indexes CheckinRestService.requestTypes.
			String url = String.format("metadata/%s/%s/baggage/", CheckinUtils.urlEncode(flightDetails.getFlightNumber()), flightDetails.getDepartureDate().trim());

			restTask.execute(checkinRestServiceUrl + url);
		}
		catch (Exception e)
		{
			// If setup throws, for example when flightDetails is null, the progress dialog is
			// hidden so it does not stay on screen.
			e.printStackTrace();
			showProgressDialog(false);
		}
	}

	private void updateProgress()
	{

	}

	/**
	 * Refreshes the webpage with baggage metadata information
	 */
	private void processBaggageMetadataResults(Boolean success, String baggageMetaDataJsonString)
	{
		// On failure the string argument is not read; restTask is handed to the user-message
		// helper instead.
		if(success)
		{
			// Persist the meta data just acquired
			persistBaggageMetaData(baggageMetaDataJsonString);

		} else
		{
			displayCheckinMessageToUserFromRestTask(restTask,  CheckinUserMessage.Message.BAGGAGE_METADATA_DOWNLOAD_FAILED);
		}
		// The page is refreshed on both success and failure, after the new metadata is stored.
		refreshPage();
	}

	/**
	 *  Destroy any running refresh task
	 */
	@Override
	public void onDestroy()
	{
		Log.d(LOG_TAG, "onDestroy()");

		if ( restTask != null )
			restTask.cancel(true);

		super.onDestroy();
	}

	private void persistBaggageMetaData(String baggageMetaDataJsonString)
	{
		String strJson = baggageMetaDataJsonString;

		Type baggageMetaDataList = new TypeToken<List<BaggageMetadataDetailsJson>>()
		{
		}
				.getType();
		// Expects a JSON array of baggage metadata objects; each element becomes one database row.
		List<BaggageMetadataDetailsJson> baggageMetadataDetailsJsonList = gson.fromJson(strJson, baggageMetaDataList);

		List<BaggageMetadataDetails> baggageMetadataDetailsList = new ArrayList<BaggageMetadataDetails>();
		for (BaggageMetadataDetailsJson baggageMetadataDetailsJson : baggageMetadataDetailsJsonList)
		{
			BaggageMetadataDetails baggageMetadataDetails = new BaggageMetadataDetails();
			baggageMetadataDetails.setDescription(baggageMetadataDetailsJson.getDescription());
			baggageMetadataDetails.setImageUrl(baggageMetadataDetailsJson.getImageUrl());
			baggageMetadataDetails.setMaxSize(baggageMetadataDetailsJson.getMaxSize());
			baggageMetadataDetails.setMaxWeight(baggageMetadataDetailsJson.getMaxWeight());
			baggageMetadataDetails.setName(baggageMetadataDetailsJson.getName());
			baggageMetadataDetails.setType(baggageMetadataDetailsJson.getType());
			baggageMetadataDetailsList.add(baggageMetadataDetails);

			// Set up foreign key relationship
			baggageMetadataDetails.setFlightDetails(flightDetails);

			try
			{
				// A failed insert is only logged, and the item still stays in the list attached to
				// the flight below.
				baggageMetadataDetailsDao.create(baggageMetadataDetails);
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}
		}

		// The new list replaces the flight's baggage metadata before the flight row is updated;
		// rows inserted by earlier fetches are not deleted here.
		flightDetails.setBaggageMetadata(baggageMetadataDetailsList);
		try
		{
			FlightDetailsDao flightDetailsDao = this.databaseHelper.getFlightDetailsDao();
			flightDetailsDao.update(flightDetails);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Create a handler for asynchronous UI updates
	 */
	class RestServiceHandler extends Handler
	{
		@Override
		public void handleMessage(Message msg)
		{
			// Each terminal outcome hides the progress dialog first; the strings passed for Error
			// and Cancelled are placeholders because the failure path does not read them.
			switch (msg.what)
			{
				case RestServiceTaskMessages.eRSTM_onProgressUpdate:
					updateProgress();
					break;

				case RestServiceTaskMessages.eRSTM_DataReady:
					showProgressDialog(false);

					// "result" matches RestServiceTaskMessages.RESULT, the key under which the
					// task stores the response body.
					String baggageMetaDataJson = msg.getData().getString("result");

					processBaggageMetadataResults(true, baggageMetaDataJson);
					break;
				case RestServiceTaskMessages.eRSTM_Error:
					showProgressDialog(false);
					processBaggageMetadataResults(false, "eRSTM_Error");
					break;

				case RestServiceTaskMessages.eRSTM_Cancelled:
					showProgressDialog(false);
					processBaggageMetadataResults(false, "eRSTM_Cancelled");
					break;

				default:
					break;
			}
			super.handleMessage(msg);
		}
	}

	@Override
	protected void initializeWebView()
	{
		try
		{
			AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();

			androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());

			// Sort the travelers before serializing them
			List<TravelerDetails> travelerDetailses = new ArrayList<TravelerDetails>(flightDetails.getTravelers());
			Collections.sort(travelerDetailses);
			flightDetails.setTravelers(travelerDetailses);

			// We need to extract the required data from the json object before passing to velocity
			initialJsonData = gson.toJson(flightDetails.flightDetailsEntityToJson());
			androidVelocityEngine.addToContext("flight", initialJsonData);
			androidVelocityEngine.addToContext("carts", flightDetails.cartToJson(myApp.getCart()));
			htmlData = androidVelocityEngine.generate();
		}
		catch (Exception e)
		{
			// Any failure here is only logged, and htmlData keeps its previous value.
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onActivityCreated()");

		super.onActivityCreated(savedInstanceState);

		AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();

		if (savedInstanceState != null)
		{
			try
			{
				// If restoring fails, the fragment continues only while the application still
				// holds flight details; otherwise the activity is closed.
				myApp.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
			}
			catch (SQLException e)
			{
				e.printStackTrace();
				if (myApp.getFlightDetails() == null)
				{
					getActivity().finish();
					return;
				}
			}
		}

		flightDetails = myApp.getFlightDetails();

		// An empty page is shown first, and refreshPage runs again when the fetch result is
		// processed.
		loadEmptyPage();

		// Begin refresh
		retrieveBaggageMetadataWithRestServices();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onSaveInstanceState()");

		super.onSaveInstanceState(savedInstanceState);
		AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();

		myApp.saveCheckinApplicationState(savedInstanceState);
	}

	public void navigateToSeatSelection( String goToSeatSelectionJson )
	{
		// The carts are stored from the page JSON before the intent is built, so the application's
		// cart is current when navigation starts.
		updateFlightWithCartsJson(goToSeatSelectionJson);

        Activity activity = this.getActivity();
		Intent intent = new Intent(activity, SeatSelectionActivity.class);

		// Seat selection starts at passenger number "0", passed as a string extra.
		intent.putExtra("passengerNumber", "0");

		CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);
	}

	@Override
	public String getFilename()
	{
		return "baggagecheck.html";
	}

	@Override
	public String getSubPath()
	{
		return "checkin/";
	}

	@Override
	public AbstractJSInterface<BaggageActivity> getJSInterface() {
        return new BaggageJSInterface(getActivity());
	}

	public void updateFlightWithCartsJson(String json) {
		final AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();

		// Only the carts map is taken from the response and handed to setCart; the rest of the
		// parsed object is not used.
		FlightAndCartsJsonResponse flightAndCartsJsonResponse = gson.fromJson(json, FlightAndCartsJsonResponse.class);
		HashMap<String, CartItemJson>  cartItemJsonMap = flightAndCartsJsonResponse.getCarts();

		myApp.setCart(cartItemJsonMap);

	}

}
