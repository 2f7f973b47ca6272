/*
 * Shows the check-in completed web page, built from a Velocity template that is given the number
 * of updated deals. onCreate builds a deal filter from the application's current state. When the
 * filter is non-null, it runs a DealSummaryTask behind a progress dialog. When the task returns a
 * deal list, the task stores its size in numberOfDeals and calls refreshPage, and
 * initializeWebView reads that field when it fills the template. Check-in state is kept on the
 * application object and is written to and read back from the instance Bundle.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.CheckinCompletedActivity;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.jsinterface.CheckinCompletedJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.service.rest.DealSummaryTask;
import com.jalvono.allegiant.modules.deals.util.DealFilter;

import java.sql.SQLException;

public class CheckinCompletedFragment extends ModernWebviewFragment<CheckinCompletedActivity> {
	private static final String LOG_TAG = CheckinCompletedFragment.class.getSimpleName();
	
	/**
	 * Written by the deal task's callback and read by initializeWebView; it stays 0 until a
	 * summary with a non-null deal list arrives.
	 */
	int numberOfDeals = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onCreate()");
		super.onCreate(savedInstanceState);

		AllegiantApplication app = (AllegiantApplication) getActivity()
				.getApplication();
		// A null filter skips the deal lookup, so the page renders with a count of 0.
		DealFilter filter = ViewDealsUtil.createDealFilterForCurrentState(app);

		if (filter != null) {
			DealSummaryTask task = new DealSummaryTask(getActivity(), filter,
					null, 0) {
				@Override
				protected void onPreExecute() {
					mProgressDialog
							.setMessage(CheckinCompletedFragment.this
									.getString(R.string.generic_retrieving_data_message));
					mProgressDialog.show();
				}

				@Override
				protected void onPostExecute(DealsSummary dealsSummary) {
					// A null summary or a null deal list leaves the count unchanged and skips the
					// refresh, but the dialog below is still dismissed.
					if (dealsSummary != null
							&& dealsSummary.getUpdatedDeals() != null) {
						numberOfDeals = dealsSummary.getUpdatedDeals().size();
						refreshPage();
					}
					mProgressDialog.dismiss();
				}
			};

			task.execute();
		}
	}

	@Override
	protected void initializeWebView() {
		Log.d(LOG_TAG, "initializeWebView()");
		androidVelocityEngine = CheckinUtils.getVelocityEngine(
				getCompleteHtmlFilePath(), getActivity());
		
		// Must be set before generate(); for example, after the task reports 3 deals and calls
		// refreshPage, 3 is what the template receives.
		androidVelocityEngine.addToContext("numberOfDeals", numberOfDeals);

		htmlData = androidVelocityEngine.generate();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();

		// Check-in state lives on the application object, so it is copied into the Bundle here for
		// onActivityCreated to restore after a configuration change.
		application.saveCheckinApplicationState(outState);
	}

	/**
	 * 
	 * @param savedInstanceState
	 * 
	 *            Come here after orientation change to get any stored data from
	 *            last state.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onActivityCreated()");
		super.onActivityCreated(savedInstanceState);

		// A SQLException while restoring is only printed, and the page still refreshes with
		// whatever state the application holds.
		if (savedInstanceState != null) {
			try {

				AllegiantApplication application = (AllegiantApplication) getActivity()
						.getApplication();
				application.loadCheckinApplicationState(savedInstanceState,
						databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		refreshPage();
	}

	@Override
	public String getFilename() {
		Log.d(LOG_TAG, "getFilename()");
		return ("checkincompleted.html");
	}

	@Override
	public String getSubPath() {
		Log.d(LOG_TAG, "getSubPath()");
		return ("checkin/");
	}

	@Override
	public AbstractJSInterface<CheckinCompletedActivity> getJSInterface() {
		Log.d(LOG_TAG, "getJSInterface()");
		return new CheckinCompletedJSInterface(getActivity());
	}

	public void navigateToFlightDetails() {
		Activity currentActivity = getActivity();
		// Nothing happens when the check returns false; the activity is started only with
		// connectivity.
		boolean hasConnectivity = CheckinUtils
				.checkForConnectivityWithErrorMessage(currentActivity, this);
		if (hasConnectivity) {
			Intent intent = new Intent(currentActivity,
					FlightDetailsActivity.class);
			// CLEAR_TOP closes any activities above an existing flight-details screen in the task
			// instead of stacking a new one on top.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			currentActivity.startActivity(intent);
		}
	}
}
