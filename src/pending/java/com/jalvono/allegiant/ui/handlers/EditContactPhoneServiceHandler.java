/*
 * Forwards phone data to EditContactInfoFragment; only code 1 is handled, passing the bundle's
 * "result" string, which getString returns as null if the key is absent.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;

// Phone service handler
public class EditContactPhoneServiceHandler extends Handler
{
	EditContactInfoFragment editContactInfoFragment;

	public EditContactPhoneServiceHandler(EditContactInfoFragment fragment)
	{
		this.editContactInfoFragment = fragment;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				editContactInfoFragment.receivePhoneData(message.getData().getString("result"));
				break;

			default:
				break;
		}

		super.handleMessage(message);
	}
}
