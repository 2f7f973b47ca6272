/*
 * Passes the gender list from a service reply to EditAccountInfoFragment; only messages whose what
 * code is 1 are acted on, and any other code is dropped.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.EditAccountInfoFragment;

// Gender service handler
public class EditAccountGenderServiceHandler extends Handler
{
	EditAccountInfoFragment editAccountInfoFragment;

	public EditAccountGenderServiceHandler(EditAccountInfoFragment fragment)
	{
		this.editAccountInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				// If the reply has no "result" key, getString returns null and the fragment
				// receives that null.
				editAccountInfoFragment.receiveGendersData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
