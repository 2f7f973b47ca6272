/*
 * Shows stored boarding passes in a web view for the current flight. onActivityCreated restores
 * application state if needed, then loads passes from the database and calls refreshPage. It takes
 * the first pass for each checked-in traveler or, when the flight has no travelers, every stored
 * pass. initializeWebView sorts that list and renders the template with the selected traveler id,
 * the confirmation code and the passes as JSON. An exception in either step closes the activity.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.QueryBuilder;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.BoardingPass;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.jsinterface.BoardingPassesJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BoardingPassesFragment extends ModernWebviewFragment<BoardingPassesActivity> {

	private JourneyDetails journeyDetails;
	private FlightDetails flightDetails;

	/**
	 * Filled by onActivityCreated and read by initializeWebView; found passes are appended, and
	 * nothing here clears the list between calls.
	 */
	private List<BoardingPass> boardingPasses = new ArrayList<BoardingPass>();

	@Override
	protected void initializeWebView() {
		try {
			// Sorting uses BoardingPass's natural ordering, so the JSON array follows that order.
			Collections.sort(boardingPasses);
			androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());

			AllegiantApplication myApp = (AllegiantApplication) this.getActivity().getApplication();

			String confirmationCode = myApp.getJourneyDetails().getConfirmationCode();
			String travelerId = myApp.getSelectedBoardingPassTravelerId();

			String boardingPassListJsonString = gson.toJson(boardingPasses, new TypeToken<List<BoardingPass>>()
			{
			}.getType());

			// The template is rendered only when initialJsonData and the engine are both set;
			// otherwise htmlData keeps its previous value, yet configureAndLoadWebview still runs.
			if (initialJsonData != null && androidVelocityEngine != null) {
				androidVelocityEngine.addToContext("travelerId", travelerId);
				androidVelocityEngine.addToContext("confirmationCode", confirmationCode);
				androidVelocityEngine.addToContext("boardingPasses", boardingPassListJsonString);
				htmlData = androidVelocityEngine.generate();
			}
			super.configureAndLoadWebview();
		} catch (Exception e) {
			e .printStackTrace();
			getActivity().finish();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();
		myApp.saveCheckinApplicationState(savedInstanceState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		try {

			AllegiantApplication myApp = (AllegiantApplication) getActivity().getApplication();

			if (savedInstanceState != null) {
				myApp.loadCheckinApplicationState(savedInstanceState, this.databaseHelper.getFlightDetailsDao());
			}

			flightDetails = myApp.getFlightDetails();
			List<TravelerDetails> travelerDetailsList = new ArrayList<TravelerDetails>(flightDetails.getTravelers());

			// A traveler who is not checked in, or who has no stored pass, adds nothing; e.g.
			// three travelers with two checked in yield at most two passes.
			if(travelerDetailsList!=null&&travelerDetailsList.size()>0)
			{
				Dao<BoardingPass, Integer> boardingPassDao = this.databaseHelper.getBoardingPassDao();
				for(TravelerDetails travelerDetails : travelerDetailsList){
					QueryBuilder<BoardingPass, Integer> qb = boardingPassDao.queryBuilder();
					if(travelerDetails.isCheckedIn()){
						// Matches the travelerId column and takes the first row; a fresh query
						// builder per traveler keeps where clauses from accumulating.
						qb.where().eq("travelerId", travelerDetails.getTravelerId());
						BoardingPass boardingPass = qb.queryForFirst();
						if(boardingPass != null) {
							boardingPasses.add(boardingPass);
						}
					}
				}
			}
			else
			{
				// With no travelers, the list is replaced by every stored pass, whatever its
				// flight.
				boardingPasses = this.databaseHelper.getBoardingPassDao().queryForAll();
			}

			refreshPage();

		} catch (Exception e) {
			e.printStackTrace();
			getActivity().finish();
		}
	}

	@Override
	public String getFilename() {
		return "boardingpasses.html";
	}

	@Override
	public AbstractJSInterface<BoardingPassesActivity> getJSInterface() {
        return new BoardingPassesJSInterface(getActivity());
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}
}
