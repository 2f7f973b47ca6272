/*
 * Passes the gender list from a service reply to RegistrationAccountInfoFragment; only code 1 is
 * acted on, forwarding the bundle's "result" string, and all other codes are dropped.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.RegistrationAccountInfoFragment;

public class RegAccountGenderServiceHandler extends Handler
{
	RegistrationAccountInfoFragment registrationAccountInfoFragment;

	public RegAccountGenderServiceHandler(RegistrationAccountInfoFragment fragment)
	{
		this.registrationAccountInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				registrationAccountInfoFragment.receiveGendersData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
