/*
 * Delivers the state list to RegistrationContactInfoFragment; code 1 passes the bundle's "result"
 * string, and every other code is ignored.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

public class RegContactStateServiceHandler extends Handler
{
	RegistrationContactInfoFragment registrationContactInfoFragment;

	public RegContactStateServiceHandler(RegistrationContactInfoFragment fragment)
	{
		this.registrationContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				// getString returns null if the reply carried no "result" key, and that null is
				// passed on unchanged.
				registrationContactInfoFragment.receiveStatesData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
