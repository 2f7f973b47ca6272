/*
 * Stores the account step's form data as a raw JSON string and starts the contact-info step,
 * passing that string unparsed in the Intent extras.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.jalvono.allegiant.RegistrationAccountInfoFragmentActivity;
import com.jalvono.allegiant.RegistrationContactInfoFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;

public class RegistrationAccountInfoJSInterface extends AbstractJSInterface<RegistrationAccountInfoFragmentActivity> {
	
	/**
	 * RegistrationContactInfoJSInterface reads the stored string back through this same constant,
	 * so both sides always agree on the key.
	 */
	public static final String REGISTRATION_DATA_BUNDLE = "registrationData";
	
	public RegistrationAccountInfoJSInterface(Context context) {
		
		super(context);
		
	}
	
	public void continueSelected(String jsonParam) {
		
		// The context is cast to RegistrationAccountInfoFragmentActivity to launch for a result,
		// so any other context type throws ClassCastException.
		Intent intent = new Intent(context, RegistrationContactInfoFragmentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString(REGISTRATION_DATA_BUNDLE, jsonParam);
		intent.putExtras(bundle);
		((RegistrationAccountInfoFragmentActivity) context).startActivityForResult(intent, 0);
		
	}
	
}
