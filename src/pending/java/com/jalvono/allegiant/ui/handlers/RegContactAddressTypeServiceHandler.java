/*
 * Forwards the address-type list to RegistrationContactInfoFragment; code 1 passes the bundle's
 * "result" string, which is null when the key is absent, and any other code is ignored.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.RegistrationContactInfoFragment;

public class RegContactAddressTypeServiceHandler extends Handler
{
	RegistrationContactInfoFragment registrationContactInfoFragment;

	public RegContactAddressTypeServiceHandler(RegistrationContactInfoFragment fragment)
	{
		this.registrationContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				registrationContactInfoFragment.receiveAddressTypes(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
