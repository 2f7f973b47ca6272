/*
 * Delivers country data to EditContactInfoFragment. Code 1 passes the bundle's "result" string,
 * while codes 2 and 3 both call the same method with null, so the fragment has to handle null
 * input.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;

// Country service handler
public class EditContactCountryServiceHandler extends Handler
{
	private EditContactInfoFragment editContactInfoFragment;

	public EditContactCountryServiceHandler(EditContactInfoFragment fragment)
	{
		this.editContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				editContactInfoFragment.receiveCountryData(message.getData().getString("result"));
				break;
			// Codes 2 and 3 behave identically, and other codes do nothing.
			case 2:
				editContactInfoFragment.receiveCountryData(null);
				break;
			case 3:
				editContactInfoFragment.receiveCountryData(null);
				break;
			default:
				break;
		}

		super.handleMessage(message);
	}
}
