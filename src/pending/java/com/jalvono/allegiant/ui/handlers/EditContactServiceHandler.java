/*
 * Routes the replies of a contact edit request. Code 1 passes the bundle's "result" string to the
 * fragment's receiveUserRegistration without touching the waiting dialog. Code 2 hides that dialog
 * and shows an error, and codes 0, 3 and any others only hide it.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.EditContactInfoFragmentActivity;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.deals.fragment.EditContactInfoFragment;

import org.apache.commons.lang.StringUtils;

// Edit contact service handler
public class EditContactServiceHandler extends Handler
{
	EditContactInfoFragment editContactInfoFragment;
	private RestServiceTask restServiceTask;

	public EditContactServiceHandler(EditContactInfoFragment fragment, RestServiceTask restServiceTask)
	{
		this.editContactInfoFragment = fragment;
		this.restServiceTask = restServiceTask;
	}

	@Override
	public void handleMessage(Message message)
	{
		// The cast throws ClassCastException unless the fragment is hosted by
		// EditContactInfoFragmentActivity.
		EditContactInfoFragmentActivity parent
				= (EditContactInfoFragmentActivity) editContactInfoFragment.getActivity();

		switch (message.what)
		{
			case 1:
				editContactInfoFragment.receiveUserRegistration(message.getData().getString("result"));
				break;
			case 0:
			case 3:
				parent.hideHttpWaitingDialog();
				break;
			case 2:
				parent.hideHttpWaitingDialog();

				// Text from the stored RestServiceTask is used when it is not null, empty or
				// whitespace; otherwise the message's "errormessage" value is shown.
				if (StringUtils.isNotBlank(restServiceTask.getErrorMessages()))
				{
					parent.showErrorDialog(restServiceTask.getErrorMessages());
				}
				else
				{
					parent.showErrorDialog(message.getData().getString("errormessage"));
				}

				break;
			default:
				parent.hideHttpWaitingDialog();
				break;
		}

		super.handleMessage(message);
	}
}
