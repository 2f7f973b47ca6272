/*
 * Shows a check-in page that displays how many deals are available. When a filter can be built
 * from the application's state, onCreate starts a background deal-summary request, stores the
 * number of updated deals in numberOfDeals and refreshes the page. initializeWebView puts that
 * count into the template, so the page first renders with zero and is redrawn once a summary
 * arrives. The page's JS interface can call navigateToFlightDetails to leave.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.ZeroPurchaseHazMatActivity;
import com.jalvono.allegiant.modules.checkin.jsinterface.ZeroPurchaseHazMatJSInterface;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;
import com.jalvono.allegiant.modules.checkin.util.ViewDealsUtil;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.service.rest.DealSummaryTask;
import com.jalvono.allegiant.modules.deals.util.DealFilter;

import java.sql.SQLException;

public class ZeroPurchaseHazMatFragment extends ModernWebviewFragment<ZeroPurchaseHazMatActivity> {

	private static final String LOG_TAG = ZeroPurchaseHazMatFragment.class.getSimpleName();
	/**
	 * Stays at zero when no filter is built or when the summary or its deal list is null.
	 */
	int numberOfDeals = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		DealFilter dealFilter = ViewDealsUtil.createDealFilterForCurrentState(application);
		if (dealFilter != null) {
			// The anonymous subclass shows the dialog before the request and always dismisses it
			// afterwards. refreshPage runs only when a deal list came back.
			DealSummaryTask dealSummaryTask = new DealSummaryTask(getActivity(), dealFilter, null, 0) {
				@Override
				protected void onPreExecute() {
					mProgressDialog.setMessage(getString(R.string.generic_retrieving_data_message));
					mProgressDialog.show();
				}

				@Override
				protected void onPostExecute(DealsSummary dealsSummary) {
					if (dealsSummary != null && dealsSummary.getUpdatedDeals() != null) {
						numberOfDeals = dealsSummary.getUpdatedDeals().size();
						refreshPage();
					}
					mProgressDialog.dismiss();
				}
			};
			dealSummaryTask.execute();
		}
	}

	@Override
	public AbstractJSInterface<ZeroPurchaseHazMatActivity> getJSInterface() {
		return new ZeroPurchaseHazMatJSInterface(getActivity());
	}

	@Override
	public String getFilename() {
		return "zeroPurchaseHazMat.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}

	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		application.saveCheckinApplicationState(savedInstanceState);
	}

	public void onActivityCreated(android.os.Bundle savedInstanceState) {
		Log.d(LOG_TAG, "onActivityCreated()");

		super.onActivityCreated(savedInstanceState);
		// Check-in state is reloaded only on recreation; a SQLException is printed and the page
		// still loads.
		if (savedInstanceState != null) {
			AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
			try {
				application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		loadEmptyPage();
		refreshPage();
	}

	protected void initializeWebView() {
		Log.d(LOG_TAG, "initializeWebView()");
		androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());
		androidVelocityEngine.addToContext("numberOfDeals", numberOfDeals);
		htmlData = androidVelocityEngine.generate();
	}

	public void navigateToFlightDetails() {
		Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
		// CLEAR_TOP returns to an existing flight details instance, and finishing this activity
		// removes it from the back stack in either case.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		getActivity().startActivity(intent);
		getActivity().finish();
	}
}
