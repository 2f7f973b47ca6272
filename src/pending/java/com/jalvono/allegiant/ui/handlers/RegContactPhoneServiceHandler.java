/*
 * Forwards phone data to RegistrationContactInfoFragment; code 1 passes the bundle's "result"
 * string, and the fragment is not called for any other code.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

/**
 * Handles messages for RegistrationContactInfoFragment which include phone data
 */
public class RegContactPhoneServiceHandler extends Handler
{
	RegistrationContactInfoFragment registrationContactInfoFragment;

	public RegContactPhoneServiceHandler(RegistrationContactInfoFragment fragment)
	{
		this.registrationContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				registrationContactInfoFragment.receivePhoneData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		// The base Handler method is empty, so this call has no effect.
		super.handleMessage(message);
	}
}
