/*
 * Feeds country data to RegistrationContactInfoFragment. Code 1 passes the bundle's "result"
 * string, and codes 2 and 3 call the same method with null, so the fragment has to cope with null
 * input.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

/**
 * Handles messages for RegistrationContactInfoFragment which include the country list
 */
public class RegContactCountryServiceHandler extends Handler
{
	private RegistrationContactInfoFragment registrationContactInfoFragment;

	public RegContactCountryServiceHandler(RegistrationContactInfoFragment fragment)
	{
		this.registrationContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				registrationContactInfoFragment.receiveCountryData(message.getData().getString("result"));
				break;
			case 2:
				registrationContactInfoFragment.receiveCountryData(null);
				break;
			case 3:
				registrationContactInfoFragment.receiveCountryData(null);
				break;
			// Codes other than 1, 2 and 3 leave the fragment untouched.
			default:
				break;
		}

		super.handleMessage(message);
	}
}
