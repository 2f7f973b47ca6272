/*
 * Delivers the state list to EditContactInfoFragment; code 1 passes the bundle's "result" string
 * and every other code is ignored.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;

// Contact state service handler
public class EditContactStateServiceHandler extends Handler
{
	EditContactInfoFragment editContactInfoFragment;

	public EditContactStateServiceHandler(EditContactInfoFragment fragment)
	{
		this.editContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				editContactInfoFragment.receiveStatesData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		// Handler's default handleMessage is empty, so this call adds no behavior.
		super.handleMessage(message);
	}
}
