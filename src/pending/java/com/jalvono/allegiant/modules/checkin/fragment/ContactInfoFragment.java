/*
 * Backs a web-view page where a traveller enters contact details during check-in.
 * attemptToNavigateToPaymentInfo takes the customer JSON, fills in fixed profile fields and a
 * random security answer, and stores the profile on the application. It then either opens the
 * payment screen directly or first posts the profile to the account service. The post runs in a
 * RestServiceTask whose results come back as messages to RestServiceHandler; the handler is
 * detached in onPause and reattached in onResume. Flight details are read from application state
 * in onActivityCreated and passed along when navigating.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.ContactInfoActivity;
import com.jalvono.allegiant.modules.checkin.activity.PaymentInfoAddActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CustomerInfoJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.ContactInfoJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinSecurityQuestionDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.security.SecureRandom;
import java.sql.SQLException;

public class ContactInfoFragment extends ModernWebviewFragment<ContactInfoActivity> {

	/**
	 * Shared by all instances of this fragment and used only to build security answers.
	 */
	private static final SecureRandom SECURITY_ANSWER_RANDOM = new SecureRandom();

	RestServiceHandler restServiceHandler = new RestServiceHandler();
	/**
	 * Holds the most recent request, or null before any request; the lifecycle methods use it to
	 * swap the handler and to cancel the request.
	 */
	RestServiceTask restTask = null;

	FlightDetails flightDetails;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (restTask != null) {
			restTask.setHandler(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (restTask != null) {	
			restTask.setHandler(restServiceHandler);
		}
	}

	/**
	 * Sends the profile JSON as the body of a POST to checkinRestServiceUrl followed by "user/".
	 * The progress dialog shown here is hidden by the handler when a message with code 1, 2 or 3
	 * arrives. If there is no activity, the dialog is shown but no request starts.
	 */
	public void requestAllegiantAccountCreation(String customerInfo) {
		ContactInfoActivity activity = (ContactInfoActivity) getActivity();
		showProgressDialog(true, R.string.checkin_creating_allegiant_account_title,
				R.string.checkin_creating_allegiant_account_msg,false);

		if (activity != null) {
			restTask = new RestServiceTask();

			if (restTask != null) {
				restTask.setHandler(restServiceHandler);
				String url = String.format("user/");

				// POST request, expecting 201 Created
				restTask.setRequestType(1);
				restTask.setInputData(customerInfo);
				restTask.setExpectedSuccessCode(201);
				restTask.execute(checkinRestServiceUrl + url);
			}
		}
	}

	/**
	 * The response body is parsed as the saved profile and replaces the one stored before the
	 * request. The payment screen then opens and this activity closes.
	 */
	private void processAccountCreationResults(String customerInfo) {
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		CheckinUserProfileDetails userProfile = gson.fromJson(customerInfo, CheckinUserProfileDetails.class);
		application.setUserProfileDetails(userProfile);
		navigateToAddPaymentInfo();
		getActivity().finish();
	}


	private void navigateToAddPaymentInfo() {
		ContactInfoActivity fromActivity = (ContactInfoActivity) getActivity();
		Intent intent = new Intent(fromActivity, PaymentInfoAddActivity.class);
		CheckinUtils.navigateToPageWithCheckinWindow(intent, fromActivity, flightDetails,this);
	}

	@Override
	public void onDestroy() {
		if (restTask != null) {
			restTask.cancel(true);
		}
		super.onDestroy();
	}


	/**
	 * Message code 1 is success, with the response JSON stored under "result" in the message's
	 * data bundle. Codes 2 and 3 both show the account-creation error. Any other code leaves the
	 * progress dialog open.
	 */
	class RestServiceHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// failure
			case 2: {
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask, CheckinUserMessage.Message.ACCOUNT_CREATION_FAILED);
				break;
			}
			// failure
			case 3: {
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask, CheckinUserMessage.Message.ACCOUNT_CREATION_FAILED);
				break;
			}
			// success
			case 1: {
				showProgressDialog(false);
				Bundle b = msg.getData();
				String jsonData = b.getString("result");
				processAccountCreationResults(jsonData);
				refreshPage();
				break;
			}
			default: {
				break;
			}
			}
			super.handleMessage(msg);
		}

	}

	@Override
	protected void initializeWebView() {
		androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());
		// HTML is generated only when both the initial JSON and the engine exist; otherwise
		// htmlData keeps its earlier value.
		if (initialJsonData != null && androidVelocityEngine != null) {
			htmlData = androidVelocityEngine.generate();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		// Writes the application's check-in state into the bundle so that onActivityCreated can
		// restore it after recreation.
		application.saveCheckinApplicationState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();

		// State is restored only on recreation. If the database read fails and no flight details
		// remain, the activity closes, since navigation passes those details on.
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
		refreshPage();
	}

	public void attemptToNavigateToPaymentInfo(String customerInfo) {
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		CustomerInfoJson customerInfoJson = gson.fromJson(customerInfo, CustomerInfoJson.class);
		CheckinUserProfileDetails userProfile = customerInfoJson.getCustomerinfo();
		prepareUserProfileForCreation(userProfile);
		application.setUserProfileDetails(userProfile);
		// With the create flag true, the profile is posted and payment opens only after a code-1
		// reply. With it false, payment opens at once.
		if(customerInfoJson.isCreateNewAccount()) {
			application.setCreatingNewAccount(true);
			String userProfileJsonString = gson.toJson(userProfile, CheckinUserProfileDetails.class);
			requestAllegiantAccountCreation(userProfileJsonString);
		} else {
			application.setCreatingNewAccount(false);
			navigateToAddPaymentInfo();
		}
	}

	/**
	 * The id and billing list are cleared before the profile is stored or posted. Phone type and
	 * address type are fixed. A profile without contact details or an address throws
	 * NullPointerException here.
	 */
	private void prepareUserProfileForCreation(CheckinUserProfileDetails userProfile) {
		userProfile.setUserProfileId(null);
		userProfile.setBillingDetailsList(null);
		userProfile.getContactDetails().setPhoneType("MOBILE");
		userProfile.getContactDetails().getAddress().setAddressType("PRIMARY");
		createFakeSecurityQuestion(userProfile);
	}

	private void createFakeSecurityQuestion(CheckinUserProfileDetails userProfile) {
		// the user does not choose a security question here, so each account gets its own random answer
		CheckinSecurityQuestionDetails checkinSecurityQuestionDetails = new CheckinSecurityQuestionDetails();
		// The question id and text are fixed; only the answer differs per account.
		checkinSecurityQuestionDetails.setId(1L);
		checkinSecurityQuestionDetails.setAnswer(createRandomSecurityAnswer());
		checkinSecurityQuestionDetails.setQuestion("Best town?");
		userProfile.getAccountDetails().setSecurityQuestion(checkinSecurityQuestionDetails);
	}

	/**
	 * Builds twelve lowercase letters, each from nextInt(26): 0 gives 'a' and 25 gives 'z', so
	 * there are 26^12 possible answers.
	 */
	private static String createRandomSecurityAnswer() {
		char[] answer = new char[12];
		for (int i = 0; i < answer.length; i++) {
			answer[i] = (char) ('a' + SECURITY_ANSWER_RANDOM.nextInt(26));
		}
		return new String(answer);
	}

	/**
	 * Together with getSubPath, this names the page template that initializeWebView loads through
	 * getCompleteHtmlFilePath.
	 */
	@Override
	public String getFilename() {
		return "userdetails.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}

	@Override
	public AbstractJSInterface<ContactInfoActivity> getJSInterface() {
		return new ContactInfoJSInterface(getActivity());
	}
}
