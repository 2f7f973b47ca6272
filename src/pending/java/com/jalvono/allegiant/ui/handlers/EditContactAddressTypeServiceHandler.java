/*
 * Hands the address-type list from a service reply to EditContactInfoFragment; only messages with
 * what code 1 are forwarded, with their bundle's "result" string, and all other codes are ignored.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;

// Address type service handler
public class EditContactAddressTypeServiceHandler extends Handler
{
	EditContactInfoFragment editContactInfoFragment;

	public EditContactAddressTypeServiceHandler(EditContactInfoFragment fragment)
	{
		this.editContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				editContactInfoFragment.receiveAddressTypesData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
