/*
 * Handles the options web page: each of its three entry points checks hasValidState() and then
 * opens an editor activity for a result. Account and contact edits both read the profile JSON held
 * by the activity and parse it into a UserProfile. They pass it on, re-serialised as
 * RegistrationDetails, under the extra "registrationDetails". Card selection passes only the
 * chosen card's token to the billing editor.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvono.allegiant.EditAccountInfoFragmentActivity;
import com.jalvono.allegiant.EditBillingInfoFragmentActivity;
import com.jalvono.allegiant.EditContactInfoFragmentActivity;
import com.jalvono.allegiant.OptionsFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.RegistrationDetails;
import com.jalvono.allegiant.modules.deals.model.UserProfile;

public class OptionsJSInterface extends AbstractJSInterface<OptionsFragmentActivity> {


	public OptionsJSInterface(Context context) {
		super(context);
	}

	public void editAccountInfoSelected() {
		if (hasValidState()) {
			doEditAccountInfo();
		}
	}

	public void editContactInfoSelected() {
		if (hasValidState()) {
			doEditContactInfo();
		}
	}

	public void cardSelected(String ccTokenJsonParam) {
		if (hasValidState()) {
			doCardSelection(ccTokenJsonParam);
		}
	}

	/**
	 * Performs the appropriate actions when the Edit Account Info item is
	 * selected.
	 */
	protected void doEditAccountInfo() {

		String userProfileJson = activity.getProfileJsonString();
		UserProfile user = new Gson().fromJson(userProfileJson,
				new TypeToken<UserProfile>(){}.getType());
		Intent intent = new Intent(activity,
				EditAccountInfoFragmentActivity.class);
		intent.putExtra("registrationDetails", new Gson()
				.toJson(new RegistrationDetails(user)));
		// Both profile editors use request code 0, so the options activity cannot tell them apart
		// by code; card selection uses 2.
		activity.startActivityForResult(intent, 0);
	}

	/**
	 * Performs the appropriate actions when the Edit Contact Info item is
	 * selected.
	 */
	protected void doEditContactInfo() {

		String userProfileJson = activity.getProfileJsonString();
		UserProfile user = new Gson().fromJson(userProfileJson,
				new TypeToken<UserProfile>(){}.getType());
		Intent intent = new Intent(activity,
				EditContactInfoFragmentActivity.class);
		intent.putExtra("registrationDetails", new Gson()
				.toJson(new RegistrationDetails(user)));
		activity.startActivityForResult(intent, 0);
	}

	/**
	 * Performs the appropriate actions when a card is selected.
	 */
	protected void doCardSelection(String ccTokenJsonParam) {
		Gson gson = new Gson();
		// The payload is an object with a token field, and only that field is read into the
		// private CreditCardTokenJsonParam.
		CreditCardTokenJsonParam ccToken = gson.fromJson(ccTokenJsonParam,
				CreditCardTokenJsonParam.class);

		// pass the selected card's token on to the billing editor
		Bundle bundle = new Bundle();
		bundle.putString("token", ccToken.getToken());

		Intent intent = new Intent(activity,
				EditBillingInfoFragmentActivity.class);
		intent.putExtras(bundle);
		// Request code 2 marks results returning from the billing editor.
		activity.startActivityForResult(intent, 2);
	}

	/**
	 * Holds just the token from the card-selection JSON; Gson fills the private field by
	 * reflection, so no setter is needed.
	 */
	private class CreditCardTokenJsonParam {

		private String token;

		public String getToken() {
			return token;
		}

	}
}
