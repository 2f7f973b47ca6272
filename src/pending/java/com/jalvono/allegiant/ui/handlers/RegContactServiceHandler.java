/*
 * Routes the replies of a registration request to RegistrationContactInfoFragment and its
 * activity. Code 1 passes the "result" string to receiveUserRegistration without hiding the
 * waiting dialog. Code 2 hides the dialog and shows a fixed error string from resources, and codes
 * 0, 3 and any others only hide it.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.RegistrationContactInfoFragmentActivity;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

/**
 * Handles messages for RegistrationContactInfoFragment
 */
public class RegContactServiceHandler extends Handler
{
	private RegistrationContactInfoFragment registrationContactInfoFragment;
	private RestServiceTask restServiceTask;

	public RegContactServiceHandler(RegistrationContactInfoFragment fragment, RestServiceTask restServiceTask)
	{
		this.registrationContactInfoFragment = fragment;
		this.restServiceTask = restServiceTask;
	}

	@Override
	public void handleMessage(Message message)
	{
		// The cast throws ClassCastException unless the fragment is hosted by
		// RegistrationContactInfoFragmentActivity.
		RegistrationContactInfoFragmentActivity parent
				= (RegistrationContactInfoFragmentActivity) registrationContactInfoFragment.getActivity();

		switch (message.what)
		{
			case 1:
				registrationContactInfoFragment.receiveUserRegistration(message.getData().getString("result"));
				break;
			case 0:
			case 3:
				parent.hideHttpWaitingDialog();
				break;
			case 2:
				parent.hideHttpWaitingDialog();
				// The dialog text comes from a string resource, so it is the same for every code 2
				// reply whatever the message carries.
				parent.showErrorDialog(parent.getString(R.string.registration_contact_generic_service_error));
				break;
			default:
				parent.hideHttpWaitingDialog();
				break;
		}

		super.handleMessage(message);
	}
}
