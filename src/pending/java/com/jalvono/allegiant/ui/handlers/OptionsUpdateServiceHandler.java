/*
 * Routes the replies of an options update to OptionsFragmentActivity and its OptionsFragment. Code
 * 1 gives the "result" string to the fragment as profile data. Code 2 hides the waiting dialog and
 * shows an error, code 3 hides it and closes the activity, and other codes only hide it.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;

import com.jalvono.allegiant.OptionsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.deals.fragment.OptionsFragment;

import org.apache.commons.lang.StringUtils;

public class OptionsUpdateServiceHandler extends Handler
{
	private FragmentActivity context;
	private RestServiceTask restServiceTask;

	public OptionsUpdateServiceHandler(FragmentActivity context, RestServiceTask restServiceTask)
	{
		this.context = context;
		this.restServiceTask = restServiceTask;
	}

	@Override
	public void handleMessage(Message message)
	{
		// The fragment is found by its layout id on every message, and findFragmentById returns
		// null when no such fragment is attached.
		OptionsFragment optionsFragment = (OptionsFragment) context.getSupportFragmentManager()
				.findFragmentById(R.id.fragment_options);
		// The context passed to the constructor must be an OptionsFragmentActivity, or this cast
		// throws ClassCastException.
		OptionsFragmentActivity activity = (OptionsFragmentActivity) context;

		switch (message.what)
		{
			case 1:
				optionsFragment.receiveProfileData(message.getData().getString("result"));
				break;
			case 0:
				activity.hideHttpWaitingDialog();
				break;
			case 2:
				activity.hideHttpWaitingDialog();

				if (StringUtils.isNotBlank(restServiceTask.getErrorMessages()))
				{
					activity.showErrorDialog(restServiceTask.getErrorMessages());
				}
				else
				{
					activity.showErrorDialog(message.getData().getString("errormessage"));
				}
				break;
			case 3:
				activity.hideHttpWaitingDialog();
				activity.finish();
				break;
			default:
				activity.hideHttpWaitingDialog();
				break;
		}

		super.handleMessage(message);
	}
}
