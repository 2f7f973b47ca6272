/*
 * Routes the replies of an account edit request. Code 1 hands the bundle's "result" string to the
 * fragment and leaves the waiting dialog open. Code 2 hides the waiting dialog and shows an error.
 * Every other code only hides the waiting dialog. Error text from the stored RestServiceTask takes
 * priority over the message's own.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.EditAccountInfoFragmentActivity;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.deals.fragment.EditAccountInfoFragment;

import org.apache.commons.lang.StringUtils;

// Edit account service handler
public class EditAccountServiceHandler extends Handler
{
	private EditAccountInfoFragment editAccountInfoFragment;
	private RestServiceTask restServiceTask;

	public EditAccountServiceHandler(EditAccountInfoFragment fragment, RestServiceTask restServiceTask)
	{
		this.editAccountInfoFragment = fragment;
		this.restServiceTask = restServiceTask;
	}

	@Override
	public void handleMessage(Message message)
	{
		// The cast throws ClassCastException unless the fragment is hosted by
		// EditAccountInfoFragmentActivity.
		EditAccountInfoFragmentActivity parent = (EditAccountInfoFragmentActivity) editAccountInfoFragment.getActivity();

		switch (message.what)
		{
			case 1:
				editAccountInfoFragment.receiveAccountEdition(message.getData().getString("result"));
				break;
			case 0:
			case 3:
				parent.hideHttpWaitingDialog();
				break;
			case 2:
				parent.hideHttpWaitingDialog();

				// isNotBlank treats null, empty and whitespace-only text alike, so a task message
				// of "  " falls through to the bundle's "errormessage" value.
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
