/*
 * Completes registration by combining the contact-info JSON from this page with the account-info
 * JSON carried in the launching Intent. The combined UserProfile is sent to the deals REST
 * service. A service error appears either in an error dialog or as field errors in the
 * contact-info fragment's web view, and in both cases the locally built profile is kept. When the
 * profile checked afterwards carries credentials, they are stored on the activity and dialog 0 is
 * shown.
 */
package com.jalvono.allegiant.jsinterfaces;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.RegistrationContactInfoFragmentActivity;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.deals.model.AccountDetails;
import com.jalvono.allegiant.modules.deals.model.Address;
import com.jalvono.allegiant.modules.deals.model.ContactDetails;
import com.jalvono.allegiant.modules.deals.model.ContactInfoJsonData;
import com.jalvono.allegiant.modules.deals.model.EditAccountInfoJsonData;
import com.jalvono.allegiant.modules.deals.model.SecurityQuestion;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;

import java.net.MalformedURLException;

public class RegistrationContactInfoJSInterface extends AbstractJSInterface<RegistrationContactInfoFragmentActivity> {
	
	public RegistrationContactInfoJSInterface(Context context) {
		
		super(context);
		
	}
	
	public void continueSelected(String jsonParam) throws MalformedURLException {
		
		Gson gson = new Gson();
		ContactInfoJsonData contactInfo = gson.fromJson(jsonParam, ContactInfoJsonData.class);
		// Reads the string that RegistrationAccountInfoJSInterface stored. If the activity was
		// started without extras, getExtras returns null and this line throws.
		String registrationDataString = activity.getIntent().getExtras().getString(RegistrationAccountInfoJSInterface.REGISTRATION_DATA_BUNDLE);
		EditAccountInfoJsonData registrationData = gson.fromJson(registrationDataString, EditAccountInfoJsonData.class);
		
		// A null or empty secret question becomes "0" so that Long.valueOf below gets a number: ""
		// gives 0 and "3" gives 3. A non-numeric value still throws NumberFormatException.
		if(TextUtils.isEmpty(registrationData.getSecretQuestion())) {
			
			registrationData.setSecretQuestion("0");
			
		}
		
		SecurityQuestion securityQuestion = new SecurityQuestion(Long.valueOf(registrationData.getSecretQuestion()),
		        registrationData.getSecretAnswer());
		
		// The coordinates are fixed at 0.0 and the type at "PRIMARY"; the fifth argument is passed
		// as null.
		Address address = new Address(contactInfo.getStreet(), contactInfo.getCity(), contactInfo.getState(), contactInfo.getStateName(),
		        null, contactInfo.getZipCode(), contactInfo.getCountry(), 0.0, 0.0, "PRIMARY");
		
		// The first two AccountDetails arguments are null; the email, password and names all come
		// from the account step's JSON.
		AccountDetails account = new AccountDetails(null, null, registrationData.getEmailAddress(), registrationData.getPassword(),
		        registrationData.getFirstName(), registrationData.getLastName());
		
		ContactDetails contact = new ContactDetails(address, contactInfo.getPhoneNumber(), contactInfo.getPhoneType());
		
		UserProfile profile = new UserProfile(account, contact, null);
		
		DealsRestService dealService = new DealsRestServiceImpl(context, activity.getDealsRestServiceUrl());
		activity.showHttpWaitingDialog(context.getResources().getString(R.string.httpRegisteringUser));
		try {
			
			// profile is replaced only when registerUser returns. On either exception it keeps the
			// locally built object, and the credentials check below reads that object.
			profile = dealService.registerUser(profile);
			
		} catch(AllegiantException e) {
			
			Log.e(getClass().getSimpleName(), "Error registering user: " + e.getMessage(), e);
			activity.showErrorDialog(e.getMessage());
			
		} catch(AllegiantMobileApiException e) {
			
			Log.e(getClass().getSimpleName(), "Error registering user: " + e.getMessage(), e);
			pushJsonErrorsToWebViewFragment(R.id.fragment_registration_contactinfo, e.getJsonMessages());
			
		}
		// Runs after both catch blocks, since neither rethrows.
		activity.hideHttpWaitingDialog();
		
		// Credentials are saved on the activity before dialog 0 is shown; without them the method
		// ends after hiding the waiting dialog.
		if(profile.getCredentialsDetails() != null) {
			
			activity.setCredentials(profile.getCredentialsDetails());
			activity.showDialog(0);
			
		}
		
	}
	
}
