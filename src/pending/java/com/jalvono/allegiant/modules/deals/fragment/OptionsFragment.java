/*
 * Shows the deals options page in a web view, filled with profile JSON fetched from the deals REST
 * service. Once the view exists, loadServiceData shows a waiting dialog and starts a
 * RestServiceTask whose OptionsUpdateServiceHandler is given the activity and the task. When
 * receiveProfileData is called with the result, it stores the JSON, hands it to the activity,
 * flags a UI refresh, calls the activity's onResume and hides the dialog. Until then loadData
 * returns null, because profileJsonString is only set in receiveProfileData.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.inject.Inject;
import com.jalvono.allegiant.OptionsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.jsinterfaces.OptionsJSInterface;
import com.jalvono.allegiant.lib.fragments.AbstractWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.ui.handlers.OptionsUpdateServiceHandler;

import javax.inject.Named;

public class OptionsFragment extends AbstractWebviewFragment<OptionsFragmentActivity> {

	@SuppressWarnings("unused")
	private static final String LOG_TAG = OptionsFragment.class.getSimpleName();

	@Inject
	@Named("deals-rest-services-url")
	protected String dealsRestServiceClientUrl;

	private String profileJsonString;

	/**
	 * Path template completed by tokenize: for example, userId 42 and token abc give
	 * /user/42/abc/profile, which is appended to the injected base URL.
	 */
	private static final String DEALS_PROFILE_URL = "/user/${userId}/${accessToken}/profile";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The fetch starts after the base view setup has finished, and runs again each time the
		// view is created.
		loadServiceData();
	}

	@Override
	public String loadData() {
		return profileJsonString;
	}

	@Override
	public void updateData() {
	}

	@Override
	public String getFilename() {
		return "deals/options.html";
	}

	@Override
	public Uri getContentUri() {
		return null;
	}

	@Override
	public String getBaseData() {
		return null;
	}

	@Override
	public AbstractJSInterface<OptionsFragmentActivity> getJSInterface() {
		return new OptionsJSInterface(getActivity());
	}

	public final void loadServiceData() {

		OptionsFragmentActivity activity = (OptionsFragmentActivity) getActivity();

		activity.showHttpWaitingDialog(R.string.progress_dialog_title);

		RestServiceTask restServiceCheckinTask = new RestServiceTask();
		restServiceCheckinTask.setHandler(new OptionsUpdateServiceHandler(getActivity(), restServiceCheckinTask));
		restServiceCheckinTask.setRequestType(0);
		restServiceCheckinTask.setExpectedSuccessCode(200);
		restServiceCheckinTask.execute(dealsRestServiceClientUrl + tokenize(DEALS_PROFILE_URL, activity.getUserId_2(),
				activity.getAccessToken()));
	}

	public void receiveProfileData(String profileJsonString) {

		OptionsFragmentActivity activity = (OptionsFragmentActivity) getActivity();

		this.profileJsonString = profileJsonString;
		// The activity gets its own copy and the refresh flag before onResume is called directly,
		// so the resumed activity sees the new profile.
		activity.setProfileJsonString(profileJsonString);
		activity.setRefreshFragmentUI(true);
		activity.onResume();

		// The dialog shown in loadServiceData is hidden only here.
		activity.hideHttpWaitingDialog();
	}

	private String tokenize(String tokenString, long userId, String accessToken) {
		// String.replace swaps every occurrence of each placeholder; accessToken must not be null,
		// since replace throws on a null replacement.
		return tokenString.replace("${userId}", String.valueOf(userId)).replace("${accessToken}", accessToken);
	}
}
